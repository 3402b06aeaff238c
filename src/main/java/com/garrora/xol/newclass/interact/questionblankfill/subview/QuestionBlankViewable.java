/*
 * Contract between the fill-in-the-blank view and its host: the host shows a question, feeds back
 * submit outcomes and answer results, and closes or tears the view down.
 */
package com.garrora.xol.newclass.interact.questionblankfill.subview;

import android.view.SurfaceHolder;

import com.garrora.xol.newclass.interact.questionblankfill.model.BlankAnswerResultBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BlankQuestionBundle;

import java.util.List;

public interface QuestionBlankViewable {

    /**
     * 答题结果
     */
    void onAnswerResult(List<BlankAnswerResultBundle> answerResultInfo);

    /**
     * 提交失败
     */
    void onSubmitErr();

    /**
     * 提交成功
     */
    void onSubmitSuccess(String queId);

    /**
     * 获取显示直播的View
     */
    SurfaceHolder getLiveViewHolder();


    boolean isVisible();

    /**
     * 显示空题View
     */
    void showBlankView(BlankQuestionBundle questionBlankBundle, final boolean isFullMode);

    /**
     * Called while answering, this submits first and closes the view only after a short delay.
     */
    void hide();

    void destroy();

    void clear();

    void setQuestionBlankListener(QuestionBlankView.QuestionBlankListener listener);
}
