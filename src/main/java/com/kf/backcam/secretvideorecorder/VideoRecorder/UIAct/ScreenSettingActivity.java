/*
 * Shows a settings screen where the user picks recording quality and bitrate, turns voice
 * recording on or off, and sees free storage and the recording path. onCreate fills the labels
 * from SettingPrefs and wires the rows: the quality and rate rows each build a new bottom popup on
 * every tap. Quality options and both close icons route to this activity's onClick, while each
 * rate option gets its own listener object that is handed this activity. The popupWindow field and
 * the popup view fields are reassigned on each opening, so onClick always acts on the most
 * recently built popup. Leaving through the back icon or the back key reports the main screen's
 * state to SecretVideoApp.onScreenLeave before navigating back.
 */
package com.kf.backcam.secretvideorecorder.VideoRecorder.UIAct;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.kf.backcam.secretvideorecorder.Bvr.ActivityBase.SecretVideoMainScreen;
import com.kf.backcam.secretvideorecorder.Bvr.Comman.SecretVideoApp;
import com.kf.backcam.secretvideorecorder.BaseActivity;
import com.kf.backcam.secretvideorecorder.R;
import com.kf.backcam.secretvideorecorder.Rate3MbpsClickListener;
import com.kf.backcam.secretvideorecorder.Rate2MbpsClickListener;
import com.kf.backcam.secretvideorecorder.PopupDismissListener;
import com.kf.backcam.secretvideorecorder.Rate1MbpsClickListener;
import com.kf.backcam.secretvideorecorder.Rate12MbpsClickListener;
import com.kf.backcam.secretvideorecorder.Rate8MbpsClickListener;
import com.kf.backcam.secretvideorecorder.Rate6MbpsClickListener;
import com.kf.backcam.secretvideorecorder.Rate5MbpsClickListener;
import com.kf.backcam.secretvideorecorder.Rate4MbpsClickListener;
import com.kf.backcam.secretvideorecorder.SettingPrefs;
import com.kf.backcam.secretvideorecorder.AppConfig;

import java.util.Objects;

/**
 * Acts as its own View.OnClickListener so that the quality options and the close icons of both
 * popups share one handler.
 */
public class ScreenSettingActivity extends BaseActivity implements View.OnClickListener {
    public ImageView imgSettingBack;
    public ImageView imgSettingQuality;
    public ImageView imgSettingCodeRate;
    public Switch voiceSwitch;
    public TextView textSettingQuality;
    public TextView textSettingRate;

