/*
 * Supplies the smart-room variant of the channel view model: names and the business id come from
 * the smart parts of marsConfig. Both the default room list and the lecture room id are taken from
 * rooms whose type equals the smart room type. The lecture and tutor name getters return an empty
 * string when the config is missing, while getNickName returns null.
 */
package com.garrora.xol.newclass.online.mars.vm;

import android.app.Application;
import android.text.TextUtils;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassStatusAndConf;
import com.elbevio.base_channel.model.RtmModel;

import java.util.ArrayList;

public class SmartChannelViewModel extends ChannelViewModel {


    public SmartChannelViewModel(Application application) {
        super(application);
    }

    @Override
    protected String getNickName() {
        if (marsConfig != null && marsConfig.smartConfig != null) {
            return marsConfig.smartConfig.nickName;
        }
        return null;
    }

    /**
     * liveId and classId become an empty string when the global live or class info is null; the
     * business id is the smart one from the passed config.
     */
    @Override
    protected RtmModel.LiveInfo getLiveInfo(ClassStatusAndConf.MarsConfig marsConfig) {
        RtmModel.LiveInfo liveInfo = new RtmModel.LiveInfo();
        liveInfo.liveId = AppGlobal.getInstance().getmLiveInfo()==null ? "" : AppGlobal.getInstance().getmLiveInfo().liveId;
        liveInfo.nickname = marsConfig.nickName;
        liveInfo.location = "China";
        liveInfo.businessId = marsConfig.smartBusinessId;
        liveInfo.subBusinessId = marsConfig.subBusinessId;
        liveInfo.classId = AppGlobal.getInstance().getmClassInfo() != null ? AppGlobal.getInstance().getmClassInfo().stdClassId : "";
        return liveInfo;
    }

    @Override
    protected void initDefaultRoom() {
        // Rebuilt from scratch on each call, so earlier entries are dropped; a null config is only
        // logged and leaves the list empty.
        defaultRooms = new ArrayList<>();
        if (marsConfig != null) {
            if (marsConfig.roomIds != null) {
                for (ClassStatusAndConf.MarRoomInfo roomId : marsConfig.roomIds) {
                    if(TextUtils.equals(roomId.roomType, ClassStatusAndConf.MarsConfig.ROOM_TYPE_SMART)){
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
        return marsConfig == null || marsConfig.smartConfig == null ? "" : marsConfig.smartConfig.lecturerNickName;
    }

    /**
     * The tutor name here is read from learningNickName in smartConfig.
     */
    @Override
    public String getTutorName() {
        return marsConfig == null || marsConfig.smartConfig == null ? "" : marsConfig.smartConfig.learningNickName;
    }

    /**
     * Returns the id of the first smart-type room in list order, e.g. rooms [pen A, smart B, smart
     * C] give B; an empty string means none matched or there was no config.
     */
    @Override
    public String getLectureRoomId() {
        if (marsConfig != null&&marsConfig.roomIds != null) {
            for (ClassStatusAndConf.MarRoomInfo roomId : marsConfig.roomIds) {
                if(TextUtils.equals(roomId.roomType,ClassStatusAndConf.MarsConfig.ROOM_TYPE_SMART)){
                    return roomId.roomId;
                }
            }
        }
        return "";
    }

}
