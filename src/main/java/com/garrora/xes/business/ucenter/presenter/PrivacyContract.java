/*
 * Declares the privacy-policy list contract: the presenter asks for the policies at a given
 * position, and the view gets the resulting list on success only.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.ucenter.model.PolicyListBean;

import java.util.List;

public interface PrivacyContract {
    interface View extends BaseView {

        void getPrivacyPolicyListSucc(List<PolicyListBean> groupBean);

    }

    interface Presenter extends BasePresenter<View> {

        void getPrivacyPolicyList(int position);

    }
}
