/*
 * Receives lecturer and tutor Pomelo channel events and forwards chat messages, kicks, reconnects
 * and connection state to the IChannelDispatchPomeloAction given at creation. registerPomelo
 * builds two observers and one shared intercept filter, installs the filter on both managers, adds
 * the observers, and sets a class-state recovery listener. Each observer tags the message body
 * with its source client and sets channelType to "2" before forwarding. Connection-state changes
 * are posted to the main looper through one Handler. release removes the observers, clears the
 * filters, dismisses all three managers and drops pending posts, so registerPomelo is expected to
 * run before it.
 */
package com.garrora.xol.newclass.newclassroom.channeldispatch.pomelodispatch;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.pomelo.ILecturePomeloManagerCallback;
import com.garrora.xol.base.business.pomelo.ITeacherPomeloInterceptMessage;
import com.garrora.xol.base.business.pomelo.ITutorPomeloManagerCallback;
import com.garrora.xol.base.business.pomelo.LecturerPomeloManager;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorSoloPomeloManager;
import com.garrora.xol.base.business.templatedata.TemplateDataManager;
import com.garrora.xol.newclass.online.base.ClassStateRecover;
import com.garrora.xol.newclass.online.functionlist.WhiteListManager;

import java.util.Map;

import org.json.JSONObject;

public class ChannelPomeloDispatchManager implements IChannelPomeloDispatch<TeacherPomeloManager.ChatMessage> {

    /**
     * Main module name for every log line written here, so these logs group under "ClassPresenter"
     * rather than under this class's name.
     */
    private static final String TAG = "ClassPresenter";

    private IChannelDispatchPomeloAction dispatchPomeloAction;
    private ITutorPomeloManagerCallback mTutorPomeloManagerCallback;
    private ILecturePomeloManagerCallback mLecturePomeloManagerCallback;
    private ITeacherPomeloInterceptMessage mTeacherPomeloInterceptMessage;
    /**
     * Maps a parent-type string to its handler; it is filled through registerDispatchPomeloAction.
     */
    private BuildActionData<String, IActionMessage> buildActionData;

    /**
     * Bound to the main looper, so a connection state reported on any thread reaches the sink on
     * the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The constructor is private, so instances come only from here.
     */
    public static IChannelPomeloDispatch<TeacherPomeloManager.ChatMessage> createDispatchPomelo(IChannelDispatchPomeloAction model) {
        return new ChannelPomeloDispatchManager(model);
    }

    private ChannelPomeloDispatchManager(IChannelDispatchPomeloAction dispatchPomeloAction) {
        this.dispatchPomeloAction = dispatchPomeloAction;
        buildActionData = new BuildActionData<>();
    }

    @Override
    public void registerPomelo() {

        // Logs every registration call, including repeated ones.
        AliyunLogManager.logger().addMainModule(TAG).addSubModule("registerPomelo").log();

        // Built once and reused, so a second registerPomelo passes the same instances to
        // addObserver and setTeacherPomeloInterceptMessage.
        if (mLecturePomeloManagerCallback == null) {
            // Only kick and chat do anything on the lecturer channel, so the connection state the
            // sink sees comes from the tutor channel alone.
            mLecturePomeloManagerCallback = new ILecturePomeloManagerCallback() {
                @Override
                public void connectClosePomelo() {

                }

                @Override
                public void closeGatePomelo() {

                }

                @Override
                public void connectErrorPomelo() {

                }

                @Override
                public void gateErrorPomelo() {

                }

                @Override
                public void getPomeloMessage(JSONObject data) {

                }

                @Override
                public void kickPomelo() {
                    // A lecturer-channel kick tears down all three managers before the sink is
                    // told, so actionKickMessage runs after the connections are dismissed.
                    TutorPomeloManager.getInstance().dismissPomelo();
                    LecturerPomeloManager.getInstance().dismissPomelo();
                    TutorSoloPomeloManager.getInstance().dismissPomelo();
                    if (dispatchPomeloAction != null) {
                        dispatchPomeloAction.actionKickMessage();
                    }
                }

                @Override
                public void haveChatMessage(TeacherPomeloManager.ChatMessage message) {

                    // Messages without a type are dropped here, while the tutor observer drops
                    // only null messages.
                    if (message == null || message.type == null) {
                        return;
                    }

                    // Lecturer messages carry "online_client_tutor" = "1" and tutor messages carry
                    // "2", which lets handlers tell the two channels apart; a null body is
                    // forwarded untagged.
                    if (message.body != null) {
                        // 添加聊天消息是否来自辅导老师client
                        message.body.put("online_client_tutor", "1");
                    }

                    if (dispatchPomeloAction != null) {
                        // Both observers overwrite channelType with "2" before forwarding.
                        message.channelType = "2";
                        dispatchPomeloAction.actionPomeloMessage(message);
                    }
                }
            };
        }

        if (mTutorPomeloManagerCallback == null) {
            mTutorPomeloManagerCallback = new ITutorPomeloManagerCallback() {
                @Override
                public void getPomeloMessage(JSONObject data) {
                    // The connected state is queued on the main thread, but actionReconnectMessage
                    // runs at once on the caller's thread, so the sink can see the reconnect
                    // before the connected state.
                    setPomeloStateInMain(true);
                    if (dispatchPomeloAction != null) {
                        dispatchPomeloAction.actionReconnectMessage();
                    }
                }

                @Override
                public void connectClosePomelo() {
                    setPomeloStateInMain(false);
                }

                @Override
                public void closeGatePomelo() {
                    setPomeloStateInMain(false);
                }

                @Override
                public void connectErrorPomelo() {
                    setPomeloStateInMain(false);
                }

                @Override
                public void gateErrorPomelo() {
                    setPomeloStateInMain(false);
                }

                @Override
                public void haveChatMessage(TeacherPomeloManager.ChatMessage message) {

                    if (message == null) {
                        return;
                    }

                    if (message.body != null) {
                        // 添加聊天消息是否来自辅导老师client
                        message.body.put("online_client_choose", true);
                        message.body.put("online_client_tutor", "2");
                    }

                    if (dispatchPomeloAction != null) {
                        message.channelType = "2";
                        dispatchPomeloAction.actionPomeloMessage(message);
                    }
                }

                @Override
                public void kickPomelo() {
                    // Unlike the lecturer kick, this only marks the channel disconnected: nothing
                    // is dismissed and actionKickMessage is not called.
                    setPomeloStateInMain(false);
                }
            };
        }

        if (mTeacherPomeloInterceptMessage == null) {
            // Returns true only when parentType is "basic" and the whitelist accepts the child
            // type, e.g. parentType "basic" with a whitelisted type gives true and a log line
            // "interaction:basic"; any other parent type gives false.
            mTeacherPomeloInterceptMessage = (type) -> {
                boolean isIntercept = TextUtils.equals("basic", type.parentType);

                //拦截消息丢于白名单检测
                if (isIntercept) {
                    isIntercept = WhiteListManager.getInstance().dealBasicWhiteList(type.type);
                    if (isIntercept) {
                        AliyunLogManager.logger().addMainModule(TAG).addSubModule("interaction:" + type.parentType).log();
                    }
                }
                return isIntercept;
            };
        }


        // The same filter goes to the lecturer and tutor managers; the solo manager gets none.
        LecturerPomeloManager.getInstance().setTeacherPomeloInterceptMessage(mTeacherPomeloInterceptMessage);
        TutorPomeloManager.getInstance().setTeacherPomeloInterceptMessage(mTeacherPomeloInterceptMessage);

        LecturerPomeloManager.getInstance().addObserver(mLecturePomeloManagerCallback);
        TutorPomeloManager.getInstance().addObserver(mTutorPomeloManagerCallback);

        registerClassStateRecoverListener();

    }

