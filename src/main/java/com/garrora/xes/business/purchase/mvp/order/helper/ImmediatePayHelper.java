/*
 * Runs a one-tap purchase flow in three network stages. It submits an order, then polls the order
 * detail until the server reports it ready. After that it either hands the detail to a checkout
 * screen, or submits a zero-amount payment and reports success with the order's class IDs. Each
 * request goes through NetHelper with a NetSubscriber and passes its Disposable to the caller's
 * callback, which also drives the loading dialog and navigation. Polling retries are counted in
 * one static field shared by all flows and reset at the start of each submit; failures end with a
 * checkout error or a fixed failure message on the view.
 */
package com.garrora.xes.business.purchase.mvp.order.helper;

import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.utils.SignUpPayBusinessTrack;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.business.purchase.api.PurchaseApis;
import com.garrora.xes.business.purchase.constant.ValueMap;
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult;
import com.garrora.xes.business.purchase.mvp.order.model.GetOrderDetailRequest;
import com.garrora.xes.business.purchase.mvp.order.model.PayTradeParams;
import com.garrora.xes.business.purchase.mvp.order.model.PayTradeResult;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PurchaseOrderBean;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.SubmitOrderBean;
import com.garrora.xes.business.purchase.net.PurchaseNetManager;
import com.garrora.xes.business.purchase.utils.DelayTimeHelper;
import com.garrora.xes.business.purchase.utils.FinishTimeHelper;
import com.garrora.xes.business.purchase.utils.TrackUtil;
import com.garrora.xes.xesapm.TalApm;
import com.elbevio.business.net.NetSubscriber;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ImmediatePayHelper {

    /**
     * Fetched once when the class loads and reused by every request below.
     */
    private static PurchaseApis api;
    /**
     * Remaining retry budget for the order-detail poll; shared by every flow and reset to
     * MAX_QUERY_COUNT by immediatePaySaveOrder.
     */
    private static int queryTime;
    /**
     * With 3, a pending order detail is requested up to four times: the first query plus three
     * delayed retries.
     */
    private static final int MAX_QUERY_COUNT = 3;

    static {
        api = PurchaseNetManager.Companion.getInstance().getApi();
        queryTime = MAX_QUERY_COUNT;
    }

    /**
     * Lets the caller own the UI: the helper only toggles the loading dialog, passes each
     * Disposable it creates through onNetRequest, and ends the flow in one of the two navigation
     * methods or with a view error message.
     */
    public interface ImmediatePayCallback {
        CommonDialog getUnCancelableDialog();

        void dismissUnCancelableDialog();

        void showLoadingDialog();

        void hideLoadingDialog();

        void onNetRequest(Disposable disposable);

        /**
         * Called with the order detail and a null message when the order is ready, or with a null
         * detail and a message when the order failed or polling ran out.
         */
        void toCheckStandActivityOrShowError(PurchaseOrderBean purchaseOrderBean, String errMsg);

        /**
         * classIds is a comma-joined list with no trailing comma, or empty when the order has no
         * classes.
         */
        void toPaySuccessActivity(CreateOrderResult createOrderResult, String classIds);
    }

    /**
     * Entry point: submits the order and, on success, starts polling its detail. isVirtualProduct
     * picks which submit endpoint is called; isToCheckStand picks how the flow ends (checkout
     * screen versus direct zero-amount pay). A null createOrderResult skips tracking, and on the
     * direct path it ends the flow with an error.
     */
    public static void immediatePaySaveOrder(final BaseView baseView, SubmitOrderBean submitOrderBean, final CreateOrderResult createOrderResult, final ImmediatePayCallback immediatePayCallback, boolean isToCheckStand, final boolean isVirtualProduct) {
        // Reset so a new flow starts with the full retry budget even if an earlier flow used it
        // up.
        queryTime = MAX_QUERY_COUNT;
        immediatePayCallback.showLoadingDialog();
        Flowable<BaseResponse<GetOrderDetailRequest>> flow;
        if (isVirtualProduct) {
            flow = api.requestSubmitOrder2(submitOrderBean);
        } else {
            flow = api.requestSubmitOrder(submitOrderBean);
        }
        // On success the loading dialog stays up because the detail poll continues the flow; only
        // the failure callbacks hide it here.
        Disposable disposable = NetHelper.getInstance().request(flow, new NetSubscriber<BaseResponse<GetOrderDetailRequest>>(baseView, 4) {
            @Override
            public void onFailed(int errorType, String msg) {
                super.onFailed(errorType, msg);
                immediatePayCallback.hideLoadingDialog();
                if (baseView != null) {
                    baseView.stateError();
                }
            }

            @Override
            public void onNetFailed(int errorType, String msg) {
                super.onNetFailed(errorType, msg);
                immediatePayCallback.hideLoadingDialog();
                if (baseView != null) {
                    baseView.stateError();
                }
                //埋点
                String url = isVirtualProduct ? "/backstage/xes/order/v1/order/exchange/submitOrder" : "/v1/exchangeCode/submitOrder";
                if (createOrderResult != null) {
                    SignUpPayBusinessTrack.setConfirmPayRequestFailed(null, "", GsonUtil.gson().toJson(submitOrderBean), url, msg, String.valueOf(errorType),createOrderResult.getOrderNo(),getClassId(createOrderResult));
                }
            }

            @Override
            public void onDataSuccess(BaseResponse<GetOrderDetailRequest> response) {
                super.onDataSuccess(response);
                // A response without data ends here without a detail query.
                if (response != null && response.getData() != null) {
                    // The order number from the submit response is the token the detail query
                    // polls with.
                    String orderToken = response.getData().getOrderNo();
                    // Starts a named timer that is ended under the same key when the detail query
                    // finally succeeds, so the reported duration covers every retry.
                    FinishTimeHelper.Companion.start("ImmediatePayHelperRequestOrderRes");
                    requestOrderRes(baseView, orderToken, createOrderResult, isToCheckStand, immediatePayCallback);
                }
            }

            @Override
            public void onDataFailed(BaseResponse response) {
                super.onDataFailed(response);
                String url = isVirtualProduct ? "/backstage/xes/order/v1/order/exchange/submitOrder" : "/v1/exchangeCode/submitOrder";
                //埋点
                if (createOrderResult != null) {
                    SignUpPayBusinessTrack.setConfirmPayRequestFailed(response.getRequestHeaders(),response.getRequestId(), GsonUtil.gson().toJson(submitOrderBean), url, response.getMsg(), response.getStatus(), createOrderResult.getOrderNo(),getClassId(createOrderResult));
                }
            }
        });
        immediatePayCallback.onNetRequest(disposable);
    }

    /**
     * 获取订单详情
     */
    private static void requestOrderRes(final BaseView baseView, final String orderToken, final CreateOrderResult createOrderResult, final boolean isToCheckStand, final ImmediatePayCallback immediatePayCallback) {
        // Queries the order detail. Only status "0" with data counts as ready. A network failure
        // ends the flow at once; every other outcome goes to orderResException, which decides
        // between retrying and giving up.
        Disposable disposable = NetHelper.getInstance().request(api.requestOrderRes(orderToken, "1"), new NetSubscriber<BaseResponse<PurchaseOrderBean>>(baseView, 4) {
            @Override
            public void onNetFailed(int errorType, String msg) {
                super.onNetFailed(errorType, msg);
                immediatePayCallback.hideLoadingDialog();
                if (baseView != null) {
                    baseView.showErrorMsg("报名失败");
                }
            }

            @Override
            public void onDataSuccess(BaseResponse<PurchaseOrderBean> response) {
                super.onDataSuccess(response);
                if (response != null && response.getData() != null) {
                    if ("0".equals(response.getStatus())) {
                        // Reporting errors are swallowed so they cannot stop the navigation below.
                        try {
                            Map<String,Object> interfaceInvokingDuration = new HashMap<>();
                            interfaceInvokingDuration.put("url_api","/v1/exchangeCode/orderRes");
                            // Retries already used: 0 when the first query succeeds, 2 when it
                            // succeeds after two retries (queryTime down from 3 to 1).
                            interfaceInvokingDuration.put("polling_cout",(3-queryTime));
                            interfaceInvokingDuration.put("polling_duration",FinishTimeHelper.Companion.end("ImmediatePayHelperRequestOrderRes"));
                            TalApm.reportRealTimeLog(interfaceInvokingDuration);
                        }catch(Exception e){
                        }

                        // Checkout path: the detail goes to the checkout screen, and the query is
                        // recorded for tracking with an empty message.
                        if (isToCheckStand) {
                            immediatePayCallback.hideLoadingDialog();
                            immediatePayCallback.toCheckStandActivityOrShowError(response.getData(), null);
                            HashMap<String, String> exchangeMap = new HashMap<>();
                            exchangeMap.put("orderToken", orderToken);
                            exchangeMap.put("isPromptlyApply", "1");
                            String exchangeJson = GsonUtil.gson().toJson(exchangeMap);
                            if(createOrderResult!=null){
                                SignUpPayBusinessTrack.setConfirmPayRequestFailed(response.getRequestHeaders(), response.getRequestId(),exchangeJson, "/v1/exchangeCode/orderRes", "", response.getStatus(),createOrderResult.getOrderNo(),getClassId(createOrderResult));
                            }

                        } else {
                            // Direct path: without a createOrderResult there is nothing to pay, so
                            // the flow ends with the failure message.
                            if (createOrderResult != null) {
                                startPay(baseView, createOrderResult, immediatePayCallback);
                            } else {
                                if (baseView != null) {
                                    immediatePayCallback.hideLoadingDialog();
                                    baseView.showErrorMsg("报名失败");
                                }
                            }
                        }
                    } else {
                        orderResException(baseView, response, orderToken, response.getMsg(), createOrderResult, isToCheckStand, immediatePayCallback);
                    }
                } else {
                    orderResException(baseView, response, orderToken, response.getMsg(), createOrderResult, isToCheckStand, immediatePayCallback);
                }

            }

            @Override
            public void onDataFailed(BaseResponse response) {
                super.onDataFailed(response);
                orderResException(baseView, response, orderToken, response.getMsg(), createOrderResult, isToCheckStand, immediatePayCallback);
            }

        });
        immediatePayCallback.onNetRequest(disposable);
    }

    /**
     * Sorts a failed detail query. A null response or status "500013" is treated as still pending
     * and retried through queryTimer. Any other status is final and ends the flow, either on the
     * checkout screen with the server message or as a view error.
     */
    private static void orderResException(final BaseView baseView, BaseResponse<PurchaseOrderBean> response, String orderToken, String msg, CreateOrderResult createOrderResult, boolean isToCheckStand, final ImmediatePayCallback immediatePayCallback) {
        if (response != null && !"500013".equals(response.getStatus())) {
            immediatePayCallback.hideLoadingDialog();
            if (isToCheckStand) {
                immediatePayCallback.toCheckStandActivityOrShowError(null, response.getMsg());
                HashMap<String, String> exchangeMap = new HashMap<>();
                exchangeMap.put("orderToken", orderToken);
                exchangeMap.put("isPromptlyApply", "1");
                String exchangeJson = GsonUtil.gson().toJson(exchangeMap);
                //创建订单失败埋点
                if (createOrderResult != null) {
                    SignUpPayBusinessTrack.setConfirmPayRequestFailed(response.getRequestHeaders(),response.getRequestId(),exchangeJson, "/v1/exchangeCode/orderRes", "", response.getStatus(), createOrderResult.getOrderNo(),getClassId(createOrderResult));
                }
            } else {
                if (baseView != null) {
                    baseView.showErrorMsg("报名失败");
                }
            }

        } else {
            queryTimer(baseView, orderToken, msg, createOrderResult, isToCheckStand, immediatePayCallback);
        }
    }

    /**
     * Schedules one more detail query after a delay while budget remains. Starting from 3,
     * failures step queryTime to 2, 1, 0, and each retry waits the delay DelayTimeHelper gives for
     * the new count. A failure at 0 gives up and shows msg, the message carried from the last
     * failed response.
     */
    private static void queryTimer(final BaseView baseView, final String orderToken, final String msg, final CreateOrderResult createOrderResult, final boolean isToCheckStand, final ImmediatePayCallback immediatePayCallback) {
        if (queryTime >= 1) {
            queryTime--;
            // The timer's Disposable also goes to the callback, so a pending retry is handed over
            // the same way as the network requests.
            Disposable disposable = Observable.timer(DelayTimeHelper.getDownDelayTimeInImmediatePayHelper(queryTime), TimeUnit.MILLISECONDS).subscribe(aLong -> requestOrderRes(baseView, orderToken, createOrderResult, isToCheckStand, immediatePayCallback));
            immediatePayCallback.onNetRequest(disposable);
        } else {
            immediatePayCallback.hideLoadingDialog();
            if (isToCheckStand) {
                immediatePayCallback.toCheckStandActivityOrShowError(null, msg);
            } else {
                if (baseView != null) {
                    baseView.showErrorMsg("报名失败");
                }
            }
        }
    }

    /**
     * Sends the zero-amount pay request built from the order, then tracks the pay attempt right
     * away without waiting for the response. createOrderResult must be non-null here;
     * requestOrderRes checks that before calling.
     */
    private static void startPay(final BaseView baseView, final CreateOrderResult createOrderResult, final ImmediatePayHelper.ImmediatePayCallback immediatePayCallback) {
        final PayTradeParams payTradeParams = getPayTradeParam(createOrderResult);
        Disposable disposable = NetHelper.getInstance().request(api.payTrade(payTradeParams), new NetSubscriber<BaseResponse<PayTradeResult>>(baseView, 4) {

            @Override
            public void onDataFailed(BaseResponse response) {
                immediatePayCallback.hideLoadingDialog();
                if (baseView != null) {
                    baseView.showErrorMsg("报名失败");
                }

            }

            @Override
            public void onNetFailed(int errorType, String msg) {
                super.onNetFailed(errorType, msg);
                immediatePayCallback.hideLoadingDialog();
                if (baseView != null) {
                    baseView.showErrorMsg("报名失败");
                }
            }

            @Override
            public void onDataSuccess(final BaseResponse<PayTradeResult> response) {
                super.onDataSuccess(response);
                immediatePayCallback.hideLoadingDialog();
                // Only a response for a zero amount with pay type 106 leads to the success screen;
                // any other success just hides the dialog.
                if (payTradeParams.orderAmount.equals("0") && payTradeParams.payType == 106) {

                    PayTradeResult payTradeResult = new PayTradeResult();
                    payTradeResult.payType = "106";
                    processPaySuccessPara(createOrderResult, immediatePayCallback);
                }
            }
        });
        immediatePayCallback.onNetRequest(disposable);

        HashMap<String, String> map = new HashMap<>();
        map.put("order_no", createOrderResult.getOrderNo());
        map.put("type", "0");
        TrackUtil.track("14-028-003$0.0.7", map);
    }

    /**
     * 获取支付成功回调参数
     */
    private static void processPaySuccessPara(final CreateOrderResult createOrderResult, final ImmediatePayCallback immediatePayCallback) {
        // Joins every class ID across all promotion groups with commas; groups with null or empty
        // class lists are skipped.
        final StringBuilder classIds = new StringBuilder();
        if (createOrderResult.getPromotGroups() != null && createOrderResult.getPromotGroups().size() > 0) {
            for (int i = 0; i < createOrderResult.getPromotGroups().size(); i++) {
                if (createOrderResult.getPromotGroups().get(i).getClasses() != null && createOrderResult.getPromotGroups().get(i).getClasses().size() > 0) {
                    for (int j = 0; j < createOrderResult.getPromotGroups().get(i).getClasses().size(); j++) {
                        classIds.append(createOrderResult.getPromotGroups().get(i).getClasses().get(j).getClassId()).append(",");
                    }
                }
            }
        }
        String classNo = classIds.toString();
        // Drops the trailing comma: classes 12 and 34 build "12,34," and pass "12,34", while no
        // classes pass an empty string.
        immediatePayCallback.toPaySuccessActivity(createOrderResult, TextUtils.isEmpty(classNo) ? "" : classNo.substring(0, classIds.length() - 1));
    }

    /**
     * 获取支付参数
     */
    private static PayTradeParams getPayTradeParam(CreateOrderResult data) {
        // Builds a zero-amount pay request whose order info is the class names of all groups
        // joined by spaces, skipping null groups and null classes.
        PayTradeParams payTradeParams = new PayTradeParams();
        payTradeParams.orderNo = data.getOrderNo();
        StringBuffer buffer = new StringBuffer();
        List<CreateOrderResult.PromotGroupsBean> promotGroupsBeans = data.getPromotGroups();
        if (promotGroupsBeans != null && promotGroupsBeans.size() > 0) {
            for (int i = 0; i < promotGroupsBeans.size(); i++) {
                CreateOrderResult.PromotGroupsBean bean = promotGroupsBeans.get(i);
                if (bean != null && bean.getClasses() != null) {
                    List<CreateOrderResult.PromotGroupsBean.ClassesBean> classesBeans = bean.getClasses();
                    for (int j = 0; j < classesBeans.size(); j++) {
                        CreateOrderResult.PromotGroupsBean.ClassesBean classesBean = classesBeans.get(j);
                        if (classesBean != null) {
                            // Names "Math" and "Art" build "Math Art " here, and the trim below
                            // leaves "Math Art".
                            buffer.append(classesBean.getClassName() + " ");
                        }
                    }
                }
            }
        }
        payTradeParams.orderInfo = buffer.toString().trim();
        // The pay type is the parsed zero-pay channel constant; a non-numeric constant would throw
        // NumberFormatException here.
        payTradeParams.payType = Integer.parseInt(ValueMap.PaymentChannel.payment_channel_alipay_zeroPay);
        payTradeParams.orderAmount = "0";
        return payTradeParams;
    }

    /**
     * No-op callback whose dialog getter returns null, so a caller can extend it and override only
     * the methods it uses.
     */
    public static class DefaultImmediatePayCallBack implements ImmediatePayCallback {
        @Override
        public CommonDialog getUnCancelableDialog() {
            return null;
        }

        @Override
        public void dismissUnCancelableDialog() {

        }

        @Override
        public void showLoadingDialog() {

        }

        @Override
        public void hideLoadingDialog() {

        }

        @Override
        public void onNetRequest(Disposable disposable) {

        }

        @Override
        public void toCheckStandActivityOrShowError(PurchaseOrderBean purchaseOrderBean, String errMsg) {

        }

        @Override
        public void toPaySuccessActivity(CreateOrderResult createOrderResult, String classIds) {

        }

    }

    /**
     * Uses the same comma join as processPaySuccessPara but also accepts a null order, returning
     * an empty string; the tracking calls above use it to tag events.
     */
    public static String getClassId(CreateOrderResult createOrderResult){
        StringBuilder classIds = new StringBuilder();
        if(createOrderResult != null && createOrderResult.getPromotGroups()!=null && createOrderResult.getPromotGroups().size()>0){
            for (int i=0;i<createOrderResult.getPromotGroups().size();i++){
                if(createOrderResult.getPromotGroups().get(i).getClasses()!=null && createOrderResult.getPromotGroups().get(i).getClasses().size()>0){
                    for (int j=0;j<createOrderResult.getPromotGroups().get(i).getClasses().size();j++){
                        classIds.append(createOrderResult.getPromotGroups().get(i).getClasses().get(j).getClassId()).append(",");
                    }
                }
            }
        }
        String classIdsStr = classIds.toString();
        return TextUtils.isEmpty(classIdsStr)?"":classIdsStr.substring(0,classIds.length()-1);
    }
}
