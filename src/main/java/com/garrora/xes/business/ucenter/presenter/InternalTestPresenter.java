/*
 * Submits the selected group through CenterApis.betaVersionSelect and hands the result to
 * betaVersionSelectResult.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.business.ucenter.model.SelectGroupBean;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

public class InternalTestPresenter extends RxPresenter<InternalTestContract.View> implements InternalTestContract.Presenter {

    /**
     * Taken from the CenterNetManager singleton once per presenter.
     */
    private CenterApis API = CenterNetManager.getInstance().getApi();

    public InternalTestPresenter(InternalTestContract.View view) {
        super(view);
    }

    /**
     * Each override calls its super method first, so the base NetSubscriber handling still runs,
     * and then notifies the view.
     */
    @Override
    public void betaVersionSelect(SelectGroupBean selectGroupBean) {
        addSubscribe(API.betaVersionSelect(selectGroupBean)
                .compose(RxUtil.<BaseResponse<SelectGroupBean>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<SelectGroupBean>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<SelectGroupBean> response) {
                        super.onDataSuccess(response);
                        mView.betaVersionSelectResult(response);
                    }

                    @Override
                    public void onDataFailed(BaseResponse response) {
                        super.onDataFailed(response);
                        mView.betaVersionSelectResult(null);
                    }

                    @Override
                    public void onNetFailed(int errorCode, String errorMsg) {
                        super.onNetFailed(errorCode, errorMsg);
                        mView.betaVersionSelectResult(null);
                    }
                }));
    }
}
