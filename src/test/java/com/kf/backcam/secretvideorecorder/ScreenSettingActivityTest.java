/*
 * Each test opens ScreenSettingActivity through Robolectric and drives it by clicks, switch
 * changes or key events. It checks the colours, tick visibility, stored settings and
 * SecretVideoApp.currentScreen. Statics such as AppConfig.instance.settings are shared by every
 * activity a test opens, which the reopen test relies on.
 */
package com.kf.backcam.secretvideorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kf.backcam.secretvideorecorder.Bvr.ActivityBase.SecretVideoMainScreen;
import com.kf.backcam.secretvideorecorder.Bvr.Comman.SecretVideoApp;
import com.kf.backcam.secretvideorecorder.VideoRecorder.UIAct.ScreenSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenSettingActivityTest {
    /**
     * Every call builds a fresh activity through the whole lifecycle, while the settings store and
     * currentScreen carry over between calls.
     */
    private static ScreenSettingActivity open() {
        return Robolectric.buildActivity(ScreenSettingActivity.class).setup().get();
    }

    /**
     * Clicks each option in turn: it stores its value under key, the label shows it, and it alone
     * is green with its tick shown, the rest grey with ticks hidden.
     */
    private static void chooseEach(TextView[] texts, ImageView[] ticks, String[] values, String key, TextView label) {
        // For example, with four options and i = 1, row 1 must be green with its tick visible and
        // rows 0, 2 and 3 grey with ticks hidden, and values[1] must be stored.
        for (int i = 0; i < texts.length; i++) {
            texts[i].performClick();
            for (int j = 0; j < texts.length; j++) {
                // Compares exact ARGB ints, so the colour strings must match the listeners'
                // strings precisely.
                assertEquals(Color.parseColor(i == j ? "#ff00d464" : "#ffe8e8e8"), texts[j].getCurrentTextColor());
                assertEquals(i == j ? View.VISIBLE : View.INVISIBLE, ticks[j].getVisibility());
            }
            // The null default makes a missing write fail here instead of matching a default.
            assertEquals(values[i], AppConfig.instance.settings.getString(key, null));
            assertEquals(values[i], label.getText().toString());
        }
    }

    @Test
    public void opensWithDefaultsStoragePathAndBanner() {
        ScreenSettingActivity a = open();
        // Opening the screen must register it with SecretVideoApp under its simple class name.
        assertEquals("ScreenSettingActivity", SecretVideoApp.currentScreen);
        // These three defaults hold with no stored quality, rate or voice value.
        assertEquals("HD", a.textSettingQuality.getText().toString());
        assertEquals("8Mbps", a.textSettingRate.getText().toString());
        assertTrue(a.voiceSwitch.isChecked());
        // The storage text must be exactly two clauses joined by a full-width comma, and neither
        // clause may contain another one.
        String[] storage = a.textStorage.getText().toString().split("，");
        assertEquals(2, storage.length);
        assertTrue(storage[0].startsWith(a.getString(R.string.memory_remaining)));
        assertTrue(storage[1].startsWith(a.getString(R.string.can_also_record)));
        assertTrue(SecretVideoApp.recordPath.endsWith("Movies"));
        assertEquals(SecretVideoApp.recordPath, ((TextView) a.findViewById(R.id.path)).getText().toString());
        // Exactly one view, so the banner is added once per open.
        assertEquals(1, ((RelativeLayout) a.findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void eachQualityStoresItsLabelAndMovesTheHighlight() {
        ScreenSettingActivity a = open();
        a.imgSettingQuality.performClick();
        assertTrue(a.popupWindow.isShowing());
        TextView[] texts = {a.text360P, a.text480P, a.text720P, a.text1080P};
        ImageView[] ticks = {a.img360P, a.img480P, a.img720P, a.img1080P};
        // Pairs the options in order: 360P with "Smooth", 480P with "SD", 720P with "HD" and 1080P
        // with "Blu-ray".
        chooseEach(texts, ticks, new String[] {"Smooth", "SD", "HD", "Blu-ray"}, "quality", a.textSettingQuality);
    }

    @Test
    public void eachRateStoresItsValueAndMovesTheHighlight() {
        ScreenSettingActivity a = open();
        a.imgSettingCodeRate.performClick();
        assertTrue(a.popupWindow.isShowing());
        TextView[] texts = {a.text12Mbps, a.text8Mbps, a.text6Mbps, a.text5Mbps, a.text4Mbps, a.text3Mbps, a.text2Mbps, a.text1Mbps};
        ImageView[] ticks = {a.img12Mbps, a.img8Mbps, a.img6Mbps, a.img5Mbps, a.img4Mbps, a.img3Mbps, a.img2Mbps, a.img1Mbps};
        String[] rates = {"12Mbps", "8Mbps", "6Mbps", "5Mbps", "4Mbps", "3Mbps", "2Mbps", "1Mbps"};
        chooseEach(texts, ticks, rates, "rate", a.textSettingRate);
    }

    @Test
    public void closeImagesDismissBothPopups() {
        // Both popups are read through the one popupWindow field, so this also checks that it is
        // replaced when the second popup opens.
        ScreenSettingActivity a = open();
        a.imgSettingQuality.performClick();
        a.imgCloseQuality.performClick();
        assertFalse(a.popupWindow.isShowing());
        a.imgSettingCodeRate.performClick();
        assertTrue(a.popupWindow.isShowing());
        a.imgCloseRate.performClick();
        assertFalse(a.popupWindow.isShowing());
    }

    @Test
    public void voiceSwitchIsStoredAndRestoredOnReopen() {
        // setChecked fires the switch's listener, which must store false; the true default in the
        // next read makes a missing write fail.
        open().voiceSwitch.setChecked(false);
        assertFalse(AppConfig.instance.settings.getBoolean("voice", true));
        // A new activity must read the stored value when it is created, not fall back to the
        // default.
        ScreenSettingActivity reopened = open();
        assertFalse(reopened.voiceSwitch.isChecked());
        reopened.voiceSwitch.setChecked(true);
        assertTrue(open().voiceSwitch.isChecked());
    }

    @Test
    public void backImageAndBackKeyHandTheMainScreenBackAndClose() {
        ScreenSettingActivity a = open();
        // The back image must hand the main screen's name to SecretVideoApp and finish the
        // activity.
        a.imgSettingBack.performClick();
        assertEquals(SecretVideoMainScreen.screenState, SecretVideoApp.currentScreen);
        assertTrue(a.isFinishing());

        ScreenSettingActivity b = open();
        // Both DOWN and UP are sent because Activity calls onBackPressed on the back key's release
        // after tracking its press.
        b.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        b.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(SecretVideoMainScreen.screenState, SecretVideoApp.currentScreen);
        assertTrue(b.isFinishing());
    }

    @Test
    public void withoutSettingsQualityArrowAndVoiceSwitchThrowBeforeWriting() {
        ScreenSettingActivity a = open();
        android.content.SharedPreferences settings = AppConfig.instance.settings;
        // With the store removed, any SettingPrefs call inside a handler throws.
        AppConfig.instance.settings = null;
        try {
            assertThrows(NullPointerException.class, a.imgSettingQuality::performClick);
            // Still null, so the quality handler threw before it created the popup.
            assertNull(a.popupWindow);
            assertThrows(NullPointerException.class, () -> a.voiceSwitch.setChecked(false));
        } finally {
            // Restored in finally so that the later check can use the original store even if an
            // assertion failed.
            AppConfig.instance.settings = settings;
        }
        // No "voice" key was written, neither by onCreate nor by the failed switch change.
        assertFalse(settings.contains("voice"));
    }
}
