/*
 * Backdrop view drawn with a fixed shape drawable. show fades it in and hide fades it out over 200
 * ms. Both use AlphaAnimation with fillAfter, so the animation holds the final opacity rather than
 * the view's alpha or visibility. After hide the view is transparent but still VISIBLE and laid
 * out.
 */
package com.garrora.vod_play.interact.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.garrora.vod_play.R;

/**
 * 带淡入淡出动画的背景视图
 */
public class SmallClassBoardBackView extends View {

    public SmallClassBoardBackView(Context context) {
        this(context, null);
    }

    public SmallClassBoardBackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallClassBoardBackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setBackgroundResource(R.drawable.online_business_shape_board_back_bg);
    }

    public void show() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(200);
        alphaAnimation.setFillAfter(true);
        // Each call starts from fully transparent, so calling show while already shown flashes the
        // view from 0.
        startAnimation(alphaAnimation);
    }

    public void hide() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(200);
        alphaAnimation.setFillAfter(true);
        // Calling hide while already hidden restarts from fully opaque and fades out again.
        startAnimation(alphaAnimation);
    }
}
