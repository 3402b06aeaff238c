/*
 * Shows the signed-in user's chat conversations as a list and keeps that list current as messages,
 * logins and group changes arrive. Conversations come from the EaseMob chat manager through
 * loadConversations, which filters them and sorts them newest first. refreshConversationList then
 * loads them into the adapter, whose ConversationViewHolder draws each row and opens the chat when
 * the row is tapped. Broadcast receivers, an SDK event listener, a connection listener and a
 * group-change listener each trigger a refresh. These listeners are attached during view and
 * activity creation and detached in onDestroyView. A relogin bar above the list appears whenever
 * the IM login is not valid and lets the user log in again.
 */
package com.elbevio.jazhanghui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.EMCallBack;
import com.easemob.EMConnectionListener;
import com.easemob.EMEventListener;
import com.easemob.EMGroupChangeListener;
import com.easemob.EMNotifierEvent;
import com.easemob.applib.controller.HXSDKHelper;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elbevio.jazhanghui.image.ImageLoader;
import com.elbevio.jazhanghui.activity.ChatActivityGroup;
import com.elbevio.jazhanghui.activity.IndexActivity;
import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.BaseListAdapter;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dataCache.DaoUser;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.dataCache.TabUser;
import com.elbevio.jazhanghui.dto.PublicAccountInfo;
import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.httpTask.GetImPasswordTask;
import com.elbevio.jazhanghui.httpTask.GetPublicAccountInfoTask;
import com.elbevio.jazhanghui.im.IMHelper;
import com.elbevio.jazhanghui.im.nim.utils.TimeFormatUtil;
import com.elbevio.jazhanghui.parser.StudentInfoParser;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.SmileUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;
import com.elbevio.jazhanghui.view.MarqueeTextView;
import com.elbevio.jazhanghui.view.immsg.HeadImageView;
import com.elbevio.xesspeiyou.activity.CustomerFeedbackActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.UUID;

public class MsgListFragment extends BaseFragList<EMConversation> implements EMEventListener {

    /**
     * Holds the simple class name for use as a log tag.
     */
    private final String TAG = MsgListFragment.class.getSimpleName();
    /**
     * Holds one receiver instance, registered for both login broadcasts in registerReceivers and
     * unregistered in unregisterReceivers.
     */
    private BroadcastReceiver footerReceiver;
    /**
     * Set in onActivityCreated and read in ConversationViewHolder.bind, so rows must not be bound
     * before the activity is created.
     */
    private DaoUser userDao;
    /**
     * The connection and group listeners are created in onViewCreated and removed in onDestroyView
     * when they are non-null.
     */
    private ConnectionHandler connectionHandler = null;
    private GroupChangeHandler groupChangeHandler = null;
    protected View emptyView;
    /**
     * The relogin bar and its spinner are found in initListView, and updateReloginView switches
     * between their states.
     */
    private RelativeLayout reloginLayout;
    private ProgressBar reloginProgress;
    /**
     * Set on every resume from the "bindingPhone" preference under "user": true only when that
     * stored string is non-empty.
     */
    private boolean hasBindingPhone;
    /**
     * Starts true and follows setUserVisibleHint after that.
     */
    private boolean fragmentVisible = true;

