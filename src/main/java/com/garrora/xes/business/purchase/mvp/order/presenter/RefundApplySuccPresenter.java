/*
 * Fetches image data for the refund-application success screen and passes the response data to the
 * view. Network failures are absorbed without any callback to the view.
 */
package com.garrora.xes.business.purchase.mvp.order.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.business.purchase.base.BasePurchasePresenter;
import com.garrora.xes.business.purchase.mvp.order.model.RefundApplySuccReqBean;
import com.garrora.xes.business.purchase.mvp.order.model.RefundApplySuccRespBean;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

/**
 * 退费申请提交页面
 */
public class RefundApplySuccPresenter extends BasePurchasePresenter<RefundApplySuccContract.View> implements RefundApplySuccContract.Presenter {

    public RefundApplySuccPresenter(RefundApplySuccContract.View view) {
        super(view);
    }

    /***获取图片***/
    @Override
    public void getImgAdvertising(RefundApplySuccReqBean mRespBean) {

        // The subscriber forwards success to the view and replaces the network-failure handling
        // with a no-op.
        NetSubscriber<BaseResponse<RefundApplySuccRespBean>> subscriber = new NetSubscriber<BaseResponse<RefundApplySuccRespBean>>(mView, 3) {
            @Override
            public void onDataSuccess(BaseResponse<RefundApplySuccRespBean> result) {
                // The response data goes to the view unchanged, with no null filtering on this
                // path.
                mView.getImgAdvertisingSucceed(result.getData());
            }

            // Overriding onNetFailed with an empty body and no super call means the base failure
            // handling does not run and the view is not told.
            @Override
            public void onNetFailed(int code, String msg) {
            }
        };

        addSubscribe(API.getRefundApplySuccImgAdvertising(mRespBean)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(subscriber));
    }


}
