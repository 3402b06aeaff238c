/*
 * Saves edited guardian info to the server and reports back to ParentsModifyContract.View, one
 * request per call, with the Disposable registered through addSubscribe. Success calls
 * saveHKParentInfoSuccess. A server-side rejection and a network failure both call
 * saveHKParentInfoFailed with a message, so the view sees a single failure path for either.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.xeslogin.model.HKParentInfoBean;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import io.reactivex.disposables.Disposable;

public class ParentsModifyPresenter extends RxPresenter<ParentsModifyContract.View> implements ParentsModifyContract.Presenter {


    private CenterApis API;

    public ParentsModifyPresenter(ParentsModifyContract.View mView) {
        super(mView);
        this.API = CenterNetManager.getInstance().getApi();
    }

    /**
     * The reply's data is typed Object and never read; only which callback fires matters.
     */
    @Override
    public void saveHKParentInfo(HKParentInfoBean hkParentInfoBean) {
        Disposable subscribe = API.saveHKParentInfo(hkParentInfoBean)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<Object>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<Object> baseResponse) {
                        super.onDataSuccess(baseResponse);
                        mView.saveHKParentInfoSuccess();
                    }

                    @Override
                    public void onDataFailed(BaseResponse baseResponse) {
                        super.onDataFailed(baseResponse);
                        mView.saveHKParentInfoFailed(baseResponse.getMsg());
                    }

                    @Override
                    public void onNetFailed(int statusCode, String error) {
                        super.onNetFailed(statusCode, error);
                        // Here the message is the network error text from NetSubscriber, not the
                        // server's msg field, so the view shows whichever text the failing layer
                        // supplied.
                        mView.saveHKParentInfoFailed(error);
                    }
                });
        addSubscribe(subscribe);
    }
}
