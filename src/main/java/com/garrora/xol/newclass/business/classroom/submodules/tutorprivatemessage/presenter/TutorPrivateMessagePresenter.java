/*
 * Runs the private chat between a student and a tutor: it sends text and voice messages, takes
 * incoming chat and voice-identify pushes from the message channel, plays voice clips one at a
 * time, and pages through history. start must run before any other call, because it creates the
 * handler, the task map, the voice map and both listeners. Each outgoing message gets a
 * MsgChangeTask, stored by message id and posted on the handler; unless a server reply removes it
 * first, the task marks the message loading and later failed. A voice message is sent either when
 * its upload callback raises its sync count to two, or when an identify push resolves it through
 * the trace-id map. detachView unregisters the push listener and drops every pending task.
 */
package com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.presenter;

import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassStatusAndConf;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.ServerConfig;
import com.garrora.xol.base.business.global.TeacherInfo;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.mvp.Presenter.BasePresenter;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.utility.IDGeneratorUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.model.HistoryMessageModel;
import com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.model.logics.TutorAskHelpMessageLogics;
import com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.model.logics.TutorMessageHistoryLogics;
import com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.model.logics.TutorMessageReceiveDealLogic;
import com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.model.logics.TutorMessageReceiveListenerLogic;
import com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.model.logics.TutorMessageVoiceIdentifyLogic;
import com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.model.logics.TutorSendMessageLogic;
import com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.view.ITutorPrivateMessageFragment;
import com.garrora.xol.newclass.online.recorder.recording.VoiceManager;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.ChatVoiceMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IVoiceMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.NormalMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;
import com.garrora.xol.newclass.online.ui.record.PermissionVoiceManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TutorPrivateMessagePresenter extends BasePresenter<ITutorPrivateMessageFragment> implements ITutorPrivateMessagePresenter {
    /**
     * Delay in milliseconds before a fresh message is shown as loading; resends use zero instead.
     */
    private static final int SEND_TIME_DELAY = 1000;
    /**
     * How long a loading message may wait for a reply before its task marks it failed.
     */
    private static final int SEND_TIME_OUT = 30 * 1000;
    private static final int PAGE_NUM = 20;
    /**
     * Paging token returned by each history load and passed into the next one; start resets it to
     * empty so the first page is fetched again.
     */
    private String token = "";
    /**
     * Gate checked by playVoice only; stopPlayVoice and onPlayStop still work while it is false.
     */
    private boolean allowPlay = true;
    /**
     * Pending status tasks by message id; sendTextMessage and refreshStatusTask always remove the
     * old entry first, so an id holds at most one task.
     */
    private Map<String, MsgChangeTask> mMsgTaskMap;
    /**
     * Voice bundles by trace id, filled before each upload so that identify pushes can find the
     * bundle they belong to.
     */
    private ArrayMap<String, ChatVoiceMessageBundle> mVoiceMessageBundle;
    private Handler mHandler;
    private VoiceManager mVoiceManager;
    /**
     * Clip currently or last played, compared by reference in playVoice; null until the first
     * play.
     */
    private ChatVoiceMessageBundle mChatVoiceMessageBundle;
    private TutorMessageReceiveListenerLogic mTutorMessageReceiveListenerLogic;

    public TutorPrivateMessagePresenter() {
    }

    @Override
    public void start() {
        AliyunLogManager.logger().addMainModule("TutorPrivateMessagePresenter").addSubModule("start").addContent("").log();
        token = "";
        // Each start builds new objects, so any task or state from an earlier start is not carried
        // over.
        mVoiceManager = new PermissionVoiceManager();
        mMsgTaskMap = new HashMap<>();
        mVoiceMessageBundle = new ArrayMap<>();
        mHandler = new Handler();
        registerPomeolo();
        initListener();
    }

    private void registerPomeolo() {
        mTutorMessageReceiveListenerLogic = new TutorMessageReceiveListenerLogic();
        // Pushes without a type or a body are dropped, and types other than the two handled ones
        // fall through the switch with no effect.
        mTutorMessageReceiveListenerLogic.registerMessagePomeloCallBack(message -> {
            String type = message.type;
            Map body = message.body;
            if (type == null || body == null) {
                return;
            }
            switch (type) {
                case "message":
                    IMessageBundle receiveMessageBundle = TutorMessageReceiveDealLogic.dealTutorMessage(message);
                    if (receiveMessageBundle != null) {
                        getView().onMessageReceive(receiveMessageBundle);
                    }
                    break;
                case "IDENTIFY":
                    // An identify result needs a non-empty actId, which is the key handed to
                    // dealVoiceIdentify together with the trace-id map.
                    if (message.body == null || TextUtils.isEmpty((String) message.body.get("actId"))) {
                        return;
                    }
                    // A null result means there is nothing to send yet, so only a resolved bundle
                    // goes out.
                    ChatVoiceMessageBundle chatVoiceMessageBundle = TutorMessageVoiceIdentifyLogic.dealVoiceIdentify((String) message.body.get("actId"), body, mVoiceMessageBundle);
                    if (chatVoiceMessageBundle != null) {
                        sendVoiceMessageLogic(chatVoiceMessageBundle);
                    }
                    break;
            }
        });
    }

    private void initListener() {
        // Fires when playback ends by itself or is stopped; a clip still marked PLAY is set back
        // to IDLE, and the view is refreshed either way.
        mVoiceManager.setVoiceListener(new VoiceManager.VoiceListener() {
            @Override
            public void onPlayStop() {
                super.onPlayStop();
                if (mChatVoiceMessageBundle != null) {
                    if (mChatVoiceMessageBundle.getPlayStatus() == IVoiceMessageBundle.PlayStatus.PLAY) {
                        mChatVoiceMessageBundle.setPlayStatus(IVoiceMessageBundle.PlayStatus.IDLE);
                    }
                    getView().onPlayStateUpdate(mChatVoiceMessageBundle);
                }
            }
        });
    }

    /*
     * 播放逻辑
     * @param chatVoiceMessageBundle
     */
    @Override
    public void playVoice(ChatVoiceMessageBundle chatVoiceMessageBundle) {
        // Three cases by reference: first play starts the clip; tapping the playing clip stops it
        // and tapping it again restarts it; tapping another clip stops and idles the old one
        // before playing the new one.
        AliyunLogManager.logger().addMainModule("TutorPrivateMessagePresenter").addSubModule("playVoice").addObjContent(chatVoiceMessageBundle).log();
        if (!allowPlay) {
            return;
        }
        if (mChatVoiceMessageBundle == null) {
            mChatVoiceMessageBundle = chatVoiceMessageBundle;
            mChatVoiceMessageBundle.setPlayStatus(IVoiceMessageBundle.PlayStatus.PLAY);
            mVoiceManager.startPlayAudio(chatVoiceMessageBundle.getUrl());
            getView().onPlayStateUpdate(chatVoiceMessageBundle);
        } else if (mChatVoiceMessageBundle == chatVoiceMessageBundle) {
            if (mChatVoiceMessageBundle.getPlayStatus() == IVoiceMessageBundle.PlayStatus.PLAY) {
                mChatVoiceMessageBundle.setPlayStatus(IVoiceMessageBundle.PlayStatus.IDLE);
                mVoiceManager.stopPlayAudio();
                getView().onPlayStateUpdate(chatVoiceMessageBundle);
            } else {
                mVoiceManager.startPlayAudio(mChatVoiceMessageBundle.getUrl());
                mChatVoiceMessageBundle.setPlayStatus(IVoiceMessageBundle.PlayStatus.PLAY);
                getView().onPlayStateUpdate(chatVoiceMessageBundle);
            }
        } else if (mChatVoiceMessageBundle != chatVoiceMessageBundle) {
            mVoiceManager.stopPlayAudio();
            mChatVoiceMessageBundle.setPlayStatus(IVoiceMessageBundle.PlayStatus.IDLE);
            mChatVoiceMessageBundle = chatVoiceMessageBundle;
            mChatVoiceMessageBundle.setPlayStatus(IVoiceMessageBundle.PlayStatus.PLAY);
            mVoiceManager.startPlayAudio(chatVoiceMessageBundle.getUrl());
            getView().onPlayStateUpdate(chatVoiceMessageBundle);
        }

    }

    @Override
    public void dealSendMessageResult(IMessageBundle iMessageBundle, boolean netResult) {
        if (iMessageBundle != null) {
            if (iMessageBundle.getMessageType() == MESSAGEBOXTYP.MESSAGEBOXTYPE_ASK_HELP) {
                if (netResult) {
                    //求助成功，上传一起询问信息
                    recordAskHelpMessage();
                    ServerConfig.ClassConfig.AskHelpInfoConfig askHelpInfo = getServerConfigAskHelpInfo();
                    // A server-configured toast wins when present and non-empty; otherwise the
                    // built-in text is shown.
                    String toast = (askHelpInfo != null && !TextUtils.isEmpty(askHelpInfo.toast)) ? askHelpInfo.toast : "助教老师正在赶来";
                    Toasty.showToast(OnlineApplication.APPLICATION, toast);
                } else {
                    ServerConfig.ClassConfig.AskHelpInfoConfig askHelpInfo = getServerConfigAskHelpInfo();
                    String toast = (askHelpInfo != null && !TextUtils.isEmpty(askHelpInfo.failToast)) ? askHelpInfo.failToast : "助教老师无法收到求助，过会儿再试吧～";
                    Toasty.showToast(OnlineApplication.APPLICATION, toast);
                }
            }
        }
    }

    /**
     * Null-safe lookup: returns null when the server config or its class config is missing, and
     * callers then fall back to built-in toast text.
     */
    private ServerConfig.ClassConfig.AskHelpInfoConfig getServerConfigAskHelpInfo() {
        ServerConfig.ClassConfig.AskHelpInfoConfig askHelpInfo = null;
        if (AppGlobal.getInstance().getServerConfig() != null && AppGlobal.getInstance().getServerConfig().mClassConfig != null) {
            askHelpInfo = AppGlobal.getInstance().getServerConfig().mClassConfig.askHelpInfo;
        }
        return askHelpInfo;
    }

    /**
     * 上传助教问询信息
     */
    private void recordAskHelpMessage() {
        // liveId
        String lectureId = "";
        // Each id falls back to an empty string when its global info is absent, so the record is
        // still sent with whatever is known.
        if (AppGlobal.getInstance().getmLiveInfo() != null) {
            lectureId = AppGlobal.getInstance().getmLiveInfo().liveId;
        }
        // stuId
        String stuId = "";
        if (AppGlobal.getInstance().getUserInfo() != null) {
            stuId = String.valueOf(AppGlobal.getInstance().getUserInfo().stuId);
        }
        // lecturerId
        String lecturerId = "";
        if (AppGlobal.getInstance().getmTeacherInfo() != null) {
            lecturerId = AppGlobal.getInstance().getmTeacherInfo().lecturerId;
        }
        TutorAskHelpMessageLogics.recordAskHelpMessage(lectureId, stuId, lecturerId);
    }

    /*
     * 发送消息逻辑
     */
    @Override
    public void sendTextMessage(IMessageBundle sendMessage) {
        AliyunLogManager.logger().addMainModule("TutorPrivateMessagePresenter").addSubModule("sendTextMessage").addObjContent(sendMessage).log();
        // The cast requires a NormalMessageBundle; any other bundle type throws ClassCastException
        // here.
        NormalMessageBundle textMessageBundle = (NormalMessageBundle) sendMessage;
        // A bundle tagged resend gets zero delay, so a retried message shows as loading at once
        // instead of after one second.
        boolean isResend = TextUtils.equals(textMessageBundle.getTag(), "resend");
        // Dropping any earlier task for this id keeps an old timeout from failing the new attempt.
        removeTask(sendMessage.getMessageId());
        MsgChangeTask msgChangeTask = new MsgChangeTask(sendMessage);
        mMsgTaskMap.put(sendMessage.getMessageId(), msgChangeTask);
        int delayTime = isResend ? 0 : SEND_TIME_DELAY;
        mHandler.postDelayed(msgChangeTask, delayTime);
        // connectError is empty for text, so a text message that cannot reach the server fails
        // only through its timeout task.
        TutorSendMessageLogic.sendTextMessage(textMessageBundle, new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message message) {
                dealCallBackMessage(message);
            }

            @Override
            public void connectError(EPomeloConnectError error) {
            }
        });
    }

    /*
     * 处理发送回来的消息
     * @param message
     */
    private void dealCallBackMessage(PomeloMessage.Message message) {
        // Accepts only onChat replies whose clientMsgId matches a pending task. Code 200 removes
        // the task and marks success, and any other code except 501 removes it and marks failure.
        // On 501 a system note about sensitive words is shown, but the task stays, so the original
        // message still times out. A reply without code throws before the id check; that and every
        // other parse error are caught and printed.
        try {
            JSONObject jsonObject = message.getBodyJson();
            if (!TextUtils.equals("onChat", jsonObject.getString("route"))) {
                return;
            }
            int code = jsonObject.getInt("code");
            if (!jsonObject.has("clientMsgId")) {
                return;
            }
            String id = jsonObject.getString("clientMsgId");
            MsgChangeTask task = mMsgTaskMap.get(id);
            if (task == null) {
                return;
            }
            IMessageBundle msg = task.msg;
            // Example: a reply with code 200 and clientMsgId m1 removes m1's task, so the pending
            // timeout never fires and the bundle turns successful.
            if (code == 200) {
                removeTask(id);
                msg.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS);
                getView().onMessageSuccess(msg);
            } else if (code == 501) {
                getView().onMessageSuccess(TutorSendMessageLogic.getSystemMessageBundle("您的文字中含有敏感词"));
            } else {
                removeTask(id);
                msg.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_FAIL);
                getView().onMessageErr(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
   * 语音发送逻辑
   * @param sendMessage
   */
    @Override
    public void sendVoiceMessage(final ChatVoiceMessageBundle sendMessage) {
        AliyunLogManager.logger().addMainModule("TutorPrivateMessagePresenter").addSubModule("sendVoiceMessage").addObjContent(sendMessage).log();
        // Resend is judged from the tag before the bundle is changed further.
        boolean isResend = TextUtils.equals(sendMessage.getTag(), "resend");
        // A count below two means upload and identify are not both done, so the whole process
        // restarts with a new trace id, a fresh map entry and a count of zero; a bundle already at
        // two, such as a resent one, skips the upload and is sent directly.
        if (sendMessage.getSyncCount() < 2) {
            sendMessage.setTraceId(IDGeneratorUtil.getUniqueId());
            mVoiceMessageBundle.put(sendMessage.getTraceId(), sendMessage);
            sendMessage.setmSyncCount(0);
            TutorSendMessageLogic.uploadWav(sendMessage.getTraceId(), "ch", new File(sendMessage.getLocalPath()), new TutorSendMessageLogic.IUploadWavCallback() {
                @Override
                public void uploadSucc(String wavUrl) {
                    sendMessage.setmUrl(wavUrl);
                    sendMessage.setmSyncCount(sendMessage.getSyncCount() + 1);
                    // Each successful upload adds one to the count, and the message is sent only
                    // when the count reaches two.
                    if (sendMessage.getSyncCount() >= 2) {
                        TutorPrivateMessagePresenter.this.sendVoiceMessageLogic(sendMessage);
                    }
                }

                @Override
                public void uploadFail() {
                    // A failure after the task was already removed, by a reply or a timeout, is
                    // ignored, so the view is not told twice.
                    MsgChangeTask task = mMsgTaskMap.get(sendMessage.getMessageId());
                    if (task == null) {
                        return;
                    }
                    mHandler.removeCallbacks(task);
                    mMsgTaskMap.remove(sendMessage.getMessageId());
                    sendMessage.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_FAIL);
                    getView().onMessageTimeout(sendMessage);
                }
            });
        } else {
            sendVoiceMessageLogic(sendMessage);
        }
        // The status task is refreshed for both paths, so every voice send gets a new loading and
        // timeout cycle.
        refreshStatusTask(sendMessage, isResend ? 0 : SEND_TIME_DELAY);
    }

    /*
     * 添加或者刷新task
     */
    private void refreshStatusTask(ChatVoiceMessageBundle sendMessage, int delay) {
        // Same replace-then-post pattern as sendTextMessage, so one id never has two tasks
        // running.
        removeTask(sendMessage.getMessageId());
        MsgChangeTask msgChangeTask = new MsgChangeTask(sendMessage);
        mMsgTaskMap.put(sendMessage.getMessageId(), msgChangeTask);
        mHandler.postDelayed(msgChangeTask, delay);
    }

    /*
 * 语音消息发送逻辑
 * @param sendMessage
 */
    private void sendVoiceMessageLogic(final ChatVoiceMessageBundle sendMessage) {
        // Unlike text, a connect error here fails the voice message at once and cancels its
        // timeout.
        TutorSendMessageLogic.sendVoiceMessage(sendMessage, new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message message) {
                dealCallBackMessage(message);
            }

            @Override
            public void connectError(EPomeloConnectError error) {
                String id = sendMessage.getMessageId();
                removeTask(id);
                sendMessage.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_FAIL);
                getView().onMessageErr(sendMessage);
            }
        });
    }

    /**
     * Removing both the map entry and the handler callback cancels the task in either of its
     * stages, because the task reposts itself as the same Runnable.
     */
    private void removeTask(String messageId) {
        MsgChangeTask task = mMsgTaskMap.get(messageId);
        if (task != null) {
            mMsgTaskMap.remove(messageId);
            mHandler.removeCallbacks(task);
        }
    }

    /*
  * 获取历史数据
  */
    @Override
    public void getHistoryMessage(IMessageBundle idBundle) {
        AliyunLogManager.logger().addMainModule("TutorPrivateMessagePresenter").addSubModule("getHistoryMessage").addObjContent(idBundle).log();
        // Any missing global (class status, live info, user, teacher) ends the load quietly, and
        // the view gets no callback.
        ClassStatusAndConf status = AppGlobal.getInstance().getClassStatus();

        if (status == null) {
            return;
        }
        LiveInfo liveInfo = AppGlobal.getInstance().getmLiveInfo();
        if (liveInfo == null) {
            return;
        }
        LiveInfo.LiveType liveType = liveInfo.getLiveType();
        String channel;
        // Small-class and one-on-one lessons read the solo tutor channel, and all other live types
        // read the shared tutor channel.
        if (liveType == LiveInfo.LiveType.SMALL_CLASS || liveType == LiveInfo.LiveType.ONE_ON_ONE_CLASS) {
            channel = status.serverConfig.getMessageConf().getChannels().tutorSoloChannel;
        } else {
            channel = status.serverConfig.getMessageConf().getChannels().getTutorChannel();
        }
        UserInfo userInfo = AppGlobal.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        TeacherInfo teacherInfo = AppGlobal.getInstance().getmTeacherInfo();
        if (teacherInfo == null) {
            return;
        }
        // The cursor is the send time of the given bundle as a string; null gives an empty cursor
        // for the first page. Example: send time 12345 yields "12345".
        String messageid = "";
        if (idBundle != null) {
            messageid = messageid + idBundle.getSendTime();
        }
        TutorMessageHistoryLogics.getTutorHistoryMessage(channel, "" + userInfo.stuId, "1", teacherInfo.tutorId, messageid, token, PAGE_NUM, new TutorMessageHistoryLogics.NetCallback() {
            @Override
            public void onSuccess(HistoryMessageModel historyMessageModel) {
                // The new token is kept for the next page, and an empty page is reported as no
                // more history.
                TutorPrivateMessagePresenter.this.token = historyMessageModel.token;
                if (historyMessageModel.messageBundle.size() > 0) {
                    getView().onHistoryMessages(historyMessageModel.messageBundle);
                } else {
                    getView().onHistoryNoMore();
                }
            }

            @Override
            public void onErr(String reason) {
                getView().onLoadErr(reason);
            }
        });
    }

    @Override
    public void destroy() {
        // Releases only the player; the listener and handler tasks are cleared in detachView.
        if (mVoiceManager != null) {
            mVoiceManager.release();
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mTutorMessageReceiveListenerLogic != null) {
            mTutorMessageReceiveListenerLogic.removePomelo();
        }
        if (mHandler != null) {
            // A null token cancels every pending status task; the map keeps its entries, but they
            // can no longer fire.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Acts only on a clip that is playing, so calling it while idle does nothing and the view is
     * not refreshed.
     */
    public void stopPlayVoice() {
        if (mChatVoiceMessageBundle != null && mChatVoiceMessageBundle.getPlayStatus() == IVoiceMessageBundle.PlayStatus.PLAY) {
            mChatVoiceMessageBundle.setPlayStatus(IVoiceMessageBundle.PlayStatus.IDLE);
            mVoiceManager.stopPlayAudio();
            getView().onPlayStateUpdate(mChatVoiceMessageBundle);
        }
    }

    public void setAllowPlay(boolean allowPlay) {
        this.allowPlay = allowPlay;
    }

    /**
     * Two-stage timer for one message. Its first run turns STARTSEND into LOADING and reposts
     * itself for SEND_TIME_OUT. Its second run turns LOADING into FAIL, drops the map entry and
     * reports a timeout. A message with any other status, such as success already set, is left
     * alone. Example: a normal send shows loading after 1 s and fails about 31 s after sending if
     * no reply arrives.
     */
    class MsgChangeTask implements Runnable {
        public IMessageBundle msg;

        public MsgChangeTask(IMessageBundle msg) {
            this.msg = msg;
        }

        @Override
        public void run() {
            if (msg.getMessageStatus() == MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_STARTSEND) {
                msg.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_LOADING);
                getView().onMessageSending(msg);
                mHandler.postDelayed(this, SEND_TIME_OUT);
            } else if (msg.getMessageStatus() == MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_LOADING) {
                mMsgTaskMap.remove(msg.getMessageId());
                msg.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_FAIL);
                getView().onMessageTimeout(msg);
            }
        }
    }
}
