/*
 * A date-range option whose base id and name are both the text "start - end". For example, "09:00"
 * and "10:00" give "09:00 - 10:00", and a null side prints as "null".
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import java.io.Serializable

class StartEndDateModel @JvmOverloads constructor(
    startDate: String?, endDate: String?,
    parentId: String? = "", parentName: String? = "", type: Int = -1, dataType: DataType = DataType.TYPE_NO_TYPE,
    dealChildAndType: Boolean = true, parentDataType: Int = -1
) : DataTypeChildBean(
    "$startDate - $endDate", "$startDate - $endDate",
    parentId, parentName, type, dataType, dealChildAndType, parentDataType
), Serializable {
    var startDate: String? = null

    var endDate: String? = null

    init {
        this.startDate=startDate
        this.endDate=endDate
    }

    fun initData(
        startDate: String?,
        endDate: String?,
    ) {
        this.startDate=startDate
        this.endDate=endDate
        // startDate and endDate have no setters, so initData rebuilds id and name itself to keep
        // them matching the new range.
        id="$startDate - $endDate"
        name="$startDate - $endDate"

    }
}
