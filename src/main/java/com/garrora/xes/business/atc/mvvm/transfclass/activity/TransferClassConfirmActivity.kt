/*
 * Drives a class-transfer confirmation screen: it reads class and registration ids from the
 * launching intent, asks TransfClassConfirmViewModel for order details, and renders the source and
 * target classes, the expense lines, the total and an address card. Four LiveData observers move
 * the flow forward. When details arrive, the coupon request bean is filled and the coupon state is
 * requested. The bottom button then sends the change-order request, a successful result triggers a
 * progress query, and a passing query opens either the checkstand (orderType 2) or the success
 * page and finishes. transfCouponRequestBean and mAddrBean are shared state that later requests
 * reuse, and the coupon and address pickers report back through onActivityResult.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.base.BaseAppLayoutActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.getFontSpannableStr
import com.garrora.xes.app.common.ktx.ext.view.getTypeface
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils
import com.garrora.xes.app.common.ktx.utils.CommonTrackUtil
import com.garrora.xes.app.common.ktx.utils.HighlightStrUtil
import com.garrora.xes.app.common.ktx.utils.SignUpPayBusinessTrack
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.ktx.widget.ToolbarTextView
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.TransfClassTitleActivityLayoutBinding
import com.garrora.xes.business.atc.mvvm.transfclass.adapter.TransfClassPayInfoAdapter
import com.garrora.xes.business.atc.mvvm.transfclass.entity.AddressBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.CouponPolicy
import com.garrora.xes.business.atc.mvvm.transfclass.entity.CouponSelectedRespBean
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult
import com.garrora.xes.business.atc.mvvm.transfclass.entity.OperaBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.PolicyDoChangeOrderResqBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransfClassConfirmRespBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransfCouponRequestBean
import com.garrora.xes.business.atc.mvvm.transfclass.viewmodel.TransfClassConfirmViewModel
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.business.constant.OrderCouponConstant

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 * 转班确认页面
 */
class TransferClassConfirmActivity : BaseAppLayoutActivity(true) {

    /**
     * Created in initView; because it is lateinit, any observer registration or request made
     * before initView runs would throw.
     */
    private lateinit var viewModel: TransfClassConfirmViewModel

    /**
     * Assigned in getUIView and read by every rendering method afterwards.
     */
    private lateinit var mBinding: TransfClassTitleActivityLayoutBinding

    /**
     * Built at construction time with the activity as its context; setClassView feeds it the
     * expenseDetailArray list.
     */
    private val payInfoAdapter = TransfClassPayInfoAdapter(this)

    /**
     * Cleared only after a successful, non-null load, so the response toast shows once; a retry
     * that follows an error can still show it.
     */
    private var firstLoad: Boolean = true

    private var originalRegistId: String = ""
    private var originalClassId: String = ""
    private var targetClassId: String = ""
    /**
     * Declared nullable, but initData stores an empty string when the extra is missing; it is only
     * forwarded to the change-order request.
     */
    private var kuabaoGroupId: String? = null
    private var unpaidOrderNo: String = ""
    /**
     * When true, the page loads by unpaidOrderNo, no bottom panel is inflated and no coupon list
     * is requested.
     */
    private var isFromUnpaid: Boolean = false//是否从未支付转班列表跳过来数据

    /**
     * Shared request state. setCouponRequestBeanData fills it with stage and promotion data,
     * getCouponSelectedList adds the price and stage type, and onActivityResult replaces the
     * selected coupons. Its selectedCoupons list is sent with both displayOrderDetails and
     * policyDoChangeOrder.
     */
    private val transfCouponRequestBean: TransfCouponRequestBean =
        TransfCouponRequestBean()

    /**
     * Taken from targetClazz.couponActualPrice; shown as the coupon value when buttonType is 2.
     */
    private var couponPrice: String? = ""

    /**
     * Kept as a string from the response and parsed to Int in getCouponSelectedList, so when it is
     * non-null it must be numeric or toInt throws NumberFormatException.
     */
    private var stageType: String? = ""

    /**
     * Holds the 500 ms delayed-loading timer. Disposing it when a response arrives cancels a
     * spinner that has not appeared yet.
     */
    var disposable: Disposable? = null

    /**
     * Inflated only by initBottomView, and only when the page was not opened from the unpaid list.
     * Whether it is null also decides, in getDisplayOrderDetails, between an error toast and a
     * full error view.
     */
    private var bottomView: View? = null

    private var bottomViewButton: TextView? = null

    /**
     * Filled from data.orderAddress on the unpaid path, or from the address picker result; sent
     * with the change order and copied into the checkstand bean.
     */
    private var mAddrBean: AddressBean? = null

