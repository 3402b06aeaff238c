/*
 * Turns the server results of a one-key sign-up and purchase flow into the next step: a dialog, a
 * toast, page navigation or a call back to the host. A successful prepare-order result either
 * builds a SubmitOrderBean and hands it to Callback.immediatePaySaveOrder, or opens the
 * confirm-order page. The submit result leads to Callback.requestOrderRes, and the order result
 * then starts payment, opens the checkstand or polls again. Polling uses an RxJava timer and the
 * shared queryTime budget, which is reset on each one-key submit. Failures pass through error-code
 * dispatch into non-cancelable dialogs, which are kept in unCancelDialog so onDialogError and
 * onRelease can dismiss them.
 */
package com.garrora.xes.business.course.mvvm.detail.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.utils.SignUpPayBusinessTrack
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.app.player.util.StringUtils
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.entity.MsgCodeMode
import com.garrora.xes.business.course.mvvm.detail.entity.CreateOrderResult
import com.garrora.xes.business.course.mvvm.detail.entity.EvauationUrl
import com.garrora.xes.business.course.mvvm.detail.entity.GetOrderDetailRequest
import com.garrora.xes.business.course.mvvm.detail.entity.PayTradeParams
import com.garrora.xes.business.course.mvvm.detail.entity.PayTradeResult
import com.garrora.xes.business.course.mvvm.detail.entity.PrepareOrderBean
import com.garrora.xes.business.course.mvvm.detail.entity.PurchaseOrderBean
import com.garrora.xes.business.course.mvvm.detail.entity.SubmitOrderBean
import com.elbevio.business.signup.model.ClassDetailBean
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * callback receives every outward step, and each use goes through ?., so a null callback turns
 * those steps into no-ops. When isCoverZero is non-empty, a confirmed order opens the
 * convert-complete page in place of payment.
 */
class ImmediatePayHelper(private val callback: Callback?, private var isCoverZero: String?) {

    companion object {
        /**
         * Public, unlike the other codes. In onRegisterInnerError it is the only code whose
         * handling also branches on the SameClassType value passed as code.
         */
        const val REGISTERED_CLASS_HAVED = 100800
        private const val CODE_REG_FAIL_4 = 50304
        private const val CODE_REG_FAIL_5 = 50305
        private const val CODE_REG_FAIL_8 = 50308//还没到报名时间
        private const val CODE_REG_FAIL_9 = 50309
        private const val CODE_REG_FAIL_10 = 50310
        private const val YUXUAN_CODE_FAIL_NO = 51905
        private const val YUXUAN_HAVED = 51901
        private const val YUXUAN_CODE_FAIL_RUXUE = 51907
        private const val CODE_REG_FAIL_14 = 50314
        private const val CODE_REG_FAIL_15 = 50315
        private const val ATTENTION_CODE_FAIL_NO = 190001

        /*** 最大轮询次数*/
        private const val MAX_QUERY_COUNT = 3
    }

    /**
     * Values compared against the code argument of onRegisterInnerError when registCode is
     * REGISTERED_CLASS_HAVED. Any other value only shows msg, and only if msg is non-empty.
     */
    interface SameClassType {
        companion object {
            const val RECOMMONDSHOP = "1"//推荐加入购物车
            const val WAITPAY = "2"//待支付
            const val PAYED = "3"//已支付
        }
    }

    /**
     * Holds the latest error dialog so that onDialogError and onRelease can dismiss it. Each new
     * dialog overwrites it, so only the most recent one is reachable.
     */
    private var unCancelDialog: CommonDialog? = null
    /**
     * Only the latest polling timer is kept. onRelease disposes it so a pending tick can't call
     * requestOrderRes after the host is gone.
     */
    private var queryTimeDisposable: Disposable? = null
    /**
     * Remaining poll retries. onRequestPrepareOrderResult resets it to MAX_QUERY_COUNT before each
     * one-key submit, and queryTimer counts it down.
     */
    private var queryTime = MAX_QUERY_COUNT


