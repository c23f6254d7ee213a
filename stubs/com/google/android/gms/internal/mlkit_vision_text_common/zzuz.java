// Stand-in for ML Kit text-recognition-common's recognised element: text, box, corner points, language
// and its child items.
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.graphics.Rect;

import java.util.List;

public final class zzuz {
    private final String text;
    private final Rect box;
    private final List cornerPoints;
    private final String language;
    private final List children;

    public zzuz(String text, Rect box, List cornerPoints, String language, List children) {
        this.text = text;
        this.box = box;
        this.cornerPoints = cornerPoints;
        this.language = language;
        this.children = children;
    }

    public Rect zza() {
        return box;
    }

    public String zzb() {
        return language;
    }

    public String zzc() {
        return text;
    }

    public List zzd() {
        return cornerPoints;
    }

    public List zze() {
        return children;
    }
}
