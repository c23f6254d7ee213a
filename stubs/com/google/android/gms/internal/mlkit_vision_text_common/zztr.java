// Stand-in for ML Kit text-recognition-common's finished usage-log entry.
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.Map;

public final class zztr {
    public final Map<String, Object> fields;

    public zztr(Map<String, Object> fields) {
        this.fields = fields;
    }
}
