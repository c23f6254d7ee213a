// Stand-in for ML Kit text-recognition-common's input image formats, as the usage log names them.
package com.google.android.gms.internal.mlkit_vision_text_common;

public enum zzob {
    UNKNOWN_FORMAT, NV16, NV21, YV12, YUV_420_888, BITMAP
}
