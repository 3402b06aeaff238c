/*
 * Shows a message in a toast that uses a custom inflated layout, is pinned to the top of the
 * screen and has the long duration. The layout and its text view are inflated once and reused.
 * show replaces the current toast with a new one on each call, while showSmall changes margins and
 * re-shows the existing toast. The inner CountDownTimer subclass calls hide when it finishes.
 */
package com.garrora.vod_play.playback.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garrora.vod_play.R;
import com.garrora.xol.base.business.utility.DensityUtil;

public class PlaybackToast {
    private Toast mToast;
    private Context mContext;
    private TextView mTvContent;
    private View layout;

    public PlaybackToast(Context context) {
        // With a null context nothing is inflated and every field stays null.
        if (context == null) return;
        mContext = context;
        layout = LayoutInflater.from(context).inflate(R.layout.vod_play_view_playback_toast_layout, null);
        mTvContent = layout.findViewById(R.id.tv_content);
        if (mToast == null){
            mToast = Toast.makeText(context, "", Toast.LENGTH_LONG);
        }
        mToast.setGravity(Gravity.TOP, 0, 0);
        mToast.setView(layout);
    }


    public void show(String content,int size) {
        mTvContent.setText(content);
        mTvContent.setTextSize(size);
        if (null == mToast) {
            mToast = Toast.makeText(mContext, "", Toast.LENGTH_LONG);
            mToast.setGravity(Gravity.TOP, 0, 0);
            mToast.setView(layout);
            mToast.show();
        } else {
            // The old toast is cancelled and a new one is built instead of re-showing it, so a
            // repeated message appears with its new text and a full duration.
            mToast.cancel();
            mToast = Toast.makeText(mContext, "", Toast.LENGTH_LONG);
            mToast.setGravity(Gravity.TOP, 0, 0);
            mToast.setView(layout);
            mToast.show();
        }
    }

    public void showSmall(String content,int size) {
        mTvContent.setText(content);
        // The cast requires the text view's parent in the toast layout to be a FrameLayout; any
        // other parent type throws ClassCastException here.
        FrameLayout.LayoutParams lp =(FrameLayout.LayoutParams) mTvContent.getLayoutParams();
        int dp=DensityUtil.dip2px(mContext, 8);
        lp.topMargin=dp;
        lp.bottomMargin=dp;
        // Horizontal margins are twice the vertical ones, from 8dp above and below to 16dp at each
        // side; the change stays on the shared view, so later show calls keep these margins.
        lp.leftMargin=dp*2;
        lp.rightMargin=lp.leftMargin;
        mTvContent.setTextSize(size);
        // Unlike show, this re-shows the existing toast object and does not cancel it first.
        mToast.show();
    }

    public void hide() {
        if (mToast != null) {
            mToast.cancel();
        }
    }


    /**
     * 使用CountDownTimer 倒计时结束后隐藏提示
     */
    class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 时间间隔
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Cancels whichever toast is current when the timer ends; onTick does nothing, so only
            // the total duration matters.
            hide();
        }
    }
}
