/*
 * Backs a class detail screen with one LiveData per remote call, all sent through the shared
 * course api. Most methods return early when their input is null and otherwise hand the call and
 * its target LiveData to the inherited request helper, so a null input leaves that LiveData
 * untouched. The one-click sign-up calls (submit order, order result, trade) use request's
 * callback form instead: results go to an ImmediatePayHelper and to SignUpPayBusinessTrack with
 * step codes from 5-6 to 5-9. Cart and pre-selection counts share cartCountResult, which falls
 * back to 0 when no student id is stored or the call fails.
 */
package com.garrora.xes.business.course.mvvm.detail

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.app.common.ktx.mvvm.coupon.SendCouponRelease
import com.garrora.xes.app.common.ktx.mvvm.coupon.SendCouponReleaseResponse
import com.garrora.xes.app.common.ktx.utils.SignUpPayBusinessTrack
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.entity.MsgCodeMode
import com.garrora.xes.business.course.entity.StudentListBean
import com.garrora.xes.business.course.mvvm.detail.entity.ClassDetailRequestBean
import com.garrora.xes.business.course.mvvm.detail.entity.CreateOrderResult
import com.garrora.xes.business.course.mvvm.detail.entity.DetailAttentionRequestBean
import com.garrora.xes.business.course.mvvm.detail.entity.DetailBottomButtonBean
import com.garrora.xes.business.course.mvvm.detail.entity.DetailShareRequestBean
import com.garrora.xes.business.course.mvvm.detail.entity.DetailShareResultBean
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateBean
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateListRequestBean
import com.garrora.xes.business.course.mvvm.detail.entity.EvauationUrl
import com.garrora.xes.business.course.mvvm.detail.entity.PayTradeParams
import com.garrora.xes.business.course.mvvm.detail.entity.PrepareOrderBean
import com.garrora.xes.business.course.mvvm.detail.entity.QuestionnaireDisplayBean
import com.garrora.xes.business.course.mvvm.detail.entity.ReplayClassRequestBean
import com.garrora.xes.business.course.mvvm.detail.entity.ReplayClassResult
import com.garrora.xes.business.course.mvvm.detail.entity.SubmitOrderBean
import com.garrora.xes.business.course.mvvm.detail.util.ImmediatePayHelper
import com.garrora.xes.business.course.net.CourseNetManager
import com.elbevio.business.signup.model.ClassDetailBean
import com.elbevio.business.completeinfo.ToCompleteInfo

class ClassDetailViewModel : BaseViewModel() {
    /**
     * The api is read once from the CourseNetManager singleton, and every request method in this
     * class goes through this one reference.
     */
    private val api = CourseNetManager.instance.api

    /**
     * shareResult and shareLongResult are filled from the same postClassShare endpoint, so the
     * only way an observer can tell the two share requests apart is which LiveData updates.
     */
    val shareResult = MutableLiveData<BaseMvvmUiState<DetailShareResultBean>>()
    val shareLongResult = MutableLiveData<BaseMvvmUiState<DetailShareResultBean>>()
    val evaluateResult = MutableLiveData<BaseMvvmUiState<EvaluateBean>>()
    val classDetailResult = MutableLiveData<BaseMvvmUiState<ClassDetailBean>>()
    val bottomButtonResult = MutableLiveData<BaseMvvmUiState<MutableList<DetailBottomButtonBean>>>()
    val attentionAddResult = MutableLiveData<BaseMvvmUiState<MsgCodeMode>>()
    val attentionCancelResult = MutableLiveData<BaseMvvmUiState<MsgCodeMode>>()
    val preAddResult = MutableLiveData<BaseMvvmUiState<MsgCodeMode>>()
    /**
     * Written by both requestPrepareOrder and requestExchangeOrder, so an observer cannot tell
     * from this LiveData alone which of the two calls produced a state.
     */
    val prepareOrderResult = MutableLiveData<BaseMvvmUiState<CreateOrderResult>>()
    val evauationUrlResult = MutableLiveData<BaseMvvmUiState<EvauationUrl>>()
    val couponResult = MutableLiveData<BaseMvvmUiState<MutableList<SendCouponReleaseResponse>>>()
    /**
     * Holds a bare Int, not a BaseMvvmUiState, and both requestCartNum and requestPresCount write
     * to it.
     */
    val cartCountResult = MutableLiveData<Int>()
    val questionnaireDisplayResult = MutableLiveData<BaseMvvmUiState<QuestionnaireDisplayBean>>()
    val getRemainPriceResult = MutableLiveData<BaseMvvmUiState<String>>()
    val getMutiAccount = MutableLiveData<BaseMvvmUiState<StudentListBean>>()
    val replayClassResult = MutableLiveData<BaseMvvmUiState<ReplayClassResult>>()

    fun requestClassDetail(body: ClassDetailRequestBean?) {
        body?.let { request({ api.postClassDetail(it) }, classDetailResult) }
    }

    fun requestEvaluate(body: EvaluateListRequestBean?) {
        body?.let { request({ api.postEvaluateList(it) }, evaluateResult) }
    }

