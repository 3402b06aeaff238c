/*
 * Shows a bottom sheet over the cart that lists the main order classes and the add-on (combo)
 * goods that can be bought with them. A caller opens it with setShow, which plays a slide-in
 * animation and starts a looping loader, then fills it with setDataByApiResult, or with setData
 * for local lists, or switches to an error placeholder with setEmptyView. Closing, whether by
 * tapping the background, the close button or calling dismissView, plays a slide-out and then
 * clears all rows and the tick manager and listener references. The changeBarFun and dismissFun
 * callbacks let the host hide and restore its tab bar and react to the close.
 */
package com.garrora.xes.business.purchase.mvvm.cart.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieDrawable
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.databinding.CourseViewAddPurchaseBinding
import com.garrora.xes.business.purchase.mvvm.cart.cache.CartCourseLocalTickManager
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.ComboGoodsItem
import com.garrora.xes.business.purchase.mvvm.cart.entity.JoinComboActivityGoods
import com.garrora.xes.business.purchase.mvvm.cart.listener.CartClassCheckChangeListener

class CartAddPurchaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val mBinding: CourseViewAddPurchaseBinding by ViewCustomizeBinding(CourseViewAddPurchaseBinding::class.java)

    /**
     * 购物车本地勾选管理，设置数据时传入，关闭弹窗时置空
     */
    private var tickManager : CartCourseLocalTickManager? = null

    /**
     * 购物车班级选择
     */
    private var checkChangeListener : CartClassCheckChangeListener? = null

    /**
     * 凑单活动id
     */
    var comboPromotionId:String? = null
        /**
         * Only setDataByApiResult writes this; buildComboPriceLabel compares each combo item
         * against it to choose which label text to show.
         */
        private set

    /**
     * 班级id
     */
    var classId:String? = null

    /**
     * 添加更多按钮点击事件监听
     */
    private var viewMoreOnClickListener:(() -> Unit)? = null

    /**
     * Defaults to a no-op; it is invoked with false when the show animation starts and with true
     * once the hide animation ends.
     */
    private var changeBarFun: (isShowTabBar: Boolean) -> Unit = {}

    /**
     * Defaults to a no-op; shutShow invokes it right away, before the exit animation finishes.
     */
    private var dismissFun: () -> Unit = {}

    init {
        // Inflating with this view as root attaches the layout's children directly to this
        // ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.course_view_add_purchase, this)
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.COLOR_99000000))

        //点击背景区域关闭弹窗
        mBinding.ivBackground.setOnClickListener {
            shutShow()
        }

        //点击关闭按钮关闭弹窗
        mBinding.ivClose.setOnClickListener {
            shutShow()
        }

        // Returning true consumes every touch that reaches this view, so views under the panel
        // never receive it.
        this.setOnTouchListener { _,_ ->
            // 拦截点击事件，防止透传
            true
        }

        mBinding.lottieLoading.run {
            setAnimation("homeLottie/uniteloading/data.json")
            pauseAnimation()
            // The loader loops until it is cancelled. It starts paused and is played only
            // once the panel is shown.
            repeatCount = LottieDrawable.INFINITE
        }
    }

    fun setChangeBarFun(cb: (isShowTabBar:Boolean) -> Unit) {
        this.changeBarFun = cb
    }

    fun setDismissListener(dismissFun: () -> Unit) {
        this.dismissFun = dismissFun
    }

    /**
     * 显示凑单弹窗
     */
    fun setShow() {
        // 先开启动画效果
        val animation = AnimationUtils.loadAnimation(context, R.anim.common_ktx_anim_200_bottom_in)
        // The content container gets the slide-in animation, and its start callback reveals the
        // content, tells the host to hide the tab bar and starts the loader.
        mBinding.clContent.animation = animation
        this.visibility = VISIBLE
        animation.setAnimationListener(object: Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {
                changeBarFun.invoke(false)
                // 显示内容区域
                mBinding.clContent.visibility = VISIBLE

                // The loader is started only when it is hidden, so a repeated setShow does not
                // restart it; setDataByApiResult, setEmptyView and clearData are what hide it
                // again.
                if (mBinding.lottieLoading.visibility == View.GONE) {
                    mBinding.lottieLoading.visibility = View.VISIBLE
                    // 开启动画播放
                    mBinding.lottieLoading.playAnimation()
                }
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    /**
     * Public way to close; it takes the same path as a tap on the background or the close button.
     */
    fun dismissView() {
        shutShow()
    }

    /**
     * 关闭弹窗
     */
    private fun shutShow(){

        //先关闭动画效果
        val animation = AnimationUtils.loadAnimation(context, R.anim.common_ktx_anim_200_bottom_out)
        // The content is hidden at once, but the outer view only becomes GONE and is cleared in
        // onAnimationEnd, so the dimmed overlay stays up for the length of the exit animation.
        mBinding.clContent.animation = animation
        mBinding.clContent.visibility = GONE

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                changeBarFun.invoke(true)
                this@CartAddPurchaseView.visibility = GONE
                // 清空添加的数据
                clearData()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })

        // This runs synchronously, before the animation ends and before clearData, so tickManager
        // and checkChangeListener are still set while the callback runs.
        dismissFun.invoke()
    }

    /**
     * Builds the panel from local lists without changing comboPromotionId; each row shares the
     * same tick manager and listener.
     */
    fun setData(
        tm: CartCourseLocalTickManager,
        listener:CartClassCheckChangeListener,
        mainProducts:MutableList<CartOrderListItemBean.OrderClassItem>,
        addProducts:MutableList<CartOrderListItemBean.OrderClassItem>) {
        this.tickManager = tm
        this.checkChangeListener = listener
        // The subtitle repeats the main-class count twice; for example, 2 main products give
        // "已勾选2个班级，可享受2个加购价…".
        val orderClassSize = mainProducts.size
        //已勾选2个班级，可享受2个加购价，超出部分将原价支付
        mBinding.tvSubtitle.text = "已勾选${orderClassSize}个班级，可享受${orderClassSize}个加购价，超出部分将原价支付"

        // 1、添加主单数据
        mBinding.llMainProducts.removeAllViews()
        mainProducts.forEach {
            val courseView = CartAddPurchaseMainItemView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            }
            courseView.setData(tm, listener, it)
            mBinding.llMainProducts.addView(courseView)
        }

        // 2、添加待勾选数据
        mBinding.llAddProducts.removeAllViews()
        addProducts.forEach {
            // Add-on rows have swiping turned off, so the cart's swipe actions are not available
            // inside the panel.
            val courseView = CartCourseItemDetailView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            }
            courseView.setData(tm, false, null, listener, it, false)
            courseView.setSwipeEnable(false)
            mBinding.llAddProducts.addView(courseView)
        }
    }

    /**
     * Fills the panel from a server response: it stops the loader, hides the error placeholder,
     * shows the scroll content and stores comboPromotionId before building the rows that read it.
     */
    fun setDataByApiResult(
        tickManager: CartCourseLocalTickManager,
        listener: CartClassCheckChangeListener,
        comboPromotionId: String,
        comboTips: String,
        addonLimit: Int,
        mainProducts: List<CartOrderListItemBean.OrderClassItem>,
        activityGoods: List<JoinComboActivityGoods>,
        comboGoodsList: List<ComboGoodsItem>?,
    ) {

        if (mBinding.lottieLoading.visibility == View.VISIBLE) {
            mBinding.lottieLoading.cancelAnimation()
            mBinding.lottieLoading.visibility = View.GONE
        }

        // 网络异常情况的占位图不显示
        mBinding.emptyView.visibility = GONE
        // 主体部分显示
        mBinding.nsvContent.visibility = VISIBLE

        this.tickManager = tickManager
        this.checkChangeListener = listener
        this.comboPromotionId = comboPromotionId
        mBinding.tvSubtitle.text = comboTips

        // 8dp, converted to pixels, becomes the bottom margin of every row so that the cards are
        // spaced apart.
        val gapHeight = ScreenUtil.dip2px(context, 8f)

        // 1、添加主单数据
        mBinding.llMainProducts.removeAllViews()
        mainProducts.forEach {
            val courseView = CartAddPurchaseMainItemView(context).apply {
                setBackgroundResource(R.drawable.bg_radius_12_ffffff)
                layoutParams = ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                    bottomMargin = gapHeight
                }
            }
            courseView.setData(tickManager, listener, it)
            mBinding.llMainProducts.addView(courseView)
        }

        // 2、添加加购商品
        var hasDataFlag = false
        mBinding.llAddProducts.removeAllViews()
        // hasDataFlag turns true only when at least one activity group has a non-null, non-empty
        // items list; groups with null items add no rows.
        activityGoods.forEach {
            it.items?.forEach { item ->
                hasDataFlag = true
                val courseView = CartCourseItemDetailView(context).apply {
                    setBackgroundResource(R.drawable.bg_radius_12_ffffff)
                    layoutParams = ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                        bottomMargin = gapHeight
                    }
                }
                courseView.setData(tickManager, false, null, listener, item, false)
                // 设置凑单相关数据
                courseView.setComboData(null, comboGoodsList)
                // The label depends on comboPromotionId, which was stored above, so the assignment
                // has to come before this loop.
                courseView.setComboPriceLabel(buildComboPriceLabel(item.registId, comboGoodsList))
                // 不可滑动
                courseView.setSwipeEnable(false)
                mBinding.llAddProducts.addView(courseView)
            }
        }

        // With no add-on rows, the empty hint is shown instead of the view-more button; tvGoAdd
        // leads to the same callback either way.
        if (hasDataFlag) {
            mBinding.llEmptyAddProducts.visibility = GONE
            mBinding.tvViewMore.visibility = VISIBLE
        } else {
            mBinding.llEmptyAddProducts.visibility = VISIBLE
            mBinding.tvViewMore.visibility = GONE
        }

        // 设置查看更多、去添加按钮的点击事件
        updateViewMoreVisibility()
    }

    fun setViewMoreClickListener(listener:() -> Unit) {
        viewMoreOnClickListener = listener
    }

    /**
     * 查看更多、去添加按钮点击时回调添加更多监听
     */
    private fun updateViewMoreVisibility() {
        // The listener is read at click time, so setViewMoreClickListener can be called before or
        // after the data is set.
        mBinding.tvViewMore.setOnClickListener {
            viewMoreOnClickListener?.invoke()
        }
        mBinding.tvGoAdd.setOnClickListener {
            viewMoreOnClickListener?.invoke()
        }
    }

    /**
     * Hides both the loader and the content and shows the placeholder; isError picks the
     * system-error text, and false picks the network-error text.
     */
    fun setEmptyView(isError: Boolean) {
        mBinding.lottieLoading.visibility = GONE
        mBinding.nsvContent.visibility = GONE
        if (isError) {
            mBinding.emptyView.setSystemErrorView("系统开小差")
        } else {
            mBinding.emptyView.setSystemErrorView("网络异常，请检查网络连接")
        }
        mBinding.emptyView.visibility = VISIBLE
    }

    /**
     * Refreshes only the combo data on add-on rows that already exist; the price labels are left
     * unchanged.
     */
    fun setComboData(comboGoodsList: List<ComboGoodsItem>?) {
        for (index in 0 until mBinding.llAddProducts.childCount) {
            val commentView = mBinding.llAddProducts.getChildAt(index)
            if (commentView is CartCourseItemDetailView) {
                commentView.setComboData(null, comboGoodsList)
            }
        }
    }

    fun updateComboPriceLabels(comboGoodsList: List<ComboGoodsItem>?) {
        for (index in 0 until mBinding.llAddProducts.childCount) {
            val commentView = mBinding.llAddProducts.getChildAt(index)
            if (commentView is CartCourseItemDetailView) {
                commentView.setComboData(null, comboGoodsList)
                // Each row is matched by its own registId, so the labels follow the new list
                // without rebuilding the rows.
                commentView.setComboPriceLabel(buildComboPriceLabel(commentView.getRegistId(), comboGoodsList))
            }
        }
    }

    /**
     * Returns null when the list is null or has no item with this registId. Otherwise, if the item
     * belongs to this panel's promotion, it returns the add-on price; if not, it returns the
     * "already combined with another class" text. A null price shows as 0. For example, with
     * comboPromotionId "A" and a match having comboPromotionId "A" and price 99, the result is
     * "加购价¥99"; with "B", it is the other-class message.
     */
    private fun buildComboPriceLabel(registId: String?, comboGoodsList: List<ComboGoodsItem>?): String? {
        val item = comboGoodsList?.firstOrNull {
            it.registId == registId
        } ?: return null
        if (item.comboPromotionId == comboPromotionId) {
            return "加购价¥${item.comboPromotionPrice ?: 0}"
        }
        return "当前商品已与其他班级组成最优加购价¥${item.comboPromotionPrice ?: 0}"
    }

    /**
     * 清空本地数据；当前清空行为只在关闭弹窗时执行
     */
    private fun clearData(){
        //1、清空数据
        mBinding.llMainProducts.removeAllViews()
        mBinding.llAddProducts.removeAllViews()
        mBinding.llEmptyAddProducts.visibility = View.GONE
        mBinding.nsvContent.visibility = View.GONE
        mBinding.emptyView.visibility = View.GONE
        // Hiding the loader here means the check in setShow starts it again the next time the
        // panel opens.
        mBinding.lottieLoading.visibility = View.GONE

        //2、将tickManager置空
        tickManager = null
        // The tick manager is cleared on the line above and the listener here, so the panel keeps
        // neither once it is closed, and the next setData call must pass them again.
        checkChangeListener = null
    }

    /**
     * 自适应屏幕，内容区域高度为屏幕的88%减去结算栏高度，背景区域最小高度为屏幕的12%；
     */
    fun setContentContainerMaxHeight(cartSettlementHeight:Int) {
        // 设置容器最大高度
        val heightPx = ScreenUtil.getScreenHeight(context)
        mBinding.clContent.let {
            it.layoutParams = it.layoutParams.apply {
                // The height is 88% of the screen minus the settlement bar. For a 2000px screen
                // and a 150px bar, that is 1760 − 150 = 1610px, and the background below gets a
                // minimum height of 240px.
                height = (heightPx * 0.88 - cartSettlementHeight).toInt()
            }
        }
        // 设置背景区域最小高度 h * 0.12
        mBinding.ivBackground.minimumHeight = (heightPx * 0.12).toInt()
    }

}
