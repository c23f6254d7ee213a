// Stand-in for ML Kit text-recognition-common's builder of the recognizer options of a usage-log entry.
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.Map;

public final class zzsa extends LogFields {
    public zzsa zza(zzsb script) {
        fields.put("script", script);
        return this;
    }

    public Map<String, Object> zzc() {
        return build();
    }
}
