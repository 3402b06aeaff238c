/*
 * Lists what a controller needs from a choice-question view: show a question, hide it or submit
 * without showing anything, ask whether it has been answered or has timed out, update the marks
 * after a submit error or a graded result, and move the board background. QuestionChoiceView
 * implements it.
 */
package com.garrora.vod_play.interact.questiononcechoice.view.subview;

import com.garrora.vod_play.interact.base.question.bundle.ChoiceQuestionBundle;

public interface QuestionChoiceViewable {
    /**
     * 显示数据
     */
    void showChoiceQuestion(ChoiceQuestionBundle choiceQuestionBundle);

    /**
     * 隐藏题目
     */
    void hideView();

    /**
     * 提交数据(无显示题目)
     */
    void commitData();

    /**
     * 判断是否作答
     */
    boolean isAnswer();

    /**
     * 时间是否结束
     */
    boolean isTimeFinish();

    /**
     * 提交错误地时候,修改UI
     */
    void onSubmitErr(String err);

    /**
     * 对学生提交的答案对错进行标识
     */
    void setChooseRightAnswerState();

    /**
     * 重置单选UI
     */
    void resetSingleChoice();

    /**
     * 设置选中后的UI
     */
    void setChooseAnswerState();

    /**
     * 监听事件
     */
    void setQuestionEventListener(QuestionChoiceView.QuestionOnceChoiceListener questionOnceChoiceListener);

    /**
     * 清空题目
     */
    void clear();

    /**
     * 停止倒计时
     */
    void destroy();


    /**
     * 隐藏提交view
     */
    void hideSubmitView();

    /**
     * 显示背景
     */
    void showBoardBack();

    /**
     * 隐藏背景
     */
    void hideBoardBack(int closeTime);

}
