/*
 * Shows a placeholder state inside a vertical LinearLayout built from one inflated layout holding
 * an image (errorIv), a message (errorText) and an action text (clickText). Each show method
 * rewrites those views in place, makes the whole view visible and returns this same instance. A
 * call only changes the fields it touches, so anything it leaves alone keeps what an earlier call
 * set. Action clicks run the MethodAgent hooks first and then reach clickListener with RETRY or
 * GO_LOGIN.
 */
package com.garrora.xes.app.common.ktx.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.basedatasupport.asm.MethodAgent

class EmptyView : LinearLayout {

    /**
     * Read when the action is clicked, not when a show method runs, so it can be set or swapped at
     * any time. While it is null, a click does nothing beyond the MethodAgent calls.
     */
    var clickListener: ErrorClickListener? = null

    // The property forms the Kotlin callers read (mBinding.emptyView.noDataView); each shows that view.
    val noDataView: View @JvmName("noDataViewShown") get() = getNoDataView()
    val noNetView: View @JvmName("noNetViewShown") get() = getNoNetView()
    val systemErrorView: View @JvmName("systemErrorViewShown") get() = getSystemErrorView()

    /**
     * Both constructors end in initView, so the view is built the same way from code and from XML.
     */
    constructor(context: Context) : super(context){
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        initView()
    }

    private fun initView(){
        // This attaches the layout's children to this view, and every findViewById below depends
        // on it. If an id is missing from the layout, the ?.let steps quietly skip that view.
        inflate(context, R.layout.common_ktx_no_data_layout, this)
        // With the attrs constructor, super has already applied any XML background, so white is
        // only a fallback when none was given.
        if (background == null){
            setBackgroundColor(ContextCompat.getColor(context, R.color.COLOR_FFFFFF))
        }
        gravity = Gravity.CENTER_HORIZONTAL
        orientation = VERTICAL
        // Being clickable, the view consumes taps on its blank area, so they do not fall through
        // to views underneath.
        isClickable = true
    }


    /**
     * 设置错误图片的上边距（dp）
     */
    fun setErrorImagePosition(topDp: Int) {
        var lParams: LinearLayout.LayoutParams? = null
        findViewById<ImageView>(R.id.errorIv)?.let {
            // The LinearLayout.LayoutParams copy constructor keeps the existing margins and weight
            // and leaves the view's current params object untouched. Any other params type is
            // rebuilt from its width and height only.
            lParams = (it.layoutParams as? LinearLayout.LayoutParams)?.let { p -> LinearLayout.LayoutParams(p) } ?: LinearLayout.LayoutParams(it.layoutParams)
        }
        // The value is given in dp and converted with ScreenUtil.dip2px. If errorIv is absent,
        // lParams stays null and nothing changes.
        lParams?.topMargin = ScreenUtil.dip2px(context, topDp.toFloat())
        lParams?.let {
            // Assigning layoutParams, rather than mutating the old object, is what makes the image
            // lay out again with the new margin.
            findViewById<ImageView>(R.id.errorIv)?.let { errorIv ->
                errorIv.layoutParams = lParams
            }
        }
    }

    /**
     * 无数据显示视图
     */
    fun getNoDataView() : View{
        // The action text is hidden here, and it stays hidden until a later call sets clickText
        // back to VISIBLE.
        findViewById<ImageView>(R.id.errorIv)?.let {
            it.setImageResource(R.mipmap.common_ktx_nodata_new)
        }
        findViewById<TextView>(R.id.errorText)?.let {
            it.visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.errorText)?.let {
            it.text = "暂无数据"
        }
        findViewById<TextView>(R.id.clickText)?.let {
            it.visibility = View.GONE
        }
        visibility = View.VISIBLE
        return this
    }

