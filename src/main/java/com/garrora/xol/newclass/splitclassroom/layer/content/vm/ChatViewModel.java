/*
 * Backs a classroom chat box. It loads paged chat history over HTTP and listens on a push channel
 * for new group, like and excitation messages and for mute changes. It also sends the student's
 * own messages and shows their status with a timeout. Results reach the UI only through the public
 * MutableLiveData events: inserts, status refreshes, history pages and chat-enabled changes.
 * InputModeController holds the three mute flags and derives the input hint, the enabled state and
 * the system notices that the mute handlers publish. Sent messages share the tasks map with the
 * send callbacks, and a pending timeout Runnable there decides whether a reply refreshes the row
 * at once or later.
 */
package com.garrora.xol.newclass.splitclassroom.layer.content.vm;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassInfo;
import com.garrora.xol.base.business.global.GroupInfo;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.TeacherInfo;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.pomelo.ITeacherPomeloManagerCallback;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.ClassTypeUtil;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.MessageBoxConfigModel;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.AbstractExcitationMessage;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.CardSegmentListMessageBundle;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.ChatMessageBundle;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.LikeMessageBundle;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.SystemMessageBundle;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.logic.HistoryMessageNetLogic;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.logic.MessageBoxConfigNetLogic;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.logic.MessageBoxHistoryMessageLogic;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.logic.MessageBoxLikeMessageLogic;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.logic.MessageBoxSendMessageLogic;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.logic.MessageBoxSystemMessageLogic;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.logic.MessagePomeloLogic;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.CustomEmojiBean;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessage;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.UserBundle;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.AbstractChatMessage;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be created on a thread with a Looper, because init builds a Handler with the no-argument
 * constructor, which binds to the current thread's Looper.
 */
public class ChatViewModel extends AndroidViewModel {
    public static final String TAG = "BaseChatViewModel";

    /**
     * Page size sent with every history request, held as a string because the request takes string
     * arguments.
     */
    protected static final String PAGE_NUM = "20";

    /**
     * Initialised with the field declarations, before the constructor body runs, so
     * initPomeloMessage can already call resetState on it.
     */
    public InputModeController mInputModeController = new InputModeController();
    /**
     * Registered with TutorPomeloManager at most once per instance because of the null check in
     * initPomeloMessage; onCleared removes it and clears the field.
     */
    private ITeacherPomeloManagerCallback iTeacherPomeloManagerCallback;
    /**
     * Created in init after the channel listener is registered; it posts the send-timeout tasks
     * and delayed refreshes, so sendMessage must not run before init.
     */
    protected Handler mHandler;

    /**
     * 发送超时延时
     * 超时间隔内，已由网络回调，则删除, 如果未删除，则设置为发送中状态
     */
    protected HashMap<IMessage, Runnable> tasks = new HashMap<>();
    /**
     * 延时时间2s
     */
    protected int delayTime = 2000;

    /**
     * Paging cursor copied from the pageInfo of the last history response; it is sent back as
     * pageKey only once topBundle is set.
     */
    protected String token = "";
    /**
     * First message parsed from the latest history page, or the first locally sent message if no
     * page has set it yet; its send time is the cursor for the next older page.
     */
    protected IMessage topBundle;

    /**
     * Carries each parsed history page to the list.
     */
    public MutableLiveData<HistoryMessageData> historyMessageEvent = new MutableLiveData<>();
    /**
     * Fires an empty string when a history request fails or its body cannot be parsed.
     */
    public MutableLiveData<String> loadErrEvent = new MutableLiveData<>();
    public MutableLiveData<IMessage> insertMessageEvent = new MutableLiveData<>();//新插入一条消息
    public MutableLiveData<String> connectionSuccEvent = new MutableLiveData<>();//消息通道连接成功
    public MutableLiveData<String> connectionFailEvent = new MutableLiveData<>();//消息通道连接失败
    /**
     * Fires with a message whose status changed, so the list can redraw that row.
     */
    public MutableLiveData<IMessage> refreshMessageEvent = new MutableLiveData<>();
    public MutableLiveData<ChatDisabledBean> chatDisableEvent = new MutableLiveData<>();//发言状态监听事件

    /**
     * Channel listener holder, released with removePomelo in onCleared.
     */
    protected MessagePomeloLogic mMessagePomeloLogic;

    /**
     * Order matters: init sets up the channel listener and the Handler first, then getChatConfig
     * and getHistoryMessages start asynchronous loads whose results arrive through the LiveData
     * fields.
     */
    public ChatViewModel(Application application) {
        super(application);

        init();
        getChatConfig();
        getHistoryMessages();
    }

    public void init() {
        initPomeloMessage();
        mHandler = new Handler();
    }

