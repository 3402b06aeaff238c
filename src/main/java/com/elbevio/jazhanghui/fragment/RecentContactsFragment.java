package com.elbevio.jazhanghui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.elbevio.jazhanghui.activity.NotifyListActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.ContactListAdapter;
import com.elbevio.jazhanghui.adapter.ContactListAdapter.ContactItemCallback;
import com.elbevio.jazhanghui.beans.CustomFileAttachment;
import com.elbevio.jazhanghui.beans.CustomNotificationAttachment;
import com.elbevio.jazhanghui.beans.StickerAttachment;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dialog.ConfirmDialog2;
import com.elbevio.jazhanghui.dto.SingleNotifyInfo;
import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.httpTask.NotifyInfoTask;
import com.elbevio.jazhanghui.httpTask.TokenRequestTask;
import com.elbevio.jazhanghui.im.nim.MessageFilter;
import com.elbevio.jazhanghui.im.nim.NimInitializer;
import com.elbevio.jazhanghui.im.nim.NotificationFilter;
import com.elbevio.jazhanghui.im.nim.TeamObserverRegistry;
import com.elbevio.jazhanghui.im.nim.cache.ContactObserverManager;
import com.elbevio.jazhanghui.im.nim.cache.NimUserInfoManager;
import com.elbevio.jazhanghui.im.nim.cache.TeamManager;
import com.elbevio.jazhanghui.im.nim.observable.team.TeamChangeListener;
import com.elbevio.jazhanghui.im.nim.utils.TimeFormatUtil;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.GetOnlineActionUtil;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;
import com.elbevio.jazhanghui.view.recycler.RecyclerItem;
import com.elbevio.jazhanghui.view.recycler.listener.RecyclerItemClickListener2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 最近联系人列表
 */
public class RecentContactsFragment extends BaseFragment {

    public static final long TOP_TAG_FLAG = 1L; // 联系人置顶tag

    // 置顶的会话在前，其余按时间倒序
    private static Comparator<RecentContact> CONTACT_ORDER = new Comparator<RecentContact>() {
        @Override
        public int compare(RecentContact first, RecentContact second) {
            long stickyDiff = (first.getTag() & 1L) - (second.getTag() & 1L);
            if (stickyDiff != 0L) {
                return stickyDiff > 0L ? -1 : 1;
            }
            long timeDiff = first.getTime() - second.getTime();
            if (timeDiff == 0L) {
                return 0;
            }
            return timeDiff > 0L ? -1 : 1;
        }
    };

    // 联系人列表
    private RecyclerView recyclerView;
    private RelativeLayout reloginLayout; // 重新登录提示布局
    private RelativeLayout emptyBgView; // 无消息的空提示布局
    private TextView emptyHintView;     // 无消息时的文本提示
    private ProgressBar reloginProgress; // 重登progressBar
    private TextView reloginTipView;     // 重登底部提示文本

    private ContactListAdapter adapter;
    private UnreadCountListener unreadCountListener;
    private ContactItemCallback itemCallback; // 每个item的操作回调
    private TeamChangeListener teamObserver;  // 群列表监听
    private List<String> counselorIds;  // 顾问帐号
    private View rootView; // 根布局

    // notify消息头部
    private ImageView avatarView;   // 通知栏小铃铛
    private TextView nicknameView;  // 昵称
    private TextView messageView;   // 文本消息
    private TextView unreadCountView;   // 未读文标
    private TextView dateTimeView;  // 日期消息
    private View notifyItemView;    // 重要通知Item View
    private View bottomLineView;    // 底部分割线view
    private boolean visibleToUser;  // Fragment是否可见
    // 通知广播接收器
    private NotifyReceiver notifyReceiver;

    private boolean contactsLoaded = false;
    private List<RecentContact> contacts;     // 最近会话列表
    private List<RecentContact> pendingContacts;  //  得到的会话列表,可能要延迟刷新

