/*
 * Builds the table that maps a message type string to the handler for it, chosen by class type,
 * and hands that table to the dispatcher. The map is filled only inside the ClassTypeUtil
 * callbacks created in the constructor. release empties the map and drops it, after which
 * getSupportMessageMap returns null.
 */
package com.garrora.xol.newclass.newclassroom.courseware.messagedispatch;

import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.utility.ClassTypeUtil;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;

import java.util.HashMap;
import java.util.Map;

/**
 * 课件层消息功能清单类
 */
public class CourseLayerMassageConfig {

    /**
     * 当前支持的消息列表
     */
    private Map<String, ICourseLayerMessage> supportMessageMap = new HashMap<>();

    /**
     * Each callback registers handlers under fixed keys. A combined small class gets screen share
     * and graffiti, a local class gets graffiti only, and a small class also adds note graffiti.
     * Both large-class variants add nothing and leave the map empty.
     */
    public CourseLayerMassageConfig(BaseLayerCourseVM layerCourseVM) {
        new ClassTypeUtil() {
            @Override
            public void onCombineSmallClass(LiveInfo liveInfo) {
                supportMessageMap.put(MessageType.MESSAGE_TYPE_RTC_SCREENSHARE, new RtcScreenShareMessage(layerCourseVM));
                supportMessageMap.put(MessageType.MESSAGE_TYPE_RTC_GRAFFITIDATA, new GraffitiMessage(layerCourseVM));
            }

            @Override
            public void onNewAttendLargeClass(LiveInfo liveInfo) {

            }

            @Override
            public void onNewLargeClass(LiveInfo liveInfo) {

            }

            @Override
            public void onLocalClass(LiveInfo liveInfo) {
                supportMessageMap.put(MessageType.MESSAGE_TYPE_RTC_GRAFFITIDATA, new GraffitiMessage(layerCourseVM));
            }

            @Override
            public void onSmallClass(LiveInfo liveInfo) {
                supportMessageMap.put(MessageType.MESSAGE_TYPE_RTC_SCREENSHARE, new RtcScreenShareMessage(layerCourseVM));
                supportMessageMap.put(MessageType.MESSAGE_TYPE_RTC_GRAFFITIDATA, new GraffitiMessage(layerCourseVM));
                supportMessageMap.put(MessageType.MESSAGE_TYPE_RTC_NOTE_GRAFFITIDATA, new NoteGraffitiMessage(layerCourseVM));
            }
        };
    }

    public Map<String, ICourseLayerMessage> getSupportMessageMap() {
        return supportMessageMap;
    }

    /**
     * The null check makes a second call harmless.
     */
    public void release() {
        if (supportMessageMap != null) {
            supportMessageMap.clear();
            supportMessageMap = null;
        }
    }

    /**
     * Used only as a holder of string constants, which are implicitly public static final; they
     * are compared with the incoming chat message type.
     */
    public @interface MessageType {
        String MESSAGE_TYPE_RTC_SCREENSHARE = "rtcScreen";// rtc投屏
        String MESSAGE_TYPE_RTC_GRAFFITIDATA = "graffitiData";// rtc同步涂鸦数据
        String MESSAGE_TYPE_RTC_NOTE_GRAFFITIDATA = "notesGraffitiData";// rtc1v1专用同步涂鸦数据
    }
}
