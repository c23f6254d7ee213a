// Stand-in for ML Kit text-recognition-common's recognised page: its whole text and its blocks.
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.List;

public final class zzvf {
    private final String text;
    private final List blocks;

    public zzvf(String text, List blocks) {
        this.text = text;
        this.blocks = blocks;
    }

    public String zza() {
        return text;
    }

    public List zzb() {
        return blocks;
    }
}
