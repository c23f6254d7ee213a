// Stand-in for the UI library's resource helper (obfuscated com.bumptech.glide.d_2).
package com.bumptech.glide;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class d_2 {
    private d_2() {
    }

    /** The colour list at index: from the resource it names, else the attribute's own value. */
    public static ColorStateList i(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            int id = array.getResourceId(index, 0);
            if (id != 0) {
                ColorStateList list = context.getColorStateList(id);
                if (list != null) {
                    return list;
                }
            }
        }
        return array.getColorStateList(index);
    }
}
