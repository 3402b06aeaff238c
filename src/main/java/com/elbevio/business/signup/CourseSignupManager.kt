/*
 * Runs a course signup as a process-wide singleton. An entry call stores the activity, coupon,
 * goods type and callback, shows a loading dialog, and either uses a given class detail or fetches
 * it first. The detail then drives a prepare-order or coupon exchange-order request, whose
 * responses go to a cached ImmediatePayHelper built from the shared state. The public submit,
 * order-result, trade and evaluation-URL requests hand their responses to helper methods in the
 * same way. Because act is lateinit, a go2CourseSignup overload must run before
 * getImmediateHelper, loaingResetMsg's default or the evaluation callbacks, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.elbevio.business.signup

import android.app.Activity
import android.content.Context
import com.garrora.xes.app.net.NetHelper
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.app.resource.R
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.resource.widget.LoadingDialog
import com.elbevio.business.activitydialog.event.DialogCloseCallback
import com.elbevio.business.net.NetSubscriber
import com.elbevio.business.signup.helper.ImmediatePayHelper
import com.elbevio.business.signup.model.ClassDetailBean
import com.elbevio.business.signup.model.ClassDetailRequestBean
import com.elbevio.business.signup.model.CreateOrderResult
import com.elbevio.business.signup.model.EvauationUrl
import com.elbevio.business.signup.model.GetOrderDetailRequest
import com.elbevio.business.signup.model.PayTradeParams
import com.elbevio.business.signup.model.PayTradeResult
import com.elbevio.business.signup.model.PrepareOrderBean
import com.elbevio.business.signup.model.PurchaseOrderBean
import com.elbevio.business.signup.model.SignupBean
import com.elbevio.business.signup.model.SubmitOrderBean
import com.elbevio.business.signup.net.SignupNetManager
import com.elbevio.business.signup.utils.SignupUtil
import com.elbevio.business.checklogin.CheckLogin
import com.elbevio.business.completeinfo.ToCompleteInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 课程报名管理类（统一资源包和课程课程报名流程）
 */
class CourseSignupManager {

    /**
     * Fetched once when the singleton is built and reused for every request below.
     */
    private val api = SignupNetManager.instance.api
    /**
     * Set by each go2CourseSignup call, so the last activity wins for later toasts, dialogs and
     * helper creation.
     */
    private lateinit var act: Activity
    /**
     * Coupon from the last SignupBean. doImmediateRequest picks the exchange or prepare endpoint
     * from it, and it is also passed to the helper.
     */
    private var couponCodeValue: String? = null
    /**
     * Non-null exactly while showLoading's dialog is held, and showLoading creates a dialog only
     * when this is null.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Five-second timer that swaps the loading text. It is disposed together with the dialog.
     */
    private var netSlowDisposable: Disposable? = null
    /**
     * Cached helper, created lazily by getImmediateHelper and cleared by destory.
     */
    private var immediatePayHelper: ImmediatePayHelper? = null
    private var classDetailBean: ClassDetailBean? = null
    /**
     * Forwarded to the helper for prepare-order and evaluation-URL results and for order-result
     * handling.
     */
    private var dialogCloseCallback: DialogCloseCallback? = null
    /**
     * Starts as "0", but each go2CourseSignup overwrites it from the SignupBean, possibly with
     * null.
     */
    private var goodsType: String? = "0"

    /**
     * Changes the text of a loading dialog that is already visible and does nothing otherwise. The
     * default message reads the act field at call time, so act must already be set.
     */
    fun loaingResetMsg(message: String? = act.resources.getString(R.string.dialog_loading_msg)) {
        if (!act.isFinishing && loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog?.setMessage(message)
        }
    }

    // 静态内部类单例
    private object Inner {
        /**
         * A Kotlin object is initialized on first access, so the manager is built when instance is
         * first read.
         */
        val mInstance: CourseSignupManager = CourseSignupManager()
    }

    companion object {
        /**
         * All callers share this one manager, so overlapping signups overwrite each other's
         * fields.
         */
        val instance: CourseSignupManager
            get() = Inner.mInstance
    }