    private var reserveId: String? = null

    private lateinit var strTitle: String

    override fun initEventAndData() {
        // strTitle is lateinit and read by getExpendLayout and getToolbarLayout. It is assigned
        // before the superclass call, so anything the base class builds during that call finds it
        // initialized.
        strTitle = getString(R.string.transf_transf_orider_confirm)
        super.initEventAndData()
    }

    /**
     * Builds the large page title: 24sp bold text with start, top and bottom margins of 20, 54 and
     * 10 dp, converted to pixels by dip2px.
     */
    override fun getExpendLayout(): View {
        val textView = TextView(this)
        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        lp.marginStart = ScreenUtil.dip2px(this, 20f)
        lp.topMargin = ScreenUtil.dip2px(this, 54f)
        lp.bottomMargin = ScreenUtil.dip2px(this, 10f)
        textView.layoutParams = lp
        textView.textSize = 24f
        textView.typeface = Typeface.DEFAULT_BOLD
        textView.setTextColor(ContextCompat.getColor(this, R.color.COLOR_TEXT_MAJOR))
        textView.text = strTitle
        // The spannable font styling is applied only to a non-empty title; an empty title keeps
        // the plain text assignment above.
        if (!TextUtils.isEmpty(strTitle)) {
            textView.text = getFontSpannableStr(this, strTitle)
        }
        return textView
    }

    /**
     * Same title text for the collapsed toolbar, using the same empty-string guard.
     */
    override fun getToolbarLayout(): View {
        val toolTextView = ToolbarTextView(this)
        toolTextView.text = strTitle
        if (!TextUtils.isEmpty(strTitle)) {
            toolTextView.text = getFontSpannableStr(this, strTitle)
        }
        return toolTextView
    }

    override fun getUIView(parentView: ViewGroup?): View {
        // Inflated without attaching to parentView; the base class places the returned root
        // itself.
        mBinding = TransfClassTitleActivityLayoutBinding.inflate(layoutInflater, parentView, false)
        return mBinding.root
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initData() {
        // Any missing extra becomes an empty string. The companion startActivity puts only the
        // first three extras, so on that path kuabaoGroupId, reserveId and orderNo end up empty
        // and isFromUnpaid is false.
        originalRegistId = intent.getStringExtra("originalRegistId") ?: ""
        originalClassId = intent.getStringExtra("originalClassId") ?: ""
        targetClassId = intent.getStringExtra("targetClassId") ?: ""
        kuabaoGroupId = intent.getStringExtra("kuabaoGroupId") ?: ""
        reserveId = intent.getStringExtra("reserveId") ?: ""
        unpaidOrderNo = intent.getStringExtra("orderNo") ?: ""
        isFromUnpaid = intent.getBooleanExtra("isFromUnpaid", false)
        // Copies the ids into the coupon bean so that coupon queries and the coupon picker carry
        // them.
        transfCouponRequestBean.originalRegistId = originalRegistId
        transfCouponRequestBean.targetClassId = targetClassId
    }

    /**
     * Called from setClassView while bottomView is null. On the unpaid path bottomView never gets
     * set, so this runs again on each render and rebinds the list adapter.
     */
    private fun initBottomView() {
        if (!isFromUnpaid) {
            // Inflated with a null parent, so layout params are created explicitly: full width, 82
            // dp high, pinned to the bottom of contentView.
            bottomView = layoutInflater.inflate(
                R.layout.transf_class_title_activity_bottom_layout, null
            )
            // 底部面板的高度
            val mParams1 = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(
                    this, 82f
                )
            )
            bottomViewButton = bottomView?.findViewById(R.id.btnConfirm)
            mParams1.gravity = Gravity.BOTTOM
            bottomView?.layoutParams = mParams1
            contentView.addView(bottomView)
        }else{
            //未支付订单进入转班确认的,无地址显隐需求,直接隐藏
            mBinding.transfConfirmSelectAdrLayout.isClickable = false
            mBinding.transfConfirmAdrArrowIv.visibility = View.GONE
        }
        // The expense-detail list uses a vertical LinearLayoutManager and payInfoAdapter.
        val linearLayoutManager = LinearLayoutManager(baseContext)
        mBinding.tvPayInfoMsg.layoutManager = linearLayoutManager
        mBinding.tvPayInfoMsg.adapter = payInfoAdapter

        if (bottomView != null) {
            // The whole bottom panel, not only btnConfirm, triggers the change-order request.
            bottomView!!.onNoDoubleClick {
                //创建转班订单
                requestPolicyDoChangeOrder()
            }
        }
    }

