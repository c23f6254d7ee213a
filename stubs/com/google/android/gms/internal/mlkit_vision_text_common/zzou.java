// Stand-in for ML Kit text-recognition-common's outcome of one recognition, as the usage log records it.
package com.google.android.gms.internal.mlkit_vision_text_common;

public enum zzou {
    NO_ERROR, UNKNOWN_ERROR
}
