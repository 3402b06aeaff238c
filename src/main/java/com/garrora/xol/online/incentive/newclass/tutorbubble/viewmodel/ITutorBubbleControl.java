package com.garrora.xol.online.incentive.newclass.tutorbubble.viewmodel;

import android.content.Context;
import android.view.View;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;

/**
 * A bubble shown with a bean is hidden by passing that bean's id, so callers keep the id to pair
 * the show and hide calls.
 */
public interface ITutorBubbleControl {


    /**
     * 显示导师气泡
     * @param bean 显示需要的数据
     * @param gender 导师性别
     */
    void showTutorBubble(TutorBubbleShowBean bean, TutorBubbleManager.Gender gender);


    /**
     * 隐藏导师气泡
     * @param id 对应显示时候传如Bean 的 id
     */
    void hideTutorBubble(String id);



    /**
     * 获取导师气泡弹窗对应的View
     * @return View
     */
    View getTutorBubbleRootView();

    /**
     * 设置气泡消息结束回调监听
     */
    void setOnTutorBubbleDismissListener(TutorBubbleManager.OnTutorBubbleListener onTutorBubbleListener);

    /**
     * 获取Context
     * @return Context
     */
    Context getContext();
}
