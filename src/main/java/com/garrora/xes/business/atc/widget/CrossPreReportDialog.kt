/*
 * A dialog centered on screen shows one line of title text and reports how long it stayed open.
 * The text can be set before or after the view exists: setText keeps it in titleStr, and initView
 * copies titleStr into the TextView it looks up. show and dismiss record the start and end of the
 * visible time, and dismiss sends the duration as a tracking event.
 */
package com.garrora.xes.business.atc.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.garrora.xes.app.common.ktx.utils.CommonTrackUtil
import com.garrora.xes.app.resource.dialog.BaseDialog
import com.garrora.xes.business.adjust.R

class CrossPreReportDialog(context: Context) : BaseDialog(context, R.style.dialogStyle) {
    private var title: TextView? = null
    var titleStr: String? = null

    override fun getLayoutId(): Int {
        return R.layout.crossreport_pre_dialog_layout
    }

    override fun getEyeProtectionView(): MutableList<View> {
        return mutableListOf(findViewById(R.id.contentView))
    }

    override fun initView() {
        title = findViewById(R.id.crossreport_text_sure)
        titleStr?.let {
            title?.text = it
        }
    }

    override fun getLayoutWidth(): Int {
        return 1
    }

    override fun getLayoutHeight(): Int {
        return 0
    }

    override fun getAnimations(): Int {
        return R.style.crossreportBottomMenuAnimation
    }

    override fun getLayoutPosition(): Int {
        return Gravity.CENTER
    }


    fun setText(text: String?) {
        // A null argument is ignored, leaving the current text in place.
        text?.let {
            titleStr = it
            title?.text = it
        }
    }

    fun getTitle_2(): TextView? {
        return title
    }

    fun setTitle(title: TextView?) {
        this.title = title
    }

    private var start = 0L
    private var end = 0L
    override fun show() {
        super.show()
        start = System.currentTimeMillis()
    }

    override fun dismiss() {
        super.dismiss()
        end = System.currentTimeMillis()
        val map: MutableMap<String, String> = HashMap()
        // Elapsed milliseconds become whole seconds by integer division, so 4,500 ms is sent as
        // "4" and anything under a second as "0".
        map["stay_time"] = """${(end - start) / 1000}"""
        CommonTrackUtil.track(
            "129-1126", map
        )
    }

}