    /*创建订单失败*/
    private fun immediatePayCreateOrderFail(act: Activity, clsInfoBean: ClassDetailBean?,
                                            response: BaseMvvmUiState<CreateOrderResult>
                                            , sourceFrom: String?, couponCode: String?) {
        // Everything in this method's try block shares the catch below, so an exception from any
        // branch, not only the parse, ends with loading hidden and response.errorMsg shown.
        try {
            // A null or non-numeric code throws here. The catch below hides loading and shows
            // the server message.
            val codeInt = Integer.parseInt(response.code)
            // Only CODE_REG_FAIL_9 inspects the payload. Every other code goes straight to the
            // generic dispatcher, with the payload's code or "" as the SameClassType value.
            if (codeInt == CODE_REG_FAIL_9) {
                val data = response.data
                if (data != null) {
                    // When both data.code and data.msg equal "-2", the server's diagnose fields
                    // are copied into a MsgCodeMode and the contact dialog is shown in place of
                    // the code dispatch.
                    if ("-2" == data.code && "-2" == data.msg) {
                        //服务端返回诊断信息，弹出联系客服弹窗
                        val mode = MsgCodeMode()
                        mode.code = data.code
                        mode.msg = data.msg
                        mode.diagnose_url = data.diagnoseUrl
                        mode.diagnose_title = data.diagnoseTitle
                        mode.diagnose_content = data.diagnoseContent
                        onRegisterInnerError(act, mode, response.errorMsg)
                    } else {
                        onRegisterInnerError(act, clsInfoBean, codeInt, response.errorMsg, data.code, "",
                                false, true, sourceFrom, couponCode)
                    }
                } else {
                    callback?.onHideLoading()
                    CenterToastUtil.showTips(act, response.errorMsg)
                }
            } else {
                // isSecondClass is false and immediatePay is true here, so the dispatcher shows
                // server messages as-is and never builds text from timeinfo, which is passed as
                // "".
                onRegisterInnerError(act, clsInfoBean, codeInt, response.errorMsg, response.data?.code ?: "", "",
                        false, true, sourceFrom, couponCode)
            }
        } catch (e: Exception) {
            callback?.onHideLoading()
            CenterToastUtil.showTips(act, response.errorMsg)
        }
    }

    /**
     * 报名失败，弹出联系客服弹窗
     *
     * @param act
     * @param msgCodeMode 诊断信息
     * @param errorMsg 无法拨打电话时的提示
     */
    private fun onRegisterInnerError(act: Activity, msgCodeMode: MsgCodeMode, errorMsg: String?) {
        // This dialog is not stored in unCancelDialog, so each of its buttons dismisses it
        // directly.
        val dialog = createUnCancelDialog(act, msgCodeMode.diagnose_title, msgCodeMode.diagnose_content)
        dialog.setNegativeButton("关闭", View.OnClickListener {
            dialog.dismiss()
            onDialogError()
        })
        dialog.setPositiveButton("联系客服", View.OnClickListener {
            dialog.dismiss()
            val diagnoseUrl = msgCodeMode.diagnose_url
            // The dial intent is only built when diagnose_url is a non-empty numeric string; for
            // example "4008" dials tel:4008. Any other value shows errorMsg as a toast.
            if (!TextUtils.isEmpty(diagnoseUrl) && StringUtils.isNumeric(diagnoseUrl)) {
                act.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$diagnoseUrl")))
            } else {
                CenterToastUtil.showTips(act, errorMsg)
            }
        })
        dialog.show()
    }


