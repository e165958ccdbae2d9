/*
 * Gives each screen a dispatcher that still reaches Activity's own back handling after a subclass
 * overrides onBackPressed.
 */
package com.kf.backcam.secretvideorecorder;

import android.app.Activity;

/** Base of the app's screens. */
public class BaseActivity extends Activity {
    /** Screens that override onBackPressed hand the back event on to this. */
    public final BackPressedDispatcher backPressedDispatcher = new BackPressedDispatcher();

    public class BackPressedDispatcher {
        /** Runs Activity's own back handling, which closes the screen. */
        public void onBackPressed() {
            // BaseActivity.super calls Activity's version directly and skips any subclass
            // override, so an override can call this without looping back into itself.
            BaseActivity.super.onBackPressed();
        }
    }
}
