/*
 * Shows a short message in a popup anchored below a given view and hides it on its own two seconds
 * later. The constructor builds the content once and keeps its text view. Each showPopupWindow
 * call swaps the text, restarts the hide delay on a main-thread handler, and shows the popup
 * again.
 */
package com.garrora.vod_play.interact.newquestion.pop;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garrora.vod_play.R;

public class AddTimePop extends PopupWindow {

    /**
     * Handler on the main looper, so the delayed dismiss runs on the UI thread where the popup
     * lives.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private TextView tvToast;

    public AddTimePop(Context context) {
        View view = View.inflate(context, R.layout.vod_play_view_frame_add_time, null);
        tvToast = view.findViewById(R.id.txt_add_time);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
    }

    public void showPopupWindow(View parent, String toastMsg, int x, int y) {
        // Clears any dismiss still pending from an earlier call. Without this, a popup shown again
        // 1.5 s after the last show would close 0.5 s later instead of staying a full 2 s.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                },
                2000);
        tvToast.setText(toastMsg);
        showAsDropDown(parent, x, y);
    }
}