    private fun onRegisterInnerError(act: Activity,
                                     clsInfoBean: ClassDetailBean?,
                                     registCode: Int?,
                                     msg: String?,
                                     code: String?,
                                     timeinfo: String?,
                                     isSecondClass: Boolean,
                                     immediatePay: Boolean,
                                     sourceFrom: String?, couponCode: String?) {
        // CODE_REG_FAIL_5 skips the whole dispatch below and goes to the tail of the method. Every
        // other code hides loading first and returns at the end of this block.
        if (registCode != CODE_REG_FAIL_5) {
            callback?.onHideLoading()
            // The dialog is built locally, assigned to unCancelDialog, and its buttons are then
            // set through the field. Both refer to the same object at this point.
            if (registCode == CODE_REG_FAIL_4) {
                val dialog = createUnCancelDialog(act, null, msg)
                unCancelDialog = dialog
                dialog.setNegativeButton("关闭", View.OnClickListener { onDialogError() })
                unCancelDialog?.setPositiveButton("去修改", View.OnClickListener {
                    // Opens the grade picker with the saved grade id and the local city code, then
                    // dismisses the dialog through onDialogError.
                    ARouter.getInstance()
                            .build("/xeslogin/GradActivity")
                            .withString("selected", PreferenceUtil.getStr("user_grade_id"))
                            .withString("cityCode", XesCityUtils.getLocalCity().cityCode)
                            .withBoolean("save", true)
                            .navigation(act)
                    onDialogError()
                })
                unCancelDialog?.show()
            } else if (registCode == YUXUAN_CODE_FAIL_RUXUE || registCode == CODE_REG_FAIL_9) {//需要诊断
                // Without class info there is nothing to request the evaluation link with. Loading
                // was already hidden above, so the method simply stops.
                if (clsInfoBean == null) return
                val map = HashMap<String, String?>()
                map["year"] = clsInfoBean.year
                map["termId"] = clsInfoBean.termId
                map["termName"] = clsInfoBean.termName
                map["subjectId"] = clsInfoBean.subjectId
                map["subjectName"] = clsInfoBean.subjectName
                map["gradeId"] = clsInfoBean.gradeId
                map["gradeName"] = clsInfoBean.gradeName
                // The host is expected to fetch the evaluation link and pass the result to
                // onRequestEvauationUrlResult.
                callback?.getEvaluationUrl(map)
            } else if (registCode == CODE_REG_FAIL_8) {//时间未到
                var temMsg: String?
                if (immediatePay) {
                    // When immediatePay is true, the server message is shown as-is, with null
                    // turned into "". Otherwise the text is built from timeinfo.
                    temMsg = if (null != msg) msg else ""
                } else {
                    temMsg = "还没到报名时间，请于 $timeinfo 进行报名"
                }
                val dialog = createUnCancelDialog(act, null, temMsg)
                unCancelDialog = dialog
                dialog.setOneButton("知道了", View.OnClickListener { onDialogError() })
                unCancelDialog?.show()
            } else if (registCode == CODE_REG_FAIL_14) {
                var temMsg: String?
                if (immediatePay) {
                    temMsg = if (null != msg) msg else ""
                } else {
                    // Example: a timeinfo of "06-30 20:00" yields "报名时间已于 06-30 20:00 截止".
                    temMsg = "报名时间已于 " + timeinfo + " 截止"
                }

                val dialog = createUnCancelDialog(act, null, temMsg)
                unCancelDialog = dialog
                dialog.setOneButton("知道了", View.OnClickListener { onDialogError() })
                unCancelDialog?.show()
            } else if (registCode == CODE_REG_FAIL_15) {
                var temMsg: String?
                if (immediatePay) {
                    temMsg = if (null != msg) msg else ""
                } else {
                    // Here timeinfo is inserted as a lesson number; for example "3" yields
                    // "报名时间已于第3节课截止".
                    temMsg = "报名时间已于第" + timeinfo + "节课截止"
                }

                val dialog = createUnCancelDialog(act, null, temMsg)
                unCancelDialog = dialog
                dialog.setOneButton("知道了", View.OnClickListener { onDialogError() })
                unCancelDialog?.show()
            } else if (registCode == YUXUAN_CODE_FAIL_NO || registCode == YUXUAN_HAVED) {
                // Toast only. No dialog is created and unCancelDialog is left unchanged.
                CenterToastUtil.showTips(act, msg)
            } else if (registCode == CODE_REG_FAIL_10 || registCode == ATTENTION_CODE_FAIL_NO) {
                val dialog = createUnCancelDialog(act, null, msg)
                unCancelDialog = dialog
                dialog.setOneButton("知道了", View.OnClickListener { onDialogError() })
                unCancelDialog?.show()
            } else if (registCode == REGISTERED_CLASS_HAVED) {//该课程已经报名
                // RECOMMONDSHOP shows a toast and jumps to the course cart. WAITPAY and PAYED open
                // a dialog whose positive button opens the order list with paytype 0 or 1.
                if (code == SameClassType.RECOMMONDSHOP) {
                    CenterToastUtil.showTips(act, "该课程已报名成功，自动跳转至购课单去缴费")
                    val bundle = Bundle()
                    bundle.putString("addresstype", "frommypage")
                    ARouter
                            .getInstance()
                            .build("/purchase/CourseCartActivity")
                            .with(bundle)
                            .withString("JumpSource", "landingpage")
                            .withString("msg", "")
                            .withString("activityId", "")
                            .navigation(act)
                } else if (code == SameClassType.WAITPAY) {
                    val dialog = createUnCancelDialog(act, "报名失败了", "该课程有未缴费订单")
                    unCancelDialog = dialog
                    dialog.setNegativeButton("关闭", View.OnClickListener { onDialogError() })
                    // The positive button navigates without dismissing the dialog or calling
                    // onDialogError. Only the negative button closes it.
                    unCancelDialog?.setPositiveButton("去查看", View.OnClickListener {
                        ARouter.getInstance()
                                .build("/purchase/OrderPayActivity")
                                .withInt("paytype", 0).navigation(act)
                    })
                    unCancelDialog?.show()
                } else if (code == SameClassType.PAYED) {
                    val dialog = createUnCancelDialog(act, "报名失败了", "您已缴费该班级，无需重复报名")
                    unCancelDialog = dialog
                    dialog.setNegativeButton("关闭", View.OnClickListener { onDialogError() })
                    unCancelDialog?.setPositiveButton("去查看", View.OnClickListener {
                        ARouter.getInstance()
                                .build("/purchase/OrderPayActivity")
                                .withInt("paytype", 1).navigation(act)
                    })
                    unCancelDialog?.show()
                } else if (!TextUtils.isEmpty(msg)) {
                    CenterToastUtil.showTips(act, msg)
                }
            } else {
                // Unknown codes show the raw message and also dismiss any previous dialog through
                // onDialogError.
                CenterToastUtil.showTips(act, msg)
                onDialogError()
            }
            // Ends the non-CODE_REG_FAIL_5 path, so the CODE_REG_FAIL_5 handling below only runs
            // for that code.
            return
        }
        // For CODE_REG_FAIL_5, the order of checks is: second class gets a dialog, then a
        // non-empty couponCode gets the finish toast, and otherwise the registration plugin page
        // opens with the class info.
        if (isSecondClass) {
            callback?.onHideLoading()
            val dialog = createUnCancelDialog(act, null, msg)
            unCancelDialog = dialog
            dialog.setOneButton("知道了", View.OnClickListener { onDialogError() })
            unCancelDialog?.show()
        } else if (couponCode != null && couponCode.isNotEmpty()) {
            ToastUtil.show(act, act.resources.getString(R.string.course_finish_sign_up))
        } else {
            ARouter.getInstance()
                    .build("/common_ktx/RegistPluginActivity")
                    .withString("claId", clsInfoBean?.claId)
                    .withString("classType", clsInfoBean?.classType)
                    .withBoolean("immediateTransferClass", true)
                    .withString("sourceFrom", sourceFrom)
                    .withSerializable("classinfo", clsInfoBean as Serializable?)
                    .navigation(act)
        }
        callback?.onHideLoading()
    }