    /**
     * Both overloads overwrite the shared singleton state before anything else. This overload
     * clears dialogCloseCallback. With a null classDetailBean it returns
     * without showing loading or sending a request.
     */
    @CheckLogin
    @ToCompleteInfo
    fun go2CourseSignup(act: Activity, signupBean: SignupBean, classDetailBean: ClassDetailBean?) {
        this.act = act
        this.dialogCloseCallback = null
        this.classDetailBean = classDetailBean
        this.couponCodeValue = signupBean.couponCodeValue
        this.goodsType = signupBean.goodsType
        if (classDetailBean == null) {
            return
        }
        showLoading(act)
        doImmediateRequest(classDetailBean)
    }

    /**
     * Unlike the first overload, this one keeps the stored classDetailBean until the fetched
     * detail replaces it, and it always requests the detail from the server.
     */
    @CheckLogin
    @ToCompleteInfo
    fun go2CourseSignup(act: Activity, signupBean: SignupBean, loadingMsg: String? = null, dialogCloseCallback: DialogCloseCallback?) {
        this.act = act
        this.goodsType = signupBean.goodsType
        this.couponCodeValue = signupBean.couponCodeValue
        this.dialogCloseCallback = dialogCloseCallback
        showLoading(act, loadingMsg)
        // Built non-null, so requestClassDetail's let always proceeds from this path.
        val body: ClassDetailRequestBean? = ClassDetailRequestBean(signupBean.classId, signupBean.classType)
        requestClassDetail(act, body)
    }

    /**
     *  请求课程详情
     */
    private fun requestClassDetail(context: Context, body: ClassDetailRequestBean?) {
        body?.let {
            // Both kinds of failure end the flow by dismissing the loading dialog and showing the
            // signup-failed toast.
            NetHelper.getInstance().request(api.postClassDetail(body), object : NetSubscriber<BaseResponse<ClassDetailBean>>(null) {
                override fun onDataWithoutView(response: BaseResponse<ClassDetailBean>) {
                    // Stored before ordering so that a helper created from here on receives the
                    // fetched detail.
                    classDetailBean = response.data
                    doImmediateRequest(response.data)
                }

                override fun onDataFailWithoutView(t: BaseResponse<ClassDetailBean>?) {
                    // 数据请求失败，结束此次报名流程
                    dimissLoading()
                    CenterToastUtil.showTips(context, context.resources.getString(com.elbevio.business.R.string.course_sign_up_fail))
                }

                override fun onNetFailed(code: Int, message: String?) {
                    // 网络请求失败，结束此次报名流程
                    dimissLoading()
                    CenterToastUtil.showTips(context, context.resources.getString(com.elbevio.business.R.string.course_sign_up_fail))
                }
            })
        }
    }

    /**
     *  预下单请求
     */
    private fun requestPrepareOrder(body: PrepareOrderBean?, classDetail: ClassDetailBean?) {
        body?.let {
            // Success and business failure go to the same handler. Network failures are not
            // overridden here, unlike in requestClassDetail.
            NetHelper.getInstance().request(api.postPrepareOrder(body), object : NetSubscriber<BaseResponse<CreateOrderResult>>(null) {
                override fun onDataWithoutView(response: BaseResponse<CreateOrderResult>) {
                    onRequestPrepareOrderResult(response, classDetail)
                }

                override fun onDataFailWithoutView(response: BaseResponse<CreateOrderResult>) {
                    onRequestPrepareOrderResult(response, classDetail)
                }
            })
        }
    }

    /**
     *  预下单请求（支持优惠券）
     */
    private fun requestExchangeOrder(body: PrepareOrderBean?, classDetail: ClassDetailBean?) {
        body?.let {
            // Same routing as requestPrepareOrder, but against the coupon exchange endpoint.
            NetHelper.getInstance().request(api.postExchangeOrder(body), object : NetSubscriber<BaseResponse<CreateOrderResult>>(null) {
                override fun onDataWithoutView(response: BaseResponse<CreateOrderResult>) {
                    onRequestPrepareOrderResult(response, classDetail)
                }

                override fun onDataFailWithoutView(response: BaseResponse<CreateOrderResult>) {
                    onRequestPrepareOrderResult(response, classDetail)
                }
            })
        }
    }


