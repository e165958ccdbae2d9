/*
 * Gives one shared, stateless dismiss listener whose dismiss handling does nothing.
 */
package com.kf.backcam.secretvideorecorder;

import android.widget.PopupWindow;

/** Dismiss listener of the quality popup. It holds no screen, so there is nothing to restore. */
public enum PopupDismissListener implements PopupWindow.OnDismissListener {
    INSTANCE;

    @Override
    public void onDismiss() {
    }
}
