/*
 * Stores "1Mbps" as the rate on click. The highlight goes to whichever view was clicked.
 */
package com.kf.backcam.secretvideorecorder;

import com.kf.backcam.secretvideorecorder.VideoRecorder.UIAct.ScreenSettingActivity;

public class Rate1MbpsClickListener extends RateClickListener {
    public Rate1MbpsClickListener(ScreenSettingActivity activity) {
        super(activity, "1Mbps");
    }
}
