// Stand-in for ML Kit text-recognition-common's recognizer scripts.
package com.google.android.gms.internal.mlkit_vision_text_common;

public enum zzsb {
    LATIN, LATIN_AND_CHINESE
}
