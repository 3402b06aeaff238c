/*
 * Shows a message in a custom layout inside a long, top-aligned Toast. The constructor inflates
 * the layout once and keeps its TextView. show cancels and rebuilds the Toast around that same
 * view on every call, while showSmall adds margins and reshows the existing Toast. hide and
 * destroy both cancel it, and destroy also drops the reference.
 */
package com.garrora.xol.newclass.online.playback.view.subview;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.online.R;

/**
 * 功能描述：回放信息toast提示框
 */
@Deprecated
public class PlaybackToast {

    private Handler mHandler;
    private Context mContext;
    private TextView mTvContent;
    private boolean mCanceled = true;
    private Toast mToast ;
    private View layoutView;

    public PlaybackToast(Context context, ViewGroup layout) {
        // The shorter constructors create a Handler bound to the calling thread's looper, so they
        // need a thread that has a Looper.
        this(context, layout, new Handler());
    }

    public PlaybackToast(Context context) {
        this(context, null, new Handler());
    }

    public PlaybackToast(Context context, ViewGroup layout, Handler handler) {
        mHandler = handler;
        mContext = context;
        layoutView = LayoutInflater.from(context)
                .inflate(R.layout.online_xolsc_business_view_playback_toast_layout, null);
        mTvContent = (TextView) layoutView.findViewById(R.id.tv_content);
        if (mToast==null){
            mToast = Toast.makeText(context,"",Toast.LENGTH_LONG);
        }
        mToast.setGravity(Gravity.TOP, 0, 0);
        mToast.setView(layoutView);
    }

    public void show(String text,int fontSize) {
        mTvContent.setText(text);
        mTvContent.setTextSize(fontSize);
        if (mToast==null){
            mToast = Toast.makeText(mContext,"",Toast.LENGTH_LONG);
            mToast.setGravity(Gravity.TOP, 0, 0);
            mToast.setView(layoutView);
            mToast.show();

        }else {
            // The previous Toast is cancelled before a new one is built around the same
            // layoutView, so each call replaces the message on screen.
            mToast.cancel();
            mToast = Toast.makeText(mContext,"",Toast.LENGTH_LONG);
            mToast.setGravity(Gravity.TOP, 0, 0);
            mToast.setView(layoutView);
            mToast.show();
        }

    }

    public void showSmall(String text,int fontSize) {
        mTvContent.setText(text);

        // The cast requires the TextView's parent to be a FrameLayout, otherwise it throws
        // ClassCastException. With dp8 as 8dp, the margins become 8dp top and bottom and 16dp left
        // and right. They stay applied for later show calls because the view is shared.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTvContent.getLayoutParams();
        int dp8 = DensityUtil.dip2px(OnlineApplication.APPLICATION, 8);
        params.topMargin = dp8;
        params.bottomMargin = dp8;
        params.leftMargin = dp8 * 2;
        params.rightMargin = params.leftMargin;

        mTvContent.setTextSize(fontSize);

        // This requires the Toast created by the constructor. After destroy, mToast is null and
        // this call throws NullPointerException.
        mToast.show();
    }

    public void hide() {
        if (mToast != null) {
            mToast.cancel();
        }
        mCanceled = true;
    }

    public void destroy() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }

    /**
     * Counts down over the given total time and interval and hides the toast when it finishes.
     * Ticks do nothing.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {//计时完毕时触发
            hide();
        }
    }
}
