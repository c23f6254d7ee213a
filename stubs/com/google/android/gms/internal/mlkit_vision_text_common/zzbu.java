// Stand-in for ML Kit text-recognition-common's list mapping: each item of a list through a function.
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class zzbu {
    private zzbu() {
    }

    public static List zza(List items, Function mapper) {
        ArrayList mapped = new ArrayList(items.size());
        for (Object item : items) {
            mapped.add(mapper.apply(item));
        }
        return mapped;
    }
}
