/*
 * Runs a one-tap purchase from a class id, class type, coupon code and goods type.
 * immediatePayCreateOrder goes through ToCompleteInfoAspect into immediatePayCreateOrderBody,
 * which asks the server to prepare an order. It then either opens the confirm-order screen or
 * submits the order, polls its status and pays a zero amount. Server failures are turned into
 * dialogs, toasts or navigation by onRegisterInnerError. Loading UI, the shared uncancelable
 * dialog and every request or timer Disposable are handed to the caller's ImmediatePayCallback.
 * The static queryTime counter is shared by all flows in the process.
 */
package com.garrora.xes.business.ucenter.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.ktx.entity.Coupon;
import com.garrora.xes.app.common.ktx.utils.XesCommonUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.player.util.StringUtils;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.dialog.UnCancelableDialog;
import com.garrora.xes.business.ucenter.model.ClassDetailInfoBean;
import com.garrora.xes.business.ucenter.model.CreateOrderResult;
import com.garrora.xes.business.ucenter.model.EvauationUrl;
import com.garrora.xes.business.ucenter.model.ExChangeCodeResp;
import com.garrora.xes.business.ucenter.model.GetOrderDetailRequest;
import com.garrora.xes.business.ucenter.model.MsgCodeMode;
import com.garrora.xes.business.ucenter.model.PayTradeParams;
import com.garrora.xes.business.ucenter.model.PayTradeResult;
import com.garrora.xes.business.ucenter.model.PrepareOrderBean;
import com.garrora.xes.business.ucenter.model.PurchaseOrderBean;
import com.garrora.xes.business.ucenter.model.SubmitOrderBean;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.xesapm.TalApm;
import com.garrora.xes.xeslogin.view.activity.GradActivity;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;
import com.elbevio.jazhanghui.activity.utils.completeinfo.ToCompleteInfoAspect;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds only static methods and static state. Each flow threads the same ImmediatePayCallback
 * through every step, so one callback owns all UI and cancellation for that flow.
 */
public class ImmediatePayHelper {

    /**
     * These codes are compared against the numeric server status in onRegisterInnerError's switch.
     * Any status not listed falls to the default branch.
     */
    private static final int ATTENTION_CODE_FAIL_NO = 190001;
    private static final int YUXUAN_CODE_FAIL_NO = 51905;
    //内部报错
    private static final int CODE_REG_FAIL_4 = 50304;//"用户年级为空"
    private static final int CODE_REG_FAIL_5 = 50305;//"用户待转班"
    private static final int CODE_REG_FAIL_8 = 50308;
    private static final int CODE_REG_FAIL_14 = 50314;//"不在班级报名时间之间"
    private static final int CODE_REG_FAIL_15 = 50315;//"该节课已结课"
    private static final int CODE_REG_FAIL_9 = 50309;
    private static final int CODE_REG_FAIL_10 = 50310;

    private static final int YUXUAN_CODE_FAIL_RUXUE = 51907;
    public static final int REGISTERED_CLASS_HAVED = 100800;//"已经报名了相同的课程"

    private static final int YUXUAN_HAVED = 51901;//"您已经有预选课"
    /**
     * Poll budget for the order-status check. immediatePaySaveOrder resets queryTime to this
     * value, and requestOrderRes reports MAX_QUERY_COUNT - queryTime as the number of polls used.
     */
    private static final int MAX_QUERY_COUNT = 3;

    /**
     * Built once at class load. Each call to immediatePayCreateOrder combines it with that call's
     * arguments into a runtime JoinPoint.
     */
    private static final JoinPoint.StaticPart immediatePayCreateOrderJoinPoint = createImmediatePayCreateOrderJoinPoint();

    /**
     * Remaining retries for the order being polled. Because it is static, two flows running at
     * once share one budget, and starting a second flow resets it for both.
     */
    private static int queryTime = 3;

