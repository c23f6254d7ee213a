// Stand-in for ML Kit text-recognition-common's list of recognised blocks.
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.ArrayList;
import java.util.Collection;

public final class zzbk extends ArrayList {
    public zzbk(Collection blocks) {
        super(blocks);
    }
}
