/*
 * Point message defaulting to CLIENT source and zero change; set stuList before reading.
 */
package com.garrora.xol.online.incentive.newclass.messagebean

class PointMessageBean : BaseMessageBean(MessageType.MSG_TYPE_POINT) {
    var pointType: PointType = PointType.CLIENT
    var pointChangeNum: Int = 0
    lateinit var stuList: List<PointStuBean>
}
