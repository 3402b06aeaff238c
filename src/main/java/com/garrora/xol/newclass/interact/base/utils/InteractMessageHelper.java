package com.garrora.xol.newclass.interact.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.newclass.interact.base.config.InteractWhiteConfig;
import com.garrora.xol.newclass.interact.base.manager.IInteractMessageListener;
import com.garrora.xol.newclass.interact.base.manager.IWhiteInteractEventListener;
import com.garrora.xol.newclass.interact.base.manager.InteractMessageUtil;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractLogic;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.InteractVersion;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Turns the teacher's interaction messages into interaction models and finds who shows them.
 * Listeners are registered per interaction type and version ("type_version"); a type the white
 * config lists as not shown on this screen goes to the white listener (which tells the student)
 * instead. It also acknowledges a started interaction to the server and asks the tutor channel for
 * the interaction in progress when the class is entered again (the revert message).
 */
public class InteractMessageHelper {

    public interface InteractResult {
        void onInteractResult(InteractModel interactModel);

        void onNoInteract();
    }

    private final Map<String, IInteractMessageListener> mListeners = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private InteractWhiteConfig mWhiteConfig;
    private IWhiteInteractEventListener mWhiteListener;

    public void registerInteractEventListeners(InteractVersion version, IInteractMessageListener listener) {
        if (version == null || version.type == null || listener == null) {
            return;
        }
        mListeners.put(version.format(), listener);
    }

    public void setInteractWhiteListener(InteractWhiteConfig whiteConfig, IWhiteInteractEventListener listener) {
        mWhiteConfig = whiteConfig;
        mWhiteListener = listener;
    }

    /**
     * The model of a pushed message: type from chatMessage.type, state from its module (its command
     * when the module names no state), ids from the body. Null when the type or state is unknown or
     * the body lacks the ids.
     */
    public InteractModel getInteractModel(TeacherPomeloManager.ChatMessage chatMessage) {
        if (chatMessage == null || chatMessage.body == null) {
            return null;
        }
        InteractModel model = buildModel(chatMessage.type, chatMessage.module, chatMessage.command,
                chatMessage.body, chatMessage.version);
        if (model != null) {
            model.setOnlineTraceId(chatMessage.onLineTraceId);
        }
        return model;
    }

    private static InteractModel buildModel(String type, String module, String command, Map body, String version) {
        InteractEventType eventType = InteractEventType.getInteractType(type);
        InteractEventState state = InteractEventState.getState(module);
        if (state == null) {
            state = InteractEventState.getState(command);
        }
        if (eventType == null || state == null || body == null) {
            return null;
        }
        InteractModel model = InteractLogic.getInteractModel(body);
        if (model == null || TextUtils.isEmpty(model.getActId())) {
            return null;
        }
        model.setData(body);
        model.setInteractEventType(eventType);
        model.setInteractEventState(state);
        model.setVersion(InteractMessageUtil.isNewInteract(version) ? InteractVersion.newVersion : InteractVersion.defaultVersion);
        return model;
    }

    /**
     * Who shows this interaction: the listener of its type and version, or none. A type this
     * screen doesn't show is told to the white listener, and then none handles it.
     */
    public IInteractMessageListener getInteractMessageListener(InteractModel model) {
        if (model == null || model.getInteractEventType() == null) {
            return null;
        }
        InteractEventType type = model.getInteractEventType();
        if (mWhiteConfig != null) {
            InteractEventType white = mWhiteConfig.filterInteractWhiteConfig(type.getType());
            if (white == null) {
                white = mWhiteConfig.filterQuestionInteractConfig(type.getType(), model.getData());
            }
            if (white != null) {
                if (mWhiteListener != null) {
                    mWhiteListener.onWhiteInteractEvent(mWhiteConfig.getTip(), white, model.getInteractEventState());
                }
                return null;
            }
        }
        return mListeners.get(new InteractVersion(type, model.getVersion()).format());
    }

    /**
     * Tells the server the interaction reached this student.
     */
    public void reportInteractStart(String actId) {
        if (TextUtils.isEmpty(actId)) {
            return;
        }
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().reportInteractStart(actId),
                new CustomResourceSubscriber<String>() {
                    @Override
                    public void onResponse(String s) {
                        InteractUtility.alLog("InteractMessageHelper", "reportInteractStart", actId);
                    }

                    @Override
                    public void onErr(Throwable e) {
                        InteractLog.exception("reportInteractStart " + actId + " " + e);
                    }
                });
    }

    /**
     * Asks the tutor channel for the interaction in progress. The last step of its interaction
     * list is handed on as a revert model on the main thread; without one (or on a failed request)
     * onNoInteract runs.
     */
    public void requestRevertInteractMsg(final InteractResult result) {
        AppGlobal global = AppGlobal.getInstance();
        if (global.getmTeacherInfo() == null || global.getUserInfo() == null || global.getmLiveInfo() == null) {
            InteractLog.exception("requestRevertInteractMsg no class info");
            postNoInteract(result);
            return;
        }
        JsonObject request = new JsonObject();
        request.addProperty("lecturerId", global.getmTeacherInfo().lecturerId);
        request.addProperty("tutorId", global.getmTeacherInfo().tutorId);
        request.addProperty("stuId", global.getUserInfo().stuId);
        request.addProperty("liveId", global.getmLiveInfo().liveId);
        TutorPomeloManager.getInstance().postInteractRecover(request, new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message msg) {
                final InteractModel model = msg == null ? null : parseRevert(msg.getBodyJson());
                if (model == null) {
                    postNoInteract(result);
                } else {
                    mMainHandler.post(() -> result.onInteractResult(model));
                }
            }

            @Override
            public void connectError(EPomeloConnectError err) {
                InteractLog.exception("requestRevertInteractMsg " + err);
                postNoInteract(result);
            }
        });
    }

    private void postNoInteract(final InteractResult result) {
        mMainHandler.post(result::onNoInteract);
    }

    static InteractModel parseRevert(JSONObject body) {
        JSONObject resultJson = body == null ? null : body.optJSONObject("result");
        if (resultJson == null) {
            return null;
        }
        RevertInteractMessage message = GsonUtils.parseJsonWithGson(resultJson.toString(), RevertInteractMessage.class);
        if (message == null || message.interaction == null || message.interaction.isEmpty()) {
            return null;
        }
        List<RevertInteractMessage.InteractMessage> steps = message.interaction;
        RevertInteractMessage.InteractMessage last = steps.get(steps.size() - 1);
        if (last == null) {
            return null;
        }
        Map bodyMessage = last.bodyMessage;
        if (bodyMessage == null && !TextUtils.isEmpty(last.body)) {
            bodyMessage = GsonUtils.parseJsonWithGson(last.body, Map.class);
            last.bodyMessage = bodyMessage;
        }
        InteractModel model = buildModel(last.type, last.module, last.command, bodyMessage, last.version);
        if (model == null) {
            return null;
        }
        model.setOnlineTraceId(last.online_trace_id);
        model.setRevertInteractMessage(message);
        model.setMessageSourceType(InteractModel.MESSAGE_SOURCE_TYPE_REVERT);
        return model;
    }

    public void release() {
        mListeners.clear();
        mWhiteConfig = null;
        mWhiteListener = null;
        mMainHandler.removeCallbacksAndMessages(null);
    }
}