    /**
     * Holds whichever popup was opened last, quality or rate; onClick dismisses through this
     * field, so it must be set before a close icon can be tapped.
     */
    public PopupWindow popupWindow;
    /**
     * Quality popup views, null until the quality row is first tapped; in this code the activity
     * is registered as their listener only after they are assigned.
     */
    public TextView text360P;
    public TextView text480P;
    public TextView text720P;
    public TextView text1080P;
    /**
     * Rate popup views, assigned each time the rate row is tapped.
     */
    public TextView text12Mbps;
    public TextView text8Mbps;
    public TextView text6Mbps;
    public TextView text5Mbps;
    public TextView text4Mbps;
    public TextView text3Mbps;
    public TextView text2Mbps;
    public TextView text1Mbps;
    public ImageView img360P;
    public ImageView img480P;
    public ImageView img720P;
    public ImageView img1080P;
    public ImageView imgCloseQuality;
    public ImageView imgCloseRate;
    public ImageView img12Mbps;
    public ImageView img8Mbps;
    public ImageView img6Mbps;
    public ImageView img5Mbps;
    public ImageView img4Mbps;
    public ImageView img3Mbps;
    public ImageView img2Mbps;
    public ImageView img1Mbps;
    /**
     * Shows free space on primary external storage, filled once in onCreate.
     */
    public TextView textStorage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports entering this screen before the layout is set and before any listeners exist.
        SecretVideoApp.onScreenEnter(this);
        setContentView(R.layout.activity_screen_setting);
        SecretVideoMainScreen.adHelper.showBanner(this, findViewById(R.id.banner_container), 1);
        voiceSwitch = findViewById(R.id.switch_setting_voice);
        imgSettingBack = findViewById(R.id.img_click_setting_back);
        imgSettingQuality = findViewById(R.id.img_click_setting_quality);
        imgSettingCodeRate = findViewById(R.id.img_click_setting_coderate);
        textSettingQuality = findViewById(R.id.text_setting_quality);
        // Shows the stored quality label, or "HD" when nothing is saved; onClick re-reads it with
        // the same default.
        textSettingQuality.setText(SettingPrefs.getString("quality", "HD"));
        textSettingRate = findViewById(R.id.text_setting_rate);
        // Shows the stored rate label, or "8Mbps" when nothing is saved.
        textSettingRate.setText(SettingPrefs.getString("rate", "8Mbps"));
        textStorage = findViewById(R.id.text_storage);
        // Free bytes on primary external storage; Formatter.formatFileSize turns the count into a
        // readable size string for the label.
        long avaliableSpace = Environment.getExternalStorageDirectory().getFreeSpace();
        textStorage.setText(getString(R.string.memory_remaining) + Formatter.formatFileSize(this, avaliableSpace) + "，"
                + getString(R.string.can_also_record) + Formatter.formatFileSize(this, avaliableSpace));
        imgSettingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports leaving, then goes through this class's onBackPressed, which also calls
                // onScreenLeave before dispatching the back press.
                SecretVideoApp.onScreenLeave(SecretVideoMainScreen.screenState);
                onBackPressed();
            }
        });
        imgSettingQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws NullPointerException if AppConfig.instance.settings is null, so the popup
                // is not built in that case.
                Objects.requireNonNull(AppConfig.instance.settings);
                View popupViewQuality = LayoutInflater.from(ScreenSettingActivity.this).inflate(R.layout.popview_quality, null);
                // The last argument makes the popup focusable; it spans the full width and is as
                // tall as its content.
                popupWindow = new PopupWindow(popupViewQuality, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setContentView(popupViewQuality);
                // A background drawable together with outside-touchable lets a touch outside the
                // popup dismiss it.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setOutsideTouchable(true);
                // Inflates a separate, unattached copy of the screen layout only to pass as the
                // view for showAtLocation.
                View root = LayoutInflater.from(ScreenSettingActivity.this).inflate(R.layout.activity_screen_setting, null);
                text360P = popupViewQuality.findViewById(R.id.text_click_360P);
                text480P = popupViewQuality.findViewById(R.id.text_click_480P);
                text720P = popupViewQuality.findViewById(R.id.text_click_720P);
                text1080P = popupViewQuality.findViewById(R.id.text_click_1080P);
                imgCloseQuality = popupViewQuality.findViewById(R.id.img_click_close_quality);
                img360P = popupViewQuality.findViewById(R.id.img_360P);
                img480P = popupViewQuality.findViewById(R.id.img_480P);
                img720P = popupViewQuality.findViewById(R.id.img_720P);
                img1080P = popupViewQuality.findViewById(R.id.img_1080P);
                // Each quality option is handled by the switch in onClick, keyed on the view id.
                text360P.setOnClickListener(ScreenSettingActivity.this);
                text480P.setOnClickListener(ScreenSettingActivity.this);
                text720P.setOnClickListener(ScreenSettingActivity.this);
                text1080P.setOnClickListener(ScreenSettingActivity.this);
                imgCloseQuality.setOnClickListener(ScreenSettingActivity.this);
                // A shared dismiss listener instance is attached to the quality popup.
                popupWindow.setOnDismissListener(PopupDismissListener.INSTANCE);
                // Shows the popup at the bottom with no offset.
                popupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);

            }
        });
        // Builds the rate popup the same way as the quality popup, with a new PopupWindow on every
        // tap.
        imgSettingCodeRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View popupViewRate = LayoutInflater.from(ScreenSettingActivity.this).inflate(R.layout.popview_rate, null);
                popupWindow = new PopupWindow(popupViewRate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setContentView(popupViewRate);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setOutsideTouchable(true);
                View root = LayoutInflater.from(ScreenSettingActivity.this).inflate(R.layout.activity_screen_setting, null);
                text12Mbps = popupViewRate.findViewById(R.id.text_click_12Mbps);
                text8Mbps = popupViewRate.findViewById(R.id.text_click_8Mbps);
                text6Mbps = popupViewRate.findViewById(R.id.text_click_6Mbps);
                text5Mbps = popupViewRate.findViewById(R.id.text_click_5Mbps);
                text4Mbps = popupViewRate.findViewById(R.id.text_click_4Mbps);
                text3Mbps = popupViewRate.findViewById(R.id.text_click_3Mbps);
                text2Mbps = popupViewRate.findViewById(R.id.text_click_2Mbps);
                text1Mbps = popupViewRate.findViewById(R.id.text_click_1Mbps);
                imgCloseRate = popupViewRate.findViewById(R.id.img_click_close_rate);
                img12Mbps = popupViewRate.findViewById(R.id.img_12Mbps);
                img8Mbps = popupViewRate.findViewById(R.id.img_8Mbps);
                img6Mbps = popupViewRate.findViewById(R.id.img_6Mbps);
                img5Mbps = popupViewRate.findViewById(R.id.img_5Mbps);
                img4Mbps = popupViewRate.findViewById(R.id.img_4Mbps);
                img3Mbps = popupViewRate.findViewById(R.id.img_3Mbps);
                img2Mbps = popupViewRate.findViewById(R.id.img_2Mbps);
                img1Mbps = popupViewRate.findViewById(R.id.img_1Mbps);
                // Each rate option gets its own listener object given this activity; selecting a
                // rate is handled in those classes, not in onClick.
                text12Mbps.setOnClickListener(new Rate12MbpsClickListener(ScreenSettingActivity.this));
                text8Mbps.setOnClickListener(new Rate8MbpsClickListener(ScreenSettingActivity.this));
                text6Mbps.setOnClickListener(new Rate6MbpsClickListener(ScreenSettingActivity.this));
                text5Mbps.setOnClickListener(new Rate5MbpsClickListener(ScreenSettingActivity.this));
                text4Mbps.setOnClickListener(new Rate4MbpsClickListener(ScreenSettingActivity.this));
                text3Mbps.setOnClickListener(new Rate3MbpsClickListener(ScreenSettingActivity.this));
                text2Mbps.setOnClickListener(new Rate2MbpsClickListener(ScreenSettingActivity.this));
                text1Mbps.setOnClickListener(new Rate1MbpsClickListener(ScreenSettingActivity.this));
                // The close icon goes to onClick, which dismisses popupWindow, now pointing at
                // this rate popup.
                imgCloseRate.setOnClickListener(ScreenSettingActivity.this);
                popupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);

            }
        });
        // The initial state is set before the listener is attached, so loading the stored value,
        // true by default, does not write it back.
        voiceSwitch.setChecked(SettingPrefs.getBoolean("voice", true));
        voiceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the new state under "voice" after requiring that
                // AppConfig.instance.settings is not null.
                if (isChecked) {
                    Objects.requireNonNull(AppConfig.instance.settings);
                    SettingPrefs.putBoolean("voice", true);
                } else {
                    Objects.requireNonNull(AppConfig.instance.settings);
                    SettingPrefs.putBoolean("voice", false);
                }
            }
        });
        TextView textPath = findViewById(R.id.path);
        // Shows SecretVideoApp.recordPath as read when the screen is created.
        textPath.setText(SecretVideoApp.recordPath);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; a click on a view with any other id falls through without effect.
        switch (v.getId()) {
            // Both close icons dismiss whichever popup popupWindow currently holds.
            case R.id.img_click_close_quality:
            case R.id.img_click_close_rate:
                popupWindow.dismiss();
                break;
            // For each option the chosen text turns green and the others grey, and only the chosen
            // tick image is shown; 360P is stored as "Smooth".
            case R.id.text_click_360P:
                text360P.setTextColor(Color.parseColor("#ff00d464"));
                text480P.setTextColor(Color.parseColor("#ffe8e8e8"));
                text720P.setTextColor(Color.parseColor("#ffe8e8e8"));
                text1080P.setTextColor(Color.parseColor("#ffe8e8e8"));
                img360P.setVisibility(View.VISIBLE);
                img480P.setVisibility(View.INVISIBLE);
                img720P.setVisibility(View.INVISIBLE);
                img1080P.setVisibility(View.INVISIBLE);
                SettingPrefs.putString("quality", "Smooth");
                // Re-reads the stored value so the main label shows what was actually saved.
                textSettingQuality.setText(SettingPrefs.getString("quality", "HD"));
                break;
            // 480P is stored as "SD", after the same settings null check used by the other
            // options.
            case R.id.text_click_480P:
                Objects.requireNonNull(AppConfig.instance.settings);
                text480P.setTextColor(Color.parseColor("#ff00d464"));
                text360P.setTextColor(Color.parseColor("#ffe8e8e8"));
                text720P.setTextColor(Color.parseColor("#ffe8e8e8"));
                text1080P.setTextColor(Color.parseColor("#ffe8e8e8"));
                img480P.setVisibility(View.VISIBLE);
                img360P.setVisibility(View.INVISIBLE);
                img720P.setVisibility(View.INVISIBLE);
                img1080P.setVisibility(View.INVISIBLE);
                SettingPrefs.putString("quality", "SD");
                textSettingQuality.setText(SettingPrefs.getString("quality", "HD"));
                break;
            // 720P is stored as "HD", the same value used as the default when nothing is saved.
            case R.id.text_click_720P:
                Objects.requireNonNull(AppConfig.instance.settings);
                text720P.setTextColor(Color.parseColor("#ff00d464"));
                text480P.setTextColor(Color.parseColor("#ffe8e8e8"));
                text360P.setTextColor(Color.parseColor("#ffe8e8e8"));
                text1080P.setTextColor(Color.parseColor("#ffe8e8e8"));
                img720P.setVisibility(View.VISIBLE);
                img480P.setVisibility(View.INVISIBLE);
                img360P.setVisibility(View.INVISIBLE);
                img1080P.setVisibility(View.INVISIBLE);
                SettingPrefs.putString("quality", "HD");
                textSettingQuality.setText(SettingPrefs.getString("quality", "HD"));

                break;
            // 1080P is stored as "Blu-ray" and is the last case, so control leaves the switch
            // after the label is refreshed.
            case R.id.text_click_1080P:
                Objects.requireNonNull(AppConfig.instance.settings);
                text1080P.setTextColor(Color.parseColor("#ff00d464"));
                text480P.setTextColor(Color.parseColor("#ffe8e8e8"));
                text720P.setTextColor(Color.parseColor("#ffe8e8e8"));
                text360P.setTextColor(Color.parseColor("#ffe8e8e8"));
                img1080P.setVisibility(View.VISIBLE);
                img480P.setVisibility(View.INVISIBLE);
                img720P.setVisibility(View.INVISIBLE);
                img360P.setVisibility(View.INVISIBLE);
                SettingPrefs.putString("quality", "Blu-ray");
                Log.e("", "");
                textSettingQuality.setText(SettingPrefs.getString("quality", "HD"));
        }
    }

    /**
     * Called by the back key and by the back icon; reports leaving with the main screen's state,
     * then hands the press to backPressedDispatcher.
     */
    @Override
    public void onBackPressed() {
        SecretVideoApp.onScreenLeave(SecretVideoMainScreen.screenState);
        backPressedDispatcher.onBackPressed();
    }
}