    /**
     * Requests one page of history older than topBundle. On the first call topBundle is null, so
     * the send time and page key are both empty strings; later calls pass topBundle's send time
     * and the saved token. The response replaces token and topBundle before the page is published.
     */
    public void getHistoryMessages() {
        AppGlobal appGlobal = AppGlobal.getInstance();
        String liveType = appGlobal.getmLiveInfo().liveTypeString;
        String lastMsgSendTime = "";
        String pageKey = "";

        if (topBundle != null) {
            lastMsgSendTime = topBundle.getSendTime() + "";
            pageKey = token;
        }

        // A one-element array lets the anonymous ClassTypeUtil subclass write the chosen id, since
        // captured locals must be effectively final; if none of these overrides runs, an empty id
        // is sent.
        final String[] groupId = {""};
        new ClassTypeUtil() {
            @Override
            public void onSmallClass(LiveInfo liveInfo) {//小班课
                groupId[0] = AppGlobal.getInstance().getTutorChannelId();
            }

            @Override
            public void onNewLargeClass(LiveInfo liveInfo) {//新大班课
                // The id is liveId, then _tutorId if teacher info exists, then _bigGroupId if
                // group info exists; e.g. liveId L1, tutor T2 and big group G3 give "L1_T2_G3",
                // and with no group info "L1_T2".
                StringBuilder TutorIdBuilder = new StringBuilder(AppGlobal.getInstance().getmLiveInfo().liveId);
                TeacherInfo mTeacherInfo = AppGlobal.getInstance().getmTeacherInfo();
                GroupInfo mGroupInfo = AppGlobal.getInstance().getmGroupInfo();

                if (mTeacherInfo != null) {
                    TutorIdBuilder.append("_").append(mTeacherInfo.tutorId);
                }
                if (mGroupInfo != null) {
                    TutorIdBuilder.append("_").append(mGroupInfo.mBigGroupId);
                }
                groupId[0] = TutorIdBuilder.toString();
            }

            @Override
            public void onNewAttendLargeClass(LiveInfo liveInfo) {//新大班课 随堂听课
                // Same shape as the new large class id, but it ends with the standard class id
                // instead of the big group id.
                StringBuilder TutorIdBuilder = new StringBuilder(AppGlobal.getInstance().getmLiveInfo().liveId);
                TeacherInfo mTeacherInfo = AppGlobal.getInstance().getmTeacherInfo();
                ClassInfo mClassInfo = AppGlobal.getInstance().getmClassInfo();
                if (mTeacherInfo != null) {
                    TutorIdBuilder.append("_").append(mTeacherInfo.tutorId);
                }
                if (mClassInfo != null) {
                    TutorIdBuilder.append("_").append(mClassInfo.stdClassId);
                }
                groupId[0] = TutorIdBuilder.toString();

            }

            @Override
            public void onCombineSmallClass(LiveInfo liveInfo) {//小班组合课
                groupId[0] = AppGlobal.getInstance().getTutorChannelId();
            }

        };
        // Effectively final copy for the callback, which records which cursor produced this page.
        String finalLastMsgSendTime = lastMsgSendTime;
        // The callbacks use setValue, which under LiveData's rules is only valid on the main
        // thread.
        HistoryMessageNetLogic.getHistoryMessage(groupId[0], "0", appGlobal.getUserInfo().stuId + "", lastMsgSendTime, pageKey, PAGE_NUM, new HistoryMessageNetLogic.HistoryNetCall() {
            @Override
            public void onHistorySuccess(String responsedata) {
                try {
                    JSONObject result = new JSONObject(responsedata);
                    // A missing data object makes getJSONObject throw, and the outer catch turns
                    // that into loadErrEvent.
                    JSONObject dataJs = result.getJSONObject("data");

                    // Token is only replaced when pageInfo is present, so a response without it
                    // keeps the previous cursor.
                    if (dataJs.has("pageInfo")) {
                        ChatViewModel.this.token = dataJs.getString("pageInfo");
                    }

                    JSONArray msgArr = dataJs.getJSONArray("messageList");
                    List<IMessage> dealBundles = new ArrayList<>();
                    boolean isStoreTop = false;
                    for (int i = 0; i < msgArr.length(); i++) {
                        JSONObject messageObject = msgArr.getJSONObject(i);
                        // An entry without content aborts the whole page through the outer catch,
                        // while a JSONException inside dealMessageReceiveData only drops that
                        // entry.
                        JSONObject jsContent = messageObject.getJSONObject("content");
                        IMessage tempBundle = null;
                        try {
                            tempBundle = MessageBoxHistoryMessageLogic.dealMessageReceiveData(jsContent);
                            // isStoreTop makes only the first non-null message of the page become
                            // topBundle, whose send time the next call uses as its cursor.
                            if (tempBundle != null && !isStoreTop) {
                                isStoreTop = true;
                                ChatViewModel.this.topBundle = tempBundle;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (tempBundle != null) {
                            dealBundles.add(tempBundle);
                        }
                    }

                    HistoryMessageData historyMessageData = new HistoryMessageData();
                    historyMessageData.finalLastMsgSendTime = finalLastMsgSendTime;
                    historyMessageData.messageBundles = handleSegmentAndTime(dealBundles);
                    // hasMore is true whenever at least one message parsed, so an empty page ends
                    // paging; a page whose entries all fail to parse also reports false.
                    historyMessageData.hasMore = dealBundles.size() > 0;
                    historyMessageEvent.setValue(historyMessageData);
                } catch (JSONException e) {
                    loadErrEvent.setValue("");
                }
            }

            @Override
            public void onErr(Throwable err) {
                loadErrEvent.setValue("");
            }
        });
    }

    /**
     * Inserts a tutor chat message after each card-segment-list message, reporting the medals the
     * student contributed. It mutates and returns the same list, and returns null or empty input
     * untouched.
     */
    private List<IMessage> handleSegmentAndTime(List<IMessage> bundles) {
        if (bundles == null || bundles.size() == 0) {
            return bundles;
        }

        for (int i = 0; i < bundles.size(); i++) {
            IMessage iMessage = bundles.get(i);
            // Either condition enters the branch, and the cast below then requires the element to
            // be a CardSegmentListMessageBundle.
            if (iMessage.getMessageType() == MESSAGEBOXTYP.MESSAGEBOXTYP_CARD_SEGMENT_LIST
                    || iMessage instanceof CardSegmentListMessageBundle) {
                ChatMessageBundle tutorChat = ChatMessageBundle.createEmptyTutorChat();
                int myStepListMedalCount = ((CardSegmentListMessageBundle) iMessage).myStepListMedalCount;
                // A zero or negative count picks the encouragement text; e.g. a count of 3 yields
                // the praise text with 3 in it.
                if (myStepListMedalCount <= 0) {
                    tutorChat.setContent("这次互动没有为小组贡献奖章，要加油了！");
                } else {
                    tutorChat.setContent("这次互动你为小组贡献了" + myStepListMedalCount + "奖章，真棒");
                }
                // Inserting at i + 1 and then incrementing i skips the new row so it is not
                // examined again; e.g. [A, Card, B] becomes [A, Card, Tutor, B] and the loop
                // continues at B.
                bundles.add(i + 1, tutorChat);
                i++;
            }
        }
        return bundles;
    }


    /*-------------------  消息通道数据解析    ------------------*/
    private void initPomeloMessage() {
        // A fresh logic object per call. resetState first derives the enabled flag from the
        // controller's defaults (free speech on, not muted, not answering), giving true.
        mMessagePomeloLogic = new MessagePomeloLogic();
        mInputModeController.resetState();
        mMessagePomeloLogic.registerMessagePomeloCallBack(new MessagePomeloLogic.MessagePomeloListener() {
            @Override
            public void onMessageReceipt(JSONObject object) {

            }

            @Override
            public void onMessageReceive(TeacherPomeloManager.ChatMessage message) {
                // Messages without a body are dropped before the type is examined.
                Map body = message.body;
                if (body == null) {
                    return;
                }

                String type = message.type;

                // Maps the type string to a local code; an unknown type leaves -1, which matches
                // no case below, so the message is ignored.
                int dealType = -1;
                switch (type) {
                    case "groupChatMessage":
                        dealType = 0;
                        break;
                    case "like":
                        dealType = 2;
                        break;
                    case "chat":
                        dealType = 3;
                        break;
                    case "discuss":
                        dealType = 4;
                        break;
                    case "inputmode":
                        dealType = 5;
                        break;
                    case "excitationSyncChatMessage":
                        dealType = 1;
                        break;
                }
                switch (dealType) {
                    case 0:
                        // Parsing may return null, in which case nothing is inserted.
                        IMessage tempBundleGroup = MessageBoxHistoryMessageLogic.dealMessageReceiveData(message);
                        if (tempBundleGroup != null) {
                            checkTimeAndInsertMessage((AbstractChatMessage) tempBundleGroup);
                        }
                        break;
                    case 1:
                        IMessage excitationMessage = MessageBoxHistoryMessageLogic.dealExcitationSyncMessageReceive(body, message.onLineTraceId);
                        if (excitationMessage != null) {
                            checkTimeAndInsertMessage((AbstractExcitationMessage) excitationMessage);
                        }
                        break;
                    case 2:
                        //收到赞 同样显示
                        LikeMessageBundle tempLike = MessageBoxLikeMessageLogic.dealLikeData(message);
                        if (tempLike != null) {
                            checkTimeAndInsertMessage(tempLike);
                        }
                        break;
                    case 3:
                        handlePersonalChatMode(body); //个人禁言
                        break;
                    // Discuss and input-mode messages both drive the class-wide free-speech
                    // switch, while "chat" drives the per-student mute.
                    case 4:
                    case 5:
                        handleClassChatMode(body); //全员禁言
                        break;
                }
            }

        });

        // The null check keeps one observer per ViewModel; onCleared removes it and clears the
        // field.
        if (iTeacherPomeloManagerCallback == null) {
            iTeacherPomeloManagerCallback = new ITeacherPomeloManagerCallback() {
                @Override
                public void closeGatePomelo() {
                    // postValue, unlike the setValue used elsewhere, may be called from any
                    // thread; these events carry only an empty string.
                    connectionFailEvent.postValue("");
                }

                @Override
                public void getPomeloMessage(JSONObject message) {
                    //连接成功
                    connectionSuccEvent.postValue("");
                }

                @Override
                public void connectClosePomelo() {
                }

                @Override
                public void connectErrorPomelo() {
                    connectionFailEvent.postValue("");
                }

                @Override
                public void gateErrorPomelo() {
                    //服务SERVER错误
                    connectionFailEvent.postValue("");
                }

                @Override
                public void kickPomelo() {
                }

                @Override
                public void haveChatMessage(TeacherPomeloManager.ChatMessage message) {

                }


            };
            TutorPomeloManager.getInstance().addObserver(iTeacherPomeloManagerCallback);
        }
    }

    /**
     * 添加消息
     */
    private void checkTimeAndInsertMessage(IMessage iMessage) {
        // Only publishes the message through setValue; no time comparison happens here.
        insertMessageEvent.setValue(iMessage);
    }

    /**
     * 处理个人禁言信息
     */
    private void handlePersonalChatMode(Map<String, String> body) {
        boolean status = mInputModeController.isForbidOpen;
        SystemMessageBundle[] messages = null;
        // "close" turns the personal mute on and "open" turns it off; any other status leaves
        // messages null, so nothing is published. The setter returns whether the flag changed, so
        // a repeated "close" publishes nothing.
        if (TextUtils.equals(body.get("status"), "close")) {
            status = mInputModeController.setForbidOpen(true);
            messages = mInputModeController.getMessage();
        } else if (TextUtils.equals(body.get("status"), "open")) {
            status = mInputModeController.setForbidOpen(false);
            messages = mInputModeController.getMessage();
        }
        if (messages != null && status) {
            for (SystemMessageBundle message : messages) {
                insertMessageEvent.setValue(message);
            }
            ChatDisabledBean chatDisabledBean = new ChatDisabledBean();
            chatDisabledBean.canChat = (mInputModeController.state);
            chatDisabledBean.hintMsg = (mInputModeController.hint);
            // 2 when chat is allowed and 1 when it is not; setAnswerMode sends 3 instead.
            chatDisabledBean.chatAuthorizeNum = (mInputModeController.state ? 2 : 1);
            chatDisableEvent.setValue(chatDisabledBean);
        }
    }

    /**
     * 处理全体禁言信息
     */
    private void handleClassChatMode(Map<String, String> body) {
        boolean status = mInputModeController.isFreedomOpen;
        SystemMessageBundle[] messages = null;
        // The status strings mean the opposite of the personal handler: here "open" turns free
        // speech on, while there "close" turns the mute on. Both handlers end with the same
        // publishing steps.
        if (TextUtils.equals(body.get("status"), "open")) {
            status = mInputModeController.setFreedomOpen(true);
            messages = mInputModeController.getMessage();
        } else if (TextUtils.equals(body.get("status"), "close")) {
            status = mInputModeController.setFreedomOpen(false);
            messages = mInputModeController.getMessage();
        }
        if (messages != null && status) {
            for (SystemMessageBundle message : messages) {
                insertMessageEvent.setValue(message);
            }
            ChatDisabledBean chatDisabledBean = new ChatDisabledBean();
            chatDisabledBean.canChat = (mInputModeController.state);
            chatDisabledBean.hintMsg = (mInputModeController.hint);
            chatDisabledBean.chatAuthorizeNum = (mInputModeController.state ? 2 : 1);
            chatDisableEvent.setValue(chatDisabledBean);
        }
    }
    /*-------------------  消息通道数据解析 END    ------------------*/


    /*-------------------  获取禁言信息    ------------------*/
    public void getChatConfig() {
        // Fetches the current mute list once; a failure is ignored, leaving the controller's
        // default state until channel events arrive.
        MessageBoxConfigNetLogic.getChatConfig(new MessageBoxConfigNetLogic.ConfigCallBack() {
            @Override
            public void onSuccess(MessageBoxConfigModel messageBoxConfigModel) {
                // Logging failures are swallowed so they cannot stop the config from being
                // applied.
                try {
                    AliyunLogManager.logger().addMainModule(TAG)
                            .addSubModule("getChatConfig")
                            .addObjContent(InteractUtility.getLogString(messageBoxConfigModel)).log();
                } catch (Exception ignore) {
                }

                // A null model applies nothing, unlike an empty chatStatus list, which
                // initChatConfig treats as everyone allowed.
                if (messageBoxConfigModel != null) {
                    List<String> chatStatus = messageBoxConfigModel.chatStatus;
                    LogUtil.e(TAG, "call initChatConfig-2");
                    //状态有更新到最新的禁言状态
                    initChatConfig(chatStatus);
                }
            }

            @Override
            public void onErr(Throwable err) {
            }
        });

    }

    /**
     * 根据入参控制键盘样式显示
     */
    private void initChatConfig(List<String> args) {
        LogUtil.e(TAG, "initChatConfig:");
        // A null or empty list means free speech on and the student not muted. Otherwise free
        // speech is off if the list names "tutor" or "lecturerStudent", and the student is muted
        // if it names "student". E.g. ["student"] gives free speech on and muted, so state is
        // false and chatAuthorizeNum is 1.
        if (args == null || args.size() == 0) {
            mInputModeController.setFreedomOpen(true);
            mInputModeController.setForbidOpen(false);
        } else {
            boolean isFreedomOpen = !args.contains("tutor") && !args.contains("lecturerStudent");
            mInputModeController.setFreedomOpen(isFreedomOpen);
            //获取学生禁言状态
            mInputModeController.setForbidOpen(args.contains("student"));
        }

        // Unlike the channel handlers, this always publishes the bean, whether or not a flag
        // changed, and inserts no system notices.
        ChatDisabledBean chatDisabledBean = new ChatDisabledBean();
        chatDisabledBean.canChat = (mInputModeController.state);
        chatDisabledBean.hintMsg = (mInputModeController.hint);
        chatDisabledBean.chatAuthorizeNum = (mInputModeController.state ? 2 : 1);
        chatDisableEvent.setValue(chatDisabledBean);


    }

    /*-------------------  获取禁言信息 END    ------------------*/

    /*-------------------  设置互动模式 START    ------------------*/
    public void setAnswerMode(boolean hidden) {
        // Entering answer mode makes state false. The bean always carries 3, distinct from the 1
        // and 2 that the mute paths send, and no system notice is inserted.
        mInputModeController.setAnswerMode(hidden);
        ChatDisabledBean chatDisabledBean = new ChatDisabledBean();
        chatDisabledBean.canChat = (mInputModeController.state);
        chatDisabledBean.hintMsg = (mInputModeController.hint);
        chatDisabledBean.chatAuthorizeNum = (3);
        chatDisableEvent.setValue(chatDisabledBean);
    }

    public boolean getAnswerMode() {
        return mInputModeController.getAnswerMode();
    }
    /*-------------------  设置互动模式 END    ------------------*/

    public boolean getChatEnabled() {
        // True only with free speech on, no personal mute and no answer mode.
        return mInputModeController.state;
    }

    /*-------------------  发送消息 START    ------------------*/
    public boolean sendMessage(String message) {

        // Tracking failures are swallowed so sending continues.
        try {
            HashMap<String, String> itemTrackMap = new HashMap<>();
            itemTrackMap.put("chatbox_send_text", message);
            TrackManager.track("146-12", new HashMap<String, String>(), itemTrackMap);
        } catch (Exception e) {
            e.printStackTrace();
        }


        ChatMessageBundle bundle = new ChatMessageBundle();
        CustomEmojiBean emojiBean = null;
        try {
            // A message that parses as CustomEmojiBean JSON is sent as an emoji with empty
            // content; a parse exception or a null result sends it as plain text.
            emojiBean = GsonUtils.parseJsonWithGson(message, CustomEmojiBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (emojiBean != null) {
            bundle.emojiId = emojiBean.getEmojiId();
            bundle.emojiName = emojiBean.getEmojiName();
            bundle.setContent("");
        } else {
            bundle.setContent(message);
        }

        bundle.setUser(getUserBundle());
        bundle.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_STARTSEND);
        // Client-side id taken from the device clock, while the send time comes from
        // SyncTimerManager.
        bundle.setMessageId(System.currentTimeMillis() + "");
        bundle.setSendTime(SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        // The first sent message becomes the history cursor only if no history page has set one
        // yet.
        if (topBundle == null) {
            topBundle = bundle;
        }
        // Inserted as STARTSEND before the network call so it appears at once.
        checkTimeAndInsertMessage(bundle);

        final ChatMessageBundle tempBundle = bundle;
        // If no reply has removed this task within delayTime (2000 ms), it switches the row to
        // LOADING, refreshes it and removes itself, so a later reply takes the delayed-refresh
        // branch in dealCallBackMessage.
        Runnable runnable = () -> {
            tempBundle.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_LOADING);
            refreshMessageEvent.setValue(tempBundle);
            tasks.remove(tempBundle);
        };
        // Registered before sendMessageImpl, because an immediate error, such as missing group
        // info, must find the task in order to cancel it.
        tasks.put(tempBundle, runnable);
        mHandler.postDelayed(runnable, delayTime);

        sendMessageImpl(tempBundle);
        // Always true; failures are reported later through refreshMessageEvent.
        return true;
    }

    /**
     * Resend path for an existing ChatMessageBundle; other IMessage types are ignored. It
     * registers no timeout task, so onSendError marks failure after delayTime and a reply
     * refreshes after 1000 ms.
     */
    public void sendMessage(IMessage message) {
        if (message instanceof ChatMessageBundle) {
            ChatMessageBundle chatMessage = (ChatMessageBundle) message;
            chatMessage.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_LOADING);
            refreshMessageEvent.setValue(message);
            sendMessageImpl(chatMessage);
        }

    }

    private void sendMessageImpl(ChatMessageBundle bundle) {
        AppGlobal appGlobal = AppGlobal.getInstance();
        // Picks the sender by live type; the two small-class types share one path, and any other
        // type sends nothing.
        switch (appGlobal.getmLiveInfo().getLiveType()) {
            case GROUP_CLASS:
                ChatViewModel.this.realSendGroupMessage(bundle);
                break;
            case X_CLASS:
                ChatViewModel.this.realSendXGroupMessage(bundle);
                break;
            case SMALL_CLASS:
            case ONE_ON_ONE_CLASS:
                ChatViewModel.this.realSmallClassMessage(bundle);
                break;
            case COMBINE_SMALL_CLASS_MODE://组合课
                ChatViewModel.this.realSendCombineSmallMessage(bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Without group info the message fails at once through onSendError. Only normal messages are
     * sent; others get no callback and keep their current status.
     */
    private void realSendGroupMessage(final ChatMessageBundle sendMessage) {
        AppGlobal appGlobal = AppGlobal.getInstance();
        GroupInfo mGroupInfo = appGlobal.getmGroupInfo();
        if (mGroupInfo == null) {
            onSendError(EPomeloConnectError.CONNECT_ERROR, sendMessage);
            return;
        }
        if (sendMessage.messageType == MESSAGEBOXTYP.MESSAGEBOXTYPE_NORMAL) {
            MessageBoxSendMessageLogic.sendGroupNormalMessage(mGroupInfo, null, sendMessage, new PomeloConnectManager.IPostMessageCallback() {
                @Override
                public void haveResponseMessage(PomeloMessage.Message message) {
                    ChatViewModel.this.dealCallBackMessage(message, sendMessage);
                }

                @Override
                public void connectError(EPomeloConnectError error) {
                    onSendError(error, sendMessage);
                }
            });
        }
    }

    /**
     * If the timeout task is still pending, it is cancelled and removed, and the row is marked
     * FAIL at once. Otherwise the timeout already ran or none was registered, as on resend, so
     * FAIL is applied after delayTime through a new Handler on the calling thread's Looper.
     */
    private void onSendError(EPomeloConnectError error, ChatMessageBundle sendMessage) {
        Runnable r = tasks.get(sendMessage);
        if (r == null) {
            new Handler().postDelayed(() -> {
                sendMessage.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_FAIL);
                refreshMessageEvent.setValue(sendMessage);
            }, delayTime);
        } else {
            mHandler.removeCallbacks(r);
            sendMessage.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_FAIL);
            //  移除map线程
            tasks.remove(sendMessage);
            refreshMessageEvent.setValue(sendMessage);
        }
    }

    /**
     * The X class path needs no group info and passes only the message.
     */
    private void realSendXGroupMessage(final ChatMessageBundle sendMessage) {
        if (sendMessage.getMessageType() == MESSAGEBOXTYP.MESSAGEBOXTYPE_NORMAL) {
            MessageBoxSendMessageLogic.sendXNormalMessage(null, sendMessage, new PomeloConnectManager.IPostMessageCallback() {
                @Override
                public void haveResponseMessage(PomeloMessage.Message message) {
                    ChatViewModel.this.dealCallBackMessage(message, sendMessage);
                }

                @Override
                public void connectError(EPomeloConnectError error) {
                    onSendError(error, sendMessage);
                }
            });
        }
    }

    /**
     * Shared by small and one-on-one classes.
     */
    private void realSmallClassMessage(final ChatMessageBundle sendMessage) {
        if (sendMessage.getMessageType() == MESSAGEBOXTYP.MESSAGEBOXTYPE_NORMAL) {
            MessageBoxSendMessageLogic.sendSmallClassMessage(null, sendMessage, new PomeloConnectManager.IPostMessageCallback() {
                @Override
                public void haveResponseMessage(PomeloMessage.Message message) {
                    ChatViewModel.this.dealCallBackMessage(message, sendMessage);
                }

                @Override
                public void connectError(EPomeloConnectError error) {
                    onSendError(error, sendMessage);
                }
            });
        }
    }

    /**
     * Combined small classes need group info, like the group class path.
     */
    private void realSendCombineSmallMessage(final ChatMessageBundle sendMessage) {
        AppGlobal appGlobal = AppGlobal.getInstance();
        GroupInfo mGroupInfo = appGlobal.getmGroupInfo();
        if (mGroupInfo == null) {
            onSendError(EPomeloConnectError.CONNECT_ERROR, sendMessage);
            return;
        }
        if (sendMessage.messageType == MESSAGEBOXTYP.MESSAGEBOXTYPE_NORMAL) {
            MessageBoxSendMessageLogic.sendCombineSmallMessage(mGroupInfo, null, sendMessage, new PomeloConnectManager.IPostMessageCallback() {
                @Override
                public void haveResponseMessage(PomeloMessage.Message message) {
                    ChatViewModel.this.dealCallBackMessage(message, sendMessage);
                }

                @Override
                public void connectError(EPomeloConnectError error) {
                    onSendError(error, sendMessage);
                }
            });
        }
    }

    /**
     * Builds the sender profile from the global user info. Group id, name and team flag are filled
     * only for GROUP_CLASS with group info present, and a null team flag becomes "0".
     */
    private UserBundle getUserBundle() {
        UserBundle userBundle = new UserBundle();
        UserInfo userInfo = AppGlobal.getInstance().getUserInfo();
        userBundle.userId = "" + userInfo.stuId;
        userBundle.nickName = userInfo.userName;
        userBundle.headIcon = userInfo.avatar;
        userBundle.serialWinNum = userInfo.winNum + "";
        userBundle.tiredOutNum = userInfo.tireOutTitlePinYin;
        if (AppGlobal.getInstance().getmGroupInfo() != null) {
            switch (AppGlobal.getInstance().getmLiveInfo().getLiveType()) {
                case GROUP_CLASS:
                    userBundle.groupId = ((AppGlobal.getInstance().getmGroupInfo().mGroupId));
                    userBundle.groupName = ((AppGlobal.getInstance().getmGroupInfo().mGroupName));
                    userBundle.teamFlag = (AppGlobal.getInstance().getmGroupInfo().teamFlag == null ? "0" : AppGlobal.getInstance().getmGroupInfo().teamFlag);
                    break;
                default:
                    break;
            }
        }
        return userBundle;
    }

    /**
     * 确认消息发送状态并移除线程
     */
    private void dealCallBackMessage(PomeloMessage.Message responseMessage, AbstractChatMessage bundle) {
        // Only a reply whose route is "onChat" and which carries clientMsgId changes the status;
        // codes 200 and 501 count as success, anything else as failure. A body without route or
        // code throws JSONException, which is only printed.
        if (responseMessage == null) {
            return;
        }
        try {
            JSONObject jsonObject = responseMessage.getBodyJson();
            if (TextUtils.equals("onChat", jsonObject.getString("route"))) {
                int e_code = jsonObject.getInt("code");
                if (jsonObject.has("clientMsgId")) {
                    bundle.setMessageStatus((e_code == 200 || e_code == 501) ? MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS : MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_FAIL);
                    // A pending timeout means the reply came within delayTime, so the task is
                    // cancelled and the row refreshed now. Otherwise the row already shows
                    // LOADING, and the final status is refreshed after 1000 ms.
                    Runnable task = tasks.get(bundle);
                    if (task != null) {
                        tasks.remove(bundle);
                        mHandler.removeCallbacks(task);
                        refreshMessageEvent.setValue(bundle);
                    } else {
                        // 超时任务已执行，延时刷新为最终状态
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                refreshMessageEvent.setValue(bundle);
                            }
                        }, 1000);
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*-------------------  发送消息 END    ------------------*/

    @Override
    protected void onCleared() {
        // Unregisters the observer and the channel listener so they no longer reach this cleared
        // instance.
        super.onCleared();
        if (iTeacherPomeloManagerCallback != null) {
            TutorPomeloManager.getInstance().removeObserve(iTeacherPomeloManagerCallback);
            iTeacherPomeloManagerCallback = null;
        }
        if (mMessagePomeloLogic != null) {
            mMessagePomeloLogic.removePomelo();
        }
    }

    /**
     * chatAuthorizeNum is 2 when chat is allowed, 1 when muted and 3 from answer mode, with 2 as
     * the default.
     */
    public class ChatDisabledBean {
        public boolean canChat;
        public String hintMsg;
        public int chatAuthorizeNum = 2;
    }


    /**
     * Holds three flags: isFreedomOpen for the class-wide switch, isForbidOpen for this student's
     * mute, and isAnswerMode. Every setter recomputes state and hint; the two mute setters also
     * rebuild message with the notices to insert.
     */
    class InputModeController {
        private boolean isFreedomOpen = true;
        private boolean isForbidOpen;
        private boolean state = true;
        private boolean isAnswerMode;

        private String hint = "";
        /**
         * Notices from the last mute setter call; null until one runs, and answer mode never
         * changes it.
         */
        private SystemMessageBundle[] message = null;

        private void resetState() {
            // E.g. free speech on, not muted but answering gives false; only all three favourable
            // gives true.
            state = !isForbidOpen && isFreedomOpen && !isAnswerMode;
        }

        private void resetHint() {
            // Priority: free speech off wins over everything, then answer mode, then the personal
            // mute, else the default prompt.
            if (isFreedomOpen) {
                if (isAnswerMode) {
                    hint = "互动中无法评论";
                } else if (isForbidOpen) {
                    hint = "当前不允许发言";
                } else {
                    hint = "说点什么吧~";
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
         * Returns whether the flag changed, but always logs, recomputes and rebuilds message, so
         * callers must check the result to avoid repeating notices.
         */
        boolean setForbidOpen(boolean forbidOpen) {
            boolean changed = isForbidOpen != forbidOpen;
            isForbidOpen = forbidOpen;
            try {
                AliyunLogManager.logger().addMainModule("InputModeController")
                        .addSubModule("setForbidOpen")
                        .addObjContent(forbidOpen).log();
            } catch (Exception ignore) {
            }
            resetState();
            if (isForbidOpen) {
                message = new SystemMessageBundle[]{MessageBoxSystemMessageLogic.getSystemMessageBundle("当前不允许发言")};
            } else {
                message = new SystemMessageBundle[]{MessageBoxSystemMessageLogic.getSystemMessageBundle("你已被允许发言")};
            }
            resetHint();
            return changed;
        }

        boolean setFreedomOpen(boolean freedomOpen) {
            boolean changed = freedomOpen != isFreedomOpen;
            isFreedomOpen = freedomOpen;
            try {
                AliyunLogManager.logger().addMainModule("InputModeController")
                        .addSubModule("setForbidOpen")
                        .addObjContent(freedomOpen).log();
            } catch (Exception ignore) {
            }
            resetState();
            // Opening free speech while muted yields two notices, the opening one then the mute
            // reminder; closing yields one.
            if (isFreedomOpen) {
                if (isForbidOpen) {
                    message = new SystemMessageBundle[]{
                            MessageBoxSystemMessageLogic.getSystemMessageBundle("自由发言已开启"),
                            MessageBoxSystemMessageLogic.getSystemMessageBundle("当前不允许发言")};
                } else {
                    message = new SystemMessageBundle[]{
                            MessageBoxSystemMessageLogic.getSystemMessageBundle("自由发言已开启")};
                }
            } else {
                message = new SystemMessageBundle[]{MessageBoxSystemMessageLogic.getSystemMessageBundle("自由发言已关闭")};
            }
            resetHint();
            return changed;
        }

        /**
         * Changes only state and hint; message keeps the last mute notices.
         */
        public boolean setAnswerMode(boolean hidden) {
            boolean changed = isAnswerMode != hidden;
            try {
                AliyunLogManager.logger().addMainModule("InputModeController")
                        .addSubModule("setForbidOpen")
                        .addObjContent(hidden).log();
            } catch (Exception ignore) {
            }
            this.isAnswerMode = hidden;
            resetState();
            resetHint();
            return changed;
        }

        public boolean getAnswerMode() {
            return this.isAnswerMode;
        }

    }

    /**
     * One history page for the view. messageBundles includes the inserted tutor rows,
     * finalLastMsgSendTime is the cursor used for this request (empty for the first page), and
     * hasMore is false when nothing parsed.
     */
    public class HistoryMessageData {
        public List<IMessage> messageBundles;
        public String finalLastMsgSendTime;
        public boolean hasMore;
    }
}
