/*
 * Static checks on users and seats, built on the app-wide user and teacher info. The seat checks
 * build on each other: isOnline feeds isActive and isHadVideo, and isNormal holds only when
 * neither of those does.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.helper;

import android.text.TextUtils;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.TeacherInfo;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel;
import com.garrora.xol.newclass.online.live.GroupLiveManager;

public class UserHelper {

    // 通用
    public static String getMyId() {
        // Both name and id getters return an empty string when there is no user info.
        UserInfo userInfo = AppGlobal.getInstance().getUserInfo();
        return userInfo == null ? "" : String.valueOf(userInfo.stuId);
    }
    public static String getMyName() {
        UserInfo userInfo = AppGlobal.getInstance().getUserInfo();
        return userInfo == null ? "" : userInfo.userName;
    }

    public static boolean isMyself(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        UserInfo userInfo = AppGlobal.getInstance().getUserInfo();
        // Compares against the stored numeric stuId turned into a string; an empty id never
        // matches.
        return userInfo == null ? false : id.equals(String.valueOf(userInfo.stuId));
    }

    // role
    public static boolean isMyself(int role) {
        return role == 1;
    }

    public static boolean isStudent(int role) {
        return role == 0;
    }

    public static boolean isTeacher(int role) {
        return role == 4;
    }

    public static boolean isTeacher(String id) {
        TeacherInfo teacherInfo = AppGlobal.getInstance().getmTeacherInfo();
        if (teacherInfo == null) {
            return false;
        }
        // Matches either the lecturer id or the tutor id; returns false when no teacher info is
        // held.
        return TextUtils.equals(id, teacherInfo.lecturerId)
                || TextUtils.equals(id, teacherInfo.tutorId);
    }


    public static boolean isOnline(String id, String status) {
        // The current user counts as online only by status; anyone else also counts when the live
        // puller reports a stream added for their id.
        if (isMyself(id)) {
            return TextUtils.equals(status, "online");
        }
        else {
            return TextUtils.equals(status, "online")
                    || GroupLiveManager.getInstance().liveManager().puller().isUserStreamAdd(id);
        }
    }

    public static boolean isGraffiti(String status) {
        return "authorized".equals(status);
    }

    public static boolean isActive(SeatItemModel model) {
        return model == null ? false
                : isOnline(model.stuId, model.itemOnline.onlineStatus) &&
                model.isActive();
    }

    public static boolean isHadVideo(SeatItemModel model) {
        // Requires model.isActive() to be false, so isActive and isHadVideo are never both true
        // for one model. Video also needs camera permission, an online user and isShiedLoop false.
        return model == null ? false
                : model.itemCamera.hadCameraPermission() &&
                isOnline(model.stuId, model.itemOnline.onlineStatus) &&
                !model.itemCamera.isShiedLoop() &&
                !model.isActive();
    }

    public static boolean isNormal(SeatItemModel model) {
        // A null model gives true, since both checks return false for null.
        return !isHadVideo(model)
                && !isActive(model);
    }

}