    /**一键业务 获取报名结果 */
    interface Callback {

        /**
         * Receives the class year, term, subject and grade fields gathered by the error
         * dispatcher. Map values may be null.
         */
        fun getEvaluationUrl(map: Map<String, String?>)

        /**
         * Invoked only from the one-key branch of onRequestPrepareOrderResult, always with
         * needToCheckStand false.
         */
        fun immediatePaySaveOrder(submitOrderBean: SubmitOrderBean, createOrderResult: CreateOrderResult?, needToCheckStand: Boolean)

        fun onHideLoading()

        /**
         * Invoked from onRequestOrderResResult once the order status is "0", with no checkstand
         * needed, a non-null CreateOrderResult and an empty isCoverZero.
         */
        fun startPay(createOrderResult: CreateOrderResult?)

        /**
         * Invoked once from onRequestSubmitOrderResult and once more from each poll tick in
         * queryTimer. Its result is expected back in onRequestOrderResResult.
         */
        fun requestOrderRes(orderToken: String?, createOrderResult: CreateOrderResult?, needToCheckStand: Boolean)

        /**
         * classIds is a comma-joined list of every class id across all promotion groups, built by
         * processPaySuccessPara.
         */
        fun toPaySuccessActivity(createOrderResult: CreateOrderResult?, classIds: String)

