package com.garrora.xes.business.ucenter.dialog

/**
 * Told when the coupon detail dialog's confirm button is pressed (the dialog has been dismissed).
 */
interface OnSelectClickListener {
    fun onSelectOk()
}
