/*
 * Models a time-type group with its time-slot children for the course-selection list. Its setters
 * copy timeTypeId, timeTypeName and timeChildList into the inherited id, name and childList. The
 * constructor, the times setter and initData each rewrite the children's fields before storing a
 * mutable copy as timeChildList.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.ParentBean
import java.io.Serializable

open class TimeInOneModel(
    timeTypeId: String?,
    timeTypeName: String?,
    timeRange: String? = "",
    times: List<TimeChildInOneModel>?,
    dataType: DataType = DataType.TYPE_NO_TYPE,
) : ParentBean<TimeChildInOneModel>(timeTypeId, timeTypeName, dataType, null, true, true), Serializable {
    var timeChildList: MutableList<TimeChildInOneModel>? = null
        set(value) {
            field = value
            childList = value
        }
    var timeTypeId: String? = null
        set(value) {
            field = value
            id = value
        }
    var timeTypeName: String? = null
        set(value) {
            field = value
            name = value
        }
    var times: List<TimeChildInOneModel>? = null
        set(value) {
            field = value
            value?.forEach {
                // With period "AM" and time "09:00", time_id and so id become "AM 09:00"; the time
                // reassignment reruns its setter, setting name to "09:00".
                it.time_id = "${it.period} ${it.time}"
                it.time = it.time
            }
            timeChildList = field?.toMutableList()
        }
    var timeRange: String? = null

    init {
        this.timeTypeId = timeTypeId
        this.timeTypeName = timeTypeName
        this.timeRange = timeRange
        times?.forEach {
            // On this path id takes the bare time, and name becomes "period time".
            it.time_id = it.time
            it.name = "${it.period} ${it.time}"
        }
        timeChildList = times?.toMutableList()
    }

    /**
     * Reinitialises an existing instance the way the times setter does, without storing times.
     */
    fun initData(
        timeTypeId: String?,
        timeTypeName: String?,
        timeRange: String? = "",
        times: List<TimeChildInOneModel>?,
    ) {
        this.timeTypeId = timeTypeId
        this.timeTypeName = timeTypeName
        this.timeRange = timeRange
        times?.forEach {
            it.time_id = "${it.period} ${it.time}"
            it.time = it.time
        }
        timeChildList = times?.toMutableList()
    }

}
