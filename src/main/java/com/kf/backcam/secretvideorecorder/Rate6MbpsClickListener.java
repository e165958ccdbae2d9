/*
 * Stores "6Mbps" as the rate on click. The highlight goes to whichever view was clicked.
 */
package com.kf.backcam.secretvideorecorder;

import com.kf.backcam.secretvideorecorder.VideoRecorder.UIAct.ScreenSettingActivity;

public class Rate6MbpsClickListener extends RateClickListener {
    public Rate6MbpsClickListener(ScreenSettingActivity activity) {
        super(activity, "6Mbps");
    }
}
