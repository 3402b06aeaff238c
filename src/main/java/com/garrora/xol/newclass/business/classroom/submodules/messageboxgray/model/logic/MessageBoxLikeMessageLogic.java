/*
 * Converts live channel payloads, whose bodies arrive as decoded Maps, into a like bundle or a
 * direct-points bundle. Both methods return null for a null body, and each reads only the keys its
 * message type carries.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.logic;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.LikeMessageBundle;
import com.garrora.xol.newclass.newclassroom.incentive.DirectPointUserBundle;
import com.garrora.xol.newclass.newclassroom.incentive.DirectPointsBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.UserBundle;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEFROMTYPE;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MessageBoxLikeMessageLogic {
    /**
     * Only lecturer and tutor likes produce a bundle, filled from the global teacher info and
     * stamped with the channel send time. "stu" and any other role return null, so those likes are
     * not shown.
     */
    public static LikeMessageBundle dealLikeData(TeacherPomeloManager.ChatMessage chatMessage){
        Map map = chatMessage.body;
        if (map == null){
            return null;
        }
        LikeMessageBundle likeMessageBundle = new LikeMessageBundle();
        UserBundle userBundle = new UserBundle();
        String role = (String) map.get("role");
        switch (role){
            case "lecture":{
                userBundle.userId = AppGlobal.getInstance().getmTeacherInfo().lecturerId;
                userBundle.nickName = AppGlobal.getInstance().getmTeacherInfo().lecturerName;
                userBundle.headIcon = AppGlobal.getInstance().getmTeacherInfo().lecturerAvatar;
                likeMessageBundle.messageFromType = MESSAGEFROMTYPE.LECTURE;
                break;
            }
            case "tutor":{
                userBundle.userId = AppGlobal.getInstance().getmTeacherInfo().tutorId;
                userBundle.nickName = AppGlobal.getInstance().getmTeacherInfo().tutorName;
                userBundle.headIcon = AppGlobal.getInstance().getmTeacherInfo().tutorAvatar;
                likeMessageBundle.messageFromType = MESSAGEFROMTYPE.TUTOR;
                break;
            }
            case "stu":{
                likeMessageBundle.messageFromType = MESSAGEFROMTYPE.STUDENT;
                return null;
            }
            default:{
                return null;
            }
        }
        likeMessageBundle.user = userBundle;
        likeMessageBundle.sendTime = (long) chatMessage.sendTime;
        likeMessageBundle.messageStatus = MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS;
        return likeMessageBundle;
    }

    /**
     * Builds the direct-points bundle from the role, point count, radius and student list in the
     * body, and returns null only when the body is null.
     */
    public static DirectPointsBundle dealDirectPointsData(TeacherPomeloManager.ChatMessage chatMessage){
        Map map = chatMessage.body;
        if (map == null){
            return null;
        }
        DirectPointsBundle directPointsBundle = new DirectPointsBundle();
        directPointsBundle.role = (String) map.get("role");
        // Numbers are expected as Double and truncated to int, e.g. 5.0 gives 5 and 2.7 gives 2; a
        // null or non-Double value makes the cast throw.
        directPointsBundle.points = (int) ((double)(Double)map.get("points"));
        directPointsBundle.radius = (String) map.get("radius");
        List stulist = (List) map.get("stuList");
        List<DirectPointUserBundle> userBundleList = new ArrayList<>();
        // A missing stuList leaves an empty, non-null list. Each entry must be a Map, and its
        // stuId is converted the same way as points.
        if (stulist != null) {
            for (int i = 0; i < stulist.size(); i++){
                DirectPointUserBundle userBundle = new DirectPointUserBundle();
                Map userMap = (Map) stulist.get(i);
                userBundle.stuId = (int)((double)(Double) userMap.get("stuId"));
                userBundle.stuName = (String) userMap.get("stuName");
                userBundle.stuAvatar =(String) userMap.get("stuAvatar");
                userBundleList.add(userBundle);
            }
        }
        directPointsBundle.userBundleList = userBundleList;
        return directPointsBundle;
    }
}
