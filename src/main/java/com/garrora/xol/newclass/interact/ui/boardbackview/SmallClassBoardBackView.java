/*
 * A plain view that paints a drawable background and fades itself in or out on request. Each fade
 * runs for 200 ms and keeps its end alpha, so after hide() the view stays see-through but keeps
 * its visibility state and its layout space.
 */
package com.garrora.xol.newclass.interact.ui.boardbackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.annotation.Nullable;

import com.garrora.xol.newclass.interact.R;

public class SmallClassBoardBackView extends View{

    public SmallClassBoardBackView(Context context) {
        this(context,null);
    }

    public SmallClassBoardBackView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SmallClassBoardBackView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setBackgroundResource(R.drawable.online_business_shape_board_back_bg);
    }

    public void show() {
        // Each call starts from fully transparent, so calling show() while the view is already
        // visible fades it in again from zero.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0,1);
        alphaAnimation.setDuration(200);
        alphaAnimation.setFillAfter(true);
        this.startAnimation(alphaAnimation);
    }
    public void hide() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1,0);
        alphaAnimation.setDuration(200);
        alphaAnimation.setFillAfter(true);
        this.startAnimation(alphaAnimation);
    }
}
