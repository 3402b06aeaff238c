/*
 * Shows a centered modal dialog with a remote image, a detail button and a close button,
 * configured through the nested Builder. Builder gathers the image URL, button text, optional
 * button color and callback, and build hands itself to the dialog, whose initView reads those
 * values once. Each button click reports to the callback before dismissing. Outside touches and
 * the back key are ignored, so the user leaves through the two buttons.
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
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager
import com.garrora.xes.app.resource.dialog.BaseDialog
import com.elbevio.business.R
import com.elbevio.business.activitydialog.event.HomeDialogCallback

class ActivityPicAdDialog(private val builder: Builder, context: Context) :
    BaseDialog(context, R.style.dialogStyle) {

    private var imgContent: ImageView? = null
    private var btnClose: ImageView? = null
    private var btnContent: TextView? = null


    override fun getLayoutId(): Int {
        return R.layout.dialog_activity_pic_ad
    }

    override fun initView() {
        imgContent = findViewById(R.id.img_content)
        btnClose = findViewById(R.id.btn_dialog_close)
        btnContent = findViewById(R.id.btn_content)
        // Runs after the findViewById calls; before them the views are null and the safe calls
        // would attach no listeners.
        initListener()
        // Empty text falls back to the check_details string, so "" shows that resource while
        // "Join" shows "Join".
        btnContent?.text = builder.btnText.ifEmpty { context.resources.getString(R.string.check_details) }
        // Glide loads asynchronously, so the image view is filled only once the drawable is ready;
        // the empty onLoadCleared leaves the last image in place.
        Glide.with(context)
            .load(builder.imgUrl).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    imgContent?.setImageDrawable(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
      //  设置按钮背景色
        if (!TextUtils.isEmpty(builder.buttonColor)){
            // Built only for a non-null, non-empty color; Color.parseColor accepts forms like
            // "#FF5500" and throws IllegalArgumentException on text it cannot parse.
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            // 设置背景颜色
            drawable.setColor(Color.parseColor(builder.buttonColor))
            // 设置圆角半径
            drawable.cornerRadius = ScreenUtil.dip2px(context, 24f).toFloat()
            // 应用到View
            btnContent?.background = drawable;
        }
        // Touches outside the dialog do not cancel it.
        setCanceledOnTouchOutside(false)
        //  设置置灰
        XesGrayPageManager.getInstance().setGrayWithHomeOrTab(window)
    }

    private fun initListener() {
        btnContent?.setOnClickListener {
            // With no callback set, the click just dismisses.
            builder.callback?.onDetailClick()
            dismiss()
        }
        btnClose?.setOnClickListener {
            // Passes true to onDismiss, marking a close-button dismissal.
            builder.callback?.onDismiss(true)
            dismiss()
        }
    }

    class Builder {
        var imgUrl = ""
        var btnText = ""
        var callback: HomeDialogCallback? = null
        var buttonColor: String? = ""

        fun setContentImg(imgUrl: String): Builder {
            this.imgUrl = imgUrl
            return this
        }

        fun setBtn(btnText: String): Builder {
            this.btnText = btnText
            return this
        }
        fun setBtnColor(buttonColor: String): Builder {
            this.buttonColor = buttonColor
            return this
        }

        fun setCallBack(callback: HomeDialogCallback): Builder {
            this.callback = callback
            return this
        }

        fun build(context: Context): ActivityPicAdDialog {
            return ActivityPicAdDialog(this, context)
        }
    }

    override fun getEyeProtectionView(): MutableList<View> {
        // The content container is the only view returned to the base class.
        return mutableListOf(findViewById(R.id.cl_dialog_content))
    }


    override fun getAnimations(): Int {
       return 0
    }

    override fun getLayoutHeight(): Int {
        return 0
    }

    override fun getLayoutPosition(): Int {
       return Gravity.CENTER
    }

    override fun getLayoutWidth(): Int {
        return 1
    }

    /**
     * Leaving out the super call keeps the back key from dismissing the dialog.
     */
    override fun onBackPressed() {
        //重写方法返回空，禁止弹框返回键
    }
}
