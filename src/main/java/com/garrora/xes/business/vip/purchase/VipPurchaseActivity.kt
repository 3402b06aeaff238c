/*
 * Shows a VIP card purchase page for one goods id as a RecyclerView list of sections. It sends
 * three requests through the view model (card info, advisor info and purchase button config) and
 * handles each LiveData result in its own callback. Card and advisor results can come back in
 * either order, so setViewDatas caches the latest of each and rebuilds the list from both. The
 * purchase button picks what to do from a jumpRoute prefix. Leaving for a payment, order or scheme
 * screen sets refreshSigal, and onResume then reloads everything once.
 */
package com.garrora.xes.business.vip.purchase

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.business.vip.R
import com.garrora.xes.business.vip.databinding.VipPurchaseActivityBinding
import com.garrora.xes.business.vip.purchase.entity.PurchaseButtonResponseBean
import com.garrora.xes.business.vip.purchase.entity.VipAdvisorInfoResponseBean
import com.garrora.xes.business.vip.purchase.entity.VipCardInfoResponseBean
import com.garrora.xes.business.vip.purchase.entity.VipOrderResponseBean
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.showEmptyView

class VipPurchaseActivity : BaseMvvmActivity<VipPurchaseActivityBinding, VipPurchaseViewModel>(), ICidTracker {

    /**
     * Set from the intent extra in initView; it is empty when the extra is missing.
     */
    private lateinit var goodsId: String
    /**
     * The two cached beans are written only by setViewDatas, so each response callback can rebuild
     * the list with whatever the other request last delivered.
     */
    private var advisorInfoResponseBean: VipAdvisorInfoResponseBean? = null
    private var vipCardInfoResponseBean: VipCardInfoResponseBean? = null
    private lateinit var vipAdapter: VipPurchaseAdapter
    private val trackHelper: VipPurchaseTrackHelper = VipPurchaseTrackHelper()
    /**
     * Set to true whenever this screen opens a payment, order or scheme screen; onResume clears it
     * again, giving one silent reload per return.
     */
    private val refreshSigal: AtomicBoolean = AtomicBoolean(false)

    override fun setListener() {
    }

    override fun initView() {
        // Without a goods id the screen closes; the companion startActivity already refuses to
        // launch with an empty id.
        goodsId = intent.getStringExtra(KEY_GOODS_ID) ?: ""
        if (TextUtils.isEmpty(goodsId)) finish()

        setHasToolBar(false)
        setFullScreen(true)

        vipAdapter = VipPurchaseAdapter()
        mBinding.recyclerView.adapter = vipAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        mBinding.refreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh reloads without the full-screen loading; onGetCardInfo ends the refresh
        // animation.
        mBinding.refreshLayout.setOnRefreshListener {
            requestAll(false)
        }

        mBinding.ivBack.setOnClickListener {
            finish()
        }

        // Observers are registered before the first requestAll so the first responses reach these
        // callbacks.
        observe(mViewModel.vipCardInfo, ::onGetCardInfo)
        observe(mViewModel.vipAdvisorInfo, ::onGetAdvisorInfo)
        observe(mViewModel.purchaseButtonInfo, ::onPurchaseButtonInfo)
        observe(mViewModel.orderResultBean, ::onOrderResult)

        requestAll(true)
    }

    override fun onResume() {
        super.onResume()
        // compareAndSet reloads only when a flag was set and clears it in the same step, so
        // repeated resumes reload once; the first resume after initView finds false and does not
        // duplicate the initial load.
        if (refreshSigal.compareAndSet(true, false)) {
            requestAll(false)
        }
    }

    /**
     * With isShowLoading true, content and empty views are hidden behind the loading dialog; with
     * false (refresh or resume) the current content stays on screen while new data loads.
     */
    private fun requestAll(isShowLoading: Boolean) {
        if (isShowLoading) {
            mBinding.contentView.visibility = View.GONE
            mBinding.emptyView.visibility = View.GONE
            showLoading()
        }
        // stopAllJobs runs first on every reload, and finish calls it too.
        mViewModel.stopAllJobs()
        mViewModel.getCardInfo(goodsId)
        mViewModel.getAdvisorInfo()
        mViewModel.getPurchaseButtonInfo(goodsId)
    }

    private fun onGetCardInfo(response: BaseMvvmUiState<VipCardInfoResponseBean>) {
        // Only the card callback dismisses loading and ends the refresh, so the page state is
        // settled by the card result whatever the advisor and button requests return.
        dismissLoading()
        mBinding.refreshLayout.finishRefresh()
        if (response.isSuccess && response.data != null) {
            val responseBean = response.data
            if (responseBean != null) {
                mBinding.contentView.visibility = View.VISIBLE
                mBinding.emptyView.visibility = View.GONE
                // The cached advisor bean is passed along, so an advisor result that came back
                // first is kept in the list.
                setViewDatas(responseBean, advisorInfoResponseBean)
                trackHelper.trackVipCardShow(responseBean)
            } else {
                mBinding.contentView.visibility = View.GONE
                mBinding.emptyView.visibility = View.VISIBLE
                mBinding.emptyView.showEmptyView(
                    getString(R.string.vip_purchase_no_data),
                    0,
                    onClickReloadListener
                )
            }
        } else {
            // Any failed card response, or one without data, shows the no-network empty view with
            // option 1; the reload listener ignores the option.
            mBinding.contentView.visibility = View.GONE
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.emptyView.showEmptyView(
                getString(R.string.vip_purchase_no_network),
                1,
                onClickReloadListener
            )
        }
    }

