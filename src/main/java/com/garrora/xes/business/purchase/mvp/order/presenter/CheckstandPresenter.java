/*
 * Sends the checkout screen's network requests and turns their results into View callbacks and
 * business-tracking events. Each method builds one request and schedules it, either through
 * compose(RxUtil.rxSchedulerHelper()).subscribeWith or through NetHelper.request. It then hands
 * the subscription to addSubscribe. Inside each NetSubscriber, data failures, network failures and
 * successes are mapped to the matching View method, and many paths also record a
 * SignUpPayBusinessTrack event. The classid and applyPattern fields are shared by every tracking
 * call, so events logged before the setters run carry the initial values.
 */
package com.garrora.xes.business.purchase.mvp.order.presenter;

import com.garrora.xes.app.common.ktx.utils.SignUpPayBusinessTrack;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.business.purchase.base.BasePurchasePresenter;
import com.garrora.xes.business.purchase.constant.ValueMap;
import com.garrora.xes.business.purchase.mvp.order.model.AliPayStateBean;
import com.garrora.xes.business.purchase.mvp.order.model.AliPayStateRequestBean;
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
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.HashMap;
import java.util.Map;

public class CheckstandPresenter extends BasePurchasePresenter<CheckstandContract.View>
        implements CheckstandContract.Presenter {
    /**
     * Shared tracking value passed to every SignUpPayBusinessTrack call in this presenter. It
     * changes only through setApplyPattern.
     */
    private String applyPattern ="";
    /**
     * Tracking value like applyPattern. It is set through setClassid and read by each tracking
     * call.
     */
    private String classid = "";

    public CheckstandPresenter(CheckstandContract.View view) {
        super(view);
    }

    /**
     * Loads the folded list of payment channels for an order. It is not part of the contract
     * interface, so callers need the concrete presenter type. The request sends the amount
     * truncated toward zero, so 99.9 is sent as 99, while the failure log below records the full
     * double as text, "99.9".
     */
    public void getFoldChannel(double orderAmount, final String orderNo, final int changeOrder) {
        addSubscribe(API.getFoldPayChannelList((int) orderAmount, orderNo, changeOrder)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<PayChannelListBean>>(mView, 1) {
                    @Override
                    public void onNetFailed(int code, String msg) {
                        super.onNetFailed(code, msg);

                    }

                    @Override
                    public void onDataFailed(BaseResponse response) {
                        // The view is told first. The tracking call that follows records the
                        // request parameters together with the response's headers, id, message and
                        // status.
                        mView.onGetFoldChannelFail(response.getMsg());

                        // Rebuilds the request parameters by hand so the failure log can show them
                        // as JSON.
                        Map<String, String> parameter = new HashMap<>();
                        parameter.put("amount", orderAmount+"");
                        parameter.put("orderNo", orderNo);
                        parameter.put("changeOrder", changeOrder+"");
                        String requestParam = GsonUtil.gson().toJson(parameter);
                        SignUpPayBusinessTrack.setPayMethodsRequestFailed(response.getRequestHeaders(),
                                response.getRequestId(), requestParam, "/backstage/xes/pay/v1/getTypeList",
                                response.getMsg(), response.getStatus(), "process", orderNo,classid,applyPattern,"");
                    }

                    @Override
                    public void onDataSuccess(BaseResponse<PayChannelListBean> response) {
                        super.onDataSuccess(response);
                        PayChannelListBean data = response.getData();
                        mView.onGetFoldChannelSucc(data);
                        // Success is tracked as step 7-2 with the response's request id, the order
                        // number and the shared tracking fields.
                        SignUpPayBusinessTrack.track("7-2","获取支付方式成功",classid,"",response.getRequestId(),"process",orderNo,applyPattern,"");
                    }
                }));
    }

    /**
     * Asks the server whether a payment has completed. checkTime marks which attempt this is, and
     * only when it equals 2 do pending results reach the view. type is handed back unchanged in
     * checkPayStateSuccess and checkPayStateCancle.
     */
    @Override
    public void checkPayState(final String orderNumber, String payFlowNo, Long checkTime, final int type, final int payTypeID, boolean isSplitPay) {
        // The query start is tracked as step 9-1 before the request is built, with the channel id
        // as the last field.
        SignUpPayBusinessTrack.track("9-1","支付状态查询",classid,"","","process",orderNumber,applyPattern,payTypeID+"");
        final AliPayStateRequestBean params = new AliPayStateRequestBean();
        params.setPayFlowNo(payFlowNo);
        params.setOrderNo(orderNumber);
        params.setPayTypeId(payTypeID);
        // The request bean takes the split flag as an int: 1 for a combined payment, 0 otherwise.
        if (isSplitPay) {
            //是　组合支付
            params.setSplitPay(1);
        } else {
            params.setSplitPay(0);
        }

        addSubscribe(API.getFuturePayState(params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<AliPayStateBean>>(mView, 4) {
                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        // 60008: payment still in progress; only report it on the last check
                        if (code == 60008 && checkTime == 2 || code != 60008) {
                            if (mView == null) return;
                            mView.hideLoadingDialog();
                            mView.checkPayStateCancle(type);
                            mView.showErrorMsg(msg);
                        }
                    }

                    @Override
                    public void onDataFailed(BaseResponse response) {
                        super.onDataFailed(response);
                        String status = response.getStatus();
                        // Failure tracking follows the same rule as onFailed but compares the
                        // status as a string. A "60008" status is logged only on check 2, and any
                        // other status is logged on every check.
                        if(!status.equals("60008") || checkTime==2){
                            SignUpPayBusinessTrack.setPayFailed(response.getRequestHeaders(),
                                    response.getRequestId(), GsonUtil.gson().toJson(params), "/backstage/xes/pay/v1/getPayState",
                                    response.getMsg(), status, orderNumber, classid, applyPattern,payTypeID+"");
                        }

                    }

                    @Override
                    public void onDataSuccess(BaseResponse<AliPayStateBean> response) {
                        if (mView == null) return;


                        // A payStatus of 0 or 1 counts as not finished. Any other value, and also
                        // a missing data body, falls to the else branch and is reported as a
                        // successful payment.
                        if (response.getData() != null &&
                                (response.getData().payStatus == 1 || response.getData().payStatus == 0)) {

                            // On checks before the last one, a pending result leaves the view
                            // untouched.
                            if(checkTime==2){
                                mView.hideLoadingDialog();
                                mView.checkPayStateOnGoing(response.getData().tips_msg);
                            }
                        } else {
                            mView.hideLoadingDialog();
                            mView.checkPayStateSuccess(type);
                            // Success is tracked as step 9-2 with stage "end".
                            SignUpPayBusinessTrack.track("9-2","支付状态查询支付成功",classid,"",response.getRequestId(),"end",orderNumber,applyPattern,payTypeID+"");
                        }
                    }
                }));
    }

    /**
     * Requests payment parameters for a trade. An orderAmount equal to the exact string "0" with
     * payType 106 is the zero-amount path, handled separately on both success and failure. Text
     * such as "0.00" does not match and takes the channel path.
     */
    @Override
    public void payTrade(final PayTradeParams params) {
        addSubscribe(NetHelper.getInstance().request(API.payTrade(params), new NetSubscriber<BaseResponse<PayTradeResult>>(mView, 1) {
            @Override
            public void onDataFailed(BaseResponse response) {
                // The view hears of the failure before any tracking is done, in both branches
                // below.
                mView.onPayTradeFail(response.getRequestId(), response.getStatus(), response.getMsg());
                if(params.orderAmount.equals("0") && params.payType==106){
                    //0元跟踪日志
                    SignUpPayBusinessTrack.setPayZeroRequestFailed(response.getRequestHeaders(),
                            response.getRequestId(),
                            GsonUtil.gson().toJson(params),
                            "/v1/py/futurePay/doTrade",
                            response.getMsg(),
                            response.getStatus(),
                            params.orderNo,
                            classid,
                            applyPattern,
                            params.payType+"");

                }else{
                    String interfaceId = "";
                    String interfaceinfo = "";
                    // The tracking step depends on the channel: the cmb channel constant logs
                    // 8-4-2, and every other payType logs 8-5-2.
                    if(params.payType==ValueMap.PaymentChannel.payment_channel_cmb){
                        //8-4-2
                        interfaceId="8-4-2";
                        interfaceinfo="招行app支付参数配置获取失败";
                    }else{
                        //8-5-2
                        interfaceId="8-5-2";
                        interfaceinfo="支付宝支付获取参数配置失败";

                    }
                    SignUpPayBusinessTrack.setPayChannelFailed(response.getRequestHeaders(),
                            response.getRequestId(), GsonUtil.gson().toJson(params), "/v1/py/futurePay/doTrade",
                            response.getMsg(), response.getStatus(), interfaceId,
                            interfaceinfo, params.orderNo, classid,
                            applyPattern, params.payType+"");
                }
            }

            @Override
            public void onNetFailed(int code, String msg) {
                super.onNetFailed(code, msg);
            }

            @Override
            public void onDataSuccess(BaseResponse<PayTradeResult> response) {
                super.onDataSuccess(response);
                // On the zero-amount path the response data is ignored. A new PayTradeResult
                // carrying only payType "106" goes to the view, and success is tracked as step
                // 6-9.
                if(params.orderAmount.equals("0") && params.payType==106){
                    PayTradeResult payTradeResult = new PayTradeResult();
                    payTradeResult.payType = "106";
                    mView.onPayTradeSucc(payTradeResult);
                    SignUpPayBusinessTrack.track("6-9","收银台页面0元付成功",classid,"",response.getRequestId(),"end",params.orderNo,applyPattern,params.payType+"");

                }else{
                    PayTradeResult data = response.getData();
                    if (data != null) {
                        // payType is stamped from the request as its decimal string, so the view
                        // knows which channel the result belongs to.
                        data.payType = String.valueOf(params.payType);
                        mView.onPayTradeSucc(data);
                    } else {
                        // A success with no data is handled as a failure: the view gets
                        // onPayTradeFail, and the same channel tracking as onDataFailed is
                        // recorded.
                        mView.onPayTradeFail(response.getRequestId(),response.getStatus(),response.getMsg());
                        String interfaceId = "";
                        String interfaceinfo = "";
                        if(params.payType==ValueMap.PaymentChannel.payment_channel_cmb){
                            //8-4-2
                            interfaceId="8-4-2";
                            interfaceinfo="招行app支付参数配置获取失败";
                        }else{
                            //8-5-2
                            interfaceId="8-5-2";
                            interfaceinfo="支付宝支付获取参数配置失败";

                        }
                        SignUpPayBusinessTrack.setPayChannelFailed(response.getRequestHeaders(),
                                response.getRequestId(), GsonUtil.gson().toJson(params), "/v1/py/futurePay/doTrade",
                                response.getMsg(), response.getStatus(), interfaceId,
                                interfaceinfo, params.orderNo, classid,
                                applyPattern, params.payType+"");
                    }
                }
            }
        }));
    }

    /**
     * Fetches checkout prompt information. Only a non-null data body reaches the view, and
     * failures are left to the base NetSubscriber handling since none of its failure methods are
     * overridden.
     */
    @Override
    public void getCheckOutPromptInfo(String orderSource, String payMethod) {
        addSubscribe(API.getCheckOutPromptInfo(orderSource, payMethod)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<PayPromoteInfo>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<PayPromoteInfo> payPromoteInfoBaseResponse) {
                        super.onDataSuccess(payPromoteInfoBaseResponse);
                        PayPromoteInfo data = payPromoteInfoBaseResponse.getData();
                        if (data != null) {
                            mView.getCheckOutPromptInfoSucc(data);
                        }
                    }
                }));
    }

    @Override
    public void getClientIp() {
        addSubscribe(NetHelper.getInstance().request(API.getClientIp(), new NetSubscriber<BaseResponse<String>>(mView, 3) {
            @Override
            public void onDataSuccess(BaseResponse<String> stringBaseResponse) {
                super.onDataSuccess(stringBaseResponse);
                mView.onGetIp(stringBaseResponse.getData());
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                // On failure the view still gets onGetIp, with an empty string, so it receives a
                // result on this path as well.
                mView.onGetIp("");
            }
        }));
    }

    /**
     * Starts a trade on the dcep channel. It has the same shape as doTrade but its own endpoint
     * and response type, and failures are tracked with the dcep path.
     */
    @Override
    public void doTradeDcep(PayTradeParams payTradeParams) {
        addSubscribe(NetHelper.getInstance().request(API.doTradeDcep(payTradeParams), new NetSubscriber<BaseResponse<DcepTradeResponse>>(mView, 1) {
            @Override
            public void onDataFailed(BaseResponse response) {
                if (mView != null){
                    mView.onDoDcepTradeFail(response);
                    SignUpPayBusinessTrack.setPayweixinMiniprogramFailed(response.getRequestHeaders(),
                            response.getRequestId(),GsonUtil.gson().toJson(payTradeParams),"/backstage/xes/pay/v1/doTrade/dcep",response.getMsg(),response.getStatus(),
                            payTradeParams.orderNo,classid,applyPattern,String.valueOf(payTradeParams.payType));
                }
            }

            @Override
            public void onDataSuccess(BaseResponse<DcepTradeResponse> response) {
                if (mView != null) {
                    // A success without data goes to the failure callback as the response itself,
                    // which is null when the response is null.
                    if (response != null && response.getData() != null) {
                        mView.onDoDcepTradeSuccess(response.getData());
                    } else {
                        mView.onDoDcepTradeFail(response);
                    }
                }
            }
        }));
    }

    /**
     * Starts a standard trade. Data failures tell the view and record a tracking event, while
     * network failures go only to the base handling.
     */
    @Override
    public void doTrade(final PayTradeParams params) {
        addSubscribe(NetHelper.getInstance().request(API.doTrade(params), new NetSubscriber<BaseResponse<TradeResponse>>(mView, 4) {

            @Override
            public void onDataFailed(BaseResponse response) {
                if (mView != null) {
                    mView.onDoTradeFail(response);
                    SignUpPayBusinessTrack.setPayweixinMiniprogramFailed(response.getRequestHeaders(),
                            response.getRequestId(),GsonUtil.gson().toJson(params),"/backstage/xes/pay/v1/doTrade",response.getMsg(),response.getStatus(),
                            params.orderNo,classid,applyPattern,String.valueOf(params.payType));
                }
            }

            @Override
            public void onNetFailed(int code, String msg) {
                super.onNetFailed(code, msg);
            }

            @Override
            public void onDataSuccess(BaseResponse<TradeResponse> response) {
                if (mView != null) {
                    // As in doTradeDcep, a success without data goes to onDoTradeFail. This path
                    // records no tracking event.
                    if (response != null && response.getData() != null) {
                        mView.onDoTradeSuccess(response.getData());
                    } else {
                        mView.onDoTradeFail(response);
                    }
                }
            }
        }));
    }

    /**
     * Loads the split-payment breakdown. Data failures and network failures both end in the same
     * argument-free onGetSplitPayDetailFail, so the view cannot tell them apart.
     */
    @Override
    public void getSplitPayDetail(String orderSource) {
        addSubscribe(API.splitPayDetail(orderSource).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new NetSubscriber<BaseResponse<SplitBean>>(mView, 1) {
            @Override
            public void onDataSuccess(BaseResponse<SplitBean> splitBeanBaseResponse) {
                if (mView != null) {
                    mView.onGetSplitPayDetailSuccess(splitBeanBaseResponse.getData());
                }
            }

            @Override
            public void onDataFailed(BaseResponse response) {
                if (mView != null) {
                    mView.onGetSplitPayDetailFail();
                }
            }

            @Override
            public void onNetFailed(int code, String msg) {
                if (mView != null) {
                    mView.onGetSplitPayDetailFail();
                }
            }
        }));
    }


    /**
     * Switches the split-payment mode. onSwitchSplitMode gets true with the response data on
     * success, and false with null on both data and network failures.
     */
    @Override
    public void switchSplitMode(SplitModeParams params) {
        addSubscribe(API.switchSplitMode(params).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new NetSubscriber<BaseResponse<SplitModeResponse>>(mView, 1) {
            @Override
            public void onDataSuccess(BaseResponse<SplitModeResponse> response) {
                super.onDataSuccess(response);
                if (mView != null) {
                    mView.onSwitchSplitMode(true, response.getData());
                }
            }

            @Override
            public void onDataFailed(BaseResponse response) {
                if (mView != null) {
                    mView.onSwitchSplitMode(false, null);
                }
            }

            @Override
            public void onNetFailed(int code, String msg) {
                if (mView != null) {
                    mView.onSwitchSplitMode(false, null);
                }
            }
        }));
    }

    /**
     * Shows a "支付中" loading dialog, then saves the order through the newer save endpoint, passing
     * an empty string as the third argument.
     */
    @Override
    public void newSaveOrder(String mainOrderNo,final String orderNumber) {
        mView.showLoadingDialog("支付中");
        addSubscribe(API.newSaveOrder(mainOrderNo,orderNumber,"")
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<SaveOrderResult>>(mView, 1) {

                    @Override
                    public void onDataSuccess(BaseResponse<SaveOrderResult> saveOrderResultBaseResponse) {
                        mView.newSaveOrderSucess(saveOrderResultBaseResponse.getData());
                    }

                    @Override
                    public void onDataFailed(BaseResponse response) {
                        // Status code 90580 gets its own callback. Every other data failure only
                        // shows the server's message.
                        if(response.getStatusCode()==90580){
                            mView.newSaveOrderFail();
                        }else{
                            mView.showErrorMsg(response.getMsg());
                        }

                    }
                }));
    }

    // 获取银联在线(中信)参数配置获取 payment_channel_yinlianzhongxin
    @Override
    public void getFuturePayUrl(String mainOrderNo, String orderNumber,String url) {
        // Requests parameters for the payment_channel_yinlianzhongxin channel. It passes the two
        // order numbers in the order received, the channel constant, the fixed code "CS1000", the
        // given url and a fixed app return address. Only a non-null data body reaches the view,
        // where it is tracked as step 8-6-1, and a null body produces no callback.
        addSubscribe(API.futurePayUrl(mainOrderNo,orderNumber, ValueMap.PaymentChannel.payment_channel_yinlianzhongxin,"CS1000",url,"talxesapp://payback")
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<FutureModel>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<FutureModel> futureModelBaseResponse) {
                        if (futureModelBaseResponse.getData() != null) {
                            FutureModel data = futureModelBaseResponse.getData();
                            mView.getFuturePayUrlSucc(data);
                            SignUpPayBusinessTrack.track("8-6-1", "银联在线(中信)获取参数配置成功", classid, "", futureModelBaseResponse.getRequestId(), "process", orderNumber,
                                    applyPattern, ValueMap.PaymentChannel.payment_channel_yinlianzhongxin + "");
                        }
                    }
                }));
    }

    /**
     * Callbacks read classid when they run, not when the request starts, so requests already in
     * flight also log the new value.
     */
    public void setClassid(String classid){
        this.classid = classid;
    }

    /**
     * Sets applyPattern for tracking; it is read at callback time in the same way as classid.
     */
    public void setApplyPattern(String applyPattern){
        this.applyPattern = applyPattern;
    }

}
