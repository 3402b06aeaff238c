/*
 * Keeps a header hidden until setData gets an account entry with a non-empty picture; it then
 * shows the picture, loads it with Glide and logs a view event. Taps on the picture are throttled
 * to one per second and log a second event. If the WeChat share app is not installed, a tap only
 * shows a toast. Otherwise it copies the account to the clipboard, shows a toast and calls
 * ClipboardUtil.toWX 1.5 seconds later. A null entry, an empty picture, or a destroyed or
 * finishing host Activity hides both the header and the picture.
 */
package com.garrora.xes.business.purchase.mvp.order.widget

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.view.RxView
import com.garrora.xes.app.common.ktx.utils.ClipboardUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.share.XesShareTool
import com.garrora.xes.app.share.bean.SHARE_MEDIA
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.mvp.order.model.OrderBaseBean
import com.garrora.xes.business.purchase.utils.TrackUtil


import java.util.concurrent.TimeUnit

class OfficialAccountsHeaderView @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context!!, attrs, defStyleAttr) {

    var onClick: View.OnClickListener? = null

    /**
     * Looked up with findViewById on every access, so it only resolves after initView has inflated
     * the layout.
     */
    private val bg_img: ImageView
        get() = findViewById(R.id.bg_img)

    init {
        initView()
    }

    /**
     * Casts the view's context, so the header must be created with an Activity context for setData
     * to work.
     */
    private val activity: Activity
        get() = context as Activity

    private fun initView() {
        inflate(context, R.layout.header_official_account_layout, this)
        visibility = GONE
    }

    fun setData(officialAccountBean: OrderBaseBean.OfficialAccountBean?) {
        if (activity.isDestroyed || activity.isFinishing || officialAccountBean == null) {
            visibility = GONE
            bg_img.visibility = GONE
            return
        }
        if (officialAccountBean.picture != null && officialAccountBean.picture.isNotEmpty()) {
            visibility = VISIBLE
            bg_img.visibility = VISIBLE
            val param = HashMap<String, String>()
            param["type"] = "${officialAccountBean.type}"
            TrackUtil.track("view", "129-2318", param)

            Glide.with(activity).load(officialAccountBean.picture).into(bg_img)
            RxView.clicks(bg_img).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                TrackUtil.track("view", "129-2319", param)
                if (!XesShareTool.isShareAppInstalled(activity, SHARE_MEDIA.WEIXIN)) {
                    ToastUtil.show(activity, activity.getString(R.string.add_teacher_wx_add_noweixin))
                    return@subscribe
                }
                ClipboardUtil.clipboardCopyText(activity, officialAccountBean.account)
                ToastUtil.show(activity, activity.resources.getString(R.string.add_to_pub_wx))
                // The new Handler posts to the looper of the thread that runs the click handler,
                // and the call runs 1500 ms after the toast.
                Handler().postDelayed({
                    ClipboardUtil.toWX(activity)
                }, 1500)
            }
        } else {
            visibility = GONE
            bg_img.visibility = GONE
        }
    }
}
