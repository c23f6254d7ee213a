// Stand-in for the sign-in SDK's com.baidu.oauth.sdkbqt.view.WebViewActivity: a page activity
// whose web view is c.
package com.baidu.oauth.sdkbqt.view;

import android.app.Activity;
import android.webkit.WebView;

public class WebViewActivity extends Activity {
    public WebView c;
}
