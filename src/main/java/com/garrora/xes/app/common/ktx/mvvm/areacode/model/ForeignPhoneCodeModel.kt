/*
 * Extends the foreign phone code entity with three mutable view-state fields that have defaults.
 */
package com.garrora.xes.app.common.ktx.mvvm.areacode.model

import com.garrora.user.fusion.entity.TalAccForeignPhoneCodeEntity

class ForeignPhoneCodeModel(var isSelect: Boolean? = false, var dateType: Int? = 0, var isShowLine: Boolean = true)
    : TalAccForeignPhoneCodeEntity()
