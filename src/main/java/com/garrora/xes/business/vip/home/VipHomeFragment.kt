/*
 * Shows the VIP home screen: it either asks the user to finish their profile or loads and shows
 * the VIP card, equity section and background. `refreshView` picks one of these; when the profile
 * counts as complete it asks the view model for card data. That result reaches
 * `onRequestCardResult` and `setHomeData`, which on phones goes on to request renewal info. The
 * equity view's callback requests the subject list. The three `LiveData` observers feed these
 * results back into the views, and the `isResume` and `haveShow*` flags limit automatic navigation
 * to once per fragment instance.
 */
package com.garrora.xes.business.vip.home

import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.base.BaseMvvmFragment
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.XesCompleteInfo
import com.garrora.xes.app.talaccsdk.utils.TokenUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.business.vip.R
import com.garrora.xes.business.vip.databinding.VipHomeFragmentBinding
import com.garrora.xes.business.vip.entity.SubjectRespBean
import com.garrora.xes.business.vip.entity.VipHomeCardBean
import com.garrora.xes.business.vip.purchase.VipPurchaseActivity
import com.garrora.xes.business.vip.xpp.utils.CommonUtils
import unnamed.showEmptyView
import kotlin.math.abs

class VipHomeFragment : BaseMvvmFragment<VipHomeFragmentBinding, VipHomeViewModel>(), ICidTracker {

    /**
     * Set after the profile-completion screen has been opened once, so later refreshes of this
     * fragment instance show the prompt layout without navigating again.
     */
    private var haveShowComplete = false
    /**
     * Set after the purchase screen has been launched for a recommended item, so it is not
     * launched again when card data is reloaded.
     */
    private var haveShowPurchase = false
    /**
     * Becomes true in `onResume` and is reset only in `initView`, so automatic navigation happens
     * only from refreshes that run after the fragment has resumed.
     */
    private var isResume = false

    override fun initView() {
        // Observers are registered before the first `refreshView` call, so the request results it
        // triggers have a receiver.
        observe(this, mViewModel.vipHomeMsgData, ::onRequestCardResult)
        observe(this, mViewModel.renewCardData, ::onRequestRenewInfoResult)
        observe(this, mViewModel.subjectData, ::onRequestSubjectResult)
        // Keeps the first refresh, which runs during view setup, from navigating to the completion
        // screen or launching a purchase.
        isResume = false
        refreshView()
    }

    override fun onResume() {
        super.onResume()
        isResume = true
        refreshView()

        // Pad and phone layouts report different page-view event ids.
        if (CommonUtils.isPad()) {
            TrackAgent.getInstance().track("view", "view_VtkiLbEP", null)
        } else {
            TrackAgent.getInstance().track("view", "view_i5LYh0Jc", null)
        }
    }

