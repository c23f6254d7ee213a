// Stand-in for com.google.android.material.tabs.TabItem (Material Components): a tab declared in a
// layout inside a TabLayout; it only carries its text, and the TabLayout turns it into a tab.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TabItem extends View {
    public final CharSequence text;

    public TabItem(Context context) {
        this(context, null);
    }

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        CharSequence value = null;
        if (attrs != null) {
            int textId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
            value = textId != 0 ? context.getText(textId) : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
        }
        text = value;
    }
}
