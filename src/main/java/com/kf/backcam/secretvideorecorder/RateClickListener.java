/*
 * Each subclass fixes one rate string. The shared click handler recolours the settings screen's
 * eight rate rows, saves that string through SettingPrefs and refreshes the rate label.
 */
package com.kf.backcam.secretvideorecorder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kf.backcam.secretvideorecorder.VideoRecorder.UIAct.ScreenSettingActivity;

/**
 * A bit rate option of the settings screen's rate popup: a click highlights it in green with its
 * tick shown, greys and hides the others, and stores the rate.
 */
public abstract class RateClickListener implements View.OnClickListener {
    private final ScreenSettingActivity activity;
    private final String rate;

    protected RateClickListener(ScreenSettingActivity activity, String rate) {
        this.activity = activity;
        this.rate = rate;
    }

    @Override
    public void onClick(View v) {
        // Both arrays must list the rows in the same order, because texts[i] is paired with
        // ticks[i].
        TextView[] texts = {activity.text12Mbps, activity.text8Mbps, activity.text6Mbps, activity.text5Mbps,
                activity.text4Mbps, activity.text3Mbps, activity.text2Mbps, activity.text1Mbps};
        ImageView[] ticks = {activity.img12Mbps, activity.img8Mbps, activity.img6Mbps, activity.img5Mbps,
                activity.img4Mbps, activity.img3Mbps, activity.img2Mbps, activity.img1Mbps};
        for (int i = 0; i < texts.length; i++) {
            // This compares by reference. A view that is none of the eight texts leaves every row
            // grey with its tick hidden, but the rate is still stored.
            boolean chosen = texts[i] == v;
            texts[i].setTextColor(Color.parseColor(chosen ? "#ff00d464" : "#ffe8e8e8"));
            ticks[i].setVisibility(chosen ? View.VISIBLE : View.INVISIBLE);
        }
        SettingPrefs.putString("rate", rate);
        // The label shows the value read back rather than the field. apply updates memory at once,
        // so the read returns the new rate, not the "8Mbps" default.
        activity.textSettingRate.setText(SettingPrefs.getString("rate", "8Mbps"));
    }
}
