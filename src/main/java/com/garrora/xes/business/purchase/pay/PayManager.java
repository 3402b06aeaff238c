/*
 * Launches an Alipay payment from a host activity and turns the returned activity result into
 * OnPayManagerListener callbacks. alipay() starts AlipayPayActivity or an alipays URI for a result
 * with request code 111 or 113 and keeps the Builder in alipayBuild, so the host must later pass
 * its onActivityResult through this class. For 111 and 112 a "success" status starts up to three
 * server state queries, and the first conclusive answer ends the polling; for 113 the status maps
 * straight to a callback. The loading dialog is shown and hidden only when the host is a
 * BaseMvpActivity that is not finishing.
 */
package com.garrora.xes.business.purchase.pay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.ktx.utils.SignUpPayBusinessTrack;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.api.PurchaseApis;
import com.garrora.xes.business.purchase.mvp.order.model.AliPayStateBean;
import com.garrora.xes.business.purchase.mvp.order.model.AliPayStateRequestBean;
import com.garrora.xes.business.purchase.mvp.order.model.AlipayConfig;
import com.garrora.xes.business.purchase.mvp.order.model.AlipayUrlConfig;
import com.garrora.xes.business.purchase.net.PurchaseNetManager;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

/**
 * 科目的支付，订单 界面调用支付， 监听支付结果
 */
public class PayManager {

    /**
     * Host used for the loading dialog; alipay() launches from its own activity argument instead.
     */
    private final Activity activity;

    /**
     * Values for Builder.paramType; onActivityResult compares against the literal 1, which equals
     * alipayConfigParam.
     */
    public static final int alipayUrlParam = 0;//支付宝支付，url参数
    public static final int alipayConfigParam = 1;//支付宝支付，config参数

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to pick
     * the result path.
     */
    public static final int ALIPAY_CHANNEL_CHECK_STATUS = 111;//支付宝支付，回调时轮询状态
    public static final int ALIPAY_CHANNEL_NOT_CHECK_STATUS = 113;//支付宝支付，回调时不轮询状态
    public static final int VISAPAY_CHANNEL = 112;//信用卡支付，回调

    private PurchaseApis api;

    public PayManager(Activity activity) {
        this.activity = activity;
        api = PurchaseNetManager.Companion.getInstance().getApi();
    }

    /**
     * Config input is serialized to JSON and always uses request code 111. URL input opens
     * AlipayPayActivity with pay_url when no code-pay URL was set, otherwise an ACTION_VIEW intent
     * on that URI, using 111 or 113 per isCheckPayStatus. Any other paramType launches nothing and
     * leaves alipayBuild unchanged.
     */
    public PayManager alipay(Activity activity, Builder build) {
        if (build.paramType == alipayConfigParam) {
            String orderInfoStr = GsonUtil.gson().toJson(build.alipayConfig);
            Intent intent = new Intent(activity, AlipayPayActivity.class);
            intent.putExtra("payJson", orderInfoStr);
            activity.startActivityForResult(intent, ALIPAY_CHANNEL_CHECK_STATUS);
            // Kept so onActivityResult can later find the order number and the tracking fields.
            alipayBuild = build;
        } else if (build.paramType == alipayUrlParam) {
            Intent intent;
            String aliCodePayUrl = build.aliCodePayUrl;
            if (TextUtils.isEmpty(aliCodePayUrl)) {
                intent = new Intent(activity, AlipayPayActivity.class);
                intent.putExtra("payUrl", build.alipayUrlConfig.pay_url);
            } else {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(aliCodePayUrl));
            }
            if (build.isCheckPayStatus) {
                activity.startActivityForResult(intent, ALIPAY_CHANNEL_CHECK_STATUS);
            } else {
                activity.startActivityForResult(intent, ALIPAY_CHANNEL_NOT_CHECK_STATUS);
            }
            alipayBuild = build;
//            拉起支付宝收银台
        }

