// Stand-in for ML Kit text-recognition-common's builder of the run details of a usage-log entry.
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.Map;

public final class zzoh extends LogFields {
    public zzoh zza(Boolean coldCall) {
        fields.put("isColdCall", coldCall);
        return this;
    }

    public zzoh zzb(Boolean accelerated) {
        fields.put("isAccelerated", accelerated);
        return this;
    }

    public zzoh zzc(long durationMs) {
        fields.put("durationMs", durationMs);
        return this;
    }

    public zzoh zzd(zzou outcome) {
        fields.put("errorCode", outcome);
        return this;
    }

    public zzoh zze(Object modelType) {
        fields.put("modelType", modelType);
        return this;
    }

    public Map<String, Object> zzf() {
        return build();
    }
}
