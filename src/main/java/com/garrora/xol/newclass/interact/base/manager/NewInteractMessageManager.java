/*
 * Turns classroom interaction messages, both live pomelo messages and a recovery snapshot fetched
 * on request, into calls on per-type interaction listeners, keeping the most recently accepted
 * interaction as shared state. Live messages go from publishPomeloData to dealEventData, which
 * drops stale or repeated ones by action id and state order, records the main state, notifies the
 * state listener, starts or cancels a finish timer and then calls publishInteractEvent. Recovery
 * goes from recoverInteract to dealRecoverEventData or dealRecoverEventNoData and ends in
 * publishRecoverEvent. A close flag keyed by action id (interactSettingState) blocks publishing
 * for an interaction the user closed until it is reopened. Timers and recovery retries run on a
 * main-looper Handler that destroy empties.
 */
package com.garrora.xol.newclass.interact.base.manager;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.global.InteractionTemplateInfo;
import com.garrora.xol.base.business.global.InteractionTemplateMapInfo;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.config.InteractWhiteConfig;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractLogic;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.InteractRevertState;
import com.garrora.xol.newclass.interact.base.model.InteractStatus;
import com.garrora.xol.newclass.interact.base.model.InteractVersion;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.model.logic.InteractEventAliLogLogic;
import com.garrora.xol.newclass.interact.base.utils.InteractLog;
import com.garrora.xol.newclass.interact.base.utils.InteractMessageHelper;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.List;
import java.util.Map;

/**
 * 互动主消息管理类
 */

public class NewInteractMessageManager implements IInteractMessageManager {
    private static final String TAG = "InteractMessageManager";

    public final static String MESSAGE_CHANNEL_LECTURE = "1";//主讲消息
    public final static String MESSAGE_CHANNEL_TUTOR = "2";//辅导消息
    public final static String MESSAGE_CHANNEL_IS_TUTOR_KEY = "online_client_tutor";//是否辅导教室的key

    /**
     * Delayed callbacks posted here (the finish task and the recovery retry) run on the main
     * thread; destroy removes all of them at once.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Most recently accepted interaction: its act id is the baseline that both live and recovered
     * messages are compared against, and null means nothing is tracked, so the next message of any
     * id is accepted without filtering.
     */
    private InteractModel mLastInteractModel;
    /**
     * Main state of the tracked interaction; dealEventData sets it from START, STOP or FINISH,
     * recovery sets it to the recovered state, and dealRecoverEventData and publishRecoverEvent
     * branch on it.
     */
    private InteractEventState mLastMainState;
    /**
     * Listener chosen by the helper for the latest model; it is replaced on every processed
     * message and read later by the asynchronous template callback.
     */
    private IInteractMessageListener mLastInteractListener;
    private IInteractStateListener mInteractStateListener;
    /**
     * Pending task that clears the interaction when its answer time plus a grace period runs out;
     * at most one is scheduled at a time.
     */
    private InteractFinishEventTask mInteractFinishTask;
    private FragmentInteractEventProxy mFragmentInteractEventProxy;
    private IHandCloseInteractListener handConfirmInteractListener;
    /**
     * Pairs an action id with a user-closed flag; set to null by destroy, which is why every use
     * is null-checked.
     */
    private InteractRevertState interactSettingState;
    /**
     * Recovery snapshot of the tracked interaction; interactIsStop reads its current-interaction
     * map and cancelRecoverInteract drops it.
     */
    private RevertInteractMessage mRevertInteractMessage;
    /**
     * Kept so a later successful recovery can cancel a pending retry.
     */
    private Runnable mRecoverRunnable;
    private final InteractMessageHelper interactMessageHelper;

    public NewInteractMessageManager() {
        InteractMessageUtil.initCheckVersion();
        interactSettingState = new InteractRevertState();
        interactMessageHelper = new InteractMessageHelper();
    }

