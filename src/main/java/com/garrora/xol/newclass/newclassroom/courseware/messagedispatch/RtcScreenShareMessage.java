/*
 * Turns lecturer screen-share signalling into one RtcScreenShareAction and publishes it on the
 * course view model once the live room has been entered. Live messages arrive as a Map through
 * dealMessage, and class-state recovery arrives as a list of JSON bodies through
 * dealRecovernMessage and dealRecoverMessage. Both paths need the global RTC info with a screen
 * room, skip messages older than the last accepted timestamp and accept only the "lecturer" role.
 * They then overwrite the same shared action object and call sendAction. If the room is not yet
 * entered, sendAction defers publishing to a listener that resends on room entry.
 */
package com.garrora.xol.newclass.newclassroom.courseware.messagedispatch;

import android.text.TextUtils;
import android.util.Log;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.courseware.rtcscreenshare.RtcScreenShareAction;
import com.garrora.xol.newclass.newclassroom.courseware.rtcscreenshare.RtcScreenShareLog;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;
import com.garrora.xol.newclass.online.model.ClassStateMessage;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * description:rtc屏幕共享
 */
class RtcScreenShareMessage extends CourseLayerMessage {

    /**
     * Lazily created on the first handled message and then reused. Its time field is the
     * high-water mark that every later message, live or recovered, is compared against.
     */
    RtcScreenShareAction mRtcScreenShareAction;

    public RtcScreenShareMessage(BaseLayerCourseVM baseLayerCourseVM) {
        super(baseLayerCourseVM);
    }

    /**
     * Returns without logging or touching state when the recovery list is null or empty; otherwise
     * all entries go to dealRecoverMessage.
     */
    @Override
    public void dealRecovernMessage(ClassStateMessage classStateMessage) {
        List<ClassStateMessage.RtcScreen> screens = classStateMessage.getRtcScreen();
        if (screens == null || screens.size() <= 0) {
            return;
        }
        LogUtil.i_class("==-Rtc屏幕共享:   dealRecovernMessage rtc屏幕共享恢复消息");
        //处理rtc屏幕共享恢复消息
        RtcScreenShareLog.logI("CourseLayerMassageDispatcher", "收到rtc恢复屏幕共享消息 " + screens);
        dealRecoverMessage(screens);
    }

    @Override
    public void dealMessage(Map data) {
        RtcScreenShareLog.logI("CourseLayerMassageDispatcher", "收到rtc屏幕共享消息 " + data);
        // Without the screen room no stream id can be resolved, so the message is dropped rather
        // than queued, and its timestamp is not recorded.
        if (AppGlobal.getInstance().getRtcInfo() == null || AppGlobal.getInstance().getRtcInfo().getRtcScreenRoom() == null){
            RtcScreenShareLog.logI("CourseLayerMassageDispatcher", "还未拿到屏幕共享信息 " );
            return;
        }
        if (mRtcScreenShareAction == null) {
            mRtcScreenShareAction = new RtcScreenShareAction();
        }
        try {
            // The cast requires a Double. A missing timestamp throws from requireNonNull, and any
            // other numeric type throws ClassCastException; both are caught and logged below.
            long time = ((Double) Objects.requireNonNull(data.get("timestamp"))).longValue();
            // Only strictly newer messages pass. For example, with 1000 already accepted, a
            // redelivered 1000 is ignored and 1001 is applied.
            if (mRtcScreenShareAction.getTime() >= time) {//时间戳小于等于已收到消息不做处理
                RtcScreenShareLog.logI("CourseLayerMassageDispatcher", "时间戳小于等于已收到消息不做处理 " + mRtcScreenShareAction);
                return;
            }
            String role = (String) data.get("role");
            // This check runs before setTime, so a rejected role does not advance the stored
            // timestamp.
            if (!TextUtils.equals(role, "lecturer")) {//仅支持主讲
                RtcScreenShareLog.logI("CourseLayerMassageDispatcher", "处理下行消息 ， 当前角色【 " + role + " 】不支持，仅支持主讲");
                return;
            }
            mRtcScreenShareAction.setTime(time);
            long liveId = ((Double) Objects.requireNonNull(data.get("liveId"))).longValue();
            mRtcScreenShareAction.setLiveId(liveId);
            String teacherId = (String) data.get("teacherId");
            mRtcScreenShareAction.setTeacherId(teacherId);
            mRtcScreenShareAction.setRole(role);
            String screenType = (String) data.get("screenType");
            mRtcScreenShareAction.setScreenType(screenType);
            String action = (String) data.get("action");
            // Any action other than "start" or "end" leaves the previous action value in place.
            // "end" also clears the global rtcScreenShareAction.
            if (TextUtils.equals(action, "start")) {
                mRtcScreenShareAction.setAction("action_start");
            } else if (TextUtils.equals(action, "end")) {
                mRtcScreenShareAction.setAction("action_stop");
                AppGlobal.getInstance().rtcScreenShareAction = null;
            }


            if (TextUtils.equals(role, "lecturer")) {
                mRtcScreenShareAction.setStreamId(AppGlobal.getInstance().getRtcInfo().getRtcScreenRoom().getLecturerStreamId());
            } else if (TextUtils.equals(role, "tutor")) {
                mRtcScreenShareAction.setStreamId(AppGlobal.getInstance().getRtcInfo().getRtcScreenRoom().getTutorStreamId());
            }

            // When the key is absent, the terminal from an earlier message stays on the shared
            // action.
            if (data.containsKey("teacherTerminal")) {
                String teacherTerminal = (String) data.get("teacherTerminal");
                mRtcScreenShareAction.setTeacherTerminal(teacherTerminal);
            }

            LogUtil.i_class("==-Rtc屏幕共享:   dealMessage");
            sendAction();
        } catch (Exception e) {
            RtcScreenShareLog.logI("CourseLayerMassageDispatcher", "处理rtc屏幕共享消息异常 "+Log.getStackTraceString(e));
        }
    }


