/*
 * Turns sync-screen broadcasts into LiveData updates for the classroom UI. Chat messages from the
 * tutor and lecturer Pomelo managers, recovered state from SynScreenStateRecover, and refetch
 * requests from the bus all enter here. Interactive messages update showEvent, rotateEvent,
 * switchEvent, actionEvent and photoWallEvent. Messages marked listening take a separate path that
 * opens, closes or calibrates a floating panel through bus channels. Most paths end in
 * getSynScreenInfo, which loads the current state over HTTP and caches it in synScreenModel; the
 * listening path keeps its open flag, refetch trigger and highest seen sequence in fields shared
 * by the message handler, the refetch observer and the HTTP callback.
 */
package com.garrora.xol.newclass.business.smallclassroom.submodules.syncscreen.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.internal.LinkedTreeMap;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.http.GsonManager;
import com.garrora.xol.base.business.pomelo.ILecturePomeloManagerCallback;
import com.garrora.xol.base.business.pomelo.ITutorPomeloManagerCallback;
import com.garrora.xol.base.business.pomelo.LecturerPomeloManager;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.business.smallclassroom.submodules.syncscreen.StudentInfo;
import com.garrora.xol.newclass.business.smallclassroom.submodules.syncscreen.SyncScreenLog;
import com.garrora.xol.newclass.business.smallclassroom.submodules.syncscreen.photowall.PhotoWallHelper;
import com.garrora.xol.newclass.newclassroom.graffiti.model.SynScreenInItData;
import com.garrora.xol.newclass.online.synscreen.ISynScreenStateListener;
import com.garrora.xol.newclass.online.synscreen.PhotoWallMessage;
import com.garrora.xol.newclass.online.synscreen.SynScreenStateMessage;
import com.garrora.xol.newclass.online.synscreen.SynScreenStateRecover;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 同屏广播ViewModel
 */
public class SynScreenViewModel extends BaseViewModel {
    private static final String TAG = "SynScreenViewModel";
    //同屏广播推送的消息类型定义
    private static final String SYNCSCREEN = "syncScreen";
    //学生showItem更新数据
    public MutableLiveData<StudentInfo> showEvent = new MutableLiveData<>();
    //学生图片旋转更新数据
    public MutableLiveData<StudentInfo> rotateEvent = new MutableLiveData<>();
    /**
     * Carries the stateControl action (for example open or close) and the recovered open/close
     * status; on open it is set as soon as the /data request starts, not when the reply arrives.
     */
    public MutableLiveData<String> actionEvent = new MutableLiveData<>();
    //切换webView数据
    public MutableLiveData<String> switchEvent = new MutableLiveData<>();
    /**
     * Photo wall data, from either a contentControl message with contentType photoWall or a /data
     * reply that PhotoWallHelper recognises.
     */
    public MutableLiveData<PhotoWallMessage> photoWallEvent = new MutableLiveData<>();
    //同屏涂鸦初始化数据
    private MutableLiveData<SynScreenInItData> synScreenInitData = new MutableLiveData<>();
    //同屏状态数据
    private SynScreenStateMessage synScreenModel;
    //学生id
    private String currContentId = "";
    /**
     * Kept in fields so onCleared can pass the same instances to removeObserve; the tutor and
     * lecturer callbacks behave alike, except that the lecturer one also logs each sync message.
     */
    private ITutorPomeloManagerCallback tutorPomeloManagerCallback;
    private ILecturePomeloManagerCallback lecturePomeloManagerCallback;
    /**
     * Created once in initSynScreenStateRecoverListener and removed from SynScreenStateRecover in
     * onCleared.
     */
    private ISynScreenStateListener mISynScreenStateListener;

    // ===== 监听态屏幕监控 =====
    // 下一次 open payload 是否标记为恢复
    private boolean mListeningRecover = false;
    // 监听态 syncScreen 面板是否处于打开态
    private boolean mListeningSyncOpen = false;
    // /data refetch 触发源 phase（control/playback 走校准分支）
    private String mRefetchPhase = null;
    // /data refetch 触发源 action，随校准 payload 下发
    private String mRefetchAction = "";
    // /data refetch 触发源消息 sequence；快照 sequence 小于该值视为过期
    private long mRefetchSequence = 0L;
    // 监听态会话内已观察到的最大 sequence（来自 pomelo / /data），校准时取较大值，保证 sequence 只前进
    private long mLastObservedSequence = 0L;
    // refetch /data 在途标记：在途期间忽略新的 refetch 事件
    private boolean mRefetchInFlight = false;
    // 快照过期时只重试一次 /data
    private boolean mRefetchRetried = false;
    /**
     * Kept so the forever observer on listening_sync_refetch can be removed in onCleared; a
     * forever observer is not tied to a lifecycle, so until it is removed it keeps this ViewModel
     * referenced.
     */
    private Observer<JSONObject> mRefetchObserver;

    /**
     * Registers the Pomelo observers, then the recover listener, then the refetch observer; all
     * three stay active until onCleared undoes them.
     */
    public SynScreenViewModel(Application application) {
        super(application);
        initPomeloListener();
        initSynScreenStateRecoverListener();
        // ===== 监听态屏幕监控 =====
        // 监听态重拉 /data 的事件入口
        initListeningSyncRefetchObserver();
    }

