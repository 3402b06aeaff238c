/*
 * One-method callback; BaseBusinessActivity calls onEnd from its back button.
 */
package com.garrora.xol.newclass.business.base.view;

public interface IPlayBackEndListener {
    void onEnd();//直播回放学习结束后的监听
}