    /**
     * 包装一层，需要兼容错误业务错误码
     */
    fun onRequestPrepareOrderResult(response: BaseResponse<CreateOrderResult>, classDetail: ClassDetailBean?) {
        // Uses the act field and the stored coupon and callback, so go2CourseSignup must have run
        // first.
        getImmediateHelper()?.onRequestPrepareOrderResult(act, response, classDetail, "course_new_detail", couponCodeValue, dialogCloseCallback)
    }


    /**
     *  提交订单请求
     *
     *  @param isCoverZero 价格是否为0 非空字符串为0
     */
    fun requestSubmitOrder(context: Context, body: SubmitOrderBean?, createOrderResult: CreateOrderResult?, needToCheckStand: Boolean, immediatePayHelper: ImmediatePayHelper?, isCoverZero: String?) {
        // A null body sends nothing. A non-empty isCoverZero selects the exchange submit endpoint:
        // "0" goes to postExchangeSubmitOrder, while null or "" go to postSubmitOrder. Success
        // passes only response.data on, and a business failure ends the flow with the toast.
        body?.let {
            NetHelper.getInstance().request(
                    if (isCoverZero != null && isCoverZero.isNotEmpty()) api.postExchangeSubmitOrder(body) else api.postSubmitOrder(body),
                    object : NetSubscriber<BaseResponse<GetOrderDetailRequest>>(null) {
                override fun onDataWithoutView(response: BaseResponse<GetOrderDetailRequest>) {
                    immediatePayHelper?.onRequestSubmitOrderResult(response.data, createOrderResult, needToCheckStand)
                }

                override fun onDataFailWithoutView(response: BaseResponse<GetOrderDetailRequest>) {
                    // 数提交订单失败，结束此次报名流程
                    dimissLoading()
                    CenterToastUtil.showTips(context, context.resources.getString(com.elbevio.business.R.string.course_sign_up_fail))
                }
            })
        }
    }


    /**
     *  支付请求(支付应答)
     */
    fun requestOrderRes(context: Context, orderToken: String?, createOrderResult: CreateOrderResult?, needToCheckStand: Boolean, immediatePayHelper: ImmediatePayHelper?) {
        // Nothing is sent for a null token. Success and business failure go to different helper
        // methods, and the failure method also receives response.msg.
        orderToken?.let {
            NetHelper.getInstance().request(api.getOrderRes(orderToken, "1"), object : NetSubscriber<BaseResponse<PurchaseOrderBean>>(null) {
                override fun onDataWithoutView(response: BaseResponse<PurchaseOrderBean>) {
                    immediatePayHelper?.onRequestOrderResResult(context, response, orderToken, createOrderResult, needToCheckStand, dialogCloseCallback)
                }

                override fun onDataFailWithoutView(response: BaseResponse<PurchaseOrderBean>) {
                    immediatePayHelper?.orderResException(context, response, orderToken, response.msg, createOrderResult, needToCheckStand)
                }

                // On a network failure only the toast is shown; the helper is not called.
                override fun onNetFailed(code: Int, message: String?) {
                    CenterToastUtil.showTips(context, context.resources.getString(com.elbevio.business.R.string.course_sign_up_fail))
                }
            })
        }
    }

    /**
     *  执行交易
     */
    fun requestDoTrade(context: Context, body: PayTradeParams?, immediatePayHelper: ImmediatePayHelper?, createOrderResult: CreateOrderResult?) {
        body?.let {
            // Both success and business failure go to onRequestDoTradeResult with the original
            // body, so the helper decides from the response.
            NetHelper.getInstance().request(api.postDoTrade(body), object : NetSubscriber<BaseResponse<PayTradeResult>>(null) {
                override fun onDataWithoutView(response: BaseResponse<PayTradeResult>) {
                    immediatePayHelper?.onRequestDoTradeResult(context, response, body, createOrderResult)
                }

                override fun onDataFailWithoutView(response: BaseResponse<PayTradeResult>) {
                    immediatePayHelper?.onRequestDoTradeResult(context, response, body, createOrderResult)
                }
            })
        }
    }