    override fun initView() {
        // The ViewModel is obtained through ViewModelProviders, then the four observers are
        // registered before the first request so that no result is missed.
        viewModel = ViewModelProviders.of(this).get(TransfClassConfirmViewModel::class.java)
        observe(viewModel.viewData, ::getDisplayOrderDetails)
        observe(viewModel.couponSelectedList, ::getCouponSelectedList)
        observe(viewModel.policyDoChangeOrder, ::getPolicyDoChangeOrder)
        observe(viewModel.policyQueryProgress, ::getPolicyQueryProgress)
        // The first load uses the delayed spinner; a retry from the error view passes false and
        // shows loading at once.
        requestGetDisplayOrderDetails(true)

        mEmptyView?.setErrorClickListener(object : EmptyView.ErrorClickListener {
            override fun onErrorClick(option: Int) {
                requestGetDisplayOrderDetails(false)
            }
        })

        // Renders the total price in a bold Roboto font loaded from assets.
        mBinding.tvTotalPrice.setTypeface(getTypeface(mContext, "fonts/Roboto-Bold.ttf"), Typeface.BOLD)
        // Opens an in-app help page through the ARouter scheme manager activity, passing
        // TRANSF_INFO as xes_url.
        mBinding.clConfirmInfoLayout.onNoDoubleClick {
            ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                .withString("xes_url", TRANSF_INFO).navigation(this)
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun setListener() {
        super.setListener()
        // Opens the address picker in order-page mode with the current address id; the result
        // returns under JUMP_ADR_REQUESTCODE.
        mBinding.transfConfirmSelectAdrLayout.onNoDoubleClick {
            val adrId = mAddrBean?.studentAddressId
            val bundle = Bundle()
            bundle.putString(JUMP_ADRESS_TYPE, JUMP_ADRESS_FROMM_YPAGE)
            bundle.putString(JUMP_ADRESS_ADRID, adrId)
            ARouter.getInstance().build("/center/AddressSelectActivity").with(bundle)
                .navigation(this, JUMP_ADR_REQUESTCODE)
        }
    }

    /**
     * @param isNeedLoadingTrack 是否需要加载时的网络请求埋点
     */
    private fun requestGetDisplayOrderDetails(isNeedLoadingTrack: Boolean) {
        // setStartTime, setShowTime and setHideTime record load timing, which apmLoadingTracker
        // reports in getDisplayOrderDetails.
        setStartTime(System.currentTimeMillis())
        // With tracking on, the spinner is delayed by 500 ms. If the response arrives at 300 ms,
        // getDisplayOrderDetails disposes the timer and no spinner is shown.
        if (isNeedLoadingTrack) {
            disposable = Flowable.just("delay")
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showLoading()
                    setShowTime(System.currentTimeMillis())
                }
        } else {
            showLoading()
        }
        // Without a stored student_id no request is sent: the timer is cancelled, loading is
        // dismissed, the bottom panel is hidden and the empty view's noDataView is read.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            disposable?.dispose()
            dismissLoading()
            bottomView?.gone()
            mEmptyView?.noDataView
        } else {
            if (isFromUnpaid) {
                //未支付转班单进入页面
                viewModel.displayOrderDetailsFromUnpaid(unpaidOrderNo)
            } else {
                // Sends the coupons chosen so far (an empty list if none), so a reload after
                // picking coupons is priced with them.
                val selectedCoupons =
                    transfCouponRequestBean.selectedCoupons ?: mutableListOf()
                viewModel.displayOrderDetails(
                    originalRegistId, originalClassId, targetClassId, selectedCoupons
                )
            }
        }
    }

    /**
     * Receives order details. A non-null success renders the page and triggers the coupon query. A
     * failure shows a toast once the bottom panel exists, and a full error view before that. In
     * every case the timer is disposed, loading is dismissed and the load is reported.
     */
    private fun getDisplayOrderDetails(viewData: BaseMvvmUiState<TransfClassConfirmRespBean>) {
        val data = viewData.data
        if (viewData.isSuccess) {
            if (data != null) {
                mEmptyView?.gone()
                mBinding.transfClassConfirmRootLayout.visible()
                setCouponRequestBeanData(data)
                if (!isFromUnpaid) {
                    // Requested only outside the unpaid path, after setCouponRequestBeanData so
                    // that the bean already has the stage and promotion data.
                    viewModel.couponSelectedList(transfCouponRequestBean)
                }
                setClassView(data)
                if (firstLoad) {
                    if (!data.toast.isNullOrEmpty()) {
                        ToastUtil.show(mContext, data.toast)
                    }
                }
                firstLoad = false
                // A null shouldMail counts as false. This runs after setClassView, so the
                // unKnownAdr prompt set there is replaced by knownAdr when mAddrBean already has
                // an address id.
                displayAddress(data.shouldMail ?: false)
            } else {
                bottomView?.gone()
                mEmptyView?.noDataView
            }
        } else {
            if (bottomView != null) {
                ToastUtil.show(baseContext, viewData.errorMsg)
            } else {
                mEmptyView?.setSystemErrorView(viewData.errorMsg)
            }
        }
        disposable?.dispose()
        dismissLoading()
        setHideTime(System.currentTimeMillis())

        apmLoadingTracker(
            ApmViewCountUtils.PageType.ACTIVITY, viewData.isSuccess
        )
    }