    fun requestShare(body: DetailShareRequestBean) {
        request({ api.postClassShare(body) }, shareResult)
    }

    fun requestLongShare(body: DetailShareRequestBean) {
        request({ api.postClassShare(body) }, shareLongResult)
    }

    /**
     * A null classId skips the call; couponCode goes into the bean by name and may be null.
     */
    fun requestBottomButton(classId: String?, couponCode: String?) {
        classId?.let {
            val bean = ClassDetailRequestBean(classId, couponCode = couponCode)
            request({ api.getDetailButtons(bean) }, bottomButtonResult)
        }
    }
    @ToCompleteInfo
    fun requestAttentionAdd(body: DetailAttentionRequestBean?) {
        body?.let { request({ api.postAttentionAdd(it) }, attentionAddResult) }
    }

    @ToCompleteInfo
    fun requestAttentionCancel(claId: String?) {
        claId?.let {
            // The cancel and pre-add endpoints take a one-entry map keyed "classId" rather than a
            // request bean.
            val param = hashMapOf<String, String>()
            param["classId"] = it
            request({ api.postAttentionCancel(param) }, attentionCancelResult)
        }
    }

    @ToCompleteInfo
    fun requestPreAdd(claId: String?) {
        claId?.let {
            val map = hashMapOf<String, String>()
            map["classId"] = it
            request({ api.postPreAdd(map) }, preAddResult)
        }
    }

    fun requestPrepareOrder(body: PrepareOrderBean?) {
        body?.let { request({ api.postPrepareOrder(it) }, prepareOrderResult) }
    }

    fun requestExchangeOrder(body: PrepareOrderBean?) {
        body?.let { request({ api.postExchangeOrder(it) }, prepareOrderResult) }
    }

    fun requestCoupon(claId: String?) {
        claId?.let {
            // The single class id is wrapped in a one-element list because SendCouponRelease takes
            // a list.
            request({ api.sendCoupon(SendCouponRelease(listOf(it))) }, couponResult)
        }
    }

    /**
     * Submits the order for one-click sign-up and tracks success or failure.
     */
    fun requestSubmitOrder(
        context: Context,
        body: SubmitOrderBean?,
        createOrderResult: CreateOrderResult?,
        needToCheckStand: Boolean,
        immediatePayHelper: ImmediatePayHelper?,
        isCoverZero: String?
    ) {
        // Here request takes the call plus two lambdas: the first handles a response with data,
        // the second logs a failure, and neither writes to a LiveData.
        body?.let {
            request(
                { api.postSubmitOrder(it) }, { baseResponse ->
                    immediatePayHelper?.onRequestSubmitOrderResult(
                        baseResponse.data,
                        createOrderResult,
                        needToCheckStand
                    )
                    // Logs step "5-6" with stage "process"; the class id comes from the helper and
                    // is derived from createOrderResult, which may be null.
                    SignUpPayBusinessTrack.setShouldOneKeyPay(
                        "5-6",
                        "一键报名-创建订单成功",
                        baseResponse.requestId,
                        immediatePayHelper?.getClassId(createOrderResult),
                        "process"
                    )

                }, { baseResponse ->
                    dismissLoading()
                    // Loading is dismissed first so the failure toast is not hidden behind a
                    // loading view.
                    CenterToastUtil.showTips(
                        context,
                        context.resources.getString(R.string.course_sign_up_fail)
                    )
                    // This path is used only for the failure log; the call itself is always
                    // postSubmitOrder. For example, isCoverZero "" or null selects
                    // "/v1/exchangeCode/submitOrder", while "1" selects the exchange submitOrder
                    // path.
                    val errUrl =
                        if (isCoverZero != null && isCoverZero.isNotEmpty()) "/backstage/xes/order/v1/order/exchange/submitOrder" else "/v1/exchangeCode/submitOrder"
                    // The submitted body is serialised with the shared Gson instance so the log
                    // records the exact request that failed.
                    SignUpPayBusinessTrack.setShouldOneKeyRequestFailed(
                        baseResponse.requestHeaders,
                        baseResponse.requestId,
                        GsonUtil.gson().toJson(body),
                        errUrl,
                        baseResponse.msg,
                        baseResponse.status,
                        createOrderResult?.orderNo,
                        immediatePayHelper?.getClassId(createOrderResult),
                        "5-7",
                        "一键报名-创建订单失败",
                        "process"
                    )
                })
        }
    }