    fun requestEvauationUrl(body: Map<String, String>?, classDetail: ClassDetailBean?) {
        body?.let {
            // toMutableMap passes a new mutable copy of the map to the API. Both outcomes go to
            // the cached helper with the act field and the stored callback.
            NetHelper.getInstance().request(api.getEvaluationUrl(body.toMutableMap()), object : NetSubscriber<BaseResponse<EvauationUrl>>(null) {
                override fun onDataWithoutView(response: BaseResponse<EvauationUrl>) {
                    getImmediateHelper()?.onRequestEvauationUrlResult(act, response, classDetail, dialogCloseCallback)
                }

                override fun onDataFailWithoutView(response: BaseResponse<EvauationUrl>) {
                    getImmediateHelper()?.onRequestEvauationUrlResult(act, response, classDetail, dialogCloseCallback)
                }
            })
        }
    }

    /**
     * Chooses the ordering endpoint from the stored coupon. With "A1" the list is ["A1"] and
     * requestExchangeOrder runs. With null the list is empty and requestPrepareOrder runs. With ""
     * the list holds "", but the emptiness check still sends it to requestPrepareOrder.
     */
    fun doImmediateRequest(classDetailBean: ClassDetailBean?) {
        classDetailBean?.let { detailBean ->
            val coupsonList = mutableListOf<String>()
            couponCodeValue?.let {
                coupsonList.add(it)
            }
            // 一个班一个优惠券判断
            if (couponCodeValue != null && couponCodeValue!!.isNotEmpty()) {
                val body: PrepareOrderBean? = PrepareOrderBean(detailBean.claId, coupsonList, detailBean.classType, goodsType)
                requestExchangeOrder(body, detailBean)
            } else {
                val body: PrepareOrderBean? = PrepareOrderBean(detailBean.claId, coupsonList, detailBean.classType, goodsType)
                requestPrepareOrder(body, detailBean)
            }
        }
    }


    /**
     * The helper is built once, with the act, detail, coupon and callback current at that moment.
     * Later calls return the same instance until destory clears it.
     */
    fun getImmediateHelper(): ImmediatePayHelper? {
        // Built only when absent, so state changed by later go2CourseSignup calls does not reach
        // an existing helper.
        if (immediatePayHelper == null) {
            immediatePayHelper = SignupUtil.createImmediatePayHelper(act, this, classDetailBean, couponCodeValue, dialogCloseCallback)
        }
        return immediatePayHelper
    }

    /**
     * This releases the helper and the dialog and drops the helper reference.
     */
    fun destory() {
        immediatePayHelper?.onRelease()
        immediatePayHelper = null
        dimissLoading()
    }


    /**
     * Does nothing when the activity is finishing or a dialog is already held, so a second call
     * neither adds a dialog nor changes the message.
     */
    fun showLoading(act: Activity, message: String? = act.resources.getString(R.string.dialog_loading_msg)) {
        if (!act.isFinishing && loadingDialog == null) {
            loadingDialog = LoadingDialog(act, com.elbevio.business.R.style.loadingStyle)
            loadingDialog?.setMessage(message)
            loadingDialog?.show()
            // Fires once after five seconds on the main thread and switches to the time-out text
            // only if the dialog is still showing.
            netSlowDisposable = Observable.timer(5, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (!act.isFinishing && loadingDialog != null && loadingDialog!!.isShowing) {
                    loadingDialog?.setMessage(act.resources.getString(com.elbevio.business.R.string.dialog_loading_time_out))
                }
            }
        }
    }

    fun dimissLoading() {
        // Fields are cleared only when the dialog is showing. The timer is disposed along with it
        // so it cannot touch a later dialog.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog?.dismiss()
            loadingDialog = null
            netSlowDisposable?.dispose()
            netSlowDisposable = null
        }
    }

}