        /**
         * Receives either the order bean with a null message on success, or null with an error
         * message when the order query fails or polling runs out.
         */
        fun toCheckStandActivityOrShowError(purchaseOrderBean: PurchaseOrderBean?, msg: String?)
    }



    /*请求报名页面评测链接*/
    fun onRequestEvauationUrlResult(act: Activity, uiState: BaseMvvmUiState<EvauationUrl>, detailBean: ClassDetailBean?) {
        // onDialogError runs at the end whether or not the request succeeded, so loading is always
        // hidden here.
        val data = uiState.data
        if (uiState.isSuccess && data != null) {


            val dialog = createUnCancelDialog(act, data.title, data.content)
            // state "1" means the button routes the link through the scheme manager; any other
            // state opens the link as a diagnose web page.
            val content = if ("1" == data.state) "去选课" else "去诊断"
            dialog.setNegativeButton(
                    "取消"
            ) { dialog.dismiss() }
            dialog.setPositiveButton(content) {
                dialog.dismiss()
                // With an empty or null url the button only dismisses the dialog.
                if (data.url?.isNotEmpty() == true) {
                    if ("1" == data.state) {
                        ARouter.getInstance()
                                .build("/xes/app/SchemeManagerActivity")
                                .withString("xes_url", data.url)
                                .navigation(act)
                    } else {
                        //跳h5评测
                        val addurl = if (data.url!!.contains("?")) "&" else "?"
                        val url = data.url + addurl + "fromcard=选课详情页报名"
                        ARouter.getInstance()
                                .build("/xes/app/AppWebViewActivity")
                                .withString("title", "")
                                .withString("url", url)
                                .withString("levelId", detailBean?.levelId ?: "")
                                .withBoolean("isReadH5Title", true)
                                .navigation(act)


                    }
                }
            }
            dialog.show()
        }
        // This dismisses unCancelDialog and hides loading. The evaluation dialog built above is
        // not stored in that field, so it stays open.
        onDialogError()
    }

