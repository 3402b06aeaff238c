/*
 * Callback contract for reporting a chosen phone-code entry, or a dismissal.
 */
package com.garrora.xes.app.common.ktx.mvvm.areacode

import com.garrora.xes.app.common.ktx.mvvm.areacode.model.ForeignPhoneCodeModel

interface AreaCodeClickListener {
    fun onClick(model: ForeignPhoneCodeModel)
    fun onDismiss()
}
