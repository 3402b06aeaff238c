/*
 * Operations the exam view calls on its presenter: setInfo supplies the activity ids and extra
 * fields before commit sends one answer or commitAll sends the whole set.
 */
package com.garrora.xol.newclass.interact.questionexam.view.subview.exam.presenter;

import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.List;
import java.util.Map;

public interface ExamPresenterable extends IBasePresenter {

    /**
     * current is the index in list of the bundle being answered when the set is submitted.
     */
    void commitAll(List<BaseQuestionBundle> list, int current);

    void commit(BaseQuestionBundle bundle, int current);

    void setInfo(String actId, String actTempId, Map<String, String> ext);

    void setIsLive(boolean isLive);

    void destroy();
}
