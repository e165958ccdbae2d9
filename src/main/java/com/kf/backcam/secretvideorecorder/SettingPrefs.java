/*
 * Holds static wrappers over AppConfig.instance.settings. Every call throws NullPointerException
 * while that field is null, as it is before SecretVideoApp.onCreate.
 */
package com.kf.backcam.secretvideorecorder;

/** Reads and writes the user's settings in AppConfig.instance.settings. */
public class SettingPrefs {
    public static String getString(String key, String defValue) {
        return AppConfig.instance.settings.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply changes the in-memory values at once and writes to disk in the background, so a
        // read straight after sees the new value; a failed disk write is not reported.
        AppConfig.instance.settings.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return AppConfig.instance.settings.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        AppConfig.instance.settings.edit().putBoolean(key, value).apply();
    }
}