    /*预创建订单-*/
    fun onRequestPrepareOrderResult(act: Activity, uiState: BaseMvvmUiState<CreateOrderResult>,
                                    detailBean: ClassDetailBean?, sourceFrom: String, couponCode: String?, body: PrepareOrderBean?) {


        // Success with data takes one of two paths. Any failure is tracked against one of two
        // endpoint paths, chosen by whether a coupon code is present, and then dispatched through
        // immediatePayCreateOrderFail.
        if (uiState.isSuccess && uiState.data != null) {

            uiState.data?.let { data ->
                SignUpPayBusinessTrack.track("5-2", "0元课-报名成功", detailBean?.claId, detailBean?.claName,
                        uiState.requestId, "end", "", "0", "")

                /*一键报名：直接请求提交订单接口*/
                if (data.isShouldOneKeyPay()) {
                    val submitOrderBean = SubmitOrderBean()
                    // Only the first class of the first promotion group fills the bean. If there
                    // are no groups or classes, an empty SubmitOrderBean is still submitted.
                    if (data.promotGroups?.isNotEmpty() == true) {
                        data.promotGroups?.get(0)?.classes?.let { classes ->
                            if (classes.isNotEmpty()) {
                                classes[0]?.let {
                                    submitOrderBean.classId = it.classId
                                    submitOrderBean.classType = it.classType.toString()
                                    submitOrderBean.orderToken = data.orderToken
                                    submitOrderBean.goodsType = it.goodsType
                                    val couponList = mutableListOf<String>()
                                    // Class coupon numbers come first, with nulls skipped. A
                                    // non-empty couponCode is appended last; for example, coupons
                                    // [A, B] plus code C give [A, B, C].
                                    it.coupons?.forEach { item ->
                                        item?.couponNum?.let { couponList.add(it) }
                                    }
                                    if (!TextUtils.isEmpty(couponCode)) {
                                        couponList.add(couponCode!!)
                                    }
                                    submitOrderBean.couponIds = couponList
                                }
                            }
                        }
                    }

                    SignUpPayBusinessTrack.setEventType("1")
                    SignUpPayBusinessTrack.track("5-5", "报名成功且一键报名", detailBean?.claId, detailBean?.claName,
                            "", "start", "", "0", "")

                    // Resets the retry budget so that polling for this new order gets the full
                    // MAX_QUERY_COUNT retries, even after an earlier flow used some of them.
                    queryTime = MAX_QUERY_COUNT
                    callback?.immediatePaySaveOrder(submitOrderBean, data, false)
                } else {
                    // The non-one-key path hands the whole result, serialized as JSON, to the
                    // confirm-order page and hides loading here, because no further request
                    // follows.
                    callback?.onHideLoading()
                    SignUpPayBusinessTrack.track("5-4", "报名成功且非一键报名进入确认订单页面", detailBean?.claId,
                            detailBean?.claName, uiState.requestId, "end", "", "0", "")
                    ARouter.getInstance()
                            .build("/purchase/PYConfirmOrderActivity")
                            .withString("beanStr", Gson().toJson(data))
                            .withString("fromWhereType", "confirmOrder")
                            .withBoolean("isImmediatePay", true)
                            .navigation(act)
                }
            }
        } else {
            // Chooses the endpoint path recorded with the failure. It depends only on whether
            // couponCode is non-empty, since the request itself was made elsewhere.
            val url = if (couponCode != null && couponCode.isNotEmpty())
                "/backstage/xes/order/v1/order/exchange/prepareOrder" else "/v1/exchangeCode/prepareOrder"
            SignUpPayBusinessTrack.setZeroSignupFailed(uiState.requestHeaders, uiState
                    .requestId, GsonUtil.gson().toJson(body), url, uiState.errorMsg
                    , uiState.code, "", detailBean?.claId)
            immediatePayCreateOrderFail(
                    act, detailBean, uiState, sourceFrom, couponCode
            )
        }
    }

    fun onRequestSubmitOrderResult(
            getOrderDetailRequest: GetOrderDetailRequest?, createOrderResult: CreateOrderResult?, needToCheckStand: Boolean
    ) {
        // The order number from the detail request is passed on as orderToken. Null passes through
        // unchanged.
        val orderToken = getOrderDetailRequest?.orderNo
        FinishTimeHelper.start("ImmediatePayHelperRequestOrderRes")
        callback?.requestOrderRes(
                orderToken, createOrderResult, needToCheckStand
        )
    }


