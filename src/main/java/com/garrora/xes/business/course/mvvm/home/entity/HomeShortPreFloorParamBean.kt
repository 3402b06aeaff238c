/*
 * Holds floor id, type, source, slot id, paging and subject id as mutable nullable fields, with no
 * Gson annotations or parcel code.
 */
package com.garrora.xes.business.course.mvvm.home.entity

class HomeShortPreFloorParamBean(
    /**
     * 楼层id
     */
     var floorId: Int?,
    /**
     * 短期班楼层:3
     */
     var floorType: Int?,
     var source: Int?,
     var shortSlotId: Long?,
    /**
     * 页码, 从（0）开始
     */
    var page: Int?,
    /**
     *此接口支持分页，分页大小由传入的size确认
     */
    var size: Int?,

    var subjectId: String?
)
