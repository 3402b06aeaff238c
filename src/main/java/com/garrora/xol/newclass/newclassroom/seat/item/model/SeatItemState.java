/*
 * Holds one seat's display state: item type, stream status, push or pull mode, and the lose-view
 * flag, plus the latest SeatItemInfo. From these and the GroupLiveManager singleton it decides
 * whether to open the video stream or the mic, and whether to show the avatar instead of video.
 * Both avatar checks OR shouldOpenStream's negation with shield, offline and first-frame or
 * preview checks, so any single failing condition shows the avatar. shouldOpenStream and
 * shouldOpenMic return false until the room is entered and item info is set. Push mode then checks
 * local device and permission state, and pull mode checks that the user's stream has been added.
 * Every log line goes through SeatLog tagged with the current student id.
 */
package com.garrora.xol.newclass.newclassroom.seat.item.model;

import android.text.TextUtils;

import com.garrora.xol.base.business.utility.CommonUtils;
import com.garrora.xol.newclass.newclassroom.seat.log.SeatLog;
import com.garrora.xol.newclass.newclassroom.seat.model.StreamStatus;
import com.garrora.xol.newclass.newclassroom.seat.model.seatiteminfo.SeatItemInfo;
import com.garrora.xol.newclass.online.functionlist.ServerPlanStatus;
import com.garrora.xol.newclass.online.live.GroupLiveManager;

public class SeatItemState {

    private static final String TAG = "SeatItemState";

    public static final int STREAM_PULL = 1;
    public static final int STREAM_PUSH = 2;

    public static final int ITEM_TYPE_TEACHER = 100;
    public static final int ITEM_TYPE_MY = 200;
    public static final int ITEM_TYPE_OTHER = 300;

    /**
     * Only ITEM_TYPE_OTHER seats are subject to the server plan check in getDemotionStreamState;
     * teacher and own seats always pass it.
     */
    public int itemType = ITEM_TYPE_OTHER;
    public StreamStatus streamStatus = StreamStatus.STATUS_IDEL;

    /**
     * Selects the branch taken in shouldOpenStream and shouldOpenMic; a value other than
     * STREAM_PULL or STREAM_PUSH makes both return false.
     */
    public int seatStreamMode = STREAM_PULL;

    /**
     * Chooses between the stage and the seat server plan status in getDemotionStreamState.
     */
    public boolean isLoseView = false;

    protected SeatItemInfo seatItemInfo;

    public void updateItemInfo(SeatItemInfo seatItemInfo) {
        this.seatItemInfo = seatItemInfo;
    }

    public SeatItemInfo getItemInfo() {
        return seatItemInfo;
    }

    /**
     * Remote-seat avatar check: true when no info is set, otherwise true if any of five flags
     * holds. For example, a seat that is playing, has its stream added, is not shielded and is
     * online still shows the avatar until the puller reports a first rendered frame.
     */
    public boolean shouldShowAvatar() {
        if (seatItemInfo == null) {
            loginfo(TAG, "shouldShowAvatar seatItemInfo == null");
            return true;
        }
        boolean streamState = StreamStatus.STATUS_PLAYING != streamStatus;
        boolean streamState2 = !shouldOpenStream();
        boolean isShield = isShield();
        boolean isOffline = seatItemInfo.online.isUserOffLine();
        boolean isUserNoRenderFram = !GroupLiveManager.getInstance().liveManager().puller().isUserRenderFirstFrame(seatItemInfo.stuId);
        boolean bFlag = streamState || streamState2 || isShield || isOffline || isUserNoRenderFram;
        loginfo(TAG, seatItemInfo.stuId + "  是否显示头像= " + bFlag +
                "  一个为true就显示头像  streamState =" + streamState + " isShield=" +
                isShield + "  推拉流状态 =" + streamState2 + " 离线中 =" + isOffline +
                " 无首帧 =" + isUserNoRenderFram);
        return bFlag;
    }

    /**
     * Own-seat variant: offline is taken as not isOnline, and the remote first-frame test is
     * replaced by whether the local publisher is previewing.
     */
    public boolean myShouldShowAvatar() {
        if (seatItemInfo == null) {
            loginfo(TAG, "myShouldShowAvatar seatItemInfo == null");

            return true;
        }
        boolean streamState = StreamStatus.STATUS_PLAYING != streamStatus;
        boolean streamState2 = !shouldOpenStream();
        boolean isShield = isShield();
        boolean isOffline = !seatItemInfo.online.isOnline();
        boolean isUserNoPreviewing = !(GroupLiveManager.getInstance().liveManager().publisher().isPreviewing());
        boolean bFlag = streamState || streamState2 || isShield || isOffline || isUserNoPreviewing;
        loginfo(TAG, seatItemInfo.stuId + "  是否显示头像= " + bFlag +
                "  一个为true就显示头像  streamState =" + streamState + " isShield=" +
                isShield + "  推拉流状态 =" + streamState2 + " 离线中 =" + isOffline + " 无预览=" + isUserNoPreviewing);
        return bFlag;
    }

