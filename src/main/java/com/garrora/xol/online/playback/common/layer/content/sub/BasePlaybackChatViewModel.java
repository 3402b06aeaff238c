/*
 * Drives the chat panel of a class playback. It loads the compressed chat history for a channel
 * picked by live type and stores it in PlaybackChatMessagesUtil. On each call, setChatMessages
 * compares the messages up to the play position with the list it last posted, then posts either a
 * full list or only the new tail. Sending a message posts the bundle at once, starts a delayed
 * loading-state task kept in tasks, and routes the send by live type. A server reply or connect
 * error then settles the message's status through the shared tasks map and mHandler.
 * InputModeController folds three switches into the can-chat flag and hint shown by the UI.
 */
package com.garrora.xol.online.playback.common.layer.content.sub;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.GroupInfo;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.pomelo.ITeacherPomeloManagerCallback;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.ChatMessageBundle;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.SystemMessageBundle;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.logic.MessageBoxHistoryMessageLogic;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.logic.MessageBoxSendMessageLogic;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.logic.MessageBoxSystemMessageLogic;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.logic.MessagePomeloLogic;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.CustomEmojiBean;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessage;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.UserBundle;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.AbstractChatMessage;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.CardSegmentMessageLogic;
import com.garrora.xol.newclass.online.utility.PlaybackChatMessagesUtil;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;
import com.garrora.xol.online.playback.common.model.logics.PlaybackChatNetLogic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses and views watch the public LiveData fields. Most updates use setValue, which LiveData
 * only allows on the main thread, so the methods that call it must run there.
 */
public abstract class BasePlaybackChatViewModel extends BaseViewModel {
    public static final String TAG = "BasePlaybackChatViewModel";
    /**
     * Maps each message still waiting for its first state change to the runnable that will switch
     * it to loading. An entry exists only until that runnable runs or a reply or error removes it,
     * and dealCallBackMessage and onSendError branch on whether it is still there.
     */
    protected HashMap<IMessage, Runnable> tasks = new HashMap<>();
    /**
     * Milliseconds a new message stays in start-send state before the task flips it to loading. It
     * is also the delay onSendError waits before marking a failure when no task is pending.
     */
    protected int delayTime = 2000;
    /**
     * Set only to the first bundle sent through sendMessage(String); the shown code never clears
     * it.
     */
    protected IMessage topBundle;
    public InputModeController mInputModeController = new InputModeController();
    public MutableLiveData<List<IMessage>> historyMessageEvent = new MutableLiveData<>();
    public MutableLiveData<String> loadErrEvent = new MutableLiveData<>();
    public MutableLiveData<IMessage> insertMessageEvent = new MutableLiveData<>();
    public MutableLiveData<String> connectionSuccEvent = new MutableLiveData<>();
    public MutableLiveData<String> connectionFailEvent = new MutableLiveData<>();
    public MutableLiveData<IMessage> refreshMessageEvent = new MutableLiveData<>();
    public MutableLiveData<ChatDisabledBean> chatDisableEvent = new MutableLiveData<>();
    public MutableLiveData<List<IMessage>> addNewMessagesEvent = new MutableLiveData<>();
    /**
     * Last list posted by setChatMessages, used as the baseline for its size comparison. Confirmed
     * sent messages are appended here too, so its size keeps pace with the store.
     */
    private List<IMessage> oldMsgs = new ArrayList<>();
    /**
     * Built in init with the no-argument constructor, so it runs tasks on the looper of the thread
     * that constructed this view model.
     */
    protected Handler mHandler;
    /**
     * Last play position passed to setChatMessages.
     */
    protected int relativeTime;
    /**
     * Set from outside; sendMessageImpl and dealCallBackMessage read it when stamping outgoing and
     * confirmed messages.
     */
    private int currentPlayTime;
    private ITeacherPomeloManagerCallback iTeacherPomeloManagerCallback;
    protected MessagePomeloLogic mMessagePomeloLogic;

