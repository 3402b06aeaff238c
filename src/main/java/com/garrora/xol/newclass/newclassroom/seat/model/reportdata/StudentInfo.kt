/*
 * Mutable holder for one student's reported seat state, filled field by field by
 * SeatReportData.fillStudentInfo.
 */
package com.garrora.xol.newclass.newclassroom.seat.model.reportdata

import com.garrora.xol.newclass.newclassroom.seat.model.seatiteminfo.SeatStageInfo

class StudentInfo {
    var stuId: String? = null
    var shieldStatus: String? = null
    /**
     * Counters are nullable but start at 0, so an unfilled object prints 0 rather than null.
     */
    var likeNum: Int? = 0
    var points: Int? = 0
    var winNum: Int? = 0
    var tiredOutNum: Int? = 0
    var avatar: String? = null

    var stuName: String? = null
    var micStatus: String? = null
    var micLimit: String? = null
    var cameraLimit: String? = null
    var onlineStatus: String? = null
    /**
     * fillStudentInfo does not assign this, so reports built there carry true.
     */
    var lectureStreamImgStatus: Boolean? = true
    //每个位子是否上台不上台
    var stageInfo: SeatStageInfo = SeatStageInfo()
    var handsUp: String? = null
    var roomInfo: RoomInfo = RoomInfo()
    //涂鸦
    var authorDraw = false
    var micTimestamp: String? = null

    var userStream: UserStream = UserStream()
    /**
     * Lists every field, including the nested objects through their own toString.
     */
    override fun toString(): String {
        return "StudentInfo(stuId=$stuId, shieldStatus=$shieldStatus, likeNum=$likeNum, " +
                "points=$points, winNum=$winNum, " +
                "tiredOutNum=$tiredOutNum,avatar=$avatar, " +
                "stuName=$stuName, micStatus=$micStatus, micLimit=$micLimit, " +
                "cameraLimit=$cameraLimit, onlineStatus=$onlineStatus, lectureStreamImgStatus=$lectureStreamImgStatus," +
                " stageInfo=$stageInfo, handsUp=$handsUp, roomInfo=$roomInfo, authorDraw=$authorDraw, micTimestamp=$micTimestamp, userStream=$userStream)"
    }


}
