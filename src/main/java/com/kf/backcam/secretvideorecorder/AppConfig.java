/*
 * Holds the one shared settings store. It stays null until SecretVideoApp.onCreate fills it, and
 * SettingPrefs reads and writes through it.
 */
package com.kf.backcam.secretvideorecorder;

import android.content.SharedPreferences;

/** App-wide configuration; SecretVideoApp opens the settings when the app starts. */
public class AppConfig {
    public static final AppConfig instance = new AppConfig();

    public SharedPreferences settings;
}