    /**
     * 无网络显示视图
     */
    fun getNoNetView(): View {
        findViewById<ImageView>(R.id.errorIv)?.let {
            it.setImageResource(R.mipmap.common_ktx_net_error)
        }
        findViewById<TextView>(R.id.errorText)?.let {
            it.text = "网络不可用，请检查网络设置"
        }
        findViewById<TextView>(R.id.clickText)?.let {
            it.text =
                context.getString(R.string.course_common_tips_retry)
        }
        findViewById<TextView>(R.id.clickText)?.let {
            it.visibility = View.VISIBLE
        }
        // setOnClickListener replaces any earlier listener, so repeated show calls still leave
        // exactly one handler on clickText.
        findViewById<TextView>(R.id.clickText)?.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            // When trackSwitch is true, the click stops after the two hook calls and clickListener
            // is never told.
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            clickListener?.onErrorClick(RETRY)
        }
        visibility = View.VISIBLE
        return this
    }

    /**
     * 系统错误显示视图
     */
    fun getSystemErrorView(): View {
        // This matches getNoNetView except that the message comes from a string resource.
        findViewById<ImageView>(R.id.errorIv)?.let {
            it.setImageResource(R.mipmap.common_ktx_net_error)
        }
        findViewById<TextView>(R.id.errorText)?.let {
            it.text = context.getString(R.string.course_common_tips_data_error)
        }
        findViewById<TextView>(R.id.clickText)?.let {
            it.text =
                context.getString(R.string.course_common_tips_retry)
        }
        findViewById<TextView>(R.id.clickText)?.let {
            it.visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.clickText)?.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            clickListener?.onErrorClick(RETRY)
        }
        visibility = View.VISIBLE
        return this
    }

    /**
     * The action here reports GO_LOGIN instead of RETRY, so the listener can tell a login request
     * from a retry.
     */
    fun getNoLoginView(): View {
        findViewById<ImageView>(R.id.errorIv)?.let {
            it.setImageResource(R.mipmap.common_ktx_nodata_new)
        }
        findViewById<TextView>(R.id.errorText)?.let {
            it.text = context.getString(R.string.ktx_login_now_remark)
        }
        findViewById<TextView>(R.id.clickText)?.let {
            it.text = context.getString(R.string.ktx_login_now)
        }
        findViewById<TextView>(R.id.clickText)?.let {
            it.visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.clickText)?.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            clickListener?.onErrorClick(GO_LOGIN)
        }
        visibility = View.VISIBLE
        return this
    }

    /**
     * 系统错误显示视图
     * @param message 错误文字内容
     */
    fun setSystemErrorView(message:String?): View {
        // TextUtils.isEmpty treats null and "" alike. For example, null falls back to the
        // data-error resource, while "Timeout" is shown as given. clickText visibility is not set
        // here, so it stays as the previous call left it.
        findViewById<ImageView>(R.id.errorIv)?.let {
            it.setImageResource(R.mipmap.common_ktx_net_error)
        }
        findViewById<TextView>(R.id.errorText)?.let {
            it.text = if (TextUtils.isEmpty(message)) {
                context.getString(R.string.course_common_tips_data_error)
            } else {
                message
            }
        }
        findViewById<TextView>(R.id.clickText)?.let {
            it.text =
                context.getString(R.string.course_common_tips_retry)
        }
        findViewById<TextView>(R.id.clickText)?.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            clickListener?.onErrorClick(RETRY)
        }
        visibility = View.VISIBLE
        return this
    }


    /**
     * Takes a color resource id, which ContextCompat.getColor resolves. A raw ARGB int is not a
     * valid id and makes the lookup throw.
     */
    fun setBackGroundColor(resId: Int) {
        setBackgroundColor(ContextCompat.getColor(context, resId))
    }

    /**
     * Like setBackGroundColor, this expects a color resource id and affects only errorText.
     */
    fun setErrorTextColor(resId: Int) {
        findViewById<TextView>(R.id.errorText)?.let {
            it.setTextColor(ContextCompat.getColor(context, resId))
        }
    }

    /**
     * Both texts fall back independently. For example, (null, "Reload") shows the default error
     * message with a "Reload" action.
     */
    fun setSystemErrorView(
        message: String?,
        button: String?
    ): View {
        findViewById<ImageView>(R.id.errorIv)?.let {
            it.setImageResource(R.mipmap.common_ktx_net_error)
        }
        findViewById<TextView>(R.id.errorText)?.let {
            it.text = if (TextUtils.isEmpty(message)) {
                context.getString(R.string.course_common_tips_data_error)
            } else {
                message
            }
        }
        findViewById<TextView>(R.id.clickText)?.let {
            it.text = if (TextUtils.isEmpty(button)) {
                context.getString(R.string.course_common_tips_retry)
            } else {
                button
            }
        }
        findViewById<TextView>(R.id.clickText)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.clickText)?.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            clickListener?.onErrorClick(RETRY)
        }
        visibility = View.VISIBLE
        return this
    }


    /**
     * 无数据显示视图
     * @param message 错误文字内容
     */
    fun setNoDataView(
        message: String?,
        button: String?
    ): View {
        findViewById<ImageView>(R.id.errorIv)?.let {
            it.setImageResource(R.mipmap.common_ktx_nodata_new)
        }
        findViewById<TextView>(R.id.errorText)?.let {
            it.text = if (TextUtils.isEmpty(message)) {
                context.getString(R.string.course_common_tips_no_data)
            } else {
                message
            }
        }
        // The button text alone decides whether an action is offered. For example, ("Empty", null)
        // hides clickText, while ("Empty", "Refresh") shows it and reports RETRY.
        if (!TextUtils.isEmpty(button)) {
            findViewById<TextView>(R.id.clickText)?.let {
                it.text = button
            }
            findViewById<TextView>(R.id.clickText)?.setOnClickListener { view ->
                MethodAgent.onViewClicked(view)
                MethodAgent.visualizedOnViewClicked(view)
                if (MethodAgent.trackSwitch) {
                    return@setOnClickListener
                }
                clickListener?.onErrorClick(RETRY)
            }
            findViewById<TextView>(R.id.clickText)?.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.clickText)?.visibility = View.GONE
        }
        visibility = View.VISIBLE
        return this
    }


    /**
     * Only the image, the message and the click handler are set here. clickText keeps whatever
     * text an earlier call gave it.
     */
    fun setNetUnAvailableView(message: String?): View {
        findViewById<ImageView>(R.id.errorIv)?.let {
            it.setImageResource(R.mipmap.common_ktx_net_error)
        }
        findViewById<TextView>(R.id.errorText)?.let {
            it.text = if (TextUtils.isEmpty(message)) {
                context.getString(R.string.course_common_tips_net_error)
            } else {
                message
            }
        }
        findViewById<TextView>(R.id.clickText)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.clickText)?.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            clickListener?.onErrorClick(RETRY)
        }
        visibility = View.VISIBLE
        return this
    }

    /**
     * Only visibility changes here. The text and click handler set by the last show method stay in
     * place.
     */
    fun showButton(show: Boolean) {
        findViewById<TextView>(R.id.clickText)?.let {
            it.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * 设置错误图片资源
     */
    fun setTargetBgImg(resId: Int) {
        // A later show method overwrites this image with its own, so call this after the show
        // method.
        findViewById<ImageView>(R.id.errorIv)?.let {
            it.setImageResource(resId)
        }
    }


    /**
     * 设置点击的文本样式为白色文字、2567ff 圆角背景
     */
    fun setClickStyleYellow() {
        findViewById<TextView>(R.id.clickText)?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.COLOR_WHITE
            )
        )
        // This replaces the whole background drawable of clickText, including any padding or state
        // it carried.
        findViewById<TextView>(R.id.clickText)?.background = context
            .getDrawable(R.drawable.common_ktx_shape_radius_8_2567ff)
    }

    /**
     * 设置点击的文本样式为白色
     */
    fun setClickStyleWhite() {
        findViewById<TextView>(R.id.clickText)?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.COLOR_TEXT_MAJOR
            )
        )
        // As with the other styles, a show method does not reset these colors, so the style
        // persists across state changes.
        findViewById<TextView>(R.id.clickText)?.background = context
            .getDrawable(R.drawable.common_ktx_shape_radius_8_white)
    }

    /**
     * 设置点击的文本样式为浅黄色
     */
    fun setClickStyleLightYellow() {
        findViewById<TextView>(R.id.clickText)?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.COLOR_TEXT_BRAND
            )
        )
        // Text color and background are set as a pair, so the text stays readable on this
        // background.
        findViewById<TextView>(R.id.clickText)?.background = context
            .getDrawable(R.drawable.common_ktx_shape_radius_8_yellow)
    }


    /**
     * 错误类型常量
     */
    companion object {
        /**
         * These values are what onErrorClick receives.
         */
        const val SETTING_NET = 0x01
        const val RETRY = 0x02
        const val GO_LOGIN = 0x03
    }

    /**
     * With SOURCE retention, this annotation exists only for lint checks on onErrorClick arguments
     * and is gone at runtime.
     */
    @IntDef(SETTING_NET, RETRY, GO_LOGIN)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ErrorOption

    /**
     * 错误布局中点击文本及错误布局回调接口
     */
    fun interface ErrorClickListener {

        /**
         * 错误文本被点击的时候回调
         * @param option 错误类型
         */
        fun onErrorClick(@ErrorOption option: Int)
    }

    /***
     *
     * 设置错误点击回调
     */
    fun setErrorClickListener(listener: ErrorClickListener?) {
        // This has the same effect as assigning clickListener directly, and passing null stops
        // callbacks.
        this.clickListener = listener
    }
}
