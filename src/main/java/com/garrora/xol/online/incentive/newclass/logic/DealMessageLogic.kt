/*
 * Turns server chat messages into the models the incentive animations show: emblems, automatic
 * group points and per-student point changes. Message bodies are maps; numbers are cast to Double
 * and truncated to Int, and strings are read with toString(), so a missing string key becomes the
 * text "null" while a missing required number or a wrong type throws. The point handlers also
 * write each student's new total back into the global student store through AppGlobal, so they
 * change shared state as well as building a PointMessageBean. The remaining helpers compare the
 * current user's stuId with message contents.
 */
package com.garrora.xol.online.incentive.newclass.logic

import android.text.TextUtils
import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.base.business.global.StdDecorateManager
import com.garrora.xol.base.business.global.StudentModel
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager.ChatMessage
import com.garrora.xol.online.incentive.newclass.emblem.EmblemModel
import com.garrora.xol.online.incentive.newclass.messagebean.AutoGroupPointModel
import com.garrora.xol.online.incentive.newclass.messagebean.BaseStuBean
import com.garrora.xol.online.incentive.newclass.messagebean.GroupExcitationModel
import com.garrora.xol.online.incentive.newclass.messagebean.GroupPersonModel
import com.garrora.xol.online.incentive.newclass.messagebean.PointMessageBean
import com.garrora.xol.online.incentive.newclass.messagebean.PointStuBean
import com.garrora.xol.online.incentive.newclass.messagebean.PointType
import java.util.ArrayList
import java.util.Objects

object DealMessageLogic {
    /**
     * 处理直播间徽章数据
     * @param message 请求体
     */
    fun dealEmblemData(message: ChatMessage): EmblemModel? {

        // Returns null only when the body is absent; a missing or non-map emblem entry throws at
        // the cast below.
        val body = message.body ?: return null
        val emblem = body["emblem"]
        val type = (emblem as Map<String, Any?>)["type"].toString()
        // The level arrives as a Double and is truncated, so 3.0 becomes 3; isDegrade is left at
        // its default of false.
        val level = (emblem["level"] as Double).toInt()
        val name = emblem["name"].toString()
        val emblemUrl = emblem["emblemUrl"].toString()
        return EmblemModel(name, type, level, emblemUrl)
    }

    /**
     * 处理自动分组加积分
     * @param message 服务器下发动画通知的请求体
     * @return 动画运行需要的数据
     */
    fun dealAutoGroupPointData(message: ChatMessage): AutoGroupPointModel? {
        val body = message.body ?: return null
        val type = body["excitationType"].toString()
        val icon = body["icon"].toString()
        val iconName = body["iconName"].toString()
        // Both stay null when their keys are absent, so the model can tell "no groups" apart from
        // an empty list.
        var groups: ArrayList<GroupExcitationModel>? = null
        var excitation: GroupPersonModel? = null


        // Each group needs groupId, groupName and excitationIncrement; a missing or non-numeric id
        // or increment throws.
        if (body["groups"] != null) {
            groups = ArrayList<GroupExcitationModel>()
            val groupMaps = body["groups"] as List<Map<String, Any?>>?
            for (groupMap in groupMaps!!) {
                val groupId: Int = (groupMap["groupId"] as Double?)!!.toInt()
                val groupName = groupMap["groupName"] as String
                val excitationIncrement: Int = (groupMap["excitationIncrement"] as Double?)!!.toInt()
                groups.add(
                    GroupExcitationModel(
                        groupId,
                        groupName,
                        excitationIncrement
                    )
                )
            }
        }

        // Describes a single student. stuId and the names become the text "null" when missing, but
        // groupId and excitationValue must be present.
        if (body["excitation"] != null) {
            val excitationMap = body["excitation"] as Map<String, Any?>?

            val stuId = excitationMap!!["stuId"].toString()
            val stuName = excitationMap["stuName"].toString()
            val groupId: Int = (excitationMap["groupId"] as Double?)!!.toInt()
            val groupName = excitationMap["groupName"].toString()
            val excitationValue: Int =
                (excitationMap["excitationValue"] as Double?)!!.toInt()
            excitation = GroupPersonModel(stuId, stuName, groupId, groupName, excitationValue)
        }
        return AutoGroupPointModel(type, icon, iconName, groups, excitation)
    }