    // 重新登录状态监测
    Observer<StatusCode> authStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode status) {
            handleStatus(status);
        }

        public void handleStatus(StatusCode status) {
            if (status.wontAutoLogin()) {
                NimInitializer.logout();
                // 被踢出、账号被禁、密码错误等情况，自动登录失败，需要返回到登录界面等待用户手动重新登录
                setReloginState(true, false, R.string.relogin_hint);
            } else if (status == StatusCode.NET_BROKEN) {
                setReloginState(true, false, R.string.relogin_neterror);
                loadNotifyInfo();

            } else if (status == StatusCode.CONNECTING || status == StatusCode.LOGINING || status == StatusCode.SYNCING) {
                setReloginState(true, true, R.string.relogin_loading);
            } else if (status ==StatusCode.UNLOGIN) {
                if (TextUtils.isEmpty(NimInitializer.getToken())) {
                    NimInitializer.logout();
                    setReloginState(true, false, R.string.relogin_hint);
                }
            } else {
                // 登陆成功
                loadRecentContacts(true);
                loadNotifyInfo();
                setReloginState(false, false, -1);
            }
        }
    };


    /**
     * 最近会话列表item的监听
     */
    private RecyclerItemClickListener2<ContactListAdapter> itemClickListener = new RecyclerItemClickListener2<ContactListAdapter>() {
        @Override
        public void onItemPressed(RecyclerItem item, View view, int position) {
            handleItemPressed((ContactListAdapter) item, view, position);
        }

        @Override
        public void onItemReleased(RecyclerItem item, View view, int position) {
            handleItemReleased((ContactListAdapter) item, view, position);
        }

        @Override
        public void onItemLongClick(RecyclerItem item, View view, int position) {
            handleItemLongClick((ContactListAdapter) item, view, position);
        }

        @Override
        public void onItemClick(RecyclerItem item, View view, int position) {
            handleItemClick((ContactListAdapter) item, view, position);
        }

        public void handleItemClick(ContactListAdapter adapter, View view, int position) {
            if (itemCallback != null) {
                RecentContact r = (RecentContact) adapter.getItem(position);
                itemCallback.onContactClick(r);
            }
        }

        /**
         * 删除聊天
         */
        public void handleItemLongClick(ContactListAdapter adapter, View view, int position) {
            RecentContact contact = (RecentContact) adapter.getItem(position);
            showDeleteDialog(contact, position);
        }

        public void handleItemReleased(ContactListAdapter adapter, View view, int position) {

        }

        public void handleItemPressed(ContactListAdapter adapter, View view, int position) {

        }

    };

    // 缓存消息，延迟更新
    private Map<String, Set<IMMessage>> pendingMessages = new HashMap<>();

    /**
     * 新消息更新监听
     */
    Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            handleMessages(messages);
        }

        public void handleMessages(List<IMMessage> messages) {
            if (messages == null) {
                return;
            }
            for (IMMessage msg : messages) {
                if (!MessageFilter.accept(msg)) {
                    continue;
                }
                Set<IMMessage> uiBuffer = pendingMessages.get(msg.getSessionId());
                if (uiBuffer == null) {
                    uiBuffer = new HashSet<>();
                    pendingMessages.put(msg.getSessionId(), uiBuffer);
                }
                uiBuffer.add(msg);
            }
        }
    };

    /**
     * 新消息更新
     */
    Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> rencent) {
            handleRecentContacts(rencent);
        }

        public void handleRecentContacts(List<RecentContact> recentContacts) {
            mergeContacts(recentContacts);
        }
    };

    /**
     * 消息删除监听
     */
    Observer<RecentContact> contactDeletedObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact contact) {
            handleContactDeleted(contact);
        }

        public void handleContactDeleted(RecentContact recentContact) {
            if (recentContact != null) {
                for (RecentContact item : contacts) {
                    if (TextUtils.equals(item.getContactId(), recentContact.getContactId())
                            && item.getSessionType() == recentContact.getSessionType()) {
                        contacts.remove(item);
                        refreshList(true);
                        break;
                    }
                }
            } else {
                contacts.clear();
                refreshList(true);
            }
        }
    };

    /**
     * 消息发送状态observer监听
     */
    Observer<IMMessage> msgStatusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage msg) {
            handleMsgStatus(msg);
        }

        public void handleMsgStatus(IMMessage message) {
            int index = findPositionByUuid(message.getUuid());
            if (index >= 0 && index < contacts.size()) {
                RecentContact item = contacts.get(index);
                item.setMsgStatus(message.getStatus());
                notifyItemChangedAt(index);
            }
        }
    };

    /**
     * 群资料变化时刷新列表
     */
    TeamManager.TeamListener teamListener = new TeamManager.TeamListener() {
        @Override
        public void onTeamsUpdated(List<Team> teams) {
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onTeamUpdated(Team team) {

        }
    };

    TeamManager.TeamMemberListener teamMemberListener = new TeamManager.TeamMemberListener() {
        @Override
        public void onTeamMembersUpdated(List<TeamMember> members) {
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onTeamMemberUpdated(TeamMember member) {

        }
    };

    /**
     * 用户资料（用户名／头像）发生变化
     */
    ContactObserverManager.ContactChangeListener contactChangeListener = new ContactObserverManager.ContactChangeListener() {
        @Override
        public void onAdded(List<String> account) {
            refreshList(false);
        }

        @Override
        public void onRemoved(List<String> account) {
            refreshList(false);
        }

        @Override
        public void onChanged(List<String> account) {
            refreshList(false);
        }

        @Override
        public void onUpdated(List<String> account) {
            refreshList(false);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        observeAuthStatus(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.recent_contacts_fra_list, container, false);
        return rootView;
    }

    public static RecentContactsFragment newInstance() {
        RecentContactsFragment list = new RecentContactsFragment();
        Bundle args = new Bundle();

        list.setArguments(args);
        return list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        setupAdapter();
        loadCounselorIds();
        loadRecentContacts(true);
        observeMessages(true);
        registerNotifyReceiver();  // 注册通知广播接收者
    }

    private void registerNotifyReceiver() {
        notifyReceiver = new NotifyReceiver();
        activity.registerReceiver(notifyReceiver, new IntentFilter("notify_filter"));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.recent_contacts_fra_list;
    }

    public void setUnreadCountListener(UnreadCountListener unreadCountListener) {
        this.unreadCountListener = unreadCountListener;
    }

    /**
     * 未读消息数量观察者实现
     */
    public interface UnreadCountListener {
        void onUnreadCountChanged(int count);
    }

    private void initViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        emptyBgView = (RelativeLayout) rootView.findViewById(R.id.recent_contact_emptyBg);
        emptyHintView = (TextView) rootView.findViewById(R.id.message_list_empty_hint);
        reloginLayout = (RelativeLayout) rootView.findViewById(R.id.rl_relogin);
        reloginProgress = (ProgressBar) rootView.findViewById(R.id.pb_relogin);
        reloginTipView = (TextView) rootView.findViewById(R.id.tv_login_tip);

        // 通知栏布局
        notifyItemView = LayoutInflater.from(getActivity()).inflate(R.layout.recent_contact_list_item, null);
        avatarView = (ImageView) notifyItemView.findViewById(R.id.iv_head);
        nicknameView = (TextView) notifyItemView.findViewById(R.id.tv_nickname);
        messageView = (TextView) notifyItemView.findViewById(R.id.tv_message);
        unreadCountView = (TextView) notifyItemView.findViewById(R.id.tv_unread_count_tip);
        dateTimeView = (TextView) notifyItemView.findViewById(R.id.tv_date_time);
        bottomLineView = notifyItemView.findViewById(R.id.bottom_line);

        // 是否重新登录
        updateReloginVisibility();
        reloginLayout.setOnClickListener(new ReloginClickListener());

        notifyItemView.setOnClickListener(new NotifyClickListener());
    }

    private void loadCounselorIds() {
        //存放添加过的学习顾问
        counselorIds = GetOnlineActionUtil.getDataListFromeSp(getActivity(), "history_counselors");
        loadNotifyInfo();
    }

    public void refreshToken() {
        TokenRequestTask task = new TokenRequestTask(activity, new HttpCallback<HashMap<String, String>, Object>() {
            @Override
            public void onSuccess(HashMap<String, String> tokenMap) {
                if (tokenMap == null || TextUtils.isEmpty(tokenMap.get("token"))) {
                    showReloginFailure();
                } else {
                    NimInitializer.tokenValid = true;
                    NimInitializer.setToken(tokenMap.get("token"));
                }
            }

            @Override
            public void onFailure(Throwable throwable, String errorNo) {
                NimInitializer.tokenValid = false;
                showReloginFailure();
            }
        });
        task.execute();
    }

    private void showReloginFailure() {
        if (activity != null && !activity.isFinishing()) {
            Toast toast = Toast.makeText(activity, getResources().getString(R.string.relogin_failure), Toast.LENGTH_LONG);
            toast.show();
        }
    }

    private void updateReloginVisibility() {
        if (!NimInitializer.isLoggedIn()) {
            reloginLayout.setVisibility(View.VISIBLE);
        } else {
            reloginLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 主要用于网络连接的问题
     *
     * @param showContaions      是否显示重登布局
     * @param showReloginLoading 是否显示进度条
     * @param id                 提示文本资源id，-1表示不修改
     */
    private void setReloginState(boolean showContaions,
                                 boolean showReloginLoading,
                                 int id) {
        if (activity != null && !activity.isFinishing()) {
            if (showContaions) {
                reloginLayout.setVisibility(View.VISIBLE);
                if (showReloginLoading) {
                    reloginProgress.setVisibility(View.VISIBLE);
                } else {
                    reloginProgress.setVisibility(View.GONE);
                }
                if (id != -1) {
                    reloginTipView.setText(activity.getResources().getString(id));
                }
            } else {
                reloginLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置适配器
     */
    private void setupAdapter() {
        //创建一个空的适配器
        contacts = new ArrayList<>();
        adapter = new ContactListAdapter(recyclerView, contacts);
        // 设置回调
        initItemCallback();
        adapter.setItemCallback(itemCallback);
        // 注册item点击监听
        recyclerView.a(itemClickListener);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * 刷新重要通知栏的内容
     *
     * @param notifyInfo  通知数据
     * @param isException 是否请求失败，失败时显示缓存的数据
     */
    private void updateNotifyHeader(SingleNotifyInfo notifyInfo, boolean isException) {
        avatarView.setImageResource(R.drawable.notify_header_icon);
        nicknameView.setText("重要通知");

        // 设置底部分割线
        bottomLineView.setVisibility(View.VISIBLE);

        String currentUserId = XESUserInfo.sharedUserInfo().getUserId();
        if (notifyInfo == null || isException || StringUtil.isNullOrEmpty(notifyInfo.messageInfo)) {
            if (isException) {
                String lastCurrentUserId = (String) CommonUtils.getMySP(activity,
                        "class_group_sp_file_name",
                        "current_user",
                        String.class,
                        "0");
                if (!StringUtil.isNullOrEmpty(lastCurrentUserId) && !lastCurrentUserId.equals(
                        "0") && lastCurrentUserId.equals(currentUserId)) {
                    int notifyUnreadNum = (Integer) CommonUtils.getMySP(activity,
                            "class_group_sp_file_name",
                            "notify_unread_num",
                            Integer.class,
                            -1);
                    String messageInfo = (String) CommonUtils.getMySP(activity,
                            "class_group_sp_file_name",
                            "notify_msg_info",
                            String.class,
                            "");
                    String sendTime = (String) CommonUtils.getMySP(activity,
                            "class_group_sp_file_name",
                            "notify_msg_time",
                            String.class,
                            "");
                    String isConfirm = (String) CommonUtils.getMySP(activity,
                            "class_group_sp_file_name",
                            "notify_msg_is_confirm",
                            String.class,
                            "");
                    if (notifyUnreadNum != -1 && !StringUtil.isNullOrEmpty(messageInfo)) {
                        addNotifyHeader();

                        // 刷新布局内容
                        if (!StringUtil.isNullOrEmpty(messageInfo)) {
                            messageView.setText(messageInfo);
                        }
                        if (!StringUtil.isNullOrEmpty(sendTime)) {
                            dateTimeView.setText(TimeFormatUtil.format(Long.valueOf(sendTime)));
                        }
                        StringUtil.setViewCount(unreadCountView, notifyUnreadNum);

                        updateNotifyTextColor(isConfirm);
                    }
                } else {
                    messageView.setText("");
                    dateTimeView.setText("");
                    StringUtil.setViewCount(unreadCountView, 0);

                    updateNotifyTextColor("2");
                }
            }
        } else {
            addNotifyHeader();

            // 刷新布局内容
            String messageInfo = notifyInfo.messageInfo;
            if (!StringUtil.isNullOrEmpty(messageInfo)) {
                messageView.setText(messageInfo);
            }
            String sendTime = notifyInfo.sendTime;
            if (!StringUtil.isNullOrEmpty(sendTime)) {
                dateTimeView.setText(TimeFormatUtil.format(Long.valueOf(sendTime)));
            }
            int unreadNum = notifyInfo.count;
            StringUtil.setViewCount(unreadCountView, unreadNum);

            // 更新字体颜色
            String isConfirm = notifyInfo.isConfirm;
            updateNotifyTextColor(isConfirm);

            // 保存未读的得到的数据，异常时候显示
            CommonUtils.setMySP(activity, "class_group_sp_file_name", "current_user", currentUserId);
            CommonUtils.setMySP(activity, "class_group_sp_file_name", "notify_unread_num", notifyInfo.count);
            CommonUtils.setMySP(activity, "class_group_sp_file_name", "notify_msg_info", notifyInfo.messageInfo);
            CommonUtils.setMySP(activity, "class_group_sp_file_name", "notify_msg_time", notifyInfo.sendTime);
            CommonUtils.setMySP(activity, "class_group_sp_file_name", "notify_msg_is_confirm", notifyInfo.isConfirm);
        }
    }

    private void addNotifyHeader() {
        if (adapter != null && notifyItemView != null && adapter.getHeaderCount() == 0) {
            // 给适配器加入header
            adapter.addHeaderView(notifyItemView);
        }
    }

    private void updateNotifyTextColor(String isConfirm) {
        if (!StringUtil.isNullOrEmpty(isConfirm)) {
            if (isConfirm.equals("2")) {
                nicknameView.setTextColor(Color.parseColor("#333333"));
                messageView.setTextColor(Color.parseColor("#999999"));
            } else {
                nicknameView.setTextColor(Color.parseColor("#FF7575"));
                messageView.setTextColor(Color.parseColor("#FF7575"));
            }
        } else {
            nicknameView.setTextColor(Color.parseColor("#333333"));
            messageView.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * 设置回调
     */
    private void initItemCallback() {
        if (itemCallback == null) {
            itemCallback = new ContactItemCallback() {
                @Override
                public void onEmptyAction() {
                }

                @Override
                public void onContactClick(RecentContact recentContact) {
                    // 进入聊天页面
                    NimInitializer.openSession(getActivity(), recentContact.getContactId(), recentContact.getSessionType(), null, null);
                }

                @Override
                public String getAttachmentSummary(MsgAttachment attachment) {
                    // 根据附件来返回不同的内容
                    if (attachment instanceof StickerAttachment) {
                        return "[贴图]";
                    } else if (attachment instanceof CustomFileAttachment) {
                        return "[文件]";
                    } else if (attachment instanceof CustomNotificationAttachment) {
                        CustomNotificationAttachment notificationAttachment = (CustomNotificationAttachment) attachment;
                        return notificationAttachment.getConfimNotification().getContent();
                    }

                    return null;
                }

                @Override
                public String getRecentContent(RecentContact recentContact) {
                    String uuid = recentContact.getRecentMessageId();
                    List<String> uuids = new ArrayList<>(1);
                    uuids.add(uuid);
                    // 抓取首先的一条消息的msg的扩展部分,来展示内容
                    List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                    if (msgs != null && !msgs.isEmpty()) {
                        IMMessage msg = msgs.get(0);
                        Map<String, Object> extension = msg.getRemoteExtension();
                        if (extension != null && !extension.isEmpty()) {
                            return (String) extension.get("content");
                        }
                    }

                    return null;
                }
            };
        }
    }

    /**
     * 删除联系人
     *
     * @param recent 联系人
     * @param index  联系人位置
     */
    private void showDeleteDialog(final RecentContact recent, final int index) {
        if (recent.getSessionType() == SessionTypeEnum.P2P) {
            String adviserId = GetOnlineActionUtil.getAdviserId(getActivity());
            // 如果是我的学习顾问，则不弹出
            if (!StringUtil.isNullOrEmpty(adviserId) && recent.getContactId().equals(adviserId)) {
                return;
            }

            NimUserInfo userInfo = NimUserInfoManager.getInstance().getUserInfo(recent.getContactId());
            if (userInfo != null) {
                Map<String, Object> map = userInfo.getExtensionMap();
                if (map != null && map.get("xrs_study_consultant") != null && map.get("xrs_study_consultant").equals("1")) {
                    return;
                }
            }
        }

        final ConfirmDialog2 confirmDialog = new ConfirmDialog2(getActivity());

        confirmDialog.addAction("删除", new ConfirmDialog2.ClickListener() {
            @Override
            public void onClick() {

                // 删除指定的联系人
                NIMClient.getService(MsgService.class).deleteRecentContact(recent);
                adapter.removeItem(index);

                postIfAdded(new Runnable() {
                    @Override
                    public void run() {
                        // 刷新列表，和数据
                        refreshList(true);
                    }
                });
            }
        });
        confirmDialog.show();
    }

    /**
     * 刷新列表
     *
     * @param withTip 是否移除顾问会话并通知未读数
     */
    private void refreshList(boolean withTip) {
        // 对会话列表进行排序
        sortContacts(contacts);
        refreshEmptyState();

        int currentUnread = 0;
        if (withTip) {
            // 将学习顾问的会话从会话列表中移除
            if (counselorIds != null && counselorIds.size() != 0) {
                List<RecentContact> removeContacts = new ArrayList<RecentContact>();
                for (int i = 0; i < contacts.size(); i++) {
                    for (int j = 0; j < counselorIds.size(); j++) {
                        String removeId = counselorIds.get(j);
                        RecentContact contact = contacts.get(i);
                        if (contact != null && removeId != null && contact.getContactId() != null && contact.getContactId().equals(
                                removeId)) {
                            removeContacts.add(contact);
                        }
                    }
                }

                for (int i = 0; i < removeContacts.size(); i++) {
                    contacts.remove(removeContacts.get(i));
                }
            }

            // 更新未读书目的数字
            for (RecentContact contact : contacts) {
                currentUnread += contact.getUnreadCount();
            }
            if (unreadCountListener != null) {
                unreadCountListener.onUnreadCountChanged(currentUnread);
            }
        }
    }

    private void refreshEmptyState() {
        adapter.notifyDataSetChanged();

        boolean empty = contacts.isEmpty();
        emptyBgView.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (adapter.getHeaderCount() <= 0) {
            emptyHintView.setText("您还没有收到消息");
        }
    }

    protected final void postIfAdded(final Runnable task) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    task.run();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        UMengStatisHelper.statisticsByKey(activity, "xes_s_click_neteasy_count");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        observeAuthStatus(false);
        observeMessages(false);

        // 注销广播接收者
        if (notifyReceiver != null && activity != null) {
            activity.unregisterReceiver(notifyReceiver);
        }
    }

    private void applyPendingContacts() {
        contacts.clear();
        if (null != pendingContacts) {
            contacts.addAll(pendingContacts);
            pendingContacts = null;
        }

        refreshList(true);
        if (itemCallback != null) {
            itemCallback.onEmptyAction();
        }
    }

    /**
     * 加载消息
     */
    private void loadRecentContacts(boolean loadDelayed) {
        if (contactsLoaded) {
            return;
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!contactsLoaded) {
                    NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                        @Override
                        public void onResult(int code, List<RecentContact> recents, Throwable e) {
                            // recent sessions loaded, we should handle the session list with unread
                            if (code == 200 && recents != null && recents.size() != 0) {
                                pendingContacts = filterIgnoredContacts(recents);
                                for (RecentContact recentContact : pendingContacts) {
                                    CommonUtils.log("RecentContactsFragment  getContactId----->", recentContact.getContactId());
                                    if (recentContact.getSessionType() == SessionTypeEnum.Team) {
                                        loadTeamHistory(recentContact);
                                    }
                                }

                                contactsLoaded = true;
                                if (isAdded()) {
                                    applyPendingContacts();
                                }
                            } else {
                                refreshEmptyState();
                            }
                        }
                    });
                }
            }
        }, loadDelayed ? 250L : 0L);
    }

    // 检查群通知类会话，结果未用于移除
    private void removeTeamNotifications(List<RecentContact> contacts) {
        List<RecentContact> removeContacts = new ArrayList<RecentContact>();
        for (int i = 0; i < contacts.size(); ++i) {
            RecentContact contact = contacts.get(i);
            if (contact.getSessionType() == SessionTypeEnum.Team) {
                if (contact.getAttachment() != null && contact.getMsgType() == MsgTypeEnum.notification) {
                    NotificationAttachment attachment = (NotificationAttachment) contact.getAttachment();

                    if (NotificationFilter.isIgnored(contact.getContactId(), attachment)) {
                        contact.getContent();
                    }
                }
            }
        }

        for (int i = 0; i < removeContacts.size(); ++i) {
            contacts.remove(removeContacts.get(i));
        }
    }

    private void observeTeams(boolean register) {
        if (register) {
            TeamManager.getInstance().addTeamListener(teamListener);
        } else {
            TeamManager.getInstance().removeTeamListener(teamListener);
        }
    }

    private void observeTeamMembers(boolean register) {
        if (register) {
            TeamManager.getInstance().addTeamMemberListener(teamMemberListener);
        } else {
            TeamManager.getInstance().removeTeamMemberListener(teamMemberListener);
        }
    }

    private void initTeamObserver() {
        if (teamObserver == null) {
            teamObserver = new TeamChangeListener() {
                @Override
                public void onTeamIdsChanged(List<String> accounts) {
                    // 群组更新了
                    refreshList(false);
                }
            };
        }

        TeamObserverRegistry.register(teamObserver);
    }

    private void releaseTeamObserver() {
        if (teamObserver != null) {
            TeamObserverRegistry.unregister(teamObserver);
        }
    }

    private void loadTeamHistory(final RecentContact recentContact) {
        if (recentContact != null && recentContact.getSessionType() == SessionTypeEnum.Team) {
            if (recentContact.getUnreadCount() <= 0) {
                return;
            }
        } else {
            return;
        }

        String recentUuid = recentContact.getRecentMessageId();
        List<String> uuids = new ArrayList<>(1);
        uuids.add(recentUuid);

        List<IMMessage> msgList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        if (msgList != null && msgList.size() >= 1) {
            final IMMessage anchor = msgList.get(0);
            // 从最近一条消息往前取其余未读消息
            NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, recentContact.getUnreadCount() - 1, false).setCallback(
                    new RequestCallbackWrapper<List<IMMessage>>() {
                        @Override
                        public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                            if (code == 200 && messages != null) {
                                messages.add(0, anchor);
                                Set<IMMessage> should = null;
                                for (IMMessage message : messages) {
                                    if (MessageFilter.accept(message)) {
                                        if (should == null) {
                                            should = new HashSet<>();
                                        }
                                        should.add(message);
                                    }
                                }
                                if (should != null) {
                                    MessageFilter.attachMessages(recentContact, should);
                                    refreshEmptyState();
                                }
                            }
                        }
                    });
        }
    }

    private void sortContacts(List<RecentContact> list) {
        if (list.size() == 0) {
            return;
        }
        Collections.sort(list, CONTACT_ORDER);
    }

    private void observeAuthStatus(boolean observe) {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(authStatusObserver, observe);
    }

    /**
     * 注册或注销消息、会话、群及用户资料相关的监听
     *
     * @param register true注册，false注销
     */
    private void observeMessages(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);

        // 1.新消息
        service.observeReceiveMessage(messageObserver, register);

        // 2.最近会话变化
        service.observeRecentContact(recentContactObserver, register);

        // 3. 消息发送状态的observer监听
        service.observeMsgStatus(msgStatusObserver, register);

        // 4.监听消息删除事件
        service.observeRecentContactDeleted(contactDeletedObserver, register);

        // 5.群资料变化监听
        observeTeams(register);

        // 5.群成员变化监听
        observeTeamMembers(register);

        // 6.用户资料变化监听
        ContactObserverManager.getInstance().register(contactChangeListener, register);

        // 7.群id发生变化
        if (register) {
            initTeamObserver();
        } else {
            releaseTeamObserver();
        }
    }

    private void mergeContacts(List<RecentContact> messages) {
        messages = filterIgnoredContacts(messages);

        for (RecentContact message : messages) {
            int index = -1;
            for (int i = 0; i < contacts.size(); i++) {
                if (message.getContactId().equals(contacts.get(i).getContactId()) && message.getSessionType() == (contacts.get(i).getSessionType())) {
                    index = i;
                    break;
                }
            }

            if (index >= 0) {
                contacts.remove(index);
            }

            contacts.add(message);
            if (message.getSessionType() == SessionTypeEnum.Team && pendingMessages.get(message.getContactId()) != null) {
                MessageFilter.attachMessages(message, pendingMessages.get(message.getContactId()));
            }
        }
        pendingMessages.clear();
        // 刷新列表
        refreshList(true);
    }

    private int findPositionByUuid(String uuid) {
        int find = -1;
        for (int i = 0; i < this.contacts.size(); i++) {
            RecentContact contact = this.contacts.get(i);
            if (TextUtils.equals(contact.getRecentMessageId(), uuid)) {
                find = i;
                break;
            }
        }
        return find;
    }

    /**
     * 修改指定item的内容
     *
     * @param index item位置
     */
    protected void notifyItemChangedAt(final int index) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyItemChanged(index);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setVisibleToUser(isVisibleToUser);
    }

    /**
     * 设置当前页是否可见
     *
     * @param isVisibleToUser 是否可见
     */
    public void setVisibleToUser(boolean isVisibleToUser) {
        visibleToUser = isVisibleToUser;
    }

    /**
     * 当前页面是否可见
     *
     * @return 是否可见
     */
    public boolean isVisibleToUser() {
        return visibleToUser;
    }

    /**
     * 加载重要通知数据
     */
    private void loadNotifyInfo() {
        NotifyInfoTask freshTask = new NotifyInfoTask(activity,
                XESUserInfo.sharedUserInfo().getUserId(),
                new HttpCallback<SingleNotifyInfo, Object>() {
                    @Override
                    public void onSuccess(SingleNotifyInfo singleNotifyInfo) {
                        updateNotifyHeader(singleNotifyInfo, false);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorNo) {
                        updateNotifyHeader(null, true);   // 请求失败，显示缓存数据
                    }
                });
        freshTask.execute();
    }

    /**
     * 移除学习顾问的会话
     */
    private List<RecentContact> filterIgnoredContacts(List<RecentContact> list) {
        if (counselorIds != null && counselorIds.size() != 0) {
            List<RecentContact> removeContacts = new ArrayList<RecentContact>();
            for (int i = 0; i < counselorIds.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    String removeId = counselorIds.get(i);
                    RecentContact contact = list.get(j);
                    if (removeId != null && contact != null && removeId.equals(contact.getContactId())) {
                        removeContacts.add(contact);
                    }
                }
            }
            for (RecentContact contact : removeContacts) {
                list.remove(contact);
            }
        }
        return list;
    }

    /**
     * 通知栏广播接收者
     */
    private class NotifyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (CommonUtils.isNetWorkAvaiable(activity)) {
                loadNotifyInfo();
            }
        }
    }

    // 重新登录点击
    private class ReloginClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (NimInitializer.isReady()) {
            } else {
                if (activity != null && !activity.isFinishing() && !activity.getResources().getString(R.string.relogin_hint).equals(reloginTipView.getText())) {
                } else {
                    setReloginState(true, true, R.string.relogin_hint);
                    refreshToken();
                    loadNotifyInfo();
                }
            }
        }
    }

    // 重要通知栏点击
    private class NotifyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), NotifyListActivity.class));
        }
    }
}
