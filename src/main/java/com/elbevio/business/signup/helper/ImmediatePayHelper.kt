/*
 * Handles the server replies of the immediate sign-up and pay flow and turns each into a dialog, a
 * toast, a page jump or a call on Callback. A prepare-order reply either builds a SubmitOrderBean
 * for one-key pay or opens the confirm-order page. Failures are routed by status code in
 * onRegisterInnerError. A pay or submit result leads to requestOrderRes, whose reply can restart a
 * timer-driven re-request limited by queryTime. The helper keeps the last blocking dialog in
 * unCancelDialog and the pending timer in queryTimeDisposable, and the host calls onRelease to
 * dispose of both.
 */
package com.elbevio.business.signup.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.business.R
import com.elbevio.business.activitydialog.event.DialogCloseCallback
import com.elbevio.business.signup.model.ClassDetailBean
import com.elbevio.business.signup.model.CreateOrderResult
import com.elbevio.business.signup.model.EvauationUrl
import com.elbevio.business.signup.model.GetOrderDetailRequest
import com.elbevio.business.signup.model.MsgCodeMode
import com.elbevio.business.signup.model.PayTradeParams
import com.elbevio.business.signup.model.PayTradeResult
import com.elbevio.business.signup.model.PurchaseOrderBean
import com.elbevio.business.signup.model.SubmitOrderBean
import com.elbevio.business.util.StringUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * @Description:公共方法 - 即时付款的接口回调处理
 */
class ImmediatePayHelper(private val callback: Callback?, isCoverZero: String?) {

    /**
     * Holds only the timer started by the latest queryTimer call, because each call overwrites it.
     * onRelease disposes of this one so that no requestOrderRes fires after the host has gone.
     */
    private var queryTimeDisposable: Disposable? = null

    //弹窗
    private var unCancelDialog: CommonDialog? = null
    //自动查询次数
    private var queryTime = 3

    //是否抵价课，不为空且大于0，抵价课流程，不进入结算页
    private var isCoverZero: String? = null

    /**
     * A non-empty isCoverZero makes onRequestOrderResResult open the conversion-complete page
     * instead of calling startPay. For that check, null and "" count the same.
     */
    init {
        this.isCoverZero = isCoverZero
    }

    /**
     * These values match the code strings "1", "2" and "3" that the REGISTERED_CLASS_HAVED branch
     * compares as literals.
     */
    interface SameClassType {
        companion object {
            const val RECOMMONDSHOP = "1"
            const val WAITPAY = "2"
            const val PAYED = "3"
        }
    }

    /**
     * Server status codes that onRegisterInnerError and immediatePayCreateOrderFail compare
     * against BaseResponse.statusCode. Codes that share a branch get the same handling.
     */
    companion object {

        //查询次数最多3次
       private  const val MAX_QUERY_COUNT = 3

        /**
         * The 50305 branch is the only one that hides loading itself before it returns. All other
         * codes rely on the shared onHideLoading call that follows it.
         */
        private const val CODE_REG_FAIL_5 = 50305
        //提示去修改信息
        private const val CODE_REG_FAIL_4 = 50304
        private const val CODE_REG_FAIL_9 = 50309
        private const val CODE_REG_FAIL_8 = 50308
        //已截止
        private const val CODE_REG_FAIL_14 = 50314
        private const val CODE_REG_FAIL_15 = 50315
        private const val YUXUAN_CODE_FAIL_RUXUE = 51907
        private const val YUXUAN_CODE_FAIL_NO = 51905
        //已经预选
        private  const val YUXUAN_HAVED = 51901
        private const val  CODE_REG_FAIL_10 = 50310
        private const val  ATTENTION_CODE_FAIL_NO = 190001
        /**
         * 同类型已存在
         */
        const val REGISTERED_CLASS_HAVED = 100800

    }

