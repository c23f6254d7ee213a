// Stand-in for ML Kit text-recognition-common's usage-log builders: the named values a builder has been
// given, and an unchangeable copy of them once built.
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

abstract class LogFields {
    final LinkedHashMap<String, Object> fields = new LinkedHashMap<>();

    final Map<String, Object> build() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(fields));
    }
}
