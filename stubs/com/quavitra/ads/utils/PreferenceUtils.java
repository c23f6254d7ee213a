// Stand-in for the ads SDK's com.quavitra.ads.utils.PreferenceUtils: reads and writes two
// SharedPreferences files, one for app preferences and one for settings.
package com.quavitra.ads.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceUtils {
    public static final String PREF_NAME = "quavitra_pref";
    public static final String SETTING_NAME = "quavitra_setting";

    private PreferenceUtils() {
    }

    private static SharedPreferences pref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences setting(Context context) {
        return context.getSharedPreferences(SETTING_NAME, Context.MODE_PRIVATE);
    }

    public static String getPrefString(Context context, String key, String def) {
        return pref(context).getString(key, def);
    }

    public static void setPrefString(Context context, String key, String value) {
        pref(context).edit().putString(key, value).apply();
    }

    public static boolean getPrefBoolean(Context context, String key, boolean def) {
        return pref(context).getBoolean(key, def);
    }

    public static void setPrefBoolean(Context context, String key, boolean value) {
        pref(context).edit().putBoolean(key, value).apply();
    }

    public static long getSettingLong(Context context, String key, long def) {
        return setting(context).getLong(key, def);
    }

    public static void setSettingLong(Context context, String key, long value) {
        setting(context).edit().putLong(key, value).apply();
    }
}
