/*
 * The contract that the multi-question challenge view uses to drive its presenter. setInfo
 * supplies the activity ids and ext that every later commit sends. Commits go either per question
 * or as a full set, and destroy ends the session.
 */
package com.garrora.xol.newclass.interact.questionchallenge.view.subview.many.persenter;

import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.List;
import java.util.Map;

public interface ManyChallengePresenterable extends IBasePresenter {
    /**
     * 提交所有题
     */
    void commitAll(List<BaseQuestionBundle> list, int currrentItem);

    /**
     * 提交单题
     */
    void commit(BaseQuestionBundle bundle, int position);

    void setInfo(String actId, String actTempId, Map<String, String> ext);

    void setIsLive(boolean isLive);

    /**
     * 页面销毁
     */
    void destroy();
}
