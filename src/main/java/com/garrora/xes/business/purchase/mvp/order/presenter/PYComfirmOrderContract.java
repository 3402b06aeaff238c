/*
 * Defines the contract between the confirm-order view and its presenter: View lists the results
 * pushed back, and Presenter lists the requests the view can start. In the presenter shown, a
 * successful save leads to polling for the order result. That polling ends in
 * immediatePaySaveOrderSucc or showErrorDialog. Order creation ends in createOrderSucc, where null
 * marks a failed creation.
 */
package com.garrora.xes.business.purchase.mvp.order.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderRequest;
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult;
import com.garrora.xes.business.purchase.mvp.order.model.ExChangeCodeResp;
import com.garrora.xes.business.purchase.mvp.order.model.NewSaveOrderBean;
import com.garrora.xes.business.purchase.mvp.order.model.OrderPayStay;
import com.garrora.xes.business.purchase.mvp.order.model.OrderSelectCouponBean;
import com.garrora.xes.business.purchase.mvp.order.model.OrderSelectCouponRequestBean;
import com.garrora.xes.business.purchase.mvp.order.model.SaveOrderBean;
import com.garrora.xes.business.purchase.mvp.order.model.SaveOrderResult;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PurchaseOrderBean;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.SubmitOrderBean;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface PYComfirmOrderContract {

    interface View extends BaseView {

        /**
         * May receive null from createOrder when creation fails, network failure included, so
         * implementations must handle a null result.
         */
        void createOrderSucc(CreateOrderResult result);

        void createOrderError(BaseResponse response);

        void onSaveOrderSucc(SaveOrderResult result);

        void payOrderSucc(CreateOrderResult result);

        void changeGrade(String grade);

        void ruxueTest(String quest);

        /**
         * The presenter fills the second argument with the response status or an empty error code.
         */
        void showErrorDialog(String title, String reqId);

        void getConfirmOrderSelectCouponListSucc(Map<String, OrderSelectCouponBean> couponMap);

        /**
         * Receives the server status when a VIP order creation fails.
         */
        void go2Page(String statu);

        void immediatePaySaveOrderSucc(PurchaseOrderBean orderBean);

        void orderPayStaySucc(OrderPayStay payStay);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * isVipOrder selects between the VIP endpoints and the scholarship endpoints, for the save
         * and for the result polling that follows it.
         */
        void doSaveOrder(SaveOrderBean requestBean,boolean isVipOrder);

        void doNewSaveOrder(NewSaveOrderBean bean);

        void waitPayCreateOrder(String orderNo, String orderToken);

        void getConfirmOrderSelectCouponList(OrderSelectCouponRequestBean bean);

        void createOrder(CreateOrderRequest requestBean,boolean isVipOrder);

        /**
         * Lets a caller register a Disposable created elsewhere through the same addSubscribe used
         * for the presenter's own requests.
         */
        void onRequestNet(Disposable disposable);

        void orderPayStay(Map<String,String> params);

        void immediatePayCreateOrder(ExChangeCodeResp resp);

        void immediatePaySaveOrder(SubmitOrderBean bean);
    }
}