    /**
     * Applies the entries in list order to the same action, so the last accepted entry wins, then
     * sends once if at least one entry was accepted.
     */
    public void dealRecoverMessage(List<ClassStateMessage.RtcScreen> screens) {
        if (AppGlobal.getInstance().getRtcInfo() == null || AppGlobal.getInstance().getRtcInfo().getRtcScreenRoom() == null){
            RtcScreenShareLog.logI("CourseLayerMassageDispatcher", "处理恢复消息 ，还未拿到屏幕共享信息 " );
            return;
        }
        if (mRtcScreenShareAction == null) {
            mRtcScreenShareAction = new RtcScreenShareAction();
        }
        boolean dealMessage = false;
        try {

            for (ClassStateMessage.RtcScreen screen : screens) {
                String body = screen.getBody();
                // A malformed body throws a JSONException that is caught below. This aborts the
                // remaining entries and skips sendAction, even when earlier entries were accepted.
                JSONObject jsonObject = new JSONObject(body);
                // optLong yields 0 for a missing timestamp. The strict greater-than test below
                // means an equal timestamp is reapplied here, unlike in dealMessage.
                long time = jsonObject.optLong("timestamp");
                if (mRtcScreenShareAction.getTime() > time) {//时间戳小于已收到消息不做处理
                    RtcScreenShareLog.logI("CourseLayerMassageDispatcher", "处理回复消息 但是时间戳比 已收到的小不处理 " + body);
                    continue;
                }

                String role = jsonObject.optString("role");
                if (!TextUtils.equals(role, "lecturer")) {//仅支持主讲
                    RtcScreenShareLog.logI("CourseLayerMassageDispatcher", "处理恢复消息 ， 当前角色【 " + role + " 】不支持，仅支持主讲");
                    continue;
                }
                mRtcScreenShareAction.setTime(time);
                long liveId = jsonObject.optLong("liveId");
                mRtcScreenShareAction.setLiveId(liveId);
                mRtcScreenShareAction.setRole(role);

                //发送者 userId
                String teacherId = jsonObject.optString("teacherId");
                mRtcScreenShareAction.setTeacherId(teacherId);
                //屏幕共享
                String screenType = jsonObject.optString("screenType");
                mRtcScreenShareAction.setScreenType(screenType);
                String action = jsonObject.optString("action");
                if (TextUtils.equals(action, "start")) {
                    mRtcScreenShareAction.setAction("action_start");
                } else if (TextUtils.equals(action, "end")) {
                    mRtcScreenShareAction.setAction("action_stop");
                    AppGlobal.getInstance().rtcScreenShareAction = null;
                }

                if (TextUtils.equals(role, "lecturer")) {
                    mRtcScreenShareAction.setStreamId(AppGlobal.getInstance().getRtcInfo().getRtcScreenRoom().getLecturerStreamId());
                } else if (TextUtils.equals(role, "tutor")) {
                    mRtcScreenShareAction.setStreamId(AppGlobal.getInstance().getRtcInfo().getRtcScreenRoom().getTutorStreamId());
                }

                // getString is reached only after has() confirms the key; otherwise the earlier
                // terminal is kept.
                if (jsonObject.has("teacherTerminal")) {
                    String teacherTerminal = jsonObject.getString("teacherTerminal");
                    mRtcScreenShareAction.setTeacherTerminal(teacherTerminal);
                }

                dealMessage = true;
            }
            if (dealMessage) {
                LogUtil.i_class("==-Rtc屏幕共享:   dealRecoverMessage");
                sendAction();
            }
        } catch (Exception e) {
            RtcScreenShareLog.logI("CourseLayerMassageDispatcher", "处理恢复消息异常 "+Log.getStackTraceString(e));
        }
    }


    /**
     * Publishes the current shared action; if the room is not entered yet, it registers
     * roomStatusListener and returns. The view model is held weakly, so nothing is published once
     * it has been collected.
     */
    private void sendAction() {
        if (!GroupLiveManager.getInstance().liveManager().isEnterRoom()) {
            GroupLiveManager.getInstance().liveManager().addLiveRoomStatusListener(roomStatusListener);
            RtcScreenShareLog.logI("ShareMessage", "处理开始共享，但未进房，等待进房");
            return;
        }
        if (mLayerCourseVMWeakReference.get() != null) {
            mLayerCourseVMWeakReference.get().getRtcScreenSharingAction().setValue(mRtcScreenShareAction);
        }
    }

    /**
     * On room entry it publishes whatever the shared action holds at that moment, which may have
     * changed since registration. It then removes itself so later room entries do not publish
     * again.
     */
    IStreamLiveManager.SimpleLiveRoomStatusListener roomStatusListener = new IStreamLiveManager.SimpleLiveRoomStatusListener() {

        @Override
        public void enterRoomSuccess() {
            RtcScreenShareLog.logI("ShareMessage", "进房成功，发送action " + mRtcScreenShareAction);
            sendAction();
            GroupLiveManager.getInstance().liveManager().removeLiveRoomStatusListener(roomStatusListener);
        }
    };


}
