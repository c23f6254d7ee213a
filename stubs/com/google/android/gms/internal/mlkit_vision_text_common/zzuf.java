// Stand-in for ML Kit text-recognition-common's usage-log entry factory.
package com.google.android.gms.internal.mlkit_vision_text_common;

public final class zzuf {
    private zzuf() {
    }

    /** The entry built from the builder's values. */
    public static zztr zzf(zzow builder) {
        return new zztr(builder.build());
    }
}
