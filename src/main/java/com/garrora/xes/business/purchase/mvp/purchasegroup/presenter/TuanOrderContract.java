package com.garrora.xes.business.purchase.mvp.purchasegroup.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PurchaseOrderRequest;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.TuanOrderWaitResult;

import java.util.List;

public interface TuanOrderContract {
    /**
     * A negative position passed to pyOrderCancle cancels the order without notifying the view.
     * This is how expired orders are cancelled in the background. getFinishOrRefundOrder acts only
     * on orderType 1 and 2.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 获取待付款订单列表
         * @param pageNum
         * @param pageSize
         */
        void getOrderList(int pageNum,int pageSize);

        /**
         * 获取已完成或者退款订单
         * @param pageNum
         * @param orderType 1已完成 2退款
         * @param TAG
         */
        void getFinishOrRefundOrder(int pageNum,int orderType,String TAG);

        /**
         * 取消付款中订单
         * @param orderId
         * @param position
         */
        void pyOrderCancle(String orderId,int position);


        /**
         * 获取分享海报
         * @param request
         */
        void getPurchaseShareImg(PurchaseOrderRequest request);


    }

    /**
     * The finished and refund error callbacks receive the server error message, whatever the
     * parameter is called. Their success callbacks may receive null when there is no student id or
     * no data.
     */
    interface View extends BaseView {

        /**
         * 获取付款中的班级列表
         * @param list 付款中的班级列表
         */
        void getWaitOrderSucc(List<TuanOrderWaitResult> list);

        /**
         * 获取付款中的班级列表出错
         */
        void getWaitOrderError();

        /**
         * 获取完成订单列表
         * @param list
         */
        void getPaymentOrderSucc(List<TuanOrderWaitResult> list);
        /**
         * 获取完成订单列表出错
         * @param TAG
         */
        void getPaymentOrderError(String TAG);

        /**
         * 获取退款中的班级列表
         * @param list 退款中的班级列表
         */
        void getRefundOrderSucc(List<TuanOrderWaitResult> list);

        /**
         * 获取退款中的班级列表出错
         * @param TAG
         */
        void getRefundOrderError(String TAG);

        /**
         * 取消付款中班级成功
         * @param position
         */
        void pyCancleOrderSucc(int position);

        /**
         * 获取分享海报
         * @param pictureUrl
         */
        void onGetPurchaseShareImg(String pictureUrl);

    }
}
