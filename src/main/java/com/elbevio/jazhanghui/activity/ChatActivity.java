/*
 * Runs a one-to-one chat screen. onCreate checks the IM login and the peer id from the intent,
 * binds one shared messages list to a ChatAdapter and the bottom ChatView, and fills the list from
 * the Easemob Chat conversation. New and command messages reach onEvent through the chat manager
 * and are posted to the UI thread as tasks. Pulling the list header pages in older history 20 at a
 * time through onRefresh. onResume swaps in the conversation's full cache, and onDestroy stops
 * playback, unregisters receivers and the listener, and flips the JzhApplication chat flags that
 * onCreate set.
 */
package com.elbevio.jazhanghui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.elbevio.jazhanghui.adapter.ChatAdapter;
import com.elbevio.jazhanghui.dataCache.TabUser;
import com.elbevio.jazhanghui.httpTask.SessionInfoTask;
import com.elbevio.jazhanghui.httpTask.TeacherInfoTask;
import com.elbevio.jazhanghui.im.IMHelper;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.view.ChatView;
import com.elbevio.jazhanghui.view.ScrollLoadingListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天主界面
 */
public class ChatActivity extends BaseActivity implements View.OnTouchListener, EMEventListener,
        ScrollLoadingListView.OnRefreshListener {
    /**
     * Cleared in onCreate and on every new intent; nothing here sets it to true.
     */
    public static boolean active = false;
    /**
     * Set by IMHelper once the first message of this chat has been sent.
     */
    public static boolean hasSentFirstMsg = false;

    /**
     * Lets the page stop the voice clip its list is playing.
     */
    public interface StopPlayerCallback {
        void stopPlay();
    }
    /**
     * Read from the "to_usertype" extra, defaulting to 0; 2 maps userTypeCode to "T", 3 or 4 map
     * it to "P", and any other value leaves userTypeCode null.
     */
    int toUserType;
    String toUserId, toUserName, toAvatar;
    /**
     * Stays null for types other than 2, 3 and 4, which sends requestSessionInfo down its
     * message-11009 branch.
     */
    private String userTypeCode;
    TabUser tabUser;
    boolean isPublicAccount = false;
    private View chatLayout;
    private RelativeLayout expressionPanel;
    ChatView chatView;//底部聊天面板
    ScrollLoadingListView contentList;//内容列表
    RelativeLayout reminderLayout;//老师提醒
    TextView remindText;
    /**
     * Holds the batch last read from the conversation; loadMessages and onResume both overwrite
     * it.
     */
    private List<EMMessage> cachedMessages;
    /**
     * True until the first non-empty load; it decides between reading the whole cache and paging
     * older messages by id.
     */
    private boolean firstLoad = true;
    EMConversation conversation;
    /**
     * The one list shared by the adapter and chatView; newest messages sit at the end and older
     * pages are inserted at index 0.
     */
    List<EMMessage> messages;
    ChatAdapter adapter;
    private BroadcastReceiver reminderReceiver;
    private BroadcastReceiver firstMsgReceiver;
    private BroadcastReceiver msgReceiver;
    private final boolean initialized;

    public ChatActivity() {

        initialized = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view, adapter or receiver exists, so an early finish leaves those fields
        // null for onDestroy's null checks.
        if (!IMHelper.isLoginStatusValid()) {
            Toast.makeText(this, "聊天服务器断开，请重新连接", Toast.LENGTH_LONG).show();
            this.finish();
            return;
        }
        // These app-wide flags mark the chat page as open; onDestroy sets inChatPage back to false
        // and chatPageClosed to true.
        active = false;
        JzhApplication.inChatPage = true;
        JzhApplication.chatPending = false;
        JzhApplication.chatPageClosed = false;

        setContentView(R.layout.activity_chat);
        messages = new ArrayList<>();
        chatLayout = findViewById(R.id.ll_chat);
        contentList = (ScrollLoadingListView) findViewById(R.id.ulv_chat_content);
        contentList.setOnTouchListener(this);

        contentList.resetHeader();
        contentList.setHeaderViewBg(getResources().getColor(R.color.bg_app));

        expressionPanel = (RelativeLayout) findViewById(R.id.rl_exp_spread);

        chatView = (ChatView) findViewById(R.id.mcv_chat_below);
        reminderLayout = (RelativeLayout) findViewById(R.id.cmd_chat_reminder);
        contentList.setonRefreshListener(this);
        remindText = (TextView) findViewById(R.id.tv_remind);
        toUserId = getIntent().getStringExtra("to_userid");
        toUserName = getIntent().getStringExtra("to_username");
        toAvatar = getIntent().getStringExtra("to_useravatar");
        toUserType = getIntent().getIntExtra("to_usertype", 0);
        if (toUserType == 2)
            userTypeCode = "T";
        else if (toUserType == 3 || toUserType == 4)
            userTypeCode = "P";

        // This check comes after the flags are set, so finishing here still relies on onDestroy to
        // reset them.
        if (StringUtil.isNullOrEmpty(toUserId)) {
            Toast.makeText(this, "不能发起会话", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        isPublicAccount = false;
        // Only the system and class public-account types from IMHelper.UserType set the flag.
        if (toUserType == IMHelper.UserType.sysPublicAccount.userType
                || toUserType == IMHelper.UserType.classPublicAccount.userType) {
            isPublicAccount = true;
        }

        //检查是否需要更新用户信息
        if (IMHelper.isUserInfoMissing(toUserName, toAvatar, toUserId)) {
            // Starts only when IMHelper reports the peer's name, avatar or id info missing; the
            // callback gets the same decoded id.
            String rid = IMHelper.decodeEasemobId(toUserId);
            new SessionInfoTask(this, rid, new SessionInfoCallback(this, rid)).start();
        }

        // The adapter starts with the intent's name and avatar; showPeer pushes newer values to it
        // later.
        adapter = new ChatAdapter(this, messages, contentList, uiHandler, toAvatar, toUserName, toUserId, toUserType);
        contentList.setAdapter(adapter);
        contentList.setRecyclerListener(recyclerListener);
        contentList.setOnHierarchyChangeListener(hierarchyListener);
        // chatView gets the same list and adapter, so messages it sends appear in this list
        // without a separate update path.
        chatView.setup(messages, adapter, uiHandler, toUserId, toUserName, userTypeCode, contentList, chatLayout);

        // The conversation is looked up by peer id as a Chat type and marked read before
        // loadMessages reads it.
        conversation = EMChatManager.getInstance().getConversationByType(toUserId,
                EMConversation.EMConversationType.Chat);
        //设置所有消息为已读
        conversation.markAllMessagesAsRead();
        //检查是否需要更新用户信息
        String rId = IMHelper.decodeEasemobId(toUserId);
        // This check is separate from the missing-info check above, so for teachers and public
        // accounts both the session and teacher requests can start.
        if (!StringUtil.isNullOrEmpty(rId)) {
            if (toUserType == IMHelper.UserType.teacher.userType
                    || toUserType == IMHelper.UserType.sysPublicAccount.userType
                    || toUserType == IMHelper.UserType.classPublicAccount.userType) {
                requestSessionInfo(rId);
            }
        }
        // Must follow the conversation assignment, since the first load reads
        // conversation.getAllMessages().
        loadMessages();
        // Only new and command messages are subscribed, so the other cases in onEvent never do
        // anything.
        EMChatManager.getInstance().registerEventListener(this,
                new EMNotifierEvent.Event[]{
                        EMNotifierEvent.Event.EventNewMessage, EMNotifierEvent.Event.EventNewCMDMessage});
        // Listens for "action_sended_first_msg_cur_session"; onDestroy unregisters it inside a
        // try.
        firstMsgReceiver = new FirstMsgReceiver(this);
        IntentFilter intentFilterMsg = new IntentFilter();
        intentFilterMsg.addAction("action_sended_first_msg_cur_session");
        registerReceiver(firstMsgReceiver, intentFilterMsg);
        initTitleBar();
        setTitleText(toUserName);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Extras are not reread here, so the page stays on the peer it was created for.
        active = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 小红点
        conversation.resetUnsetMsgCount();
        cachedMessages = conversation.getAllMessages();
        if (cachedMessages != null && cachedMessages.size() > 0) {
            // Compared before clear() empties the list; for example 30 cached against 25 shown
            // gives true and schedules the scroll, while 25 against 25 does not.
            boolean needScroll = cachedMessages.size() > messages.size();
            messages.clear();
            messages.addAll(cachedMessages);
            adapter.notifyDataSetChanged();
            if (needScroll) {
                // The scroll runs 200 ms later on uiHandler, after notifyDataSetChanged has been
                // called.
                uiHandler.postDelayed(new ScrollToBottomTask(this), 200);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any voice recording in progress when the page leaves the foreground.
        chatView.cancelRecordingIfActive();
    }

    @Override
    protected void onDestroy() {
        // Stops voice playback before the page's other teardown.
        if (adapter != null)
            adapter.stopPlay();
        JzhApplication.chatPageClosed = true;
        if (msgReceiver != null)
            unregisterReceiver(msgReceiver);
        if (reminderReceiver != null)
            unregisterReceiver(reminderReceiver);
        JzhApplication.inChatPage = false;
        // remove the event listener
        try {
            // Any exception here is swallowed so the remaining receiver teardown and
            // super.onDestroy still run.
            EMChatManager.getInstance().unregisterEventListener(this);
        } catch (Exception e) {
        }
        try {
            if (firstMsgReceiver != null)
                unregisterReceiver(firstMsgReceiver);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        // The list and adapter are changed only inside tasks posted through runOnUiThread, not on
        // the calling thread.
        switch (event.getEvent()) {
            case EventNewMessage:
                runOnUiThread(new NewMessageTask(this, event));
                break;
            case EventNewCMDMessage:
                runOnUiThread(new NewCmdMessageTask(this, event));
                break;
            case EventDeliveryAck:
                break;
            case EventReadAck:
                break;
            case EventOfflineMessage:
                break;
            case EventConversationListChanged:
                break;
            case EventMessageChanged:
                break;
            case EventLogout:
                break;
        }
    }


    /**
     * The first call takes the whole cached conversation. Later calls load up to 20 older messages
     * before the id of messages.get(0), so they need a non-empty list.
     */
    private void loadMessages() {
        if (firstLoad)
            cachedMessages = conversation.getAllMessages();
        else {
            String start = messages.get(0).getMsgId();
            cachedMessages = conversation.loadMoreMsgFromDB(start, 20);
        }
        if (cachedMessages != null && cachedMessages.size() > 0) {
            messages.addAll(0, cachedMessages);
            adapter.notifyDataSetChanged();
            contentList.resetHeader();
            // A batch smaller than 20 means history is exhausted: 7 returned disables pulling and
            // removes the header. The same test applies to the first full read.
            if (cachedMessages.size() < 20) {
                contentList.disablePull();
                contentList.removeHeader();
            }
            // The first load jumps to the last message. Later loads keep the reader's place, as
            // traced below.
            if (firstLoad) {
                firstLoad = false;
                //聊天记录第一次加载完之后将列表滑动到最底部
                contentList.setSelection(cachedMessages.size() - 1);
            } else {
                View child;
                int pos = contentList.getFirstVisiblePosition();
                if (pos == 0)
                    child = contentList.getChildAt(1);
                else
                    child = contentList.getChildAt(pos);
                // With 20 older messages prepended, the row that was first becomes message 20, so
                // position 21 counting the header row. It is placed at the top offset of the child
                // read above, or at 0 if there is none.
                contentList.setSelectionFromTop(cachedMessages.size() + 1, child == null ? 0 : child.getTop());
            }
        } else {
            // An empty result also ends paging, so no further pull can call messages.get(0).
            contentList.resetHeader();
            contentList.disablePull();
            contentList.removeHeader();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 97 and 98 go to the bottom chat view and 101 to the adapter; any other result is
        // dropped.
        switch (requestCode) {
            case 97:
            case 98:
                chatView.handleActivityResult(requestCode, resultCode, data);
                break;
            case 101:
                adapter.onActivityResult(requestCode, resultCode, data);
                break;
            default:
                break;
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only touches on the message list hide the expression panel and soft keyboard; returning
        // false leaves the list free to scroll.
        switch (v.getId()) {
            case R.id.ulv_chat_content:
                expressionPanel.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View view = getCurrentFocus();
                if (view != null) {
                    IBinder token = view.getApplicationWindowToken();
                    if (token != null && imm != null && view != null) {
                        imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                break;
        }
        return false;
    }

    private void requestSessionInfo(String toUserRId) {
        // "T" and "P" fetch teacher or account details over HTTP. Any other code, including null,
        // sends message 11009 to uiHandler instead.
        if ("P".equals(userTypeCode) || "T".equals(userTypeCode))
            // 老师、普通公共帐号个人详情
            new TeacherInfoTask(this, toUserRId, userTypeCode, new TeacherInfoCallback(this)).start();
        else {//系统公共帐号、班级公共帐号
            Message msg = Message.obtain();
            msg.what = 11009;
            if (uiHandler != null) {
                uiHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Field initializers run before onCreate, so this handler already exists when it is passed to
     * the adapter and chatView.
     */
    final Handler uiHandler = new ChatActivityHandler(this);
    private final AbsListView.RecyclerListener recyclerListener = new ChatRecyclerListener(this);
    private final ViewGroup.OnHierarchyChangeListener hierarchyListener = new ChatHierarchyListener(this);

    /**
     * Shows the peer's name and avatar once its details are known.
     */
    static void showPeer(ChatActivity activity, String userName, String avatarUrl, int userType) {
        // An empty name keeps the current title. The adapter is updated even when both values are
        // empty, using the stored name and avatar.
        if (!StringUtil.isNullOrEmpty(userName)) {
            activity.toUserName = userName;
            activity.setTitleText(userName);
        }
        if (!StringUtil.isNullOrEmpty(avatarUrl)) {
            activity.toAvatar = avatarUrl;
        }
        // The userType argument goes only to the adapter; toUserType itself is not changed.
        activity.adapter.setUserInfo(activity.toUserName, activity.toAvatar, userType);
    }

    @Override
    public final void onRefresh() {
        // Called when the list's pull header is released; it pages in the next 20 older messages.
        loadMessages();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, not only back, first closes an open expression panel and is reported as
        // unhandled.
        if (expressionPanel.getVisibility() == View.VISIBLE) {
            expressionPanel.setVisibility(View.GONE);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


}