    /**
     * Room entry is checked before item info, so both failure paths return false with different
     * log text.
     */
    public boolean shouldOpenStream() {
        if (!GroupLiveManager.getInstance().liveManager().isEnterRoom()) {
            loginfo(TAG, "拉流检测 未进房 return false");
            return false;
        }

        if (seatItemInfo == null) {
            loginfo(TAG, "拉流检测 seatItemInfo == null return");
            return false;
        }
        boolean result = false;
        if (seatStreamMode == STREAM_PUSH) {
            // 推流
            boolean hasCameraOpened = seatItemInfo.deviceState.cameraOpen;
            boolean hasCameraPermissions = seatItemInfo.cameraStatus.hasCameraPermissison();
            loginfo(TAG, seatItemInfo.stuId + "  推流状态" + "Camera cameraPermission = "
                    + hasCameraPermissions + " cameraOpen = " + hasCameraOpened);
            // Push mode needs both the camera switched on and camera permission granted.
            result = hasCameraOpened && hasCameraPermissions;
        } else if (seatStreamMode == STREAM_PULL) {

            boolean streamAdd = GroupLiveManager.getInstance().liveManager().puller().isUserStreamAdd(seatItemInfo.stuId);
            boolean demotionStreamState = getDemotionStreamState();

            loginfo(TAG, seatItemInfo.stuId + "  拉流状态" + " 流是否加入streamAdd = " + streamAdd + " 服务降级检测 是否拉流 = " + demotionStreamState);

            // Pull mode needs the user's stream to be added and the demotion check to pass.
            result = streamAdd && demotionStreamState;
        }
        return result;
    }

    /**
     * Returns true for teacher and own seats. OTHER seats take the ServerPlanStatus stage or seat
     * value depending on isLoseView, and shouldOpenStream ANDs this result in, so true lets the
     * stream open.
     */
    protected boolean getDemotionStreamState() {
        boolean forbidPull = false;
        if (itemType == ITEM_TYPE_OTHER) {
            if (isLoseView) {
                forbidPull = ServerPlanStatus.getStageStreamStatus();
            } else {
                forbidPull = ServerPlanStatus.getSeatStreamStatus();
            }
        } else {
            forbidPull = true;
        }
        return forbidPull;
    }

    /**
     * True unless micLimit equals "permission"; it dereferences seatItemInfo directly, so call it
     * only after a non-null updateItemInfo.
     */
    public boolean checkMicError() {
        return !TextUtils.equals(seatItemInfo.micStatus.micLimit, "permission");

    }


    /**
     * Also dereferences seatItemInfo without a check; both avatar methods call it only after their
     * own null guard.
     */
    public boolean isShield() {
        return seatItemInfo.cameraStatus.isShied();
    }


    public boolean shouldOpenMic() {
        if (!GroupLiveManager.getInstance().liveManager().isEnterRoom()) {
            loginfo(TAG, "shouldOpenMic 未进房 ");
            return false;
        }

        if (seatItemInfo == null) {
            loginfo(TAG, "shouldOpenMic seatItemInfo == null ");
            return false;
        }

        boolean result = false;

        // Mic-open state is needed in both modes, so it is read once before branching; the name
        // string only feeds the log text.
        boolean isAudioOpen = isAudioOpen(seatItemInfo);
        String name = "   mic信息 " + getMicStatusInfo(seatItemInfo);
        if (seatStreamMode == STREAM_PUSH) {
            boolean hasMicPermisssion = hasMicPermisssion(seatItemInfo);
            result = isAudioOpen && hasMicPermisssion;
            loginfo(TAG, seatItemInfo.stuId + "  是否开启mic  " + result + " 自己mic状态  isAudioOpen = "
                    + isAudioOpen + " hasMicPermisssion = " + hasMicPermisssion + name);
        } else if (seatStreamMode == STREAM_PULL) {

            boolean streamAdd = GroupLiveManager.getInstance().liveManager().puller().isUserStreamAdd(seatItemInfo.stuId);

            // Pulling relies on the remote stream being added rather than on local mic permission.
            result = isAudioOpen && streamAdd;
            loginfo(TAG, seatItemInfo.stuId + "  是否开启mic   " + result + " 是否有流 streamAdd =" + streamAdd
                    + " isAudioOpen = " + isAudioOpen + name);
        }

        return result;
    }

    public boolean isAudioOpen() {
        if (seatItemInfo != null) {
            return seatItemInfo.micStatus.isMicOpen();
        } else {
            return false;
        }
    }

    boolean isAudioOpen(SeatItemInfo item) {
        if (item != null) {
            return item.micStatus.isMicOpen();
        } else {
            return false;
        }
    }

    boolean hasMicPermisssion(SeatItemInfo item) {
        if (item != null) {
            return item.micStatus.hasMicPermisssion();
        } else {
            return false;
        }
    }

    /**
     * Returns an empty string when info or micStatus is missing; used only to build log text.
     */
    String getMicStatusInfo(SeatItemInfo item) {
        if (item != null && item.micStatus != null) {
            return CommonUtils.nullableToString(item.micStatus);
        } else {
            return "";
        }
    }


    /**
     * Leaves itemType, seatStreamMode and isLoseView untouched. Afterwards the stream and mic
     * checks return false and both avatar checks return true.
     */
    public void clear() {
        streamStatus = StreamStatus.STATUS_IDEL;
        seatItemInfo = null;
    }

    public String getStuId() {
        // The empty-string fallback keeps loginfo usable after clear.
        return seatItemInfo != null ? seatItemInfo.stuId : "";
    }

    public void loginfo(String tag, String log) {
        SeatLog.info(tag, getStuId(), log);
    }
}
