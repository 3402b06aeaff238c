/*
 * Declares the view and presenter pair for the electronic agreement list. The presenter's
 * getContractList takes a request bean plus refresh and load-more flags, and the view receives the
 * contract list together with the same two flags.
 */
package com.garrora.xes.business.purchase.mvp.order.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.purchase.mvp.order.model.ContractResponse;
import com.garrora.xes.business.purchase.mvp.order.model.GetContractListRequestBean;

import java.util.List;

/**
 * @Description 我的电子协议
 */
public interface MyElectronicAgreementContact {

    interface View extends BaseView {
        void getContractListSucceed(List<ContractResponse> contractResponse, boolean isRefresh, boolean isLoadMore);
    }

    interface Presenter extends BasePresenter<View> {
        void getContractList(GetContractListRequestBean bean, boolean isRefresh, boolean isLoadMore);
    }

}
