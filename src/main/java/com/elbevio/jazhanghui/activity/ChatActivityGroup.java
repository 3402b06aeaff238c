/*
 * Runs the group chat screen, keyed by a group id from the intent. It follows the one-to-one
 * page's flow but also looks up the EMGroup, opens a GroupChat conversation and pages history with
 * the group loader. It registers a group listener whose removal and destruction callbacks post
 * tasks to the UI thread. A click on the group header goes to GroupInfoClickListener. Shared state
 * is one messages list used by the adapter, ChatViewGroup and loadMessages. onDestroy removes the
 * group listener, the chat listener and the receivers, and resets the JzhApplication chat flags.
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
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.GroupReomveListener;
import com.elbevio.jazhanghui.adapter.ChatAdapter;
import com.elbevio.jazhanghui.dataCache.TabUser;
import com.elbevio.jazhanghui.httpTask.TeacherInfoTask;
import com.elbevio.jazhanghui.im.IMHelper;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.views.ChatViewGroup;
import com.elbevio.jazhanghui.view.ScrollLoadingListView;

import java.util.ArrayList;
import java.util.List;

public class ChatActivityGroup extends BaseActivity implements View.OnTouchListener, EMEventListener,
        ScrollLoadingListView.OnRefreshListener {
    /**
     * Cleared in onCreate and onNewIntent; nothing shown here sets it to true.
     */
    public static boolean active = false;
    TabUser tabUser;
    private View chatLayout;
    private RelativeLayout expressionPanel;
    ChatViewGroup chatView;//底部聊天面板
    ScrollLoadingListView contentList;//内容列表
    RelativeLayout reminderLayout;//老师提醒
    TextView remindText;
    /**
     * Holds the last batch read from the conversation; loadMessages and onResume both overwrite
     * it.
     */
    private List<EMMessage> cachedMessages;
    /**
     * True until the first non-empty load; after that loadMessages pages by message id instead of
     * reading everything.
     */
    private boolean firstLoad = true;
    EMConversation conversation;
    /**
     * Shared with the adapter and chatView; older pages go in at index 0 and new messages at the
     * end.
     */
    List<EMMessage> messages;
    ChatAdapter adapter;
    private BroadcastReceiver msgReceiver;
    private BroadcastReceiver reminderReceiver;
    private BroadcastReceiver firstMsgReceiver;
    /**
     * Holds a group id, used both for the EMGroup lookup and as the conversation key.
     */
    String toUserId;// 群id
    String toUserName, toAvatar, userTypeCode;
    boolean isPublicAccount = false;
    /**
     * Null when the group manager has no group for the id.
     */
    public EMGroup group;
    /**
     * Registered early in onCreate and removed in onDestroy; it stays null if the login check
     * fails first.
     */
    private GroupRemoveListener groupChangeListener;

    private final boolean initialized;

    public ChatActivityGroup() {
        initialized = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns before any listener or receiver is registered, so onDestroy's null checks skip
        // them.
        if (!IMHelper.isLoginStatusValid()) {
            Toast.makeText(this, "聊天服务器断开，请重新连接", Toast.LENGTH_LONG).show();
            this.finish();
            return;
        }

        // App-wide chat flags; onDestroy reverses inChatPage and chatPageClosed.
        active = false;
        JzhApplication.inChatPage = true;
        JzhApplication.chatPending = false;
        JzhApplication.chatPageClosed = false;

        setContentView(R.layout.activity_chat_group);
        messages = new ArrayList<>();
        chatLayout = findViewById(R.id.ll_chat);
        contentList = (ScrollLoadingListView) findViewById(R.id.ulv_chat_content);
        contentList.setOnTouchListener(this);

        contentList.resetHeader();
        contentList.setHeaderViewBg(getResources().getColor(R.color.bg_app));
        ((RelativeLayout) findViewById(R.id.container_to_group)).setOnClickListener(new GroupInfoClickListener(this));

        expressionPanel = (RelativeLayout) findViewById(R.id.rl_exp_spread);

        chatView = (ChatViewGroup) findViewById(R.id.mcv_chat_below);
        reminderLayout = (RelativeLayout) findViewById(R.id.cmd_chat_reminder);
        contentList.setonRefreshListener(this);
        remindText = (TextView) findViewById(R.id.tv_remind);
        // 注册群聊相关的listener
        groupChangeListener = new GroupRemoveListener();
        // Registered before the id and group checks, so finishing on those paths still leaves a
        // listener for onDestroy to remove.
        EMGroupManager.getInstance().addGroupChangeListener(groupChangeListener);
        // 获取传过来的groupid
        toUserId = getIntent().getStringExtra("to_userid");
        toUserName = getIntent().getStringExtra("to_username");
        toAvatar = getIntent().getStringExtra("to_useravatar");
        // A missing group id ends the page before any group lookup.
        if (StringUtil.isNullOrEmpty(toUserId)) {
            Toast.makeText(this, "不能发起会话", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        group = EMGroupManager.getInstance().getGroup(toUserId);
        if (group == null) {
            Toast.makeText(this, "找不到该群组", Toast.LENGTH_LONG).show();
            finish();
        }

        // The adapter is fixed to the class-group user type rather than a type from the intent.
        adapter = new ChatAdapter(this, messages, contentList, uiHandler, toAvatar, toUserName, toUserId,
                IMHelper.UserType.classGroup.userType);
        contentList.setAdapter(adapter);
        contentList.setRecyclerListener(recyclerListener);
        contentList.setOnHierarchyChangeListener(hierarchyListener);
        // bindChat shares the same list and adapter, so messages sent from the panel show up
        // directly.
        chatView.bindChat(messages, adapter, toUserId, contentList, chatLayout);

        // The conversation is opened as GroupChat for this group id and marked read before the
        // first load reads it.
        conversation = EMChatManager.getInstance().getConversationByType(toUserId,
                EMConversation.EMConversationType.GroupChat);
        //设置所有消息为已读
        conversation.markAllMessagesAsRead();
        loadMessages();

        // Only new and command messages are subscribed; the other onEvent cases are no-ops.
        EMChatManager.getInstance().registerEventListener(this,
                new EMNotifierEvent.Event[]{
                        EMNotifierEvent.Event.EventNewMessage, EMNotifierEvent.Event.EventNewCMDMessage});
        // Receives "action_sended_first_msg_cur_session" until onDestroy unregisters it.
        firstMsgReceiver = new GroupFirstMsgReceiver(this);
        IntentFilter intentFilterMsg = new IntentFilter();
        intentFilterMsg.addAction("action_sended_first_msg_cur_session");
        registerReceiver(firstMsgReceiver, intentFilterMsg);
        initTitleBar();
        setTitleText(toUserName);
    }


    /**
     * listens for removal from the group and for the group being destroyed
     */
    final class GroupRemoveListener extends GroupReomveListener {
        /**
         * Lets tasks built from this listener reach the enclosing page.
         */
        ChatActivityGroup activity() {
            return ChatActivityGroup.this;
        }

        @Override
        public final void onUserRemoved(final String groupId, final String groupName) {
            // Callbacks hand their work to the UI thread with the group id, so page changes happen
            // there.
            ChatActivityGroup.this.runOnUiThread(new UserRemovedTask(this, groupId));
        }

        @Override
        public final void onGroupDestroy(final String groupId, final String groupName) {
            ChatActivityGroup.this.runOnUiThread(new GroupDestroyTask(this, groupId));
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        active = false;
    }

    @Override
    protected void onResume() {
        // Each resume clears the unread badge and replaces the list with the conversation's full
        // cache.
        super.onResume();
        // 小红点
        conversation.resetUnsetMsgCount();
        cachedMessages = conversation.getAllMessages();
        if (cachedMessages != null && cachedMessages.size() > 0) {
            // Taken before clear(); 40 cached against 35 shown schedules a scroll, equal sizes do
            // not.
            boolean needScroll = cachedMessages.size() > messages.size();
            messages.clear();
            messages.addAll(cachedMessages);
            adapter.notifyDataSetChanged();
            if (needScroll) {
                uiHandler.postDelayed(new GroupScrollToBottomTask(this), 200);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels an in-progress recording when the page is paused.
        chatView.abortRecording();
    }

    @Override
    protected void onDestroy() {
        if (adapter != null)
            adapter.stopPlay();

        // Detaches the group listener so removal or destruction events stop reaching this page.
        if (groupChangeListener != null) {
            EMGroupManager.getInstance().removeGroupChangeListener(groupChangeListener);
        }
        JzhApplication.chatPageClosed = true;
        if (msgReceiver != null)
            unregisterReceiver(msgReceiver);
        if (reminderReceiver != null)
            unregisterReceiver(reminderReceiver);
        JzhApplication.inChatPage = false;
        // Exceptions are ignored so the receiver unregister and super.onDestroy still run.
        try {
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
        // New and command messages are posted as tasks via runOnUiThread; every other event type
        // is ignored.
        switch (event.getEvent()) {
            case EventNewMessage:
                runOnUiThread(new GroupNewMessageTask(this, event));
                break;
            case EventNewCMDMessage:
                runOnUiThread(new GroupNewCmdMessageTask(this, event));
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

    private void requestSessionInfo(String toUserRId) {
        // userTypeCode is never assigned in this class, so as written this always takes the 11009
        // message branch.
        if ("P".equals(userTypeCode) || "T".equals(userTypeCode))
            new TeacherInfoTask(this, toUserRId, userTypeCode, new GroupTeacherInfoCallback(this)).start();
        else {
            Message msg = Message.obtain();
            msg.what = 11009;
            if (uiHandler != null) {
                uiHandler.sendMessage(msg);
            }
        }
    }

    /**
     * The first call reads all cached group messages. Later calls ask for 20 older ones before the
     * current first message id, so the list must not be empty.
     */
    private void loadMessages() {
        if (firstLoad)
            cachedMessages = conversation.getAllMessages();
        else {
            String start = messages.get(0).getMsgId();
            cachedMessages = conversation.loadMoreGroupMsgFromDB(start, 20);
        }
        if (cachedMessages != null && cachedMessages.size() > 0) {
            messages.addAll(0, cachedMessages);
            adapter.notifyDataSetChanged();
            contentList.resetHeader();
            // A short batch, for example 12 messages, means no older history, so pulling is turned
            // off and the header removed.
            if (cachedMessages.size() < 20) {
                contentList.disablePull();
                contentList.removeHeader();
            }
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
                // After prepending n older messages the old first row sits at list position n + 1,
                // counting the header row. It is restored at the previous child's top offset, or
                // 0.
                contentList.setSelectionFromTop(cachedMessages.size() + 1, child == null ? 0 : child.getTop());
            }
        } else {
            // Nothing loaded also disables pulling, so a later refresh cannot reach
            // messages.get(0) on an empty list.
            contentList.resetHeader();
            contentList.disablePull();
            contentList.removeHeader();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 97 and 98 go to the chat panel and 101 to the adapter; other request codes are ignored.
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
        // Touches on the message list close the expression panel and keyboard; false is returned
        // so scrolling still works.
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

    /**
     * Created during construction, before onCreate hands it on or requestSessionInfo posts to it.
     */
    final Handler uiHandler = new ChatGroupHandler(this);
    private final AbsListView.RecyclerListener recyclerListener = new ChatGroupRecyclerListener(this);
    private final ViewGroup.OnHierarchyChangeListener hierarchyListener = new ChatGroupHierarchyListener(this);

    @Override
    public final void onRefresh() {
        loadMessages();
    }
}