    /**
     * Rebuilds coupon request fields from the target class. For two stages numbered "1" and "2",
     * stageNums becomes ["1","2"], and calculateCouponPrice gets one entry per stage, with null
     * fields turned into "". originalRemainingPrice is overwritten on each pass, so it ends with
     * the last stage's value, or 0 when there are no stages, and it is always written back.
     */
    private fun setCouponRequestBeanData(data: TransfClassConfirmRespBean?) {
        val stageNums = ArrayList<String>()
        val calculateCouponPrice = ArrayList<String>()
        val promotionIds = ArrayList<String>()
        var originalRemainingPrice = 0
        val stageList = data?.targetClazz?.stageList
        if (stageList != null) {
            for (bean in stageList) {
                originalRemainingPrice = bean.originalRemainingPrice
                stageNums.add(bean.stageNum ?: "")
                calculateCouponPrice.add(bean.calculateCouponPrice ?: "")
            }
        }

        if (data != null) {
            data.targetClazz?.promotionArray?.let {
                for (bean in it) {
                    promotionIds.add(bean.promotionId ?: "")
                }
            }
        }
        transfCouponRequestBean.originalRemainingPrice = originalRemainingPrice.toString()
        // The lists replace the bean's values only when non-empty, so a response without stages or
        // promotions keeps the previous values.
        if (stageNums.isNotEmpty()) transfCouponRequestBean.stageNums = stageNums
        if (calculateCouponPrice.isNotEmpty()) transfCouponRequestBean.calculateCouponPrice =
            calculateCouponPrice
        if (data != null) {
            // calCouponPrice is likewise updated only when the response supplies a non-empty
            // value.
            if (!data.targetClazz?.calculateCouponPrice.isNullOrEmpty()) {
                transfCouponRequestBean.calCouponPrice = data.targetClazz?.calculateCouponPrice ?: ""
            }
        }
        if (promotionIds.isNotEmpty()) transfCouponRequestBean.promotionIds = promotionIds
    }

    /**
     * Renders the response. It also lazily creates the bottom panel and stores couponPrice and
     * stageType for getCouponSelectedList.
     */
    private fun setClassView(data: TransfClassConfirmRespBean?) {
        if (data == null) return
        if (isFromUnpaid) {
            //未支付转班单进入
            if (data.showOrderDesc != null && data.showOrderDesc == 0) {
                mBinding.clConfirmInfoLayout.visibility = View.GONE
            }
            mAddrBean = data.orderAddress
        }
        mBinding.sourceClass.setData(data.originalCLazz)
        mBinding.sourceClass.setClClassTuition(getString(R.string.transf_remaining_tuition))

        mBinding.targetClass.setData(data.targetClazz)
        mBinding.targetClass.setClClassTuition(getString(R.string.transf_should_pay_tuition))

        val expenseDetails = data.expenseDetailArray
        if (expenseDetails != null && expenseDetails.isNotEmpty()) {
            mBinding.payInfoCardRoot.visible()
            payInfoAdapter.setData(expenseDetails)
        } else {
            mBinding.payInfoCardRoot.gone()
        }

        // Any minus sign is stripped before display, so a sumPrice of "-120.00" shows as "120.00".
        mBinding.tvTotalPrice.text = SymbolUtils.priceLable(
            mContext, data.sumPrice?.replace("-", "") ?: "", 12F, 16F
        )

        mBinding.clConfirmInfoMsg.text = data.orderRemind
        mBinding.clConfirmInfoMsg.visibleOrGone(!data.orderRemind.isNullOrEmpty())
        // 1表示退钱转班，底部那个价钱是转班实退价钱。2表示需要补钱。
        if (data.orderType == 1) {
            mBinding.tvTotal.text = getString(R.string.transf_actual_refund_amount)
            setTextViewContent(mBinding.tvRemainingTuitionMsg, data.refundRemind, data.highLightWords)
        } else if (data.orderType == 2) {
            mBinding.tvTotal.text = getString(R.string.transf_price_total)
            // 补钱转班不展示tvRemainingTuitionMsg控件
            mBinding.tvRemainingTuitionMsg.gone()
        }

        // Creating the bottom panel here, after data exists, is what makes the bottomView null
        // check in getDisplayOrderDetails tell a first load from a later one.
        if (bottomView == null) {
            initBottomView()
        }

        // Any orderType other than 1 or 2 hides the panel, so no change order can be sent.
        when (data.orderType) {
            1 -> bottomViewButton?.text = getString(R.string.transf_confirm)
            2 -> bottomViewButton?.text = getString(R.string.transf_pay_confirm)
            else -> bottomView?.gone()
        }

        if (data.shouldMail == true) {
            // Shows the add-address prompt first; displayAddress, called right after setClassView,
            // switches to the filled card when an address is known.
            unKnownAdr()
            mBinding.transfConfirmAdrLayout.visible()
            bottomViewButton?.isSelected = true
        } else {
            mBinding.transfConfirmAdrLayout.gone()
            bottomViewButton?.isSelected = true
        }

        couponPrice = data.targetClazz?.couponActualPrice
        stageType = data.targetClazz?.stageType
    }

