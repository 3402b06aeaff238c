/*
 * Declares what a question-paper pager must offer. It takes a list of bundles together with a
 * report id and a report flag, then tracks and sets the current page. Each operation works on a
 * given position: refreshing or fetching user data, resetting a paper, showing its analysis,
 * toggling loading and setting button state. It also exposes a listener setter and a destroy hook.
 */
package com.garrora.xol.newclass.interact.ui.question.paper;

import android.content.Context;

import com.garrora.xol.newclass.interact.ui.question.view.GetUserDataCallBack;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.List;

public interface IQuestionPagerViewHolder {

    void destroy(Context mContext);

    /**
     * 题包获取当前页和设置当前页
     */
    int getCurrentPosition();
    void setPosition(int currentPosition);


    List<BaseQuestionBundle> getPagerData();

    /**
     * 获取试卷数量
     */
    int getPaperSize();
    void setData(List<BaseQuestionBundle> list, Context mContext, String reportId, boolean isReport);

    /**
     * 主动刷新当前页面数据
     */
    void setPaperUserData(int position);

    /**
     * 重置指定位置的试卷
     */
    void resetPaper(int position);

    /**
     * 获取用户数据
     */
    void getUserData(int position, GetUserDataCallBack getUserDataCallBack);

    /**
     * 展示题目解析
     */
    void showPaperAnalysis(int position);

    //隐藏题目loading状态
    void hidePaperLoading(int position);

    void showPaperLoading(int position);

    /**
     * 处理按钮状态
     */
    void processBtnStatus(boolean b, int position);

    void setQuestionPagerListener(QuestionPaperViewHolder.QuestionPagerListener questionPagerListener);
}
