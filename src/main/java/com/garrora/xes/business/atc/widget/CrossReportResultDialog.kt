/*
 * Shows a centered message dialog with a single confirm button, which first dismisses the dialog
 * and then runs sureClick. The message can be passed to the constructor or set later with setMsg.
 * A touch outside the dialog does not close it.
 */
package com.garrora.xes.business.atc.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.garrora.xes.app.resource.dialog.BaseDialog
import com.garrora.xes.business.adjust.R

/**
 * titleStr holds the message text so it can be applied once the views exist.
 */
class CrossReportResultDialog(context: Context, var titleStr: String?) : BaseDialog(context, R.style.dialogStyle) {

    var titleTv: TextView? = null
    var sureTv: TextView? = null
    var sureClick: () -> Unit = {}

    override fun getLayoutId(): Int {
        return R.layout.crossreport_result_dialog_layout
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

    override fun getAnimations(): Int {
        return R.style.crossreportBottomMenuAnimation
    }

    /**
     * The text views stay null until this method runs.
     */
    override fun initView() {
        setCanceledOnTouchOutside(false)

        titleTv = findViewById(R.id.crossreport_result_text_content)
        sureTv = findViewById(R.id.crossreport_result_text_sure)
        // A null title leaves the layout's own text in place.
        titleStr?.apply {
            titleTv?.text = this
        }
        sureTv?.setOnClickListener {
            dismiss()
            sureClick.invoke()
        }
    }

    /**
     * A null message changes nothing; otherwise it is saved in titleStr and shown right away if
     * the view is already bound.
     */
    fun setMsg(msg: String?) {
        msg?.let {
            titleStr = it
            titleTv?.text = it
        }
    }


    override fun getEyeProtectionView(): MutableList<View> {
        return mutableListOf(findViewById(R.id.contentView))
    }


}
