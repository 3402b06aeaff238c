/*
 * Contract for a take-photo component that binds a subjective question's data, opens a preview,
 * takes photos and submits them as an answer. OnAnswerResult reports the outcome together with the
 * PrePicItem list. isAnswer and isNeedAutoSubmit let callers decide whether and how to submit. The
 * view is fetched through getCorrectTakeView and removed through removeTakePhotoView, and a remove
 * listener can be set.
 */
package com.garrora.xol.newclass.interact.subjective.subjectbox;

import android.view.View;

import com.garrora.xol.newclass.interact.subjective.model.PrePicItem;
import com.garrora.xol.newclass.interact.subjective.model.SubjectInteractInfo;
import com.garrora.xol.newclass.interact.subjective.subjectbox.view.AbsTakePhotoView;

import java.util.List;

public interface ITakePhotoControl {
    /**
     * 是否需要自动提交
     */
    boolean isNeedAutoSubmit();

    /**
     * 初始化拍照窗口
     */
    void startPerview();

    /**
     * 提交答案
     */
    void submitAnswer();

    /**
     * 设置答案回调
     */
    void setOnAnswerResult(OnAnswerResult onAnswerResult);

    /**
     * 答案数据回调状态
     */
    interface OnAnswerResult {
        /**
         * 答案提交状态
         *
         * @param success 是否提交成功
         * @param list    图片列表
         */
        void onAnswerResult(boolean success, List<PrePicItem> list);
    }

    /**
     * 绑定数据
     */
    void bindData(SubjectInteractInfo subjectInteractInfo);

    /**
     * 能否提交答案
     */
    boolean isAnswer();

    /**
     * 直接发起拍照
     */
    void takePhoto();

    void removeTakePhotoView();

    void setOnRemoveListener(AbsTakePhotoView.OnRemoveListener onRemoveListener);

    /**
     * 获取新视图
     */
    View getCorrectTakeView();

    /**
     * The default body is empty, so implementations that do not use the track and type ids need
     * not override it.
     */
    default void setSubjectiveData(String track_id, String type_id) {}

    void setFromSource(int from);
}
