/*
 * ARouter provider contract for submitting subjective answers. Callers register an IAnswerResult,
 * which reports either an error string or a success flag with the subject id. They then call
 * answer(), can toggle a take-view flag, and end with release().
 */
package com.garrora.xol.newclass.interact.subjective.subjectbox;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ISubjectboxService extends IProvider {
    /**
     * 提交答案
     */
    void answer(boolean autoSubmit, String sourceFrom, String subjectId);

    /**
     * @param submitAnswerListener 答案返回结果
     */
    void setAnswerResultCallback(IAnswerResult submitAnswerListener);

    /**
     * 释放
     */
    void release();

    void setShowTakeView(boolean showTakeView);

    boolean isShowTakeView();

    interface IAnswerResult {
        void onError(String error);

        void onSuccess(boolean isAnswerSuccess, String subjectId);
    }
}