    /**
     * Attaches an empty argument bundle, so the fragment can be recreated without any required
     * arguments.
     */
    public static MsgListFragment newInstance() {
        MsgListFragment fragment = new MsgListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The superclass call must run first because initListView reads listView, which the call
        // to super is expected to set up.
        super.onViewCreated(view, savedInstanceState);

        initListView(view);
        this.connectionHandler = new ConnectionHandler();
        this.groupChangeHandler = new GroupChangeHandler();

        // Listeners added here are removed in onDestroyView, so they live exactly as long as the
        // view does.
        EMChatManager.getInstance().addConnectionListener(connectionHandler);
        EMGroupManager.getInstance().addGroupChangeListener(groupChangeHandler);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Receivers and the new-message listener are registered here and released in
        // onDestroyView.
        super.onActivityCreated(savedInstanceState);
        registerReceivers();
        EMChat.getInstance().setAppInited();
        // The user DAO is fetched before requestData, because the first refresh binds rows that
        // look users up through userDao.
        userDao = OrmDBHelper.getHelper().getUserDao();
        // Starts a profile fetch only when the cached icon URL or real name is missing, and passes
        // the shared handler to receive the result.
        if (StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().iconUrl)
                || StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().realName)) {
            StudentInfoParser parser = new StudentInfoParser(handler, XESUserInfo.sharedUserInfo().getUserId());
            parser.parser();
        }

        // The list has no pull-to-refresh. Data is filled by requestData and the listeners
        // instead.
        disableRefresh();
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preference default is the empty string, so a missing key counts as no bound phone.
        hasBindingPhone = !StringUtil.isNullOrEmpty((String) CommonUtils.getMySP(JzhApplication.context, "user", "bindingPhone", String.class, ""));

        // Refreshes on each resume so that messages which arrived while the fragment was paused
        // show up.
        refreshConversations();
        UMengStatisHelper.statisticsByKey(activity, "xes_s_click_easymob_count");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Unregisters the receivers and the event listener before the SDK listeners are removed
        // and before the view is destroyed.
        unregisterReceivers();

        if (connectionHandler != null)
            EMChatManager.getInstance().removeConnectionListener(connectionHandler);
        if (this.groupChangeHandler != null) {
            EMGroupManager.getInstance().removeGroupChangeListener(this.groupChangeHandler);
        }

        super.onDestroyView();
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        // Only EventNewMessage is registered in registerEventListener2, so that is the only case
        // handled.
        switch (event.getEvent()) {
            case EventNewMessage:
                EMMessage message = (EMMessage) event.getData();
                // Caches the sender's name and avatar from the message before refreshing, so a new
                // row can show them.
                IMHelper.cacheSenderInfo(message);
                // The callback may come off the UI thread, so the refresh is posted with
                // runOnUiThread. It is skipped when the fragment has no activity.
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            refreshConversations();
                        }
                    });
                }
                break;
        }
    }

    private void registerEventListener2() {
        // Subscribes this fragment to new-message events only. onEvent handles them.
        EMChatManager.getInstance().registerEventListener(this,
                new EMNotifierEvent.Event[]{
                        EMNotifierEvent.Event.EventNewMessage,
                });
    }

    private void unregisterEventListener2() {
        EMChatManager.getInstance().unregisterEventListener(this);
    }

    private void registerReceivers() {
        // Refreshes the list and relogin bar on either login result. Only the failure broadcast
        // also shows a disconnect toast.
        footerReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context __context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("action_receive_login_success")
                        || action.equals("action_receive_login_failure")) {
                    refreshConversations();
                    if (action.equals("action_receive_login_failure")) {
                        DialogUtils.showToast(activity, "聊天服务器断开，请重新连接");
                    }
                }
            }
        };

        // Priority 2 is set only on the success filter. The failure filter keeps the default
        // priority.
        IntentFilter filter = new IntentFilter("action_receive_login_success");
        filter.setPriority(2);
        activity.registerReceiver(footerReceiver, filter);

        IntentFilter filter2 = new IntentFilter("action_receive_login_failure");
        // The same receiver object is registered a second time with another filter. A single
        // unregisterReceiver call removes both registrations.
        activity.registerReceiver(footerReceiver, filter2);

        // The chat event listener is registered here so its lifetime matches the broadcast
        // receivers.
        registerEventListener2();

    }

    private void unregisterReceivers() {
        // Assumes registerReceivers ran earlier. footerReceiver is assigned only there.
        activity.unregisterReceiver(footerReceiver);

        unregisterEventListener2();
    }

    @Override
    protected boolean hasFooter() {
        // No paging footer, which matches loadPage doing nothing.
        return false;
    }

    @Override
    protected boolean shouldAutoRefresh() {
        return false;
    }

    private void initListView(View view) {
        // Takes the list's footer container out of the refreshable view, so no footer row appears
        // under the conversations.
        FrameLayout footerView = listView.getFooterContainer();
        listView.getRefreshableView().removeFooterView(footerView);

        reloginLayout = (RelativeLayout) view.findViewById(R.id.rl_relogin);
        reloginProgress = (ProgressBar) view.findViewById(R.id.pb_relogin);
        reloginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when the login is invalid and no login is already in progress, so
                // repeated taps do not start parallel logins.
                if (!IMHelper.isLoginStatusValid() && IMHelper.connectStatus != IMHelper.ConnectStatus.onLogging) {
                    // With a stored push password, the login starts right away. Without one,
                    // loginIM first fetches a password from the server.
                    if (IMHelper.hasPushPasswd()) {
                        IMHelper.loginIm();
                        updateReloginView();
                    } else {
                        loginIM();
                    }
                }
            }
        });
    }

    /**
     * Fetches the IM password over HTTP, stores it, then logs in. Each outcome ends with
     * updateReloginView, so the spinner state shown matches IMHelper.connectStatus.
     */
    public void loginIM() {
        new GetImPasswordTask(activity, new HttpCallback() {
            public void onSuccess(Object content) {
                handlePassword((String) content);
            }

            public void handlePassword(String passwd) {
                IMHelper.updatePushPasswd(passwd);
                IMHelper.loginIm();
                MsgListFragment.this.updateReloginView();
            }

            public void onFailure(Throwable error, String msg) {
                // On a failed request, falls back to the password saved under
                // "androidPushUserPasswd". If none is stored, the relogin bar is only redrawn and
                // no login is attempted.
                String pass = (String) CommonUtils.getMySP(JzhApplication.context, "user", "androidPushUserPasswd", String.class, null);
                if (StringUtil.isNullOrEmpty(pass)) {
                    MsgListFragment.this.updateReloginView();
                    return;
                }

                IMHelper.loginIm();
                MsgListFragment.this.updateReloginView();
            }
        }).execute();
    }

    /**
     * Three states: a valid login hides the bar; a login in progress shows the bar with its
     * spinner; otherwise the bar shows with the spinner kept invisible, so the layout does not
     * shift.
     */
    private void updateReloginView() {
        if (IMHelper.isLoginStatusValid()) {
            reloginLayout.setVisibility(View.GONE);
        } else {
            reloginLayout.setVisibility(View.VISIBLE);
            if (IMHelper.connectStatus == IMHelper.ConnectStatus.onLogging) {
                reloginProgress.setVisibility(View.VISIBLE);
            } else {
                reloginProgress.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Every refresh path comes through here, so the list and the relogin bar are always updated
     * together.
     */
    private void refreshConversations() {
        refreshConversationList();
        updateReloginView();
    }

    @Override
    protected void requestData() {
        // Ends any refresh indicator, loads now, and loads once more after 5000 ms through the
        // shared handler. The second pass picks up conversations that the SDK loads after the
        // first pass.
        onRefreshComplete();
        refreshConversations();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshConversations();
            }
        }, 5000);
    }

    @Override
    protected void loadPage(int page) {

    }

    /**
     * Returns null when the IM login is not valid. refreshConversationList treats that the same as
     * an empty list and shows the empty state. The method is synchronized on the fragment so that
     * refreshes from different threads do not build lists at the same time.
     */
    private synchronized List<EMConversation> loadConversations() {
        CommonUtils.log("loadAllConversations", "loadConversationsWithRecentChat " + "cur time is " + System.currentTimeMillis());
        List<EMConversation> conversationList = null;
        if (IMHelper.isLoginStatusValid()) {
            Hashtable<String, EMConversation> conversations = EMChatManager.getInstance().getAllConversations();
            conversationList = new ArrayList<EMConversation>();

            for (EMConversation conversation : conversations.values()) {
                // Conversations with no messages are left out entirely.
                if (conversation.getAllMessages().size() != 0) {
                    if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                        // A group conversation is listed only while the group exists locally.
                        // syncGroups refreshes after fetching groups so that group rows can
                        // appear.
                        EMGroup emGroup = EMGroupManager.getInstance().getGroup(conversation.getUserName());
                        if (emGroup != null)
                            conversationList.add(conversation);
                    } else if(IMHelper.isHiddenSession(conversation))
                        conversation.resetUnreadMsgCount();
                    else
                        conversationList.add(conversation);
                }
            }
            // Sorted only when the login is valid. The list may be empty at this point.
            sortConversations(conversationList);
        }

        return conversationList;
    }

    private void sortConversations(List<EMConversation> conversationList) {
        // Sorts newest first. The comparator reads conversation2's last message as message1, so
        // the order is reversed. Example: conversation1 last at 100 and conversation2 at 200 gives
        // 200 > 100, which returns 1, so conversation1 is placed after conversation2.
        Collections.sort(conversationList, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation conversation1, EMConversation conversation2) {
                EMMessage message1 = conversation2.getLastMessage();
                EMMessage message2 = conversation1.getLastMessage();
                return message1.getMsgTime() == message2.getMsgTime() ? 0 : (message1.getMsgTime() > message2.getMsgTime()) ? 1 : -1;
            }
        });
    }

    public void refreshConversationList() {
        final List<EMConversation> conversationList = loadConversations();
        // A non-empty list replaces the adapter items in full. A null or empty list calls
        // showEmptyState and leaves the adapter's current items untouched.
        if (conversationList != null && conversationList.size() > 0) {
            adapter.clearItems();
            adapter.addItems(conversationList);
            adapter.notifyDataSetChanged();
        } else {
            showEmptyState();
        }
    }

    private void loadPublicAccount(String accountId) {
        // Fetches a public account's name, avatar and type and caches them under accountId.
        // notifyDataSetChanged then re-binds the rows so they read the cached values. A null
        // result or a failed request changes nothing.
        GetPublicAccountInfoTask task = new GetPublicAccountInfoTask(activity, accountId, new HttpCallback() {
            @Override
            public void onSuccess(Object object) {
                handleAccountInfo((PublicAccountInfo) object);
            }

            public void handleAccountInfo(PublicAccountInfo info) {
                if (info != null) {
                    IMHelper.cacheUserInfo(accountId, info.userName, info.avatarUrl, info.userType);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable error, String msg) {

            }
        });
        task.execute();
    }

    @Override
    protected View createEmptyView() {
        // Inflated once and reused. It shows one message line and hides the second text view.
        if (emptyView == null) {
            emptyView = inflater.inflate(R.layout.all_activity_no_data, null);
            TextView tv1 = (TextView) emptyView.findViewById(R.id.no_data_tv1);
            TextView tv2 = (TextView) emptyView.findViewById(R.id.no_data_tv2);
            tv1.setText("您还没有收到消息");
            tv2.setVisibility(View.GONE);
        }
        return emptyView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.msg_frag_list;
    }

    @Override
    protected BaseListAdapter<EMConversation> createAdapter() {
        // The adapter gets the shared handler and the inner list view of the refreshable list.
        return new ConversationAdapter(handler, listView.getRefreshableView());
    }

    private class ConversationAdapter extends BaseListAdapter<EMConversation> {
        /**
         * Draws conversation rows with ConversationViewHolder and clears avatars when the base
         * adapter recycles a view.
         */
        public ConversationAdapter(Handler handler, AbsListView refreshListView) {
            super(handler, refreshListView);
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated only when there is no convertView. Reused views keep
            // their holder in the view tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.my_msg_list_item, null);
                convertView.setTag(new ConversationViewHolder(convertView));
            }

            ConversationViewHolder holder = (ConversationViewHolder) convertView.getTag();
            EMConversation conversation = (EMConversation) getItem(position);
            // The scrolling state is passed to bind, which uses it to decide whether to fetch
            // public-account info.
            holder.bind(conversation, isScrolling());

            return convertView;
        }

        @Override
        protected void recycleView(View view) {
            // Drops the avatar bitmap of a recycled row, so a reused view does not show the old
            // image while the new one loads.
            if (view != null) {
                Object tag = view.getTag();
                if (tag != null && tag instanceof ConversationViewHolder) {
                    ((ConversationViewHolder) tag).clearAvatar();
                }
            }
        }
    }

    @NBSInstrumented
    private class ConversationViewHolder implements View.OnClickListener {
        private final View itemView;
        private final HeadImageView avatarView;
        private final MarqueeTextView nameView;
        private final TextView contentView;
        private final TextView timeView;
        private final TextView unreadView;
        private EMConversation conversation;
        /**
         * Starts empty and is set only for group conversations in bind. onClick passes it as
         * "to_username".
         */
        private String groupName = "";

        public ConversationViewHolder(View itemView) {
            this.itemView = itemView;
            avatarView = (HeadImageView) itemView.findViewById(R.id.iv_avatar);
            nameView = (MarqueeTextView) itemView.findViewById(R.id.tv_msg_name);
            contentView = (TextView) itemView.findViewById(R.id.tv_msg_content);
            // The time view id comes from a different package's R class than the other ids in this
            // row.
            timeView = (TextView) itemView.findViewById(com.garrora.app.seaside.R.id.tv_time);
            unreadView = (TextView) itemView.findViewById(R.id.tv_unread_count);

            // The holder listens on the whole row. onClick checks that the clicked view is that
            // row.
            this.itemView.setOnClickListener(this);
        }

        public void bind(EMConversation conversation, boolean isScrolling) {
            // The unread badge is hidden first, so the early returns for a null conversation or a
            // null last message leave it hidden.
            unreadView.setVisibility(View.GONE);
            if (conversation == null)
                return;

            this.conversation = conversation;
            EMMessage message = this.conversation.getLastMessage();
            if (message == null)
                return;

            // A public-account lookup is started only while the list is scrolling and the last
            // message is from a public account.
            if (isScrolling && IMHelper.isPublicAccountMessage(message)) {
                String accountId = IMHelper.decodeEasemobId(message.getFrom());
                loadPublicAccount(accountId);
            }

            String name = "";
            String iconUrl = "";
            // The other party is the sender for a received message and the recipient for a sent
            // one.
            String userId = (message.direct == EMMessage.Direct.RECEIVE) ? message.getFrom() : message.getTo();
            if (!StringUtil.isNullOrEmpty(userId)) {
                // The local user table comes first. If there is no row, the name and avatar come
                // from the message's "userName" and "avatarUrl" attributes, and the sender is
                // cached for next time.
                TabUser tabUser = userDao.getUserById(userId);
                if (tabUser != null) {
                    name = tabUser.userName;
                    iconUrl = tabUser.avatarUrl;
                } else {
                    name = message.getStringAttribute("userName", "");
                    iconUrl = message.getStringAttribute("avatarUrl", "");
                    IMHelper.cacheSenderInfo(message);
                }
            }

            // Group rows show the local group name, or the conversation id if the group is not
            // known locally, along with a fixed group icon.
            if (this.conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                EMGroup group = EMGroupManager.getInstance().getGroup(this.conversation.getUserName());
                if(group != null)
                    groupName = group.getGroupName();
                else
                    groupName = this.conversation.getUserName();
                nameView.setText(groupName);
                ImageLoader.getInstance().displayResource(avatarView, R.drawable.group);
                // In groups, a received message's preview is prefixed with the sender name and a
                // colon. A sent message shows only the content. Other message types leave the
                // preview text as it was.
                switch (message.getType()) {
                    case IMAGE:
                        if (message.direct == EMMessage.Direct.RECEIVE) {
                            contentView.setText(name + ":" + "[图片]");
                        } else {
                            contentView.setText("[图片]");
                        }
                        break;
                    case VOICE:
                        if (message.direct == EMMessage.Direct.RECEIVE) {
                            contentView.setText(name + ":" + "[语音]");
                        } else {
                            contentView.setText("[语音]");
                        }
                        break;
                    case TXT:
                        // Text bodies go through SmileUtils, so emoticon codes appear as spans in
                        // the preview.
                        String content = ((TextMessageBody) message.getBody()).getMessage();
                        Spannable span = null;
                        if (message.direct == EMMessage.Direct.RECEIVE) {
                            span = SmileUtils.getSmiledText(activity, name + ":" + content);
                        } else {
                            span = SmileUtils.getSmiledText(activity, content);
                        }
                        contentView.setText(span);
                        break;
                    default:
                        break;
                }
            } else {
                nameView.setText(name);
                // Uses the avatar URL when there is one, with the default user image while
                // loading; otherwise it shows the default image directly.
                if (!StringUtil.isNullOrEmpty(iconUrl))
                    ImageLoader.getInstance().displayImage(iconUrl, avatarView, R.drawable.new_user_image_default);
                else
                    ImageLoader.getInstance().displayResource(avatarView, R.drawable.new_user_image_default);

                // The custom message types for group image, image-text and file are checked before
                // the SDK message type and override its preview.
                int customMsgType = IMHelper.getCustomMsgType(message);
                if (customMsgType == IMHelper.CustomMsgType.groupImage.msgType) {
                    String imageName = message.getStringAttribute("imageName", "");
                    contentView.setText("[图片]" + imageName);
                } else if (customMsgType == IMHelper.CustomMsgType.groupImageText.msgType) {
                    String title = message.getStringAttribute("imageTextTitle", "");
                    contentView.setText(title);
                } else if (customMsgType == IMHelper.CustomMsgType.groupFile.msgType) {
                    String fileName = "[文件]" + message.getStringAttribute("fileName", "");
                    contentView.setText(fileName);
                } else
                    switch (message.getType()) {
                        case IMAGE:
                            contentView.setText("[图片]");
                            break;
                        case VOICE:
                            contentView.setText("[语音]");
                            break;
                        case TXT:
                            String content = ((TextMessageBody) message.getBody()).getMessage();
                            Spannable span = SmileUtils.getSmiledText(activity, content);
                            contentView.setText(span);
                            break;
                        default:
                            break;
                    }
            }

            int unreadMsgCount = this.conversation.getUnreadMsgCount();
            // StringUtil.setViewCount sets the unread badge. The time comes from the last
            // message's timestamp formatted by TimeFormatUtil.
            StringUtil.setViewCount(unreadView, unreadMsgCount);
            timeView.setText(TimeFormatUtil.formatTime(message.getMsgTime()));
        }

        public void clearAvatar() {
            // Called from recycleView to clear the avatar image.
            avatarView.setImageBitmap(null);
        }

        @Override
        public void onClick(View v) {
            if (v.equals(itemView)) {
                UMengStatisHelper.statisticsByKey(activity, "jzh_s_entry_chat_from_msg_count");
                // Group rows open ChatActivityGroup with the group id and the group name saved in
                // bind. The flags start it in a new task and clear any activities above an
                // existing instance.
                if(conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                    Intent intent = new Intent(activity, ChatActivityGroup.class);
                    intent.putExtra("to_userid", conversation.getUserName());
                    intent.putExtra("to_username", groupName);
                    intent.putExtra("to_useravatar", "");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                } else {
                    // Nothing happens for a non-group conversation that has no last message.
                    EMMessage lastMessage = conversation.getLastMessage();
                    if (lastMessage == null) {
                        return;
                    }
                    try {
                        // getIntAttribute is called without a default, so if reading the attribute
                        // throws, the catch below opens the chat the same way as the normal path.
                        int customMsgType = lastMessage.getIntAttribute("customMsgType");
                        // A customer-feedback message marks the whole conversation as read and
                        // opens the feedback screen instead of a chat.
                        if (customMsgType == IMHelper.CustomMsgType.customerFeedback.msgType) {
                            UMengStatisHelper.statisticsByKey(activity, "xes_message_notification_service_feedback");
                            conversation.markAllMessagesAsRead();
                            CustomerFeedbackActivity.start(activity);
                        } else {
                            // These name checks only choose a statistics key. Every non-feedback
                            // conversation then opens through openChatFromMessage.
                            if (conversation.getUserName().equals("开课提醒")) {
                                UMengStatisHelper.statisticsByKey(activity, "xes_message_notification_class_openning");
                            } else if (conversation.getUserName().equals("考勤助手")) {
                                UMengStatisHelper.statisticsByKey(activity, "xes_message_notification_checkin_assistant");
                            } else if (conversation.getUserName().equals("为您推荐")) {
                                UMengStatisHelper.statisticsByKey(activity, "xes_message_notification_recommendation");
                            } else if (conversation.getUserName().equals("学习助手")) {
                                UMengStatisHelper.statisticsByKey(activity, "xes_message_notification_study_assistant");
                            }
                            IMHelper.openChatFromMessage(activity, conversation.getLastMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        IMHelper.openChatFromMessage(activity, conversation.getLastMessage());
                    }
                }
            }
        }
    }

    public void syncGroups() {
        // Fetches groups from the server in the background. On success the list is reloaded on the
        // UI thread, because loadConversations keeps only group conversations whose group exists
        // locally. Errors are only logged.
        HXSDKHelper.getInstance().asyncFetchGroupsFromServer(new EMCallBack() {
            @Override
            public void onSuccess() {
                CommonUtils.log("HXSDKHelper", "同步群组成功");
                // Skips the UI refresh when the fragment is no longer attached to an activity.
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            refreshConversationList();
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String message) {
                CommonUtils.log("HXSDKHelper", "同步群组失败");
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /**
     * Turns group events into local updates: a welcome message for a group already in the local
     * list, and a toast plus list refresh on removal or disbanding. The other callbacks do
     * nothing.
     */
    public class GroupChangeHandler implements EMGroupChangeListener {
        @Override
        public void onInvitationReceived(String groupId, String groupName, final String inviter, String reason) {
            // Scans the locally known groups for the invited id. The welcome message is created
            // only when the group is already present.
            List<EMGroup> grouplist = EMGroupManager.getInstance().getAllGroups();
            boolean joined = false;
            for (EMGroup group : grouplist) {
                if (group.getGroupId().equals(groupId)) {
                    joined = true;
                    break;
                }
            }
            if (joined) {
                // Builds a received text message in the group with a new UUID as message id. Its
                // "userName", "avatarUrl" and "userType" attributes follow the same keys that bind
                // reads.
                EMMessage emMessage = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
                emMessage.setChatType(EMMessage.ChatType.GroupChat);
                emMessage.setFrom("xiaozhushou");
                emMessage.setTo(groupId);
                emMessage.setMsgId(UUID.randomUUID().toString());
                emMessage.addBody(new TextMessageBody("欢迎你加入班级大家庭"));
                emMessage.setAttribute("userName", "小助手");
                emMessage.setAttribute("avatarUrl", "");
                emMessage.setAttribute("userType", -1);
                // Saved to the local store only, then announced with vibration and sound.
                EMChatManager.getInstance().saveMessage(emMessage);

                HXSDKHelper.getInstance().getNotifier().viberateAndPlayTone(emMessage);
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            ((IndexActivity)activity).refreshUnreadPrompt();
                            refreshConversationList();
                        }
                    });
                }
            }
        }

        @Override
        public void onInvitationAccpted(String groupId, String inviter, String reason) {
        }

        @Override
        public void onInvitationDeclined(String groupId, String invitee, String reason) {
        }

        @Override
        public void onUserRemoved(String groupId, String groupName) {
            // Like onGroupDestroy, it toasts, updates the unread prompt and reloads the list,
            // which drops the group's row once the group is no longer known locally.
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(activity, "你已被当前群移除", Toast.LENGTH_SHORT).show();
                        ((IndexActivity)activity).refreshUnreadPrompt();
                        refreshConversationList();
                    }
                });
            }
        }

        @Override
        public void onGroupDestroy(String groupId, String groupName) {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(activity, "当前群聊已被群创建者解散", Toast.LENGTH_SHORT).show();
                        ((IndexActivity)activity).refreshUnreadPrompt();
                        refreshConversationList();
                    }
                });
            }
        }

        @Override
        public void onApplicationReceived(String s, String s2, String s3, String s4) {

        }

        @Override
        public void onApplicationAccept(String s, String s2, String s3) {

        }

        @Override
        public void onApplicationDeclined(String s, String s2, String s3, String s4) {

        }
    }

    /**
     * Reacts to a connection: if a group sync is already running, it calls notifyForRecevingEvents
     * on a new thread; otherwise it starts syncGroups.
     */
    public class ConnectionHandler implements EMConnectionListener {
        @Override
        public void onConnected() {
            boolean syncing = HXSDKHelper.getInstance().isSyncingGroupsWithServer();
            if (syncing) {
                // A new thread is used, so the SDK listener thread is not blocked by this call.
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        HXSDKHelper.getInstance().notifyForRecevingEvents();
                    }
                };
                thread.start();
            } else if (!syncing) {
                syncGroups();
            }
        }

        @Override
        public void onDisconnected(final int error) {
        }
    }

    /**
     * Copies the visibility hint into fragmentVisible each time the system or a pager sets it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setFragmentVisible(isVisibleToUser);
    }

    public void setFragmentVisible(boolean isFragmentVisible) {
        fragmentVisible = isFragmentVisible;
    }

    /**
     * Reports the last value given to setFragmentVisible, which is true until the first change.
     */
    public boolean isFragmentVisible() {
        return fragmentVisible;
    }
}
