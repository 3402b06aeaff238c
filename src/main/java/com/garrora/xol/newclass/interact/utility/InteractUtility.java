/*
 * Static helpers that report interaction lifecycle events to point tracking through TrackManager
 * and to full-link logs through FullLinkLogManager. They also wrap Aliyun logging so its failures
 * never reach the caller, and hold process-wide interaction state. Every full-link entry uses
 * business type 2 and second log type 2. The first log type is 1 for start and show, 2 for finish
 * and stop, and 4 for data fetch and answer submission. Entries share
 * InteractEventAliLogLogic.trackId as trace id, except answer submissions, which carry the
 * per-message online trace id. The last interaction event, revert state and revert message are
 * single static slots, null until set and replaced by each setter call.
 */
package com.garrora.xol.newclass.interact.utility;

import android.util.ArrayMap;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.fulllink.base.FullLinkLogManager;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.model.InteractEvent;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.InteractRevertState;
import com.garrora.xol.newclass.interact.base.model.InteractStatus;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.model.logic.InteractEventAliLogLogic;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.HashMap;
import java.util.Map;

public class InteractUtility {
    private static final String TAG = "InteractUtility";
    private static RevertInteractMessage mInteractMessage;

    private InteractUtility() {

    }

    public static final String ALI_INTERACT_TRACK_KEY_START = "ali_interact_start";// 阿里日志上报key 互动开始信息

    public static final String INTERACT_TRACK_KEY_SHOW = "146-3249"; // 互动显示
    public static final String INTERACT_TRACK_KEY_START = "146-3250"; // 互动开始


    private static InteractRevertState mRevertState;
    private static InteractEvent mLastInteract;

    /**
     * Null models are ignored. Otherwise it sends the start tracking point with only func_id set,
     * then an Aliyun entry with the model's text, then a full-link interact_start entry.
     */
    public static void trackInteractStart(InteractModel model) {
        if (model == null) {
            return;
        }
        HashMap<String,String>values = new HashMap<>();
        HashMap<String,String>map = new HashMap<>();
        map.put("type",model.getInteractEventType().getType());
        values.put("func_id",model.getActId());
        TrackManager.track(INTERACT_TRACK_KEY_START,values,null);

        InteractUtility.alLog(ALI_INTERACT_TRACK_KEY_START, model.toString());
        ArrayMap<String,Object>base = new ArrayMap<>();
        base.put("event_name","interact_start");
        ArrayMap<String,Object>content = new ArrayMap<>();
        // Event point is 3 when the model has no revert message and 6 when it has one.
        content.put("event_point", model.getRevertInteractMessage() == null?3:6);
        content.put("code","200");
        content.put("interaction_id",model.getActId());
        content.put("act_type",model.getInteractEventType().getType());
        base.put("event_content",content);
        FullLinkLogManager.logger().setBusinessType(2).setFirstLogType("1").setSecondLogType("2")
                .setContent(base).setTraceId(InteractEventAliLogLogic.trackId).log();
    }


    /**
     * Null models are ignored. Otherwise it sends the show tracking point and a full-link entry
     * that reuses the interact_start name with event point 4 and no act_type.
     */
    public static void trackInteractShow(InteractModel model) {
        if (model == null) {
            return;
        }
        InteractUtility.trackInteractShow1(model);
        ArrayMap<String,Object>base = new ArrayMap<>();
        base.put("event_name","interact_start");
        ArrayMap<String,Object>content = new ArrayMap<>();
        content.put("event_point",4);
        content.put("code","200");
        content.put("interaction_id",model.getActId());
        base.put("event_content",content);
        FullLinkLogManager.logger().setBusinessType(2).setFirstLogType("1").setSecondLogType("2")
                .setContent(base).setTraceId(InteractEventAliLogLogic.trackId).log();
    }

    /**
     * There is no null check, so callers must pass a non-null model; trackInteractShow checks
     * before delegating.
     */
    public static void trackInteractShow1(InteractModel model) {
        HashMap<String,String>values = new HashMap<>();
        HashMap<String,String>map = new HashMap<>();
        map.put("type",model.getInteractEventType().getType());
        values.put("func_id",model.getActId());
        TrackManager.track(INTERACT_TRACK_KEY_SHOW,values,null);
    }

    /**
     * Only FINISH and STOP states are logged, as interact_finish or interact_stop with event point
     * 3. Any other state returns before anything is built. model must be non-null, and a null
     * state throws NullPointerException from the enum switch.
     */
    public static void trackFullLink(InteractModel model){
        ArrayMap<String,Object>base = new ArrayMap<>();
        switch (model.getInteractEventState()){
            case FINISH:{
                base.put("event_name","interact_finish");
            }
            break;
            case STOP:{
                base.put("event_name","interact_stop");
            }
            break;
            default:
                return;
        }
        ArrayMap<String,Object>content = new ArrayMap<>();
        content.put("event_point",3);
        content.put("code","200");
        content.put("interaction_id",model.getActId());
        content.put("act_type",model.getInteractEventType().getType());
        base.put("event_content",content);
        FullLinkLogManager.logger().setBusinessType(2).setFirstLogType("2").setSecondLogType("2")
                .setContent(base).setTraceId(InteractEventAliLogLogic.trackId).log();
    }

    /**
     * code is inverted from result: true gives 0 and false gives 1.
     */
    public static void trackFullLinkGetData(boolean result,String actId){
        ArrayMap<String,Object>base = new ArrayMap<>();
        base.put("event_name","get_data");
        ArrayMap<String,Object>content = new ArrayMap<>();
        content.put("code",!result?1:0);
        content.put("interaction_id",actId);
        base.put("event_content",content);
        FullLinkLogManager.logger().setBusinessType(2).setFirstLogType("4").setSecondLogType("2")
                .setContent(base).setTraceId(InteractEventAliLogLogic.trackId).log();
    }

