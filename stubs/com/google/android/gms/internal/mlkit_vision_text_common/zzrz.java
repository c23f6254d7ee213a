// Stand-in for ML Kit text-recognition-common's built text-recognition usage event.
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.Map;

public final class zzrz {
    public final Map<String, Object> fields;

    public zzrz(Map<String, Object> fields) {
        this.fields = fields;
    }
}
