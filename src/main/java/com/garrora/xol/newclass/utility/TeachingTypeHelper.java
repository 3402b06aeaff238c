/*
 * Turns class-state recovery snapshots and pomelo chat messages into the current teaching mode of
 * a live class and reports that mode to a listener. Push, stream and teachingFrame messages update
 * the shared TeachingFrame held by AppGlobal, which keeps a priority and a stream type for each
 * role (lecturer or tutor) plus one currentTime used to drop stale messages. changeTeachingType
 * then picks the role with the higher priority, with ties going to the lecturer, and maps its
 * stream type string to a TeachingType. It sends that type through innerListener, which drops
 * types the current liveType does not allow and forwards the rest to outListener. When parsing
 * fails or the mode is unknown, defaultType supplies a fallback for each class kind.
 * setCurLiveType and setInnerListener are expected to run before messages arrive, since the filter
 * reads curLiveType and forwards to outListener.
 */
package com.garrora.xol.newclass.utility;

import android.text.TextUtils;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ChangeCourseBean;
import com.garrora.xol.base.business.global.ExtBean;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.PPT;
import com.garrora.xol.base.business.global.TeachingFrame;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.utility.ClassTypeUtil;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.TeachingTypeLog;
import com.garrora.xol.newclass.online.base.ClassStateRecover;
import com.garrora.xol.newclass.online.model.ClassStateMessage;
import com.garrora.xol.newclass.online.model.TeachingType;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 授课方式助手
 * 用于控制授课方式的切换
 */
public class TeachingTypeHelper {
    /**
     * Allowed teaching types for each class kind, used only by isSupportType. All five liveType
     * values have an entry. New_Large_Class allows only RTMP, XYZ and CLASS_EXERCISES, so an H5 or
     * PPT refresh in that class kind is dropped before it reaches outListener.
     */
    private static final Map<liveType, TeachingType.Type[]> supportTeachingType = new HashMap<>();
    static {
        supportTeachingType.put(liveType.SMALL_CLASS, new TeachingType.Type[]{TeachingType.Type.H5,TeachingType.Type.PPT,TeachingType.Type.WHITE_BOARD,TeachingType.Type.RTMP
        ,TeachingType.Type.XYZ, TeachingType.Type.CLASS_EXERCISES});
        supportTeachingType.put(liveType.COMBINE_SMALL_CLASS, new TeachingType.Type[]{TeachingType.Type.H5,TeachingType.Type.PPT,TeachingType.Type.WHITE_BOARD,TeachingType.Type.RTMP
                ,TeachingType.Type.XYZ, TeachingType.Type.CLASS_EXERCISES});
        supportTeachingType.put(liveType.New_Large_Class, new TeachingType.Type[]{TeachingType.Type.RTMP,TeachingType.Type.XYZ,TeachingType.Type.CLASS_EXERCISES});
        supportTeachingType.put(liveType.New_AttendLarge_Class, new TeachingType.Type[]{TeachingType.Type.RTMP,TeachingType.Type.H5,TeachingType.Type.PPT,TeachingType.Type.XYZ,TeachingType.Type.CLASS_EXERCISES});
        supportTeachingType.put(liveType.LOCAL_CLASS, new TeachingType.Type[]{TeachingType.Type.RTMP,TeachingType.Type.H5,TeachingType.Type.PPT,TeachingType.Type.WHITE_BOARD,TeachingType.Type.XYZ,TeachingType.Type.CLASS_EXERCISES});
    }
    /**
     * Filter built once in the constructor. Every refresh produced here, including those from
     * defaultType, passes through it before reaching outListener.
     */
    private final OnTeachingTypeRefreshListener innerListener;
    /**
     * External receiver of refreshes and role changes. It is set through setInnerListener despite
     * that method's name.
     */
    private OnTeachingTypeRefreshListener outListener;
    /**
     * Key into supportTeachingType. While it is null, HashMap.get returns null, so isSupportType
     * rejects every type and no refresh is forwarded.
     */
    private liveType curLiveType;


