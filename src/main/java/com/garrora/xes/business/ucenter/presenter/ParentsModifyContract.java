/*
 * Declares the guardian-info edit contract: the presenter saves one guardian record, and the view
 * hears either success or failure with a message it can show.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.xeslogin.model.HKParentInfoBean;

public interface ParentsModifyContract {

    interface View extends BaseView {

        void saveHKParentInfoSuccess();

        void saveHKParentInfoFailed(String msg);
    }

    interface Presenter extends BasePresenter<View> {

        void saveHKParentInfo(HKParentInfoBean hkParentInfoBean);
    }

}