    /**
     * Called from both the socket and the HTTP send path. A successful submit gives code 0 and a
     * failed one gives 1. The sent message text goes under event_content.ext.submitMessage, and
     * the trace id is the message's own online trace id rather than the shared trackId.
     */
    public static void trackFullLinkSubmitAnswer(boolean result,String actId,String onlineId,String msgBody){
        ArrayMap<String,Object>base = new ArrayMap<>();
        base.put("event_name","submit_answer");
        ArrayMap<String,Object>content = new ArrayMap<>();
        ArrayMap<String,Object>ext = new ArrayMap<>();
        content.put("code",!result?1:0);
        content.put("interaction_id",actId);
        ext.put("submitMessage",msgBody);
        content.put("ext",ext);
        base.put("event_content",content);
        FullLinkLogManager.logger().setBusinessType(2).setFirstLogType("4").setSecondLogType("2")
                .setContent(base).setTraceId(onlineId).log();
    }

    /**
     * 设置回炉再练互动显示时的上报
     * @param model
     */
    public static void trackRevertInteractShow(InteractModel model) {
        HashMap<String,String>values = new HashMap<>();
        HashMap<String,String>map = new HashMap<>();
        map.put("type",model.getInteractEventType().getType());
        values.put("func_id",model.getActId());
        TrackManager.track(INTERACT_TRACK_KEY_SHOW,values,null);

        ArrayMap<String,Object>base = new ArrayMap<>();
        base.put("event_name","interact_start");
        ArrayMap<String,Object>content = new ArrayMap<>();
        content.put("event_point",4);
        content.put("code","200");
        content.put("interaction_id",model.getActId());
        base.put("event_content",content);
        FullLinkLogManager.logger().setBusinessType(2).setFirstLogType("1").setSecondLogType("2")
                .setContent(base).setTraceId(InteractEventAliLogLogic.trackId).log();
    }

    /**
     * Each alLog overload catches any exception from building or sending the Aliyun entry and only
     * prints its stack trace, so logging never throws to the caller.
     */
    public static void alLog(String sub, String content) {
        try {
            AliyunLogManager.logger().addMainModule(TAG).addSubModule(sub).addObjContent(content).log();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void alLog(String mainModule, String sub, Object object) {
        // Also writes a local debug line before the try, e.g. sub start and object 5 give
        // start---5.
        LogUtil.d(mainModule, sub + "---" + object);
        try {
            AliyunLogManager.logger().addMainModule(mainModule).addSubModule(sub).addObjContent(object).log();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void alLog(String mainModule, String sub, Object content, Object extra) {
        try {
            AliyunLogManager.logger().addMainModule(mainModule).addSubModule(sub).addObjContent(content, extra).log();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each map entry becomes a key/value content pair. A null or empty map still logs an entry
     * with just the module names.
     */
    public static void alLog(String mainModule, String subModule, Map<Object, Object> extInfo) {
        try {
            AliyunLogManager.AliyunLogLogger logger = AliyunLogManager.logger().addMainModule(mainModule).addSubModule(subModule);
            if (extInfo != null && extInfo.size() > 0) {
                for (Map.Entry<Object, Object> entry : extInfo.entrySet()) {
                    logger.addObjContent(entry.getKey(), entry.getValue());
                }
            }
            logger.log();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static InteractEvent getLastInteract() {
        return mLastInteract;
    }

    public static void setLastInteract(InteractEvent interactEvents) {
        mLastInteract = interactEvents;
    }


    public static InteractRevertState getInteractRevertState() {
        return mRevertState;
    }

    public static void setInteractRevertState(InteractRevertState state) {
        mRevertState = state;
    }


    public static RevertInteractMessage getRevertInteractMessage() {
        return mInteractMessage;
    }

    public static void setRevertInteractMessage(RevertInteractMessage revertInteractMessage) {
        mInteractMessage = revertInteractMessage;
    }

    private static final boolean DEBUG = false;

    /**
     * Returns the text null. for a null object, and the exception's own text if toString throws,
     * so it never throws itself.
     */
    public static String getLogString(Object object) {
        try {
            if (object == null) {
                return "null.";
            }
            return object.toString();
        } catch (Exception e) {
            return e.toString();
        }
    }

    /**
     * 获取onlineTraceId
     *
     * @param interactModel
     * @return
     */
    public static String getOnlineTraceId(InteractModel interactModel) {
        // A null model yields a fixed message instead of null; a non-null model's own value is
        // returned as is.
        String onlineTraceId;
        if (interactModel != null) {
            onlineTraceId = interactModel.getOnlineTraceId();
        } else {
            onlineTraceId = "interactModel is null";
        }
        return onlineTraceId;
    }


    /**
     * False for a null model and for message source types 2, 3 and 4; true for every other source
     * type.
     */
    public static boolean isShouldWriteStartLog(InteractModel model) {
        if (model == null) {
            return false;
        }

        if (model.getMessageSourceType() == 2 ||
                model.getMessageSourceType() == 3 ||
                model.getMessageSourceType() == 4) {
            return false;
        }
        return true;
    }

    /**
     * Compares from the constant side, so a null actType yields false, but status itself must be
     * non-null.
     */
    public static boolean isFilterInteract(InteractStatus status){
        return InteractEventType.RESTCLASS.getType().equals(status.actType) || InteractEventType.ATTENDANCEPRAISE.getType().equals(status.actType);
    }
}