    fun requestOrderRes(context: Context, orderToken: String?, createOrderResult: CreateOrderResult?, needToCheckStand: Boolean, immediatePayHelper: ImmediatePayHelper?) {
        orderToken?.let {
            // The literal "1" is the isPromptlyApply flag; the failure branches below rebuild the
            // same two parameters as a map for their logs.
            request({ api.getOrderRes(it, "1") }, { baseResponse ->
                immediatePayHelper?.onRequestOrderResResult(context,baseResponse, it,createOrderResult,needToCheckStand)
                // Logs step "5-8" with stage "end", which closes the tracked flow that begins at
                // "5-6".
                SignUpPayBusinessTrack.setShouldOneKeyPay(
                    "5-8",
                    "一键报名-订单查询成功",
                    baseResponse.requestId,
                    immediatePayHelper?.getClassId(createOrderResult),
                    "end"
                )
            }, { baseResponse ->
                immediatePayHelper?.orderResException(context,baseResponse,orderToken,baseResponse.msg,createOrderResult, needToCheckStand)
                // The first failure branch lets the helper handle the error before logging step
                // "5-9" with createOrderResult's order number.
                val requestParams = hashMapOf<String, String>()
                requestParams["orderToken"] = orderToken
                requestParams["isPromptlyApply"] = "1"
                SignUpPayBusinessTrack.setShouldOneKeyRequestFailed(
                    baseResponse.requestHeaders,
                    baseResponse.requestId,
                    GsonUtil.gson().toJson(requestParams),
                    "/v1/exchangeCode/orderRes",
                    baseResponse.msg,
                    baseResponse.status,
                    createOrderResult?.orderNo,
                    immediatePayHelper?.getClassId(createOrderResult),
                    "5-9",
                    "一键报名-订单查询失败",
                    "end"
                )
            },{baseResponse ->
                dismissLoading()
                // The second failure branch does not call the helper; it dismisses loading, shows
                // the sign-up failure toast and logs "5-9" with an empty order number.
                CenterToastUtil.showTips(context, context.resources.getString(R.string.course_sign_up_fail))
                val requestParams = hashMapOf<String, String?>()
                requestParams["orderToken"] = orderToken
                requestParams["isPromptlyApply"] = "1"
                SignUpPayBusinessTrack.setShouldOneKeyRequestFailed(
                    baseResponse.requestHeaders,
                    baseResponse.requestId,
                    GsonUtil.gson().toJson(requestParams),
                    "/v1/exchangeCode/orderRes",
                    baseResponse.msg,
                    baseResponse.status,
                    "",
                    immediatePayHelper?.getClassId(createOrderResult),
                    "5-9",
                    "一键报名-订单查询失败",
                    "end"
                )
            })
        }
    }

    fun requestDoTrade(context:Context, body: PayTradeParams?, immediatePayHelper: ImmediatePayHelper?,createOrderResult: CreateOrderResult?) {
        // Success and failure both reach immediatePayHelper, which hides loading and shows the
        // failure toast.
        body?.let {
            // The same body is passed on in both branches, so the helper receives the trade
            // parameters whatever the outcome.
            request({ api.postDoTrade(it) }, { baseResponse->
                immediatePayHelper?.onRequestDoTradeResult(context,baseResponse,it,createOrderResult)
            }, { baseResponse->
                immediatePayHelper?.onRequestDoTradeResult(context,baseResponse,it,createOrderResult)
            })
        }
    }

    /**
     * Map values may be null; the map is passed to the endpoint as given once the map itself is
     * non-null.
     */
    fun requestEvauationUrl(body: Map<String, String?>?) {
        body?.let {
            request({ api.getEvaluationUrl(it) }, evauationUrlResult)
        }
    }

    fun requestCartNum() {
        // TextUtils.isEmpty treats both a null and an empty stored "student_id" as signed out, so
        // the count is set to 0 without a network call.
        if(TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))){
            cartCountResult.value = 0
            return
        }
        request(
                { api.getShoppingNum() },
                { baseResponse ->
                    cartCountResult.value = baseResponse.data?.count?.toInt() ?: 0
                },
                {
                    cartCountResult.value = 0
                })
    }

    /**
     * Shares cartCountResult with requestCartNum, so if both run, the last one to finish sets the
     * value shown.
     */
    fun requestPresCount(){
        if(TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))){
            cartCountResult.value = 0
            return
        }
        request(
            { api.getMyYuxuanNumber() },
            { baseResponse ->
                cartCountResult.value = baseResponse.data?.classNum ?: 0
            },
            {
                cartCountResult.value = 0
            })
    }

    fun requestQuestionnaireDisplay() {
        // The questionnaire lookup always uses the fixed key "courseSelection".
        request({ api.getQuestionnaireDisplay("courseSelection") }, questionnaireDisplayResult)
    }

    /**
     * Despite the getter-style name, this returns nothing; the price arrives through
     * getRemainPriceResult.
     */
    fun getRemainPrice(classId: String?) {
        classId?.let { request({ api.getRemainPrice(it) }, getRemainPriceResult) }
    }

    fun requestMultAccount(classId: String?) {
        classId?.let {
            val param = hashMapOf<String, String>()
            param["classId"] = it
            // The state arrives through getMutiAccount, whose name differs from this method's.
            request({ api.getMultAccount(param) }, getMutiAccount)
        }
    }

    /**
     * Unlike most requests here, the bean is non-null, so this method always sends a request.
     */
    fun getReplayClassPrice(replayClassRequestBean: ReplayClassRequestBean) {
        request({ api.getReplayClassPrice(replayClassRequestBean) }, replayClassResult)
    }

    companion object {
        const val REGISTERED_NO_GRADE = 400002001
        const val CODE_COUPON_LIMIT = "60110260"
    }
}
