// Stand-in for the quavitra ad network's com.quavitra.mumudroidadapter.utils.Utils: opens an ad's
// click target.
package com.quavitra.mumudroidadapter.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.quavitra.ads.utils.Log;
import com.quavitra.mumudroidadapter.QuavitraWebViewActivity;

public final class Utils {
    private Utils() {
    }

    /**
     * A web url with no package opens in the adapter's own web page; anything else is viewed by the
     * app of that package, or by whatever app handles it. Empty urls and "#" open nothing.
     */
    public static void openUrl(Context context, String url, String packageName) {
        if (TextUtils.isEmpty(url) || "#".equals(url)) {
            return;
        }
        Intent intent;
        if (TextUtils.isEmpty(packageName) && (url.startsWith("http://") || url.startsWith("https://"))) {
            intent = new Intent(context, QuavitraWebViewActivity.class).putExtra("url", url);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("openUrl " + url + ": " + e.getMessage());
        }
    }
}