    public MutableLiveData<StudentInfo> getShowData() {
        return showEvent;
    }

    public MutableLiveData<StudentInfo> getRotateEvent() {
        return rotateEvent;
    }

    public MutableLiveData<String> getSwitchEvent() {
        return switchEvent;
    }

    public MutableLiveData<String> getActionEventData() {
        return actionEvent;
    }

    public MutableLiveData<SynScreenInItData> getSynScreenInitData() {
        return synScreenInitData;
    }

    /**
     * Null before the first /data reply or recovered state, and again after onCleared.
     */
    public SynScreenStateMessage getSynScreenModel() {
        return synScreenModel;
    }

    /**
     * 监听pomelo消息，处理同屏广播消息
     */
    private void initPomeloListener() {
        // Only haveChatMessage does any work; the connection-state callbacks are empty, so closed,
        // failed or kicked connections change no sync state here.
        tutorPomeloManagerCallback = new ITutorPomeloManagerCallback() {
            @Override
            public void getPomeloMessage(JSONObject json) {
            }

            @Override
            public void haveChatMessage(TeacherPomeloManager.ChatMessage message) {
                if (message == null) {
                    LogUtil.d(TAG, "haveChatMessage message is null return");
                    return;
                }
                // Only messages whose parentType is syncScreen reach processMessage; all others
                // are ignored.
                if (SYNCSCREEN.equals(message.parentType)) {
                    processMessage(message);
                }
            }

            @Override
            public void connectClosePomelo() {

            }

            @Override
            public void gateErrorPomelo() {

            }

            @Override
            public void connectErrorPomelo() {

            }

            @Override
            public void closeGatePomelo() {

            }

            @Override
            public void kickPomelo() {

            }
        };

        // Mirrors the tutor callback, so sync messages are handled whichever manager delivers
        // them.
        lecturePomeloManagerCallback = new ILecturePomeloManagerCallback() {
            @Override
            public void getPomeloMessage(JSONObject json) {
            }

            @Override
            public void haveChatMessage(TeacherPomeloManager.ChatMessage message) {
                if (message == null) {
                    LogUtil.d(TAG, "haveChatMessage message is null return");
                    return;
                }
                if (SYNCSCREEN.equals(message.parentType)) {
                    LogUtil.d(TAG, "haveChatMessage message " + message.toString());
                    processMessage(message);
                }
            }

            @Override
            public void closeGatePomelo() {

            }

            @Override
            public void connectClosePomelo() {

            }

            @Override
            public void gateErrorPomelo() {

            }

            @Override
            public void connectErrorPomelo() {

            }

            @Override
            public void kickPomelo() {

            }
        };
        // addObserver on the singletons keeps these callbacks, and through them this ViewModel,
        // referenced until removePomeloListener runs in onCleared.
        TutorPomeloManager.getInstance().addObserver(tutorPomeloManagerCallback);
        LecturerPomeloManager.getInstance().addObserver(lecturePomeloManagerCallback);
    }

    /**
     * Undoes every registration made in the constructor and drops the cached model.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        removePomeloListener();
        synScreenModel = null;
        SynScreenStateRecover.getInstance().removeListener(mISynScreenStateListener);
        // The field is set to null after removal, so a second call skips this block.
        if (mRefetchObserver != null) {
            LiveDataBus.get().with("listening_sync_refetch", JSONObject.class)
                    .removeObserver(mRefetchObserver);
            mRefetchObserver = null;
        }
    }

    /**
     * The null checks let this run even if initPomeloListener never assigned the callbacks.
     */
    private void removePomeloListener() {
        if (tutorPomeloManagerCallback != null) {
            TutorPomeloManager.getInstance().removeObserve(tutorPomeloManagerCallback);
        }
        if (lecturePomeloManagerCallback != null) {
            LecturerPomeloManager.getInstance().removeObserve(lecturePomeloManagerCallback);
        }
    }

