/*
 * Holds the lecturer's seat state as mutable fields. Identity and device status are nullable
 * strings. The flags are nullable Booleans that start false. Volume samples, stream, stage and
 * room data are non-null holders created at construction.
 */
package com.garrora.xol.newclass.newclassroom.seat.model.reportdata

import com.garrora.xol.newclass.newclassroom.seat.model.seatiteminfo.SeatStageInfo
import com.garrora.xol.newclass.newclassroom.seat.model.seatiteminfo.VolumeInfo

import java.util.LinkedList

class TeacherInfo {
    var lecturerName: String? = null
    var lecturerId: String? = null
    var onlineStatus: String? = null
    var micLimit: String? = null
    var micStatus: String? = null
    /**
     * Starts as an empty LinkedList, so callers can append without a null check.
     */
    var volume: LinkedList<VolumeInfo> = LinkedList()
    var camera: String? = null
    var teacherIsStage: Boolean? = false
    var lectureStreamImgStatus: Boolean? = false
    var videoStatus: Boolean? = false //视频直播中
    var userStream: UserStream = UserStream()
    var lecturerStageInfo: SeatStageInfo = SeatStageInfo()
    var roomInfo: RoomInfo = RoomInfo()
  /**
   * Lists every field except roomInfo.
   */
  override  fun toString(): String {
        return "TeacherInfo(lecturerName=$lecturerName, lecturerId=$lecturerId, " +
                "onlineStatus=$onlineStatus, micLimit=$micLimit, micStatus=$micStatus, " +
                "volume=$volume, camera=$camera, teacherIsStage=$teacherIsStage, " +
                "lectureStreamImgStatus=$lectureStreamImgStatus, videoStatus=$videoStatus, " +
                "userStream=$userStream, lecturerStageInfo=$lecturerStageInfo)"
    }
}
