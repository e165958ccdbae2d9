/*
 * Exposes static state that other screens read: a shared ad helper, and the name they restore as
 * the current screen when they close.
 */
package com.kf.backcam.secretvideorecorder.Bvr.ActivityBase;

import com.kf.backcam.secretvideorecorder.AdHelper;
import com.kf.backcam.secretvideorecorder.BaseActivity;

/** The app's main screen: only what the other screens use of it. */
public class SecretVideoMainScreen extends BaseActivity {
    /**
     * A single instance, created when the class loads and shared by every caller.
     */
    public static AdHelper adHelper = new AdHelper();

    /** The main screen's name, handed back to SecretVideoApp by screens as they close. */
    public static String screenState = "SecretVideoMainScreen";
}
