/*
 * Stores "4Mbps" as the rate on click. The highlight goes to whichever view was clicked.
 */
package com.kf.backcam.secretvideorecorder;

import com.kf.backcam.secretvideorecorder.VideoRecorder.UIAct.ScreenSettingActivity;

public class Rate4MbpsClickListener extends RateClickListener {
    public Rate4MbpsClickListener(ScreenSettingActivity activity) {
        super(activity, "4Mbps");
    }
}
