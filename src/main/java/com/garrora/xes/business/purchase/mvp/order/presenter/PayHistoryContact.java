/*
 * Declares the contract between a pay history screen and its presenter. The presenter fetches pay
 * history, refund details, purchase condition data and a group share image, and answers through
 * the matching View callbacks. onGetDetailSucc has no request method here. PayHistoryPresenter
 * feeds it from getPkgPtDetail, which callers can reach only through the concrete class.
 */
package com.garrora.xes.business.purchase.mvp.order.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.purchase.mvp.order.model.PayHistoryOrderItemBean;
import com.garrora.xes.business.purchase.mvp.order.model.RefundDetialBean;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PkgPtDetailInfoBean;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PurchaseOrderRequest;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PurchasePaySuccBean;

import java.util.ArrayList;

public interface PayHistoryContact {

    interface View extends BaseView {
        //获取支付历史
        void onGetPayHistory(ArrayList<PayHistoryOrderItemBean> list);

        //获取退费详情
        void onGetRefundDetialSucc(RefundDetialBean mRefundDetialBean);

        //获取买了么数据
        void onGetPurchaseCondtion(PurchasePaySuccBean result);
        //获取拼团分享图片成功
        void onGetPurchaseShareImg(String url);
        //获取详情成功
        void onGetDetailSucc(BaseResponse<PkgPtDetailInfoBean> baseResponse);
    }

    interface Presenter extends BasePresenter<PayHistoryContact.View> {
        //获取支付历史
        void getPayHistory(String uid, String cache_time, String payables_type);

        //获取退费详情
        void getRefundDetial(String orderId);

        //查询是否开启买了么
        void getPurchaseCondtion(String orgCode, String grade, String subject);

        /**
         * Takes the whole request object; the presenter reads its termId for a tracking event
         * before sending it.
         */
        void getPurchaseShareImg(PurchaseOrderRequest req);
    }
}