    /**
     * Posts rather than calling directly, so the sink always gets the state on the main thread,
     * and release can drop updates that have not run yet.
     */
    private void setPomeloStateInMain(boolean state) {
        handler.post(() -> dispatchPomeloAction.actionPomeloConnectState(state));
    }

    /**
     * 课堂状态恢复监听
     */
    private void registerClassStateRecoverListener() {
        // The trace id is only logged and passed on, and recovery runs even when it cannot be
        // read: if getCommonUpdate() returns null the NullPointerException is caught and
        // recoverUpdateTemplateData gets "".
        ClassStateRecover.getInstance().setClassStateListener((classStateMessage, isRequestEnd) -> {
            String onlineTraceId = "";
            try {
                onlineTraceId = classStateMessage.getCommonUpdate().getOnline_trace_id();
                AliyunLogManager.logger().addMainModule(TAG).addSubModule("ClassStateRecoverListener").addObjContent(onlineTraceId).log();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            //课堂状态迁移逻辑
            TemplateDataManager.getInstance().recoverUpdateTemplateData(onlineTraceId);
        });
    }

    @Override
    public void release() {
        // If registerPomelo never ran, the observers are null and removal is skipped, but the
        // filters are still cleared and the managers still dismissed.
        if (mLecturePomeloManagerCallback != null) {
            LecturerPomeloManager.getInstance().removeObserve(mLecturePomeloManagerCallback);
        }

        if (mTutorPomeloManagerCallback != null) {
            TutorPomeloManager.getInstance().removeObserve(mTutorPomeloManagerCallback);
        }

        TutorPomeloManager.getInstance().setTeacherPomeloInterceptMessage(null);
        LecturerPomeloManager.getInstance().setTeacherPomeloInterceptMessage(null);

        // Dismisses the solo manager as well, though registerPomelo never registers anything on
        // it.
        TutorPomeloManager.getInstance().dismissPomelo();
        LecturerPomeloManager.getInstance().dismissPomelo();
        TutorSoloPomeloManager.getInstance().dismissPomelo();

        // A null token removes every pending post, so no connection-state update reaches the sink
        // after release.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Puts a do-nothing handler under each parent-type constant; register returns the builder,
     * which lets the calls chain.
     */
    private void registerDispatchPomeloAction() {
        buildActionData
                .register(TEACHER_STAND_MODE, (message -> {

                }))
                .register(TEACHER_LIVE_START, (message -> {

                }))
                .register(DIRECT_POINT, (message -> {

                }))
                .register(CLASS_SETTLEMENT, (message -> {

                }))
                .register(INTERACT_PARENT, (message -> {

                }))
                .register(DEFAULT_TYPE, (message -> {

                }));
    }

    /**
     * Handler for the messages of one parent type.
     */
    interface IActionMessage {
        void actionMessage(TeacherPomeloManager.ChatMessage message);
    }

    /**
     * Registry over an ArrayMap; keys are compared with equals, so the string constants work as
     * keys.
     */
    static class BuildActionData<K, V> {
        private Map<K, V> actionMap = new ArrayMap<>();

        public BuildActionData() {
        }

        /**
         * 外部通过这个方法存数据，最终保存在map中
         */
        BuildActionData<K, V> register(K key, V value) {
            if (actionMap != null) {
                // Registering an existing key replaces the earlier value.
                actionMap.put(key, value);
            }
            return this;
        }

        /**
         * 外部通过get获取数据
         */
        V getAction(K key) {
            if (actionMap != null) {
                // Returns null for a key that was never registered.
                return actionMap.get(key);
            }
            return null;
        }

    }
}
