/*
 * Loads refund progress stages for the progress screen. It puts the view into its loading state
 * before the request and hands the response data straight to the view on success.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.business.purchase.base.BasePurchasePresenter;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiStagesBean;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

public class TuifeiProgressPresenter extends BasePurchasePresenter<TuifeiProgressContract.View> implements TuifeiProgressContract.Presenter {

    public TuifeiProgressPresenter(TuifeiProgressContract.View view) {
        super(view);
    }

    @Override
    public void loadTuifeiProgress(String refundId, String version, String classId) {
        mView.stateLoading();
        addSubscribe(API.getTuifeiProgress(refundId, version, classId).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<TuifeiStagesBean>>(mView,2) {
                    @Override
                    public void onDataSuccess(BaseResponse<TuifeiStagesBean> res) {
                        // Failures go to the subscriber's default handling, because no failure
                        // callback is overridden here; the data passed on may be null.
                        mView.onTuifeiProgressLoaded(res.getData());
                    }
                }));
    }
}
