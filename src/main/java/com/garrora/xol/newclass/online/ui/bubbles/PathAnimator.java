package com.garrora.xol.newclass.online.ui.bubbles;

import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.util.Random;

/**
 * 气泡飘动路径：从容器底部的起点向上飘到顶部，中间两个随机控制点让路线左右摆动；
 * 飘完后把气泡从容器中移除
 */
public class PathAnimator {

    private final Random mRandom = new Random();
    private final int mStartX;
    private final int mStartY;
    private final int mSwingX;
    private final int mHeight;

    /**
     * @param startX 起点横坐标
     * @param startY 起点纵坐标（容器底部）
     * @param swingX 控制点左右摆动的范围
     * @param height 飘动的高度
     */
    public PathAnimator(int startX, int startY, int swingX, int height) {
        mStartX = startX;
        mStartY = startY;
        mSwingX = Math.max(1, swingX);
        mHeight = height;
    }

    Path createPath() {
        Path path = new Path();
        path.moveTo(mStartX, mStartY);
        float c1x = mStartX + mRandom.nextInt(mSwingX) - mSwingX / 2f;
        float c2x = mStartX + mRandom.nextInt(mSwingX) - mSwingX / 2f;
        float endX = mStartX + mRandom.nextInt(mSwingX) - mSwingX / 2f;
        path.cubicTo(c1x, mStartY - mHeight / 3f, c2x, mStartY - mHeight * 2 / 3f, endX, mStartY - mHeight);
        return path;
    }

    public void startAnimation(final View child, final ViewGroup parent) {
        BubbleAnimation animation = new BubbleAnimation(createPath(), child);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 动画回调中直接移除会打断绘制，放到下一帧
                parent.post(() -> parent.removeView(child));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        child.setVisibility(View.VISIBLE);
        child.startAnimation(animation);
    }
}
