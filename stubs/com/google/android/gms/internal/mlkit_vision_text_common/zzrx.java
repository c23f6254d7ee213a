// Stand-in for ML Kit text-recognition-common's builder of one text-recognition usage event.
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.Map;

public final class zzrx extends LogFields {
    public zzrx zzc(Map<String, Object> imageInfo) {
        fields.put("imageInfo", imageInfo);
        return this;
    }

    public zzrx zzd(Map<String, Object> details) {
        fields.put("details", details);
        return this;
    }

    public zzrx zze(Map<String, Object> options) {
        fields.put("options", options);
        return this;
    }

    public zzrz zzf() {
        return new zzrz(build());
    }
}
