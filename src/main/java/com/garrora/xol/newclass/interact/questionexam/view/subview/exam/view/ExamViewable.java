/*
 * View contract for the exam screen: the presenter reports submission status as one of the four
 * COMMIT codes and pushes the remaining exam time.
 */
package com.garrora.xol.newclass.interact.questionexam.view.subview.exam.view;

import com.garrora.xol.base.business.mvp.View.IBaseView;

public interface ExamViewable extends IBaseView {
    int COMMITLOADING = 0;
    int COMMITSUCCESS = 1;
    int COMMITFAIL = 2;
    int COMMITINIT = 3;

    /**
     * 提交状态
     *
     * @param code:0 loading,1 成功,2失败,3初始化.
     */
    void commitAllStatus(int code);

    void updateExamTime(int remainTime);
}
