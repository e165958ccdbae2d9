// Stand-in for the ad banner: the ad network is not rebuilt. It shows a plain placeholder in the slot.
package com.kf.backcam.secretvideorecorder;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdHelper {
    public void showBanner(Activity activity, RelativeLayout container, int type) {
        TextView banner = new TextView(activity);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(Color.parseColor("#ffffd54f"));
        int height = (int) (50 * activity.getResources().getDisplayMetrics().density);
        container.addView(banner, RelativeLayout.LayoutParams.MATCH_PARENT, height);
    }
}