    /**
     * 处理领取积分
     */
    fun dealAddPointData(point: Int): PointMessageBean {
        // Adds point to the current student's stored total and returns a one-student CLIENT
        // message for the animation. For example, a stored total of 10 and a point of 5 store and
        // report 15, with pointChangeNum and pointNum both 5.
        val pointMessageBean: PointMessageBean
        val studentId = "" + AppGlobal.getInstance().userInfo.stuId
        var studentInfo = AppGlobal.getInstance().getStudentInfo(studentId)
        // A student not yet in the store gets a fresh StudentModel with the same id, which
        // updateStudentInfo then saves.
        if (studentInfo == null) {
            studentInfo = StudentModel()
            studentInfo.id = studentId
        }
        val pointTotal = studentInfo.points + point
        studentInfo.points = pointTotal
        AppGlobal.getInstance().updateStudentInfo(studentInfo)
        val list = ArrayList<PointStuBean>()
        pointMessageBean = PointMessageBean()
        pointMessageBean.stuList = list
        pointMessageBean.pointType = PointType.CLIENT
        pointMessageBean.pointChangeNum = point
        val pointStuBean = PointStuBean(studentId)
        val stuName: String = AppGlobal.getInstance().userInfo.userName
        pointStuBean.stuName = stuName
        val stuAvatar: String = AppGlobal.getInstance().userInfo.avatar
        pointStuBean.stuAvatar = stuAvatar
        // The headdress URL is set only when a decoration record exists; otherwise headUrl keeps
        // whatever value PointStuBean starts with.
        if (StdDecorateManager.getInstance().studentAvant != null) {
            val headUrl: String =
                StdDecorateManager.getInstance().studentAvant.headdressUrlPad
            pointStuBean.headUrl = headUrl
        }
        pointStuBean.pointNum = point
        pointStuBean.pointTotal = pointTotal
        list.add(pointStuBean)

        return pointMessageBean
    }

    /**
     * 处理领取积分 回放时下发
     */
    fun dealPlaybackAddPointData(point: Int): PointMessageBean {
        // Follows the same steps as dealAddPointData, including the write to the store, but tags
        // the result PLAYBACK.
        val pointMessageBean: PointMessageBean
        val studentId = "" + AppGlobal.getInstance().userInfo.stuId
        var studentInfo = AppGlobal.getInstance().getStudentInfo(studentId)
        if (studentInfo == null) {
            studentInfo = StudentModel()
            studentInfo.id = studentId
        }
        val pointTotal = studentInfo.points + point
        studentInfo.points = pointTotal
        AppGlobal.getInstance().updateStudentInfo(studentInfo)

        val list = ArrayList<PointStuBean>()
        pointMessageBean = PointMessageBean()
        pointMessageBean.stuList = list
        pointMessageBean.pointType = PointType.PLAYBACK
        pointMessageBean.pointChangeNum = point
        val pointStuBean = PointStuBean(studentId)
        val stuName: String = AppGlobal.getInstance().userInfo.userName
        pointStuBean.stuName = stuName
        val stuAvatar: String = AppGlobal.getInstance().userInfo.avatar
        pointStuBean.stuAvatar = stuAvatar
        if (StdDecorateManager.getInstance().studentAvant != null) {
            val headUrl: String =
                StdDecorateManager.getInstance().studentAvant.headdressUrlPad
            pointStuBean.headUrl = headUrl
        }
        pointStuBean.pointNum = point
        pointStuBean.pointTotal = pointTotal
        list.add(pointStuBean)
        return pointMessageBean
    }