    override fun setListener() {
        mBinding.srlRoot.setOnRefreshListener {
            refreshView()
            mBinding.srlRoot.finishRefresh()
        }
        mBinding.srlRoot.setEnableAutoLoadMore(false)
        mBinding.srlRoot.setEnableLoadMore(false)

        // Sets the title's alpha from the vertical scroll offset: zero at the top, then rising
        // over the first 150px to full opacity.
        mBinding.scrollVipHome.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            Log.d("VipHomeFragment", "scroll${scrollY}")
            // Title fades in over the first 150px of scrolling
            val alpha = when {
                scrollY <= 0 -> 0f
                // With integer offsets this arm is reached only for values above 150. For example,
                // scrollY = 75 falls to the else arm and gives 75 / 150 = 0.5.
                scrollY < 1 || scrollY > 150 -> 1f
                else -> abs(scrollY) / 150f
            }
            mBinding.tvVipHomeTitle.alpha = 0f
            mBinding.tvVipHomeTitle.visibility = View.VISIBLE
            mBinding.tvVipHomeTitle.alpha = alpha
        }
    }

    /**
     * Chooses between the profile-completion prompt and the VIP content. Only the content path
     * requests card data, so nothing is loaded while the prompt is shown.
     */
    private fun refreshView() {
        if (CommonUtils.isPad()) {
            if (!XesCompleteInfo.userInfoIsComple()) {
                mBinding.tvVipHomeTitle.visibility = View.VISIBLE
                mBinding.layVipHomeComplete.visibility = View.VISIBLE
                mBinding.emptyView.visibility = View.GONE
                mBinding.vipHomeContent.visibility = View.GONE
                // Navigation needs both a resumed fragment and no earlier navigation from this
                // instance.
                if (!haveShowComplete && isResume) {
                    ARouter.getInstance().build("/login/completeInfo")
                        .withBoolean("FromVIP", true)
                        .navigation()
                    haveShowComplete = true
                }
            } else {
                mBinding.vipHomeContent?.visibility = View.VISIBLE
                mBinding.emptyView.visibility = View.GONE
                mBinding.layVipHomeComplete.visibility = View.GONE
                mBinding.tvVipHomeTitle.visibility = View.GONE
                mViewModel.getVipHomeMsg()
            }
        } else {
            // On phones the prompt appears only when the profile is incomplete and the
            // `complete_info_process_is_op` preference is null or empty.
            if (!XesCompleteInfo.userInfoIsComple() && PreferenceUtil.getStr("complete_info_process_is_op").isNullOrEmpty()) {
                mBinding.tvVipHomeTitle.visibility = View.VISIBLE
                mBinding.layVipHomeComplete.visibility = View.VISIBLE
                mBinding.emptyView.visibility = View.GONE
                mBinding.vipHomeContent?.visibility = View.GONE
                if (!haveShowComplete && isResume) {
                    ARouter.getInstance().build("/xeslogin/CompleteBusinessActivity")
                        .withString("token", TokenUtil.getToken())
                        .navigation()
                    haveShowComplete = true
                }
            } else {
                mBinding.vipHomeContent?.visibility = View.VISIBLE
                mBinding.emptyView.visibility = View.GONE
                mBinding.layVipHomeComplete.visibility = View.GONE
                mBinding.tvVipHomeTitle.visibility = View.GONE
                mViewModel.getVipHomeMsg()
            }
        }
    }

    /**
     * A success with non-null data hides loading and fills the page. Any other state shows the
     * empty view with a retry listener that runs the whole `refreshView` decision again.
     */
    private fun onRequestCardResult(uiState: BaseMvvmUiState<VipHomeCardBean>) {
        if (uiState.isSuccess && uiState.data != null) {
            dismissLoading()
            setHomeData(uiState.data)
        } else {
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.tvVipHomeTitle.visibility = View.VISIBLE
            mBinding.emptyView.showEmptyView(
                getString(R.string.vip_purchase_no_network),
                1,
                object : EmptyView.ErrorClickListener {
                    override fun onErrorClick(option: Int) {
                        refreshView()
                    }
                }
            )
        }
    }

    /**
     * Fills the card and equity views, picks the background by `expiredStatus`, and may launch a
     * purchase. On phones it then requests renewal info, while on pads it sets up the equity empty
     * view directly.
     */
    private fun setHomeData(data: VipHomeCardBean?) {
        data ?: return
        mBinding.emptyView.visibility = View.GONE
        mBinding.tvVipHomeTitle.visibility = View.GONE
        mBinding.viewVipHomeCard.setData(data)
        mBinding.viewVipHomeEquity.setData(data) { mViewModel.getSubjectMsg() }

        // When `expiredStatus` is -1 or 2, the root background is cleared and the plain card image
        // is used. Any other value gets the texture image plus the shaped root background.
        if (data.expiredStatus != null && data.expiredStatus == -1 || data.expiredStatus == 2) {
            mBinding.srlRoot.setBackgroundResource(0)
            if (CommonUtils.isPad()) {
                mBinding.vipHomeBg.setImageResource(R.mipmap.vip_home_card_lay_large_bg)
            } else {
                mBinding.vipHomeBg.setImageResource(R.mipmap.vip_home_card_lay_bg)
            }
        } else {
            if (CommonUtils.isPad()) {
                mBinding.vipHomeBg.setImageResource(R.mipmap.vip_home_card_texture_large_bg)
            } else {
                mBinding.vipHomeBg.setImageResource(R.mipmap.vip_home_card_texture_bg)
            }
            mBinding.srlRoot.setBackgroundResource(R.drawable.vip_shape_bg_ffd190)
        }
        val recommendGoodsId = data.recommendGoodsId
        // The purchase screen opens automatically only on phones, when a recommended goods id is
        // present, after resume, and only once per fragment instance.
        if (!recommendGoodsId.isNullOrEmpty() && !CommonUtils.isPad() && !haveShowPurchase && isResume) {
            VipPurchaseActivity.startActivity(requireContext(), recommendGoodsId)
            haveShowPurchase = true
        }

        if (CommonUtils.isPad()) {
            mBinding.viewVipHomeEquity.showEmptyView(null)
        } else {
            mViewModel.getRenewCardInfo(data.goodsId, data.year, data.gradeId, data.quarterId)
        }
    }

    /**
     * Reads the `goodsId` entry of the renewal map, which is null if the key is absent, and passes
     * it to both the buy button and the equity empty view. Failures change nothing.
     */
    private fun onRequestRenewInfoResult(uiState: BaseMvvmUiState<HashMap<String, String>>) {
        if (uiState.isSuccess && uiState.data != null) {
            val goods = uiState.data!!["goodsId"]
            mBinding.viewVipHomeCard.showBuyBtn(goods)
            mBinding.viewVipHomeEquity.showEmptyView(goods)
        }
    }

    /**
     * The subject list arrives only after the equity view invokes the callback passed in
     * `setHomeData`.
     */
    private fun onRequestSubjectResult(uiState: BaseMvvmUiState<List<SubjectRespBean>>) {
        if (uiState.isSuccess && uiState.data != null) {
            mBinding.viewVipHomeEquity.setSubjectList(uiState.data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Pad and phone screens report different tracking page ids.
     */
    override fun getCid(): String? = if (CommonUtils.isPad()) "63_15" else "61_106"
}
