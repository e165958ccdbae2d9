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
    private static final String[] RATES = {"12Mbps", "8Mbps", "6Mbps", "5Mbps", "4Mbps", "3Mbps", "2Mbps", "1Mbps"};

    private final ScreenSettingActivity activity;
    private final String rate;

    protected RateClickListener(ScreenSettingActivity activity, String rate) {
        this.activity = activity;
        this.rate = rate;
    }

    @Override
    public void onClick(View v) {
        ScreenSettingActivity a = activity;
        TextView[] texts = {a.text12Mbps, a.text8Mbps, a.text6Mbps, a.text5Mbps, a.text4Mbps, a.text3Mbps, a.text2Mbps, a.text1Mbps};
        ImageView[] ticks = {a.img12Mbps, a.img8Mbps, a.img6Mbps, a.img5Mbps, a.img4Mbps, a.img3Mbps, a.img2Mbps, a.img1Mbps};
        for (int i = 0; i < RATES.length; i++) {
            boolean chosen = RATES[i].equals(rate);
            texts[i].setTextColor(Color.parseColor(chosen ? "#ff00d464" : "#ffe8e8e8"));
            ticks[i].setVisibility(chosen ? View.VISIBLE : View.INVISIBLE);
        }
        SettingPrefs.putString("rate", rate);
        a.textSettingRate.setText(SettingPrefs.getString("rate", "8Mbps"));
    }
}
