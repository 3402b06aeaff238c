/*
 * Defines the checkout screen's MVP contract. The Presenter methods start requests for payment,
 * trade, split-payment, prompt and order-save calls. The View methods are the callbacks that
 * report each request's success or failure. CheckstandPresenter implements Presenter and calls
 * these callbacks from its network subscribers.
 */
package com.garrora.xes.business.purchase.mvp.order.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.purchase.mvp.order.model.DcepTradeResponse;
import com.garrora.xes.business.purchase.mvp.order.model.FutureModel;
import com.garrora.xes.business.purchase.mvp.order.model.PayChannelListBean;
import com.garrora.xes.business.purchase.mvp.order.model.PayPromoteInfo;
import com.garrora.xes.business.purchase.mvp.order.model.PayTradeParams;
import com.garrora.xes.business.purchase.mvp.order.model.PayTradeResult;
import com.garrora.xes.business.purchase.mvp.order.model.SaveOrderResult;
import com.garrora.xes.business.purchase.mvp.order.model.SplitBean;
import com.garrora.xes.business.purchase.mvp.order.model.SplitModeParams;
import com.garrora.xes.business.purchase.mvp.order.model.SplitModeResponse;
import com.garrora.xes.business.purchase.mvp.order.model.TradeResponse;

public interface CheckstandContract {
    public interface View extends BaseView {

        void onGetFoldChannelSucc(PayChannelListBean response);

        void onGetFoldChannelFail(String msg);

        /**
         * Receives the request id, status and message of a failed payTrade call. The presenter
         * also calls it when a success on the channel path comes back with no data.
         */
        void onPayTradeFail(String requestId, String status, String msg);

        void onPayTradeSucc(PayTradeResult mResponseBean);

        /**
         * Called only on the final payment-state check when the payment is still pending, with the
         * server's tip text.
         */
        void checkPayStateOnGoing(String tipsMsg);

        /**
         * Here and in checkPayStateCancle, type is the value passed into checkPayState, handed
         * back unchanged.
         */
        void checkPayStateSuccess(int type);

        void checkPayStateCancle(int type);

        void refreshOrder();

        void getCheckOutPromptInfoSucc(PayPromoteInfo promptInfo);

        /**
         * Gets the address from the server, or an empty string when the request fails.
         */
        void onGetIp(String ip);

        void onDoDcepTradeSuccess(DcepTradeResponse data);

        void onDoDcepTradeFail(BaseResponse response);

        void onDoTradeSuccess(TradeResponse tradeResponse);

        void onDoTradeFail(BaseResponse response);


        /**
         * The bean may be null, because the presenter forwards the data field without checking it.
         */
        void onGetSplitPayDetailSuccess(SplitBean splitBean);

        void onGetSplitPayDetailFail();
        //  组合支付 拆分支付后，切换支付方式后的结果
        //  success true 请求成功;false 切换模式请求失败。
        void onSwitchSplitMode(boolean success, SplitModeResponse splitModeResponse);

        // 获取银联在线(中信)参数配置获取
        void getFuturePayUrlSucc(FutureModel futureModel);

        //新版本保存收银台接口成功
        void newSaveOrderSucess(SaveOrderResult newSaveOrder);

        void newSaveOrderFail();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * lastCheckPayTime marks the attempt. In the presenter, only the value 2 lets pending and
         * failure results reach the view.
         */
        void checkPayState(String orderNo, String payFlowNo, Long lastCheckPayTime, int type,
                           int channelId, boolean isSplitPay);

        void payTrade(PayTradeParams payTradeParams);

        void getCheckOutPromptInfo(String payMethod, String payType);

        void getClientIp();

        void doTradeDcep(PayTradeParams payTradeParams);

        void doTrade(PayTradeParams params);

        void getSplitPayDetail(String orderNo);

        void switchSplitMode(SplitModeParams params);

        // 获取银联在线(中信)参数配置获取
        void getFuturePayUrl(String orderNumber, String mainOrderNo, String url);

        // 新版本保存收银台接口
        void newSaveOrder(String mainOrderNo, String orderNumber);
    }

}
