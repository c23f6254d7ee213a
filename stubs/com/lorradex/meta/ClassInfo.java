// Stand-in for the SDK's class annotation com.lorradex.meta.ClassInfo (version data of a class).
package com.lorradex.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ClassInfo {
    int[] data();
}
