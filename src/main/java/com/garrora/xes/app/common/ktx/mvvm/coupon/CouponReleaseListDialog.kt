/*
 * Shows a bottom-anchored dialog that lists the coupons the user can claim, lets them claim one,
 * and reports the outcome. showDialog builds the dialog and stores its bean, height and listener
 * in fields before showing it. initData fills the RecyclerView from couponReleaseBean's list. A
 * click on an item sends a claim request through the view model. The result, observed in initView,
 * shows a toast, marks the clicked coupon as received and notifies the listener.
 */
package com.garrora.xes.app.common.ktx.mvvm.coupon

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.widget.MaxAndMinLinearLayout
import com.garrora.xes.app.common.ktx.widget.dialogfragment.MVVMBottomAnimDialog
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.trackersdk.TrackAgent

/**
 * Both constructor properties are also set by showDialog. The bean's classId tags every tracking
 * event, and its couponReleaseList fills the adapter.
 */
class CouponReleaseListDialog(
    var dialogHeight: Float = 0f,
    var couponReleaseBean: CouponReleaseBean?
) : MVVMBottomAnimDialog<CouponReleaseViewModel>() {
    /**
     * Receives the claim result for both success and failure; when it is null, no callback is
     * made.
     */
    private var listener: OnCouponReleaseSuccListener? = null
    /**
     * Holds the coupon from the latest claim request. If a second item is clicked before the first
     * reply arrives, only the second item gets marked as received.
     */
    private var mCouponBean: CouponReleaseBean.CouponReleaseListBean? = null
    private var adapter: CouponReleaseAdapter? = null

    companion object {

        fun showDialog(
            fragmentManager: FragmentManager, dialogHeight: Float = 0f,
            couponReleaseBean: CouponReleaseBean?, listener: OnCouponReleaseSuccListener
        ): CouponReleaseListDialog {
            val bundle = Bundle()
            // The arguments bundle stays empty, so the data lives only in fields, which are
            // assigned here before show.
            val dialog = CouponReleaseListDialog(0f, couponReleaseBean)
            dialog.arguments = bundle
            dialog.couponReleaseBean = couponReleaseBean
            dialog.dialogHeight = dialogHeight
            dialog.listener = listener
            dialog.show(fragmentManager, "ChangeStudentDialog")
            return dialog
        }
    }

    override fun getLayoutHeight(): Float {
        return 0f
    }

    override fun getLayoutPosition(): Int {
        return Gravity.BOTTOM
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.course_dialog_coupon_release_adapter, container)
    }

    override fun getAnimations(): Int = R.style.dialogBottomAnimation200

    override fun initView() {
        super.initView()
        // The max and min ratios are set before resetView so that the new height bounds take
        // effect.
        view?.findViewById<MaxAndMinLinearLayout>(R.id.maxLLCoupon)?.maxRatio = 0.88f
        view?.findViewById<MaxAndMinLinearLayout>(R.id.maxLLCoupon)?.minRatio = 0.5f
        view?.findViewById<MaxAndMinLinearLayout>(R.id.maxLLCoupon)?.resetView()
        context?.resources?.let { setTopTitle(it.getString(R.string.course_can_get_coupon)) }
        initListener()
        // Every value posted to sendCourseRelease is handled by getCouponReleaseListSucc.
        observe(mViewModel.sendCourseRelease, ::getCouponReleaseListSucc)
        val map = HashMap<String , String>()
        // classId is added only when present; otherwise the event is tracked with an empty map.
        couponReleaseBean?.classId?.let { map.put("cla_id", it)}
        TrackAgent.getInstance().track("view", "view_JxuWAco6", map)
    }

    override fun initData() {
        super.initData()
        view?.findViewById<RecyclerView>(R.id.rvCouponRelease)?.layoutManager =
            LinearLayoutManager(context)
        adapter = CouponReleaseAdapter(context)
        view?.findViewById<RecyclerView>(R.id.rvCouponRelease)?.adapter = adapter
        // With a null bean the adapter is left without data.
        couponReleaseBean?.let {
            adapter?.setData(it.couponReleaseList)
        }
    }

    private fun initListener() {
        // The click listener is attached only if adapter is already assigned when this runs; a
        // null adapter skips it.
        adapter?.setOnCouponItemClickListener(object : CouponReleaseAdapter.OnCouponItemClickListener {
            override fun onCouponItemClick(couponBean: CouponReleaseBean.CouponReleaseListBean) {
                check2CompleteInfo(object :Runnable{
                    override fun run() {
                        //领取优惠券
                        val map = HashMap<String , String>()
                        couponReleaseBean?.classId?.let { map.put("cla_id", it)}
                        TrackAgent.getInstance().track("click_2ZWItQbW", map)
                        val release = SendCouponRelease(couponBean)
                        // The coupon is stored before the request so the result handler knows
                        // which item to mark.
                        mCouponBean = couponBean
                        mViewModel.sendCouponReleaseList(release)
                    }
                })
            }
        })
    }

    /**
     * Runs nextTask at once on the calling thread; a null task does nothing.
     */
    private fun check2CompleteInfo(nextTask: Runnable?){
        nextTask?.run()
    }

    /**
     * 领取优惠券结果
     */
    private fun getCouponReleaseListSucc(bean: BaseMvvmUiState<List<SendCouponReleaseResponse>>) {
        // On success the stored coupon's alreadyReceived becomes 1, and the whole list rebinds so
        // its row can show the claimed state.
        if (bean.isSuccess) {
            CenterToastUtil.showSuccess(context, getString(R.string.course_get_coupon_success))
            if(mCouponBean != null) mCouponBean!!.alreadyReceived = 1
            adapter?.notifyDataSetChanged()
        } else {
            // For the limit code, a non-empty server errorMsg takes priority over the local limit
            // text. Any other failure shows the generic failure text.
            if (bean.code == CouponReleaseViewModel.CODE_COUPON_LIMIT) {
                if (!TextUtils.isEmpty(bean.errorMsg)) {
                    CenterToastUtil.showTips(context, bean.errorMsg)
                } else {
                    CenterToastUtil.showTips(context, getString(R.string.course_get_coupon_limited))
                }
            } else {
                //领取失败
                CenterToastUtil.showTips(context, getString(R.string.course_get_coupon_failed))
            }
        }
        // Runs after the toast for both outcomes and passes bean.isSuccess.
        if(listener != null){
            listener?.onCouponReleaseSuccClick(bean.isSuccess)
        }
    }

    interface OnCouponReleaseSuccListener {
        fun onCouponReleaseSuccClick(isSucc: Boolean)
    }
}