    private fun onGetAdvisorInfo(response: BaseMvvmUiState<VipAdvisorInfoResponseBean>) {
        if (response.isSuccess && response.data != null) {
            val responseBean = response.data!!
            // Pairs the new advisor with the cached card; if the card has not arrived yet,
            // setViewDatas only stores the advisor.
            setViewDatas(vipCardInfoResponseBean, responseBean)
            if (!TextUtils.isEmpty(responseBean.url)) {
                // Tracked only when url is non-empty, the same condition under which setViewDatas
                // adds the advisor section.
                trackHelper.trackAdvisorShow(vipCardInfoResponseBean)
            }
        } else {
            // A failed advisor request clears the cached advisor, so a refresh drops an advisor
            // section shown earlier.
            setViewDatas(vipCardInfoResponseBean, null)
        }
    }

    private fun onPurchaseButtonInfo(response: BaseMvvmUiState<PurchaseButtonResponseBean>) {
        if (response.isSuccess && response.data != null) {
            val purchaseInfoBean = response.data!!
            mBinding.buttonLayout.visibility = View.VISIBLE
            mBinding.tvPurchaseButton.text = purchaseInfoBean.showName
            // A non-empty jumpRoute gives the enabled style; an empty one gives the disabled
            // style, and a click then only shows showMessage.
            if (!TextUtils.isEmpty(purchaseInfoBean.jumpRoute)) {
                mBinding.tvPurchaseButton.setTextColor(getColor(R.color.VIP_COLOR_1A1A1A))
                mBinding.tvPurchaseButton.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.vip_purchase_button_enable_bg, null
                )
            } else {
                mBinding.tvPurchaseButton.setTextColor(getColor(R.color.COLOR_FFFFFF))
                mBinding.tvPurchaseButton.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.vip_purchase_button_disable_bg, null
                )
            }

