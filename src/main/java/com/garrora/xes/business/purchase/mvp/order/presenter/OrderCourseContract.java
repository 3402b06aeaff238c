/*
 * Declares the view and presenter pair for course orders. It covers listing, detail, creating or
 * transferring an order for payment, cancelling, paid and refunded lists, filter conditions and
 * per-order stage data. Presenter requests are answered through the view's callbacks, and some of
 * these have separate error callbacks.
 */
package com.garrora.xes.business.purchase.mvp.order.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult;
import com.garrora.xes.business.purchase.mvp.order.model.FilterRequestBean;
import com.garrora.xes.business.purchase.mvp.order.model.GetOrderDetailRequest;
import com.garrora.xes.business.purchase.mvp.order.model.OrderBaseBean;
import com.garrora.xes.business.purchase.mvp.order.model.OrderRefundResult;
import com.garrora.xes.business.purchase.mvp.order.model.OrderRequestBean;
import com.garrora.xes.business.purchase.mvp.order.model.OrderWaitResult;
import com.garrora.xes.business.purchase.mvp.order.model.PaidClassFilterModel;
import com.garrora.xes.business.purchase.mvp.order.model.TransfOrderResponseBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiV2StagesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程 订单 合同 契约
 */
public interface OrderCourseContract {
    interface View extends BaseView{
        // 奖学金 课程来源
        void onRequestSourceData(PaidClassFilterModel dataInfo);
        void getOrderDetailSucceed(List<OrderRefundResult> orderRefundResults);
        void dataListEmpty();
        /**
         * Takes back the same OrderRequestBean and ArrayList<String> types that waitPayCreateOrder
         * receives, alongside the created order result.
         */
        void payOrderSucc(CreateOrderResult orderResult, OrderRequestBean requestBean, ArrayList<String> ids);
        /**
         * Mirrors getTranserOrderDetial's parameters, including its updataPayType flag, next to
         * the transfer order result.
         */
        void payTranserOrderSucc(TransfOrderResponseBean orderResult, OrderRequestBean requestBean, boolean updataPayType,ArrayList<String> ids);
        /**
         * Receives an int position, the same type pyOrderCancle takes along with the course id.
         */
        void pyCancleOrderSucc(int position);
        void getWaitOrderError();
        void getWaitOrderSucc(List<OrderWaitResult> waitOrderResult);
        void getPaymentOrderSucc(int pageIndex, OrderBaseBean.OfficialAccountBean officialAccount, List<OrderRefundResult> paidOrderResult);
        void getPaymentOrderError(String response);
        /**
         * Delivers the OrderRefundResult together with the whole TuifeiV2StagesBean response, not
         * just its data; onDataLoadedFailed carries the failure code and message.
         */
        void onDataLoaded(OrderRefundResult dataInfo, BaseResponse<TuifeiV2StagesBean> response);
        void onDataLoadedFailed(int code,  String msg);
    }
    interface Presenter extends BasePresenter<View>{
        void getOrderList(int pageNum, int pageSize);
        void getOrderDetail(GetOrderDetailRequest requesBean);
        void waitPayCreateOrder(OrderRequestBean orderRequest, String couponId, String cross, ArrayList<String> ids);
        void getTranserOrderDetial(OrderRequestBean orderRequest, String couponId, boolean updataPayType, ArrayList<String> ids);
        void pyOrderCancle(String courseId, int position);
        /**
         * Takes the page index and size, then item, course, stage and reason strings in that
         * order; getPaymentOrderSucc also carries a pageIndex with its results.
         */
        void getFinishOrRefundOrder(int pageIndex, int pageSize, String item, String coursrId, String stageId, String reason);
        // 筛选条件
        void getPayConditionList(FilterRequestBean requestBean);
        /**
         * Takes the order whose data to load, and onDataLoaded hands the same type back with the
         * response.
         */
        void loadData(OrderRefundResult dataInfo);
    }
}
