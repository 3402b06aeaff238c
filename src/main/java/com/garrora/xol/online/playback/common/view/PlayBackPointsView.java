/*
 * Abstract points banner that fades in, waits, slides off to the right and hides itself, with a
 * coin sound as it appears. A subclass supplies the layout id and binds tvPointsNum, rootView and
 * the other fields in initView, which the constructor calls only after inflating that layout.
 * showView runs the sequence: a 500 ms fade-in, a 1.5 s pause and a 500 ms slide-out. After that
 * the sound is stopped, the caller's AnimationListener is told, and rootView is hidden. playMedia
 * releases any earlier player before it creates a new one.
 */
package com.garrora.xol.online.playback.common.view;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.R;

import java.io.IOException;

public abstract class PlayBackPointsView extends FrameLayout {
    protected TextView tvPointsNum;
    protected TextView tvName;
    protected ImageView ivLowPoint;
    protected View rootView;
    private Context mContext;
    /**
     * The one player this view holds. It is replaced on each playMedia call and released when the
     * slide-out ends.
     */
    private MediaPlayer mp;

    public PlayBackPointsView(Context context) {
        this(context, null);
    }

    public PlayBackPointsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayBackPointsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
        initView();
    }

    private void init() {
        // getLayout is called from the constructor, so a subclass must return its id without
        // relying on its own fields being initialized.
        inflate(getContext(), getLayout(), this);
    }


    protected abstract int getLayout();

    protected abstract void initView();

    public void setData(String pointsNum) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(pointsNum)) {
            // Text that is not a number makes parseInt throw NumberFormatException. For example,
            // "1200" shows 999+ and "35" shows +35, while null or empty leaves the old text in
            // place.
            if (Integer.parseInt(pointsNum) > 999) {
                tvPointsNum.setText("999+");
            } else {
                tvPointsNum.setText(builder.append("+").append(pointsNum).toString());

            }
        }
    }

    public void playMedia(final Context context, int resMediaID, boolean isRepeat, MediaPlayer.OnCompletionListener onCompletionListener) {
        // Releasing the old player first keeps a repeated call from leaving two players running.
        stopMediaPlayer();

        mp = new MediaPlayer();
        mp.reset();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(mp);
                }
            }

        });

        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false makes MediaPlayer follow an error with the completion callback,
                // so the caller's listener also fires on failure.
                return false;
            }
        });

        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer arg0) {

            }
        });

        AssetFileDescriptor afd = context.getResources().openRawResourceFd(resMediaID);
        try {
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mp.setLooping(isRepeat);
            // prepare is synchronous, so start can follow it straight away.
            mp.prepare();
            mp.start();
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    private void stopMediaPlayer() {
        try {
            if (mp != null) {
                // A player in an invalid state throws IllegalStateException here, and the
                // exception is ignored.
                if (mp.isPlaying()) {
                    mp.stop();
                }
                mp.release();
                mp = null;
            }
        } catch (IllegalStateException e) {
        }
    }

    public void showView(int hideLength,AnimationListener animationListener) {
        rootView.setVisibility(View.VISIBLE);
        bringToFront();
        doAnimationIn(hideLength, animationListener);
        // The coin sound plays once and has no completion listener.
        playMedia(getContext(), R.raw.direct_point_card_coin, false, null);
    }

    public void hideView() {
        rootView.setVisibility(View.GONE);
    }

    private void doAnimationOut(AnimationListener animationListener, int hideLength) {
        // The view moves right by its width plus hideLength as converted by DensityUtil.dip2px. If
        // the width is 300 and the conversion gives 40, the view ends 340 pixels to the right,
        // past its own edge.
        TranslateAnimation translateAnimation = new TranslateAnimation(0,
                (rootView.getWidth() + DensityUtil.dip2px(getContext(), hideLength)),
                0, 1);
        // Fill-after keeps the view off screen until hideView runs in onAnimationEnd.
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(500);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                stopMediaPlayer();
                if (animationListener != null) {
                    animationListener.animEnd();
                }
                hideView();
            }
        });
        clearAnimation();
        this.setAnimation(translateAnimation);
        translateAnimation.start();
    }

    private void doAnimationIn(int hideLength, AnimationListener animationListener) {

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(500);
        animationSet.setFillAfter(true);
        this.setAnimation(animationSet);
        animationSet.start();

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //1.5秒后，慢慢的移除
                postDelayed(()->doAnimationOut(animationListener,hideLength), 1500);
            }


        });

    }


    public  interface AnimationListener {
        void animEnd();
    }
}
