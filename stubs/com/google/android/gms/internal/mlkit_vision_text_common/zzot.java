// Stand-in for ML Kit text-recognition-common's client kinds: the model bundled in the app (thick) or
// served by a separate module (thin).
package com.google.android.gms.internal.mlkit_vision_text_common;

public enum zzot {
    TYPE_THICK, TYPE_THIN
}
