/*
 * Shows a short text in a popup anchored below a given view and closes it two seconds later
 * through a handler on the main looper. Each call cancels any earlier pending close, so the timer
 * restarts with every new message.
 */
package com.garrora.xol.newclass.interact.newquestion.pop;

import android.app.ActionBar;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garrora.xes.app.resource.eyes.EyeProtection;
import com.garrora.xol.newclass.interact.R;

public class AddTimePop extends PopupWindow {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final TextView tvToast;

    public AddTimePop(Context context) {
        View view = View.inflate(context, R.layout.online_xolsc_view_frame_add_time, null);
        tvToast = view.findViewById(R.id.txt_add_time);
        setContentView(view);
        setWidth(ActionBar.LayoutParams.WRAP_CONTENT);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();

    }

    public void showPopupWindow(View fatherView, String content, int x, int y) {
        // Clearing every pending callback first means a repeated show restarts the two-second
        // timer, so an older close cannot hide the new text early.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AddTimePop.this.dismiss();
            }
        }, 2000L);

        tvToast.setText(content);
        showAsDropDown(fatherView, x, y);
        EyeProtection.trySetEyeProtectionColor(tvToast);
    }
}
