// Stand-in for ML Kit vision-common's usage logger, one per library name.
package com.google.android.gms.internal.mlkit_vision_common;

import java.util.HashMap;

public final class zzms {
    private static final HashMap<String, zzms> LOGGERS = new HashMap<>();

    public final String name;

    private zzms(String name) {
        this.name = name;
    }

    /** The logger of the named library, made on first use. */
    public static synchronized zzms zzb(String name) {
        zzms logger = LOGGERS.get(name);
        if (logger == null) {
            logger = new zzms(name);
            LOGGERS.put(name, logger);
        }
        return logger;
    }
}