    /**
     * 转班确认接口
     */
    private fun requestPolicyDoChangeOrder() {
        // Every order field comes from the latest details in viewData and defaults to an empty
        // string, so this relies on a successful load having happened.
        val value = viewModel.viewData.value
        val data = value?.data
        // When mailing is required, adrIsReady also refreshes the address card. Without an address
        // id the request is blocked and a tip asks the user to add an address.
        if (adrIsReady(data?.shouldMail == true)) {
            showLoading()
            val orderNo = viewModel.viewData.value?.data?.orderNo ?: ""
            val orderToken = viewModel.viewData.value?.data?.orderToken ?: ""
            val sumPrice = viewModel.viewData.value?.data?.sumPrice ?: ""
            val className = viewModel.viewData.value?.data?.originalCLazz?.xesclassName ?: ""
            val coupons = transfCouponRequestBean.selectedCoupons ?: mutableListOf()
            // The loading shown here is dismissed when getPolicyDoChangeOrder receives the result.
            viewModel.policyDoChangeOrder(
                originalRegistId,
                targetClassId,
                orderNo,
                orderToken,
                sumPrice, mAddrBean, className, coupons, kuabaoGroupId, reserveId
            )

            if (data != null && data.orderType == 2) {
                //补钱转班请求点击
                CommonTrackUtil.track("129-4062")
            }

            // 埋点
            SignUpPayBusinessTrack.setEventType("1")
            SignUpPayBusinessTrack.track(
                "10-6",
                "转班-转班订单确认请求", targetClassId, "", "",
                "start", "",
                "1", ""
            )
        } else {
            CenterToastUtil.showTips(this, getString(R.string.transf_add_address))
        }
    }

    private fun getCouponSelectedList(viewData: BaseMvvmUiState<CouponSelectedRespBean>) {
        // Also cancels the delayed-spinner timer, in case this result arrives first.
        disposable?.dispose()
        transfCouponRequestBean.isAllCourse = "0"
        // The payable price sent to the coupon page is the originalRemainingPrice string from
        // setCouponRequestBeanData.
        transfCouponRequestBean.shouldPrice =
            transfCouponRequestBean.originalRemainingPrice // 应付价格
        stageType?.toInt()?.let { transfCouponRequestBean.stageType = it }// 阶段类型

        // Before the result is checked, the coupon row is shown and made clickable; buttonType 4
        // later removes the listener again.
        mBinding.targetClass.showCouponInfo(true)
        mBinding.targetClass.setCouponClickListener(object : View.OnClickListener {
            // 点击跳转到优惠券
            override fun onClick(view: View) {
                // MethodAgent reports the click. When its trackSwitch is on, the click is only
                // recorded and no navigation happens.
                MethodAgent.onViewClicked(view)
                MethodAgent.visualizedOnViewClicked(view)
                if (MethodAgent.trackSwitch) {
                    return
                }

                val proId: String = targetClassId
                // The same serialized bean is sent under two keys. The picked coupons come back in
                // onActivityResult under PY_COUPON_USE.
                ARouter.getInstance().build("/center/PYCouponActivity")
                    .withString("id", proId)
                    .withString("coupon_py_json", GsonUtil.gson().toJson(transfCouponRequestBean))
                    .withString(
                        "orderCouponRequestBean_json",
                        GsonUtil.gson().toJson(transfCouponRequestBean)
                    )
                    .withBoolean("isTransClass", true)
                    .navigation(this@TransferClassConfirmActivity, PY_COUPON_USE)
            }
        })

        val data = viewData.data
        if (viewData.isSuccess && data != null) {
            // buttonType 1 and 3 show buttonValue with the first flag true and false respectively,
            // 2 shows couponPrice, and 4 also drops the click listener. Other types and failed
            // results keep the default row set up above.
            if (data.buttonType == 1) {//不可选优惠券
                mBinding.targetClass.showCouponInfo(
                    true, data.buttonValue ?: "", data.remind, true
                )
            } else if (data.buttonType == 2) {//可选优惠券
                mBinding.targetClass.showCouponInfo(
                    couponPrice ?: "", data.remind
                )
            } else if (data.buttonType == 3) {//不可使用优惠券
                mBinding.targetClass.showCouponInfo(
                    false, data.buttonValue ?: "", data.remind, true
                )
            } else if (data.buttonType == 4) {//无权限使用优惠券
                mBinding.targetClass.showCouponInfo(
                    false, data.buttonValue ?: "", data.remind, false
                )
                mBinding.targetClass.setCouponClickListener(null)
            }
        }
    }