    /**
     * Works in three stages, in order. First, a windowControl that moves activeWindow away from
     * syncScreen ends the listening panel. Next, listening messages go only to
     * processListeningSyncMessage. Everything else is dispatched by actionType. Body values come
     * from Gson, so nested objects are LinkedTreeMap and numbers arrive as Double.
     */
    private void processMessage(TeacherPomeloManager.ChatMessage message) {
        SyncScreenLog.aliLog(TAG, message.toString());

        // ===== 监听态屏幕监控 =====
        // windowControl 把 activeWindow 切离 syncScreen 时，通知监听态浮层结束
        if (isWindowControlAway(message)) {
            // This runs before the listening check, so it also fires for messages not marked
            // listening; a listening windowControl away is then signalled again by
            // processListeningSyncMessage.
            SyncScreenLog.aliLog(TAG, "windowControl away → LISTENING_SYNC_END");
            mListeningSyncOpen = false;
            LiveDataBus.get().with("listening_sync_end", Object.class).setValue("");
        }

        // ===== 监听态屏幕监控 =====
        // 监听态消息单独处理，不走互动态逻辑
        if (isListeningSync(message)) {
            processListeningSyncMessage(message);
            return;
        }

        // A message with no body is ignored from here on.
        if (message.body != null) {
            Map body = message.body;
            /**
             * @{actionType} 交互类型 contentControl|stateControl|windowControl
             */
            String actionType = (String) body.get("actionType");
            /**
             * @{action} 动作类型 contentControl(select/rotate) stateControl(open/close)
             */
            String action = (String) body.get("action");
            if ("stateControl".equals(actionType)) {
                Object objStates = body.get("states");
                if (objStates instanceof Map) {
                    // Stored before the action is handled, so the /data reply that open starts can
                    // show this student through processSynScreenSelectShow; a missing id becomes
                    // an empty string.
                    currContentId = processCurrContentId(((LinkedTreeMap) objStates).get("currContentId")); // 更新切换后的学生
                }
                processSynScreenStateControl(action);
            } else if ("windowControl".equals(actionType)) {
                Object objStates = body.get("states");
                if (objStates instanceof Map) {
                    String activeWindow = (String) ((LinkedTreeMap) objStates).get("activeWindow");
                    // activeWindow may be null here; it is passed unchanged to switchEvent and the
                    // graffiti bus channel.
                    processSynScreenWindowControl(activeWindow);
                }
            } else if ("contentControl".equals(actionType)) {
                Object objStates = body.get("states");
                String contentType = (String) body.get("contentType");
                //相册墙
                if ("photoWall".equals(contentType)) {
                    // The whole body goes to PhotoWallHelper; the action field is not consulted
                    // for photo walls.
                    PhotoWallMessage photoWallMessage = PhotoWallHelper.getPhotoWallInfo(message.body);
                    photoWallEvent.setValue(photoWallMessage);
                } else {
                    switch (action) {
                        case "select":
                            if (objStates instanceof Map) {
                                LinkedTreeMap<Object, Object> stateMap = (LinkedTreeMap<Object, Object>) objStates;
                                // currContentId selected
                                String currContentId = processCurrContentId(stateMap.get("currContentId"));
                                //从content列表中取旋转角度
                                Object objContent = stateMap.get("content");
                                // degree ends as the rotation of the last Map entry in content,
                                // because each entry overwrites it; for entries with rotations
                                // 90.0 and then 180.0, the student is shown at 180. If any Map
                                // entry has no transform or no rotation, the method returns and
                                // nothing is shown.
                                int degree = 0;
                                if (objContent instanceof List) {
                                    List list = (List) objContent;
                                    for (int i = 0; i < list.size(); i++) {
                                        Object objMap = list.get(i);
                                        if (objMap instanceof Map) {
                                            Map mapContentDetail = (Map) objMap;
                                            Map mapTransform = (Map) mapContentDetail.get("transform");
                                            Object objDegree = mapTransform == null ? null : mapTransform.get("rotation");
                                            if (objDegree == null) {
                                                return;
                                            }
                                            // Gson parses numbers in untyped maps as Double, so 90
                                            // arrives as 90.0, and intValue truncates a fraction
                                            // such as 45.7 to 45.
                                            degree = ((Double) objDegree).intValue();
                                        }
                                    }
                                }
                                // The local currContentId shadows the field, so a select does not
                                // change the id that a later /data reply uses.
                                processSynScreenSelectShow(currContentId, degree);
                            }
                            break;
                        case "rotate":
                            if (objStates instanceof Map) {
                                LinkedTreeMap<Object, Object> stateMap = (LinkedTreeMap<Object, Object>) objStates;
                                // content selected
                                Object objContent = stateMap.get("content");
                                if (objContent instanceof List) {
                                    List list = (List) objContent;
                                    // Each entry with a rotation emits its own rotateEvent, in
                                    // list order; as with select, an entry without a rotation
                                    // returns from the method, and later entries are not sent.
                                    for (int i = 0; i < list.size(); i++) {
                                        Object objMap = list.get(i);
                                        if (objMap instanceof Map) {
                                            Map mapContentDetail = (Map) objMap;
                                            // contentUrl is how observers can tell which image to
                                            // rotate, since rotateEvent here carries no student
                                            // id.
                                            String contentUrl = (String) mapContentDetail.get("contentUrl");
                                            Map mapTransform = (Map) mapContentDetail.get("transform");
                                            Object objDegree = mapTransform == null ? null : mapTransform.get("rotation");
                                            if (objDegree == null) {
                                                return;
                                            }
                                            int degree = ((Double) objDegree).intValue();
                                            processSynScreenRotateShow(contentUrl, degree);
                                        }
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * ===== 监听态屏幕监控 =====
     * 判断消息是否为监听态同屏：message.type 或 body 的 type/interactionType/actType 任一为 "listening" 即是。
     */
    private boolean isListeningSync(TeacherPomeloManager.ChatMessage message) {
        if (message == null) return false;
        // The top-level message type is checked first; with another type and a null body, the
        // message is not listening.
        if ("listening".equals(message.type)) return true;
        if (message.body != null) {
            Object t = message.body.get("type");
            Object it = message.body.get("interactionType");
            Object at = message.body.get("actType");
            if ("listening".equals(t)
                    || "listening".equals(it)
                    || "listening".equals(at)) {
                return true;
            }
        }
        return false;
    }

    /**
     * ===== 监听态屏幕监控 =====
     * 判断本条消息是不是 syncScreen 切到后台（activeWindow 变为其它窗口）。
     * <p>
     * body.actionType、body.action、body.control.action 任一为 windowControl 即视为窗口控制消息。
     */
    private boolean isWindowControlAway(TeacherPomeloManager.ChatMessage message) {
        if (message == null || message.body == null) return false;
        Object actionType = message.body.get("actionType");
        Object action = message.body.get("action");
        String controlAction = "";
        Object control = message.body.get("control");
        if (control instanceof Map) {
            Object ca = ((Map) control).get("action");
            controlAction = ca == null ? "" : ca.toString();
        }
        boolean windowControl = "windowControl".equals(actionType)
                || "windowControl".equals(action)
                || "windowControl".equals(controlAction);
        if (!windowControl) return false;
        // This stays empty when states is absent or not a map, which makes the result false, so a
        // windowControl without an activeWindow does not count as leaving.
        String activeWindow = "";
        Object states = message.body.get("states");
        if (states instanceof Map) {
            Object w = ((Map) states).get("activeWindow");
            activeWindow = w == null ? "" : w.toString();
        }
        // activeWindow 存在且不是 syncScreen → 切到后台
        return !TextUtils.isEmpty(activeWindow)
                && !SYNCSCREEN.equals(activeWindow);
    }

    /**
     * ===== 监听态屏幕监控 =====
     * 处理监听态指令，控制 syncScreen 浮层窗口生命周期。
     * <ul>
     *   <li>windowControl：切回 syncScreen → 重拉 /data 重新打开；切走 → LISTENING_SYNC_END；</li>
     *   <li>open → 重拉 /data 打开浮层；close → LISTENING_SYNC_END；</li>
     *   <li>其它监听指令 → 原样转发给浮层。</li>
     * </ul>
     */
    private void processListeningSyncMessage(TeacherPomeloManager.ChatMessage message) {
        // A listening message without a body is dropped before any state changes.
        if (message.body == null) return;
        Object actionType = message.body.get("actionType");
        Object action = message.body.get("action");
        // controlAction and the state strings default to empty, so the equals checks below need no
        // null handling.
        String controlAction = "";
        Object control = message.body.get("control");
        if (control instanceof Map) {
            Object ca = ((Map) control).get("action");
            controlAction = ca == null ? "" : ca.toString();
        }
        Object states = message.body.get("states");
        String syncScreenStatus = "";
        String activeWindow = "";
        if (states instanceof Map) {
            Object ss = ((Map) states).get("syncScreenStatus");
            syncScreenStatus = ss == null ? "" : ss.toString();
            Object w = ((Map) states).get("activeWindow");
            activeWindow = w == null ? "" : w.toString();
        }

        boolean windowControl = "windowControl".equals(actionType)
                || "windowControl".equals(action)
                || "windowControl".equals(controlAction);
        // windowControl：切回 syncScreen → 重拉 /data 重新打开；切走 → 结束浮层
        if (windowControl) {
            // Unlike isWindowControlAway, this treats an empty activeWindow as away, so a
            // listening windowControl without states ends the panel.
            if (!SYNCSCREEN.equals(activeWindow)) {
                // Resetting the in-flight and retry flags and the observed sequence lets the next
                // open start a fresh session, whose sequences may start low again.
                mListeningSyncOpen = false;
                mRefetchInFlight = false;
                mRefetchRetried = false;
                mLastObservedSequence = 0L;
                SyncScreenLog.aliLog(TAG, "listening windowControl away activeWindow=" + activeWindow
                        + " → LISTENING_SYNC_END");
                LiveDataBus.get().with("listening_sync_end", Object.class).setValue("");
            } else {
                SyncScreenLog.aliLog(TAG, "listening windowControl back to syncScreen → reopen");
                // Reopening marks the next open payload as a recovery and clears any pending
                // calibration trigger, so the /data reply takes the plain open branch instead of
                // calibration.
                mListeningSyncOpen = true;
                mListeningRecover = true;
                mRefetchPhase = null;
                mRefetchAction = "";
                mRefetchSequence = 0L;
                // liveId and the lecturer id are read from AppGlobal at call time; the lecturer id
                // is passed as the courseId argument.
                getSynScreenInfo(AppGlobal.getInstance().getmLiveInfo().liveId,
                        AppGlobal.getInstance().getmTeacherInfo().lecturerId);
            }
            return;
        }

        // 仅当消息不带 action 时才以 syncScreenStatus 判断开关
        boolean closeLike = "close".equals(action)
                || "close".equals(controlAction)
                || ("close".equals(syncScreenStatus)
                && !(action != null && !action.toString().isEmpty() || !controlAction.isEmpty()));
        // syncScreenStatus is only a fallback, used when action and control.action are both
        // missing or empty. For example, an empty action with status close gives closeLike true,
        // while action select with status close gives false, and the message is forwarded below.
        // If both flags are true, open is checked first and wins.
        boolean openLike = "open".equals(action)
                || "open".equals(controlAction)
                || ("open".equals(syncScreenStatus)
                && !(action != null && !action.toString().isEmpty() || !controlAction.isEmpty()));
        // open → 重拉 /data 打开浮层
        if (openLike) {
            // Same reset as the windowControl reopen, so the reply is sent on listening_sync_open
            // with recover true.
            mListeningSyncOpen = true;
            mListeningRecover = true;
            mRefetchPhase = null;
            mRefetchAction = "";
            mRefetchSequence = 0L;
            getSynScreenInfo(AppGlobal.getInstance().getmLiveInfo().liveId,
                    AppGlobal.getInstance().getmTeacherInfo().lecturerId);
            return;
        }
        // close → 浮层自关
        if (closeLike) {
            // Ends the session; a /data reply still on its way will find mListeningSyncOpen false
            // and be dropped.
            mListeningSyncOpen = false;
            mRefetchInFlight = false;
            mRefetchRetried = false;
            mLastObservedSequence = 0L;
            LiveDataBus.get().with("listening_sync_end", Object.class).setValue("");
            return;
        }
        // 其余监听指令原样转发给浮层，并记录已观察到的最大 sequence
        try {
            // The JSONObject map constructor converts the body, including nested maps and lists,
            // into org.json form.
            JSONObject data = new JSONObject(message.body);
            // A missing or non-numeric sequence reads as 0 and leaves mLastObservedSequence
            // unchanged; seeing 7 and then 5 keeps 7.
            long seq = data.optLong("sequence", 0L);
            if (seq > mLastObservedSequence) {
                mLastObservedSequence = seq;
            }
            LiveDataBus.get().with("listening_sync_pomelo", JSONObject.class)
                    .setValue(data);
        } catch (Exception e) {
            // A conversion error is only logged, and that message is not forwarded.
            LogUtil.d(TAG, "processListeningSyncMessage forward err " + e);
        }
    }

    /**
     * ===== 监听态屏幕监控 =====
     * 监听「重拉 /data 校准」事件，记录触发源 phase/action/sequence 后重拉 /data。
     * <p>
     * 同屏已关闭或 /data 仍在途时直接忽略该事件。
     */
    private void initListeningSyncRefetchObserver() {
        // Events carry phase, action and sequence; a null event reads as an empty phase and
        // sequence 0, which later takes the plain open branch because the phase is neither control
        // nor playback.
        mRefetchObserver = json -> {
            String phase = json == null ? "" : json.optString("phase", "");
            String action = json == null ? "" : json.optString("action", "");
            long sequence = json == null ? 0L : json.optLong("sequence", 0L);
            LogUtil.d(TAG, "LISTENING_SYNC_REFETCH phase=" + phase + " action=" + action + " seq=" + sequence);
            // Events are dropped while the panel is closed, so a refetch cannot reopen it.
            if (!mListeningSyncOpen) {
                LogUtil.d(TAG, "LISTENING_SYNC_REFETCH but sync closed, skip");
                return;
            }
            // While an earlier /data request is pending, new events are dropped rather than
            // queued, and their phase and sequence are lost until the reply clears the flag.
            if (mRefetchInFlight) {
                LogUtil.d(TAG, "LISTENING_SYNC_REFETCH but /data in-flight, skip (debounce)");
                return;
            }
            mRefetchPhase = phase;
            mRefetchAction = action;
            mRefetchSequence = sequence;
            // The retry flag is reset so that each accepted trigger gets its own single retry.
            mRefetchRetried = false;
            mListeningRecover = true;
            mRefetchInFlight = true;
            getSynScreenInfo(AppGlobal.getInstance().getmLiveInfo().liveId,
                    AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        };
        // observeForever delivers without a lifecycle owner; onCleared removes the observer.
        LiveDataBus.get().with("listening_sync_refetch", JSONObject.class)
                .observeForever(mRefetchObserver);
    }

    /**
     * 处理同屏状态控制消息
     *
     * @param action 为 open 时从服务拉取同屏数据
     */
    private void processSynScreenStateControl(String action) {
        // The fetch is only started here, and actionEvent is set right away, so observers see open
        // before synScreenModel is refreshed; any other action, including close or null, is
        // forwarded without a fetch.
        if ("open".equals(action)) {
            //从服务拉取推送信息
            getSynScreenInfo(AppGlobal.getInstance().getmLiveInfo().liveId, AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        }
        actionEvent.setValue(action);
    }

    /**
     * 处理发生改变的学生数据
     *
     * @param stuId   学生id
     * @param degree  旋转角度
     */
    private void processSynScreenSelectShow(String stuId, int degree) {
        // Looks up the first content entry whose answerId equals stuId, using TextUtils.equals so
        // that two nulls match. With no cached model, no states, no content or no match, no event
        // is sent. The StudentInfo takes name, URL and answerId from the cached model but the
        // rotation from the caller.
        LogUtil.d(TAG, "processSynScreenSelectShow stuId  " + stuId);
        if (synScreenModel == null || synScreenModel.getStates() == null) return;
        List<SynScreenStateMessage.Content> contentList = synScreenModel.getStates().getContent();
        if (contentList == null) return;
        for (int i = 0; i < contentList.size(); i++) {
            if (TextUtils.equals(contentList.get(i).getAnswerId(), stuId)) {
                StudentInfo studentInfo = new StudentInfo();
                String contentUrl = contentList.get(i).getContentUrl();
                studentInfo.name = contentList.get(i).getStuName();
                studentInfo.contentUrl = contentUrl;
                studentInfo.rotation = degree;
                studentInfo.answerId = contentList.get(i).getAnswerId();
                showEvent.setValue(studentInfo);
                break;
            }
        }
    }


    /**
     * 更新学生图片旋转信息
     *
     * @param contentUrl
     * @param degree
     */
    private void processSynScreenRotateShow(String contentUrl, int degree) {
        // Only rotation and contentUrl are filled in; name and answerId stay unset, so observers
        // have to match the image by URL.
        LogUtil.d(TAG, "processSynScreenRotateShow url  " + contentUrl + " rotation " + degree);
        StudentInfo studentInfo = new StudentInfo();
        studentInfo.rotation = degree;
        studentInfo.contentUrl = contentUrl;
        rotateEvent.setValue(studentInfo);
    }

    /**
     * 切换webView
     *
     * @param content
     */
    private void processSynScreenWindowControl(String content) {
        // switchEvent is set at once, while the graffiti channel uses postValue, which delivers
        // later on the main thread; a null content is passed through to both.
        LogUtil.d(TAG, "processSynScreenRotateShow content  " + content);
        switchEvent.setValue(content);
        LiveDataBus.get().with("ppt_graffiti_syncscreen_change_notify").postValue(content);
    }

    /**
     * 从接口获取同屏数据
     */
    public void getSynScreenInfo(String liveId, String courseId) {
        // Each call starts its own request, and each reply replaces synScreenModel. A listening
        // reply has three outcomes: it is dropped when the panel is closed, sent as calibration
        // when the trigger phase was control or playback, or sent as an open payload. Any other
        // reply refreshes the interactive init data and the shown student or photo wall.
        SyncScreenLog.trackSyncMessage();
        AnyNetWorkManager.getInstance().request(
                AnyNetWorkManager.getInstance().getApi().getSynScreenResource(liveId, courseId),
                new CustomResourceSubscriber<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            SyncScreenLog.aliLog(TAG, "同屏数据:" + response);

                            // A reply that Gson cannot map yields null and clears the refetch
                            // flags, so the next event can fetch again.
                            synScreenModel = GsonManager.getModel(SynScreenStateMessage.class, response);
                            if (synScreenModel == null) {
                                mRefetchInFlight = false;
                                mRefetchRetried = false;
                            }
                            if (synScreenModel != null) {
                                // ===== 监听态屏幕监控 =====
                                // 先分流监听态，不走互动态初始化
                                if ("listening".equals(synScreenModel.getInteractionType())) {
                                    // 同屏已关闭时，迟到的 /data 一律丢弃，不再打开浮层
                                    if (!mListeningSyncOpen) {
                                        LogUtil.d(TAG, "listening /data onResponse but sync closed (mListeningSyncOpen=false), skip OPEN");
                                        return;
                                    }
                                    // control/playback 触发的重拉：快照 sequence 小于触发事件 sequence 视为过期，
                                    // 重试一次 /data，仍过期则放弃校准；否则把快照作为校准数据发给浮层
                                    if ("control".equals(mRefetchPhase) || "playback".equals(mRefetchPhase)) {
                                        // The snapshot's sequence raises mLastObservedSequence
                                        // even when the snapshot is then judged stale.
                                        long snapSeq = synScreenModel.getSequence();
                                        if (snapSeq > mLastObservedSequence) {
                                            mLastObservedSequence = snapSeq;
                                        }
                                        // Worked case: a trigger at sequence 12 with a snapshot at
                                        // 10 is stale, so /data is fetched once more while
                                        // mRefetchInFlight stays true. If the second snapshot is
                                        // still below 12, the trigger is dropped, all refetch
                                        // state is cleared, and nothing is sent.
                                        if (snapSeq < mRefetchSequence) {
                                            if (!mRefetchRetried) {
                                                mRefetchRetried = true;
                                                LogUtil.d(TAG, "listening sync snapshot stale snapSeq=" + snapSeq
                                                        + " < errSeq=" + mRefetchSequence + ", retry /data");
                                                getSynScreenInfo(AppGlobal.getInstance().getmLiveInfo().liveId,
                                                        AppGlobal.getInstance().getmTeacherInfo().lecturerId);
                                                return;
                                            }
                                            LogUtil.d(TAG, "listening sync snapshot stale twice snapSeq=" + snapSeq
                                                    + " < errSeq=" + mRefetchSequence + ", discard calibration");
                                            mRefetchPhase = null;
                                            mRefetchAction = "";
                                            mRefetchSequence = 0L;
                                            mRefetchInFlight = false;
                                            mRefetchRetried = false;
                                            return;
                                        }
                                        JSONObject calib = new JSONObject();
                                        try {
                                            calib.put("action", mRefetchAction);
                                            // 取各来源中的最大 sequence，保证浮层侧 sequence 只前进
                                            long maxAccepted = Math.max(mRefetchSequence, Math.max(snapSeq, mLastObservedSequence));
                                            calib.put("sequence", maxAccepted);
                                            // Unlike the open payload, syncScreenData is embedded
                                            // here as a parsed object rather than the raw string;
                                            // if building fails, the error is logged and the
                                            // partly filled payload is still sent.
                                            calib.put("syncScreenData", new JSONObject(response));
                                        } catch (Exception ex) {
                                            LogUtil.d(TAG, "listening sync calibration payload err " + ex);
                                        }
                                        mRefetchPhase = null;
                                        mRefetchAction = "";
                                        mRefetchSequence = 0L;
                                        mRefetchInFlight = false;
                                        mRefetchRetried = false;
                                        // Calibration goes out on listening_sync_pomelo, the same
                                        // channel that carries forwarded live commands.
                                        LiveDataBus.get().with("listening_sync_pomelo", JSONObject.class)
                                                .setValue(calib);
                                        return;
                                    }
                                    // The open payload's sequence is the snapshot's own value, not
                                    // the maximum over the other sources.
                                    long modelSeq = synScreenModel.getSequence();
                                    if (modelSeq > mLastObservedSequence) {
                                        mLastObservedSequence = modelSeq;
                                    }
                                    // 打开浮层：携带同屏数据、是否恢复、interactionId、syncScreenId 与 sequence
                                    JSONObject payload = new JSONObject();
                                    try {
                                        // The raw response string is sent, so the receiver has to
                                        // parse it again.
                                        payload.put("syncScreenData", response);
                                        payload.put("recover", mListeningRecover);
                                        payload.put("interactionId", synScreenModel.getInteractionId());
                                        payload.put("syncScreenId", synScreenModel.getSyncScreenId());
                                        payload.put("sequence", modelSeq);
                                    } catch (Exception ex) {
                                        LogUtil.d(TAG, "listening sync open payload err " + ex);
                                    }
                                    // Consumes mListeningRecover and clears the in-flight and
                                    // retry flags, so the next refetch event is accepted.
                                    mListeningRecover = false;
                                    mRefetchPhase = null;
                                    mRefetchInFlight = false;
                                    mRefetchRetried = false;
                                    LiveDataBus.get().with("listening_sync_open", JSONObject.class)
                                            .setValue(payload);
                                    return;
                                }
                                // 互动态：保持原有初始化路径
                                synScreenInitData.setValue(SynScreenInItData.createSynScreenInitData(synScreenModel.getDoodleRoomId(), synScreenModel.getSyncScreenId()));
                            }


                            // 相册墙消息单独分发，否则刷新当前选中的学生
                            if (PhotoWallHelper.isPhotoWallMessage(synScreenModel)) {
                                // Photo wall data replaces the student view; otherwise the student
                                // stored by the last stateControl is shown with rotation 0.
                                photoWallEvent.setValue(synScreenModel.getStates().getPhotoWall());
                            } else {
                                processSynScreenSelectShow(currContentId, 0);
                            }
                        } catch (Exception e) {
                            // Any exception while handling the reply, such as a failed cast or
                            // missing states, is logged and swallowed.
                            aliyunLog("getSynScreenInfo ", "课件同屏数据 error " + Log.getStackTraceString(e));
                        }
                    }

                    @Override
                    public void onErr(Throwable e) {
                        // A network failure clears the refetch flags and sets switchEvent to an
                        // empty string, which observers of the webView switch receive.
                        aliyunLog("getSynScreenInfo ", "获取数据异常 ");
                        // ===== 监听态屏幕监控 =====
                        // /data 拉取失败：清在途标记，下次新事件方可再触发
                        mRefetchInFlight = false;
                        mRefetchRetried = false;
                        if (switchEvent != null) {
                            switchEvent.setValue("");
                        }
                    }
                }
        );
    }

    /**
     * Creates the listener only once, so repeated calls register the same instance again through
     * setSynScreenStateListener.
     */
    public void initSynScreenStateRecoverListener() {
        if (this.mISynScreenStateListener == null) {
            this.mISynScreenStateListener = new ISynScreenStateListener.SimpleSynScreenStateListener() {
                @Override
                public void onReceiveNewState(SynScreenStateMessage message) {
                    if (message == null) {
                        return;
                    }
                    LogUtil.d(TAG, "onReceiveNewState message  " + message.toString());
                    aliyunLog("initSynScreenStateRecoverListener ", "课件同屏恢复信息 " + message.toString());
                    processSynScreenRecover(message);
                }
            };
        }

        SynScreenStateRecover.getInstance().setSynScreenStateListener(mISynScreenStateListener);
    }

    /**
     * 处理最新恢复同屏消息
     *
     * @param synScreenStateMessage
     */
    private void processSynScreenRecover(SynScreenStateMessage synScreenStateMessage) {
        // The recovered message replaces the cached model and clears the stored selection, so the
        // /data reply started below calls processSynScreenSelectShow with an empty id; the
        // recovered student is shown from this message further down.
        synScreenModel = synScreenStateMessage;
        currContentId = "";

        // ===== 监听态屏幕监控 =====
        // 监听态恢复：只发监听启停信号，open 时重拉 /data。
        // activeWindow 已不在 syncScreen 时直接结束，避免把已顶到后台的监听态再唤起。
        if ("listening".equals(synScreenStateMessage.getInteractionType())) {
            // A listening state without states is ignored, and the panel flags keep their values.
            if (synScreenStateMessage.getStates() == null) return;
            String aw = synScreenStateMessage.getStates().getActiveWindow();
            // Here an empty activeWindow counts as still on syncScreen, the opposite of
            // processListeningSyncMessage.
            if (!TextUtils.isEmpty(aw) && !SYNCSCREEN.equals(aw)) {
                mListeningSyncOpen = false;
                SyncScreenLog.aliLog(TAG, "listening recover but activeWindow=" + aw + " (away) → LISTENING_SYNC_END");
                LiveDataBus.get().with("listening_sync_end", Object.class).setValue("");
                return;
            }
            String syncStatus = synScreenStateMessage.getStates().getSyncScreenStatus();
            // Only open and close act; any other status leaves the panel as it is.
            if ("open".equals(syncStatus)) {
                // 打开浮层并从 /data 拉取布局
                mListeningSyncOpen = true;
                mListeningRecover = true;
                getSynScreenInfo(AppGlobal.getInstance().getmLiveInfo().liveId, AppGlobal.getInstance().getmTeacherInfo().lecturerId);
            } else if ("close".equals(syncStatus)) {
                mListeningSyncOpen = false;
                LiveDataBus.get().with("listening_sync_end", Object.class).setValue("");
            }
            return;
        }

        if (synScreenStateMessage.getStates() == null) {
            aliyunLog("processSynScreenRecover", "synScreenStateMessage.getStates() == null return");
            return;
        }
        String status = synScreenStateMessage.getStates().getSyncScreenStatus();
        // Open emits actionEvent, starts /data and then goes on to restore the window and student;
        // close emits and stops; any other status skips actionEvent but still restores the window
        // and student.
        if ("open".equals(status)) {
            actionEvent.setValue(status);
            getSynScreenInfo(AppGlobal.getInstance().getmLiveInfo().liveId, AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        } else if ("close".equals(status)) {
            actionEvent.setValue(status);
            return;
        }
        String activeWindow = synScreenStateMessage.getStates().getActiveWindow();
        // An empty activeWindow leaves the current window unchanged.
        if (!TextUtils.isEmpty(activeWindow)) {
            switchEvent.setValue(activeWindow);
            LiveDataBus.get().with("ppt_graffiti_syncscreen_change_notify").postValue(activeWindow);
        }

        List<SynScreenStateMessage.Content> contentList = synScreenStateMessage.getStates().getContent();
        if (contentList == null) return;
        // currContentId is read from the recovered states on each pass; the first matching entry
        // is shown, and the loop stops.
        for (int i = 0; i < contentList.size(); i++) {
            String stuId = synScreenStateMessage.getStates().getCurrContentId();
            String answerId = contentList.get(i).getAnswerId();
            String name = contentList.get(i).getStuName();
            if (TextUtils.equals(stuId, answerId)) {
                StudentInfo studentInfo = new StudentInfo();
                studentInfo.name = name;
                studentInfo.contentUrl = contentList.get(i).getContentUrl();
                studentInfo.answerId = contentList.get(i).getAnswerId();
                showEvent.setValue(studentInfo);
                if (contentList.get(i).getTransform() != null) {
                    int rotation = contentList.get(i).getTransform().getRotation();
                    // A separate rotateEvent is sent only for a nonzero rotation and carries just
                    // the angle, since the showEvent above leaves rotation unset.
                    if (rotation != 0) {
                        StudentInfo studentInfoReboot = new StudentInfo();
                        studentInfoReboot.rotation = rotation;
                        rotateEvent.setValue(studentInfoReboot);
                    }
                }
                break;
            }
        }
    }

    /**
     * 解析学生id，防止类型为空
     * @param stuId
     */
    private String processStuId(Object stuId) {
        // Treats the id as a Gson Double and drops any fraction, so 1024.0 becomes "1024"; null
        // becomes an empty string.
        if (stuId == null) return "";
        return String.valueOf(((Double) stuId).intValue());
    }

    /**
     * 解析学生id
     * @param currContentId
     */
    private String processCurrContentId(Object currContentId) {
        // Uses toString, so a numeric id that Gson parsed as a Double keeps its decimal form, so
        // 1024.0 gives "1024.0"; null becomes an empty string.
        if (currContentId == null) return "";
        return currContentId.toString();
    }

    /**
     * 组装阿里云日志模型
     */
    private void aliyunLog(String subModel, String extra) {
        // Fills a log model with this class as the main module and the given sub-module and text.
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = "SynScreenViewModel";
        aliyunLogModel.subModule = subModel;
        aliyunLogModel.content = extra;
    }


}