    fun onRequestDoTradeResult(content: Context,
                               response: BaseResponse<PayTradeResult>,
                               body: PayTradeParams?,
                               createOrderResult: CreateOrderResult?) {
        // Loading is hidden up front for every outcome of the trade call.
        callback?.onHideLoading()

        if (response.isSuccess) {

            // Success only leads to the success page when body.payType is 106 or body.orderAmount
            // is "0". A null body fails both checks, so that success path does nothing else.
            if ((body != null && body.payType == 106) || body?.orderAmount == "0") {
                val payTradeResult = PayTradeResult()
                payTradeResult.payType = "106"

                processPaySuccessPara(createOrderResult)
                SignUpPayBusinessTrack.setShouldOneKeyPay("5-11",
                        "一键报名-支付成功进入支付成功页面", response.requestId
                        , getClassId(createOrderResult) , "end")
            }

        } else {
            SignUpPayBusinessTrack.setShouldOneKeyRequestFailed(response.requestHeaders, response.requestId, GsonUtil.gson().toJson(body)
                    , "/v1/py/futurePay/doTrade", response.msg, response.status, body?.orderNo
                    , getClassId(createOrderResult), "5-12", "一键报名-支付失败", "end")
            CenterToastUtil.showTips(content, content.resources.getString(R.string.course_sign_up_fail))
        }
    }

    /**
     * 支付成功进入支付成功页面
     *
     * @param createResult 创建订单返回对象
     */
    private fun processPaySuccessPara(createResult: CreateOrderResult?) {
        // Builds the comma-joined class id list. For example, classes a and b give "a,b", and a
        // null classId is appended as the text "null".
        val stringBuilder = StringBuilder()
        createResult?.promotGroups?.let { promotGroups ->
            for (promotGroup in promotGroups) {
                promotGroup?.classes?.let { classes ->
                    for (classes in classes) {
                        val classId = classes?.classId
                        if (stringBuilder.isNotEmpty()) {
                            stringBuilder.append(",")
                        }
                        stringBuilder.append(classId)
                    }
                }
            }
        }
        callback?.toPaySuccessActivity(createResult, stringBuilder.toString())
    }

    /**
     * Success requires non-null data and a status of "0". Null data goes through orderResException
     * with the non-null response, so a status of "500013" still polls.
     */
    fun onRequestOrderResResult(content: Context, response: BaseResponse<PurchaseOrderBean>
                                , orderToken: String?, createOrderResult: CreateOrderResult?, needToCheckStand: Boolean) {

        if (response.data == null) {
            orderResException(content, response, orderToken, response.msg, createOrderResult, needToCheckStand)
        } else {
            if ("0" == response.status) {
                // needToCheckStand true lets the host decide with the returned bean. Otherwise
                // payment starts, or the convert-complete page opens when isCoverZero is
                // non-empty.
                if (needToCheckStand) {
                    callback?.onHideLoading()
                    callback?.toCheckStandActivityOrShowError(response.data, null)
                } else {
                    // Payment needs the original create-order result. Without it the flow ends in
                    // a sign-up failure toast.
                    if (createOrderResult != null) {
                        if (isCoverZero != null && isCoverZero!!.isNotEmpty()) {
                            ARouter.getInstance()
                                    .build("/course/CourseConvertCompleteActivity")
                                    .navigation()
                        } else {
                            callback?.startPay(createOrderResult)
                            SignUpPayBusinessTrack.setEventType("2")
                            SignUpPayBusinessTrack.setShouldOneKeyPay("5-10",
                                    "一键报名-支付", "", getClassId(createOrderResult), "start")

                        }

                    } else {
                        callback?.onHideLoading()
                        CenterToastUtil.showTips(content
                                , content.resources.getString(R.string.course_sign_up_fail))
                    }
                }

            } else {
                orderResException(content, response, orderToken
                        , response.msg, createOrderResult, needToCheckStand)
            }
        }
    }

