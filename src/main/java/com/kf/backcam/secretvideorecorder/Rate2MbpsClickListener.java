/*
 * Stores "2Mbps" as the rate on click. The highlight goes to whichever view was clicked.
 */
package com.kf.backcam.secretvideorecorder;

import com.kf.backcam.secretvideorecorder.VideoRecorder.UIAct.ScreenSettingActivity;

public class Rate2MbpsClickListener extends RateClickListener {
    public Rate2MbpsClickListener(ScreenSettingActivity activity) {
        super(activity, "2Mbps");
    }
}