    public BasePlaybackChatViewModel(Application application) {
        super(application);
        // init is public and can be overridden, so an override runs from this constructor before
        // the subclass's own field initializers.
        init();
    }

    public void init() {
        //初始化消息回调
        initPomeloMessage();
        // The pomelo callbacks registered above use postValue rather than mHandler, so creating
        // the handler after them does not affect them.
        mHandler = new Handler();
    }

    private void initPomeloMessage() {
        mMessagePomeloLogic = new MessagePomeloLogic();
        LogUtil.e(TAG, "initPomeloMessage:");
        // Both listener methods are empty, so this registration only sets up mMessagePomeloLogic
        // for removePomelo in onCleared.
        mMessagePomeloLogic.registerMessagePomeloCallBack(
                new MessagePomeloLogic.MessagePomeloListener() {
                    @Override
                    public void onMessageReceive(TeacherPomeloManager.ChatMessage gatewayMessage) {

                    }

                    @Override
                    public void onMessageReceipt(JSONObject msgJson) {
                    }

                });
        // The null check stops a second observer from being added if this runs again; the one
        // observer is removed in onCleared.
        if (iTeacherPomeloManagerCallback == null) {
            iTeacherPomeloManagerCallback = new ITeacherPomeloManagerCallback() {


                /**
                 * 获取pomelo消息
                 */
                @Override
                public void getPomeloMessage(JSONObject resultMsg) {
                    // postValue passes the value to the main thread, so these callbacks may fire
                    // on any thread. Every connection event carries an empty string, so only the
                    // event itself matters.
                    connectionSuccEvent.postValue("");
                }

                @Override
                public void closeGatePomelo() {
                    // Gate close, connect error and gate error all map to connectionFailEvent.
                    // Kick, chat message and connect-close emit nothing.
                    connectionFailEvent.postValue("");
                }

                @Override
                public void kickPomelo() {
                }

                @Override
                public void connectErrorPomelo() {
                    // 连接失败
                    connectionFailEvent.postValue("");

                }

                @Override
                public void haveChatMessage(TeacherPomeloManager.ChatMessage gatewayMessageBean) {


                }

                @Override
                public void gateErrorPomelo() {
                    connectionFailEvent.postValue("");

                }


                @Override
                public void connectClosePomelo() {


                }

            };
            TutorPomeloManager.getInstance().addObserver(iTeacherPomeloManagerCallback);
        }

    }