    /**
     * Change-order result. On success the spinner stays up while the progress query runs with the
     * same orderNo and the original registration id.
     */
    private fun getPolicyDoChangeOrder(viewData: BaseMvvmUiState<Map<Any?, Any?>>) {
        dismissLoading()
        if (viewData.isSuccess) {
            showLoading()
            viewModel.policyQueryProgress(
                viewModel.viewData.value?.data?.orderNo ?: "", originalRegistId
            )
        } else {
            ToastUtil.show(baseContext, viewData.errorMsg)
            // On failure, the request body is rebuilt from the same sources as
            // requestPolicyDoChangeOrder, only so that the failure record contains it.
            val orderNo = viewModel.viewData.value?.data?.orderNo ?: ""
            val orderToken = viewModel.viewData.value?.data?.orderToken ?: ""
            val sumPrice = viewModel.viewData.value?.data?.sumPrice ?: ""
            val className = viewModel.viewData.value?.data?.originalCLazz?.xesclassName ?: ""
            @Suppress("UNCHECKED_CAST")
            val couons = (transfCouponRequestBean.selectedCoupons ?: mutableListOf()) as MutableList<CouponPolicy>
            val reqBean = PolicyDoChangeOrderResqBean(
                originalRegistId, targetClassId,
                orderNo,
                orderToken,
                sumPrice, mAddrBean, className, couons, kuabaoGroupId, reserveId
            )
            // 埋点
            SignUpPayBusinessTrack.setTransfOrderFailed(
                null, viewData.requestId, GsonUtil.gson().toJson(
                    reqBean
                ), "/backstage/xes/order/v3/policy/doChangeOrder",
                viewData.errorMsg, viewData.code, "", targetClassId
            )
        }
    }

    /**
     * Progress result. Only operateStatus "100" or "200" moves on. Any other status shows
     * operateMessage and keeps the page open, and a null payload also lands there because null
     * differs from both strings.
     */
    private fun getPolicyQueryProgress(data: BaseMvvmUiState<OperaBean>) {
        dismissLoading()
        val orderNo = viewModel.viewData.value?.data?.orderNo ?: ""
        if (data.isSuccess) {
            if (data.data?.operateStatus != "100" && data.data?.operateStatus != "200") {
                ToastUtil.show(mContext, data.data?.operateMessage)
            } else {
                // orderType 2 means the user has to pay the difference, so the checkstand opens
                // with a CreateOrderResult built from the current details; otherwise the success
                // page opens.
                val isPayFinish = viewModel.viewData.value?.data?.orderType == 2
                if (isPayFinish) {//补钱转班，跳转收银台
                    viewModel.viewData.value?.data?.let {
                        ARouter.getInstance().build("/purchase/CheckstandActivity")
                            .withString("bean_json", GsonUtil.gson().toJson(createOrderBean(it)))
                            .withString("fromWhereType", "transferOrder").navigation(this)
                    }
                    // 埋点
                    SignUpPayBusinessTrack.track(
                        "10-8",
                        "转班-转班订单确认请求成功-少补到收银台", targetClassId, "", data.requestId,
                        "end", orderNo, "1", ""
                    )
                } else {
                    ARouter.getInstance().build("/transf/TransfSuccActivity")
                        .withString("originalClassId", originalClassId)
                        .withString("targetClassId", targetClassId)
                        .withString("registerID", originalRegistId)
                        .navigation(this)
                    // 埋点
                    SignUpPayBusinessTrack.track(
                        "10-7",
                        "转班-转班订单确认请求成功-转班成功", targetClassId, "", data.requestId,
                        "end", orderNo, "1", ""
                    )
                }
                // Runs after either navigation, so the confirmation page leaves the back stack.
                finish()
            }
        } else {
            ToastUtil.show(mContext, data.errorMsg)
            // 埋点
            SignUpPayBusinessTrack.setTransfOrderFailed(
                null, data.requestId, GsonUtil.gson().toJson(
                    mapOf(
                        "orderNo" to orderNo,
                        "registId" to originalRegistId
                    )
                ), "/backstage/xes/order/v1/policy/queryProgress",
                data.errorMsg, data.code, orderNo, targetClassId
            )
        }
    }