        return this;
    }


    public PayManager visapay(Activity activity, Builder build) {

        return this;
    }


    /**
     * Nothing happens when data is null or the request code is not one of the three channel codes.
     * For 111 the order number comes from alipayConfig.getOrderNo() when paramType is 1 and from
     * alipayUrlConfig.payFlowNo otherwise; 111 and 112 poll the server, 113 does not.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, int payTypeId, boolean isSplitPay) {
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case ALIPAY_CHANNEL_CHECK_STATUS:
                if (null != alipayBuild) {
                    if (alipayBuild.paramType == 1) {
                        //查询支付状态  如果是支付成功状态会回调该接口完成订单的支付状态完成
                        checkPayState(data, true, alipayBuild.alipayConfig.getOrderNo(), payTypeId, isSplitPay);
                    } else {
                        checkPayState(data, true, alipayBuild.alipayUrlConfig.payFlowNo, payTypeId, isSplitPay);
                    }
                }
                break;
            case VISAPAY_CHANNEL:
                if (null != visaBuild) {
                    checkPayState(data, false, visaBuild.visaOutTradeNo, payTypeId, isSplitPay);
                }
                break;
            case ALIPAY_CHANNEL_NOT_CHECK_STATUS:
                checkPayState(data, payTypeId);
                break;
        }
    }


    /**
     * Maps the returned status straight to the listener with no server query; a status other than
     * the three handled strings is ignored.
     */
    private void checkPayState(Intent data, int payTypeId) {
        String resultCode = data.getStringExtra("payStatus");
        switch (resultCode) {
            case "success":
                if (onPayManagerListener != null) {
                    onPayManagerListener.paySuccess();
                }
                break;
            case "fail":
                if (onPayManagerListener != null) {
                    onPayManagerListener.payError("");
                    // The tracked order number follows the same paramType choice as
                    // onActivityResult, falling back to empty strings when no Builder was stored.
                    SignUpPayBusinessTrack.setPayFailed(null, "", "", "", "支付失败-异常", "", alipayBuild != null ? (alipayBuild.paramType == 1 ? alipayBuild.alipayConfig.getOrderNo() : alipayBuild.alipayUrlConfig.payFlowNo) : "", alipayBuild != null ? alipayBuild.classId : "", alipayBuild != null ? alipayBuild.applyPattern : "", String.valueOf(payTypeId));
                }
                break;
            case "cancel":
                if (onPayManagerListener != null) {
                    onPayManagerListener.payCancel();
                }
                break;
        }
    }

    /**
     * Without a stored non-empty "student_id" preference the dialog is hidden and no callback
     * fires. A "success" status starts polling, while "fail" and "cancel" go straight to the
     * listener.
     */
    private void checkPayState(Intent data, boolean isAlipay, String orderInfo, int payTypeID, boolean isSplitPay) {
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            hideDialog();
            return;
        }
        String resultCode = data.getStringExtra("payStatus");
        switch (resultCode) {
            case "success":
                Flowable<BaseResponse<AliPayStateBean>> flowable;
                final AliPayStateRequestBean params;
                final String paramJson;
                if (null != activity && !activity.isFinishing() && activity instanceof BaseMvpActivity) {
                    BaseMvpActivity activity1 = (BaseMvpActivity) activity;
                    activity1.showLoadingDialog(activity1.getResources().getString(R.string.check_stand_pay_status));
                    // The query-start tracking event is sent only when the dialog is shown, that
                    // is, for a BaseMvpActivity host.
                    SignUpPayBusinessTrack.track("9-1","支付状态查询", alipayBuild.classId,"","","process",orderInfo,alipayBuild.applyPattern,String.valueOf(payTypeID));
                }
                if (isAlipay) {
                    AliPayStateRequestBean requestBean = new AliPayStateRequestBean();
                    requestBean.setPayFlowNo(orderInfo);
                    requestBean.setPayTypeId(payTypeID);
                    // The server flag is numeric: split payment sends 1, otherwise 0.
                    if (isSplitPay){
                        requestBean.setSplitPay(1);
                    }else {
                        requestBean.setSplitPay(0);
                    }
                    params =requestBean;
                    paramJson = GsonUtil.gson().toJson(params);

                    flowable = api.getFuturePayState(params);
                } else {
                    params=null;
                    paramJson = "";
                    flowable = api.getVisaPayState(orderInfo);
                }
                // intervalRange(0, 3, 500, 2000) emits ticks 0, 1 and 2 at about 500, 2500 and
                // 4500 ms, observed on the main thread. Each tick subscribes to the same flowable
                // again, and the tick index tells requestPayState whether this is the last
                // attempt.
                requestDisposable = Observable.intervalRange(0, 3, 500, 2000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Long>() {
                            @Override
                            public void onNext(Long aLong) {
                                // A missing network ends polling at once: the dialog is hidden, a
                                // toast is shown and no listener callback fires.
                                if (!NetworkUtil.isNetAvailable(XesApplicationUtil.application)) {
                                    hideDialog();
                                    ToastUtil.show(XesApplicationUtil.application, XesApplicationUtil.application.getString(R.string.net_dissconnect));
                                    this.dispose();
                                } else {
                                    requestPayState(flowable, isAlipay, params, orderInfo, payTypeID, paramJson, aLong);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });

                break;
            case "fail":
                if (onPayManagerListener != null) {
                    onPayManagerListener.payError("网络异常");
                    SignUpPayBusinessTrack.setPayFailed(null, "", "", "", "支付失败msg = 网络异常", "", orderInfo, alipayBuild.classId, alipayBuild.applyPattern, String.valueOf(payTypeID));
                }
                break;
            case "cancel":
                if (onPayManagerListener != null) {
                    onPayManagerListener.payCancel();
                }
                break;
        }

    }

    /**
     * Holds the polling subscription. Every final outcome in requestPayState runs only while it is
     * non-null and then nulls it, so when several queries answer, only the first conclusive one
     * reaches the listener.
     */
    private Disposable requestDisposable;

    /**
     * Data with payStatus 0 or 1 counts as still pending: it is ignored on ticks 0 and 1, and on
     * tick 2 it ends polling with alipayDialog(tips_msg, true). Null data or any other payStatus
     * ends polling as paySuccess. A failed response with status "60008" keeps polling until tick
     * 2; any other failure status, or any failure on tick 2, ends it with payError and the server
     * message.
     */
    private void requestPayState(Flowable<BaseResponse<AliPayStateBean>> flowable, boolean isAlipay, AliPayStateRequestBean params, String orderInfo, int payTypeID, String paramJson, Long aLong) {
        Disposable subscribeWith = flowable.compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<AliPayStateBean>>(null, 1) {
                    @Override
                    public void onDataWithoutView(BaseResponse<AliPayStateBean> response) {
                        super.onDataWithoutView(response);
                        // For example, payStatus 2 on tick 0 reports success at once, while
                        // payStatus 1 on ticks 0, 1 and 2 yields only the dialog callback after
                        // the third answer.
                        if (response.getData() != null && (response.getData().payStatus == 1 || response.getData().payStatus == 0)) {
                            if (aLong == 2) {
                                hideDialog();
                                if (requestDisposable != null) {
                                    requestDisposable.dispose();
                                    requestDisposable = null;
                                    onPayManagerListener.alipayDialog(response.getData().tips_msg,true);
                                }
                            }
                        } else {
                            hideDialog();
                            if (requestDisposable != null) {
                                requestDisposable.dispose();
                                requestDisposable = null;
                                onPayManagerListener.paySuccess();
                                SignUpPayBusinessTrack.track("9-2","支付状态查询支付成功", alipayBuild.classId,"",response.getRequestId(),"end",orderInfo,alipayBuild.applyPattern,String.valueOf(payTypeID));
                            }
                        }
                    }

                    @Override
                    public void onDataFailWithoutView(BaseResponse<AliPayStateBean> response) {
                        hideDialog();
                        String status = response.getStatus();
                        if (!status.equals("60008") || aLong == 2) {
                            hideDialog();
                            if (requestDisposable != null) {
                                requestDisposable.dispose();
                                requestDisposable = null;
                                onPayManagerListener.payError(response.getMsg());
                                SignUpPayBusinessTrack.setPayFailed(response.getRequestHeaders(), response.getRequestId(), GsonUtil.gson().toJson(params), "/backstage/xes/pay/v1/getPayState", response.getMsg(), status, orderInfo, alipayBuild.classId, alipayBuild.applyPattern, String.valueOf(payTypeID));
                            }
                        }
                    }
                });
    }

    /**
     * Only a BaseMvpActivity host that is not finishing has a loading dialog to hide; otherwise
     * this does nothing.
     */
    private void hideDialog() {
        if (null != activity && !activity.isFinishing() && activity instanceof BaseMvpActivity) {
            BaseMvpActivity activity1 = (BaseMvpActivity) activity;
            activity1.hideLoadingDialog();
        }
    }


    /**
     * Receives each final outcome; alipayDialog carries the server's tips_msg when the payment
     * still looks pending after the last poll, with tag always true here.
     */
    public interface OnPayManagerListener {

        void paySuccess();

        void payError(String msg);

        void payCancel();

        void alipayDialog(String msg,boolean tag);
    }

    private OnPayManagerListener onPayManagerListener;

    /**
     * Set this before a polling result can arrive: requestPayState calls the listener without a
     * null check, unlike the status-mapping paths.
     */
    public PayManager setonPayManagerListener(OnPayManagerListener onPayManagerListener) {
        this.onPayManagerListener = onPayManagerListener;
        return this;
    }

    private Builder alipayBuild; //用于保存支付宝的创建上下文
    private Builder visaBuild;

    /**
     * Holds one payment's inputs and tracking fields. The static getInstance() creates a new
     * instance and stores it in the static builder field, and the setters other than setCodePayUrl
     * and build return that stored instance rather than this.
     */
    public static class Builder {
        private int paramType;//传递参数的类型
        private AlipayUrlConfig alipayUrlConfig;
        private AlipayConfig alipayConfig;
        private String visaTradeNo;
        private String visaOutTradeNo;
        /**
         * Chooses request code 111 (poll server state) or 113 (map status directly) for URL
         * payments; config payments always poll.
         */
        private boolean isCheckPayStatus;
        /**
         * Default to empty strings so the tracking calls receive non-null values when not set.
         */
        private String applyPattern = "";
        private String classId = "";


        public static Builder getInstance() {
            return builder = new Builder();
        }

        private String aliCodePayUrl;

        /**
         * Empty input leaves the field as it was. Otherwise the URL is UTF-8 form-encoded and
         * appended after the fixed alipays prefix, e.g. "a b/c" becomes "...&qrcode=a+b%2Fc". A
         * non-empty result makes alipay() open it with ACTION_VIEW instead of AlipayPayActivity.
         */
        public Builder setCodePayUrl(String aliCodePayUrl) {
            if (!TextUtils.isEmpty(aliCodePayUrl)) {
                StringBuilder sb = new StringBuilder();
                sb.append("alipays://platformapi/startapp?saId=10000007&qrcode=");
                try {
                    this.aliCodePayUrl = sb.append(URLEncoder.encode(aliCodePayUrl, "utf-8")).toString();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            return this;
        }

        public Builder setParamType(int paramType) {
            this.paramType = paramType;
            return builder;
        }

        public Builder setAlipayConfigParam(AlipayConfig alipayConfig) {
            this.alipayConfig = alipayConfig;
            return builder;
        }

        public Builder setAlipayUrlparam(AlipayUrlConfig alipayUrlConfig) {
            this.alipayUrlConfig = alipayUrlConfig;
            return builder;
        }

        public Builder setVisaParam(String tradNo, String outTradeNo) {
            this.visaTradeNo = tradNo;
            this.visaOutTradeNo = outTradeNo;
            return builder;
        }

        public Builder setCheckPayStatus(boolean isCheck) {
            this.isCheckPayStatus = isCheck;
            return builder;
        }

        public Builder setApplyPattern(String applyPattern) {
            this.applyPattern = applyPattern;
            return builder;
        }

        public Builder setClassid(String classid) {
            this.classId = classid;
            return builder;
        }

        public Builder build() {
            return this;
        }

        private static Builder builder;
    }

}
