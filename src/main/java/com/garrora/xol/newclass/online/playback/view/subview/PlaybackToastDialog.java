/*
 * Keeps one lazily created instance that shows messages in a short Toast built from the playback
 * toast layout. Every show variant funnels into the four-argument showToast. It cancels and
 * detaches any previous Toast, inflates a fresh view from the application context, applies an
 * optional text size and small margins, then shows the Toast at the top. Exceptions from building
 * and from cancelling are caught, so a failed toast never reaches the caller.
 */
package com.garrora.xol.newclass.online.playback.view.subview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.codec.binary.StringUtils;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.OnlineToastCompat;
import com.garrora.xol.newclass.online.R;

public class PlaybackToastDialog {

    private static PlaybackToastDialog toastDialog;
    private OnlineToastCompat myToast = null;


    private PlaybackToastDialog() {

    }

    /**
     * The instance is created on the first call and kept in the static field from then on.
     */
    public static PlaybackToastDialog getInstance() {

        if (toastDialog == null) {
            toastDialog = new PlaybackToastDialog();
        }
        return toastDialog;

    }

    public void cancelToast() {
        try {
            if (myToast != null) {
                myToast.cancel();
                // The view is cleared and the reference dropped, so no later call reuses a
                // cancelled Toast.
                myToast.setView(null);
                myToast = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToast(Context context, String message) {
        // A size of 0 keeps the text size defined in the layout.
        this.showToast(context, message, 0, false);
    }

    public void showSmall(Context context, String message, int fontSizePx) {
        this.showToast(context, message, fontSizePx, true);
    }

    public void showToast(Context context, String message, int fontSizePx) {
        this.showToast(context, message, fontSizePx, false);
    }

    public void showToast(Context context, String message, int fontSizePx, boolean small) {
        try {
            this.cancelToast();
            myToast = OnlineToastCompat.makeText(OnlineApplication.APPLICATION.getApplicationContext(), "", Toast.LENGTH_SHORT);
            View toastRoot = LayoutInflater.from(OnlineApplication.APPLICATION.getApplicationContext())
                    .inflate(R.layout.online_xolsc_business_view_playback_toast_layout, null);
            myToast.setView(toastRoot);
            toastRoot.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                    //return true 则会使 onclick() 方法无效
                }
            });
            final TextView textView = (TextView) toastRoot.findViewById(R.id.tv_content);
            textView.setText(StringUtils.getFiltedNullStr(message));
            // A size of zero or less leaves the layout's own text size.
            if (fontSizePx > 0) {
                textView.setTextSize(fontSizePx);
            }
            if (small) {
                // Uses the same margins as PlaybackToast.showSmall: 8dp top and bottom, 16dp left
                // and right. The cast requires a FrameLayout parent.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) textView.getLayoutParams();
                int dp8 = DensityUtil.dip2px(OnlineApplication.APPLICATION, 8);
                params.topMargin = dp8;
                params.bottomMargin = dp8;
                params.leftMargin = dp8 * 2;
                params.rightMargin = params.leftMargin;
            }
            myToast.setGravity(Gravity.TOP, 0, 200);
            myToast.show();
        } catch (Exception e) {

        }
    }
}
