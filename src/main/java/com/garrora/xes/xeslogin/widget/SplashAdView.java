/*
 * Displays a downloaded splash ad image with a countdown close label and a detail button, and
 * reports close and detail clicks to an OnSplashAdListener and to tracking. Once attached, the
 * view counts down once per second by reposting one MyAutoCloseTimer on its own handler until the
 * count reaches zero, then calls close. The image's pixel size, read without decoding the image,
 * decides whether the image fills the view or leaves the logo area shown. A listener set before
 * the countdown ends receives the close or click.
 */
package com.garrora.xes.xeslogin.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.model.ImageInfo;
import com.garrora.xes.xeslogin.model.SplashAd;
import com.garrora.xes.xeslogin.util.SplashAdHelper;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.HashMap;

public class SplashAdView extends RelativeLayout {
    ImageView mIvSplashAd;
    TextView mTvClose;
    TextView mTvDetail;
    FrameLayout mFlLogo;
    private SplashAd mSplashAd;
    private OnSplashAdListener onSplashAdListener;
    /**
     * One runnable is reused for every tick, so close and clickContent can cancel the pending tick
     * by reference.
     */
    MyAutoCloseTimer myAutoCloseTimer;

    public SplashAdView(Context context, SplashAd splashAd) {
        super(context);
        this.mSplashAd = splashAd;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_splash_ad, this, true);
        mTvClose = (TextView) view.findViewById(R.id.tv_splash_ad_close);
        mTvDetail = (TextView) view.findViewById(R.id.tv_splash_ad_detail);
        mIvSplashAd = (ImageView) view.findViewById(R.id.iv_splash_ad);
        mFlLogo =  view.findViewById(R.id.fl_splash_ad_logo);

        // Tracking sits in its own try, so a failing report never stops the close that follows.
        mTvClose.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            try {
                HashMap map = new HashMap<>();
                map.put("adver_id", mSplashAd.id);
                TrackAgent.getInstance().track("click", "129-742", map);
            } catch (Exception ignored) {
            }
            close();
        });

        // The listener is told of the click and the countdown is stopped before routing to the
        // scheme handler with the ad's URL, so no further tick fires.
        mTvDetail.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            clickContent(mSplashAd.material_url);
            ARouter.getInstance().build("/xes/app/SchemeManagerActivity").withString("xes_url", mSplashAd.material_url)
                    .navigation();
            try {
                HashMap map = new HashMap<>();
                map.put("adver_id", mSplashAd.id);
                map.put("adver_position", mSplashAd.position);
                TrackAgent.getInstance().track("click", "129-743", map);
            } catch (Exception ignored) {
            }
        });

        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight, so the
        // dimensions are known without loading the bitmap.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mSplashAd.file.getAbsolutePath(), options);
        ImageInfo info = new ImageInfo(options.outWidth, options.outHeight);
        boolean fullScreen = SplashAdHelper.getInstance().isFullScreen(info);
        if (fullScreen) {
            mIvSplashAd.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        }
        mFlLogo.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
        Glide.with(XesApplicationUtil.application).load(mSplashAd.file).into(mIvSplashAd);
        // Both branches append " >", falling back to the check_details string when the ad gives no
        // button text.
        mTvDetail.setText(TextUtils.isEmpty(mSplashAd.btnText) ?
                String.format("%s >", getResources().getString(R.string.check_details))
                : String.format("%s >", mSplashAd.btnText));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mSplashAd != null) {
            // A missing or non-positive time falls back to five seconds.
            int seconds = mSplashAd.time <= 0 ? 5 : mSplashAd.time;
            setCloseTimerText(seconds);
            autoCloseTimer(seconds);
        }
    }

    /**
     * Each call stores the count in the timer. While the count is above zero and the view has a
     * handler, it shows the count and schedules the next tick one second later; otherwise it
     * closes. For time 3 the label reads 3, 2, 1 a second apart, and close runs on the third tick,
     * when the count becomes 0. Without a handler it closes at once.
     */
    private void autoCloseTimer(int seconds) {
        if (myAutoCloseTimer == null) {
            myAutoCloseTimer = new MyAutoCloseTimer();
        }
        myAutoCloseTimer.setSecondLast(seconds);
        if (seconds > 0 && getHandler() != null) {
            setCloseTimerText(seconds);
            getHandler().postDelayed(myAutoCloseTimer, 1000);
        } else {
            close();
        }
    }

    private void setCloseTimerText(int seconds) {
        String closeString = String.format(getContext().getString(R.string.splash_ad_auto_close), seconds);
        mTvClose.setText(closeString);
    }

    /**
     * Tells the listener with a null URL, then drops any pending tick so the countdown stops.
     */
    private void close() {
        if (onSplashAdListener != null) {
            onSplashAdListener.onClose(null);
        }
        if (myAutoCloseTimer != null && getHandler() != null) {
            getHandler().removeCallbacks(myAutoCloseTimer);
        }
    }

    /**
     * Unlike close, this reports onClick with the URL and cancels the countdown without calling
     * onClose.
     */
    private void clickContent(String url) {
        if (onSplashAdListener != null) {
            onSplashAdListener.onClick(url);
        }
        if (myAutoCloseTimer != null && getHandler() != null) {
            getHandler().removeCallbacks(myAutoCloseTimer);
        }
    }

    public void setOnSplashAdListener(OnSplashAdListener onSplashAdListener) {
        this.onSplashAdListener = onSplashAdListener;
    }

    public interface OnSplashAdListener {
        void onClose(String url);

        void onClick(String url);
    }

    /**
     * Each run passes one second less back to autoCloseTimer, which stores it and reposts this
     * same object.
     */
    class MyAutoCloseTimer implements Runnable {
        private int secondLast;

        public void setSecondLast(int secondLast) {
            this.secondLast = secondLast;
        }

        @Override
        public void run() {
            autoCloseTimer(secondLast - 1);
        }
    }
}
