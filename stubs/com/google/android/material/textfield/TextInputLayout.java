// Stand-in for com.google.android.material.textfield.TextInputLayout (Material Components): a
// horizontal layout holding an EditText (getEditText) and an end icon button (c.g, hidden at first).
// The layout's hint goes to the EditText.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;

public class TextInputLayout extends LinearLayout {
    /** The end part of the field; g is its icon button. */
    public static final class EndLayout {
        public final CheckableImageButton g;

        EndLayout(Context context) {
            g = new CheckableImageButton(context);
            g.setVisibility(View.GONE);
        }
    }

    public final EndLayout c;
    private EditText editText;
    private CharSequence hint;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL);
        if (attrs != null) {
            int hintId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "hint", 0);
            hint = hintId != 0 ? context.getText(hintId) : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint");
        }
        c = new EndLayout(context);
        super.addView(c.g, -1, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The first EditText added goes before the end icon and takes the remaining width. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText && editText == null) {
            editText = (EditText) child;
            if (hint != null && editText.getHint() == null) {
                editText.setHint(hint);
            }
            super.addView(child, indexOfChild(c.g), new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            return;
        }
        super.addView(child, index, params);
    }

    public EditText getEditText() {
        return editText;
    }
}
