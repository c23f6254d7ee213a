// Stand-in for ML Kit text-recognition-common's small helpers: a one-entry header map and the error
// thrown for a list entry of an unexpected kind.
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class a_2 {
    private a_2() {
    }

    /** A map holding one key and its value. */
    public static Map<String, String> s(String key, String value) {
        return Collections.singletonMap(key, value);
    }

    /** The error for entry index of list, which is not of the kind the caller handles. */
    public static RuntimeException g(int index, List list) {
        return new ClassCastException("Unexpected entry " + index + ": " + list.get(index));
    }
}
