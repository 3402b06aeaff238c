/*
 * Declares the contract for the refund-application success screen: the presenter requests an image
 * using a request bean, and the view receives the response bean through getImgAdvertisingSucceed.
 */
package com.garrora.xes.business.purchase.mvp.order.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.purchase.mvp.order.model.RefundApplySuccReqBean;
import com.garrora.xes.business.purchase.mvp.order.model.RefundApplySuccRespBean;

public interface RefundApplySuccContract {

    interface View extends BaseView {
        //获取图片
        void getImgAdvertisingSucceed(RefundApplySuccRespBean mRespBean);

    }

    interface Presenter extends BasePresenter<View> {
        //获取图片
        void getImgAdvertising(RefundApplySuccReqBean mRespBean);
    }
}
