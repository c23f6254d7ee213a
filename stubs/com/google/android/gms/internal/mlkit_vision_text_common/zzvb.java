// Stand-in for ML Kit text-recognition-common's recognised block: a line-like item with its lines as
// children, plus its confidence and rotation angle.
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.graphics.Rect;

import java.util.List;

public final class zzvb extends zzvd {
    private final float confidence;
    private final float angle;

    public zzvb(String text, Rect box, List cornerPoints, String language, List lines, float confidence, float angle) {
        super(text, box, cornerPoints, language, lines);
        this.confidence = confidence;
        this.angle = angle;
    }

    public float zza() {
        return confidence;
    }

    public float zzb() {
        return angle;
    }
}
