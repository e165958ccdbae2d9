/*
 * The settings store must be opened in onCreate before any SettingPrefs call. Screens report
 * themselves through onScreenEnter and onScreenLeave, and both write the one static currentScreen
 * field.
 */
package com.kf.backcam.secretvideorecorder.Bvr.Comman;

import android.app.Activity;
import android.app.Application;
import android.os.Environment;

import com.kf.backcam.secretvideorecorder.AppConfig;

/** The application: opens the settings, sets where videos go and tracks the screen in front. */
public class SecretVideoApp extends Application {
    /**
     * Set in onCreate, so it is null until the application has been created.
     */
    public static String recordPath;

    /** Name of the screen in front. */
    public static String currentScreen;

    @Override
    public void onCreate() {
        super.onCreate();
        // Without this, AppConfig.instance.settings stays null and every SettingPrefs call throws
        // NullPointerException.
        AppConfig.instance.settings = getSharedPreferences("settings", MODE_PRIVATE);
        // The app-specific directory for DIRECTORY_MOVIES, so the path ends in "Movies", as the
        // settings test checks.
        recordPath = getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath();
    }

    public static void onScreenEnter(Activity activity) {
        // The simple class name, for example "ScreenSettingActivity", which is what the tests
        // compare against.
        currentScreen = activity.getClass().getSimpleName();
    }

    /** A screen is closing; state names the screen that comes to the front. */
    public static void onScreenLeave(String state) {
        currentScreen = state;
    }
}
