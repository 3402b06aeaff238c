package com.garrora.xes.business.purchase.mvvm.cart

import android.view.View
import com.garrora.xes.app.resource.dialog.CommonDialog

/**
 * Cancel button of the empty-grade dialog: closes the dialog without going to the grade page, so
 * no order is created.
 */
internal class GradeDialogCancelClickListener(private val dialog: CommonDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

/**
 * Cancel button of the delete confirmation: the dialog has closed itself and the cart keeps its
 * courses and its edit state.
 */
internal object DeleteReconfirmCancelListener : View.OnClickListener {
    override fun onClick(v: View?) = Unit
}
