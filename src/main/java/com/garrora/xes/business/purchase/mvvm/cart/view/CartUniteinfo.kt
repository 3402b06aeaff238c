/*
 * Shows a full-screen overlay that slides a panel of grouped cart items up from the bottom. A
 * looping loading animation plays until data arrives, and the panel slides back out when the back
 * icon or the background strip is tapped. Callers register a bar-visibility callback and a dismiss
 * callback, then call setShow. After that they call setData with the list, or setEmptyView if
 * loading fails. setContentContainerMaxHeight sizes the panel against the screen height. The
 * adapter created in init is kept in a field, so setData can fill it and the close animation can
 * clear it.
 */
package com.garrora.xes.business.purchase.mvvm.cart.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.databinding.CourseViewUniteInfoBinding
import com.garrora.xes.business.purchase.mvvm.cart.adapter.CartUniteRootAdapter
import com.garrora.xes.business.purchase.mvvm.cart.cache.CartCourseLocalTickManager
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean
import com.garrora.xes.business.purchase.mvvm.cart.listener.CartClassCheckChangeListener
import com.garrora.xes.business.purchase.mvvm.cart.listener.ICartDeleteConfirm
import com.elbevio.basedatasupport.asm.MethodAgent

class CartUniteinfo @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val mbinding: CourseViewUniteInfoBinding by ViewCustomizeBinding(CourseViewUniteInfoBinding::class.java)
    /**
     * Called with false when the panel starts appearing and with true after it finishes closing;
     * the no-op default lets the overlay open without a registered callback.
     */
    private var changeBarFun: (Boolean) -> Unit = { }
    /**
     * Runs on every close request, at the start of the exit animation rather than after it ends.
     */
    private var uniteViewDismissFun: (() -> Unit) = { }
    private var deleteConfirm: ICartDeleteConfirm? = null
    private var cartUniteRootAdapter: CartUniteRootAdapter? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.course_view_unite_info, this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.COLOR_0F1114))
        mbinding.rvInfo.layoutManager = LinearLayoutManager(context)
        mbinding.rvInfo.adapter = CartUniteRootAdapter(context).also { cartUniteRootAdapter = it }
        // Loaded but paused here; setShow starts it only while the loader is hidden, and it
        // repeats indefinitely until setData cancels it.
        mbinding.lottieLoading.setAnimation("homeLottie/uniteloading/data.json")
        mbinding.lottieLoading.pauseAnimation()
        mbinding.lottieLoading.repeatCount = LottieDrawable.INFINITE

        mbinding.ivBack.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            // The back icon and the background strip close the overlay the same way.
            shutShow()
        }
        mbinding.ivBackgroud.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            shutShow()
        }
        // Consume all touches so they don't reach the views underneath
        this.setOnTouchListener { _, _ -> true }
    }

    fun setChangeBarFun(cb: (isVisiable: Boolean) -> Unit) {
        changeBarFun = cb
    }


    fun setDismissListener(dismissFun: () -> Unit) {
        uniteViewDismissFun = dismissFun
    }


    /**
     * Only this overlay becomes visible immediately; the animation listener reveals the content
     * panel once the slide-in begins.
     */
    fun setShow() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.common_ktx_anim_200_bottom_in)
        mbinding.clUnite.animation = animation
        this.visibility = View.VISIBLE
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {


                // Hides the caller's bar before the panel appears and records a view event on
                // every opening.
                changeBarFun(false)
                mbinding.clUnite.visibility = View.VISIBLE

                TrackAgent.getInstance().track("view", "view_vo3QWqMQ", null)
                // Starts the loader only when it is hidden, so repeated opens before data arrives
                // don't restart it, while a reopen after setData shows the loader again.
                if (mbinding.lottieLoading.visibility == View.GONE) {
                    mbinding.lottieLoading.visibility = View.VISIBLE
                    mbinding.lottieLoading.playAnimation()
                }
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

    }


    /**
     * The panel is marked GONE at once while its exit animation plays; the overlay itself stays
     * visible until the animation ends.
     */
    private fun shutShow() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.common_ktx_anim_200_bottom_out)
        mbinding.clUnite.animation = animation
        mbinding.clUnite.visibility = View.GONE

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // After the slide-out, the list and overlay are hidden, the bar is restored and
                // the adapter is emptied, so the next open starts from the loading state.
                mbinding.rvInfo.visibility = View.GONE
                changeBarFun(true)
                this@CartUniteinfo.visibility = View.GONE
                cartUniteRootAdapter?.let { it.clearData() }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        // Called synchronously, before the exit animation finishes.
        uniteViewDismissFun()
    }

    /**
     * Swaps the loader for the list and hides any empty view shown by an earlier setEmptyView; the
     * list is passed to the adapter as is, including null.
     */
    fun setData(tm: CartCourseLocalTickManager, listener: CartClassCheckChangeListener, deleteConfirm: ICartDeleteConfirm, list: List<CartOrderListItemBean.OrderGroupDataItem>?) {
        if (mbinding.lottieLoading.visibility == View.VISIBLE) {
            mbinding.lottieLoading.cancelAnimation()
            mbinding.lottieLoading.visibility = View.GONE
        }
        mbinding.rvInfo.visibility = View.VISIBLE
        mbinding.emptyView.visibility = View.GONE
        this.deleteConfirm = deleteConfirm
        cartUniteRootAdapter?.setData(listener, list, tm, deleteConfirm)
    }


    fun setContentContainerMaxHeight(cartSettlementHeight: Int) {
        val height = ScreenUtil.getScreenHeight(context)


        mbinding.clUnite.layoutParams = mbinding.clUnite.layoutParams.also {
            // For a 2000 px screen and a 150 px settlement bar, the panel gets 2000*0.88-150 =
            // 1610 px and the background strip at least 240 px.
            it.height = (height * 0.88 - cartSettlementHeight).toInt()
        }
        mbinding.ivBackgroud.minimumHeight = (height * 0.12).toInt()
    }


    /**
     * True selects the system-error message and false the network-error message; the loader is
     * hidden, but the list's visibility is left as it was.
     */
    fun setEmptyView(isEorr: Boolean) {
        mbinding.lottieLoading.visibility = View.GONE
        if (isEorr) {
            mbinding?.emptyView?.setSystemErrorView("系统开小差")
        } else {
            mbinding?.emptyView?.setSystemErrorView("网络异常，请检查网络连接")
        }
        mbinding?.emptyView?.visibility = View.VISIBLE
    }
}
