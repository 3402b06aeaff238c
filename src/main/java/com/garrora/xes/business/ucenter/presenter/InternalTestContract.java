/*
 * Declares a one-request contract: the presenter submits a SelectGroupBean and the view receives
 * the server's SelectGroupBean response or null.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.ucenter.model.SelectGroupBean;

public interface InternalTestContract {

    interface View extends BaseView{
        void betaVersionSelectResult(BaseResponse<SelectGroupBean> result);
    }

    interface Presenter extends BasePresenter<View>{
        void betaVersionSelect(SelectGroupBean selectGroupBean);
    }
}
