/*
 * Shows a bottom-anchored dialog listing old classes. initView binds the layout, attaches the
 * adapter and starts a looping loading animation. The caller then ends the loading state with
 * setData, which shows the list, or with setEmptyView, which shows an error message. If setData
 * runs before initView, it only stores the data, and initView passes that data to the adapter it
 * attaches.
 */
package com.garrora.xes.business.purchase.mvvm.cart.dialogs

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.garrora.xes.app.resource.dialog.BaseDialog
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.databinding.CourseActivityShoppingOlddialogBinding
import com.garrora.xes.business.purchase.mvvm.cart.adapter.CartOldClassAdapter
import com.garrora.xes.business.purchase.mvvm.cart.adapter.GridSpacingItemDecorations
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOldClassBean

/**
 * 旧班弹框
 */
class OldClassDialog(context: Context):
    BaseDialog(context, R.style.dialogStyle) {
    var mBinding: CourseActivityShoppingOlddialogBinding? = null// 视图实例化
    var cardAdapter:CartOldClassAdapter?=null //旧班adapter
     var cardinfo: CartOldClassBean?=null //旧班信息

    override fun getAnimations(): Int {
        return R.style.bottomMenuAnimation
    }

    /**
     * The list holds null until initView has bound the layout.
     */
    override fun getEyeProtectionView(): List<View?> =mutableListOf(mBinding?.contentView)

    override fun getLayoutHeight(): Int {
        return 0
    }

    override fun getLayoutWidth(): Int {
       return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.course_activity_shopping_olddialog
    }

    override fun getLayoutPosition(): Int {
        return Gravity.BOTTOM
    }

    override fun setHeightPercent(): Float {
        return 0.64f
    }

    override fun initView() {
        mBinding= CourseActivityShoppingOlddialogBinding.bind(view)
        cardAdapter= CartOldClassAdapter()
        // The adapter created below replaces this one, and the also block makes it cardAdapter, so
        // later setData calls reach the adapter that is attached to the list.
        cardinfo?.let { cardAdapter?.setData(it) }
        mBinding?.shoppingOldclass?.layoutManager= LinearLayoutManager(context)
        // The layout is a vertical list, so each position is treated as a cell in two columns.
        // Even positions get right 10, odd positions get left 10, and every position from 2 on
        // gets top 20.
        mBinding?.shoppingOldclass?.addItemDecoration( GridSpacingItemDecorations(2,20,false,0,0))
        mBinding?.lottieLoading?.setAnimation("homeLottie/uniteloading/data.json")
        mBinding?.lottieLoading?.visibility=View.VISIBLE
        mBinding?.lottieLoading?.setRepeatCount(LottieDrawable.INFINITE)
        mBinding?.lottieLoading?.playAnimation()
        mBinding?.shoppingOldclass?.adapter=CartOldClassAdapter(cardinfo).also { cardAdapter=it }//数据
        // Dismisses first and then hides the loading animation; the animation itself is cancelled
        // only in setData and setEmptyView.
        mBinding?.shoppingAccountClose?.setOnClickListener {
            dismiss()
            //隐藏加载动画
            mBinding?.lottieLoading?.visibility=View.GONE
        }
    }

    /**设置数据**/
     fun setData(cardinfo: CartOldClassBean){
        // Hides the empty view and the loading animation, which initView or an earlier
        // setEmptyView may have shown.
        mBinding?.emptyView?.visibility=View.GONE
        mBinding?.shoppingOldclass?.visibility=View.VISIBLE
         mBinding?.lottieLoading?.cancelAnimation()
         mBinding?.lottieLoading?.visibility=View.GONE
        // Stored so that a later initView can build its adapter from it. Before initView,
        // cardAdapter is null and the adapter call is skipped.
        this.cardinfo=cardinfo
        cardAdapter?.setData(cardinfo)
    }
    /**设置空数据**/
     fun setEmptyView(isEorr:Boolean){
         // Hides the list and the loading animation in both cases; true shows the system error
         // text and false shows the network error text.
         mBinding?.lottieLoading?.cancelAnimation()
         mBinding?.lottieLoading?.visibility=View.GONE
        mBinding?.shoppingOldclass?.visibility=View.GONE
        if (isEorr){
            mBinding?.emptyView?.setSystemErrorView("系统开小差")
        }else{
            mBinding?.emptyView?.setSystemErrorView("网络异常，请检查网络连接")
        }
        mBinding?.emptyView?.visibility=View.VISIBLE
    }
}