    /**
     * Linear scan of the allowed array for the current class kind. For example, with SMALL_CLASS
     * and a WHITE_BOARD refresh, the fourth entry matches and the method returns true.
     */
    private boolean isSupportType(TeachingType teachingType){
        TeachingType.Type[] types = supportTeachingType.get(curLiveType);
        if(types == null) return false;
        for (TeachingType.Type type : types){
            if(type == teachingType.getType()) return true;
        }
        return false;
    }

    /**
     * innerListener must be assigned before init(), because the recovery callback registered there
     * can call changeTeachingType or defaultType, and both use innerListener. Constructing an
     * instance also registers it with the ClassStateRecover singleton.
     */
    public TeachingTypeHelper() {
        // Only onRefresh is overridden. onRoleChanged keeps the no-op body, so role changes go to
        // outListener directly from changeTeachingType.
        this.innerListener = new SimpleTeachingTypeRefreshListener() {
            @Override
            public void onRefresh(TeachingType teachingType) {
                if ( ! isSupportType(teachingType)) {
                    TeachingTypeLog.logI("TeachingTypeHelper","onRefresh 当前课堂类型（" + curLiveType + "）不支持 该授课方式" + teachingType.getType());
                    return;
                }
                // No null check here: outListener has to be set before any supported type is
                // refreshed.
                outListener.onRefresh(teachingType);
            }
        };
        init();
    }

    public void setCurLiveType(liveType curType){
        this.curLiveType = curType;
    }

    private void init() {
        // Applies the live stream part first and the teaching frame part second, so the frame
        // update is checked against the currentTime the stream update may have just raised. The
        // mode is recomputed only when both parts succeed; if either throws while parsing, the
        // fallback mode is used instead.
        ClassStateRecover.getInstance().setClassStateListener((classStateMessage, isTimeout) -> {
            boolean isLiveStreamRecover = dealLiveStreamRecover(classStateMessage);
            boolean isTeachingFrameRecover = dealTeachingFrameRecover(classStateMessage);
            if (isLiveStreamRecover && isTeachingFrameRecover) {
                changeTeachingType();
            }else{
                defaultType();
            }
        });
    }

    /**
     * 处理恢复消息中的授课方式
     *
     * @param classStateMessage 课堂状态消息体
     */
    private boolean dealTeachingFrameRecover(ClassStateMessage classStateMessage) {
        // A teachingFrame section is only applied when its type field is exactly "teachingFrame".
        // When the section is absent, the method returns true, so missing frame data does not by
        // itself force the fallback.
        if (classStateMessage != null && classStateMessage.getTeachingFrame() != null
                && TextUtils.equals(classStateMessage.getTeachingFrame().getType(), "teachingFrame")) {
            ClassStateMessage.TeachingFrame teachingFrameMessage = classStateMessage.getTeachingFrame();
            // The course-ware trace id is cleared on recovery; the live teachingFrame path in
            // actionPomeloMessage sets it from the message instead.
            AppGlobal.getInstance().setCourseWareTraceId("");
            String body = teachingFrameMessage.getBody();
            try {
                JSONObject jsonObject = new JSONObject(body);
                String role = jsonObject.optString("role");
                String streamType = jsonObject.optString("streamType");
                // priority uses optInt and becomes 0 when absent, while getLong makes a missing or
                // non-numeric timestamp throw and return false.
                int priority = jsonObject.optInt("priority");
                long timestamp = jsonObject.getLong("timestamp");

                TeachingTypeLog.logI("TeachingTypeHelper", "onReceiveNewState: 收到授课方式恢复消息" + teachingFrameMessage);

                dealTeachingFrame(body, priority, streamType, role, timestamp);

                return true;
            } catch (Exception e) {
                TeachingTypeLog.logE("TeachingTypeHelper", "dealTeachingFrameRecover: " + e);
                return false;
            }
        } else {
            TeachingTypeLog.logI("TeachingTypeHelper", "onReceiveNewState: 收到恢复消息，但是没有课件切换信息");
            return true;
        }
    }

