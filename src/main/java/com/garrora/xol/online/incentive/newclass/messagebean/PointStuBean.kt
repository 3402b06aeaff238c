/*
 * Student point entry holding pointNum and pointTotal, both starting at zero.
 */
package com.garrora.xol.online.incentive.newclass.messagebean

class PointStuBean(stuId: String) : BaseStuBean(stuId) {
    var pointNum: Int = 0

    //中台用的脸上加分状态
    var pointTotal: Int = 0
}
