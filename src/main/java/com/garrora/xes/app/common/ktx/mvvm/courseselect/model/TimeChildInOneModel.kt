/*
 * Models one time-slot child item whose time_id and time setters copy each value into the
 * inherited id and name.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import java.io.Serializable

open class TimeChildInOneModel(
    id: String?,
    name: String?,
    parentId: String? = null,
    parentName: String? = null,
    dataType: DataType = DataType.TYPE_NO_TYPE,
    type: Int = -1,
    order: Int = -1
) : DataTypeChildBean(id, name, parentId, parentName, type, dataType, order = order),
    Serializable {
    var time_id: String? = null
        set(value) {
            field = value
            id = value
        }
    var period: String? = null
    var time: String? = null
        set(value) {
            field = value
            name = value
        }

    /**
     * Property initialisers store null directly without the setters, then this block copies id and
     * name into time_id and time, and the setters write them back unchanged.
     */
    init {
        this.time_id = id
        this.time = name
    }

}