    /**
     * 诊断类错误：可联系客服
     */
    private fun onRegisterInnerError(act: Activity?, msgCodeMode: MsgCodeMode, errorMsg: String?) {
        // The dialog in this overload stays local and is not stored in unCancelDialog, so
        // onRelease cannot dismiss it. Each of its buttons dismisses it directly.
        val dialog = createUnCancelDialog(act, msgCodeMode.diagnose_title, msgCodeMode.diagnose_content)
        dialog.setNegativeButton("关闭", View.OnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            // When MethodAgent.trackSwitch is true, the click only runs the two MethodAgent calls
            // and the rest of the handler is skipped. Every click listener in this class follows
            // this same pattern.
            if (MethodAgent.trackSwitch) {
                return@OnClickListener
            }
            dialog.dismiss()
            // onDialogError hides loading and dismisses whatever dialog unCancelDialog holds,
            // which is not the local dialog dismissed above.
            onDialogError()
        })
        dialog.setPositiveButton("联系客服", View.OnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (MethodAgent.trackSwitch) {
                return@OnClickListener
            }
            dialog.dismiss()
            // A non-empty, numeric value opens the dialer with a "tel:" URI, and any other value
            // only shows errorMsg as a tip. Example: "4008001234" dials that number, and a web
            // address falls to the tip.
            val diagnoseUrl = msgCodeMode.diagnose_url
            //诊断地址为纯数字时作为电话号码拨打
            if (!TextUtils.isEmpty(diagnoseUrl) && StringUtils.isNumeric(diagnoseUrl)) {
                act?.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + diagnoseUrl)))
            } else {
                CenterToastUtil.showTips(act, errorMsg)
            }
        })
        dialog.show()
    }

    /**
     * Dispatches a failed sign-up by statusInt. The first match wins, and any code not listed
     * falls to the final else, which shows msg and calls onDialogError. In the branches with
     * dialogs, the new dialog replaces unCancelDialog, and the dialog's buttons later close it
     * through onDialogError.
     */
    private fun onRegisterInnerError(act:Activity?,
                                     classDetailBean: ClassDetailBean?,
                                     statusInt: Int?,
                                     msg: String?,
                                     code: String?,
                                     timeinfo: String,
                                     isSecondClass: Boolean,
                                     immediatePay: Boolean,
                                     sourceFrom: String,
                                     couponCode: String?,
                                     dialogCloseCallback: DialogCloseCallback? = null) {

        //报名检查
        if (statusInt == CODE_REG_FAIL_5) {
            // With isSecondClass, a one-button notice is shown. Otherwise a coupon code means a
            // toast, and no coupon means a jump to the registration plugin page with the class
            // detail.
            if (isSecondClass) {
                callback?.onHideLoading()
                unCancelDialog = createUnCancelDialog(act,null,msg)

                unCancelDialog?.setOneButton("知道了", View.OnClickListener {
                    MethodAgent.onViewClicked(it)
                    MethodAgent.visualizedOnViewClicked(it)
                    if (MethodAgent.trackSwitch) {
                        return@OnClickListener
                    }
                    onDialogError()
                })
                unCancelDialog?.show()
            } else {
                // A non-null coupon code with at least one character counts as present. For 50305
                // it then only shows the course_finish_sign_up text and does not navigate.
                if (couponCode != null && couponCode!!.length > 0) {
                    ToastUtil.show(act,act?.getResources()
                            ?.getString(R.string.course_finish_sign_up))
                } else {
                    dialogCloseCallback?.dismiss()
                    // Closes the host dialog first, then passes claId, classType, sourceFrom and
                    // the whole ClassDetailBean as a Serializable to the route.
                    ARouter.getInstance()
                            .build("/common_ktx/RegistPluginActivity")
                            .withString("claId", classDetailBean?.claId)
                            .withString(
                                "classType", classDetailBean?.classType)
                            .withBoolean("immediateTransferClass", true)
                            .withString("sourceFrom", sourceFrom)
                            .withSerializable("classinfo", classDetailBean)
                            .navigation(act)
                }
            }
            // Hides loading again on the path that skips the shared call below. The return keeps
            // later branches from also running for 50305.
            callback?.onHideLoading()
            return
        }
        // Every status other than 50305 hides loading here, before its own branch runs.
        callback?.onHideLoading()
        // For 50304 the user can close the dialog or go to the grade page. That page gets the
        // stored user_grade_id and the local city code, with save set to true.
        if (statusInt == CODE_REG_FAIL_4) {
            unCancelDialog = createUnCancelDialog(act,null,msg)
            unCancelDialog?.setNegativeButton("关闭", View.OnClickListener {
                MethodAgent.onViewClicked(it)
                MethodAgent.visualizedOnViewClicked(it)
                if (MethodAgent.trackSwitch) {
                    return@OnClickListener
                }
                onDialogError()
            })
            unCancelDialog?.setPositiveButton(
                "去修改",
                View.OnClickListener {
                    MethodAgent.onViewClicked(it)
                    MethodAgent.visualizedOnViewClicked(it)
                    if (MethodAgent.trackSwitch) {
                        return@OnClickListener
                    }
                    dialogCloseCallback?.dismiss()
                    ARouter.getInstance().build("/xeslogin/GradActivity")
                            .withString(
                                "selected",
                                PreferenceUtil.getStr("user_grade_id")
                            )
                            .withString(
                                "cityCode",
                                XesCityUtils.getLocalCity().cityCode
                            ).withBoolean("save", true).navigation(act)
                    onDialogError()
                })
            unCancelDialog?.show()
        } else if (statusInt != null && (statusInt == CODE_REG_FAIL_9
                        || statusInt == YUXUAN_CODE_FAIL_RUXUE)) {
            // With no class detail there are no parameters to send, so nothing further happens.
            // Loading is already hidden at this point.
            if (classDetailBean == null) {
                return
            }
            // Missing fields are sent as empty strings so that the map never has null values. The
            // reply is expected back through onRequestEvauationUrlResult.
            val params: HashMap<String, String> = HashMap()
            params["year"] = classDetailBean.year ?: ""
            params["termId"] = classDetailBean.termId ?: ""
            params["termName"] = classDetailBean.termName ?: ""
            params["subjectId"] = classDetailBean.subjectId ?: ""
            params["subjectName"] = classDetailBean.subjectName ?: ""
            params["gradeId"] = classDetailBean.gradeId ?: ""
            params["gradeName"] = classDetailBean.gradeName ?: ""
            callback?.getEvaluationUrl(params)

        } else if (statusInt == CODE_REG_FAIL_10 || statusInt == ATTENTION_CODE_FAIL_NO) {
            // 50310 and 190001 share a plain one-button notice that shows the server msg.
            unCancelDialog = createUnCancelDialog(act,null,msg)
            unCancelDialog?.setOneButton("知道了",View.OnClickListener {
                MethodAgent.onViewClicked(it)
                MethodAgent.visualizedOnViewClicked(it)
                if (MethodAgent.trackSwitch) {
                    return@OnClickListener
                }
                onDialogError()
            }
            )
            unCancelDialog?.show()
        } else if (statusInt == YUXUAN_CODE_FAIL_NO || statusInt == YUXUAN_HAVED) {
            // These two codes only show a centered tip. No dialog is stored, and onDialogError is
            // not called.
            CenterToastUtil.showTips(act,msg)
        } else if (statusInt == CODE_REG_FAIL_8) {
            // immediatePay picks the server msg, with null becoming "". Otherwise the message is
            // built from timeinfo: for example, timeinfo "09:00" gives "还没到报名时间，请于 09:00 进行报名".
            unCancelDialog = createUnCancelDialog(act,null,if (immediatePay) msg ?: ""
            else "还没到报名时间，请于 " + timeinfo + " 进行报名")
            unCancelDialog?.setOneButton("知道了", View.OnClickListener {
                MethodAgent.onViewClicked(it)
                MethodAgent.visualizedOnViewClicked(it)
                if (MethodAgent.trackSwitch) {
                    return@OnClickListener
                }
                onDialogError()
            })
            unCancelDialog?.show()
        } else if (statusInt == CODE_REG_FAIL_14) {
            unCancelDialog = createUnCancelDialog(act,null,
                    if (immediatePay) msg ?: ""
                    else "报名时间已于 $timeinfo 截止")
            unCancelDialog?.setOneButton("知道了", View.OnClickListener {
                MethodAgent.onViewClicked(it)
                MethodAgent.visualizedOnViewClicked(it)
                if (MethodAgent.trackSwitch) {
                    return@OnClickListener
                }
                onDialogError()
            })
            unCancelDialog?.show()
        } else if (statusInt == CODE_REG_FAIL_15) {
            // Without immediatePay, timeinfo is used as a lesson number: for example, "3" gives
            // "报名时间已于第3节课截止".
            unCancelDialog = createUnCancelDialog(act,null,
                    if (immediatePay) msg ?: ""
                    else "报名时间已于第" + timeinfo + "节课截止")
            unCancelDialog?.setOneButton("知道了", View.OnClickListener {
                MethodAgent.onViewClicked(it)
                MethodAgent.visualizedOnViewClicked(it)
                if (MethodAgent.trackSwitch) {
                    return@OnClickListener
                }
                onDialogError()
            })
            unCancelDialog?.show()
        } else if (statusInt == REGISTERED_CLASS_HAVED) {
            // code "1" shows a tip and jumps straight to the course cart. Codes "2" and "3" show a
            // dialog that offers the order-pay page. Any other code shows msg only if it is
            // non-empty.
            if ("1" == code) {
                dialogCloseCallback?.dismiss()
                CenterToastUtil.showTips(
                    act,
                    "该课程已报名成功，自动跳转至购课单去缴费"
                )
                val bundle = Bundle()
                bundle.putString("addresstype", "frommypage")
                ARouter.getInstance()
                    .build("/purchase/CourseCartActivity")
                    .with(bundle)
                    .withString("JumpSource", "landingpage")
                    .withString("msg", "")
                    .withString("activityId", "")
                    .navigation(act)
            } else if ("2" == code) {
                // code "2" opens OrderPayActivity with paytype 0, and code "3" opens it with
                // paytype 1. Apart from the text and this value, the two dialogs are built the
                // same way.
                unCancelDialog = createUnCancelDialog(act,"报名失败了","该课程有未缴费订单")
                unCancelDialog?.setNegativeButton("关闭", View.OnClickListener {
                    MethodAgent.onViewClicked(it)
                    MethodAgent.visualizedOnViewClicked(it)
                    if (MethodAgent.trackSwitch) {
                        return@OnClickListener
                    }
                    onDialogError()
                })
                unCancelDialog?.setPositiveButton(
                        "去查看",
                        View.OnClickListener {
                            MethodAgent.onViewClicked(it)
                            MethodAgent.visualizedOnViewClicked(it)
                            if (MethodAgent.trackSwitch) {
                                return@OnClickListener
                            }
                            dialogCloseCallback?.dismiss()
                            ARouter.getInstance()
                                    .build("/purchase/OrderPayActivity")
                                    .withInt("paytype", 0)
                                    .navigation(act)
                        })
                unCancelDialog?.show()
            } else if ("3" == code) {
                unCancelDialog = createUnCancelDialog(act,"报名失败了","您已缴费该班级，无需重复报名")
                unCancelDialog?.setNegativeButton("关闭", View.OnClickListener {
                    MethodAgent.onViewClicked(it)
                    MethodAgent.visualizedOnViewClicked(it)
                    if (MethodAgent.trackSwitch) {
                        return@OnClickListener
                    }
                    onDialogError()
                })
                unCancelDialog?.setPositiveButton(
                        "去查看",
                        View.OnClickListener {
                            MethodAgent.onViewClicked(it)
                            MethodAgent.visualizedOnViewClicked(it)
                            if (MethodAgent.trackSwitch) {
                                return@OnClickListener
                            }
                            dialogCloseCallback?.dismiss()
                            ARouter.getInstance()
                                    .build("/purchase/OrderPayActivity")
                                    .withInt("paytype", 1)
                                    .navigation(act)
                        })
                unCancelDialog?.show()
            } else {
                // Unlike the final else, an empty msg here shows nothing, and no onDialogError
                // call is made.
                if (!TextUtils.isEmpty(msg)) {
                    CenterToastUtil.showTips(
                        act,
                        msg
                    )
                }
            }
        } else {
            // The fallback for unknown codes also clears any earlier blocking dialog.
            CenterToastUtil.showTips(
                act,
                msg
            )
            onDialogError()
        }
    }

    /**
     * Handles the evaluation-URL reply that follows the getEvaluationUrl request. On success with
     * data it shows a dialog built from the reply's title and content. In every case it ends by
     * calling onDialogError.
     */
    fun onRequestEvauationUrlResult(act:Activity,
                                    uiState: BaseResponse<EvauationUrl>,
                                    detailBean: ClassDetailBean?,
                                    dialogCloseCallback: DialogCloseCallback? = null) {
        val result = uiState.data
        // When the call fails or has no data, no dialog is shown, and only the onDialogError call
        // at the end runs.
        if (uiState.isSuccess && result != null) {
            val dialog = createUnCancelDialog(act,result.title,result.content)
            // state "1" gives the button text "去选课" and the scheme route. Any other state,
            // including null, gives "去诊断" and the web-view route.
            val strComfirm: String = if ("1" == result.state) "去选课" else "去诊断"
            dialog.setNegativeButton("取消", View.OnClickListener {
                MethodAgent.onViewClicked(it)
                MethodAgent.visualizedOnViewClicked(it)
                if (MethodAgent.trackSwitch) {
                    return@OnClickListener
                }
                dialog.dismiss()
            })
            dialog.setPositiveButton(strComfirm, View.OnClickListener {
                MethodAgent.onViewClicked(it)
                MethodAgent.visualizedOnViewClicked(it)
                if (MethodAgent.trackSwitch) {
                    return@OnClickListener
                }
                dialog.dismiss()
                val url = result.url
                // A null or empty url only closes this dialog, without navigating or closing the
                // host dialog.
                if (url != null && !TextUtils.isEmpty(url)) {
                    dialogCloseCallback?.dismiss()
                    if ("1" == result.state) {
                        ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                                .withString("xes_url", url).navigation(act)
                    } else {
                        // Appends the source marker with "&" when the url already has a query,
                        // else with "?". Example: "a/b" becomes "a/b?fromcard=选课详情页报名", and
                        // "a/b?x=1" becomes "a/b?x=1&fromcard=选课详情页报名".
                        var editedUrl = url
                        editedUrl += if (url.contains("?")) "&" else "?"
                        editedUrl += "fromcard=选课详情页报名"
                        ARouter.getInstance()
                                .build("/xes/app/AppWebViewActivity")
                                .withString("title", "")
                                .withString("url", editedUrl)
                                .withString("levelId", detailBean?.levelId?: "")
                                .withBoolean("isReadH5Title", true)
                                .navigation(act)
                    }
                }
            })
            dialog.show()
        }
        // Runs after the evaluation dialog is shown too, so loading is hidden either way. The
        // unCancelDialog it dismisses is the earlier one, not this local dialog.
        onDialogError()

    }

    /**
     * 创建预报名之后的回调：isShouldOneKeyPay 为 true 时直接下单，否则跳转确认订单页；
     * 创建失败时进入错误处理
     */
    fun onRequestPrepareOrderResult(act:Activity?,
                                    uiState: BaseResponse<CreateOrderResult>,
                                    detailBean: ClassDetailBean?,
                                    sourceFrom: String,
                                    couponCode: String?,
                                    dialogCloseCallback: DialogCloseCallback? = null) {
        // Any reply that is not both successful and carrying data goes to
        // immediatePayCreateOrderFail.
        if (uiState.isSuccess && uiState.data != null) {
            val result = uiState.data
            // The one-key path fills the SubmitOrderBean only from the first class of the first
            // promotion group. If groups or classes are missing or empty, the bean is sent with
            // its default values.
            if (result?.isShouldOneKeyPay() == true) {
                val submitOrderBean =   SubmitOrderBean()
                result.promotGroups?.let {
                    if (it.isNotEmpty()) {
                        result.promotGroups?.get(0)?.let {
                            val classes = it.classes
                            if (classes != null && classes.isNotEmpty()) {
                                classes[0]?.let {
                                    submitOrderBean.classId = it.classId
                                    submitOrderBean.classType = it.classType.toString()
                                    submitOrderBean.orderToken = result.orderToken
                                    submitOrderBean.goodsType = it.goodsType

                                    // Builds the coupon list from the class's couponNum values,
                                    // skipping nulls, then appends couponCode last when it is not
                                    // empty. Example: coupons with numbers "c1", null and "c2",
                                    // plus the code "X", give ["c1", "c2", "X"].
                                    val couponIds: MutableList<String> = mutableListOf()
                                    val coupons = it.coupons
                                    if (coupons != null) {
                                        for (couponItem in coupons) {
                                            val couponNum = couponItem?.couponNum
                                            if (couponNum != null) {
                                                couponIds.add(couponNum)
                                            }
                                        }
                                    }
                                    if (!TextUtils.isEmpty(couponCode)) {
                                        couponIds.add(couponCode!!)
                                    }
                                    submitOrderBean.couponIds = couponIds
                                }
                            }
                        }
                    }
                }
                // Restores the full retry budget before a new order so that queryTimer can
                // re-request up to MAX_QUERY_COUNT times for this order.
                queryTime = MAX_QUERY_COUNT
                // The one-key path passes needToCheckStand as false.
                callback?.immediatePaySaveOrder(submitOrderBean, result, false)
            } else if (result != null) {
                // The non-one-key path hides loading and closes the host dialog before it hands
                // the whole result to the confirm-order page as JSON.
                callback?.onHideLoading()
                dialogCloseCallback?.dismiss()

                ARouter.getInstance().build("/purchase/PYConfirmOrderActivity")
                        .withString("beanStr", Gson().toJson(result))
                        .withString("fromWhereType",
                                "confirmOrder")
                        .withBoolean("isImmediatePay", true).navigation(act)

            }
        } else {
            immediatePayCreateOrderFail(act,
                    detailBean,
                    uiState,
                    sourceFrom,
                    couponCode,
                    dialogCloseCallback)
        }
    }

    /**
     * 即时报名 - 创建订单的错误信息
     */
    private fun immediatePayCreateOrderFail(act:Activity?,
                                            detailBean: ClassDetailBean?,
                                            response: BaseResponse<CreateOrderResult>,
                                            sourceFrom: String,
                                            couponCode: String?,
                                            dialogCloseCallback: DialogCloseCallback? = null) {
        // Routes creation failures. A 50309 reply whose data has code "-2" and msg "-2" gets the
        // diagnose dialog. Any other reply goes to the status-code dispatcher.
        try {
            val msgModel = response.data
            if (response.statusCode == CODE_REG_FAIL_9) {
                if (msgModel != null) {
                    msgModel.let {
                        if ("-2" == it.code && "-2" == it.msg) {
                            val mode = MsgCodeMode()
                            mode.code = it.code
                            mode.msg = it.msg
                            mode.diagnose_url = it.diagnoseUrl
                            mode.diagnose_title = it.diagnoseTitle
                            mode.diagnose_content = it.diagnoseContent
                            onRegisterInnerError(act, mode, response.msg)
                        } else {
                            // Both dispatcher calls in this class pass timeinfo "", isSecondClass
                            // false and immediatePay true. So time-based codes show the server
                            // msg, and 50305 takes the coupon-or-plugin-page path.
                            onRegisterInnerError(act,
                                    detailBean,
                                    response.statusCode,
                                    response.msg,
                                    it.code,
                                    "",
                                    false,
                                    true,
                                    sourceFrom,
                                    couponCode,
                                    dialogCloseCallback)
                        }
                    }
                } else {
                    // A 50309 reply without data cannot be told apart further. Loading is hidden
                    // and only the server msg is shown.
                    callback?.onHideLoading()
                    CenterToastUtil.showTips(
                        act,
                        response.msg
                    )
                }

            } else {
                // Uses the data's code when data exists, else "". That value only matters in the
                // REGISTERED_CLASS_HAVED branch.
                val code = msgModel?.let {
                    msgModel.code
                } ?: ""
                onRegisterInnerError(act,
                        detailBean,
                        response.statusCode,
                        response.msg,
                        code,
                        "",
                        false,
                        true,
                        sourceFrom,
                        couponCode,
                        dialogCloseCallback)
            }
        } catch (exception: Exception) {

        }
    }

    /**
     * 即时报名 - 交易成功，请求订单结果
     */
    fun onRequestSubmitOrderResult(getOrderDetailRequest: GetOrderDetailRequest?,
                                   createOrderResult: CreateOrderResult?,
                                   needToCheckStand: Boolean) {
        // Passes the order number from the submit reply as the orderToken argument of
        // requestOrderRes. Its reply comes back through onRequestOrderResResult.
        val orderNo = getOrderDetailRequest?.orderNo
        // Starts the FinishTimeHelper timer under this label just before the order-result request
        // is made.
        FinishTimeHelper.start("ImmediatePayHelperRequestOrderRes")
        callback?.requestOrderRes(orderNo, createOrderResult, needToCheckStand)
    }

    private fun processPaySuccessPara(createOrderResult: CreateOrderResult?) {
        // Joins the class ids of all classes in all promotion groups with commas. Example: groups
        // holding classes A and B, then C, give "A,B,C". A null classId is written as the text
        // "null" by StringBuilder.
        val classIdBuilder = StringBuilder()
        createOrderResult?.apply {
            promotGroups?.let { groups ->
                for (promotGroup in groups) {
                    promotGroup?.classes?.let { classes ->
                        for (bean in classes) {
                            val classId = bean?.classId
                            if (classIdBuilder.isNotEmpty()) {
                                classIdBuilder.append(",")
                            }
                            classIdBuilder.append(classId)
                        }
                    }
                }
            }
        }

        // Still calls toPaySuccessActivity with an empty id string when createOrderResult is null.
        callback?.toPaySuccessActivity(createOrderResult, classIdBuilder.toString())
    }

    /**
     * 即时报名 - 订单结果
     */
    fun onRequestDoTradeResult(content: Context, response: BaseResponse<PayTradeResult>, body: PayTradeParams?, createOrderResult: CreateOrderResult?) {
        // Loading is hidden first, whatever the outcome.
        callback?.onHideLoading()
        // A successful reply counts as paid only when payType is "106" or orderAmount is "0".
        // Other successful replies lead to no further action here.
        if (response.isSuccess) {
            //缴费成功
            if (body?.payType == "106" || body?.orderAmount == "0") {
                val data = PayTradeResult()
                data.payType = "106"
                processPaySuccessPara(createOrderResult)
            }
        } else {
            // A failed trade shows only the generic course_sign_up_fail text.
            CenterToastUtil.showTips(content, content.resources.getString(R.string.course_sign_up_fail))
        }
    }

    /**
     * 即时报名 - 交易成功，请求订单结果
     */
    fun onRequestOrderResResult(
        content: Context,
        response: BaseResponse<PurchaseOrderBean>,
        orderToken: String?,
        createOrderResult: CreateOrderResult?,
        needToCheckStand: Boolean,
        dialogCloseCallback: DialogCloseCallback? = null
    ) {
        // A reply without data is passed to orderResException with the server msg. Because status
        // is still checked there, a "500013" reply without data also starts polling.
        if (response.data == null) {
            val picMsg = response.msg
            orderResException(content,
                    response,
                    orderToken,
                    picMsg,
                    createOrderResult,
                    needToCheckStand)
            return
        }
        // Status "0" means the order is ready. With needToCheckStand, the order data goes to the
        // check-stand callback. Otherwise a known CreateOrderResult goes on to payment or
        // conversion, and without one only a failure tip is shown.
        if ("0" == response.status) {
            if (needToCheckStand) {
                callback?.onHideLoading()
                callback?.toCheckStandActivityOrShowError(response.data, null)
            } else if (createOrderResult != null) {
                // The cover-zero flow skips payment and goes to the conversion-complete page. No
                // Activity is passed to navigation here.
                if (isCoverZero != null && isCoverZero!!.isNotEmpty()) {
                    dialogCloseCallback?.dismiss()
                    ARouter.getInstance().build("/course/CourseConvertCompleteActivity").navigation()
                } else {
                    callback?.startPay(createOrderResult)
                }
            } else {
                callback?.onHideLoading()
                CenterToastUtil.showTips(content, content.resources.getString(R.string.course_sign_up_fail))
            }
        } else {
            // Any status other than "0" gets the same handling as a reply without data.
            val picMsg = response.msg
            orderResException(content,
                    response,
                    orderToken,
                    picMsg,
                    createOrderResult,
                    needToCheckStand)
        }
    }

    /**
     *
     * 请求订单结果接口 -错误收敛
     */
    fun orderResException(context: Context,
                          response: BaseResponse<PurchaseOrderBean>?,
                          orderToken: String?,
                          msg: String,
                          createOrderResult: CreateOrderResult?,
                          needToCheckStand: Boolean) {
        // Status "500013" and a null response both start polling, since the result may not be
        // ready yet. Any other status ends the flow with an error.
        if (response != null) {
            val status = response.status
            //查询中
            if ("500013" == status) {
                //开始自动查询
                queryTimer(context, orderToken, msg, createOrderResult, needToCheckStand)
            } else {
                // With needToCheckStand, the server msg goes to the check-stand callback, and
                // without it the generic failure tip is shown.
                callback?.onHideLoading()
                if (needToCheckStand) {
                    callback?.toCheckStandActivityOrShowError(null, response.msg)
                } else {
                    CenterToastUtil.showTips(context, context.resources.getString(R.string.course_sign_up_fail))
                }
            }
        } else {
            //没获取到时
            queryTimer(context, orderToken, msg, createOrderResult, needToCheckStand)
        }
    }

    /**
     * 查询动作
     *  needToCheckStand 是否需要去校验，缴费页面
     *
     */
    private fun queryTimer(
        content: Context,
        orderToken: String?,
        picMsg: String,
        createOrderResult: CreateOrderResult?,
        needToCheckStand: Boolean
    ) {
        // Each call uses up one retry before it schedules a new request, and the delay depends on
        // the count that remains. Example: starting from 3, the three calls pass 2, 1 and 0 to
        // DelayTimeHelper, and a fourth call shows the failure.
        if (queryTime >= 1) {
            queryTime--
            queryTimeDisposable = Observable.timer(DelayTimeHelper.
            getDownDelayTimeInImmediatePayHelper(queryTime), TimeUnit.MILLISECONDS).subscribe {
                // The timer callback only re-sends the order-result request, whose reply comes
                // back through onRequestOrderResResult and may call queryTimer again.
                callback?.requestOrderRes(orderToken, createOrderResult, needToCheckStand)
            }
        } else {
            // Once retries are used up, the last server msg is shown through the check-stand
            // callback, or the generic failure tip is shown.
            callback?.onHideLoading()
            if (needToCheckStand) {
                callback?.toCheckStandActivityOrShowError(null, picMsg)
            } else {
                CenterToastUtil.showTips(content, content.resources.getString(R.string.course_sign_up_fail))
            }
        }
    }

    private fun createUnCancelDialog(context: Context?, title: String?, content: String?): CommonDialog {
        // Blocks the back key and outside touches, so the dialog closes only through its own
        // buttons or through onDialogError and onRelease. A null title or content is left unset.
        val dialog = CommonDialog(context)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        if (title != null) {
            dialog.setTitle(title)
        }
        if (content != null) {
            dialog.setContent(content)
        }
        return dialog
    }

    /**
     * Shared end of each error path. It hides loading and dismisses the dialog that was stored
     * last.
     */
    private fun onDialogError() {
        callback?.onHideLoading()
        unCancelDialog?.dismiss()
    }


    /**
     * Meant for when the host is torn down. It disposes of the pending poll timer and the stored
     * dialog, but not dialogs held only as local values.
     */
    fun onRelease() {
        queryTimeDisposable?.dispose()
        unCancelDialog?.dismiss()
    }

    /**
     * Implemented by the host, which performs the network calls and navigation that this helper
     * asks for. Each reply comes back through the matching onRequest…Result method.
     */
    interface   Callback {
        fun onHideLoading()
        /**
         * Called on the one-key path with the order bean built from the prepare-order reply.
         */
        fun immediatePaySaveOrder(submitOrderBean: SubmitOrderBean,
                                  createOrderResult: CreateOrderResult, needToCheckStand: Boolean)

        fun startPay(createOrderResult: CreateOrderResult)

        /**
         * Called by both onRequestSubmitOrderResult and queryTimer. In the first case the
         * orderToken argument carries the submit reply's orderNo.
         */
        fun requestOrderRes(orderToken: String?, createOrderResult: CreateOrderResult?, needToCheckStand: Boolean)

        fun getEvaluationUrl(params:Map<String,String>)

        /**
         * Receives order data on success, or null with a message on failure, when the flow needs
         * the check-stand page.
         */
        fun toCheckStandActivityOrShowError(
            purchaseOrderBean: PurchaseOrderBean?, errorMsg: String?
        )

        /**
         * clsIds is the comma-joined class id list built in processPaySuccessPara.
         */
        fun toPaySuccessActivity(
            result: CreateOrderResult?,
            clsIds: String?
        )
    }

}
