/*
 * Contract for a paged evaluation list. getEvaluateList asks for one page, and the view receives
 * either the whole EvaluateBean for that page or the failure code and message.
 */
package com.garrora.xes.app.message.mvp.presenter;

import com.garrora.xes.app.message.mvp.model.EvaluateBean;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;

public interface EvaluateListContract {

    interface View extends BaseView {
        void getEvaluateListSuc(EvaluateBean evaluateBean);
        void getEvaluateListFail(int code, String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getEvaluateList(String type,String studentId,int pageNum);
    }

}
