/*
 * Drives order confirmation by creating orders, saving them and polling for the saved order's
 * result, loading usable coupons and submitting payment deferrals. It reports each outcome to the
 * confirm-order view. Every request comes from API with a NetSubscriber bound to mView and is
 * registered with addSubscribe, either directly or through NetHelper. After doSaveOrder or
 * doNewSaveOrder succeeds, queryTime is reset to MAX_QUERY_COUNT and a timer is started before
 * requestOrderRes polls. A 500013 status or a null response goes through queryTimer, which retries
 * after a delay until queryTime runs out. VIP orders use separate endpoints throughout, chosen by
 * the isVipOrder flag.
 */
package com.garrora.xes.business.purchase.mvp.order.presenter;

import android.os.Handler;
import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.utils.SignUpPayBusinessTrack;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.JNIUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.ecryption.RSA;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.business.purchase.base.BasePurchasePresenter;
import com.garrora.xes.business.purchase.mvp.order.activity.PaySuccessActivity;
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderRequest;
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult;
import com.garrora.xes.business.purchase.mvp.order.model.ExChangeCodeResp;
import com.garrora.xes.business.purchase.mvp.order.model.NewSaveOrderBean;
import com.garrora.xes.business.purchase.mvp.order.model.OrderPayStay;
import com.garrora.xes.business.purchase.mvp.order.model.OrderSelectCouponBean;
import com.garrora.xes.business.purchase.mvp.order.model.OrderSelectCouponRequestBean;
import com.garrora.xes.business.purchase.mvp.order.model.SaveOrderBean;
import com.garrora.xes.business.purchase.mvp.order.model.SaveOrderRequest;
import com.garrora.xes.business.purchase.mvp.order.model.SaveOrderResult;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PrepareOrderBean;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PurchaseOrderBean;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.SubmitOrderBean;
import com.garrora.xes.business.purchase.utils.DelayTimeHelper;
import com.garrora.xes.business.purchase.utils.FinishTimeHelper;
import com.garrora.xes.xesapm.TalApm;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class PYComfirmOrderPresenter extends BasePurchasePresenter<PYComfirmOrderContract.View>
        implements PYComfirmOrderContract.Presenter {

    /**
     * Retry budget for result polling: with 3, one save can lead to at most four result requests,
     * the first one plus three delayed retries.
     */
    final int MAX_QUERY_COUNT = 3;
    /**
     * Remaining retries, shared by every polling chain on this presenter; reset only when a save
     * succeeds and decremented only in queryTimer.
     */
    int queryTime = MAX_QUERY_COUNT;

    public PYComfirmOrderPresenter(PYComfirmOrderContract.View view) {
        super(view);
        // Passes the key from JNIUtil to RSA's static setter each time a presenter is constructed.
        RSA.setRsaPublicKey(JNIUtil.getRsaKey());
    }

    /**
     * 提交延期支付
     */
    @Override
    public void orderPayStay(Map<String, String> params) {
        addSubscribe(API.orderPayStay(params)
                .compose(RxUtil.<BaseResponse<OrderPayStay>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<OrderPayStay>>(mView, 4) {
                    @Override
                    public void onDataSuccess(BaseResponse<OrderPayStay> resultData) {
                        // Nothing reaches the view when the deferral data is null.
                        if (resultData.getData() != null) {
                            if (mView != null) {
                                mView.orderPayStaySucc(resultData.getData());
                            }
                        }
                    }
                })
        );
    }

    /**
     * 获取结算页可用优惠券列表
     */
    @Override
    public void getConfirmOrderSelectCouponList(OrderSelectCouponRequestBean confirmOrderBean) {
        addSubscribe(API.getConfirmOrderSelectCouponList(confirmOrderBean)
                .compose(RxUtil.<BaseResponse<Map<String,OrderSelectCouponBean>>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<Map<String,OrderSelectCouponBean>>>(mView, 1) {

                    @Override
                    public void onDataSuccess(BaseResponse<Map<String,OrderSelectCouponBean>> resultData) {
                        if (resultData != null) {
                            // The data may be null; the view receives whatever map the server
                            // returned, null included.
                            Map<String,OrderSelectCouponBean> orderSelectCouponBean = resultData.getData();
                            mView.getConfirmOrderSelectCouponListSucc(orderSelectCouponBean);
                        }
                    }
                }));
    }

    /**
     * 创建订单
     */
    public void createOrder(CreateOrderRequest requestBean,boolean isVipOrder) {
        // The callbacks below do not hide this dialog themselves.
        mView.showLoadingDialog();

        // isVipOrder picks the VIP creation endpoint or the scholarship one; both produce a
        // CreateOrderResult.
        addSubscribe((isVipOrder ? API.getVipCreaterOrder(requestBean) : API.createOrderScholarship(requestBean)).compose(RxUtil.<BaseResponse<CreateOrderResult>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<CreateOrderResult>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<CreateOrderResult> resultData) {
                        CreateOrderResult result = resultData.getData();
                        if (result != null) {
                            // Copies the order flag into a static field of PaySuccessActivity,
                            // state read outside this presenter.
                            PaySuccessActivity.isOrderFlag = result.isOrderFlag;
                            mView.createOrderSucc(result);
                        }
                    }

                    @Override
                    public void onDataFailed(BaseResponse resultData) {
                        super.onDataFailed(resultData);
                        // A VIP failure routes the view by the response status, while a
                        // scholarship failure reports a null result.
                        if (isVipOrder){
                            mView.go2Page(resultData.getStatus());
                        }else {
                            mView.createOrderSucc(null);
                        }
                    }

                    @Override
                    public void onNetFailed(int status, String msg) {
                        super.onNetFailed(status, msg);
                        // A network failure reports a null result for both order kinds.
                        mView.createOrderSucc(null);
                    }
                }));
    }


    private PrepareOrderBean getPrepareOrderParams(ExChangeCodeResp resp){
       // Copies four fields of the exchange-code response into the prepare-order body; resp must
       // be non-null.
       return new PrepareOrderBean(resp.classId,resp.classType,resp.couponCodeList,resp.goodsType);
    }

    /**
     * 立即下单 获取创单请求的参数
     */
    public void immediatePayCreateOrder(ExChangeCodeResp resp){
        mView.showLoadingDialog();
        // Goes through NetHelper.request instead of compose and subscribeWith; what it returns is
        // registered with addSubscribe in the same way.
        addSubscribe(NetHelper.getInstance().request(
                API.immediatePayCreateOrder(getPrepareOrderParams(resp))
                ,new NetSubscriber<BaseResponse<CreateOrderResult>>(mView, 1){
            @Override
            public void onDataSuccess(BaseResponse<CreateOrderResult> response) {
                super.onDataSuccess(response);
                // Only a response with data reaches createOrderSucc; otherwise this override sends
                // nothing to the view.
                if (response!=null&&response.getData()!=null){
                    mView.createOrderSucc(response.getData());
                }
            }

            @Override
            public void onDataFailed(BaseResponse response) {
                super.onDataFailed(response);
            }
        }));
    }


    @Override
    public void immediatePaySaveOrder(SubmitOrderBean bean) {

    }

    //处理其他的网络请求
    @Override
    public void onRequestNet(Disposable disposable) {
        addSubscribe(disposable);
    }

    private void showErrorDialog(String msg, String requestId) {
        mView.showErrorDialog(msg, requestId);
    }

    //查询下单结果
    public void requestOrderRes(String orderToken,boolean isVipOrder) {
        // Without a stored student id, polling stops at once and only the loading dialog is
        // hidden; no error is shown.
        String studentId = PreferenceUtil.getStr("student_id");
        if (TextUtils.isEmpty(studentId)) {
            if (mView != null) {
                mView.hideLoadingDialog();
            }
            return;
        }
        // For VIP orders, orderToken carries the order number that doSaveOrder passes in; the
        // scholarship query gets an empty second argument.
        Flowable<BaseResponse<PurchaseOrderBean>> flowable = isVipOrder ? API.doVipOrderRes(orderToken) : API.requestOrderResScholarship(orderToken,"");
        addSubscribe(NetHelper.getInstance().request(flowable, new NetSubscriber<BaseResponse<PurchaseOrderBean>>(mView, 4) {
                @Override
                public void onDataSuccess(BaseResponse<PurchaseOrderBean> response) {
                    super.onDataSuccess(response);
                    if (response != null && response.getData() != null) {
                        // Only status "0" with data counts as a finished order; any other status
                        // goes to orderResException.
                        if ("0".equals(response.getStatus())) {
                            if (mView != null) {
                                mView.hideLoadingDialog();
                                // Any exception from the metrics report is swallowed, so the view
                                // still receives immediatePaySaveOrderSucc.
                                try {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("url_api", "/backstage/xes/order/v1/saveOrderResult");
                                    // Number of retries used: after two retries queryTime is 1, so
                                    // 3 - 1 = 2 is logged.
                                    map.put("polling_cout", MAX_QUERY_COUNT - queryTime);
                                    // Ends the timer that doSaveOrder or doNewSaveOrder started
                                    // under the same key.
                                    map.put("polling_duration", FinishTimeHelper.Companion.end("PYComfirmOrderPresenterRequestOrderRes")); // 轮询总耗时
                                    TalApm.reportRealTimeLog(map);
                                } catch (Exception e) {
                                }

                                mView.immediatePaySaveOrderSucc(response.getData());
                            }
                        } else {

                            orderResException(response,orderToken,response.getMsg(),isVipOrder);
                        }
                    } else {
                        // Reached when the response or its data is null.
                        orderResException(response,orderToken,response.getMsg(),isVipOrder);
                    }
                }

                @Override
                public void onDataFailed(BaseResponse response) {
                    super.onDataFailed(response);

                    // Business failures share the same handling, so a 500013 status here is
                    // retried as well.
                    orderResException(response,orderToken,response.getMsg(),isVipOrder);
                }
            }));
    }

    //当数据错误，或者status不为0时，进行的错误处理逻辑
    private void orderResException(BaseResponse<PurchaseOrderBean> response,String orderToken,String msg,boolean isVipOrder) {
        if (response != null) {
            // 500013 is the only status that is retried; any other status ends polling with an
            // error dialog and a failure event.
            if ("500013".equals(response.getStatus())) {
                queryTimer(orderToken, msg, response.getStatus(),isVipOrder,response);
            } else if (mView != null) {
                mView.hideLoadingDialog();
                // The dialog's second argument is the response status.
                mView.showErrorDialog(response.getMsg(), response.getStatus());
                String urlApi = isVipOrder ? "/backstage/xes/membership/order/orderRes" : "/backstage/xes/order/v1/saveOrderResult";
                HashMap<String, String> obj = new HashMap<>();
                obj.put("orderToken", orderToken);
                String params = GsonUtil.gson().toJson(obj);
                String orderNo = "";
                // orderNo stays an empty string when the response carries no data.
                if (response.getData() != null) {
                    orderNo = response.getData().orderNo;
                }
                SignUpPayBusinessTrack.setConfirmPayRequestFailed(response.getRequestHeaders(), response.getRequestId(),
                        params,urlApi, response.getMsg(), response.getStatus(), orderNo, "");
            }
        }else {
            // A null response is retried with an empty error code.
            queryTimer(orderToken,msg,"",isVipOrder,response);
        }

    }

    private void queryTimer(String orderToken,String msg,String errorCode,boolean isVipOrder,BaseResponse<PurchaseOrderBean> response) {
        // Example: starting from 3, the three retries use delays computed for remaining counts 2,
        // 1 and 0. A fourth failure finds queryTime at 0 and falls into the error branch.
        if (queryTime >= 1) {
            queryTime--;
            // new Handler() binds to the calling thread's Looper, so the retry is posted to the
            // thread that delivered the failed response.
            new Handler()
                    .postDelayed(() -> requestOrderRes(orderToken,isVipOrder), DelayTimeHelper.getDownDelayTimeInPYComfirmOrderPresenter(queryTime)); // 剩余次数作为延时基数
        } else {
            // Once retries are exhausted, the dialog shows the last message and error code, and
            // the failure is tracked with orderToken as the only request parameter.
            showErrorDialog(msg, errorCode);
            String urlApi = isVipOrder ? "/backstage/xes/membership/order/orderRes" : "/backstage/xes/order/v1/saveOrderResult";
            HashMap<String, String> obj = new HashMap<>();
            obj.put("orderToken", orderToken);
            String params = GsonUtil.gson().toJson(obj);
            String orderNo = "";
            if (response.getData() != null) {
                orderNo = response.getData().orderNo;
            }
            SignUpPayBusinessTrack.setConfirmPayRequestFailed(response.getRequestHeaders(), response.getRequestId(), params,
                    urlApi, response.getMsg(), response.getStatus(), orderNo, "");
        }
    }

    @Override
    public void doSaveOrder(SaveOrderBean requestBean,boolean isVipOrder) {
        // Without a stored student id the save is silently skipped.
        String studentId = PreferenceUtil.getStr("student_id");
        if (TextUtils.isEmpty(studentId)) {
            return;
        }

        // VIP saves send only the inner SaveOrderRequest, while scholarship saves send the whole
        // bean.
        Flowable<BaseResponse<SaveOrderResult>> flowable = isVipOrder ? API.doVipSaveOrder(requestBean.getSaveOrderRequest()) : API.doSaveOrderScholarship(requestBean);
        addSubscribe(flowable .compose(RxUtil.<BaseResponse<SaveOrderResult>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<SaveOrderResult>>(mView, 1) {

                    @Override
                    public void onDataSuccess(BaseResponse<SaveOrderResult> resultData) {
                        SaveOrderResult result = resultData.getData();
                        if (result != null) {
                            // Resetting here gives each successful save its own full retry budget
                            // before polling starts.
                            queryTime = MAX_QUERY_COUNT;
                            FinishTimeHelper.Companion.start("PYComfirmOrderPresenterRequestOrderRes");
                            if (isVipOrder){
                                // The VIP result query is keyed by the order number, the
                                // scholarship one by the order token.
                                requestOrderRes(result.getOrderNo(),true);
                            }else {
                                requestOrderRes(result.orderToken,false);
                            }
                        }
                    }

                    @Override
                    public void onDataFailed(BaseResponse resultData) {
                        // The integer status code 90580 sends the whole response to
                        // createOrderError; any other failure shows only its message.
                        if (resultData.getStatusCode() == 90580) {
                            mView.createOrderError(resultData);
                        } else {
                             mView.showErrorMsg(resultData.getMsg());
                        }
                        // The failure event records the endpoint path, the request body as JSON,
                        // the order number and the comma-joined class ids.
                        String urlApi = isVipOrder ? "/backstage/xes/membership/order/saveOrder" : "/backstage/xes/order/v1/saveOrder";
                        String param = GsonUtil.gson().toJson(requestBean.getSaveOrderRequest());
                        SignUpPayBusinessTrack.setConfirmPayRequestFailed(resultData.getRequestHeaders(), resultData.getRequestId(),param,urlApi,resultData.getMsg(),resultData.getStatus(),
                                requestBean.getSaveOrderRequest().getOrderNo(), getClassId(requestBean.getSaveOrderRequest()));
                    }
                }));
    }

    @Override
    public void doNewSaveOrder(NewSaveOrderBean bean) {
        String studentId = PreferenceUtil.getStr("student_id");
        if (TextUtils.isEmpty(studentId)) {
            return;
        }

        // Same flow as the scholarship path of doSaveOrder, on the save-order-and-contract
        // endpoint; the result is always polled by orderToken as a non-VIP order.
        addSubscribe(API.doNewSaveOrder(bean).compose(RxUtil.<BaseResponse<SaveOrderResult>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<SaveOrderResult>>(mView, 1) {

                    @Override
                    public void onDataSuccess(BaseResponse<SaveOrderResult> resultData) {
                        SaveOrderResult result = resultData.getData();
                        if (result != null) {
                            queryTime = MAX_QUERY_COUNT;
                            FinishTimeHelper.Companion.start("PYComfirmOrderPresenterRequestOrderRes");
                            requestOrderRes(result.orderToken,false);
                        }
                    }

                    @Override
                    public void onDataFailed(BaseResponse resultData) {
                        if (resultData.getStatusCode() == 90580) {
                            mView.createOrderError(resultData);
                        } else {
                            mView.showErrorMsg(resultData.getMsg());
                        }
                        String urlApi = "/backstage/xes/order/v1/order/saveOrderAndContract";
                        String param = GsonUtil.gson().toJson(bean);
                        SignUpPayBusinessTrack.setConfirmPayRequestFailed(resultData.getRequestHeaders(), resultData.getRequestId(), param,
                                urlApi, resultData.getMsg(), resultData.getStatus(),
                                bean.getSaveOrderRequest().getOrderNo(), getClassId(bean.getSaveOrderRequest()));
                    }
                }));
    }

    /**
     * Joins the class ids of all class promotions with commas: ids 12 and 34 give "12,34". A null
     * request or an empty promotion list gives an empty string.
     */
    public static String getClassId(SaveOrderRequest requestBean) {
        String classId = "";
        if (null != requestBean && null != requestBean.getClassPromotions() && requestBean.getClassPromotions().size() > 0) {
            for (int i = 0; i < requestBean.getClassPromotions().size(); i++) {
                SaveOrderRequest.ClassPromotionsBean classPromotionsBean = requestBean.getClassPromotions().get(i);
                classId += classPromotionsBean.getClassId() + ",";
            }
        }
        // Drops the comma appended after the last id.
        if (!TextUtils.isEmpty(classId)) {
            classId = classId.substring(0, classId.length() - 1);
        }
        return classId;
    }

    @Override
    public void waitPayCreateOrder(String orderToken, String orderNo) {
        // Without a stored student id the request is silently skipped, and any loading dialog is
        // left as it is.
        String studentId = PreferenceUtil.getStr("student_id");
        if (TextUtils.isEmpty(studentId)) {
            return;
        }

        addSubscribe(API.waitPayCreateOrder(orderToken, orderNo).compose(RxUtil.<BaseResponse<CreateOrderResult>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<CreateOrderResult>>(mView, 1) {

                    @Override
                    public void onDataSuccess(BaseResponse<CreateOrderResult> resultData) {
                        // The loading dialog is hidden on success and in both overridden failure
                        // callbacks, but payOrderSucc fires only when data is present.
                        mView.hideLoadingDialog();
                        CreateOrderResult result = resultData.getData();
                        if (result != null) {
                            mView.payOrderSucc(result);
                        }
                    }

                    @Override
                    public void onFailed(int status, String msg) {
                        super.onFailed(status, msg);
                        mView.hideLoadingDialog();
                    }

                    @Override
                    public void onNetFailed(int status, String msg) {
                        super.onNetFailed(status, msg);
                        mView.hideLoadingDialog();
                    }
                }));
    }

}