    /**
     * 处理加分信息
     * @param message 服务器下发加分消息体
     */
    fun dealPointData(message: ChatMessage): PointMessageBean? {
        // Returns null when the body, its type or a non-empty excitationChanges list is missing.
        // Otherwise it returns a SERVER message whose list can still end up empty if every entry
        // is filtered out.
        val pointMessageBean: PointMessageBean?
        val body = message.body ?: return null
        val type = (body["type"] as String?) ?: return null
        val list = body["excitationChanges"] as List<*>?
        if (list == null || list.isEmpty()) {
            return null
        }
        val pointBeans = ArrayList<PointStuBean>()
        pointMessageBean = PointMessageBean()
        pointMessageBean.stuList = pointBeans
        pointMessageBean.pointType = PointType.SERVER
        for (o in list) {
            val map = o as Map<String, Any?>
            val excitationType = map["excitationType"] as String?
            if (TextUtils.equals(excitationType, "point")) {
                val stuId = (map["stuId"] as Double?)!!.toInt()

                val isPointPool = isPointPool(type)
                val isPointSelf = isPointInteract(type)
                // 互动加分时跳过当前学生
                val isShowAni =
                    (!isPointSelf) || AppGlobal.getInstance().userInfo.stuId != stuId
                // For interaction messages the current student's own entry is skipped, so it is
                // neither shown nor written to the store; every other type keeps all students.
                if (!isShowAni) {
                    continue
                }
                val pointStuBean = PointStuBean(stuId.toString())
                pointStuBean.pointNum = (map["excitationIncrement"] as Double?)!!.toInt()
                pointStuBean.pointTotal = (map["excitationTotal"] as Double?)!!.toInt()
                // Only class-wide pool messages copy avatar and name, which must be present or
                // requireNonNull throws; a missing headdress becomes an empty string.
                if (isPointPool) {
                    pointStuBean.stuAvatar =
                        Objects.requireNonNull(map["stuAvatar"]) as String
                    pointStuBean.stuName = Objects.requireNonNull(map["stuName"]) as String
                    if (map["headdressUrlPad"] == null) {
                        pointStuBean.headUrl = ""
                    } else {
                        pointStuBean.headUrl =
                            Objects.requireNonNull(map["headdressUrlPad"]) as String
                    }
                }
                pointBeans.add(pointStuBean)

                // Unlike the client path, this replaces the stored points with the server's
                // excitationTotal instead of adding to them.
                var studentInfo =
                    AppGlobal.getInstance().getStudentInfo(stuId.toString())
                if (studentInfo == null) {
                    studentInfo = StudentModel()
                    studentInfo.id = stuId.toString()
                }
                studentInfo.points = (map["excitationTotal"] as Double).toInt()
                AppGlobal.getInstance().updateStudentInfo(studentInfo)
            }
        }
        return pointMessageBean
    }

    /**
     * 当前加分消息体是否属于全班加分消息
     * @return true 属于全班 false 非全班
     */
    private fun isPointPool(type: String): Boolean {
        // Class-wide means either the lecturer or the tutor coin bank pool type.
        return TextUtils.equals(type, "lecturer_coinbank_pool") || TextUtils.equals(
            type,
            "tutor_coinbank_pool"
        )
    }

    /**
     * Interaction is the only type whose messages skip the current student in dealPointData.
     */
    private fun isPointInteract(type: String): Boolean {
        return TextUtils.equals(type, "interaction")
    }

    /**
     * 当前加分消息体是否包含了当前学生信息
     * @param list 学生列表
     * @return true 当前学生在列表中 false 非当前学生
     */
    fun isContainMe(list: List<BaseStuBean>): Boolean {
        // Matches by comparing the current user's stuId, as text, with each entry's stuId; an
        // empty list returns false at once.
        if (list.isEmpty()) return false
        for (pointStuBean in list) {
            if (TextUtils.equals(AppGlobal.getInstance().userInfo.stuId.toString(), (pointStuBean as BaseStuBean).stuId)) {
                return true
            }
        }
        return false
    }

    fun isPrivateDirectPoint(message: ChatMessage): Boolean {
        // True only when showScope is exactly "private"; a missing showScope compares as null and
        // gives false.
        return TextUtils.equals(message.body["showScope"] as CharSequence?, "private")
    }
}
