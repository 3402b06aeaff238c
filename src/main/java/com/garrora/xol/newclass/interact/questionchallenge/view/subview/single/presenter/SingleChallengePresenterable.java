/*
 * Contract the single-challenge view uses: setInfo stores the activity ids and extras, onCommit
 * submits the answers, and destroy runs at teardown.
 */
package com.garrora.xol.newclass.interact.questionchallenge.view.subview.single.presenter;

import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.List;
import java.util.Map;

/**
 * 单题玩法指令presenter.
 */
public interface SingleChallengePresenterable extends IBasePresenter {
    void onCommit(List<BaseQuestionBundle> list, int usedTime);

    void setInfo(String actId, String actTempId, Map<String, String> ext);

    void destroy();
}
