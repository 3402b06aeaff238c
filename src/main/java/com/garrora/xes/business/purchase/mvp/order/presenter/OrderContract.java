/*
 * Declares the view and presenter pair for the paid or refunded order list, covering paging, a
 * scholarship tip check and the contract-signing query.
 */
package com.garrora.xes.business.purchase.mvp.order.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.purchase.mvp.order.model.OrderBaseBean;
import com.garrora.xes.business.purchase.mvp.order.model.OrderRefundResult;
import com.garrora.xes.business.purchase.mvp.order.model.QueryNeedContractResponse;

import java.util.List;

/**
 * 订单 合同 契约
 */

public interface OrderContract {
    interface View extends BaseView{
        /**
         * Receives the order status, official account data and order list in one call;
         * getPayOrRefundError is the failure counterpart that carries only a message.
         */
        void getPayOrRefundSuccess(int orderStatus, OrderBaseBean.OfficialAccountBean officialAccount, List<OrderRefundResult> orderRefundResults);
        void getPayOrRefundError(String message);
        // 是否需要弹起奖学金通知
        void scholarshipTabResult(boolean isScholship);
        // 查询是否需要签署协议
        void queryNeedContractSuccees(QueryNeedContractResponse queryNeedContractResponse);
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * pageIndex and pageSize select the page, and linkWechat is passed through as given.
         */
        void getPayOrRefundOrder(int pageIndex, int pageSize, String linkWechat);
        //请求是否需要显示奖学金tip
        void scholarshipTab(int paidCountCourse);
        // 查询是否需要签署协议
        void queryNeedContract();
    }
}
