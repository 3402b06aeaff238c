/*
 * Supplies the pen-room variant of the channel view model: the overridden hooks take names and the
 * business id from the dot-matrix parts of marsConfig, keep only rooms of the pen room type in
 * defaultRooms, and send binary data to those rooms. initDefaultRoom has to run before
 * sendBinaryData, because sending targets whatever defaultRooms holds at that moment.
 */
package com.garrora.xol.newclass.online.mars.vm;

import android.app.Application;
import android.text.TextUtils;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassStatusAndConf;
import com.elbevio.base_channel.model.RtmModel;

import java.util.ArrayList;
import java.util.List;

public class PenChannelViewModel extends ChannelViewModel {
    public PenChannelViewModel(Application application) {
        super(application);
    }

    /**
     * Returns null, not an empty string, when marsConfig or its dotMatrixConfig is missing, unlike
     * the name getters below.
     */
    @Override
    protected String getNickName() {
        if (marsConfig != null && marsConfig.dotMatrixConfig != null) {
            return marsConfig.dotMatrixConfig.nickName;
        }
        return null;
    }

    @Override
    public int sendBinaryData(List<String> roomIds, String senderId, long timestamp, byte[] data, boolean noRead) {
        // The single receiver id is 1000 plus the timestamp, e.g. timestamp 5 gives 1005; the
        // rooms come from defaultRooms and the last flag is always true.
        long[] receiverUid = new long[1];
        receiverUid[0] = 1000 + timestamp;
        return channelService.sendRtmRoomBinaryMessage(defaultRooms, senderId, timestamp, data, receiverUid,true);
    }

    /**
     * liveId and classId fall back to an empty string when the global live or class info is null;
     * nickname comes from the passed config itself, not from dotMatrixConfig.
     */
    @Override
    protected RtmModel.LiveInfo getLiveInfo(ClassStatusAndConf.MarsConfig marsConfig) {
        RtmModel.LiveInfo liveInfo = new RtmModel.LiveInfo();
        liveInfo.liveId = AppGlobal.getInstance().getmLiveInfo()==null ? "" : AppGlobal.getInstance().getmLiveInfo().liveId;
        liveInfo.nickname = marsConfig.nickName;
        liveInfo.location = "China";
        liveInfo.businessId = marsConfig.dotMatrixBusinessId;
        liveInfo.subBusinessId = marsConfig.subBusinessId;
        liveInfo.classId = AppGlobal.getInstance().getmClassInfo() != null ? AppGlobal.getInstance().getmClassInfo().stdClassId : "";
        return liveInfo;
    }


    @Override
    protected void initDefaultRoom() {
        // A new list replaces the old one on every call; with no config or no room list it stays
        // empty, and duplicate pen room ids are kept.
        defaultRooms = new ArrayList<>();
        if (marsConfig != null) {
            if (marsConfig.roomIds != null) {
                for (ClassStatusAndConf.MarRoomInfo roomId : marsConfig.roomIds) {
                    if(TextUtils.equals(roomId.roomType,ClassStatusAndConf.MarsConfig.ROOM_TYPE_DOTMATRIXPEN)){
                        defaultRooms.add(roomId.roomId);
                    }
                }
            }
        } else {
            aliLog("joinRoomDefault", "marsRoom==null");
        }
    }

    @Override
    public String getLectureName() {
        return marsConfig == null || marsConfig.dotMatrixConfig == null ? "" : marsConfig.dotMatrixConfig.lecturerNickName;
    }

    @Override
    public String getTutorName() {
        return marsConfig == null || marsConfig.dotMatrixConfig == null ? "" : marsConfig.dotMatrixConfig.tutorNickName;
    }

}
