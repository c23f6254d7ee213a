// Stand-in for ML Kit text-recognition-common's builder of the input image details of a usage-log entry.
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.Map;

public final class zzoa extends LogFields {
    public zzoa zza(zzob format) {
        fields.put("imageFormat", format);
        return this;
    }

    public zzoa zzb(int byteSize) {
        fields.put("imageByteSize", byteSize);
        return this;
    }

    public Map<String, Object> zzd() {
        return build();
    }
}
