// Stand-in for ML Kit vision-common's input image usage log: writes one log line per image.
package com.google.android.gms.internal.mlkit_vision_common;

import android.util.Log;

public final class zzmu {
    private zzmu() {
    }

    public static void zza(zzms logger, int format, int source, long elapsedRealtime, int height, int width, int byteCount, int rotation) {
        Log.d(logger.name, "InputImage format=" + format + " source=" + source + " at=" + elapsedRealtime
                + " size=" + width + "x" + height + " bytes=" + byteCount + " rotation=" + rotation);
    }
}