    /**
     * Maps the confirmation response onto the checkstand's CreateOrderResult: one promotion group
     * holding one class, the target class.
     */
    private fun createOrderBean(data: TransfClassConfirmRespBean): CreateOrderResult {
        val bean = CreateOrderResult()
        bean.orderNo = data.orderNo
        bean.orderToken = data.orderToken
        // The address moves across through a Gson JSON round trip, so fields are matched by their
        // serialized names between AddressBean and OrderAddressBean.
        val jsonStr = GsonUtil.gson().toJson(mAddrBean)
        if (!TextUtils.isEmpty(jsonStr)) {
            bean.orderAddress = GsonUtil.gson().fromJson(
                jsonStr, CreateOrderResult.OrderAddressBean::class.java
            )
        }
        bean.registId = originalRegistId
        // Missing expire and create times default to 0; systemCurrentTimeMillis fills createTime
        // and the response's createTime fills orderCreateTime.
        bean.expireTime = data.expireTime ?: 0
        bean.createTime = data.systemCurrentTimeMillis ?: 0
        bean.orderCreateTime = data.createTime ?: 0
        val priceInfoBean = CreateOrderResult.PriceInfoBean()
        priceInfoBean.lastPrice = data.sumPrice?.toDouble() ?: 0.0
        bean.priceInfo = priceInfoBean
        val promotGroupsBeanList: MutableList<CreateOrderResult.PromotGroupsBean> = ArrayList()
        val classesBeanList: MutableList<CreateOrderResult.PromotGroupsBean.ClassesBean> =
            ArrayList()
        val promotGroupsBean = CreateOrderResult.PromotGroupsBean()
        promotGroupsBean.classes = classesBeanList
        val classesBean = CreateOrderResult.PromotGroupsBean.ClassesBean()
        try {
            // A missing class type becomes -1; a non-numeric one is caught and classType keeps its
            // default.
            classesBean.classType = (data.targetClazz?.xesclassType ?: "-1").toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        classesBean.classId = data.targetClazz?.classId
        classesBean.className = data.targetClazz?.xesclassName
        classesBeanList.add(classesBean)
        promotGroupsBeanList.add(promotGroupsBean)
        bean.promotGroups = promotGroupsBeanList
        bean.originalClassId = originalClassId
        bean.targetClassId = targetClassId
        return bean
    }

    /**
     * A null text hides the view. With a word list, each listed word is highlighted in the brand
     * color; without one, the plain text is shown.
     */
    private fun setTextViewContent(
        textView: TextView, contentTxt: String?, list: List<String>?
    ) {
        if (null != contentTxt) {
            if (null != list) {
                textView.text = HighlightStrUtil.matchHighlight(
                    ContextCompat.getColor(
                        mContext, R.color.COLOR_TEXT_BRAND
                    ), contentTxt, list
                )
            } else {
                textView.text = contentTxt
            }
            textView.visible()
        } else {
            textView.gone()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without an Intent, such as a picker closed without returning data, are ignored.
        if (data == null) return
        when (requestCode) {
            PY_COUPON_USE -> {
                val jsonCoupon = data.getStringExtra("coupon_py_json") ?: ""
                if (jsonCoupon.isNotEmpty()) {
                    val coupon = GsonUtil.gson().fromJson(
                        jsonCoupon, TransfCouponRequestBean::class.java
                    )
                    // Both selecetedCoupon and selectedCoupons are replaced with the picked
                    // coupons. The safe calls do nothing if a list is null, and a null picked list
                    // skips the reload.
                    val couponLists = coupon.selecetedCoupon
                    if (couponLists != null) {
                        transfCouponRequestBean.selecetedCoupon?.clear()
                        transfCouponRequestBean.selecetedCoupon?.addAll(couponLists)
                        transfCouponRequestBean.selectedCoupons?.clear()
                        transfCouponRequestBean.selectedCoupons?.addAll(couponLists)

                        // Reloads without the delayed spinner, so prices and the coupon row
                        // reflect the new selection.
                        requestGetDisplayOrderDetails(false)
                    }
                }
            }

            JUMP_ADR_REQUESTCODE -> {
                val addressJson = data.getStringExtra("addressJson")
                if (!addressJson.isNullOrEmpty()) {
                    try {
                        // The picker returns keys prefixed with ri, and optString gives "" for any
                        // missing key. The mobile number fills both phoneNumber and
                        // mobilephoneNumber. Malformed JSON leaves the previous address in place.
                        val jo = JSONObject(addressJson)
                        val addrBean = AddressBean()
                        addrBean.cityId = jo.optString("riCityId")
                        addrBean.countyId = jo.optString("riCountyId")
                        addrBean.phoneNumber = jo.optString("riMobilePhoneNumber")
                        addrBean.provinceId = jo.optString("riProvinceId")
                        addrBean.recipientName = jo.optString("riRecipientName")
                        addrBean.studentAddressId = jo.optString("riId")
                        addrBean.cityName = jo.optString("riCityName")
                        addrBean.countyName = jo.optString("riCountyName")
                        addrBean.detailAddress = jo.optString("riDetailAddress")
                        addrBean.mobilephoneNumber = jo.optString("riMobilePhoneNumber")
                        addrBean.provinceName = jo.optString("riProvinceName")
                        mAddrBean = addrBean
                        displayAddress(true)
                    } catch (e: JSONException) {
                    }
                }
            }
        }
    }

    /**
     * Shows the address card with only the add-address tip, hiding the address, name and phone
     * fields.
     */
    private fun unKnownAdr() {
        mBinding.transfConfirmAdrLayout.visibility = View.VISIBLE
        mBinding.transfConfirmAdrAdrTv.visibility = View.GONE
        mBinding.transfConfirmAdrUserName.visibility = View.GONE
        mBinding.transfConfirmAdrTel.visibility = View.GONE
        mBinding.transfTransfConfirmAddAdrTips.visibility = View.VISIBLE
    }

    /**
     * Shows the filled address card. The address line joins province, city, county and detail with
     * no separator.
     */
    private fun knownAdr() {
        mBinding.transfTransfConfirmAddAdrTips.visibility = View.GONE
        mBinding.transfConfirmAdrLayout.visibility = View.VISIBLE
        mBinding.transfConfirmAdrAdrTv.visibility = View.VISIBLE
        mBinding.transfConfirmAdrUserName.visibility = View.VISIBLE
        mBinding.transfConfirmAdrTel.visibility = View.VISIBLE
        mAddrBean?.let {
            val builder = it.provinceName + it.cityName + it.countyName + it.detailAddress
            mBinding.transfConfirmAdrAdrTv.text = builder
            mBinding.transfConfirmAdrUserName.text = it.recipientName
            mBinding.transfConfirmAdrTel.text = it.mobilephoneNumber
        }
    }

    /**
     * 核对地址是否准备好
     */
    private fun adrIsReady(isNeedAdr: Boolean): Boolean {
        if (isNeedAdr) {
            val isAdrOk =
                mAddrBean != null && !mAddrBean!!.studentAddressId.isNullOrEmpty()
            if (isAdrOk) {
                knownAdr()
            } else {
                unKnownAdr()
            }
            return isAdrOk
        } else {
            return true
        }
    }

    private fun displayAddress(isNeedAdr: Boolean) {
        adrIsReady(isNeedAdr)
    }

    override fun onDestroy() {
        // Resets the shared OrderCouponConstant flag before teardown and disposes any pending
        // loading timer.
        OrderCouponConstant.isControlByUser = false
        super.onDestroy()
        if(disposable != null) disposable!!.dispose()
    }

    override fun getFlowUIView(): View? {
        // The page has no floating view.
        return null
    }

    companion object {
        /**
         * Request codes matched in onActivityResult for the coupon picker (17) and the address
         * picker (10).
         */
        const val PY_COUPON_USE = 17
        const val JUMP_ADR_REQUESTCODE = 10
        const val TRANSF_INFO = "talxesapp://h5/help/questionDetails/10"
        /**
         * Bundle keys and the mode value sent to the address picker from setListener.
         */
        const val JUMP_ADRESS_TYPE = "addresstype"
        const val JUMP_ADRESS_FROMM_YPAGE = "fromorderpager"
        const val JUMP_ADRESS_ADRID = "jump_adress_adrid"

        /**
         * Starts the page for the normal, paid path with only the three ids; unpaid-order launches
         * need the extra keys that initData reads.
         */
        fun startActivity(
            context: Context, originalRegistId: String, originalClassId: String, targetClassId: String
        ) {
            val intent = Intent(context, TransferClassConfirmActivity::class.java)
            intent.putExtra("originalRegistId", originalRegistId)
            intent.putExtra("originalClassId", originalClassId)
            intent.putExtra("targetClassId", targetClassId)
            context.startActivity(intent)
        }
    }
}
