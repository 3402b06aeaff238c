/*
 * Reports stage-window analytics through TrackManager: one event when a message arrives and one
 * when a window change finishes. Both turn the action string into a short label, and moveFinish
 * also records whose window moved.
 */
package com.garrora.xol.newclass.newclassroom.seat.stagewindow.model;

import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.UserHelper;

import java.util.HashMap;

public class StageWindowTrackLogic {

    // 收到大窗消息时上报
    public static void receiveMsg(String action, int isAttention) {
        HashMap<String, String> params = new HashMap<>();
        params.put("messagetype", dealAction(action));
        // The int flag is sent as its decimal text, e.g. 1 becomes "1".
        params.put("messagerole", isAttention + "");
        TrackManager.track("146-2226",params);
    }

    // 大窗变化结束后上报: 3-老师 1-自己 2-其他学生
    public static void moveFinish(String action, String stuId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("movetype", dealAction(action));
        // Checked in this order, so an id that counts as both teacher and myself is reported as 3.
        if (UserHelper.isTeacher(stuId)) {
            params.put("moverole", "3");
        } else if (UserHelper.isMyself(stuId)) {
            params.put("moverole", "1");
        } else {
            params.put("moverole", "2");
        }
        TrackManager.track("146-2225",params);
    }

    /**
     * Maps onStage, moveStage and offStage to on, move and off; any other action is reported as an
     * empty string.
     */
    private static String dealAction(String act) {
        switch (act) {
            case ActionModel.STAGE_STATUS_ONSTAGE:
                return "on";
            case ActionModel.STAGE_STATUS_MOVESTAGE:
                return "move";
            case ActionModel.STAGE_STATUS_OFFSTAGE:
                return "off";
            default:
                return "";
        }
    }
}