    /**
     * 处理推流中的恢复信息
     *
     * @param classStateMessage 课堂状态消息体
     */
    private boolean dealLiveStreamRecover(ClassStateMessage classStateMessage) {
        if (classStateMessage != null && classStateMessage.getLiveStream() != null) {
            TeachingTypeLog.logI("TeachingTypeHelper", "onReceiveNewState: 收到LiveStream恢复消息 -> " + classStateMessage.getLiveStream().toString());
            // Only the first entry of the LiveStream list is used. An empty list leaves the frame
            // untouched and still counts as success.
            if (classStateMessage.getLiveStream().size() > 0) {
                ClassStateMessage.LiveStream liveStreamMessage = classStateMessage.getLiveStream().get(0);
                try {
                    String body = liveStreamMessage.getBody();
                    JSONObject jsonObject = new JSONObject(body);
                    int priority = jsonObject.optInt("priority");
                    // getString makes streamType, role and status all required, even for a "push"
                    // entry that never reads status. Any missing field fails the whole recovery.
                    String streamType = jsonObject.getString("streamType");
                    String role = jsonObject.getString("role");
                    String status = jsonObject.getString("status");
                    long timestamp = jsonObject.getLong("timestamp");

                    if (TextUtils.equals(liveStreamMessage.getType(), "push")) {
                        dealPush(body, priority, streamType, role,timestamp);
                    } else if (TextUtils.equals(liveStreamMessage.getType(), "stream")) {
                        // A "stream" entry whose status is neither "streaming" nor "ended" is
                        // parsed but changes nothing.
                        if (TextUtils.equals(status, "streaming")) {
                            dealPush(body, priority, streamType,role, timestamp);
                        } else if (TextUtils.equals(status, "ended")) {
                            dealEndPush(body, priority, streamType,role, timestamp);
                        }
                    } else if (TextUtils.equals(liveStreamMessage.getType(), "teachingFrame")) {
                        dealTeachingFrame(body, priority,streamType,role, timestamp);
                    }

                } catch (Exception e) {
                    TeachingTypeLog.logE("TeachingTypeHelper", "dealLiveStream: " + e);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Live counterpart of the recovery path. Push, stream and teachingFrame messages update the
     * shared frame and then recompute the mode at once, while pat and focus messages are only
     * republished on LiveDataBus. Any exception inside falls back to defaultType.
     */
    public void actionPomeloMessage(TeacherPomeloManager.ChatMessage pomeloMessage) {
        if (pomeloMessage == null) {
            return;
        }

        try {
            if (TextUtils.equals(pomeloMessage.type, "push")) {
                TeachingTypeLog.logI("TeachingTypeHelper", "收到 pomelo push 消息");
                Map<String, Object> body = pomeloMessage.body;
                // Numbers in the body map are expected as Double and truncated, for example 3.0 to
                // 3 or 1.0E12 to 1000000000000L. A missing value throws NullPointerException and a
                // non-Double value throws ClassCastException; both reach the catch below.
                int priority = (int) Objects.requireNonNull((Double) body.get("priority")).doubleValue();
                String streamType = (String) body.get("streamType");
                String rule = (String) body.get("role");
                long timeStamp = (long) Objects.requireNonNull((Double) body.get("timestamp")).doubleValue();

                // changeTeachingType runs even when dealPush rejected the message as stale or
                // lower priority, so the mode is recomputed from the unchanged frame.
                dealPush(body, priority, streamType, rule,timeStamp);
                changeTeachingType();
            } else if (TextUtils.equals(pomeloMessage.type, "stream")) {
                Map<String, Object> body = pomeloMessage.body;
                int priority = (int) Objects.requireNonNull((Double) body.get("priority")).doubleValue();
                String streamType = (String) body.get("streamType");
                String role = (String) body.get("role");
                String status = (String) body.get("status");
                long timestamp = (long) Objects.requireNonNull((Double) body.get("timestamp")).doubleValue();

                if (TextUtils.equals(status, "streaming")) {
                    TeachingTypeLog.logI("TeachingTypeHelper", "收到 pomelo streaming 消息");

                    dealPush(body, priority, streamType, role,timestamp);
                    changeTeachingType();

                } else if (TextUtils.equals(status, "ended")) {
                    TeachingTypeLog.logI("TeachingTypeHelper", "收到 pomelo ended 消息");

                    dealEndPush(body, priority, streamType,role, timestamp);
                    changeTeachingType();
                } else {
                    TeachingTypeLog.logI("TeachingTypeHelper", "收到 pomelo stream 其他 消息 ： " + status);
                }
            } else if (TextUtils.equals(pomeloMessage.type, "teachingFrame")) {
                TeachingTypeLog.logI("TeachingTypeHelper", "收到 pomelo teachingFrame 消息");
                Map<String, Object> body = pomeloMessage.body;
                int priority = (int) Objects.requireNonNull((Double) body.get("priority")).doubleValue();
                String streamType = (String) body.get("streamType");
                String role = (String) body.get("role");
                long timestamp = (long) Objects.requireNonNull((Double) body.get("timestamp")).doubleValue();


                //保存teachingFrame课件切换消息
                ChangeCourseBean baseBean;
                // The raw body is parsed a second time as ChangeCourseBean to read the PPT details
                // that the map form does not expose as typed fields.
                baseBean = GsonUtils.parseJsonWithGson(pomeloMessage.originalBodyStr, ChangeCourseBean.class);
                String onLineTraceId = pomeloMessage.onLineTraceId;
                AppGlobal.getInstance().setCourseWareTraceId(onLineTraceId);
                if (baseBean != null && baseBean.getExt() != null && baseBean.getExt().getPpt() != null){
                    PPT ppt = baseBean.getExt().getPpt();
                    String pptId = ppt.getPptId();
                    String pptUrl = ppt.getPptUrl();
                    String type = ppt.getFileType();
                    // Ensures a stored frame exists before reading its ext, so the getExt call
                    // below works on a fresh frame.
                    if (AppGlobal.getInstance().getmTeachingFrame() == null) {
                        AppGlobal.getInstance().setmTeachingFrame(new TeachingFrame());
                    }
                    ExtBean extBean = AppGlobal.getInstance().getmTeachingFrame().getExt();
                    if (extBean != null && extBean.getPpt() != null){
                        String oldId = extBean.getPpt().getPptId();
                        // A changed file is detected by comparing the stored and incoming PPT ids.
                        // Only then is "ppt_changed" fired with the file type; receiving the same
                        // id again updates nothing.
                        if (!oldId.equals(pptId)) {
                            extBean.getPpt().setFileId(pptId);
                            extBean.getPpt().setFileUrl(pptUrl);
                            extBean.getPpt().setFileType(type);
                            AppGlobal.getInstance().getmTeachingFrame().setExt(extBean);
                            LogUtil.e("TeachingTypeHelper", "课件切换消息....");
                            LiveDataBus.get().with("ppt_changed").setValue(type);
                        }
                    }else {
                        // First PPT seen for this frame: the record is stored without firing
                        // "ppt_changed".
                        ExtBean bean = new ExtBean();
                        PPT temp = new PPT();
                        temp.setFileId(pptId);
                        temp.setFileUrl(pptUrl);
                        temp.setFileType(type);
                        bean.setPpt(temp);
                        AppGlobal.getInstance().getmTeachingFrame().setExt(bean);
                    }
                }

                // Runs after the PPT bookkeeping, so a stale teachingFrame message, rejected
                // inside dealTeachingFrame, still updates the trace id and PPT record.
                dealTeachingFrame(body, priority, streamType,role, timestamp);

                changeTeachingType();
            } else if (TextUtils.equals(pomeloMessage.type, "pat")) {
                LogUtil.e_class(" PomeloMessage 收到拍一拍消息，msg = " + pomeloMessage.toString());
                LiveDataBus.get().with("pomelo_message_pat").postValue(pomeloMessage.body);
            } else if(TextUtils.equals(pomeloMessage.type, "focus")){
                LogUtil.e_class(" PomeloMessage收到敲重点消息，msg = " + pomeloMessage.toString());
                LiveDataBus.get().with("pomelo_message_focus").postValue(pomeloMessage.body);
            }


        } catch (Exception e) {
            TeachingTypeLog.logE("TeachingTypeHelper", "actionPomeloMessage: " + e);
            defaultType();

        }
    }

    /**
     * 处理停止推流的消息
     */
    private void dealEndPush(Object body, int priority, String streamType, String role,long timeStamp) {
        TeachingFrame teachingFrame = AppGlobal.getInstance().getmTeachingFrame();
        // A fresh TeachingFrame is created when none is stored; the final setmTeachingFrame is
        // what saves it.
        if (teachingFrame == null) {
            teachingFrame = new TeachingFrame();
        }

        TeachingTypeLog.logI("TeachingTypeHelper", "actionPomeloMessage: 收到结束推流消息" + body + "---" + teachingFrame);

        long oldTime = teachingFrame.getCurrentTime();
        // currentTime is shared by both roles. For example, after a lecturer message at 2000, a
        // tutor end at 1500 is dropped.
        if (isNotAvailableMesg(oldTime, timeStamp)) {
            TeachingTypeLog.logI("TeachingTypeHelper", "actionPomeloMessage: 收到结束推流消息 但是时间无效，不处理 , oldTime [ %s ] , newTime [ %s ]", oldTime, timeStamp);
            return;
        }

        if (TextUtils.equals(role,"lecturer")) {
            teachingFrame.getStreamPriority().setLecturerPriority(priority);
            teachingFrame.getStreamType().setLecturerStreamType(streamType);
            teachingFrame.setCurrentTime(timeStamp);
        }else if (TextUtils.equals(role,"tutor")){
            teachingFrame.getStreamPriority().setTutorPriority(priority);
            teachingFrame.getStreamType().setTutorStreamType(streamType);
            teachingFrame.setCurrentTime(timeStamp);
            AppGlobal.getInstance().isTutorLivestreaming = false;
        }

        // The frame is stored again even when role matched neither "lecturer" nor "tutor". That
        // only matters when the frame was just created.
        AppGlobal.getInstance().setmTeachingFrame(teachingFrame);
    }

    /**
     * 处理开始推流消息
     */
    private void dealPush(Object body, int priority, String streamType, String role,long timeStamp) {
        LogUtil.i_class("==-Rtc屏幕共享: dealPush  priority:" + priority + "      streamType:" + streamType + "    role:" + role + "  body" +body);

        TeachingFrame teachingFrame = AppGlobal.getInstance().getmTeachingFrame();

        if (teachingFrame == null) {
            teachingFrame = new TeachingFrame();
        }

        TeachingTypeLog.logI("TeachingTypeHelper" , "actionPomeloMessage: 收到强制推流或开始推流消息" + body + "  --- " + teachingFrame);



        long oldTime = teachingFrame.getCurrentTime();
        if (isNotAvailableMesg(oldTime, timeStamp)) {
            TeachingTypeLog.logI("TeachingTypeHelper", "actionPomeloMessage: 收到强制推流或开始推流消息 但是时间无效，不处理 , oldTime [ %s ] , newTime [ %s ]", oldTime, timeStamp);
            return;
        }

        if (TextUtils.equals(role,"lecturer")){
            if (priority >= teachingFrame.getStreamPriority().getLecturerPriority()) {
                teachingFrame.getStreamPriority().setLecturerPriority(priority);
                teachingFrame.getStreamType().setLecturerStreamType(streamType);
                teachingFrame.setCurrentTime(timeStamp);
            } else {
                TeachingTypeLog.logI("TeachingTypeHelper", "dealPush: 收到强制推流或开始推流消息 主讲优先级 比工具类中的低，不处理 ");
            }
        }else if (TextUtils.equals(role,"tutor")){
            int tutorPrivate = teachingFrame.getStreamPriority().getTutorPriority();
            LogUtil.i_class("==-Rtc屏幕共享: dealPush  tutorPriority:" + tutorPrivate + "      priority:" + priority);
            if (priority >= tutorPrivate) {
                teachingFrame.getStreamPriority().setTutorPriority(priority);
                teachingFrame.getStreamType().setTutorStreamType(streamType);
                teachingFrame.setCurrentTime(timeStamp);
                // Set here on accepted tutor pushes, and also set in changeTeachingType when the
                // tutor's RTMP stream wins.
                AppGlobal.getInstance().isTutorLivestreaming = true;
            } else {
                TeachingTypeLog.logI("TeachingTypeHelper", "dealPush: 收到强制推流或开始推流消息 辅导优先级 比工具类中的低，不处理 ");
            }
        }
        AppGlobal.getInstance().setmTeachingFrame(teachingFrame);
    }

    /**
     * 处理切换授课方式的消息
     */
    private void dealTeachingFrame(Object body, int priority, String streamType,String role, long timeStamp) {
        TeachingFrame teachingFrame = AppGlobal.getInstance().getmTeachingFrame();
        if (teachingFrame == null) {
            teachingFrame = new TeachingFrame();
        }

        TeachingTypeLog.logI("TeachingTypeHelper", "处理切换授课方式消息" + body + " ---> " + teachingFrame);

        long oldTime = teachingFrame.getCurrentTime();
        if (isNotAvailableMesg(oldTime, timeStamp)) {
            TeachingTypeLog.logI("TeachingTypeHelper", "actionPomeloMessage: 收到切换授课方式消息 但是时间无效，不处理 , oldTime [ %s ] , newTime [ %s ]", oldTime, timeStamp);
            return;
        }

        if (TextUtils.equals(role,"lecturer")) {
            teachingFrame.getStreamPriority().setLecturerPriority(priority);
            teachingFrame.getStreamType().setLecturerStreamType(streamType);
            teachingFrame.setCurrentTime(timeStamp);
        }else if (TextUtils.equals(role,"tutor")){
            teachingFrame.getStreamPriority().setTutorPriority(priority);
            teachingFrame.getStreamType().setTutorStreamType(streamType);
            teachingFrame.setCurrentTime(timeStamp);
        }

        AppGlobal.getInstance().setmTeachingFrame(teachingFrame);
    }

    /**
     * Chooses the winning role by comparing the two stored priorities, with equality favouring the
     * lecturer. For example, lecturer 2 and tutor 2 picks the lecturer stream, while lecturer 1
     * and tutor 2 picks the tutor stream. onRoleChanged is sent on every call when outListener is
     * set, and it reports true whenever the fallback path is taken.
     */
    public void changeTeachingType() {
        TeachingFrame teachingFrame = AppGlobal.getInstance().getmTeachingFrame();
        String curTeachingStreamType;
        boolean teachingRoleIsLecturer = true;
        if (teachingFrame != null && teachingFrame.getStreamPriority() != null && teachingFrame.getStreamType() != null) {
            if (teachingFrame.getStreamPriority().getLecturerPriority() >= teachingFrame.getStreamPriority().getTutorPriority()) {
                curTeachingStreamType = teachingFrame.getStreamType().getLecturerStreamType();
                TeachingTypeLog.logI("TeachingTypeHelper", "changeTeachingType: 主讲优先级高");
                teachingRoleIsLecturer = true;
            } else {
                curTeachingStreamType = teachingFrame.getStreamType().getTutorStreamType();
                TeachingTypeLog.logI("TeachingTypeHelper", "changeTeachingType: 辅导优先级高");
                teachingRoleIsLecturer = false;
            }

            TeachingType teachingType = new TeachingType();
            TeachingTypeLog.logI("TeachingTypeHelper", "start: 授课方式 -> " + curTeachingStreamType);
            // Maps the wire names "h5", "rtmp", "whiteBoard", "peiQi", "file" and "classExercise"
            // to H5, RTMP, WHITE_BOARD, XYZ, PPT and CLASS_EXERCISES. Any other value switches to
            // the per-class fallback.
            switch (curTeachingStreamType) {
                case "h5":
                    teachingType.setType(TeachingType.Type.H5);
                    innerListener.onRefresh(teachingType);
                    break;
                case "rtmp":
                    teachingType.setType(TeachingType.Type.RTMP);
                    innerListener.onRefresh(teachingType);
                    LogUtil.i_class("==-Rtc屏幕共享: dealPush  roleIsLecturer:" + teachingRoleIsLecturer);
                    // When the tutor's RTMP stream wins, the tutor streaming flag is raised and a
                    // stream-view switch is signalled, after the RTMP refresh has been sent.
                    if(!teachingRoleIsLecturer){
                        AppGlobal.getInstance().isTutorLivestreaming = true;
                        LiveDataBus.get().with("rtmp_switch_stream_view_notify").setValue(new Object());
                    }
                    break;
                case "whiteBoard":
                    teachingType.setType(TeachingType.Type.WHITE_BOARD);
                    innerListener.onRefresh(teachingType);
                    break;
                case "peiQi":
                    teachingType.setType(TeachingType.Type.XYZ);
                    innerListener.onRefresh(teachingType);
                    break;
                case "file":
                    teachingType.setType(TeachingType.Type.PPT);
                    innerListener.onRefresh(teachingType);
                    break;
                case "classExercise":
                    teachingType.setType(TeachingType.Type.CLASS_EXERCISES);
                    innerListener.onRefresh(teachingType);
                    break;
                default:
                    TeachingTypeLog.logI("TeachingTypeHelper", "start: 未知的授课方式");
                    defaultType();
                    break;
            }
            // Posted on every path through the switch. After the default branch, the posted
            // TeachingType carries no type, because the fallback refresh uses its own object.
            LiveDataBus.get().with("ppt_graffiti_change_notify").postValue(teachingType);
        } else {
            TeachingTypeLog.logI("TeachingTypeHelper", "过度页未拿到授课方式");
            defaultType();
        }

        if (outListener != null) {
            outListener.onRoleChanged(teachingRoleIsLecturer);
        }
    }

    /**
     * Which overridden callback runs is decided inside ClassTypeUtil. The overrides send H5 for
     * small and combined small classes and RTMP for the large, attend-large and local callbacks.
     * These fallbacks still pass the innerListener support filter.
     */
    private void defaultType() {
        new ClassTypeUtil() {
            @Override
            public void onSmallClass(LiveInfo liveInfo) {
                if (innerListener != null) {
                    TeachingType teachingType = new TeachingType();
                    teachingType.setType(TeachingType.Type.H5);
                    innerListener.onRefresh(teachingType);
                }
            }

            @Override
            public void onNewLargeClass(LiveInfo liveInfo) {
                if (innerListener != null) {
                    TeachingType teachingType = new TeachingType();
                    teachingType.setType(TeachingType.Type.RTMP);
                    innerListener.onRefresh(teachingType);
                }
            }

            @Override
            public void onNewAttendLargeClass(LiveInfo liveInfo) {
                if (innerListener != null) {
                    TeachingType teachingType = new TeachingType();
                    teachingType.setType(TeachingType.Type.RTMP);
                    innerListener.onRefresh(teachingType);
                }
            }

            @Override
            public void onLocalClass(LiveInfo liveInfo) {
                if (innerListener != null) {
                    TeachingType teachingType = new TeachingType();
                    teachingType.setType(TeachingType.Type.RTMP);
                    innerListener.onRefresh(teachingType);
                }
            }

            @Override
            public void onCombineSmallClass(LiveInfo liveInfo) {
                if (innerListener != null) {
                    TeachingType teachingType = new TeachingType();
                    teachingType.setType(TeachingType.Type.H5);
                    innerListener.onRefresh(teachingType);
                }
            }
        };
    }

    /**
     * 设置监听器
     */
    public void setInnerListener(OnTeachingTypeRefreshListener listener) {
        // innerListener stays the filter fixed by the constructor; the given listener becomes
        // outListener, which receives the filtered refreshes and role changes.
        this.outListener = listener;
    }

    /**
     * 过期信息判断
     */
    private boolean isNotAvailableMesg(long oldTime, long newTime) {
        boolean b;
        if (newTime <= 0) {
            return true;
        }
        b = newTime <= oldTime;
        return b;
    }

    /**
     * Implemented by the receiver passed to setInnerListener. onRefresh gets only types allowed
     * for curLiveType, and onRoleChanged gets true when the lecturer's stream is in use.
     */
    public interface OnTeachingTypeRefreshListener {
        /**
         * 授课方式切换
         */
        void onRefresh(TeachingType teachingType);

        /**
         * 主讲 辅导 模式切换
         */
        void onRoleChanged(boolean isLecturer);
    }

    /**
     * Values are keys of supportTeachingType and are set through setCurLiveType. Class kinds not
     * listed here cannot be selected.
     */
    public enum liveType {
        SMALL_CLASS,
        New_Large_Class,
        New_AttendLarge_Class,
        LOCAL_CLASS,
        COMBINE_SMALL_CLASS//组合小班
    }

    /**
     * Inner, non-static class with empty bodies. The constructor extends it so innerListener needs
     * to override only onRefresh.
     */
    public class SimpleTeachingTypeRefreshListener implements OnTeachingTypeRefreshListener {

        @Override
        public void onRefresh(TeachingType teachingType) {

        }

        @Override
        public void onRoleChanged(boolean isLecturer) {

        }
    }
}