    /**
     * 发布pomelo消息数据
     */
    @Override
    public void publishPomeloData(TeacherPomeloManager.ChatMessage chatMessage) {

        // Questionnaire messages are forwarded as their raw body on the data bus and never reach
        // the interaction pipeline.
        if (chatMessage != null && "informationCollect".equals(chatMessage.type)) {
            LiveDataBus.get().with("show_questionnaire_class", String.class).setValue(chatMessage.originalBodyStr);
            return;
        }
        // Messages that are not interactions only get the one-on-one feedback check and stop here.
        if (!InteractMessageUtil.checkMessageIsInteract(chatMessage)) {
            InteractMessageUtil.checkMessageIs1v1FeedBack(chatMessage);
            return;
        }
        //教学互动主投屏手机不显示
        if (AppGlobal.getInstance().getmDeviceType().getName().equals(DeviceType.PHONE.getName())) {
            // On phones this message type is always dropped; a toast is shown only for its START
            // state, and a parse failure (including a null model throwing on the state call) is
            // swallowed by the empty catch. Other types on phones continue normally.
            if (chatMessage != null && "oneOnOneSubjective".equals(chatMessage.type)) {
                try {
                    InteractModel interactModel = interactMessageHelper.getInteractModel(chatMessage);
                    if (interactModel.getInteractEventState() == InteractEventState.START) {
                        Toast.makeText(OnlineApplication.APPLICATION, "手机端暂不支持该互动", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                }
                return;
            }
        }
        // Every message that reaches here is an interaction for this device.
        dealEventData(chatMessage);
    }

    private void dealEventData(TeacherPomeloManager.ChatMessage chatMessage) {
        // A message the helper cannot turn into a model is logged and ignored, with no state
        // change.
        InteractModel interactModel = interactMessageHelper.getInteractModel(chatMessage);
        if (interactModel == null) {
            InteractLog.exception("dealEventData interactModel is null");
            return;
        }
        alLog("dealEventData()", "interactModel" + interactModel);
        // The listener is replaced before any filtering below, so even a message that is then
        // dropped as stale leaves its listener as the current one.
        mLastInteractListener = interactMessageHelper.getInteractMessageListener(interactModel);
        if (mLastInteractListener == null) {
            InteractLog.exception("dealEventData mLastInteractListener is null");
            return;
        }
        LogUtil.i_class("chatMessage_pomelo互动消息：interactModel------------- " + chatMessage);
        String eventType = interactModel.getInteractEventType().getType();
        // The act id must parse as a long; a non-numeric id throws out of this method.
        long actionId = Long.parseLong(interactModel.getActId());
        InteractEventState eventState = interactModel.getInteractEventState();
        // Filtering against the last accepted interaction: a lower act id is stale, a higher one
        // replaces the old interaction, and an equal one is judged by event state.
        if (mLastInteractModel != null) {
            long mLastActionId = Long.parseLong(mLastInteractModel.getActId());
            InteractEventState mLastEventState = mLastInteractModel.getInteractEventState();
            //过滤当前消息
            if (actionId < mLastActionId) {
                // An older interaction arriving after a newer one is dropped without touching
                // state.
                InteractLog.exception("dealEventData actionId:" + actionId + "mLastActionId:" + mLastActionId);
                return;
            } else if (actionId > mLastActionId) {
                // A newer act id first force-finishes the previous interaction through
                // clearInteractEvent, because some interactions never send their own end state.
                alLog("dealEventData", "filter->actionId:" + actionId + "mLastActionId:" + mLastActionId);
                //有的ppt互动没有结束状态，当收到新的互动开始状态的话，需要将上个互动结束掉。
                clearInteractEvent();
            } else {
                //结束时，任然推消息给客户端
                if (eventState != InteractEventState.ANSWER &&
                        mLastEventState != InteractEventState.ANSWER) {
                    //有的互动没有普通状态
                    if (mLastEventState != InteractEventState.NORMAL && mLastEventState != InteractEventState.PRE) {
                        //不是最新的互动事件，过滤掉。
                        if (mLastEventState != null && eventState.getId() < mLastEventState.getId()) {
                            // Same act id, with neither state ANSWER and the last state not NORMAL
                            // or PRE: an incoming state whose id is lower than the last one is out
                            // of order and dropped, so a late earlier-phase message cannot roll
                            // the interaction back.
                            String contents = "当前互动互动：" + actionId + "--" + eventState + ",上个互动：" + mLastActionId + "--" + mLastEventState;
                            InteractLog.exception("dealEventData " + contents);
                            return;
                        }
                    }
                    // A repeated START, STOP or FINISH for the same act id is dropped; a repeated
                    // NORMAL passes so the finish timer can be refreshed.
                    if ((eventState == InteractEventState.START
                            || eventState == InteractEventState.STOP
                            || eventState == InteractEventState.FINISH) && mLastEventState == eventState) {
                        String contents = "状态相同：" + actionId + "，eventState：" + eventState;
                        InteractLog.exception("dealEventData " + contents);
                        return;
                    }
                }
            }
        }
        LogUtil.i_class("pomelo互动消息：interactModel----- mLastInteractModel -------- ");
        // Accepted: this model becomes the baseline, and the main state is reset to the "INIT"
        // lookup so states other than START, STOP and FINISH leave it there.
        mLastInteractModel = interactModel;
        mLastMainState = InteractEventState.getState("INIT");

        alLog("dealEventData", "receive->actionId:" + actionId);
        // Static tracing fields are overwritten with this message's trace and act id, so later log
        // lines carry them.
        InteractEventAliLogLogic.trackId = chatMessage.onLineTraceId;
        InteractEventAliLogLogic.actId = actionId + "";

        switch (interactModel.getInteractEventState()) {
            // START marks the interaction shown and schedules the finish timer from the model's
            // act time in seconds.
            case START:
                mLastMainState = InteractEventState.START;
                if (mInteractStateListener != null) {
                    mInteractStateListener.result(new InteractStatus(true, eventType, actionId));
                }
                InteractUtility.trackInteractStart(interactModel);
                dealActionTime(interactModel.getActTime());
                break;
            case NORMAL:
                // NORMAL only reschedules an existing timer with the new act time; it never
                // creates one.
                updateActionTime(interactModel.getActTime());
                break;
            // STOP hides the interaction for most types, but the three same-screen types stay
            // shown unless the user closed them, in which case the listener is not notified at
            // all.
            case STOP:
                mLastMainState = InteractEventState.STOP;
                if (mInteractStateListener != null) {
                    if (isShowSameScreen(interactModel.getInteractEventType())) {
                        if (interactSettingState != null && !interactSettingState.isClose) {
                            mInteractStateListener.result(new InteractStatus(true, eventType, actionId));
                        }
                    } else {
                        mInteractStateListener.result(new InteractStatus(false, eventType, actionId));
                    }
                }
                InteractUtility.trackFullLink(interactModel);
                break;
            // FINISH hides it and cancels the timer, since the interaction ended on its own.
            case FINISH:
                mLastMainState = InteractEventState.FINISH;
                if (mInteractStateListener != null) {
                    mInteractStateListener.result(new InteractStatus(false, eventType, actionId));
                }
                removeFinishTask();
                InteractUtility.trackFullLink(interactModel);
                break;
        }


        // Every accepted message is published, whatever its state, after the bookkeeping above.
        publishInteractEvent(interactModel);
    }

    private void dealInteractStateListener(boolean isSelected, String eventType, long actionId) {
        if (mInteractStateListener != null) {
            mInteractStateListener.result(new InteractStatus(isSelected, eventType, actionId));
        }
    }


    /**
     * Types whose display stays up after STOP; both the live STOP branch and recovery use this to
     * decide visibility.
     */
    private boolean isShowSameScreen(InteractEventType interactEventType) {
        //投屏不一致时，要考虑是否显示。
        return interactEventType == InteractEventType.QUESTION_CHOICE ||
                interactEventType == InteractEventType.GROUP_PHOTO ||
                interactEventType == InteractEventType.COMPETITIVEANSWER;
    }


    /**
     * 关闭最后的看板
     */
    private void clearInteractEvent() {
        // Logs before the null check, so a call with nothing tracked still leaves a log line.
        alLog("clearInteractEvent()", InteractUtility.getLogString(mLastInteractModel));
        if (mLastInteractModel == null) {
            return;
        }
        //课前课后测、电子教材，保证状态消息加上
        if (mLastInteractModel.getInteractEventType() == InteractEventType.QUESTION_EXAM
                || mLastInteractModel.getInteractEventState() != InteractEventState.FINISH) {//判断和状态有关系
            // Runs when the last interaction is not already finished, and always for QUESTION_EXAM
            // even when it is. It cancels the timer, marks the model FINISH, publishes a CLEAR
            // model built from the old type and version, and reports it hidden; the model stays
            // tracked so its act id keeps filtering older messages.
            removeFinishTask();
            mLastInteractModel.setInteractEventState(InteractEventState.FINISH);
            mLastMainState = InteractEventState.FINISH;
            publishInteractEvent(InteractModel.deal(mLastInteractModel.getInteractEventType(), InteractEventState.CLEAR, null, mLastInteractModel.getVersion()));
            if (mInteractStateListener != null) {
                mInteractStateListener.result(new InteractStatus(false, mLastInteractModel.getInteractEventType().getType(), Long.parseLong(mLastInteractModel.getActId())));
            }
        }
    }

    /**
     * 发布互动消息
     */
    private void publishInteractEvent(InteractModel interactModel) {
        // The close gate below uses the tracked model's act id, not the id of the model being
        // published, so a CLEAR model is gated by the interaction it clears.
        alLog("publishInteractEvent()", InteractUtility.getOnlineTraceId(interactModel));
        // Nothing is published while no interaction is tracked, for example after
        // resetLastInteract or destroy.
        if (mLastInteractModel == null) {
            InteractLog.exception("publishInteractEvent mLastInteractModel is null");
            return;
        }
        // If the tracked id is the one the user closed, publishing stops here; a different id
        // takes over the gate and resets it to open.
        if (interactSettingState != null) {
            long actionId = Long.parseLong(mLastInteractModel.getActId());
            if (actionId == interactSettingState.mActionId) {
                if (interactSettingState.isClose) {
                    return;
                }
            } else {
                interactSettingState.mActionId = actionId;
                interactSettingState.isClose = false;
            }
        }
        // START needs its template first: delivery waits for the asynchronous lookup, and on error
        // the start is only logged and never delivered.
        if (interactModel.getInteractEventState() == InteractEventState.START) {
            // Other states are delivered synchronously in the else branch below.
            InteractLogic.getSingleTemplateInfo(interactModel.getActTempId(), new InteractLogic.TemplateInfoCall() {
                @Override
                public void onSuccess(InteractionTemplateMapInfo info) {
                    // Checked again inside the callback because the listener may have been
                    // replaced while the lookup was pending.
                    if (mLastInteractListener != null) {
                        interactModel.setTemplateMapInfo(info);
                        InteractUtility.alLog(TAG, "publishInteractEvent():onSuccess() ", InteractUtility.getOnlineTraceId(interactModel));
                        if (checkProgrammeType(interactModel)) {
                            interactMessageHelper.reportInteractStart(interactModel.getActId());
                            LogUtil.e_class("InteractMessageManagerpomelo互动消息 发布互动类型 == " + interactModel.getInteractEventType());
                            // Observers on the bus are told about the start or recovery before the
                            // listener is called.
                            LiveDataBus.get().with("live_interact_start_or_recover", InteractModel.class).postValue(interactModel);
                            mLastInteractListener.onInteractEvent(interactModel);
                        }
                    }
                }

                @Override
                public void onErr() {
                    InteractUtility.alLog(TAG, "publishInteractEvent():onErr() ", InteractUtility.getOnlineTraceId(interactModel));
                }
            });
        } else {
            if (mLastInteractListener != null) {
                mLastInteractListener.onInteractEvent(interactModel);
            }
        }
    }

    /**
     * 编程互动判断是否支持
     */
    private boolean checkProgrammeType(InteractModel interactModel) {
        // Only programming games are checked; every other type passes.
        if (interactModel.getInteractEventType() == InteractEventType.PROGRAMMING_GAME) {
            // Support is read from the task of the first question id in the fetched template, so
            // templateMapInfo must be set before this call.
            InteractionTemplateInfo.QueBodyModel bodyModel = interactModel.getTemplateMapInfo().tasks.get(interactModel.getQuestionIds().get(0));
            if (bodyModel != null) {
                List<String> supportTerminals = bodyModel.programming.supportTerminals;
                // Supported only if the terminal list contains "apad". Otherwise a toast is shown,
                // the interaction is reported hidden and the timer is cancelled, but only when a
                // state listener is set. A missing task body returns false without any notice.
                if (supportTerminals.contains("apad")) {
                    return true;
                } else {
                    Toast.makeText(OnlineApplication.APPLICATION, "当前设备暂时不能支持编程互动，请使用PC电脑端或Mac电脑端学习", Toast.LENGTH_LONG).show();
                    if (mInteractStateListener != null) {
                        mInteractStateListener.result(new InteractStatus(false, interactModel.getInteractEventType().getType(), Long.parseLong(interactModel.getActId())));
                        removeFinishTask();
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * 手动恢复互动
     *
     * @param isFirstEnter true // 进入教室时就要收起白板恢复互动
     */
    @Override
    public void recoverInteract(boolean isFirstEnter) {
        // Recovery needs the tutor pomelo connection; until it has started, the call re-posts
        // itself every 2 seconds with the same argument.
        alLog("recoverInteract", "互动开始恢复");
        if (!TutorPomeloManager.getInstance().isStarted()) {
            alLog("recoverInteract", "pomelo还没启动");
            mRecoverRunnable = () -> recoverInteract(isFirstEnter);
            mHandler.postDelayed(mRecoverRunnable, 2000); //若pomelo还没启动，则延迟2s重试
        } else {
            // Once connected, any pending retry is cancelled before requesting the snapshot, so
            // recovery is not run twice.
            mHandler.removeCallbacks(mRecoverRunnable);
            interactMessageHelper.requestRevertInteractMsg(new InteractMessageHelper.InteractResult() {
                @Override
                public void onInteractResult(InteractModel interactModel) {
                    dealRecoverEventData(interactModel, isFirstEnter);
                }

                @Override
                public void onNoInteract() {
                    dealRecoverEventNoData(isFirstEnter);
                }
            });
        }
    }

    /**
     * 投屏消失的弹框逻辑
     *
     * @param isFirstEnter true // 进入教室时就要收起白板恢复互动
     * @param isClose      true //关闭
     */
    @Override
    public void recoverInteract(boolean isFirstEnter, boolean isClose) {
        // The close flag is set for whatever action id the gate currently holds; if the recovered
        // interaction has that id and the flag is true, publishRecoverEvent shows the confirm
        // dialog instead of republishing.
        if (interactSettingState != null) {
            interactSettingState.isClose = isClose;
        }
        // Forgetting the tracked model makes the snapshot skip the stale and repeat filters in
        // dealRecoverEventData.
        mLastInteractModel = null;
        recoverInteract(isFirstEnter);
    }

    //考后测，分组》竞赛》抢答器>互动进入，自动恢复互动
    @Override
    public void recoverInteract(long actId) {
        // Local reopen with no network request: it only acts when actId is the tracked, unfinished
        // interaction and is the id the user closed; it then opens the gate and republishes from
        // stored state.
        if (checkCurrentInteract(actId) && mLastInteractModel != null && mLastInteractModel.getInteractEventState() != InteractEventState.FINISH) {
            if (interactSettingState != null && interactSettingState.mActionId == actId) {
                interactSettingState.isClose = false;
                publishRecoverEvent();
            }
        }
    }

    //补发没有互动的消息
    private void dealRecoverEventNoData(boolean isFirstEnter) {
        // With no interaction on the server, listeners collapse the display (not on first entry)
        // and the tracked interaction is force-finished.
        dispatchNoInteractEvent(isFirstEnter);
        clearInteractEvent();
    }

    //互动恢复操作
    private void dealRecoverEventData(InteractModel interactModel, boolean isFirstEnter) {
        // A snapshot whose type has no listener is ignored, with no state change.
        mLastInteractListener = interactMessageHelper.getInteractMessageListener(interactModel);
        if (mLastInteractListener == null) {
            return;
        }
        long actionId = Long.parseLong(interactModel.getActId());
        if (mLastInteractModel != null) {
            long mLastActionId = Long.parseLong(mLastInteractModel.getActId());
            // A snapshot older than the tracked interaction is stale and dropped.
            if (actionId < mLastActionId) {
                alLog("dealMainThreadRevert", "filter->actionId:" + actionId);//过滤
                return;
            } else if (actionId == mLastActionId) {
                //最后一个互动，收到结束事件
                Map downMessage = interactModel.getRevertInteractMessage().downMessage;
                // A non-empty list under FINISH, then FINISH again, in the snapshot's down
                // messages means the same interaction has already ended on the server: it is
                // cleared and the display collapsed instead of restored.
                if (downMessage != null) {
                    Map finishMap = (Map) downMessage.get("FINISH");
                    if (finishMap != null) {
                        List finishList = (List) finishMap.get("FINISH");
                        if (finishList != null && finishList.size() > 0) {
                            alLog("dealMainThreadRevert", "clearCurrent->actionId:" + actionId);
                            clearInteractEvent();
                            dispatchNoInteractEvent(isFirstEnter);
                            return;
                        }
                    }
                }
                //如果手动关闭了，不恢复互动
                if (interactSettingState != null && interactSettingState.isClose) {
                    // When the user has closed it, the repeat check below is skipped and recovery
                    // continues, so publishRecoverEvent can offer the confirm dialog.
                    alLog("dealMainThreadRevert", "new class close and recover");
                } else if (mLastMainState != null && interactModel.getInteractEventState().getId() <= mLastMainState.getId()) {
                    // The snapshot state is not ahead of the known main state, so it is treated as
                    // a repeat and dropped, except for ONLINE_PHONE and full-screen types, which
                    // are always restored.
                    if (mLastInteractModel.getInteractEventType() != InteractEventType.ONLINE_PHONE && !filterFullInteractState()) {
                        Log.d("QuestionChooseFragment", "不恢复");
                        alLog("dealMainThreadRevert", "repeat->actionId:" + actionId);//过滤
                        return;
                    }
                }
            } else {
                // A newer interaction in the snapshot force-finishes the tracked one first.
                clearInteractEvent();
                alLog("dealMainThreadRevert", "clearOld->actionId:" + actionId);
            }
        }
        // From here the snapshot becomes the tracked interaction and its state the main state.
        mLastInteractModel = interactModel;
        mLastMainState = interactModel.getInteractEventState();

        InteractEventAliLogLogic.trackId = interactModel.getOnlineTraceId();
        InteractEventAliLogLogic.actId = actionId + "";

        // A recovered START is reported as started again and shown; a recovered STOP is shown only
        // for same-screen types, and other types also collapse the display.
        if (mLastInteractModel.getInteractEventState() == InteractEventState.START) {
            interactMessageHelper.reportInteractStart(mLastInteractModel.getActId());
            InteractUtility.trackInteractStart(interactModel);
            if (mInteractStateListener != null) {
                mInteractStateListener.result(new InteractStatus(true, mLastInteractModel.getInteractEventType().getType(), Long.parseLong(mLastInteractModel.getActId())));
            }
        } else if (mLastInteractModel.getInteractEventState() == InteractEventState.STOP) {
            if (mInteractStateListener != null) {
                mInteractStateListener.result(new InteractStatus(isShowSameScreen(mLastInteractModel.getInteractEventType()), mLastInteractModel.getInteractEventType().getType(), Long.parseLong(mLastInteractModel.getActId())));
            }
            // Only types whose display ends with STOP collapse here; same-screen types keep
            // showing after STOP.
            if (!isShowSameScreen(mLastInteractModel.getInteractEventType())) {
                //同步互动结束操作
                dispatchNoInteractEvent(isFirstEnter); //各个模块同步结束的事件
            }
            InteractUtility.trackFullLink(interactModel);
        } else {
            InteractUtility.trackFullLink(interactModel);
        }
        // Stored before interactIsStop, which reads it.
        mRevertInteractMessage = interactModel.getRevertInteractMessage();
        //校验互动有没有结束
        if (interactIsStop()) {
            // An online test whose answer time has already run out is not restored; the display
            // collapses instead.
            dispatchNoInteractEvent(isFirstEnter);
            return;
        }
        // The timer is rebuilt from the snapshot before republishing, so the recovered interaction
        // still ends on time.
        revertActionTimeTask(interactModel.getRevertInteractMessage());
        publishRecoverEvent();
    }

    /**
     * Only QUESTION_ONLINE_TEST can be judged expired here; every other type returns false.
     */
    private boolean interactIsStop() {
        boolean isStop = false;
        try {
            if (mRevertInteractMessage != null && mLastInteractModel != null && mLastInteractModel.getInteractEventType() == InteractEventType.QUESTION_ONLINE_TEST) {
                Map currentInteractMap = mRevertInteractMessage.curInteraction;
                // Both times are read as Double values in milliseconds; a missing key or another
                // number type throws and is caught below, which gives false.
                long currentTimeStamp = (long) ((Double) currentInteractMap.get("timestamp")).doubleValue();
                long actStartTime = (long) ((Double) currentInteractMap.get("actStartTime")).doubleValue();
                // Answer time is a string of whole seconds; if it is absent it stays 0, so any
                // elapsed whole second counts as expired.
                String answerTime = (String) currentInteractMap.get("answerTime");
                long mAnswerTime = 0;
                if (answerTime != null) {
                    mAnswerTime = Integer.parseInt(answerTime);
                }
                // Elapsed time uses integer seconds: server timestamp 1,000,000 ms and start
                // 900,000 ms give 100 s, which is expired for answerTime "90" but not for "120";
                // 999 ms gives 0 s, which is never expired.
                if ((currentTimeStamp - actStartTime) / 1000 > mAnswerTime) {
                    isStop = true;
                }
            }
        } catch (Exception e) {
            InteractLog.exception("interactIsStop exception:" + Log.getStackTraceString(e));
            e.printStackTrace();
        }
        return isStop;
    }

    /**
     * Callers must have a tracked model, since its act id is read before any null check;
     * dealRecoverEventData sets it and recoverInteract(long) checks it.
     */
    private void publishRecoverEvent() {
        // For a closed interaction, a dialog is offered for same-screen types in any state and for
        // other types unless they are stopped; nothing is republished in either case.
        if (interactSettingState != null) {
            long actionId = Long.parseLong(mLastInteractModel.getActId());
            if (actionId == interactSettingState.mActionId) {
                if (interactSettingState.isClose) {
                    if (isShowSameScreen(mLastInteractModel.getInteractEventType())) {//投屏一样
                        dispatchConfirmOpenDialogEvent();
                    } else if (mLastInteractModel.getInteractEventState() != InteractEventState.STOP) {//投屏不一样
                        dispatchConfirmOpenDialogEvent();
                    }
                    return;
                }
            } else {
                interactSettingState.mActionId = actionId;
                interactSettingState.isClose = false;
            }
        }
        // Visibility follows the main state: START is shown, STOP is shown only for same-screen
        // types, and any other state sends no state notification.
        if (mLastMainState == InteractEventState.START) {
            if (mInteractStateListener != null)
                mInteractStateListener.result(new InteractStatus(true, mLastInteractModel.getInteractEventType().getType(), Long.parseLong(mLastInteractModel.getActId())));
        } else if (mLastMainState == InteractEventState.STOP) {
            if (isShowSameScreen(mLastInteractModel.getInteractEventType())) {//投屏一致，直接显示看板
                if (mInteractStateListener != null)
                    mInteractStateListener.result(new InteractStatus(true, mLastInteractModel.getInteractEventType().getType(), Long.parseLong(mLastInteractModel.getActId())));
            }
        }
        //补发互动事件
        if (mLastInteractListener != null && mLastInteractModel != null) {
            // The recovered model is posted on the same bus key as a live start, then handed to
            // the listener's recovery entry point instead of onInteractEvent.
            LiveDataBus.get().with("live_interact_start_or_recover", InteractModel.class).postValue(mLastInteractModel);
            mLastInteractListener.onRevertInteractMessage(mLastInteractModel);
        }
    }

    //恢复互动时，开始互动任务。
    private void revertActionTimeTask(RevertInteractMessage revertMessage) {
        // Remaining time is the snapshot's act time minus the seconds since the last interaction
        // record. For example, a record at 100,000 ms, current time 130,000 ms and an actTime of
        // 120 give 30 s elapsed and 90 s remaining.
        try {
            int size = revertMessage.interaction.size();
            // The newest record is the last one in the list; an empty list throws and is caught
            // below, leaving no timer.
            Number num = (Number) revertMessage.interaction.get(size - 1).bodyMessage.get("timestamp");
            long recordTimeStamp = 0;
            if (num != null) {
                recordTimeStamp = num.longValue();
            }
            long currentTimeStamp = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
            // A missing timestamp leaves the record time at 0, so the elapsed time is huge, the
            // result is negative and no timer starts.
            long duration = (currentTimeStamp - recordTimeStamp) / 1000;
            Map upMessage = revertMessage.ext;
            long actTime = 0;
            Map updateInteractionTime = (Map) upMessage.get("updateInteractionTime");
            if (updateInteractionTime != null) {
                Number numActTime = (Number) updateInteractionTime.get("actTime");
                if (numActTime != null) {
                    actTime = numActTime.longValue();
                }
            }
            // A missing actTime counts as 0, so the result is negative or zero and dealActionTime
            // does nothing.
            long second = actTime - duration;
            dealActionTime(second);
        } catch (Exception e) {
            InteractLog.exception("revertActionTimeTask exception:" + Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    //开始互动任务
    private void dealActionTime(long second) {
        // Exam-type interactions never get an automatic finish timer.
        if (filterInteractDelayTask()) {
            return;
        }
        // Zero or negative seconds leave any existing timer untouched.
        if (second > 0) {
            try {
                if (mLastInteractModel != null && mLastInteractModel.getInteractEventType() != null) {
                    alLog("interact_start_time", mLastInteractModel.getActId());
                }
                // A new START replaces the old timer instead of running beside it.
                if (mInteractFinishTask != null) {
                    mHandler.removeCallbacks(mInteractFinishTask);
                }
                // The start time comes from the synced server clock so later updates can measure
                // elapsed time against it.
                mInteractFinishTask = new InteractFinishEventTask(SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp(), second);
                mHandler.postDelayed(mInteractFinishTask, mInteractFinishTask.getTaskDelayTime());
            } catch (Exception e) {
                InteractLog.exception("dealActionTime exception:" + Log.getStackTraceString(e));
                e.printStackTrace();
            }
        }
    }

    //更新互动任务状态
    private void updateActionTime(long second) {
        // Only adjusts a running timer; a NORMAL message without a prior START timer has no
        // effect.
        if (mInteractFinishTask == null) {
            return;
        }
        if (filterInteractDelayTask()) {
            return;
        }
        if (second > 0) {
            try {
                if (mLastInteractModel != null && mLastInteractModel.getInteractEventType() != null) {
                    alLog("interact_update_time", mLastInteractModel.getActId());
                }
                mHandler.removeCallbacks(mInteractFinishTask);
                // The new act time is treated as the total since the task's start, not as a fresh
                // countdown.
                mInteractFinishTask.updateTaskDelayTime(second);
                mHandler.postDelayed(mInteractFinishTask, mInteractFinishTask.getTaskDelayTime());
            } catch (Exception e) {
                InteractLog.exception("updateActionTime exception:" + Log.getStackTraceString(e));
                e.printStackTrace();
            }
        }
    }

    /**
     * 过滤考前测跳提交不转移
     */
    private boolean filterInteractDelayTask() {
        // True for QUESTION_EXAM, which has both timer paths skip it and clearInteractEvent always
        // clear it.
        if (mLastInteractModel != null && mLastInteractModel.getInteractEventType() == InteractEventType.QUESTION_EXAM) {
            return true;
        }
        return false;
    }

    //取消关闭互动事件
    @Override
    public void removeInteract(long mActionId) {
        // The given id is marked closed, so later publishing for that id stops at the gate, and
        // the fragment for the tracked model's type is hidden. With nothing tracked, it only logs.
        if (mLastInteractModel != null) {
            alLog("removeInteract", mActionId + "");
            if (interactSettingState != null) {
                interactSettingState.mActionId = mActionId;
                interactSettingState.isClose = true;
            }
            if (mFragmentInteractEventProxy != null) {
                mFragmentInteractEventProxy.removeInteractFragment(mLastInteractModel.getInteractEventType());
            }
        } else {
            alLog("removeInteract", mActionId + "err");
        }
    }

    //当点击退出没有自动恢复的时候，去掉互动数据。下次进去，不恢复互动
    @Override
    public void cancelRecoverInteract(long actionId) {
        // Only the current interaction's snapshot is dropped; the next recovery overwrites the
        // field anyway.
        if (checkCurrentInteract(actionId)) {
            mRevertInteractMessage = null;
        }
    }

    //校验是否是当前互动事件
    private boolean checkCurrentInteract(long actionId) {
        // The tracked act id is parsed on every call, and with nothing tracked the result is
        // false.
        if (mLastInteractModel != null) {
            long lastActionId = Long.parseLong(mLastInteractModel.getActId());
            if (lastActionId == actionId) {
                return true;
            }
        }
        return false;
    }

    //设置互动Fragment代理
    @Override
    public void setFragmentInteractEventProxy(FragmentInteractEventProxy fragmentProxy) {
        mFragmentInteractEventProxy = fragmentProxy;
    }

    /**
     * 清除结束任务
     */
    private void removeFinishTask() {
        // Setting the field to null matters: updateActionTime treats null as "no timer" and skips
        // rescheduling.
        if (mInteractFinishTask != null) {
            mHandler.removeCallbacks(mInteractFinishTask);
            mInteractFinishTask = null;
        }
    }

    /**
     * 发送互动结束事件
     */
    private void dispatchNoInteractEvent(boolean isFirstEnter) {
        // On first entry into the classroom the listener is not told, so the display is collapsed
        // there without a prompt.
        if (handConfirmInteractListener != null) {
            //第一次不弹出对话框，主动关闭投屏
            if (!isFirstEnter)
                handConfirmInteractListener.noInteractEvent();
        }
    }

    /**
     * 发送弹出确认框的事件
     */
    private void dispatchConfirmOpenDialogEvent() {
        // The dialog shows the tracked interaction's type; with nothing tracked or no listener
        // set, nothing happens.
        if (handConfirmInteractListener != null) {
            if (mLastInteractModel != null) {
                handConfirmInteractListener.openDialog(mLastInteractModel.getInteractEventType());
            }
        }
    }

    //断线没有互动，收起投屏，弹出确认框
    @Override
    public void setHandConfirmRecoverInteractListener(IHandCloseInteractListener handConfirmRecoverInteractListener) {
        this.handConfirmInteractListener = handConfirmRecoverInteractListener;
    }

    //设置互动状态监听
    @Override
    public void setInteractStateListener(IInteractStateListener interactStateListener) {
        this.mInteractStateListener = interactStateListener;
    }

    @Override
    public void resetLastInteract() {
        // Without a tracked model the next live message of any id is accepted without filtering
        // and without finishing the previous interaction.
        mLastInteractModel = null;
    }

    //判断互动类型是否为全屏互动
    private boolean filterFullInteractState() {
        // A type check wrapper; it gives false when nothing is tracked or the type is null.
        if (mLastInteractModel != null && mLastInteractModel.getInteractEventType() != null) {
            return InteractEventType.isFullInteractState(mLastInteractModel.getInteractEventType());
        }
        return false;
    }

    /**
     * Implemented by the classroom screen: openDialog offers to reopen a closed interaction, and
     * noInteractEvent collapses the display.
     */
    public interface IHandCloseInteractListener {
        void openDialog(InteractEventType interactEventType); //确认投屏

        void noInteractEvent(); //收起投屏
    }

    public interface FragmentInteractEventProxy {
        /**
         * 隐藏互动事件的对应的可视Fragment
         */
        void removeInteractFragment(InteractEventType interactEventType);

    }

    /**
     * An inner class so that run reads the outer class's current tracked model, whatever
     * interaction that is by the time the task fires.
     */
    public class InteractFinishEventTask implements Runnable {
        private long mTaskStartTime;
        private long mTaskDelayTime;

        private InteractFinishEventTask(long taskStartTime, long taskDelayMillsSecondTime) {
            mTaskStartTime = taskStartTime;
            // Act times arrive in seconds and are stored in milliseconds.
            mTaskDelayTime = taskDelayMillsSecondTime * 1000;
        }

        //更新互动任务延时
        private void updateTaskDelayTime(long newTaskDelayMillsSecondTime) {
            // New total minus time already spent since the task started. For example, a task
            // started at 0 ms and updated at 20,000 ms with 90 s gives 90,000 − 20,000 = 70,000
            // ms.
            mTaskDelayTime = newTaskDelayMillsSecondTime * 1000 - (
                    SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() - mTaskStartTime);
        }

        //获取延时时间，额外延后15秒
        private long getTaskDelayTime() {
            // A 15 s grace period is added, so 70,000 ms becomes 85,000 ms; a negative remaining
            // time returns 0 without the grace period, so the task runs at once.
            return mTaskDelayTime >= 0 ? mTaskDelayTime + 15 * 1000 : 0;
        }

        @Override
        public void run() {
            // Clears whatever is tracked at run time; clearInteractEvent skips it if that
            // interaction is already finished.
            if (mLastInteractModel != null) {
                alLog("interact_finish_time", mLastInteractModel.getActId());
                clearInteractEvent();
            }
        }
    }

    public interface IInteractStateListener {
        void result(InteractStatus interactStatus);
    }

    @Override
    public void destroy() {
        // Removing every callback also cancels a pending recovery retry, not just the finish task.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mInteractFinishTask = null;
        }
        if (interactMessageHelper != null) {
            interactMessageHelper.release();
        }
        // After this, publishing and recovery see no tracked model and no close gate until new
        // messages arrive.
        mLastInteractModel = null;
        interactSettingState = null;
        mRevertInteractMessage = null;
    }

    @Override
    public void setInteractWhiteListener(InteractWhiteConfig whiteListener, IWhiteInteractEventListener mCustomWhiteListener) {
        interactMessageHelper.setInteractWhiteListener(whiteListener, mCustomWhiteListener);
    }

    /**
     * 新增互动过程中，只用注册互动事件
     */
    @Override
    public void registerInteractEventListeners(InteractVersion version, IInteractMessageListener[] iInteractMessageListener) {
        //当多个版本的互动类共同生产时
        if (iInteractMessageListener != null && iInteractMessageListener.length > 0) {
            // Only the first listener in the array is registered; the rest are ignored, and a null
            // or empty array registers nothing.
            interactMessageHelper.registerInteractEventListeners(version, iInteractMessageListener[0]);
        }
    }

    private void alLog(String method, String message) {
        InteractUtility.alLog(TAG, method, message);
    }
}
