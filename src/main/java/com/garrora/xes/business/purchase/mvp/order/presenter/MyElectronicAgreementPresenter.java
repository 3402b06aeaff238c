/*
 * Loads the user's contract list for the electronic agreement screen and reports it to the view,
 * or puts the view into its error state on failure.
 */
package com.garrora.xes.business.purchase.mvp.order.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.business.purchase.base.BasePurchasePresenter;
import com.garrora.xes.business.purchase.mvp.order.model.ContractResponse;
import com.garrora.xes.business.purchase.mvp.order.model.GetContractListRequestBean;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.List;

/**
 * @Description 我的电子协议
 */
public class MyElectronicAgreementPresenter extends BasePurchasePresenter<MyElectronicAgreementContact.View> implements MyElectronicAgreementContact.Presenter {

    public MyElectronicAgreementPresenter(MyElectronicAgreementContact.View mView) {
        super(mView);
    }

    @Override
    public void getContractList(GetContractListRequestBean bean, final boolean isRefresh, final boolean isLoadMore) {
        // isRefresh and isLoadMore are final so the anonymous subscriber can capture them; they
        // are echoed unchanged to getContractListSucceed so the view can match the result to the
        // load that asked for it.
        addSubscribe(API.getContractList(bean).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<List<ContractResponse>>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<List<ContractResponse>> responseBean) {
                        super.onDataSuccess(responseBean);
                        // A null response or null list returns silently, calling neither the
                        // success callback nor stateError.
                        if (responseBean == null || responseBean.getData() == null) {
                            return;
                        }
                        mView.getContractListSucceed(responseBean.getData(), isRefresh, isLoadMore);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        // Both this business failure and the network failure below end in
                        // stateError after the base handling, so the view shows the same error
                        // state for either.
                        mView.stateError();
                    }

                    @Override
                    public void onNetFailed(int code, String msg) {
                        super.onNetFailed(code, msg);
                        mView.stateError();
                    }
                }));
    }
}
