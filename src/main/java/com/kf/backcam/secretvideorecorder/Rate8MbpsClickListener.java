/*
 * Stores "8Mbps" as the rate on click. The highlight goes to whichever view was clicked.
 */
package com.kf.backcam.secretvideorecorder;

import com.kf.backcam.secretvideorecorder.VideoRecorder.UIAct.ScreenSettingActivity;

public class Rate8MbpsClickListener extends RateClickListener {
    public Rate8MbpsClickListener(ScreenSettingActivity activity) {
        super(activity, "8Mbps");
    }
}
