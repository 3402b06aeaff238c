/*
 * Callback contract for a list widget to report a changed selection of DataTypeChildBean items for
 * one DataType; the callback and reset flags default to false.
 */
package com.garrora.xes.app.common.ktx.widget.leftrightlist.interfaces

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean

interface OnSelectChangeListener<T : DataTypeChildBean> {

    fun onChange(
        list: MutableList<T>?,
        dataType: DataType,
        isNeedRequest: Boolean,
        isCallback: Boolean = false,
        isReset: Boolean = false
    )
}
