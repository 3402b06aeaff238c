/*
 * Routes live chat messages and reconnect-recovery state to the handlers that
 * CourseLayerMassageConfig registers for the current class type. The constructor builds the
 * config, then registers a recovery listener with the ClassStateRecover singleton. destory must be
 * called to remove that listener and release the handler map. A live message reaches only the
 * handler whose key equals its type, while a recovery message is offered to every handler.
 */
package com.garrora.xol.newclass.newclassroom.courseware.messagedispatch;

import android.text.TextUtils;

import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.newclass.newclassroom.courseware.rtcscreenshare.RtcScreenShareLog;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;
import com.garrora.xol.newclass.online.base.ClassStateRecover;
import com.garrora.xol.newclass.online.base.IClassRoomStateListener;
import com.garrora.xol.newclass.online.model.ClassStateMessage;

import java.util.Map;

/**
 * 消息分发器
 */

public class CourseLayerMassageDispatcher {

    private CourseLayerMassageConfig mCourseLayerMassageConfig;
    /**
     * Kept in a field so destory can remove the same listener instance it registered.
     */
    private IClassRoomStateListener mRecoverListener;

    public CourseLayerMassageDispatcher(BaseLayerCourseVM layerCourseVM) {
        mCourseLayerMassageConfig = new CourseLayerMassageConfig(layerCourseVM);

        initRecoverMessage();

    }


    /**
     * 注册断线重连消息回复
     */
    private void initRecoverMessage() {
        // The isForce flag is ignored, and every recovery message is forwarded the same way.
        mRecoverListener = (message, isForce) -> {
            onReceiveRecoverMessage(message);
        };
        ClassStateRecover.getInstance().setClassStateListener(mRecoverListener);
    }


    /**
     * 收到重连消息
     */
    private void onReceiveRecoverMessage(ClassStateMessage msg) {

        if (msg == null) {
            RtcScreenShareLog.logI("CourseLayerMassageDispatcher", "恢复消息内容为null");
            return;
        }
        // After destory the config is null, so a late recovery callback does nothing.
        if (mCourseLayerMassageConfig == null) {
            return;
        }
        Map<String, ICourseLayerMessage> supportMessageMap = mCourseLayerMassageConfig.getSupportMessageMap();
        if (supportMessageMap !=null){
            for (ICourseLayerMessage iCourseLayerMessage : supportMessageMap.values()) {
                if(iCourseLayerMessage !=null){
                    iCourseLayerMessage.dealRecovernMessage(msg);
                }
            }
        }
    }


    public void onReceiveMessage(TeacherPomeloManager.ChatMessage chatMessage) {
        if (chatMessage == null) {
            RtcScreenShareLog.logI("CourseLayerMassageDispatcher", "pomelo消息内容为null");
            return;
        }
        String messageType = chatMessage.type;

        Map<String, ICourseLayerMessage> supportMessageMap = mCourseLayerMassageConfig.getSupportMessageMap();
        if (supportMessageMap != null) {
            // Map keys are unique, so at most one handler matches. A null message type matches no
            // key, since TextUtils.equals returns false for one null and one non-null argument.
            for (Map.Entry<String, ICourseLayerMessage> next : supportMessageMap.entrySet()) {
                String key = next.getKey();
                if (TextUtils.equals(key, messageType)) {
                    ICourseLayerMessage message = next.getValue();
                    if (message != null) {
                        message.dealMessage(chatMessage.body);
                    }
                }
            }
        }
    }

    public void destory() {

        ClassStateRecover.getInstance().removeListener(mRecoverListener);
        if (mCourseLayerMassageConfig != null) {
            mCourseLayerMassageConfig.release();
            mCourseLayerMassageConfig = null;
        }
    }
}
