// Stand-in for ML Kit text-recognition-common's recognised line: text, box, corner points, language and
// its child items.
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.graphics.Rect;

import java.util.List;

public class zzvd {
    private final String text;
    private final Rect box;
    private final List cornerPoints;
    private final String language;
    private final List children;

    public zzvd(String text, Rect box, List cornerPoints, String language, List children) {
        this.text = text;
        this.box = box;
        this.cornerPoints = cornerPoints;
        this.language = language;
        this.children = children;
    }

    public final Rect zzc() {
        return box;
    }

    public final String zzd() {
        return language;
    }

    public final String zze() {
        return text;
    }

    public final List zzf() {
        return cornerPoints;
    }

    public final List zzg() {
        return children;
    }
}
