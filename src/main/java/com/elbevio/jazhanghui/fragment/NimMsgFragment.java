/*
 * Shows one instant-messaging session: it reads the account, session type, anchor message and
 * customization from the fragment arguments, builds a MessageListView and InputPanel that share
 * one NimSessionConfig, and receives list and send callbacks through MessageSessionListener.
 * Incoming messages arrive through an SDK observer that is registered in initSession and
 * unregistered in onDestroy; some team notifications are filtered out before the list sees them.
 * When opened as the adviser home session, it loads today's work window from shared preferences
 * and decides whether to add local tip messages to the list. It does this from the last send time
 * stored in preferences, a one-shot Timer for the five-minute no-reply check, and a two-hour
 * throttle outside working hours.
 */
package com.elbevio.jazhanghui.fragment;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.BaseAction;
import com.elbevio.jazhanghui.beans.ImageAction;
import com.elbevio.jazhanghui.beans.SessionCustomization;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.im.IMHelper;
import com.elbevio.jazhanghui.im.nim.cache.TeamManager;
import com.elbevio.jazhanghui.im.nim.module.MessageSessionListener;
import com.elbevio.jazhanghui.im.nim.module.NimSessionConfig;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.Constants;
import com.elbevio.jazhanghui.utils.GetOnlineActionUtil;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.TimeUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;
import com.elbevio.jazhanghui.view.immsg.InputPanel;
import com.elbevio.jazhanghui.view.immsg.MessageListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NimMsgFragment extends BaseFragment implements MessageSessionListener {

    private SessionCustomization customization;

    protected static final String TAG = "MessageActivity";

    protected MessageListView messageList;
    protected InputPanel inputPanel;
    protected String chatAccount;
    protected SessionTypeEnum sessionType;
    private View rootView;

    /**
     * Set from the "home_adviser" argument; only when true are the work-time loading, reply
     * reminders and first-entry banner used.
     */
    private boolean isAdviserHome = false;

    private String workStartTime; // 工作开始时间
    private String workEndTime = ""; // 工作结束时间
    /**
     * Stays 0 until loadAdviserWorkTime finds both time strings; the reminder checks compare send
     * times against this window.
     */
    private long workStartSeconds ; // 工作开始时间戳
    private long workEndSeconds = 0; // 工作结束时间戳
    /**
     * 300 seconds: a reply is considered late once this much time has passed since the stored send
     * time.
     */
    private long replyDelaySeconds = 5 * 60; // 家长问询后，调度员5分钟后未回复，进行提示
    /**
     * 1800 seconds: on entry, a late-reply tip is only added while the gap is strictly between 300
     * and 1800 seconds.
     */
    private long maxReplyDelaySeconds = 30 * 60; // 家长问询后，调度员超过30分钟后未回复，不再提示
    /**
     * timer and timerTask are always replaced together, and cancelReminder is called before each
     * replacement, so at most one pending reminder task exists.
     */
    private Timer timer; // 调度员5分钟后未回复提示定时器
    private WorkTimeTask timerTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.nim_message_fragment, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initSession();

        if (isAdviserHome) {
            // 首次进入顾问会话时, 显示顶部服务时间提示
            final TextView tipView = (TextView) rootView.findViewById(R.id.tv_adviser_service_time);
            final String timeTips = (String) CommonUtils.getMySP(getActivity(), "adviser", "worktime_hint", String.class, "");
            // The banner is only considered while this preference is still true; it is set to
            // false only after a non-empty hint is actually shown.
            boolean isFirstEnterChat = (boolean) CommonUtils.getMySP(getActivity(), "adviser", "isFirstEnter", Boolean.class, true);
            if (isFirstEnterChat) {
                if (!StringUtil.isNullOrEmpty(timeTips)) {
                    tipView.setText(timeTips);
                    CommonUtils.setMySP(getActivity(), "adviser", "isFirstEnter", false);
                    tipView.setVisibility(View.VISIBLE);
                    tipView.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_in));
                    // Fades the banner out 3000 ms later; the activity check skips the animation
                    // if the fragment has been detached meanwhile.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (tipView != null && getActivity() != null) {
                                tipView.setVisibility(View.GONE);
                                tipView.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_out));
                            }
                        }
                    }, 3000);
                } else {
                    // With no stored hint, the default text is set but the view is not made
                    // visible, and the first-entry flag stays true for the next visit.
                    tipView.setText(getResources().getString(R.string.adviser_service_time));
                }
            }

            loadAdviserWorkTime();

            // The initial reminder check runs 500 ms after creation and is skipped if the fragment
            // is no longer attached by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        scheduleInitialReminder();
                    }
                }
            }, 500);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Clears the SDK's current chatting account while paused; onResume sets it back to this
        // session, so the pair brackets the visible period.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE,
                SessionTypeEnum.None);
        inputPanel.onPause();
        messageList.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        messageList.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(chatAccount, sessionType);
        // Routes the volume keys to the voice-call stream while this session is in front.
        getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        messageList.onDestroy();
        // Unregisters the observer added in initSession, then stops any pending reminder timer.
        observeIncomingMessages(false);

        if (timer != null) {
            timer.cancel();
        }

        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    public boolean hasPendingMessages() {
        // Short-circuit order: if the input panel collapses something, the message list never sees
        // the back press; true means the back press was consumed.
        return inputPanel.collapse(true) || messageList.onBackPressed();
    }

    /**
     * 消息收发部分
     */
    public void refreshMessageList() {
        messageList.refresh();
    }

    private void initSession() {
        // Argument keys read here: "account", "type", "anchor", "home_adviser" and
        // "customization". A missing "type" or "account" leaves these fields null.
        chatAccount = getArguments().getString("account");
        sessionType = (SessionTypeEnum) getArguments().getSerializable("type");
        IMMessage anchor = (IMMessage) getArguments().getSerializable("anchor");
        isAdviserHome = getArguments().getBoolean("home_adviser", false);

        if (isAdviserHome) {
            UMengStatisHelper.statisticsByKey(getActivity(), "xes_s_click_advisorSession_count");
        }

        // Read before buildActions runs below, so the action list can be stored on the
        // customization object.
        customization = (SessionCustomization) getArguments().getSerializable("customization");

        NimSessionConfig c = new NimSessionConfig(getActivity(), chatAccount, sessionType, this);

         // Existing views are reloaded with the new config instead of being recreated, so a second
         // initSession reuses them.
         if (messageList == null) {
         messageList = new MessageListView(c, rootView, anchor, false, false);
         } else {
         messageList.reload(c, anchor);
         }

         if (inputPanel == null) {
         inputPanel = new InputPanel(c,rootView, buildActions());
         inputPanel.setCustomization(customization);
         } else {
         inputPanel.reload(c,customization);
         }

        // Each call registers the same observer instance; onDestroy unregisters it once.
        observeIncomingMessages(true);

        if (customization != null) {
            messageList.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
        }
    }

    /**
     * Always true here; sendMessage2 refuses to send whenever an override returns false.
     */
    protected boolean canSendMessage(IMMessage message) {
        return true;
    }

    /**
     * ************************************ 消息接收观察者 ****************************************
     */
    Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
              handleMessages(messages);

        }

        // Edits the list it is given in place before passing it on, so the message list receives
        // the filtered list.
        public void handleMessages(List<IMMessage> messages) {

            if (messages == null || messages.isEmpty() ) {
                return;
            }

            // 去掉群聊不需要显示的通知消息
            List<IMMessage> messagesToRemove = new ArrayList<>();
            // Matches are gathered first and removed afterwards; removing inside the index loop
            // would shift later elements and skip some of them.
            if (messages != null && !messages.isEmpty()) {
                for (int i = 0; i < messages.size(); i++) {
                    if (messages.get(i).getSessionType() == SessionTypeEnum.Team
                            && messages.get(i).getAttachment() != null
                            && messages.get(i).getMsgType() == MsgTypeEnum.notification) {
                        NotificationAttachment attachment = (NotificationAttachment) messages.get(i).getAttachment();
                        if (shouldHideNotification(messages.get(i).getSessionId(), attachment)) {
                            messagesToRemove.add(messages.get(i));
                        }
                    }
                }
                // Removal goes through List.remove(Object), so it relies on element equality. An
                // empty result is still forwarded to the message list.
                for (int i = 0; i < messagesToRemove.size(); i++) {
                    messages.remove(messagesToRemove.get(i));
                }
            }

            // 更新IM消息列表
            messageList.onIncomingMessage(messages);
            notifyListUpdated();
        }
    };

    /**
     * 注册/注销同时收到多条消息的观察者
     */
    private void observeIncomingMessages(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, register);
    }

    /**
     * 判断Notification消息是否需要隐藏
     */
    private boolean shouldHideNotification(String sessionId, NotificationAttachment attachment) {
        boolean isHide = false;
        // Only KickMember notifications can be hidden, and only when the cached team exists and is
        // Advanced. An unknown team or any other type keeps the message visible.
        switch (attachment.getType()) {
            case KickMember:
                Team team = TeamManager.getInstance().getTeamById(sessionId);
                if (team == null) {
                    isHide = false;
                } else {
                    isHide = team.getType() == TeamTypeEnum.Advanced;
                }
                break;
            // 更多需要隐藏的类型
            default:
                break;
        }

        return isHide;
    }

    /**
     * 调度员进入聊天界面时, 加载工作时间
     */
    private void loadAdviserWorkTime() {
        workStartTime = (String) CommonUtils.getMySP(getActivity(), "adviser", "work_start_time", String.class, "");
        workEndTime = (String) CommonUtils.getMySP(getActivity(), "adviser", "work_end_time", String.class, "");

        // If either time string is missing, the work window stays at its previous values and no
        // timestamps are computed.
        if (StringUtil.isNullOrEmpty(workStartTime) || StringUtil.isNullOrEmpty(workEndTime)) {
            return;
        }

        String todayStr = TimeUtil.getNowtime();

        // Joins today's date string from TimeUtil with each stored time of day, so the window is
        // recomputed for the current day each time this runs.
        String todayStrStart = todayStr + " " + workStartTime;
        String todayStrEnd = todayStr + " " + workEndTime;

        // 获取当天的开始时间和结束时间
        workStartSeconds = TimeUtil.strToDateLong(todayStrStart);
        workEndSeconds = TimeUtil.strToDateLong(todayStrEnd);

        CommonUtils.log(TAG, "mDate.toString()  工作时间戳 adviserStartTimeDate "+workStartSeconds+"  adviserEndTimeDate "+workEndSeconds);
    }

    @Override
    public boolean sendMessage2(IMMessage message) {
        // Refused messages are neither sent nor added to the list, and false is returned.
        if (!canSendMessage(message)) {
            return false;
        }

        NIMClient.getService(MsgService.class).sendMessage(message, false);
        // The sent message is added to the local list right after being handed to the SDK.
        messageList.onMsgSend(message);

        // Stores the message time in milliseconds (later divided by 1000), then re-evaluates the
        // reminder with that as the new send time.
        if (isAdviserHome) {
            // 重置发送消息时间
            CommonUtils.setMySP(getActivity(), "adviser", "send_msg_time", message.getTime());
            scheduleReplyReminder();
        }

        return true;
    }

    /**
     * Runs on the Timer's own thread. The reminder check is therefore posted to the UI
     * thread.
     */
    private class WorkTimeTask extends TimerTask {

        @Override
        public void run() {

            CommonUtils.log(TAG, "工作时间判断---> "+" timer 执行了 " + " timer时间 currentTime ="
                    + TimeUtil.currentTimeSecond());

            // The check is posted to the main thread and skipped if the fragment is detached by
            // the time it runs.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        scheduleReplyReminder();
                    }
                }
            });
        }
    }

    /**
     * Runs after each send and again each time the timer fires, deciding between adding a tip now,
     * rearming the five-minute timer, or doing nothing.
     */
    private void scheduleReplyReminder() {

        if (messageList == null) {
            return;
        }

        // 发送消息时间
        long sendMessageTime = (long) CommonUtils.getMySP(getActivity(), "adviser", "send_msg_time", Long.class, 0L);
        long sendMessageSeconds;

        // With no stored send time, the current time is used, so the gap starts at zero and,
        // inside working hours, the timer is armed.
        if (sendMessageTime == 0) {
            sendMessageSeconds = TimeUtil.currentTimeSeconds();
        } else {
            sendMessageSeconds = sendMessageTime / 1000;
        }

        IMMessage lastMessage = messageList.getLastMessage();
        // Returns early only when there is no last message or both time strings are empty.
        if (lastMessage == null || (StringUtil.isNullOrEmpty(workStartTime) && StringUtil.isNullOrEmpty(workEndTime))) {
            return;
        }

        // Example: window 1000 to 5000 and send time 2000 takes the working-hours branch; send
        // time 6000 takes the outside-hours branch. A send time exactly equal to a boundary
        // matches neither, and nothing happens.
        long currentTime = TimeUtil.currentTimeSecond(); // currentTime 当前时间
        String classAdviserId = GetOnlineActionUtil.getAdviserId(getActivity());
        String studentEaseMobId = IMHelper.getStudentEasemobId(XESUserInfo.sharedUserInfo().getUserId());

        if (sendMessageSeconds == 0) {
            return;
        }

        // 判断是否为工作时间
        if (workStartSeconds < sendMessageSeconds && sendMessageSeconds < workEndSeconds) {

            CommonUtils.log(TAG, "工作时间判断---> 工作时间");

            // 重置非工作时间提示标记
            CommonUtils.setMySP(getActivity(), "adviser", "has_shown_out_of_work_time", false);

            if (TextUtils.isEmpty(studentEaseMobId) || !lastMessage.getFromAccount().equals(studentEaseMobId)) {
                // 不存在studentEaseMobId 或者 最后一条消息不是来自studentEaseMobId的
                return;
            }

            // currentTime 和 sendMessageSeconds分别是当前时间和发送消息的时间(精确到秒的时间戳)
            if (currentTime > sendMessageSeconds && currentTime - sendMessageSeconds >= replyDelaySeconds) {

                // A late-reply tip needs a known adviser id and a last message from someone else;
                // in both outcomes the timer is stopped instead of rearmed.
                if (!TextUtils.isEmpty(classAdviserId) && !lastMessage.getFromAccount().equals(classAdviserId)) {
                    // 已经超过5分钟, 且调度员未回复, 则进行提示
                    CommonUtils.log(TAG,"工作时间判断---> *** currentTime "+currentTime+" 5分钟后家庭顾问仍未回复，进行提示" +
                            GetOnlineActionUtil.getNoResponseStr(getActivity()));

                    sendTipMessage(lastMessage, GetOnlineActionUtil.getNoResponseStr(getActivity()));

                    // 取消定时器
                    cancelReminder();
                } else {
                    cancelReminder();
                }

            } else {
                // 不足5分钟, 则不进行提示
                cancelReminder();
                // 再次创建定时器
                timer = new Timer();
                timerTask = new WorkTimeTask();

                // Example: send at second 2000, now 2100, gap 100 < 300, so the task fires 300 000
                // ms later and this method runs again from the start.
                CommonUtils.log(TAG,"工作时间判断---> 开启 timer 计时");

                // 时间以毫秒为单位
                timer.schedule(timerTask, replyDelaySeconds * 1000);
            }
        } else if (workEndSeconds < sendMessageSeconds || sendMessageSeconds < workStartSeconds) {
            CommonUtils.log(TAG,"工作时间判断---> 非工作时间");

            // This last-message time becomes the throttle mark below and is later subtracted from
            // the current second count.
            long lastMessageTime = messageList.getLastMessageTime();
            boolean hasShownOutWorkTime = (boolean) CommonUtils.getMySP(getActivity(), "adviser", "has_shown_out_of_work_time", Boolean.class, false);

            long shown2HoursTag = (long) CommonUtils.getMySP(getActivity(), "adviser", "is_two_hour_tag", Long.class, 0L);
            // First tip outside working hours: it needs both an empty two-hour mark and the shown
            // flag still false. The flag is cleared again whenever a send falls inside working
            // hours.
            if (shown2HoursTag == 0 && !hasShownOutWorkTime) {

                // 非工作时间, 尚未提示过
                CommonUtils.setMySP(getActivity(), "adviser", "is_two_hour_tag", lastMessageTime);

                CommonUtils.log(TAG,"工作时间判断--->没超过俩小时" + GetOnlineActionUtil.getOutWorkTimeStr(getActivity()));

                sendTipMessage(lastMessage, GetOnlineActionUtil.getOutWorkTimeStr(getActivity()));

                CommonUtils.setMySP(getActivity(), "adviser", "has_shown_out_of_work_time", true);

            } else if (shown2HoursTag != 0 && (currentTime - shown2HoursTag) >= 7200) {
                // 距上次记录已超过两小时, 再次提示
                CommonUtils.log(TAG,"工作时间判断--->超过俩小时" + GetOnlineActionUtil.getOutWorkTimeStr(getActivity()));

                sendTipMessage(lastMessage, GetOnlineActionUtil.getOutWorkTimeStr(getActivity()));

                // 记录此次回复时间
                CommonUtils.setMySP(getActivity(), "adviser", "is_two_hour_tag", lastMessageTime);

            } else {
                // 在两小时之内不提示, 只更新记录时间
                CommonUtils.setMySP(getActivity(), "adviser", "is_two_hour_tag", lastMessageTime);
            }
        }
   }

    /**
     * 当前时间是否在规定的工作时间内
     */
    private boolean isWithinWorkTime(long time) {
        // False when either time string is missing; otherwise the bounds are strict, as in
        // scheduleReplyReminder.
        return !(StringUtil.isNullOrEmpty(workStartTime) || StringUtil.isNullOrEmpty(workEndTime))
                && workStartSeconds < time && time < workEndSeconds;
    }

    /**
     * 进入调度员聊天界面时, 如果符合提示规则, 则开启timer定时器
     */
    private void scheduleInitialReminder() {

        // The stored millisecond time is converted to seconds; with none stored, the last message
        // time from the list is used instead.
        long msgTimeSecond = (long) CommonUtils.getMySP(getActivity(), "adviser", "send_msg_time", Long.class, 0L) / 1000;
        if (msgTimeSecond == 0) {
            msgTimeSecond = messageList.getLastMessageTime();
        }

        if (!isWithinWorkTime(msgTimeSecond)) {
            return;
        }

        long currentTime = TimeUtil.currentTimeSecond(); // currentTime 当前时间
        IMMessage lastMessage = messageList.getLastMessage();
        if (lastMessage == null) {
            return;
        }

        // Example: sent at 2000 and entered at 2120 gives 120, so the timer is armed for 300 − 120
        // = 180 seconds. Entered at 2600 gives 600, which lies between 300 and 1800, so a tip may
        // be added. A gap of exactly 300 matches neither branch.
        long timeDifference = currentTime - msgTimeSecond;

        String classAdviserId = GetOnlineActionUtil.getAdviserId(getActivity());

        if (currentTime > msgTimeSecond && currentTime - msgTimeSecond < replyDelaySeconds) {

            // 5分钟之内且调度员未回复, 则开始计时
            cancelReminder();
            // 再次创建定时器
            timer = new Timer();
            timerTask = new WorkTimeTask();

            long delaySeconds = replyDelaySeconds - (currentTime - msgTimeSecond);
            // 时间以毫秒为单位
            timer.schedule(timerTask, delaySeconds * 1000);
        } else if (replyDelaySeconds < timeDifference && timeDifference < maxReplyDelaySeconds) {
            // 5分钟至30分钟之内且调度员未回复, 则提示
            if (!TextUtils.isEmpty(classAdviserId) &&  // 存在classAdviserId
                    !lastMessage.getFromAccount().equals(classAdviserId)) // 且, 最后一条消息不是来自classAdviserId的
            {

                // The flag is a shared static that is set once the tip is added, so later entries
                // skip this tip while it stays true.
                if (!Constants.IS_PROMPT_FOR_USER) {
                    CommonUtils.log(TAG,"工作时间判断---> 5--30分钟内家庭顾问仍未回复，进行提示" +
                            GetOnlineActionUtil.getNoResponseStr(getActivity()));

                    sendTipMessage(lastMessage, GetOnlineActionUtil.getNoResponseStr(getActivity()));

                    Constants.IS_PROMPT_FOR_USER = true;
                }

            }
        }
    }

    @Override
    public void loadMoreMessages() {
        messageList.onLoadMore();
    }

    @Override
    public void resetSession() {
        inputPanel.collapse(false);
    }

    /**  ---------------------回调接口-------------------- */

    @Override
    public boolean canLoadMore() {
        // Loading older messages is refused while the input panel reports it is busy.
        return !inputPanel.isBusy();
    }
    /**  ---------------------回调接口-------------------- */

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both views get every result and decide for themselves which request codes they handle.
        inputPanel.onActivityResult(requestCode, resultCode, data);
        messageList.onActivityResult(requestCode,resultCode,data);
    }

    /**
     * Builds two image actions for the input panel's extra menu and also stores the same list on
     * the customization when there is one.
     */
    protected List<BaseAction> buildActions() {
        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction(R.drawable.nim_message_plus_album_selector, R.string.input_panel_photo));
        actions.add(new ImageAction(R.drawable.nim_message_plus_photo_selector, R.string.input_panel_album));
        if (customization != null) {
            customization.actions = actions;
        }
        return actions;
    }

    private void notifyListUpdated() {
        messageList.onMessagesUpdated();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nim_message_fragment;
    }

    /**
     * Cancels and nulls both the Timer (which ends its thread) and the task, so the null checks
     * elsewhere stay valid and a later schedule needs new objects.
     */
    private void cancelReminder() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private void sendTipMessage(IMMessage message, String tip) {
        // An empty or null tip adds nothing. Otherwise a local tip is built for the same session
        // as the given message, with its status set to success.
        if (!StringUtil.isNullOrEmpty(tip)) {

            final IMMessage tipMessage = MessageBuilder.createTipMessage(
                    message.getSessionId(),
                    message.getSessionType());

            tipMessage.setContent(tip);
            tipMessage.setStatus(MsgStatusEnum.success);

            // The list is only touched on the UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    messageList.addTipMessage(tipMessage);
                }
            });
        }
    }
}
