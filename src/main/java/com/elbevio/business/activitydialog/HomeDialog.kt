/*
 * Shows a centered modal dialog with a title, a description, an action button and one image, drawn
 * in one of three image layouts picked by the builder's type value. Callers fill a Builder through
 * chained setters and call build. initView then copies the builder's text into the views, may
 * paint the button, and loads the image with Glide or the shared image loader. A detail or close
 * tap reports to the builder's callback and then dismisses. Back presses and outside touches are
 * ignored.
 */
package com.elbevio.business.activitydialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager
import com.garrora.xes.app.resource.dialog.BaseDialog
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.app.resource.widget.RoundCornerImageView
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.business.R
import com.elbevio.business.activitydialog.event.HomeDialogCallback

/**
 * 大课汇聚的样式弹窗
 *
 * 通过参数来控制不同的显示效果
 */
class HomeDialog(
    val builder: Builder,
    context: Context
) : BaseDialog(context, R.style.dialogStyle) {

    /**
     * Each view is looked up by id on first access and then cached, so it can only be read once
     * the dialog's content view exists.
     */
    private val tvHomeActivityTitle: TextView by lazy { findViewById(R.id.tv_home_activity_title) }
    private val tvHomeActivityDesc: TextView by lazy { findViewById(R.id.tv_home_activity_desc) }
    private val btnHomeActivityDetail: TextView by lazy { findViewById(R.id.btn_home_activity_detail) }
    private val ivHomeActivityImg1: RoundCornerImageView by lazy { findViewById(R.id.iv_home_activity_img1) }  //常规图片
    private val ivHomeActivityImg2: RoundCornerImageView by lazy { findViewById(R.id.iv_home_activity_img2) }  //样式2图片
    private val ivHomeActivityImg3: ImageView by lazy { findViewById(R.id.iv_home_activity_img3) }   //异形图片
    private val clHomeActivityImg2: View by lazy { findViewById(R.id.cl_home_activity_img2) }

    private val layHomeActivityDialog: ConstraintLayout by lazy { findViewById(R.id.lay_home_activity_dialog) }
    private val ivHomeActivityClose: ImageView by lazy { findViewById(R.id.iv_home_activity_close) }

    override fun getLayoutId(): Int {
        return R.layout.dialog_home_activity_regular
    }

    override fun getAnimations(): Int {
        return 0
    }

    override fun getLayoutPosition(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutWidth(): Int {
        return 1
    }

    override fun getLayoutHeight(): Int {
        return 0
    }

    /**
     * Builds a new one-element list on each call, holding only the root container found by id.
     */
    override fun getEyeProtectionView(): MutableList<View> {
        val list = mutableListOf<View>()
        list.add(findViewById(R.id.lay_home_activity_dialog))
        return list
    }

    override fun initView() {
        tvHomeActivityTitle.text = builder.title
        tvHomeActivityDesc.text = builder.detail
        // An empty button text falls back to the localized details string followed by " >".
        btnHomeActivityDetail.text =
            builder.btnText.ifEmpty { "${context.resources.getString(R.string.check_details)} >" }
        // An empty colour keeps the layout's own button background. Otherwise Color.parseColor
        // must accept the string (for example "#FF6600") or it throws IllegalArgumentException,
        // and the button gets a 24dp-radius fill converted by ScreenUtil.
        if (!TextUtils.isEmpty(builder.btnColor)) {
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.setColor(Color.parseColor(builder.btnColor))
            drawable.cornerRadius = ScreenUtil.dip2px(context, 24f).toFloat()
            btnHomeActivityDetail.background = drawable
        }

        // Only 8 and 7 have their own branches; the default 1 and any other integer fall through
        // to the normal layout.
        when (builder.type) {
            DIALOG_IMG_BIG -> {
                clHomeActivityImg2.visibility = View.VISIBLE

                val layoutParams =
                    layHomeActivityDialog.background.mutate() as GradientDrawable
                val rs = dp2Px(12f)
                val bs = dp2Px(24f)
                // cornerRadii holds x,y pairs for top-left, top-right, bottom-right and
                // bottom-left. This gives a square top and a 24dp bottom, for example 48px each at
                // density 2.
                layoutParams.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, bs, bs, bs, bs)

                // Setting the top margin to zero lets the title sit directly under the large
                // image.
                val layoutParams2 = tvHomeActivityTitle.layoutParams as ConstraintLayout.LayoutParams
                layoutParams2.topMargin= 0
                tvHomeActivityTitle.layoutParams = layoutParams2

                // A CustomTarget receives the loaded drawable, so it is set on the view by hand
                // and the rounded corners are applied at the same time.
                Glide.with(context)
                    .load(builder.imgUrl)
                    .placeholder(R.mipmap.xesapp_home_dialog_img_big)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            ivHomeActivityImg2.setImageDrawable(resource)
                            ivHomeActivityImg2.setCornerTopLeftRadius(24)
                            ivHomeActivityImg2.setCornerTopRightRadius(24)
                        }

                        // Nothing is done on clear, so the view keeps whatever drawable it last
                        // received.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }

            DIALOG_IMG_IRREGULAR -> {
                ivHomeActivityImg3.visibility = View.VISIBLE
                // The irregular image is loaded with a placeholder and gets no corner rounding.
                ImageLoaderManager.getInstance().loadImage(
                    builder.imgUrl,
                    R.mipmap.xesapp_home_dialog_img_irregular,
                    ivHomeActivityImg3
                )

                // Uses the same bottom-only rounding as the large-image layout, applied to the
                // background drawable as returned.
                val layoutParams =
                    layHomeActivityDialog.background as GradientDrawable
                val bs = dp2Px(24f)
                layoutParams.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, bs, bs, bs, bs)
            }

            else -> {
                ivHomeActivityImg1.visibility = View.VISIBLE
                Glide.with(context)
                    .load(builder.imgUrl)
                    .placeholder(R.mipmap.xesapp_home_dialog_img_small)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // In the normal layout the top corners are set to 20 and the bottom
                            // corners to 4, in the units RoundCornerImageView uses.
                            ivHomeActivityImg1.setImageDrawable(resource)
                            ivHomeActivityImg1.setCornerTopLeftRadius(20)
                            ivHomeActivityImg1.setCornerTopRightRadius(20)
                            ivHomeActivityImg1.setCornerBottomLeftRadius(4)
                            ivHomeActivityImg1.setCornerBottomRightRadius(4)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        }
        initListener()
        // Together with the empty onBackPressed, this leaves the detail button and the close icon
        // as the only ways to dismiss.
        setCanceledOnTouchOutside(false)
        // Gray-mode styling is handed the dialog's window once the views are filled.
        XesGrayPageManager.getInstance().setGrayWithHomeOrTab(window)
    }

    /**
     * dp转成px值
     */
    private fun dp2Px(dip: Float): Float {
        // The result is not rounded: 24dp at density 2.75 gives 66.0px.
        val scale: Float = context.resources.displayMetrics.density
        return dip * scale
    }

    private fun px2dip(pxValue: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest dp: 68px at density 2.75 is 24.73,
        // plus 0.5 is 25.23, which gives 25.
        return (pxValue / scale + 0.5f).toInt()
    }

    private fun initListener() {
        btnHomeActivityDetail.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            // When trackSwitch is true, the tap is still reported to MethodAgent, but the callback
            // is not called and the dialog stays open.
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            // A null callback is skipped and the dialog still dismisses.
            builder.callback?.onDetailClick()
            dismiss()
        }
        ivHomeActivityClose.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            // The close icon reports true to onDismiss before dismissing.
            builder.callback?.onDismiss(true)
            dismiss()
        }
    }

    /**
     * An empty body means the super implementation never runs, so a back press does nothing.
     */
    override fun onBackPressed() {}

    /**
     * Every field starts empty, and the type starts as the normal layout. Each setter returns the
     * same builder for chaining. The dialog keeps a reference to this builder, not a copy, so
     * changes made before initView reads it are shown.
     */
    class Builder {
        var title = ""
        var detail = ""
        var btnText = ""
        var btnColor = ""
        var imgUrl = ""

        /**
         * 大课汇聚弹窗图片尺寸类型
         */
        var type = DIALOG_IMG_NORMAL
        var callback: HomeDialogCallback? = null

        fun setTitleText(title: String): Builder {
            this.title = title
            return this
        }

        fun setDetailText(detail: String): Builder {
            this.detail = detail
            return this
        }

        fun setBtn(btnText: String): Builder {
            this.btnText = btnText
            return this
        }

        fun setBtnBGColor(btnColor: String): Builder {
            this.btnColor = btnColor
            return this
        }

        fun setImg(imgUrl: String): Builder {
            this.imgUrl = imgUrl
            return this
        }

        fun setImgType(imgType: Int): Builder {
            this.type = imgType
            return this
        }

        fun setCallBack(callback: HomeDialogCallback): Builder {
            this.callback = callback
            return this
        }

        fun build(context: Context): HomeDialog {
            return HomeDialog(this, context)
        }
    }

    /**
     * These three values are the ones checked in initView's when.
     */
    companion object {
        /**
         * 大课汇聚 常规样式
         */
        const val DIALOG_IMG_NORMAL = 1

        /**
         * 大课汇聚 异形样式
         */
        const val DIALOG_IMG_IRREGULAR = 7

        /**
         * 大课汇聚 大图样式
         */
        const val DIALOG_IMG_BIG = 8
    }
}