    /**
     * Joins the class ids of all groups as "id1,id2". The loop appends "id," for each class, and
     * the last comma is cut off below. No classes gives "", and a null classId contributes "null".
     */
    fun getClassId(createOrderResult: CreateOrderResult?): String {
        val createResult = createOrderResult
        var classIds = ""

        createResult?.promotGroups?.let { it ->
            for (promotGroup in it) {
                promotGroup?.classes?.run {
                    for (aClass in this) {
                        classIds += "${aClass?.classId},"
                    }
                }

            }
        }
        if (!TextUtils.isEmpty(classIds)) {
            classIds = classIds.substring(0, classIds.length - 1)
        }
        return classIds
    }

    /**
     * Only a response status of "500013", or a null response, re-polls the order. Any other status
     * ends the flow at once with the checkstand error callback or a failure toast.
     */
    fun orderResException(context: Context, response: BaseResponse<PurchaseOrderBean>?, orderToken: String?, msg: String
                          , createOrderResult: CreateOrderResult?, needToCheckStand: Boolean) {
        if (response != null) {
            if ("500013" == response.status) {
                queryTimer(context, orderToken, msg, createOrderResult, needToCheckStand)
            } else {
                callback?.onHideLoading()
                if (needToCheckStand) {
                    callback?.toCheckStandActivityOrShowError(null, response.msg)
                } else {
                    CenterToastUtil.showTips(context
                            , context.resources.getString(R.string.course_sign_up_fail))
                }
            }
        } else {
            queryTimer(context, orderToken, msg, createOrderResult, needToCheckStand)
        }
    }

    /** 循环查订单状态 */
    private fun queryTimer(content: Context, orderToken: String?, msg: String, createResult: CreateOrderResult?, needToCheckStand: Boolean) {

        // With MAX_QUERY_COUNT of 3, the counter goes 3→2→1→0, scheduling three delayed retries.
        // The fourth call finds it at 0 and reports failure with msg.
        if (queryTime >= 1) {
            queryTime -= 1
            // The delay is looked up from the remaining count after decrementing. Observable.timer
            // emits on RxJava's computation scheduler and no observeOn is applied, so
            // requestOrderRes is invoked from that thread.
            queryTimeDisposable = Observable.timer(DelayTimeHelper.getDownDelayTimeInImmediatePayHelper(queryTime)
                    , TimeUnit.MILLISECONDS).subscribe {
                callback?.requestOrderRes(orderToken, createResult, needToCheckStand)
            }
        } else {
            callback?.onHideLoading()
            if (needToCheckStand) {
                callback?.toCheckStandActivityOrShowError(null, msg)
            } else {
                CenterToastUtil.showTips(content, content.resources.getString(R.string.course_sign_up_fail))
            }
        }
    }




    /*不可取消的弹窗*/
    private fun createUnCancelDialog(context: Context, title: String?, content: String?): CommonDialog {
        // Disabling both outside-touch and back cancel means only the buttons close the dialog. A
        // null title or content leaves the dialog's default for that part.
        val dialog = CommonDialog(context)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        title?.let { dialog.setTitle(it) }
        content?.let { dialog.setContent(it) }
        return dialog
    }

    /**
     * Shared close action for dialog buttons. It hides loading and dismisses whichever dialog
     * unCancelDialog currently holds.
     */
    private fun onDialogError() {
        callback?.onHideLoading()
        unCancelDialog?.dismiss()
    }

    /**
     * Call when the host is torn down. It stops any pending order poll and closes the stored
     * dialog, but it does not reset queryTime.
     */
    fun onRelease() {
        queryTimeDisposable?.dispose()
        unCancelDialog?.dismiss()
    }
}
