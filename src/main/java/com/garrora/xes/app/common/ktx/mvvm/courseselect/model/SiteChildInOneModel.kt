/*
 * Holds one venue row for a single-level location list, with coordinates, address and distance.
 * The base bean is built from venueId and venueName, which default to the id and name arguments,
 * so SiteChildInOneModel(id = "5", name = "X") gives id "5" and venueName "X". The venueId and
 * venueName setters copy into id and name, and both init and initData fill every field through
 * them.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import java.io.Serializable

/**
 *
 * 课程位置筛选器模型--单层列表模式
 *
 */
class SiteChildInOneModel(id: String? = null, name: String? = null,
                          venueId: String? = id, venueName: String? = name,
                          latitude: String? = null, longitude: String? = null,
                          address: String? = null, venueDistance: Int? = 0,
                          parentId: String? = null, parentName: String? = null,
                          dataType: DataType = DataType.TYPE_NO_TYPE,
                          type: Int = -1, order: Int = -1)
    : DataTypeChildBean(venueId, venueName, parentId, parentName, type, dataType, order = order), Serializable {
    /**
     * A compile-time constant reachable as SiteChildInOneModel.nearById without an instance.
     */
    companion object {
        //附近的id
        const val nearById = "xxxx"
    }

    // 地点id
    var venueId: String? = null
        set(value) {
            field = value
            id = value
        }

    //地点名称
    var venueName: String? = null
        set(value) {
            field = value
            name = value
        }

    //纬度
    var latitude: String? = null
    //经度
    var longitude: String? = null

    //地址
    var address: String? = null
    //距离
    var distance: Int? = 0

    /**
     * Runs after the property initializers, which set these fields to null or 0 without the
     * setters; reassigning here keeps id and name equal to venueId and venueName. The constructor
     * argument venueDistance lands in distance.
     */
    init {
        this.venueId = venueId
        this.venueName = venueName
        this.latitude = latitude
        this.longitude = longitude
        this.address = address
        this.distance = venueDistance
    }

    /**
     * 初始化
     */
    fun initData(venueId: String?, venueName: String?, latitude: String? = null, longitude: String? = null, address: String? = null, venueDistance: Int? = 0) {
        // Omitted arguments reset fields: initData("5", "X") sets latitude, longitude and address
        // to null and distance to 0, while id and name follow the setters.
        this.venueId = venueId
        this.venueName = venueName
        this.latitude = latitude
        this.longitude = longitude
        this.address = address
        this.distance = venueDistance
    }
}
