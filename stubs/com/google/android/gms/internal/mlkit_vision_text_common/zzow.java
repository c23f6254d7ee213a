// Stand-in for ML Kit text-recognition-common's builder of a usage-log entry: client kind and event.
package com.google.android.gms.internal.mlkit_vision_text_common;

public final class zzow extends LogFields {
    public zzow zze(zzot clientType) {
        fields.put("clientType", clientType);
        return this;
    }

    public zzow zzh(zzrz event) {
        fields.put("event", event.fields);
        return this;
    }
}