    /**
     * The signature string lists the six parameter types and names in declaration order. It has to
     * stay in step with immediatePayCreateOrder's real parameters, or the aspect sees wrong
     * metadata.
     */
    private static JoinPoint.StaticPart createImmediatePayCreateOrderJoinPoint() {
        Factory factory = new Factory("ImmediatePayHelper.java", ImmediatePayHelper.class);
        return factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "immediatePayCreateOrder",
                        "com.garrora.xes.business.ucenter.utils.ImmediatePayHelper",
                        "android.app.Activity:com.garrora.xes.app.resource.base.BaseView:com.garrora.xes.business.ucenter.net.CenterApis:com.garrora.xes.business.ucenter.model.ClassDetailInfoBean:com.garrora.xes.business.ucenter.model.ExChangeCodeResp:com.garrora.xes.business.ucenter.utils.ImmediatePayHelper$ImmediatePayCallback",
                        "act:mView:API:classDetailInfoBean:params:immediatePayCallback", "", "void"), 93);
    }

    /**
     * Chooses the UI for a create-order failure code. CODE_REG_FAIL_5 is handled first because its
     * navigation branch leaves the loading indicator alone; every other code hides loading before
     * branching. In this file orderNo receives the server's data.code rather than an order number,
     * and it only matters for REGISTERED_CLASS_HAVED.
     */
    public static void onRegisterInnerError(Activity act, BaseView mView, CenterApis API,
                                             ClassDetailInfoBean classDetailInfoBean, int code, String errorMsg, String orderNo,
                                             String diagnoseUrl, boolean isToCorrect, boolean getRegistDiagnosis,
                                             boolean isSkipOldPayFlow, ImmediatePayHelper.ImmediatePayCallback immediatePayCallBack) {

        if (code == CODE_REG_FAIL_5) {

            // Both callers in this file pass isToCorrect false. This code therefore opens the
            // class-transfer plugin screen with immediateTransferClass set, instead of the dialog.
            if (!isToCorrect) {
                ARouter.getInstance()
                        .build("/common_ktx/RegistPluginActivity")
                        .withString("claId", classDetailInfoBean.claId).withString("classType", classDetailInfoBean.classType)
                        .withBoolean("immediateTransferClass", true)
                        .navigation();
            } else {
                //弹窗提示
                immediatePayCallBack.hideLoadingDialog();
                // The dialog instance comes from the callback and is reused across codes. Its one
                // button routes through onDialogError, which clears both the spinner and this
                // dialog.
                CommonDialog unCancelableDialog = immediatePayCallBack.getUnCancelableDialog();
                unCancelableDialog.setContent(errorMsg);
                unCancelableDialog.setOneButton(act.getResources().getString(R.string.i_got_it), view -> onDialogError(immediatePayCallBack));
                unCancelableDialog.show();
            }
            return;
        }

        immediatePayCallBack.hideLoadingDialog();
        switch (code) {
            // Two-button dialog. Close only clears the spinner and dialog, while the positive
            // button (below) launches the grade picker first.
            case CODE_REG_FAIL_4:
                CommonDialog unCancelableDialog = immediatePayCallBack.getUnCancelableDialog();
                unCancelableDialog.setContent(errorMsg);
                unCancelableDialog.setNegativeButton(act.getResources().getString(R.string.close), view -> onDialogError(immediatePayCallBack));
                // Opens the grade picker with the stored grade preselected. The result comes back
                // to act under GRADE_INTENT.
                unCancelableDialog.setPositiveButton(act.getResources().getString(R.string.hk_tocorrect), view -> {
                    Intent intentObj = new Intent(act, GradActivity.class);
                    intentObj.putExtra("selected", PreferenceUtil.getStr("user_grade_id"));
                    intentObj.putExtra("cityCode", XesCityUtils.getLocalCity().getCityCode());
                    intentObj.putExtra("save", true);
                    act.startActivityForResult(intentObj, GRADE_INTENT);
                    // Cleanup runs after startActivityForResult. The picker still opens even
                    // though the dialog and spinner are cleared in the same click.
                    onDialogError(immediatePayCallBack);
                });
                unCancelableDialog.show();
                break;
            case CODE_REG_FAIL_8:
                //弹窗提示
                String tempErrorMsg;
                // Both callers here pass isSkipOldPayFlow true, so the server's errorMsg is shown.
                // The other branch would wrap diagnoseUrl, which those callers pass as an empty
                // string, between two resource strings.
                if (isSkipOldPayFlow) {
                    tempErrorMsg = errorMsg;
                } else {
                    tempErrorMsg = act.getResources().getString(R.string.hk_haimeidao) + " " + diagnoseUrl + act.getResources().getString(R.string.hk_to_regist);

                }
                CommonDialog unCancelableDialog1 = immediatePayCallBack.getUnCancelableDialog();
                unCancelableDialog1.setContent(tempErrorMsg);
                unCancelableDialog1.setOneButton(act.getResources().getString(R.string.i_got_it), (view) -> onDialogError(immediatePayCallBack));
                unCancelableDialog1.show();
                break;
            // These two codes only toast. Unlike the default branch, they leave the callback's
            // dialog as it is.
            case YUXUAN_HAVED:
                ToastUtil.show(act, errorMsg);
                break;
            case YUXUAN_CODE_FAIL_NO:
                ToastUtil.show(act, errorMsg);
                break;
            case CODE_REG_FAIL_9:
            case YUXUAN_CODE_FAIL_RUXUE:
                // Without class detail the method returns with loading already hidden and nothing
                // shown. Otherwise the class's year, term, subject and grade go into
                // getEvaluationUrl's query map.
                if (classDetailInfoBean == null) {
                    return;
                }
                //测评 -- 弹窗提示
                Map<String, String> map = new HashMap<>();
                map.put("year", classDetailInfoBean.year);
                map.put("termId", classDetailInfoBean.termId);
                map.put("termName", classDetailInfoBean.termName);
                map.put("subjectId", classDetailInfoBean.subjectId);
                map.put("subjectName", classDetailInfoBean.subjectName);
                map.put("gradeId", classDetailInfoBean.gradeId);
                map.put("gradeName", classDetailInfoBean.gradeName);
                getEvaluationUrl(act, mView, API, map, classDetailInfoBean, immediatePayCallBack);
                break;
            case CODE_REG_FAIL_14: {
                //弹窗提示
                String tempErrorMsg1;
                // Same choice as CODE_REG_FAIL_8: callers in this file pass isSkipOldPayFlow true
                // and get the server text. The built text is the other option.
                if (!isSkipOldPayFlow) {
                    tempErrorMsg1 = act.getString(R.string.hk_registtime_to) + diagnoseUrl + act.getString(R.string.hk_end);
                } else {
                    tempErrorMsg1 = errorMsg;
                }
                CommonDialog unCancelableDialog3 = immediatePayCallBack.getUnCancelableDialog();
                unCancelableDialog3.setContent(tempErrorMsg1);
                unCancelableDialog3.setOneButton(act.getResources().getString(R.string.i_got_it), view -> onDialogError(immediatePayCallBack));
                unCancelableDialog3.show();
            }
            break;
            case CODE_REG_FAIL_10:
            // Both codes show the server message unchanged in the one-button dialog.
            case ATTENTION_CODE_FAIL_NO: {
                CommonDialog unCancelableDialog4 = immediatePayCallBack.getUnCancelableDialog();
                unCancelableDialog4.setContent(errorMsg);
                unCancelableDialog4.setOneButton(act.getResources().getString(R.string.i_got_it), view -> onDialogError(immediatePayCallBack));
                unCancelableDialog4.show();
                break;
            }
            case CODE_REG_FAIL_15: {

                String tempErrorMsg2;

                // Mirrors CODE_REG_FAIL_14 with different surrounding strings. The server message
                // wins when isSkipOldPayFlow is true.
                if (!isSkipOldPayFlow) {
                    tempErrorMsg2 = act.getString(R.string.hk_time_regist_yi) + diagnoseUrl + act.getString(R.string.hk_end_class_jie);
                } else {
                    tempErrorMsg2 = errorMsg;
                }

                //弹窗提示
                CommonDialog unCancelableDialog6 = immediatePayCallBack.getUnCancelableDialog();
                unCancelableDialog6.setContent(tempErrorMsg2);
                unCancelableDialog6.setOneButton(act.getResources().getString(R.string.i_got_it), view -> onDialogError(immediatePayCallBack));
                unCancelableDialog6.show();
            }
            break;
            // orderNo picks the outcome. "1" toasts and opens the course cart from this Activity.
            // "2" and "3" show a two-button dialog whose positive button opens OrderPayActivity
            // with paytype 0 or 1. Any other value shows nothing, with loading already hidden.
            case REGISTERED_CLASS_HAVED: {
                if ("1".equals(orderNo)) {
                    ToastUtil.show(act, act.getString(R.string.paydesautojump));
                    Bundle bundle = new Bundle();
                    bundle.putString("addresstype", "frommypage");
                    ARouter.getInstance()
                            .build("/purchase/CourseCartActivity")
                            .with(bundle)
                            .withString("msg", "")
                            .withString("activityId", "")
                            .navigation(act);
                } else if ("2".equals(orderNo)) {
                    CommonDialog unCancelableDialog3 = immediatePayCallBack.getUnCancelableDialog();
                    unCancelableDialog3.setTitle(act.getString(R.string.baomingfail));
                    unCancelableDialog3.setContent(act.getString(R.string.paydes));
                    unCancelableDialog3.setNegativeButton(act.getString(R.string.close), view -> onDialogError(immediatePayCallBack));
                    unCancelableDialog3.setPositiveButton(act.getString(R.string.checkitout), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The click is reported to MethodAgent first. When
                            // MethodAgent.trackSwitch is set, the handler returns without
                            // navigating and the dialog stays open.
                            MethodAgent.onViewClicked(view);
                            MethodAgent.visualizedOnViewClicked(view);
                            if (MethodAgent.trackSwitch) {
                                return;
                            }
                            ARouter.getInstance()
                                    .build("/purchase/OrderPayActivity")
                                    .withSerializable("paytype", 0)
                                    .navigation();
                        }
                    });
                    unCancelableDialog3.show();
                } else if ("3".equals(orderNo)) {
                    CommonDialog unCancelableDialog4 = immediatePayCallBack.getUnCancelableDialog();
                    unCancelableDialog4.setTitle(act.getString(R.string.baomingfail));
                    unCancelableDialog4.setContent(act.getString(R.string.payeddes));
                    unCancelableDialog4.setNegativeButton(act.getString(R.string.close), view -> onDialogError(immediatePayCallBack));
                    // Same as the "2" branch except for the content string and paytype 1.
                    unCancelableDialog4.setPositiveButton(act.getString(R.string.checkitout), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MethodAgent.onViewClicked(view);
                            MethodAgent.visualizedOnViewClicked(view);
                            if (MethodAgent.trackSwitch) {
                                return;
                            }
                            ARouter.getInstance()
                                    .build("/purchase/OrderPayActivity")
                                    .withSerializable("paytype", 1)
                                    .navigation();
                        }
                    });
                    unCancelableDialog4.show();
                }
                break;
            }
            default:
                // Unlisted codes toast the server message, then clear both the spinner and the
                // shared dialog.
                ToastUtil.show(act, errorMsg);
                onDialogError(immediatePayCallBack);
                break;
        }

    }

    /**
     * 获取可用的 测评地址
     */
    private static void getEvaluationUrl(Activity act, BaseView mView, CenterApis API, Map<String, String> map,
                                         ClassDetailInfoBean classDetailInfoBean, ImmediatePayCallback immediatePayCallBack) {
        // Loading is shown again because onRegisterInnerError already hid it. Both onDataSuccess
        // and onFailed end in onDialogError, which hides it.
        immediatePayCallBack.showLoadingDialog();
        // The call is run on RxUtil's schedulers. Its Disposable goes to the callback at the end
        // of the method, so the caller can cancel the lookup.
        Disposable disposable = API.getEvaluationUrl(map)
                .compose(RxUtil.rxSchedulerHelper()).subscribeWith(new NetSubscriber<BaseResponse<EvauationUrl>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<EvauationUrl> evauationUrlBaseResponse) {
                        EvauationUrl evauationUrl = evauationUrlBaseResponse.getData();
                        // A fresh UnCancelableDialog is built instead of the callback's shared
                        // one. The onDialogError call at the end clears only the shared dialog, so
                        // this one stays on screen until a button is pressed.
                        if (evauationUrl != null && mView != null) {
                            CommonDialog mDialog = new UnCancelableDialog(act);
                            mDialog.setTitle(evauationUrl.title);
                            mDialog.setContent(evauationUrl.content);
                            // State "1" means the choose-class label and the scheme route. Any
                            // other state, null included, means the diagnose label and the in-app
                            // web view.
                            String permissionsName = "1".equals(evauationUrl.state) ? act.getResources().getString(R.string.hk_to_choose_class)
                                    : act.getResources().getString(R.string.hk_to_zhenduan);
                            mDialog.setNegativeButton(act.getResources().getString(R.string.cancel), view -> mDialog.dismiss());
                            mDialog.setPositiveButton(permissionsName, view -> {
                                mDialog.dismiss();
                                String url = evauationUrl.url;
                                if (!TextUtils.isEmpty(url)) {
                                    if ("1".equals(evauationUrl.state)) {
                                        ARouter.getInstance()
                                                .build("/xes/app/SchemeManagerActivity")
                                                .withString("xes_url", url)
                                                .navigation(act);
                                    } else {
                                        // Appends the fromcard parameter with the right separator.
                                        // For example, "a/b" becomes "a/b?fromcard=<text>", while
                                        // "a/b?x=1" becomes "a/b?x=1&fromcard=<text>".
                                        String appendFromcard = "fromcard=" + act.getResources().getString(R.string.selecte_course_info);
                                        if (url.contains("?")) {
                                            url += "&" + appendFromcard;
                                        } else {
                                            url += "?" + appendFromcard;
                                        }
                                        ARouter.getInstance()
                                                .build("/xes/app/AppWebViewActivity")
                                                .withString("url", url)
                                                .withString("title", "")
                                                .withString("levelId", classDetailInfoBean != null ? classDetailInfoBean.levelId : "")
                                                .withBoolean("isReadH5Title", true)
                                                .navigation(act, REQUEST_CODE_EVALUATE);
                                    }
                                }
                            });
                            mDialog.show();
                        }

                        onDialogError(immediatePayCallBack);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        super.onFailed(errorCode, errorMsg);
                        onDialogError(immediatePayCallBack);
                    }
                });
        immediatePayCallBack.onNetRequest(disposable);
    }

    /**
     * Shows the server-supplied diagnosis dialog, used when status 50309 carries code and msg both
     * "-2". The positive button hands diagnose_url to TelUtil.takePhone only when it is non-empty
     * and numeric; otherwise it toasts errorMsg.
     */
    public static void onRegisterInnerError(Activity act, MsgCodeMode msgCodeMode, String errorMsg,
                                            ImmediatePayCallback localImmediatePayCallback) {

        CommonDialog unCancelableDialog = localImmediatePayCallback.getUnCancelableDialog();
        unCancelableDialog.setTitle(msgCodeMode.diagnose_title);
        unCancelableDialog.setContent(msgCodeMode.diagnose_content);
        unCancelableDialog.setNegativeButton(act.getResources().getString(R.string.close), (view) -> onDialogError(localImmediatePayCallback));
        // This button dismisses the dialog itself and hides loading. It does not call
        // onDialogError, so the callback's dismissUnCancelableDialog is not invoked.
        unCancelableDialog.setPositiveButton(act.getResources().getString(R.string.hk_tel_customer), (view) -> {
            unCancelableDialog.dismiss();
            localImmediatePayCallback.hideLoadingDialog();
            if (!TextUtils.isEmpty(msgCodeMode.diagnose_url) && StringUtils.isNumeric(msgCodeMode.diagnose_url))
                TelUtil.takePhone(msgCodeMode.diagnose_url);
            else
                ToastUtil.show(act, errorMsg);
        });
        unCancelableDialog.show();
    }

    /**
     * Shared cleanup for most dialog buttons and failure paths. It hides the spinner, then asks
     * the callback to dismiss its uncancelable dialog.
     */
    private static void onDialogError(ImmediatePayCallback immediatePayCallBack) {
        immediatePayCallBack.hideLoadingDialog();
        immediatePayCallBack.dismissUnCancelableDialog();
    }


    /**
     * Entry point; ToCompleteInfoAspect runs around {@link #immediatePayCreateOrderBody}.
     */
    public static void immediatePayCreateOrder(Activity act, BaseView mView, CenterApis API,
                                               ClassDetailInfoBean classDetailInfoBean, ExChangeCodeResp params,
                                               ImmediatePayCallback immediatePayCallBack) {
        try {
            // The runtime JoinPoint has no this or target because the method is static. Its
            // argument array holds the same six values that are packed below.
            JoinPoint joinPoint = Factory.makeJP(immediatePayCreateOrderJoinPoint, null, null,
                    new Object[]{act, mView, API, classDetailInfoBean, params, immediatePayCallBack});
            // Element order must match the indexes read in ImmediatePayCreateOrderClosure.run,
            // with the join point last at index 6.
            Object[] args = {act, mView, API, classDetailInfoBean, params, immediatePayCallBack, joinPoint};
            // opPoint receives the closure. immediatePayCreateOrderBody runs only if and when the
            // aspect proceeds through it.
            ToCompleteInfoAspect.aspectOf().opPoint(new ImmediatePayCreateOrderClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, is rethrown unchanged. sneakyThrow always
            // throws, so this throw is never reached.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Shows loading and requests order preparation built from the exchange parameters. Success
     * continues the purchase; failure is mapped through onRegisterInnerError. The join point
     * parameter is carried along but not read.
     */
    static final void immediatePayCreateOrderBody(Activity act, BaseView mView, CenterApis API,
                                                  ClassDetailInfoBean classDetailInfoBean, ExChangeCodeResp params,
                                                  ImmediatePayCallback immediatePayCallBack, JoinPoint joinPoint) {
        //请求预创建订单
        immediatePayCallBack.showLoadingDialog();
        Disposable disposable = NetHelper.getInstance()
            .request(API.immediatePayCreateOrder(getPrepareOrderParams(params)),
                new NetSubscriber<BaseResponse<com.garrora.xes.business.ucenter.model.CreateOrderResult>>(mView, 4) {
                    @Override
                    public void onDataSuccess(BaseResponse<com.garrora.xes.business.ucenter.model.CreateOrderResult> response) {
                        super.onDataSuccess(response);
                        if (response == null ||
                            response.getData() == null) {
                return;
                        }
                        // True continues the chain in this class: submit, poll, then pay. False
                        // hands the prepared result to PYConfirmOrderActivity with isImmediatePay
                        // set, leaving the rest to that screen.
                        if (response.getData().isShouldOneKeyPay()) {

                          //立即支付
                          immediatePayConfirmAndPay(mView, response.getData(),immediatePayCallBack);
                        } else {
                          //去确认订单界面
                          ARouter.getInstance().build("/purchase/PYConfirmOrderActivity")
                                  .withSerializable("bean", response.getData())
                                  .withString("fromWhereType", ValueMap.PayFromWhere.CONFIRM_ORDER)
                                  .withBoolean("isImmediatePay", true)
                                  .navigation();
                        }
                    }

                    @Override
                    public void onDataFailed(BaseResponse response) {
                        super.onDataFailed(response);
                        String status = response.getStatus();
                        try {
                            // A non-numeric status throws NumberFormatException, and the catch
                            // below hides loading and shows the server message. The same happens
                            // if data is not a CreateOrderResult.
                            int code = Integer.valueOf(status);
                            // Status 50309 has three outcomes. With data code and msg both "-2",
                            // the server diagnosis dialog is shown. With other data, the general
                            // handler runs with that code. With no data, a toast appears on the
                            // application context.
                            if (code == CODE_REG_FAIL_9) {
                                CreateOrderResult data = (CreateOrderResult) response.getData();
                                if (data != null) {
                                    String diagnoseId = data.code;
                                    String tempErrorMsg = data.msg;
                                    if ("-2".equals(diagnoseId) && "-2".equals(tempErrorMsg)) {
                                        MsgCodeMode msgCodeMode = new MsgCodeMode();
                                        msgCodeMode.code = data.code;
                                        msgCodeMode.msg = data.msg;
                                        msgCodeMode.diagnose_url = data.diagnoseUrl;
                                        msgCodeMode.diagnose_title = data.diagnoseTitle;
                                        msgCodeMode.diagnose_content = data.diagnoseContent;
                                        // 跳弹窗
                                        onRegisterInnerError(act, msgCodeMode, response.getMsg(),
                                            immediatePayCallBack);
                                    } else {
                                        onRegisterInnerError(act, mView, API, classDetailInfoBean, code, response.getMsg(),
                                            data.code, "", false, false, true, immediatePayCallBack);
                                    }
                                } else {
                                    immediatePayCallBack.hideLoadingDialog();
                                    ToastUtil.show(XesCommonUtil.getInstance().getApplicationInstance(), response.getMsg());
                                }
                            } else {
                                // Every other status passes the data code, or "" without data, as
                                // orderNo. For example, status "100800" with data.code "2" shows
                                // the dialog whose button opens OrderPayActivity with paytype 0.
                                CreateOrderResult data = (CreateOrderResult) response.getData();
                                String orderNo = data != null ? data.code : "";
                                onRegisterInnerError(act, mView, API, classDetailInfoBean, code, response.getMsg(),
                                    orderNo, "", false, true, true, immediatePayCallBack);
                            }
                        } catch (Exception e) {
                            immediatePayCallBack.hideLoadingDialog();
                            ToastUtil.show(act, response.getMsg());
                        }
                    }
                });

        // The Disposable for the prepare request goes to the callback so the caller can cancel it.
        immediatePayCallBack.onNetRequest(disposable);
    }

    /**
     * Only the first class of the first promotion group is submitted, with that class's coupon
     * numbers as couponIds. With no groups or classes, the SubmitOrderBean is sent with its
     * default fields. needToCheckStand is false, so a confirmed order leads to startPay.
     */
    static void immediatePayConfirmAndPay(BaseView mView, com.garrora.xes.business.ucenter.model.CreateOrderResult bean, ImmediatePayCallback immediatePayCallBack) {

        SubmitOrderBean submitOrderBean = new SubmitOrderBean();
        List<CreateOrderResult.PromotGroupsBean> promotGroups = bean.getPromotGroups();
        if (promotGroups != null &&
                promotGroups.size() > 0) {
            List<CreateOrderResult.PromotGroupsBean.ClassesBean> classes = promotGroups.get(0).getClasses();
            if (classes != null && classes.size() > 0) {
                CreateOrderResult.PromotGroupsBean.ClassesBean classesBean = classes.get(0);
                submitOrderBean.classId = classesBean.getClassId();
                submitOrderBean.classType = "" + classesBean.getClassType();
                submitOrderBean.orderToken = bean.getOrderToken();
                submitOrderBean.goodsType = classesBean.goodsType;
                List<Coupon> coupons = classesBean.getCoupons();
                List<String> couponIds = new ArrayList<>();
                for (Coupon coupon : coupons) {
                    couponIds.add(coupon.getCouponNum());
                }
                submitOrderBean.couponIds = couponIds;
            }
        }
        immediatePaySaveOrder(mView, submitOrderBean, bean, immediatePayCallBack, false);
    }

    /**
     * Submits the order, then polls its status with requestOrderRes. When needToCheckStand is
     * true, the final order or error message goes to toCheckStandActivityOrShowError instead of
     * paying here. Failures of the submit itself hide loading and show the generic failure string.
     */
    public static void immediatePaySaveOrder(BaseView mView, SubmitOrderBean submitOrderBean,
                                             CreateOrderResult createOrderResult, ImmediatePayCallback immediatePayCallBack,
                                             boolean needToCheckStand) {
        // The poll budget is reset before any request. It must happen here because queryTimer only
        // ever decrements it.
        queryTime = MAX_QUERY_COUNT;
        immediatePayCallBack.showLoadingDialog();

        Disposable disposable = NetHelper.getInstance()
            .request(CenterNetManager.getInstance().getApi().requestSubmitOrder(submitOrderBean),
                new NetSubscriber<BaseResponse<GetOrderDetailRequest>>(mView, 4) {
                    @Override
                    public void onDataSuccess(BaseResponse<GetOrderDetailRequest> response) {
                        super.onDataSuccess(response);
                        if (response == null || response.getData() == null)
                            return;
                        String orderNo = response.getData().getOrderNo();
                        // Starts the timer that requestOrderRes stops when the status arrives. The
                        // key string must match the end call there, or the reported duration is
                        // lost.
                        FinishTimeHelper.Companion.start("ImmediatePayHelperRequestOrderRes");
                        requestOrderRes(mView, orderNo, createOrderResult, needToCheckStand, immediatePayCallBack);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        super.onFailed(errorCode, errorMsg);
                        immediatePayCallBack.hideLoadingDialog();
                        if (null != mView) {
                            mView.showErrorMsg(XesCommonUtil.getInstance().getApplicationInstance().getString(R.string.hk_regist_fail));
                        }
                    }

                    @Override
                    public void onNetFailed(int errorCode, String errorMsg) {
                        super.onNetFailed(errorCode, errorMsg);
                        immediatePayCallBack.hideLoadingDialog();
                        if (null != mView) {
                            mView.showErrorMsg(XesCommonUtil.getInstance().getApplicationInstance().getString(R.string.hk_regist_fail));
                        }
                    }
                });

        immediatePayCallBack.onNetRequest(disposable);
    }

    /**
     * The parameter named orderToken receives the order number returned by requestSubmitOrder.
     * Status "0" with data ends polling. Any other status, missing data or a data failure goes to
     * orderResException, which may poll again.
     */
    private static void requestOrderRes(BaseView mView, String orderToken, CreateOrderResult createOrderResult
            , boolean needToCheckStand, ImmediatePayCallback immediatePayCallBack) {

        Disposable disposable = NetHelper.getInstance()
                .request(CenterNetManager.getInstance().getApi()
                                .requestOrderRes(orderToken, "1"),
                        new NetSubscriber<BaseResponse<PurchaseOrderBean>>(mView, 4) {
                            @Override
                            public void onDataSuccess(BaseResponse<PurchaseOrderBean> integerBaseResponse) {
                                super.onDataSuccess(integerBaseResponse);
                                if (integerBaseResponse != null && integerBaseResponse.getData() != null) {
                                    if ("0".equals(integerBaseResponse.getStatus())) {
                                        // Reports the polls used. For example, a first-try success
                                        // gives 3 - 3 = 0, and success after two retries gives 3 -
                                        // 1 = 2. Any exception from the report is swallowed, so
                                        // the success path continues.
                                        try {
                                            Map map = new HashMap<String, Object>();
                                            map.put("url_api", "/v1/exchangeCode/orderRes");
                                            map.put("polling_cout", MAX_QUERY_COUNT - queryTime);
                                            map.put("polling_duration", FinishTimeHelper.Companion.end("ImmediatePayHelperRequestOrderRes"));
                                            TalApm.reportRealTimeLog(map);
                                        } catch (Exception e) {

                                        }
                                        // Check-stand mode takes precedence over paying here.
                                        // Without a CreateOrderResult, the flow ends with the
                                        // generic failure message, but only when a view exists.
                                        if (needToCheckStand) {
                                            immediatePayCallBack.hideLoadingDialog();
                                            immediatePayCallBack.toCheckStandActivityOrShowError(integerBaseResponse.getData(), null);
                                        } else if (createOrderResult != null) {
                                            startPay(mView, createOrderResult, immediatePayCallBack);
                                        } else {
                                            if (null != mView) {
                                                immediatePayCallBack.hideLoadingDialog();
                                                mView.showErrorMsg(XesCommonUtil.getInstance().getApplicationInstance().getString(R.string.hk_regist_fail));
                                            }
                                        }
                                    } else {
                                        orderResException(mView, integerBaseResponse, orderToken, integerBaseResponse.getMsg(),
                                                createOrderResult, needToCheckStand, immediatePayCallBack);
                                    }
                                } else {
                                    orderResException(mView, integerBaseResponse, orderToken, integerBaseResponse.getMsg(),
                                            createOrderResult, needToCheckStand, immediatePayCallBack);
                                }
                            }

                            @Override
                            public void onDataFailed(BaseResponse baseResponse) {
                                super.onDataFailed(baseResponse);
                                orderResException(mView, baseResponse, orderToken, baseResponse.getMsg(),
                                        createOrderResult, needToCheckStand, immediatePayCallBack);
                            }

                            @Override
                            public void onNetFailed(int errorCode, String errorMsg) {
                                // A network failure ends the flow at once, without using the
                                // remaining poll budget.
                                super.onNetFailed(errorCode, errorMsg);
                                immediatePayCallBack.hideLoadingDialog();
                                if (null != mView) {
                                    mView.showErrorMsg(XesCommonUtil.getInstance().getApplicationInstance().getString(R.string.hk_regist_fail));
                                }
                            }
                        });

        immediatePayCallBack.onNetRequest(disposable);
    }

    /**
     * Status "500013", or a null response, leads to another poll. Any other status ends the flow
     * with loading hidden.
     */
    private static void orderResException(BaseView mView, BaseResponse baseResponse, String orderToken, String msg, CreateOrderResult createOrderResult
            , boolean needToCheckStand, ImmediatePayCallback immediatePayCallBack) {
        if (baseResponse != null) {
            if ("500013".equals(baseResponse.getStatus())) {
                //需要轮训处理
                queryTimer(mView, orderToken, msg, createOrderResult, needToCheckStand, immediatePayCallBack);
            } else {
                //不需要轮训的处理
                immediatePayCallBack.hideLoadingDialog();
                if (needToCheckStand) {
                    // In check-stand mode the server message is passed on with null order data.
                    // Outside it, only the generic failure string is shown.
                    immediatePayCallBack.toCheckStandActivityOrShowError(null, baseResponse.getMsg());
                } else if (mView != null) {
                    mView.showErrorMsg(XesCommonUtil.getInstance().getApplicationInstance().getString(R.string.hk_regist_fail));
                }
            }

        } else {
            //需要轮训处理
            queryTimer(mView, orderToken, msg, createOrderResult, needToCheckStand, immediatePayCallBack);
        }

    }

    /**
     * Example with the budget at 3: each failed poll lowers queryTime to 2, then 1, then 0, and
     * schedules another request. A failure on the fourth request finds queryTime 0 and stops, so
     * at most four status requests go out per submit.
     */
    private static void queryTimer(BaseView mView, String orderToken, String msg, CreateOrderResult createOrderResult
            , boolean needToCheckStand, ImmediatePayCallback immediatePayCallBack) {
        // When the budget is spent, msg is the message from the last failed poll, which
        // check-stand mode passes on.
        if (queryTime < 1) {
            //停止轮训
            immediatePayCallBack.hideLoadingDialog();
            if (needToCheckStand) {
                //进入收银台
                immediatePayCallBack.toCheckStandActivityOrShowError(null, msg);
            } else {
                //提示报名失败
                if (null != mView) {
                    mView.showErrorMsg(XesCommonUtil.getInstance().getApplicationInstance().getString(R.string.hk_regist_fail));
                }
            }
        } else {
            queryTime--;
            // The delay is looked up from the remaining count after the decrement, so successive
            // polls can wait different times.
            long delayTimeInterval = DelayTimeHelper.getDownDelayTimeInImmediatePayHelper(queryTime);
            // The timer's Disposable also goes to the callback. Cancelling the flow can therefore
            // stop a pending poll as well as a running request.
            Disposable disposable = Observable.timer(delayTimeInterval, TimeUnit.MILLISECONDS).subscribe((aLong) -> {
                //轮训
                requestOrderRes(mView, orderToken, createOrderResult, needToCheckStand, immediatePayCallBack);
            });
            immediatePayCallBack.onNetRequest(disposable);
        }
    }

    /**
     * Request code for the evaluation web page opened from getEvaluationUrl.
     */
    public static final int REQUEST_CODE_EVALUATE = 11001;
    /**
     * Request code for the grade picker opened from the CODE_REG_FAIL_4 dialog. The result arrives
     * in the Activity that was passed in.
     */
    public static final int GRADE_INTENT = 16;

    /**
     * 生单 -- 结算
     */

    private static void startPay(BaseView mView, CreateOrderResult createOrderResult, ImmediatePayCallback immediatePayCallBack) {
        // Sends the pay trade for the created order and hides loading on every outcome. The
        // success screen opens only when the params hold amount "0" and pay type 106.
        PayTradeParams params = getPayTradeParam(createOrderResult);
        Disposable disposable = NetHelper.getInstance()
                .request(CenterNetManager.getInstance().getApi()
                                .payTrade(params),
                        new NetSubscriber<BaseResponse<PayTradeResult>>(mView, 4) {

                            @Override
                            public void onDataFailed(BaseResponse baseResponse) {
                                immediatePayCallBack.hideLoadingDialog();
                                if (null != mView) {
                                    mView.showErrorMsg(XesCommonUtil.getInstance().getApplicationInstance().getString(R.string.hk_regist_fail));
                                }
                            }

                            @Override
                            public void onNetFailed(int errorCode, String errorMsg) {
                                super.onNetFailed(errorCode, errorMsg);
                                immediatePayCallBack.hideLoadingDialog();
                                if (null != mView) {
                                    mView.showErrorMsg(XesCommonUtil.getInstance().getApplicationInstance().getString(R.string.hk_regist_fail));
                                }
                            }

                            @Override
                            public void onDataSuccess(BaseResponse<PayTradeResult> payTradeResultBaseResponse) {
                                super.onDataSuccess(payTradeResultBaseResponse);
                                immediatePayCallBack.hideLoadingDialog();
                                // getPayTradeParam always sets orderAmount to "0". This check
                                // therefore turns on whether the payment-channel constant parses
                                // to 106.
                                if (params.orderAmount.equals("0") && params.payType == 106) {
                                    // 来此支付结果页面
                                    PayTradeResult result = new PayTradeResult();
                                    result.payType = "106";
                                    processPaySuccessPara(createOrderResult, immediatePayCallBack);
                                }
                            }
                        });
        immediatePayCallBack.onNetRequest(disposable);

        // The tracking event is sent right after the request is started, before any response
        // arrives.
        HashMap<String, String> map = new HashMap<>();
        map.put("order_no", createOrderResult.getOrderNo());
        map.put("type","0");
        TrackAgent.getInstance().track("14-028-003", map);
    }

    /**
     * Joins the class id of every class in every promotion group. For example, groups [[7, 8],
     * [9]] build "7,8,9," and pass "7,8,9". With no classes at all, "" is passed.
     */
    private static void processPaySuccessPara(CreateOrderResult createOrderResult,ImmediatePayCallback immediatePayCallBack) {
        StringBuilder sbClassIds = new StringBuilder();
        int promotGroupsSize = 0;
        if (createOrderResult.getPromotGroups() != null && createOrderResult.getPromotGroups().size() > 0) {
            promotGroupsSize = createOrderResult.getPromotGroups().size();
            for (int i = 0; i < promotGroupsSize; i++) {
                if (createOrderResult.getPromotGroups().get(i).getClasses() != null &&
                        createOrderResult.getPromotGroups().get(i).getClasses().size() > 0) {
                    int classesSize = createOrderResult.getPromotGroups().get(i).getClasses().size();
                    for (int j = 0; j < classesSize; j++) {
                        sbClassIds.append(createOrderResult.getPromotGroups().get(i).getClasses().get(j).getClassId())
                                .append(",");
                    }
                }
            }
        }
        String classIdsStr = sbClassIds.toString();
        // Trailing comma is dropped from the class id list
        immediatePayCallBack.toPaySuccessActivity(createOrderResult, TextUtils.isEmpty(classIdsStr) ? "" :  classIdsStr.substring(0,sbClassIds.length() - 1));
    }

    private static PrepareOrderBean getPrepareOrderParams(ExChangeCodeResp exChangeCodeResp) {

        // The prepare request always carries exactly one coupon entry, the exchange code's
        // couponCode, even when that value is null.
        List<String> couponIds = new ArrayList<>();
        couponIds.add(exChangeCodeResp.couponCode);
        return new PrepareOrderBean(exChangeCodeResp.classId, exChangeCodeResp.classType, couponIds, exChangeCodeResp.goodsType);
    }


    /**
     * orderInfo is the class names of all non-null classes, each followed by a space, then
     * trimmed. For example, "A" and "B" give "A B".
     */
    private static PayTradeParams getPayTradeParam(CreateOrderResult exchangeOrderResult) {

        PayTradeParams params = new PayTradeParams();
        params.orderNo = exchangeOrderResult.getOrderNo();

        StringBuffer sb = new StringBuffer();
        List<CreateOrderResult.PromotGroupsBean> promotGroups = exchangeOrderResult.getPromotGroups();
        if (promotGroups != null && promotGroups.size() > 0) {
            for (int i = 0; i < promotGroups.size(); i++) {
                CreateOrderResult.PromotGroupsBean promotGroupsBean = promotGroups.get(i);
                if (promotGroupsBean != null && promotGroupsBean.getClasses() != null) {
                    List<CreateOrderResult.PromotGroupsBean.ClassesBean> classes = promotGroupsBean.getClasses();
                    for (int j = 0; j < classes.size(); j++) {
                        CreateOrderResult.PromotGroupsBean.ClassesBean classesBean = classes.get(j);
                        if (classesBean != null) {
                            sb.append(classesBean.getClassName() + " ");
                        }
                    }
                }
            }
        }
        params.orderInfo = sb.toString().trim();
        params.payType = Integer.parseInt(ValueMap.PaymentChannel.payment_channel_alipay_zeroPay);
        params.orderAmount = "0";

        return params;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Host-side hooks for one flow. The flow shows and hides loading around requests, hands every
     * Disposable to onNetRequest, and shows errors in the dialog returned by
     * getUnCancelableDialog. It ends in toPaySuccessActivity or toCheckStandActivityOrShowError.
     */
    public interface ImmediatePayCallback {
        void showLoadingDialog();

        void hideLoadingDialog();

        /**
         * Receives each request Disposable and each poll-timer Disposable. Disposing them stops
         * the flow at its current step.
         */
        void onNetRequest(Disposable disposable);

        void dismissUnCancelableDialog();

        CommonDialog getUnCancelableDialog();

        /**
         * classId holds a comma-joined list of class ids, for example "7,8,9", or "" when there
         * are none.
         */
        void toPaySuccessActivity(CreateOrderResult createOrderResult, String classId);

        /**
         * On success it gets the order data with a null message; on failure it gets null data with
         * a message.
         */
        void toCheckStandActivityOrShowError(PurchaseOrderBean dataBean, String msg);
    }

    /**
     * Every hook does nothing and getUnCancelableDialog returns null. Subclasses override just the
     * hooks they need.
     */
    public static class DefaultImmediatePayCallBack implements ImmediatePayCallback {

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
        public void dismissUnCancelableDialog() {

        }

        @Override
        public CommonDialog getUnCancelableDialog() {
            return null;
        }

        @Override
        public void toPaySuccessActivity(CreateOrderResult createOrderResult, String classId) {

        }

        @Override
        public void toCheckStandActivityOrShowError(PurchaseOrderBean dataBean, String msg) {

        }
    }

}
