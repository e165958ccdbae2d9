/*
 * Stores "5Mbps" as the rate on click. The highlight goes to whichever view was clicked.
 */
package com.kf.backcam.secretvideorecorder;

import com.kf.backcam.secretvideorecorder.VideoRecorder.UIAct.ScreenSettingActivity;

public class Rate5MbpsClickListener extends RateClickListener {
    public Rate5MbpsClickListener(ScreenSettingActivity activity) {
        super(activity, "5Mbps");
    }
}
