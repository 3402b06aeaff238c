/*
 * Builds SeatItemModel objects for the seat list from three server shapes: a class-state student
 * entry, an other-seat student entry and a stage action model. Each public create reads its
 * source, fills defaults when nested objects such as the RTC room or group info are absent, and
 * passes the values to one of two private overloads that write them onto a new model. The win
 * title table is used only on the class-state student path.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.data.model;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel;
import com.garrora.xol.newclass.newclassroom.seat.stagewindow.model.ActionModel;
import com.garrora.xol.newclass.online.model.AutoGroupInfo;
import com.garrora.xol.newclass.online.model.ClassStateMessage;

import java.util.Map;

public class SeatModelHelper {

    /**
     * 获胜称号拼音对应数值
     */
    private static final Map<String, Integer> winPinYinMap = new ArrayMap<>();

    static {
        winPinYinMap.put("mengxin", 1);
        winPinYinMap.put("nengshou", 2);
        winPinYinMap.put("gaoshou", 3);
        winPinYinMap.put("dashen", 4);
        winPinYinMap.put("chaoshen", 5);
        winPinYinMap.put("xuesheng", 6);
        winPinYinMap.put("xueshen", 7);
        winPinYinMap.put("xueshen1", 8);
        winPinYinMap.put("xueshen2", 9);
        winPinYinMap.put("xueshen3", 10);
    }

    /**
     * 创建座位Adapter数据
     *
     * @param itemModel 所需的Model
     * @return Model
     */
    public static SeatItemModel create(@NonNull ClassStateMessage.StudentInfo itemModel) {
        // The numeric student id is turned into text because the model is keyed by a String id.
        String userId = String.valueOf(itemModel.getStuId());
        String userName = itemModel.getStuName();

        // Empty strings are used when the entry has no RTC room. Otherwise both values come from
        // the room, with the numeric room id turned into text.
        String streamId = "";
        String roomId = "";

        ClassStateMessage.RtcRoom rtcRoom = itemModel.getRtcRoom();
        if (rtcRoom != null) {
            streamId = rtcRoom.getStreamId();
            roomId = String.valueOf(rtcRoom.getRoomId());
        }


        int likeNumber = itemModel.getLikeNum();
        String cameraLimit = itemModel.getCameraLimit();
        String cameraState = itemModel.getShiedStatus();
        String micState = itemModel.getMicStatus();
        String micLimit = itemModel.getMicLimit();
        // Gives "press" only when the press-speak state equals "open". TextUtils.equals also
        // accepts null, so null or "close" gives an empty string.
        String openBy = TextUtils.equals(itemModel.getPressSpeakState(), "open") ? "press" : "";
        int points = itemModel.getPoints();

        int winNum = 0;
        // getStatistics() is used without a null check, so the entry must carry statistics. An
        // empty or unknown title gives 0, and "gaoshou" gives 3.
        String pinYin = itemModel.getStatistics().getTotalWinPinYin();
        if (!TextUtils.isEmpty(pinYin)) {
            Integer integer = winPinYinMap.get(pinYin);
            if (integer == null) {
                winNum = 0;
            } else {
                winNum = integer;
            }
        }

        String handsUpState = itemModel.getHandsUp();

        String onlineState = itemModel.getOnlineStatus();

        // Without group info, the group defaults to id 0, null name and icon, and order 0.
        AutoGroupInfo autoGroupInfo = itemModel.getGroupInfo();
        int groupId = 0;
        String groupName = null;
        String groupIcon = null;
        int groupOrder = 0;
        if (autoGroupInfo != null) {
            groupId = autoGroupInfo.getGroupId();
            groupName = autoGroupInfo.getGroupName();
            groupIcon = autoGroupInfo.getGroupIcon();
            groupOrder = autoGroupInfo.getOrder();
        }


        // All arguments are positional and many are Strings, so swapping two of them compiles
        // without error and silently mislabels the model.
        return create(userId, userName, streamId, roomId, likeNumber, cameraLimit, cameraState, micState, micLimit, openBy, points, winNum, handsUpState, onlineState, groupId, groupName, groupIcon, groupOrder);
    }


    /**
     * 创建座位Adapter数据
     *
     * @param itemModel 所需的Model
     * @return Model
     */
    public static SeatItemModel create(@NonNull ClassStateMessage.OtherSeatStudentList itemModel) {
        // Follows the path above, with three differences: camera state comes from getShieldStatus,
        // the win count is read directly instead of through the title table, and openBy is not
        // derived.
        String userId = String.valueOf(itemModel.getStuId());
        String userName = itemModel.getStuName();

        String streamId = "";
        String roomId = "";

        ClassStateMessage.RtcRoom rtcRoom = itemModel.getRtcRoom();
        if (rtcRoom != null) {
            streamId = rtcRoom.getStreamId();
            roomId = String.valueOf(rtcRoom.getRoomId());
        }

        int likeNumber = itemModel.getLikeNum();
        String cameraLimit = itemModel.getCameraLimit();
        String cameraState = itemModel.getShieldStatus();
        String micState = itemModel.getMicStatus();
        String micLimit = itemModel.getMicLimit();
        // null here, whereas the class-state path gives an empty string when the state is not
        // press-opened.
        String openBy = null;
        int points = itemModel.getPoints();

        int winNum = itemModel.getWinNum();

        String handsUpState = itemModel.getHandsUp();

        String onlineState = itemModel.getOnlineStatus();

        AutoGroupInfo autoGroupInfo = itemModel.getGroupInfo();
        int groupId = 0;
        String groupName = null;
        String groupIcon = null;
        int groupOrder = 0;
        if (autoGroupInfo != null) {
            groupId = autoGroupInfo.getGroupId();
            groupName = autoGroupInfo.getGroupName();
            groupIcon = autoGroupInfo.getGroupIcon();
            groupOrder = autoGroupInfo.getOrder();
        }

        return create(userId, userName, streamId, roomId, likeNumber, cameraLimit, cameraState, micState, micLimit, openBy, points, winNum, handsUpState, onlineState, groupId, groupName, groupIcon, groupOrder);

    }


    /**
     * create Model
     *
     * @param userId        userId
     * @param userName      userName
     * @param streamId      streamId
     * @param roomId        roomId
     * @param likeNumber    likeNumber
     * @param cameraLimit   摄像头权限
     * @param cameraState   camera state
     * @param micState      麦克风状态
     * @param micLimit      麦克风的可操作权限
     * @param openBy        由什么开始
     * @param points        points
     * @param winNum        winNum
     * @param handsUpState  handsUpState
     * @param onlineState   onlineState
     * @param groupId       群组ID
     * @param groupName     群组名称
     * @param groupIcon     群组Icon
     * @param groupOrder    群组序号
     * @return SeatItemModel
     */
    private static SeatItemModel create(@NonNull String userId, @NonNull String userName, String streamId, String roomId, int likeNumber, String cameraLimit, String cameraState, String micState, String micLimit, String openBy, int points, int winNum, String handsUpState, String onlineState,
                                        int groupId, String groupName, String groupIcon, int groupOrder) {
        // The nested item objects are written without null checks, so this relies on the
        // SeatItemModel constructor creating them. Avatar fields and stageModel are left unset on
        // this path.
        SeatItemModel model = new SeatItemModel(userId);
        model.stuName = userName;

        model.streamId = streamId;
        model.roomId = roomId;

        model.likeNum = likeNumber;

        model.itemCamera.cameraLimit = cameraLimit;
        model.itemCamera.shiedStatus = cameraState;

        model.itemMic.micStatus = micState;
        model.itemMic.micLimit = micLimit;
        model.itemMic.openBy = openBy;

        model.itemPoint.points = points;
        model.itemWin.winNum = winNum;

        model.itemHandsUp.handsUp = handsUpState;

        model.itemOnline.onlineStatus = onlineState;

        model.itemGroup.groupId = groupId;
        model.itemGroup.groupName = groupName;
        model.itemGroup.groupIcon = groupIcon;
        model.itemGroup.order = groupOrder;

        return model;
    }

    public static SeatItemModel create(@NonNull ActionModel.StageModel itemModel) {
        // stageStudentModel is used without a null check, so every stage model passed in must
        // carry one.
        ActionModel.StageModel.StageStudentModel stageStudentModel = itemModel.stageStudentModel;
        String userId = stageStudentModel.stuId;
        String userName = stageStudentModel.stuName;
        String avatar = stageStudentModel.avatar;
        String avatarType = stageStudentModel.avatarType;
        String onlineStatus = stageStudentModel.onlineStatus;
        int winNum = stageStudentModel.winNum;
        int points = stageStudentModel.points;
        int likeNum = stageStudentModel.likeNum;
        String shieldStatus = stageStudentModel.shieldStatus;
        String cameraLimit = stageStudentModel.cameraLimit;
        // Despite its name, stuCamera holds the microphone status and ends up in
        // itemMic.micStatus.
        String stuCamera = stageStudentModel.micStatus;
        String micLimit = stageStudentModel.micLimit;
        String handsUp = stageStudentModel.handsUp;

        AutoGroupInfo autoGroupInfo = null;
        // Group info is packed into an AutoGroupInfo only when the stage student has a group, and
        // the overload below unpacks it again.
        if (stageStudentModel.itemGroup != null) {
            autoGroupInfo = new AutoGroupInfo(stageStudentModel.itemGroup.groupId, stageStudentModel.itemGroup.groupName, stageStudentModel.itemGroup.groupIcon, stageStudentModel.itemGroup.order);
        }
        // This overload takes its parameters in a different order from the other one, with
        // streamId and roomId last, so the two cannot be swapped without reordering the arguments.
        return create(userId, userName, avatar, avatarType, onlineStatus, itemModel, winNum, points, likeNum, shieldStatus, cameraLimit, stuCamera, micLimit, handsUp, autoGroupInfo, itemModel.streamId, String.valueOf(itemModel.roomId));
    }

    /**
     * Unlike the other overload, this one sets avatar, avatarType and the stage model itself, and
     * never sets openBy.
     */
    private static SeatItemModel create(@NonNull String userId, @NonNull String userName, String avatar, String avatarType, String onlineStatus, ActionModel.StageModel stageModel, int winNum, int points, int likeNum, String shieldStatus, String cameraLimit,
                                        String stuCamera, String micLimit, String handsUp, AutoGroupInfo autoGroupInfo, String streamId, String roomId) {

        SeatItemModel model = new SeatItemModel(userId);
        model.stuName = userName;

        model.avatar = avatar;
        model.avatarType = avatarType;

        model.itemOnline.onlineStatus = onlineStatus;
        model.stageModel = stageModel;
        model.itemWin.winNum = winNum;

        model.itemPoint.points = points;

        model.likeNum = likeNum;

        model.itemCamera.shiedStatus = shieldStatus;
        model.itemCamera.cameraLimit = cameraLimit;

        model.itemMic.micStatus = stuCamera;
        model.itemMic.micLimit = micLimit;

        model.itemHandsUp.handsUp = handsUp;

        // With a null group, the group fields keep whatever values the new model starts with.
        if (autoGroupInfo != null) {
            model.itemGroup.groupId = autoGroupInfo.getGroupId();
            model.itemGroup.groupName = autoGroupInfo.getGroupName();
            model.itemGroup.groupIcon = autoGroupInfo.getGroupIcon();
            model.itemGroup.order = autoGroupInfo.getOrder();
        }

        // Stream and room come from the stage model itself, not from the student inside it.
        model.streamId = streamId;
        model.roomId = roomId;

        return model;
    }

}
