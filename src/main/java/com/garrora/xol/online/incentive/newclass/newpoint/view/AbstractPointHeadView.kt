/*
 * Draws one round student avatar, which can be dimmed and marked with a "more" badge.
 * AbstractNewPointView.dealHead uses it to show a row of winners. Each constructor calls init,
 * which inflates the subclass's layout into this view and then calls initView. initView must
 * assign img_head and img_more, because both show methods read them. Because this happens inside
 * the base constructor, subclass property initializers have not yet run when setLayoutRes and
 * initView are called.
 */
package com.garrora.xol.online.incentive.newclass.newpoint.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.garrora.xol.base.business.global.StdDecorateManager
import com.garrora.xol.newclass.online.img.ImageManager
import com.garrora.xol.online.incentive.R

abstract class AbstractPointHeadView : RelativeLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // attachToRoot is true, so the inflated layout becomes this RelativeLayout's children.
        LayoutInflater.from(context).inflate(setLayoutRes(), this, true)
        initView()
    }

    protected lateinit var img_head: ImageView
    protected lateinit var img_more: ImageView

    protected abstract fun setLayoutRes(): Int

    protected abstract fun initView()

    fun show(url: String, isMore: Boolean) {
        ImageManager.getInstance(context)
            .showCicleImage(
                img_head, url,
                R.drawable.online_image_head_icon_default_circle
            )
        if (isMore) {
            // A dimmed avatar with the badge stands for the students beyond the third.
            img_head.alpha = 0.5f
            img_more.visibility = View.VISIBLE
        } else {
            img_head.alpha = 1f
            img_more.visibility = View.GONE
        }
    }

    fun showByStuId(stuId: String, isMore: Boolean) {
        // The image comes from the student's decoration headdress URL. When the lookup yields
        // null, an empty URL is passed, and the same default circle drawable is used.
        StdDecorateManager.getInstance().getStdDecorate(stuId) {
            if (it != null) {
                ImageManager.getInstance(context)
                    .showCicleImage(
                        img_head, it.headdressUrlPad,
                        R.drawable.online_image_head_icon_default_circle
                    )
            } else {
                ImageManager.getInstance(context)
                    .showCicleImage(img_head, "", R.drawable.online_image_head_icon_default_circle)
            }
        }
        // Alpha and badge are set here, outside the lambda, so they apply whatever the decoration
        // lookup returns.
        if (isMore) {
            img_head.alpha = 0.5f
            img_more.visibility = View.VISIBLE
        } else {
            img_head.alpha = 1f
            img_more.visibility = View.GONE
        }
    }
}
