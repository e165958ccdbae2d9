/*
 * Stores "3Mbps" as the rate on click. The highlight goes to whichever view was clicked.
 */
package com.kf.backcam.secretvideorecorder;

import com.kf.backcam.secretvideorecorder.VideoRecorder.UIAct.ScreenSettingActivity;

public class Rate3MbpsClickListener extends RateClickListener {
    public Rate3MbpsClickListener(ScreenSettingActivity activity) {
        super(activity, "3Mbps");
    }
}
