/*
 * Base for private-chat holders that adds a spinning status-icon animation.
 */
package com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemholder;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * @desc 用于处理Private Chat 消息盒子的基础消息类
 */


public abstract class BasePrivateChatMessageHolder extends MessageHolder {
    private ObjectAnimator rotationAnimation;

    public BasePrivateChatMessageHolder(View itemView) {
        super(itemView);
    }

    /*旋转动画*/
    protected void rotationAnimation(View view, boolean show) {
        // Keeps one animator per holder: the old one is cancelled and the view set upright, so a
        // rebound holder never stacks spins.
        if (rotationAnimation != null) {
            rotationAnimation.cancel();
            view.setRotation(0);
        }
        if (show) {
            // Three full turns every 3 seconds, repeated until the next call cancels it.
            rotationAnimation = ObjectAnimator.ofFloat(view, "rotation", 1080f);
            rotationAnimation.setDuration(3000);
            rotationAnimation.setRepeatCount(ObjectAnimator.INFINITE);
            rotationAnimation.start();
        }
    }
}
