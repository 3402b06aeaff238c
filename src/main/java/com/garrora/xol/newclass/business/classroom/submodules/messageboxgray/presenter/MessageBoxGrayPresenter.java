/*
 * Runs the classroom chat box: it loads history pages over the network, sends the student's text
 * over a pomelo route chosen by live type, and reacts to pushed chat, like, input-mode and
 * class-state messages. A sent message is inserted at once with a start-send status. A delayed
 * task kept in tasks switches it to loading after delayTime unless a server reply or connection
 * error comes first; in that case the task is cancelled and the final status is shown.
 * InputModeController combines three switches into the view's input state and hint. start must run
 * before any send, because it creates mHandler and registers the listeners that detachView later
 * removes.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.presenter;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassInfo;
import com.garrora.xol.base.business.global.GroupInfo;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.StdDecorateManager;
import com.garrora.xol.base.business.global.TeacherInfo;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.mvp.Presenter.BasePresenter;
import com.garrora.xol.base.business.pomelo.ITeacherPomeloManagerCallback;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.ClassTypeUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.MessageBoxConfigModel;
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
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.view.IMessageBoxGray;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.online.base.ClassStateRecover;
import com.garrora.xol.newclass.online.base.IClassRoomStateListener;
import com.garrora.xol.newclass.online.model.ClassStateMessage;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessage;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessageChat;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.UserBundle;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.AbstractChatMessage;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageBoxGrayPresenter extends BasePresenter<IMessageBoxGray> implements IMessageBoxGrayPresenter {
    private MessageBoxSystemMessageLogic mMessageBoxSystemMessageLogic;
    private MessagePomeloLogic mMessagePomeloLogic;
    private ITeacherPomeloManagerCallback mTutorObserver;
    private IClassRoomStateListener mClassStateListener;
    /**
     * Oldest message of the last loaded history page, or the first sent message when nothing was
     * loaded. Its send time, together with token, forms the cursor for the next history request.
     */
    private IMessage topBundle;
    private IMessageChat tailBundle;
    private InputModeController mInputModeController = new InputModeController();
    /**
     * Created in start and used for the delayed status tasks, so sendMessage needs start to have
     * run first.
     */
    private Handler mHandler;
    /**
     * Pending sent messages mapped to their delayed loading task. An entry exists only until that
     * task runs or is cancelled, and its presence decides whether replies and errors refresh the
     * view at once or later.
     */
    private HashMap<IMessage, Runnable> tasks = new HashMap<>();
    /**
     * Delay in milliseconds, used both before a send shows loading and before a late failure is
     * shown.
     */
    private int delayTime = 2000;
    /**
     * pageInfo from the most recent history response that carried it, sent as resId on the next
     * page request while topBundle is set.
     */
    private String token = "";
    /**
     * Page size for history requests, passed as a string.
     */
    private static final String PAGE_NUM = "20";

    /**
     * Holds three switches: free speech, personal ban and answer mode. Input is enabled only when
     * free speech is open, the student is not banned and not answering. Each setter returns
     * whether its flag changed, so callers refresh the view only on change, and recomputes state
     * and hint.
     */
    class InputModeController {
        private boolean isFreedomOpen = true;
        private boolean isForbidOpen;
        private boolean isAnswerMode;
        private boolean state = true;
        private String hint = "";
        private SystemMessageBundle[] message = null;

        /**
         * For example, freedom true, forbid false and answer false give true; flipping any one of
         * them gives false.
         */
        private void resetState() {
            state = !isForbidOpen && isFreedomOpen && !isAnswerMode;
        }

        /**
         * Priority: closed free speech wins over answer mode, which wins over the personal ban;
         * otherwise the invite text is used. With free speech closed and answer mode on, the
         * closed-free-speech hint is shown.
         */
        private void resetHint() {
            if (!isFreedomOpen) {
                hint = "自由发言已关闭";
            } else if (isAnswerMode) {
                hint = "作答时禁止发言";
            } else {
                if (isForbidOpen) {
                    hint = "当前不允许发言";
                } else {
                    hint = "说点什么吧~";
                }
            }
        }

        public String getHint() {
            return hint;
        }

        public SystemMessageBundle[] getMessage() {
            return message;
        }

        /**
         * Rebuilds message as one system bundle, either the not-allowed or the allowed notice,
         * even when the value did not change; only the return value reflects the change.
         */
        boolean setForbidOpen(boolean forbidOpen) {
            boolean isDiff = isForbidOpen != forbidOpen;
            isForbidOpen = forbidOpen;
            // Logger exceptions are swallowed so that logging can never stop the mode change
            // below.
            try {
                AliyunLogManager.logger().addMainModule("InputModeController").addSubModule("setForbidOpen")
                        .addObjContent(forbidOpen).log();
            } catch (Exception e) {
                // Nothing to do
            }
            resetState();
            if (isForbidOpen) {
                message = new SystemMessageBundle[]{
                        MessageBoxSystemMessageLogic.getSystemMessageBundle("当前不允许发言")
                };
            } else {
                message = new SystemMessageBundle[]{
                        MessageBoxSystemMessageLogic.getSystemMessageBundle("你已被允许发言")
                };
            }
            resetHint();
            return isDiff;
        }

        /**
         * Opening free speech while the personal ban is still active yields two bundles, the
         * opened notice and then the not-allowed notice, so the last bundle matches the resulting
         * state; closing yields one.
         */
        boolean setFreedomOpen(boolean freedomOpen) {
            boolean isDiff = freedomOpen != isFreedomOpen;
            isFreedomOpen = freedomOpen;
            try {
                AliyunLogManager.logger().addMainModule("InputModeController").addSubModule("setForbidOpen")
                        .addObjContent(freedomOpen).log();
            } catch (Exception e) {
                // Nothing to do
            }
            resetState();
            if (isFreedomOpen) {
                if (!isForbidOpen) {
                    message = new SystemMessageBundle[]{
                            MessageBoxSystemMessageLogic.getSystemMessageBundle("自由发言已开启")
                    };
                } else {
                    message = new SystemMessageBundle[]{
                            MessageBoxSystemMessageLogic.getSystemMessageBundle("自由发言已开启"),
                            MessageBoxSystemMessageLogic.getSystemMessageBundle("当前不允许发言")
                    };
                }
            } else {
                message = new SystemMessageBundle[]{
                        MessageBoxSystemMessageLogic.getSystemMessageBundle("自由发言已关闭")
                };
            }
            resetHint();
            return isDiff;
        }

        /**
         * Does not touch message, so getMessage afterwards still returns the array from the
         * previous freedom or forbid change.
         */
        public boolean setAnswerMode(boolean isAnswerMode) {
            boolean isDiff = this.isAnswerMode != isAnswerMode;
            try {
                AliyunLogManager.logger().addMainModule("InputModeController").addSubModule("setForbidOpen")
                        .addObjContent(isAnswerMode).log();
            } catch (Exception e) {
                // Nothing to do
            }
            this.isAnswerMode = isAnswerMode;
            resetState();
            resetHint();
            return isDiff;
        }
    }

    @Override
    public void getHistoryMessage() {
        // On the first call startTime and resId stay empty; after a page, topBundle's send time
        // and token page further back.
        AppGlobal appGlobal = AppGlobal.getInstance();
        String liveTypeString = appGlobal.getmLiveInfo().liveTypeString;
        String startTime = "";
        String resId = "";
        if (topBundle != null) {
            startTime += topBundle.getSendTime();
            resId = "" + token;
        }
        // A single-element array lets the anonymous callbacks store the id. The request reads
        // groupId[0] right after the instance is created, so it uses whatever a callback stored by
        // then, or the empty string.
        String[] groupId = {""};
        new ClassTypeUtil() {
            @Override
            public void onCombineSmallClass(LiveInfo liveInfo) {
                // Joins the available parts with underscores. For example, liveId L1, tutorId T2
                // and stdClassId C3 give L1_T2_C3; with no teacher info the result is L1_C3.
                StringBuilder builder = new StringBuilder(AppGlobal.getInstance().getmLiveInfo().liveId);
                TeacherInfo mTeacherInfo = AppGlobal.getInstance().getmTeacherInfo();
                ClassInfo classInfo = AppGlobal.getInstance().getmClassInfo();
                if (mTeacherInfo != null) {
                    builder.append("_").append(mTeacherInfo.tutorId);
                }
                if (classInfo != null) {
                    builder.append("_").append(classInfo.stdClassId);
                }
                groupId[0] = builder.toString();
            }

            @Override
            public void onSmallClass(LiveInfo liveInfo) {
                // Small classes use the tutor channel id as the group id directly.
                groupId[0] = AppGlobal.getInstance().getTutorChannelId();
            }

            @Override
            public void onNewLargeClass(LiveInfo liveInfo) {
                // Same pattern as above, but the big group id takes the place of the class id.
                StringBuilder builder = new StringBuilder(AppGlobal.getInstance().getmLiveInfo().liveId);
                TeacherInfo mTeacherInfo = AppGlobal.getInstance().getmTeacherInfo();
                GroupInfo mGroupInfo = AppGlobal.getInstance().getmGroupInfo();
                if (mTeacherInfo != null) {
                    builder.append("_").append(mTeacherInfo.tutorId);
                }
                if (mGroupInfo != null) {
                    builder.append("_").append(mGroupInfo.mBigGroupId);
                }
                groupId[0] = builder.toString();
            }

            @Override
            public void onNewAttendLargeClass(LiveInfo liveInfo) {
                StringBuilder builder = new StringBuilder(AppGlobal.getInstance().getmLiveInfo().liveId);
                TeacherInfo mTeacherInfo = AppGlobal.getInstance().getmTeacherInfo();
                ClassInfo classInfo = AppGlobal.getInstance().getmClassInfo();
                if (mTeacherInfo != null) {
                    builder.append("_").append(mTeacherInfo.tutorId);
                }
                if (classInfo != null) {
                    builder.append("_").append(classInfo.stdClassId);
                }
                groupId[0] = builder.toString();
            }
        };
        // The "0" argument and the student id are passed as strings, along with the paging cursor
        // and PAGE_NUM.
        HistoryMessageNetLogic.getHistoryMessage(groupId[0], "0", appGlobal.getUserInfo().stuId + "", startTime, resId, PAGE_NUM, new HistoryMessageNetLogic.HistoryNetCall() {
            @Override
            public void onHistorySuccess(String msg) {
                try {
                    JSONObject data = new JSONObject(msg).getJSONObject("data");
                    // Without pageInfo the previous token is kept.
                    if (data.has("pageInfo")) {
                        token = data.getString("pageInfo");
                    }
                    JSONArray jsonArray = data.getJSONArray("messageList");
                    List<IMessage> historyList = new ArrayList<>();
                    // dealFlag makes topBundle the first message in response order that parses to
                    // non-null; records that parse to null or throw do not count.
                    boolean dealFlag = false;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // This read sits outside the inner try, so a record without content aborts
                        // the whole page into onLoadErr. A parse failure inside
                        // dealMessageReceiveData drops only that record.
                        JSONObject record = jsonArray.getJSONObject(i).getJSONObject("content");
                        IMessage iMessage;
                        try {
                            iMessage = MessageBoxHistoryMessageLogic.dealMessageReceiveData(record);
                            if (iMessage != null && !dealFlag) {
                                topBundle = iMessage;
                                dealFlag = true;
                            }
                        } catch (JSONException e) {
                            iMessage = null;
                            e.printStackTrace();
                        }
                        if (iMessage != null) {
                            historyList.add(iMessage);
                        }
                    }
                    // Arguments are evaluated left to right, so the list is expanded before size()
                    // is read. The flag is still true exactly when at least one record parsed.
                    getView().onHistoryMessages(handleSegmentAndTime(historyList), historyList.size() > 0);
                } catch (JSONException e) {
                    LogUtil.d("历史消息总字段异常！");
                    getView().onLoadErr("");
                }
            }

            @Override
            public void onErr(Throwable reason) {
                getView().onLoadErr("");
            }
        });
    }

   /**
    * Mutates and returns the same list, appending a tutor chat with a medal summary right after
    * each card segment list message. [A, Card(3 medals), B] becomes [A, Card, summary of 3 medals,
    * B]. A count of zero or less yields the encouragement text. null or empty input is returned
    * unchanged.
    */
   private List<IMessage> handleSegmentAndTime(List<IMessage> iMessages) {
        if (iMessages == null || iMessages.size() == 0) {
            return iMessages;
        }
       for (int i = 0; i < iMessages.size(); i++) {
           IMessage iMessage = iMessages.get(i);
           // The first branch matches by message type and casts, assuming such messages are
           // CardSegmentListMessageBundle. The second catches instances of that class reporting
           // another type. Both produce the same summary.
           if (iMessage.getMessageType() == MESSAGEBOXTYP.MESSAGEBOXTYP_CARD_SEGMENT_LIST) {
               ChatMessageBundle chatMessageBundle = ChatMessageBundle.createEmptyTutorChat();
               CardSegmentListMessageBundle cardSegmentListMessageBundle = (CardSegmentListMessageBundle) iMessage;
               int winNum = cardSegmentListMessageBundle.myStepListMedalCount;
               if (winNum <= 0) {
                   chatMessageBundle.setContent("这次互动没有为小组贡献奖章，要加油了！");
               } else {
                   chatMessageBundle.setContent("这次互动你为小组贡献了" + winNum + "奖章，真棒");
               }
               iMessages.add(i + 1, chatMessageBundle);
               // Skips the inserted summary, so the loop does not inspect it and the index stays
               // on original messages.
               i++;
           } else if (iMessage instanceof CardSegmentListMessageBundle) {
               ChatMessageBundle chatMessageBundle = ChatMessageBundle.createEmptyTutorChat();

               CardSegmentListMessageBundle cardSegmentListMessageBundle = (CardSegmentListMessageBundle) iMessage;
               int winNum = cardSegmentListMessageBundle.myStepListMedalCount;
               if (winNum <= 0) {
                   chatMessageBundle.setContent("这次互动没有为小组贡献奖章，要加油了！");
               } else {
                   chatMessageBundle.setContent("这次互动你为小组贡献了" + winNum + "奖章，真棒");
               }
               iMessages.add(i + 1, chatMessageBundle);
               i++;
           }
       }
        return iMessages;
    }

    private void handlePomeloSegment(IMessage iMessage) {
        ChatMessageBundle chatMessageBundle = ChatMessageBundle.createEmptyTutorChat();
        CardSegmentListMessageBundle cardSegmentListMessageBundle = (CardSegmentListMessageBundle) iMessage;
        int winNum = cardSegmentListMessageBundle.myStepListMedalCount;
        if (winNum <= 0) {
            chatMessageBundle.setContent("这次互动没有为小组贡献奖章，要加油了！");
        } else {
            chatMessageBundle.setContent("这次互动你为小组贡献了" + winNum + "奖章，真棒");
        }
    }

    @Override
    public boolean sendMessage(String content) {
        // Tracking failures are printed and ignored so that sending always proceeds.
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("chatbox_send_text", content);
            TrackManager.track("146-12", new HashMap<String, String>(), map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final ChatMessageBundle sendMessage = new ChatMessageBundle();
        sendMessage.setContent(content);
        UserBundle userBundle = getUserBundle();
        sendMessage.setUser(userBundle);
        sendMessage.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_STARTSEND);
        // The id comes from the device clock, while sendTime comes from the synced server clock.
        sendMessage.setMessageId(System.currentTimeMillis() + "");
        sendMessage.setSendTime(SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        // If nothing has been loaded yet, this message becomes the paging anchor, so the next
        // history request starts before it.
        if (topBundle == null) {
            topBundle = sendMessage;
        }
        checkTimeAndInsertMessage(sendMessage);
        // If no reply or error arrives within delayTime, shows loading and removes its own entry.
        // A reply before then cancels it, so the status goes directly from start-send to the final
        // result.
        Runnable task = () -> {
            sendMessage.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_LOADING);
            getView().refreshMessage(sendMessage);
            tasks.remove(sendMessage);
        };
        // Queued before sendMessageImpl, so an error raised synchronously, such as missing group
        // info, still finds and cancels the task.
        tasks.put(sendMessage, task);
        mHandler.postDelayed(task, delayTime);
        sendMessageImpl(sendMessage);
        return true;
    }

    @Override
    public void sendMessage(IMessage iMessage) {
        if (iMessage instanceof ChatMessageBundle) {
            final ChatMessageBundle sendMessage = ((ChatMessageBundle) iMessage);
            sendMessage.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_LOADING);
            getView().refreshMessage(iMessage);
            sendMessageImpl(sendMessage);
        }
    }

    private void sendMessageImpl(ChatMessageBundle sendMessage) {
        AppGlobal appGlobal = AppGlobal.getInstance();
        // Live types not listed send nothing; the message then only moves to loading when its
        // delayed task runs.
        switch (appGlobal.getmLiveInfo().getLiveType()) {
            case GROUP_CLASS:
                realSendGroupMessage(sendMessage);
                break;
            case X_CLASS:
                realSendXGroupMessage(sendMessage);
                break;
            case SMALL_CLASS:
            case ONE_ON_ONE_CLASS:
                realSmallClassMessage(sendMessage);
                break;
            case COMBINE_SMALL_CLASS_MODE:
                realSendCombineSmallMessage(sendMessage);
                break;
        }

    }

    private void realSendGroupMessage(final ChatMessageBundle sendMessage) {
        AppGlobal appGlobal = AppGlobal.getInstance();
        // Without group info the send fails immediately through onSendError, since the group route
        // needs it.
        if (appGlobal.getmGroupInfo() == null) {
            onSendError(EPomeloConnectError.CONNECT_ERROR, sendMessage);
            return;
        }
        // Only normal text messages are sent; for other types nothing is sent and no callback
        // follows.
        if (sendMessage.getMessageType() == MESSAGEBOXTYP.MESSAGEBOXTYPE_NORMAL) {//如果是普通的文本消息
            MessageBoxSendMessageLogic.sendGroupNormalMessage(appGlobal.getmGroupInfo(), null, sendMessage, new PomeloConnectManager.IPostMessageCallback() {
                @Override
                public void haveResponseMessage(PomeloMessage.Message message) {
                    dealCallBackMessage(message, sendMessage);
                }

                @Override
                public void connectError(EPomeloConnectError connect_error) {
                    onSendError(connect_error, sendMessage);
                }
            });
        }

    }

    private void onSendError(EPomeloConnectError error, ChatMessageBundle sendMessage) {
        // With a pending task, the task is cancelled and failure shown now. Without one, because
        // the delay already ran or this is a resend, failure is shown after delayTime on a new
        // Handler bound to the calling thread's Looper.
        Runnable task = tasks.get(sendMessage);
        if (task == null) {
            new Handler().postDelayed(() -> {
                sendMessage.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_FAIL);
                getView().refreshMessage(sendMessage);
            }, delayTime);
        } else {
            mHandler.removeCallbacks(task);
            sendMessage.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_FAIL);
            tasks.remove(sendMessage);
            getView().refreshMessage(sendMessage);
        }
    }

    private void realSendXGroupMessage(final ChatMessageBundle sendMessage) {

        // X classes send without group info, but only normal text messages.
        if (sendMessage.getMessageType() == MESSAGEBOXTYP.MESSAGEBOXTYPE_NORMAL) {//如果是普通的文本消息
            MessageBoxSendMessageLogic.sendXNormalMessage(null, sendMessage, new PomeloConnectManager.IPostMessageCallback() {
                @Override
                public void haveResponseMessage(PomeloMessage.Message message) {
                    dealCallBackMessage(message, sendMessage);
                }

                @Override
                public void connectError(EPomeloConnectError connect_error) {
                    onSendError(connect_error, sendMessage);
                }
            });
        }
    }

    private void realSmallClassMessage(final ChatMessageBundle sendMessage) {
        // Shared by small and one-on-one classes; only normal text messages are sent.
        if (sendMessage.getMessageType() == MESSAGEBOXTYP.MESSAGEBOXTYPE_NORMAL) {//如果是普通的文本消息
            MessageBoxSendMessageLogic.sendSmallClassMessage(null, sendMessage, new PomeloConnectManager.IPostMessageCallback() {
                @Override
                public void haveResponseMessage(PomeloMessage.Message message) {
                    dealCallBackMessage(message, sendMessage);
                }

                @Override
                public void connectError(EPomeloConnectError connect_error) {
                    onSendError(connect_error, sendMessage);
                }
            });
        }
    }
    private void realSendCombineSmallMessage(final ChatMessageBundle sendMessage) {
        AppGlobal appGlobal = AppGlobal.getInstance();
        // Like group sends, the combined small class route needs group info and fails at once
        // without it.
        if (appGlobal.getmGroupInfo() == null) {
            onSendError(EPomeloConnectError.CONNECT_ERROR, sendMessage);
            return;
        }
        if (sendMessage.getMessageType() == MESSAGEBOXTYP.MESSAGEBOXTYPE_NORMAL) {
            MessageBoxSendMessageLogic.sendCombineSmallMessage(appGlobal.getmGroupInfo(), null, sendMessage, new PomeloConnectManager.IPostMessageCallback() {
                @Override
                public void haveResponseMessage(PomeloMessage.Message message) {
                    dealCallBackMessage(message, sendMessage);
                }

                @Override
                public void connectError(EPomeloConnectError connect_error) {
                    onSendError(connect_error, sendMessage);
                }
            });
        }
    }
    private void dealCallBackMessage(PomeloMessage.Message message, AbstractChatMessage sendMessage) {
        // A null reply is ignored, leaving the message to its delayed task.
        if (message == null) {
            return;
        }
        try {
            JSONObject jsonObject = message.getBodyJson();
            // Only onChat replies carrying clientMsgId change the status. Codes 200 and 501 count
            // as success; any other code, for example 403, marks failure.
            if (TextUtils.equals("onChat", jsonObject.getString("route"))) {
                int code = jsonObject.getInt("code");
                if (jsonObject.has("clientMsgId")) {
                    sendMessage.setMessageStatus(code == 200 || code == 501 ? MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS : MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_FAIL);
                    Runnable task = tasks.get(sendMessage);
                    // A pending task means the delay has not fired yet, so it is cancelled and the
                    // final status shown now. Otherwise the refresh comes 1000 ms later.
                    if (task != null) {
                        tasks.remove(sendMessage);
                        mHandler.removeCallbacks(task);
                        getView().refreshMessage(sendMessage);
                    } else {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getView().refreshMessage(sendMessage);
                            }
                        }, 1000);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getChatConfig() {
        // A failed request or a null model leaves the input mode as it was.
        MessageBoxConfigNetLogic.getChatConfig(new MessageBoxConfigNetLogic.ConfigCallBack() {
            @Override
            public void onSuccess(MessageBoxConfigModel model) {
                try {
                    AliyunLogManager.logger().addMainModule("MessageBoxGrayPresenter").addSubModule("getChatConfig")
                            .addObjContent(InteractUtility.getLogString(model)).log();
                } catch (Exception e) {
                    // Nothing to do
                }
                if (model != null) {
                    List<String> status = model.chatStatus;
                    initChatConfig(status);
                }

            }

            @Override
            public void onErr(Throwable reason) {

            }
        });
    }

    /**
     * status lists who is restricted. ["student"] keeps free speech open but bans the student,
     * giving state false with the not-allowed hint. ["tutor"] or ["lecturerStudent"] closes free
     * speech. An empty or null list opens everything. The view is refreshed whether or not
     * anything changed, and no system messages are inserted here.
     */
    private void initChatConfig(List<String> status) {
        if (status == null || status.size() == 0) {
            // 默认打开
            mInputModeController.setFreedomOpen(true);
            mInputModeController.setForbidOpen(false);
        } else {
            mInputModeController.setFreedomOpen(!status.contains("tutor") && !status.contains("lecturerStudent"));
            mInputModeController.setForbidOpen(status.contains("student"));
        }
        getView().onChangeInputMode(mInputModeController.state, mInputModeController.hint, "");
    }

    @Override
    public void start() {
        // Registers listeners before the handler exists; each start creates a fresh handler.
        initPomeloMessage();
        mHandler = new Handler();
    }

    @Override
    public void reset() {
        // Clears the paging anchor, so the next history request sends empty startTime and resId.
        // token itself is kept until a later page replaces it.
        topBundle = null;
        tailBundle = null;
    }

    @Override
    public void setAnswerMode(boolean isAnswerMode) {
        // Answer mode updates the view every time and inserts no system message.
        mInputModeController.setAnswerMode(isAnswerMode);
        getView().onChangeInputMode(mInputModeController.state, mInputModeController.hint, "");
    }

    private void dealGroupMedal(CardSegmentListMessageBundle cardSegmentListMessageBundle) {
        if (cardSegmentListMessageBundle != null) {
            if (cardSegmentListMessageBundle.segmentList != null && cardSegmentListMessageBundle.segmentList.size() > 0) {
                for (int i = 0; i < cardSegmentListMessageBundle.segmentList.size(); i++) {
                    String groupId = null;
                    if (AppGlobal.getInstance().getmGroupInfo() != null) {
                        groupId = AppGlobal.getInstance().getmGroupInfo().mGroupId;
                    }
                    if (groupId != null) {
                        if (TextUtils.equals(groupId, String.valueOf(cardSegmentListMessageBundle.segmentList.get(i).groupId))) {

                        }
                    }
                }
            }
        }
    }


    private void checkTimeAndInsertMessage(AbstractChatMessage bundle) {
        // Every pushed or sent message reaches the view through this single insert point.
        getView().insertNewMessage(bundle);
    }

    private void initPomeloMessage() {
        // A restart first removes the listeners of the previous start.
        removeListeners();
        // Fresh logic objects on each start, so listeners removed above are not reused.
        mMessagePomeloLogic = new MessagePomeloLogic();
        mMessageBoxSystemMessageLogic = new MessageBoxSystemMessageLogic();
        mInputModeController.resetState();
        // Routes pushes by type. inputmode and discuss switch class-wide free speech, chat
        // switches the personal ban, and like and groupChatMessage become inserted messages. Other
        // types and pushes without a body are ignored.
        mMessagePomeloLogic.registerMessagePomeloCallBack(new MessagePomeloLogic.MessagePomeloListener() {
            @Override
            public void onMessageReceive(TeacherPomeloManager.ChatMessage chatMessage) {
                Map body = chatMessage.body;
                if (body == null) {
                    return;
                }
                switch (chatMessage.type) {
                    case "inputmode":
                    case "discuss":
                        handleClassChatMode(body);
                        break;
                    case "like": {
                        LikeMessageBundle likeMessageBundle = MessageBoxLikeMessageLogic.dealLikeData(chatMessage);
                        if (likeMessageBundle != null) {
                            checkTimeAndInsertMessage((AbstractChatMessage) likeMessageBundle);
                        }
                    }
                    break;
                    case "chat": {
                        LogUtil.d("MessageBoxGrayPresenter","handlePersonalChatMode begin ");
                        handlePersonalChatMode(body);
                    }
                    break;
                    case "groupChatMessage": {
                        IMessage iMessage = MessageBoxHistoryMessageLogic.dealMessageReceiveData(chatMessage);
                        if (iMessage != null) {
                            checkTimeAndInsertMessage((AbstractChatMessage) iMessage);
                        }
                    }
                    break;
                }
            }

            @Override
            public void onMessageReceipt(JSONObject receipt) {

            }
        });

        // Any pomelo message counts as a live connection. Connect, gate and gate-close errors
        // report failure; kick and close events change nothing.
        mTutorObserver = new ITeacherPomeloManagerCallback() {

            @Override
            public void getPomeloMessage(JSONObject message) {
                getView().onConnectionSucc();
            }

            @Override
            public void haveChatMessage(TeacherPomeloManager.ChatMessage message) {

            }

            @Override
            public void kickPomelo() {

            }

            @Override
            public void connectErrorPomelo() {
                getView().onConnectionFail();
            }

            @Override
            public void gateErrorPomelo() {
                getView().onConnectionFail();
            }

            @Override
            public void closeGatePomelo() {
                getView().onConnectionFail();
            }

            @Override
            public void connectClosePomelo() {

            }
        };
        TutorPomeloManager.getInstance().addObserver(mTutorObserver);
        // After class-state recovery, the chat status from the message box info is reapplied
        // through initChatConfig.
        mClassStateListener = (message, state) -> {
            ClassStateMessage.MessageBoxInfo bboxInfo = message.getBboxInfo();
            if (bboxInfo != null) {
                initChatConfig(bboxInfo.getChatStatus());
            }
        };
        ClassStateRecover.getInstance().setClassStateListener(mClassStateListener);
    }

    private void refreshWinNum(Map body) {
        try {
            final String ACTION = "info";
            Object o1 = body.get(ACTION);
            if (o1 != null && (o1 instanceof List)) {
                List list = (List) o1;
                for (int i = 0; i < list.size(); i++) {
                    Object data = list.get(i);
                    if (data instanceof Map) {
                        String stuId = Objects.requireNonNull(((Map<String, Number>) data).get("stuId")).intValue() + "";
                        isMy(stuId);
                    }

                }
            }


        } catch (Exception e) {
            LogUtil.e("StudentAreaPresenter ","rank = "+ Log.getStackTraceString(e));
        }
    }

    private boolean isMy(String stuId) {
        return TextUtils.equals(stuId, AppGlobal.getInstance().getUserInfo().stuId + "");
    }

    /**
     * Only "open" and "close" act; other values leave the mode unchanged. On a real change, every
     * bundle is inserted and the last one's text goes to the view. For example, opening free
     * speech while banned inserts two notices and passes the not-allowed text.
     */
    private void handleClassChatMode(Map<String, String> body) {
        boolean isChange = false;
        SystemMessageBundle[] messageBundle = null;
        if (TextUtils.equals(body.get("status"), "open")) {
            isChange = mInputModeController.setFreedomOpen(true);
            messageBundle = mInputModeController.getMessage();
        } else if (TextUtils.equals(body.get("status"), "close")) {
            isChange = mInputModeController.setFreedomOpen(false);
            messageBundle = mInputModeController.getMessage();
        }
        if (messageBundle != null && isChange) {
            for (SystemMessageBundle item : messageBundle) {
                getView().insertNewMessage(item);
            }
            getView().onChangeInputMode(mInputModeController.state, mInputModeController.hint, messageBundle[messageBundle.length - 1].getMessage());
        }
    }

    /**
     * Here "close" means the student is banned and "open" lifts the ban; as above, the view is
     * updated only when the flag changed.
     */
    private void handlePersonalChatMode(Map<String, String> body) {
        boolean isChange = false;
        SystemMessageBundle[] messageBundle = null;
        if (TextUtils.equals(body.get("status"), "close")) {
            isChange = mInputModeController.setForbidOpen(true);
            messageBundle = mInputModeController.getMessage();
        } else if (TextUtils.equals(body.get("status"), "open")) {
            isChange = mInputModeController.setForbidOpen(false);
            messageBundle = mInputModeController.getMessage();
        }
        if (messageBundle != null && isChange) {
            for (SystemMessageBundle item : messageBundle) {
                getView().insertNewMessage(item);
            }
            getView().onChangeInputMode(mInputModeController.state, mInputModeController.hint, messageBundle[messageBundle.length - 1].getMessage());
        }
        LogUtil.d("MessageBoxGrayPresenter","handlePersonalChatMode end ");

    }





    /**
     * Fills sender details from the current user, using the headdress URL only when a decoration
     * is present. Group id, name and teamFlag, which defaults to "0" when null, are set only for
     * group classes that have group info.
     */
    private UserBundle getUserBundle() {
        UserBundle userBundle = new UserBundle();

        UserInfo userInfo = AppGlobal.getInstance().getUserInfo();
        userBundle.userId = userInfo.stuId + "";
        userBundle.nickName = userInfo.userName;
        userBundle.headIcon = userInfo.avatar;
        userBundle.serialWinNum = userInfo.winNum + "";
        userBundle.tiredOutNum = userInfo.tireOutTitlePinYin;
        if (StdDecorateManager.getInstance().getStudentAvant() != null) {
            userBundle.setHeadUrl(StdDecorateManager.getInstance().getStudentAvant().getHeaddressUrlPad());
        }
        if (AppGlobal.getInstance().getmGroupInfo() != null) {
            switch (AppGlobal.getInstance().getmLiveInfo().getLiveType()) {
                case SMALL_CLASS:
                case ONE_ON_ONE_CLASS:
                    break;
                case GROUP_CLASS:
                    userBundle.groupId = AppGlobal.getInstance().getmGroupInfo().mGroupId;
                    userBundle.groupName = AppGlobal.getInstance().getmGroupInfo().mGroupName;
                    userBundle.teamFlag = AppGlobal.getInstance().getmGroupInfo().teamFlag == null ? "0" : AppGlobal.getInstance().getmGroupInfo().teamFlag;
                    break;
                case COMBINE_SMALL_CLASS_MODE:

                    break;
                case X_CLASS:
            }
        }
        return userBundle;
    }

    @Override
    public void detachView() {
        // Stops the chat push, connection and class-state listeners after the view is detached.
        super.detachView();
        removeListeners();
    }

    private void removeListeners() {
        // The null checks make this callable before start. The observer and listener fields are
        // cleared, so a second call skips them, while removePomelo runs again on each call.
        if (mMessagePomeloLogic != null)
            mMessagePomeloLogic.removePomelo();
        if (mTutorObserver != null) {
            TutorPomeloManager.getInstance().removeObserve(mTutorObserver);
            mTutorObserver = null;
        }
        if (mClassStateListener != null) {
            ClassStateRecover.getInstance().removeListener(mClassStateListener);
            mClassStateListener = null;
        }
    }

}
