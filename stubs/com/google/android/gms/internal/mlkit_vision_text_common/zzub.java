// Stand-in for ML Kit text-recognition-common's source of one usage-log entry.
package com.google.android.gms.internal.mlkit_vision_text_common;

public interface zzub {
    zztr zza();
}