    /**
     * Loads the full history for the current class into PlaybackChatMessagesUtil. No LiveData gets
     * the messages here; the view sees them only when setChatMessages reads the store. Failures
     * post loadErrEvent.
     */
    public void getPlaybackHistoryMessages() {
        // Single-element holder for the channel id, starting as an empty string before the
        // live-type branch sets it.
        String[] str = {""};
        AppGlobal instance = AppGlobal.getInstance();
        String type = instance.getmLiveInfo().liveTypeString;
        if ("SMALL_CLASS_MODE".equals(type) || "ONE_ON_ONE".equals(type)) {
            str[0] = AppGlobal.getInstance().getTutorChannelId();
        } else if ("SMALL_GROUPS_V2_MODE".equals(type)) {
            // The tutor channel is joined to the big group id with an underscore, so channel "abc"
            // with big group 7 gives "abc_7".
            str[0] = AppGlobal.getInstance().getTutorChannelId() + "_" + AppGlobal.getInstance().getBigGroupId();
        } else if ("GENERAL_V2_MODE".equals(type)) {
            // This mode uses the back tutor channel id and the standard class id instead of the
            // big group id.
            str[0] = AppGlobal.getInstance().getBackTutorChannelId() + "_" + instance.getmClassInfo().stdClassId;
        } else if ("COMBINE_SMALL_CLASS_MODE".equals(type)) {
            str[0] = AppGlobal.getInstance().getTutorChannelId();
        } else {
            // Any other value, including a null type, falls back to the plain tutor channel id,
            // the same as the small-class branches.
            str[0] = AppGlobal.getInstance().getTutorChannelId();
        }
        LogUtil.e_class(TAG + "getPlaybackHistoryMessages str == groupId " + str[0] + "     " + type);
        PlaybackChatNetLogic.getPlaybackHistoryMessages(str[0],
                new PlaybackChatNetLogic.PlaybackHistoryNetCall() {
                    @Override
                    public void onHistorySuccess(String jsonStr) {
                        try {
                            LogUtil.e_class(TAG + "compressed str == content " + jsonStr);
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            // The reply must hold data.messageList as a string. A missing key
                            // throws JSONException, which the outer catch turns into loadErrEvent.
                            jsonObject = jsonObject.getJSONObject("data");


                            List<IMessage> messages = new ArrayList<>();
                            String compressed = jsonObject.getString("messageList");
                            LogUtil.e_class(TAG + "compressed str == " + compressed);
                            // The list is compressed and must uncompress to a JSON array of
                            // objects that each have a content object.
                            compressed = CardSegmentMessageLogic.uncompress(compressed);
                            LogUtil.e_class(TAG + "decompressed str == " + compressed);
                            JSONArray historyArray = new JSONArray(compressed);
                            for (int i = 0; i < historyArray.length(); i++) {
                                jsonObject = historyArray.getJSONObject(i);
                                // A missing content key throws straight to the outer catch and
                                // drops the whole history. A parse error inside
                                // dealMessageReceiveData only skips that one entry.
                                jsonObject = jsonObject.getJSONObject("content");
                                IMessage msgBundle = null;
                                try {
                                    msgBundle = MessageBoxHistoryMessageLogic.dealMessageReceiveData(jsonObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Entries the parser returns as null are left out, so the stored
                                // list can be shorter than the array.
                                if (msgBundle != null) {
                                    messages.add(msgBundle);
                                }
                            }
                            // Replaces the whole store; the history is fetched as one block, not
                            // paged.
                            PlaybackChatMessagesUtil.setAllMessages(messages);
                        } catch (JSONException e) {
                            LogUtil.d("历史消息总字段异常！");
                            // setValue requires this callback to arrive on the main thread.
                            loadErrEvent.setValue("");
                        }
                    }

                    @Override
                    public void onErr(Throwable e) {
                        loadErrEvent.setValue("");
                    }
                });
    }


    /**
     * Applies the answer-mode switch and always posts a fresh ChatDisabledBean, even when nothing
     * changed. The controller's changed flag is ignored here.
     */
    public void setAnswerMode(boolean isAnswer) {
        mInputModeController.setAnswerMode(isAnswer);
        ChatDisabledBean bean = new ChatDisabledBean();
        bean.canChat = mInputModeController.state;
        bean.hintMsg = mInputModeController.hint;
        chatDisableEvent.setValue(bean);
    }

    /**
     * Returns the state from the controller's last resetState; it starts true.
     */
    public boolean getChatEnabled() {
        return mInputModeController.state;
    }

    /**
     * 输入状态设置面板状态
     */
    class InputModeController {
        private boolean isForbidOpen;

        private boolean isFreedomOpen = true;

        private boolean state = true;
        private String hint = "";

        private boolean isAnswerMode;
        private SystemMessageBundle[] message = null;

        private void resetState() {
            // Chat is allowed only when all three switches agree. For example, free speech open
            // but forbidden gives false, and free speech open, not forbidden and not answering
            // gives true.
            state = !isForbidOpen && isFreedomOpen && !isAnswerMode;
            LogUtil.e(TAG, "resetState: isForbidOpen = " + isForbidOpen + ", isFreedomOpen = " + isFreedomOpen + ", isAnswerModer = " + isAnswerMode + ", state = " + state);

        }

        /**
         * Checked in order: free speech closed wins, then answer mode, then forbidden, then the
         * default prompt. Free speech closed while answering shows the closed hint.
         */
        private void resetHint() {
            if (isFreedomOpen) {
                if (isAnswerMode) {
                    hint = "互动中无法评论";
                } else {
                    if (isForbidOpen) {
                        hint = "当前不允许发言";
                    } else {
                        hint = "说点什么吧~";
                    }
                }
            } else {
                hint = "老师未开启讨论";
            }
        }


        public String getHint() {
            return hint;

        }

        public SystemMessageBundle[] getMessage() {
            return message;
        }

        /**
         * Returns whether the flag changed, but the notices and hint are rebuilt either way, so
         * repeating a value still produces a notice.
         */
        boolean setForbidOpen(boolean forbidOpen) {
            boolean isChanged = isForbidOpen != forbidOpen;
            isForbidOpen = forbidOpen;
            // Logging errors are swallowed so a logger failure never stops the state update below.
            try {
                AliyunLogManager.logger().addMainModule("InputModeController").addSubModule("setForbidOpen").addObjContent(forbidOpen).log();
            } catch (Exception e) {

            }
            resetState();
            if (isForbidOpen) {
                message = new SystemMessageBundle[]{MessageBoxSystemMessageLogic.getSystemMessageBundle("当前不允许发言")};
            } else {
                message = new SystemMessageBundle[]{MessageBoxSystemMessageLogic.getSystemMessageBundle("你已被允许发言")};
            }
            resetHint();
            return isChanged;
        }

        /**
         * Opening free speech while forbidden produces two notices: one for free speech and one
         * for the forbid. Closing produces one.
         */
        boolean setFreedomOpen(boolean freedomOpen) {
            boolean isChanged = freedomOpen != isFreedomOpen;
            isFreedomOpen = freedomOpen;
            try {
                AliyunLogManager.logger().addMainModule("InputModeController").addSubModule("setForbidOpen").addObjContent(freedomOpen).log();
            } catch (Exception e) {

            }
            resetState();
            if (isFreedomOpen) {
                if (!isForbidOpen) {
                    message = new SystemMessageBundle[]{MessageBoxSystemMessageLogic.getSystemMessageBundle("自由发言已开启")};
                } else {
                    message = new SystemMessageBundle[]{MessageBoxSystemMessageLogic.getSystemMessageBundle("自由发言已开启"),
                            MessageBoxSystemMessageLogic.getSystemMessageBundle("当前不允许发言")};
                }
            } else {
                message = new SystemMessageBundle[]{MessageBoxSystemMessageLogic.getSystemMessageBundle("自由发言已关闭")};
            }
            resetHint();
            return isChanged;
        }

        /**
         * Logs before assigning. State and hint are recomputed, while message keeps whatever the
         * last forbid or free-speech change left.
         */
        public boolean setAnswerMode(boolean isAnswer) {
            boolean isChanged = isAnswerMode != isAnswer;
            try {
                AliyunLogManager.logger().addMainModule("InputModeController").addSubModule("setForbidOpen").addObjContent(isAnswer).log();
            } catch (Exception e) {

            }
            // Assigned after isChanged is computed, so the return value compares against the old
            // mode.
            isAnswerMode = isAnswer;
            resetState();
            resetHint();
            return isChanged;


        }
    }

    /**
     * 发送文字/表情消息
     */
    public boolean sendMessage(String text) {
        // Tracking errors are printed and ignored, so analytics never blocks a send.
        try {
            HashMap<String, String> timelyMap = new HashMap<>();
            timelyMap.put("chatbox_send_text", text);
            TrackManager.track("146-12", new HashMap<String, String>(), timelyMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final ChatMessageBundle bundle = new ChatMessageBundle();

        CustomEmojiBean customEmojiBean = null;
        try {
            // Text that parses as CustomEmojiBean JSON is sent as an emoji with empty content. A
            // parse error or null result sends the text as plain content.
            customEmojiBean = GsonUtils.parseJsonWithGson(text, CustomEmojiBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (customEmojiBean != null) {
            bundle.emojiId = customEmojiBean.getEmojiId();
            bundle.emojiName = customEmojiBean.getEmojiName();
            bundle.setContent("");
        } else {
            bundle.setContent(text);
        }

        bundle.setUser(getUserBundle());
        bundle.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_STARTSEND);
        // The message id is the local millisecond clock, so two sends in the same millisecond
        // share an id.
        bundle.setMessageId(System.currentTimeMillis() + "");
        // Send time comes from the synchronized clock, unlike the id above.
        bundle.setSendTime(SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        if (topBundle == null) {
            topBundle = bundle;
        }
        // 回放插入
        checkTimeAndInsertMessage(bundle);

        // Unless a reply or error removes it first, this runs after delayTime and shows the
        // message as loading. It removes its own entry, so a later reply takes the delayed branch
        // in dealCallBackMessage.
        Runnable task = () -> {
            bundle.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_LOADING);
            refreshMessageEvent.setValue(bundle);
            tasks.remove(bundle);
        };
        // The entry is stored before the post and before sendMessageImpl, so even a reply or error
        // that arrives during the send can find and cancel it.
        tasks.put(bundle, task);
        mHandler.postDelayed(task, delayTime);
        sendMessageImpl(bundle);

        // Always returns true; send results arrive only through refreshMessageEvent.
        return true;
    }

    /**
     * 重发消息的入口
     */
    public void sendMessage(IMessage bundle) {
        // Resend goes straight to loading and schedules no task. Its reply therefore settles after
        // the 1000 ms delay, and its error after delayTime. Bundles that are not ChatMessageBundle
        // are ignored.
        if (bundle instanceof ChatMessageBundle) {
            ChatMessageBundle msg = (ChatMessageBundle) bundle;
            msg.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_LOADING);
            refreshMessageEvent.setValue(bundle);
            sendMessageImpl(msg);
        }
    }

    public int getCurrentPlayTime() {
        return currentPlayTime;
    }

    public void setCurrentPlayTime(int currentPlayTime) {
        this.currentPlayTime = currentPlayTime;
    }

    /**
     * Builds the sender from the global UserInfo. Group id, name and team flag are filled only for
     * GROUP_CLASS when group info exists, with a null team flag sent as "0".
     */
    private UserBundle getUserBundle() {
        UserBundle userBundle = new UserBundle();
        UserInfo userInfo = AppGlobal.getInstance().getUserInfo();
        userBundle.userId = userInfo.stuId + "";
        userBundle.nickName = userInfo.userName;
        userBundle.headIcon = userInfo.avatar;
        userBundle.serialWinNum = userInfo.winNum + "";
        userBundle.tiredOutNum = userInfo.playbackTireOutTitlePinYin;
        if (AppGlobal.getInstance().getmGroupInfo() != null) {
            switch (AppGlobal.getInstance().getmLiveInfo().getLiveType()) {
                case GROUP_CLASS:
                    userBundle.groupId = AppGlobal.getInstance().getmGroupInfo().mGroupId;
                    userBundle.groupName = AppGlobal.getInstance().getmGroupInfo().mGroupName;
                    userBundle.teamFlag =AppGlobal.getInstance().getmGroupInfo().teamFlag == null ? "0" : AppGlobal.getInstance().getmGroupInfo().teamFlag;
                    break;
                case X_CLASS:
                    break;
            }
        }
        return userBundle;
    }

    private void checkTimeAndInsertMessage(IMessage bundle) {
        // Posts the bundle straight to insertMessageEvent; no time comparison happens here.
        insertMessageEvent.setValue(bundle);
    }

    /**
     * 处理发送成功后的返回消息
     */
    private void dealCallBackMessage(PomeloMessage.Message receiveMessage, AbstractChatMessage chatMessage) {

        // A null reply leaves the message in its current status and leaves any pending task in
        // place.
        if (receiveMessage == null) {
            return;
        }

        try {
            JSONObject bodyJson = receiveMessage.getBodyJson();
            String route = bodyJson.getString("route");
            // Only onChat replies are handled; any other route returns without touching the
            // message.
            if (!TextUtils.equals("onChat", route)) {
                return;
            }

            int code = bodyJson.getInt("code");
            // A reply without clientMsgId changes nothing, so the message keeps its current
            // status.
            if (bodyJson.has("clientMsgId")) {
                MESSAGEBOXSTATUS status = MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS;

                // Codes 200 and 501 count as success, and any other code fails. For example, code
                // 500 gives FAIL.
                if (code == 200 || code == 501) {
                    status = MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS;
                } else {
                    status = MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_FAIL;
                }

                chatMessage.setMessageStatus(status);

                // If the loading task is still pending, the reply came within delayTime, so the
                // task is cancelled and the message settled now. Failed replies are stored this
                // way too.
                Runnable resolve = tasks.get(chatMessage);
                if (resolve != null) {
                    tasks.remove(chatMessage);
                    mHandler.removeCallbacks(resolve);
                    // 回放
                    chatMessage.setRelativeTime(getCurrentPlayTime());
                    PlaybackChatMessagesUtil.insertChatMessages(chatMessage);
                    // Appending here keeps oldMsgs' size in step with the store that now includes
                    // this message, so the next size comparison does not post it again.
                    if (oldMsgs != null) {
                        oldMsgs.add(chatMessage);
                    }
                    refreshMessageEvent.setValue(chatMessage);
                } else {
                    // Once the loading state has shown, settling waits another 1000 ms before
                    // storing and refreshing the message.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // 回放
                            chatMessage.setRelativeTime(getCurrentPlayTime());
                            PlaybackChatMessagesUtil.insertChatMessages(chatMessage);
                            if (oldMsgs != null) {
                                oldMsgs.add(chatMessage);
                            }
                            refreshMessageEvent.setValue(chatMessage);

                        }
                    }, 1000);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * With a pending task, the task is cancelled and the message fails at once. Otherwise the
     * failure is shown after delayTime through a new Handler on the current thread's looper.
     */
    private void onSendError(EPomeloConnectError connectError, ChatMessageBundle sendMessage) {
        Runnable resolve = tasks.get(sendMessage);
        if (null == resolve) {
            new Handler().postDelayed(() -> {
                sendMessage.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_FAIL);
                refreshMessageEvent.setValue(sendMessage);

            }, delayTime);
        } else {
            mHandler.removeCallbacks(resolve);
            sendMessage.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_FAIL);
            tasks.remove(sendMessage);
            refreshMessageEvent.setValue(sendMessage);
        }


    }

    /**
     * 回放聊天室的调接口
     */
    public boolean setChatMessages(int relativeTime) {
        // Called with the play position. It compares only the sizes of the store's list and
        // oldMsgs, then posts a full list, a tail, or nothing.
        this.relativeTime = relativeTime;
        boolean hasChange = false;
        LogUtil.e_class(TAG + "setChatMessages: relativeTime == " + relativeTime);
        List<IMessage> playbackMessages = PlaybackChatMessagesUtil.getChatMessages(relativeTime);
        // The first call, or any call after an empty list, posts the whole list as history.
        if (oldMsgs.size() == 0) {
            historyMessageEvent.setValue(playbackMessages);
            hasChange = true;
            oldMsgs = playbackMessages;
        } else if (playbackMessages.size() < oldMsgs.size()) {
            historyMessageEvent.setValue(playbackMessages);
            oldMsgs = playbackMessages;
            hasChange = true;
        } else if (playbackMessages.size() > oldMsgs.size()) {
            List<IMessage> newMessage =  new ArrayList<>();
            for (int i = oldMsgs.size(); i < playbackMessages.size(); i++) {
                newMessage.add(playbackMessages.get(i));
            }
            addNewMessagesEvent.setValue(newMessage);

            hasChange = true;
            oldMsgs = playbackMessages;
        }
        // Equal sizes post nothing and return false, even if the entries differ.
        return hasChange;
    }

    /**
     * 发送小组聊天消息
     */
    private void realSendPlaybackMessage(ChatMessageBundle sendMessage, String liveType,int relativeTime) {
        // Only normal messages are sent; any other type gets no request, so no reply or error ever
        // arrives for it.
        if (sendMessage.getMessageType() == MESSAGEBOXTYP.MESSAGEBOXTYPE_NORMAL) {
            MessageBoxSendMessageLogic.sendPlaybackChatMessage(null,
                    sendMessage, liveType, relativeTime, new PomeloConnectManager.IPostMessageCallback() {
                        @Override
                        public void haveResponseMessage(PomeloMessage.Message receiveMessage) {

                            dealCallBackMessage(receiveMessage, sendMessage);
                        }

                        @Override
                        public void connectError(EPomeloConnectError connectError) {
                            onSendError(connectError, sendMessage);

                        }
                    });
        }

    }
    /**
     * 发送消息
     */
    private void sendMessageImpl(ChatMessageBundle sendMessage) {

        // The live type name and play position are read once, so every route below uses the same
        // values for this send.
        String liveType = AppGlobal.getInstance().getmLiveInfo().getLiveType().getLiveTypeName();
        int relativeTime = getCurrentPlayTime();

        LogUtil.e_class(TAG + "sendMessage.... liveType == " + AppGlobal.getInstance().getmLiveInfo().getLiveType());
        LogUtil.e_class(TAG + "sendMessage.... ChatMessageBundle == " + sendMessage.toString());

        // SMALL_CLASS falls through to ONE_ON_ONE_CLASS. Live types with no case send nothing, and
        // the bundle only reaches loading through its delayed task.
        switch (AppGlobal.getInstance().getmLiveInfo().getLiveType()) {

            case SMALL_CLASS:

            case ONE_ON_ONE_CLASS:
                //小班课 1对1
                realPlaybackSmallClassMessage(sendMessage, liveType,relativeTime);
                break;
            case GROUP_CLASS:
                // 小组课
                realPlaybackSendGroupMessage(sendMessage, liveType,relativeTime);
                break;
            case COMBINE_SMALL_CLASS_MODE:
                realPlaybackSendCombineSmallMessage(sendMessage, liveType,relativeTime);
                break;
            case X_CLASS:
                // X课
                realPlaybackSendXGroupMessage(sendMessage, liveType,relativeTime);
                break;

        }
    }
    /**
     * 小组发消息
     */
    private void realPlaybackSendGroupMessage(ChatMessageBundle sendMessage, String liveType, int relativeTime) {
        // A null group fails the send at once through onSendError with CONNECT_ERROR.
        GroupInfo groupInfo = getGroupInfo();
        if (groupInfo == null) {
            onSendError(EPomeloConnectError.CONNECT_ERROR, sendMessage);
            return;
        }

        // Non-normal message types are not sent from this route.
        if (sendMessage.messageType == MESSAGEBOXTYP.MESSAGEBOXTYPE_NORMAL) {
            MessageBoxSendMessageLogic.sendPlaybackGroupNormalMessage(groupInfo, null,
                    sendMessage, liveType,relativeTime, new PomeloConnectManager.IPostMessageCallback() {
                        @Override
                        public void haveResponseMessage(PomeloMessage.Message receiveMessage) {
                            dealCallBackMessage(receiveMessage, sendMessage);
                        }

                        @Override
                        public void connectError(EPomeloConnectError connectError) {
                            onSendError(connectError, sendMessage);
                        }
                    });
        }
    }

    /**
     * X课发消息
     */
    private void realPlaybackSendXGroupMessage(ChatMessageBundle sendMessage, String liveType, int relativeTime) {
        // X class sends without group info, passing null for it like the small-class route.
        if (sendMessage.getMessageType() == MESSAGEBOXTYP.MESSAGEBOXTYPE_NORMAL) {
            MessageBoxSendMessageLogic.sendPlaybackXNormalMessage(null,
                    sendMessage, liveType, relativeTime,new PomeloConnectManager.IPostMessageCallback() {
                        @Override
                        public void haveResponseMessage(PomeloMessage.Message receiveMessage) {
                            dealCallBackMessage(receiveMessage, sendMessage);
                        }

                        @Override
                        public void connectError(EPomeloConnectError connectError) {
                            onSendError(connectError, sendMessage);
                        }
                    });
        }

    }

    /**
     * 小班课发消息
     */
    private void realPlaybackSmallClassMessage(ChatMessageBundle sendMessage, String liveType, int relativeTime) {
        // Shared by small class and one-on-one, which both land here from the fall-through in
        // sendMessageImpl.
        if (sendMessage.getMessageType() == MESSAGEBOXTYP.MESSAGEBOXTYPE_NORMAL) {
            MessageBoxSendMessageLogic.sendPlaybackSmallClassMessage(null,
                    sendMessage, liveType, relativeTime,new PomeloConnectManager.IPostMessageCallback() {
                        @Override
                        public void haveResponseMessage(PomeloMessage.Message receiveMessage) {
                            dealCallBackMessage(receiveMessage, sendMessage);
                        }

                        @Override
                        public void connectError(EPomeloConnectError connectError) {
                            onSendError(connectError, sendMessage);
                        }
                    });
        }

    }

    /**
     * 合并小班发消息
     */
    private void realPlaybackSendCombineSmallMessage(ChatMessageBundle sendMessage, String liveType, int relativeTime) {
        // The same null check as the group route, so a missing group fails the send before
        // logging.
        GroupInfo groupInfo = getGroupInfo();
        if (groupInfo == null) {
            onSendError(EPomeloConnectError.CONNECT_ERROR, sendMessage);
            return;
        }
        LogUtil.e_class(TAG + "sendMessage.... messageType == " + sendMessage.messageType);
        if (sendMessage.messageType == MESSAGEBOXTYP.MESSAGEBOXTYPE_NORMAL) {
            MessageBoxSendMessageLogic.sendPlaybackCombineSmallMessage(groupInfo, null,
                    sendMessage, liveType, relativeTime, new PomeloConnectManager.IPostMessageCallback() {
                        @Override
                        public void haveResponseMessage(PomeloMessage.Message receiveMessage) {
                            dealCallBackMessage(receiveMessage, sendMessage);
                        }

                        @Override
                        public void connectError(EPomeloConnectError connectError) {
                            onSendError(connectError, sendMessage);
                        }
                    });
        }
    }



    /**
     * Always returns a new object. Both ids are filled only when the big group id is positive,
     * otherwise they are left as constructed. For example, big group 3 and group 12 give "3" and
     * "12".
     */
    public GroupInfo getGroupInfo() {
        GroupInfo groupInfo = new GroupInfo();
        if (AppGlobal.getInstance().getBigGroupId() > 0) {
            groupInfo.mBigGroupId = AppGlobal.getInstance().getBigGroupId() + "";
            groupInfo.mGroupId = AppGlobal.getInstance().getGroupId() + "";
        }

        return groupInfo;
    }

    /**
     * Snapshot posted through chatDisableEvent, copied from the controller's state and hint at the
     * time of posting.
     */
    public class ChatDisabledBean {
        public String hintMsg;
        public boolean canChat;

    }


    /**
     * Removes the tutor pomelo observer added in initPomeloMessage and releases
     * mMessagePomeloLogic when the view model is destroyed.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (iTeacherPomeloManagerCallback != null) {
            TutorPomeloManager.getInstance().removeObserve(iTeacherPomeloManagerCallback);
        }
        if (mMessagePomeloLogic != null) {
            mMessagePomeloLogic.removePomelo();
        }
    }
}
