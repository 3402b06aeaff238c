/*
 * Collects a snapshot of seat state for reporting. fillData copies the current user's seat wrapper
 * from SeatDataManager into groupPersonalInfo through fillStudentInfo. That method reads the seat
 * model, the global RTC room info, SeatLiveManager's local capture or remote playback state, and
 * the puller in GroupLiveManager. Each fill replaces or appends to the public fields, so the
 * object holds whatever was true at the last fill.
 */
package com.garrora.xol.newclass.newclassroom.seat.model.reportdata

import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.newclass.newclassroom.seatnew.SeatDataManager
import com.garrora.xol.newclass.newclassroom.seatnew.SeatLiveManager
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper
import com.garrora.xol.newclass.online.live.GroupLiveManager

/**
 * [互动模块]作为上报数据模块，用户信息取自SeatItemModel
 */
class SeatReportData {
    //自己的data
    var groupPersonalInfo: StudentInfo = StudentInfo()

    //学生列表
    val seatStudentList: MutableList<StudentInfo> = ArrayList()

    //老师信息
    var lectureSeatInfo: TeacherInfo = TeacherInfo()

    internal fun fillData() {
        val myItemWrapper = SeatDataManager.get().myItemWrapper
        fillGroupPersonalInfo(myItemWrapper)
    }

    /**
     * Appends one StudentInfo per seat without clearing the list first, so entries from an earlier
     * call stay in place.
     */
    private fun fillOtherSeatStudentList() {
        val allSeatStudents = SeatDataManager.get().allSeatStudents
        if (allSeatStudents.size > 0) {
            allSeatStudents.forEach {
                seatStudentList.add(fillStudentInfo(it))
            }
        }

    }

    /**
     * Builds a new StudentInfo on each call. The nested stageInfo, roomInfo and userStream objects
     * already exist in StudentInfo, so the apply blocks write into them directly.
     */
    private fun fillStudentInfo(seatItemWrapper: SeatItemWrapper): StudentInfo {
        val seatItemModel = seatItemWrapper.seatItemModel
        val studentInfo = StudentInfo().apply {
            stuId = seatItemModel.stuId
            shieldStatus = seatItemModel.itemCamera.shiedStatus
            likeNum = seatItemModel.likeNum
            points = seatItemModel.itemPoint.points
            winNum = seatItemModel.itemWin.winNum
            tiredOutNum = seatItemModel.itemTiredOut.tiredOutNum
            avatar = seatItemModel.avatar
            stuName = seatItemModel.stuName
            micStatus = seatItemModel.itemMic.micStatus
            micLimit = seatItemModel.itemMic.micLimit
            cameraLimit = seatItemModel.itemCamera.cameraLimit
            onlineStatus = seatItemModel.itemOnline.onlineStatus

            stageInfo.apply {
                // Stage fields are copied only when the model has both a stage model and a stage
                // window; otherwise stageInfo keeps its defaults.
                seatItemModel.stageModel?.let { stageModel ->
                    if (stageModel.stageWindow != null) {
                        stageStatus = stageModel.stageStatus
                        // The window geometry is copied only if the target stageWindow is
                        // non-null.
                        stageWindow?.apply {
                            this.x = stageModel.stageWindow.x
                            this.y = stageModel.stageWindow.y
                            this.width = stageModel.stageWindow.width
                            this.height = stageModel.stageWindow.height
                        }
                        onStageTime = stageModel.onStageTime
                        stageUpdateTime = stageModel.stageUpdateTime
                    }
                }
            }
            handsUp = seatItemModel.itemHandsUp.handsUp

            roomInfo.apply {
                try {
                    // Prefers the room id from the global RTC info and falls back to the seat
                    // model's own roomId. Any exception leaves roomId unchanged.
                    roomId = if (AppGlobal.getInstance().rtcInfo != null
                        && AppGlobal.getInstance().rtcInfo.roomInfo != null
                    )
                        AppGlobal.getInstance()?.rtcInfo?.roomInfo?.roomId.toString()
                    else
                        seatItemModel.roomId
                } catch (e: Exception) {
                }

            }
            // A null LiveData value counts as false.
            authorDraw = seatItemWrapper.graffitiLiveData.value == true
            micTimestamp = seatItemModel.itemMic.micTimestamp
            userStream.apply {
                // Push mode reports this device's own capture state; otherwise the playback state
                // for this student's id is read.
                if (seatItemWrapper.isPushMode) {
                    streamPictureState = SeatLiveManager.get().isRecordVideo()
                    streamVoiceState = SeatLiveManager.get().isRecordAudio()
                    videoSrc?.run {

                    }

                } else {
                    streamPictureState = SeatLiveManager.get().isPlayingVideo(seatItemModel.stuId)
                    streamVoiceState = SeatLiveManager.get().isPlayingAudio(seatItemModel.stuId)

                    videoSrc.run {
                        // user is the puller's matching user rendered as a string, or null when no
                        // user with this stuId is found.
                        user = GroupLiveManager.getInstance().liveManager().puller()
                            .findWcrUserWithUserId(seatItemModel.stuId)?.run {
                                toString()
                            }
                        streamId = seatItemModel.streamId
                    }
                }
                // Read from the puller in both branches, including push mode.
                firstVideoSize =
                    GroupLiveManager.getInstance().liveManager().puller()
                        .isUserRenderFirstFrame(seatItemModel.stuId)
            }

        }
        return studentInfo
    }

    private fun fillLectureSeatInfo() {

    }


    /**
     * Replaces groupPersonalInfo with a new object rather than updating the old one, so earlier
     * references keep the old values.
     */
    fun fillGroupPersonalInfo(seatItemWrapper: SeatItemWrapper) {
        groupPersonalInfo = fillStudentInfo(seatItemWrapper)
    }

    override fun toString(): String {
        return "SeatReportData(groupPersonalInfo=$groupPersonalInfo, " +
                "seatStudentList=$seatStudentList, " +
                "lectureSeatInfo=$lectureSeatInfo)"
    }


}
