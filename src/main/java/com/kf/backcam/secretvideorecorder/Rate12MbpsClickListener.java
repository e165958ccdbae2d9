/*
 * Stores "12Mbps" as the rate on click. The highlight goes to whichever view was clicked.
 */
package com.kf.backcam.secretvideorecorder;

import com.kf.backcam.secretvideorecorder.VideoRecorder.UIAct.ScreenSettingActivity;

public class Rate12MbpsClickListener extends RateClickListener {
    public Rate12MbpsClickListener(ScreenSettingActivity activity) {
        super(activity, "12Mbps");
    }
}