            trackHelper.trackPurchaseButtonShow(vipCardInfoResponseBean, purchaseInfoBean)
            // Each successful response replaces the click listener, so clicks always use the
            // latest button bean.
            mBinding.tvPurchaseButton.setOnClickListener {
                if (!TextUtils.isEmpty(purchaseInfoBean.jumpRoute)) {
                    val jumpRoute = purchaseInfoBean.jumpRoute!!
                    // The route is matched by prefix: confirmOrder prepares an order whose result
                    // arrives in onOrderResult, pay_before opens OrderPayActivity, selectedTab
                    // closes this screen, and any other route goes to SchemeManagerActivity as
                    // xes_url.
                    if (jumpRoute.startsWith("talxesapp://purchase/confirmOrder")) {
                        showLoading()
                        mViewModel.prepareOrder(goodsId)
                    } else if (jumpRoute.startsWith("talxesapp://purchase/pay_before")) {
                        if (!TextUtils.isEmpty(purchaseInfoBean.showMessage)) {
                            ToastUtil.show(
                                this@VipPurchaseActivity,
                                purchaseInfoBean.showMessage,
                                Toast.LENGTH_SHORT
                            )
                            // The 1500 ms delay leaves the toast visible before the pay screen
                            // opens; the refresh flag is set only inside the delayed block.
                            mBinding.tvPurchaseButton.postDelayed({
                                ARouter.getInstance()
                                    .build("/purchase/OrderPayActivity")
                                    .withString("paytype", 0.toString())
                                    .navigation()
                                refreshSigal.set(true)
                            }, 1500)
                        } else {
                            ARouter.getInstance()
                                .build("/purchase/OrderPayActivity")
                                .withString("paytype", 0.toString())
                                .navigation()
                            refreshSigal.set(true)
                        }
                    } else if (jumpRoute.startsWith("talxesapp://vip/selectedTab")) {
                        finish()
                    } else {
                        ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                            .withString("xes_url", jumpRoute)
                            .navigation(this@VipPurchaseActivity)
                        refreshSigal.set(true)
                    }
                } else if (!TextUtils.isEmpty(purchaseInfoBean.showMessage)) {
                    ToastUtil.show(
                        this@VipPurchaseActivity,
                        purchaseInfoBean.showMessage,
                        Toast.LENGTH_SHORT
                    )
                }
                // Every click is tracked, whether or not the button is in the enabled style.
                trackHelper.trackPurchaseButtonClick(vipCardInfoResponseBean, purchaseInfoBean)
            }
        } else {
            mBinding.buttonLayout.visibility = View.GONE
        }
    }

    private fun onOrderResult(response: BaseMvvmUiState<VipOrderResponseBean>) {
        // Closes the loading shown when the confirmOrder route called prepareOrder.
        dismissLoading()

        if (response.isSuccess) {
            // The order bean is serialized with Gson and passed as beanStr; a success without data
            // does nothing further.
            response.data?.let { orderBean ->
                ARouter.getInstance().build("/purchase/PYConfirmOrderActivity")
                    .withString("beanStr", Gson().toJson(orderBean))
                    .withString(
                        "fromWhereType",
                        "confirmOrder"
                    )
                    .navigation()
                refreshSigal.set(true)
            }
        } else if (response.status == "60100010") {
            // Status 60100010 toasts errorMsg and opens OrderPayActivity after 1500 ms, like the
            // pay_before route, but here the refresh flag is set at once rather than when the
            // screen opens.
            if (!TextUtils.isEmpty(response.errorMsg)) {
                ToastUtil.show(this@VipPurchaseActivity, response.errorMsg, Toast.LENGTH_SHORT)
            }
            mBinding.tvPurchaseButton.postDelayed({
                ARouter.getInstance().build("/purchase/OrderPayActivity")
                    .withString("paytype", 0.toString())
                    .navigation()
            }, 1500)
            refreshSigal.set(true)
        } else {
            // Any other failure only toasts errorMsg when it is non-empty.
            if (!TextUtils.isEmpty(response.errorMsg)) {
                ToastUtil.show(this@VipPurchaseActivity, response.errorMsg, Toast.LENGTH_SHORT)
            }
        }

    }

    /**
     * Stores both arguments first, even null ones, then builds nothing until card info exists. The
     * list order is user info, card, then the advisor and content sections when present.
     */
    @Synchronized
    private fun setViewDatas(
        vipCardInfoBean: VipCardInfoResponseBean?,
        advisorInfoBean: VipAdvisorInfoResponseBean?
    ) {
        vipCardInfoResponseBean = vipCardInfoBean
        advisorInfoResponseBean = advisorInfoBean

        if (vipCardInfoBean == null) return
        val viewDataList = ArrayList<ViewData>()
        // User fields are read again from PreferenceUtil on every rebuild, so profile changes show
        // after a refresh.
        val userName = PreferenceUtil.getStr("user_name")
        val userAvatar = PreferenceUtil.getStr("py_avatar")
        val cityName = PreferenceUtil.getStr("local_city_name")
        val gradeName = PreferenceUtil.getStr("user_grade_name")
        val userSex = PreferenceUtil.getStr("user_sex")
        // "2" selects the girl icon; any other value, including an empty one, selects the boy
        // icon.
        val userDefaultIcon =
            if (userSex == "2") R.mipmap.vip_purchase_girl_default_icon else R.mipmap.vip_purchase_boy_default_icon
        // For example, city "Beijing" and grade "Grade 3" give "（Beijing | Grade 3）" with
        // full-width parentheses.
        val userGradeInfo = "（$cityName | $gradeName）"
        viewDataList += VipUserInfoViewData(
            name = userName,
            cityInfo = userGradeInfo,
            avatorUrl = userAvatar,
            defaultAvatorResId = userDefaultIcon
        )
        viewDataList += VipCardViewData(vipCardInfoBean)
        if (advisorInfoBean != null && !TextUtils.isEmpty(advisorInfoBean.url)) {
            viewDataList += VipAdvisorViewData(advisorInfoBean)
        }
        // A null list and an empty list both count as absent; the content section is added when
        // either list has at least one item.
        val hasEquityInfo = vipCardInfoBean.equityInfo?.let { it.size > 0 } == true
        val hasIntroduceImg = vipCardInfoBean.introduceImg?.let { it.size > 0 } == true
        if (hasEquityInfo || hasIntroduceImg) {
            viewDataList += VipContentViewData(vipCardInfoBean)
        }

        vipAdapter.setViewDatas(viewDataList)
    }

    override fun finish() {
        // Every close path stops the view-model jobs: the back button, the selectedTab route and a
        // missing goods id.
        mViewModel.stopAllJobs()
        super.finish()
    }

    private val onClickReloadListener = object : EmptyView.ErrorClickListener {
        // The option code is ignored; a retry always reloads with the full-screen loading.
        override fun onErrorClick(option: Int) {
            requestAll(true)
        }
    }

    /**
     * Page id reported through ICidTracker.
     */
    override fun getCid(): String = "61_105"

    companion object {
        const val KEY_GOODS_ID = "key_goodsId"

        @JvmStatic
        fun startActivity(
            context: Context,
            goodsId: String
        ) {
            // An empty goods id makes this a no-op, matching the check in initView.
            if (TextUtils.isEmpty(goodsId)) return
            val intent = Intent(context, VipPurchaseActivity::class.java)
            intent.putExtra(KEY_GOODS_ID, goodsId)
            context.startActivity(intent)
        }
    }
}
