/*
 * Shows a short-lived message by adding an inflated toast layout at full size into a caller's
 * ViewGroup, then removing it after a delay posted on a Handler. The singleton path reuses one
 * view and an isShow flag across calls. The Builder path inflates a fresh view on every show, from
 * the settings held in a ToastModel. Each Handler is created with no Looper argument, so it binds
 * to the creating thread's Looper, and that thread must have one.
 */
package com.garrora.xol.newclass.online.ui.prompt.toast;

import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrora.xol.newclass.online.R;

public class ToastManager {
    private boolean isShow;
    private static ToastManager instance;
    private View layoutView;
    private Handler handler = new Handler();
    private TextView mTextMsg;

    private ToastManager(Context context) {
        layoutView = LayoutInflater.from(context).inflate(R.layout.online_xolsc_view_toast, null, false);
        mTextMsg = layoutView.findViewById(R.id.tv_content);
    }

    /**
     * The context matters only on the first call, which inflates the shared view; contexts passed
     * on later calls are ignored.
     */
    public static ToastManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ToastManager.class) {
                if (instance == null) {
                    instance = new ToastManager(context);
                }
            }
        }
        return instance;
    }

    @Deprecated
    public void show(String content, ViewGroup viewGroup) {
        mTextMsg.setText(content);

        // A view that already has a parent cannot be added again, so while the toast is on screen
        // only the text and the timer are refreshed.
        if (isShow) {
            // already on screen: restart the hide timer
            handler.removeCallbacksAndMessages(null);
            isShow = true;
            handler.postDelayed(() -> {
                isShow = false;
                viewGroup.removeView(layoutView);
            }, 1500);
        } else {
            isShow = true;
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            viewGroup.addView(layoutView, params);
            // After 1500 ms the flag is cleared and the shared view is detached, so the next show
            // adds it afresh.
            handler.postDelayed(() -> {
                isShow = false;
                viewGroup.removeView(layoutView);
            }, 1500);
        }
    }


    public static Builder builder() {
        return new Builder();
    }


    /**
     * Unlike the singleton, every show here builds its own view. Overlapping toasts therefore
     * stack, and each one is removed on its own timer.
     */
    public static class Builder {


        private ToastModel toastModel = new ToastModel();
        private Handler handler = new Handler();

        private View layoutView;

        private TextView mTextMsg;

        private Context context;

        Builder() {

        }


        public Builder setTextSize(int textSize) {
            toastModel.textSize = textSize;
            return this;
        }

        public Builder setContent(String content) {
            toastModel.content = content;
            return this;
        }

        public Builder setDuration(long duration) {
            toastModel.duration = duration;
            return this;
        }

        /**
         * A context must be set before show, because show inflates the layout from it.
         */
        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public void show(ViewGroup viewGroup) {
            LayoutInflater inflate = LayoutInflater.from(context);
            layoutView = inflate.inflate(R.layout.online_xolsc_view_toast, null, false);
            mTextMsg = layoutView.findViewById(R.id.tv_content);

            mTextMsg.setText(toastModel.content);
            // A textSize of 0 keeps the size set in the layout; setTextSize(16) gives 16 sp.
            if (toastModel.textSize != 0) {
                mTextMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, toastModel.textSize);
            }

            // A duration of 0 falls back to 1500 ms, so setDuration(3000) keeps the toast for 3000
            // ms.
            long duration = toastModel.duration == 0 ? 1500 : toastModel.duration;

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The lambda captures this local rather than the field, so a later show on the same
            // builder cannot change which view this timer removes.
            View shownView = layoutView;
            viewGroup.addView(shownView, params);
            handler.postDelayed(() -> {
                viewGroup.removeView(shownView);

            }, duration);
        }
    }

}
