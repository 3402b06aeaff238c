/*
 * Shows a chat message list as a pull-to-refresh RecyclerView whose adapter renders a single
 * shared list holding an optional head tip, time dividers and messages in display order. Messages
 * appended at the end get a time divider whenever their send time is more than the configured gap
 * after the latest divider. Older history is prepended the same way, measured against the earliest
 * divider. setHolderConfig must run before messages are added, because it creates the lists, the
 * adapter and the scroll listeners. Scroll state decides whether an incoming message follows the
 * bottom or raises a new-message tip.
 */
package com.garrora.xol.newclass.online.ui.messagebox.privatechatbox;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.view.TryExceptionLinearLayoutManager;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.MessageViewable;
import com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.VerticalSpaceItemDecoration;
import com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.MessageAdapter;
import com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemconfig.AbstractMessageHolderConfig;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.HeadTipMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IHeatTipMessage;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.INormalChatMessage;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.ITimeMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IVoiceMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.TimeMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description:
 * 聊天消息列表
 */
public class ChatMessageShowView extends FrameLayout implements MessageViewable {
    /**
     * Pulling down requests history through mMessageRefreshListener; load-more is switched off in
     * initView, so only the pull-down gesture is used.
     */
    private RefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    private MessageAdapter mMessageAdapter;
    /**
     * New-message tip, shown when another user's message arrives while the list is away from the
     * bottom, and hidden whenever the bottom is reached.
     */
    private View llTips;
    /**
     * Maximum gap between send times before a new time divider is inserted, in the same unit as
     * getSendTime (getHourData treats that unit as seconds); the default is 300.
     */
    private int mMessageTimeInterval = 300;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Milliseconds; used as the delay of AutoScrollTask and as the minimum time since the last
     * scroll before an incoming message may pull the list to the bottom.
     */
    private int mAutoScrollTimeInterval = 10000;
    /**
     * True while the list is known to rest on its last item; set by scrollBottom and by an idle
     * stop on the last item, cleared as soon as a drag or fling starts.
     */
    private boolean flagToBottom = false;
    /**
     * Despite the name, this is stamped when scrolling starts (dragging or settling), not when the
     * list goes idle.
     */
    private long lastIdleTime = System.currentTimeMillis();
    /**
     * Same instance the adapter renders, so every change here needs an adapter notify to become
     * visible.
     */
    private List<IMessageBundle> mMessageBundles;
    /**
     * Time dividers in chronological order: index 0 is the earliest and the last is the latest,
     * matching their order inside mMessageBundles.
     */
    private List<ITimeMessageBundle> mTimeMessageBundles;
    /**
     * Messages added while still in the start-send state, kept so updateSendMessage can update
     * their status.
     */
    private List<IMessageBundle> mSendMessageBundle;
    private MessageRefreshListener mMessageRefreshListener;
    private AutoScrollTask mAutoScrollTask;
    /**
     * Created once and reused, so removeCallbacks can cancel a removal that is still pending.
     */
    private Runnable clearHeadTipTask;

    public ChatMessageShowView(Context context) {
        this(context, null);
    }

    public ChatMessageShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatMessageShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initConfigAndData();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_view_private_chat_show, this, true);
        mRefresh = findViewById(R.id.sw_refresh);
        // 设置下拉刷新加载历史消息的监听
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mMessageRefreshListener != null) {
                    IMessageBundle messageBundle = getFirstSuccessMessageBundle();
                    mMessageRefreshListener.onMessageLoadHistory(messageBundle);
                }
            }
        });
        mRefresh.finishLoadMore();
        mRefresh.setEnableLoadMore(false);
        mRecyclerView = view.findViewById(R.id.rl_message);
        llTips = view.findViewById(R.id.ll_new_tips);
    }

    private void initConfigAndData() {
        initCloudMessage(0);
        mAutoScrollTask = new AutoScrollTask();
    }

    /**
     * Reads both intervals from the server config; any exception (config not loaded, missing
     * field, bad number) retries after one second, for at most five attempts (count 0 to 4),
     * keeping the defaults if all fail.
     */
    void initCloudMessage(final int count) {
        if (count >= 5) {
            return;
        }
        try {
            // The config value is divided by 1000 to match send-time units; for example "600000"
            // becomes 600.
            mMessageTimeInterval = Integer.parseInt(AppGlobal.getInstance().getServerConfig().mMessageConfig.messageIntervalTime.content) / 1000;
            // 配置的自动滚动到底部的时间间隔
            mAutoScrollTimeInterval = Integer.parseInt(AppGlobal.getInstance().getServerConfig().mMessageConfig.userOptionTime.content);
        } catch (Exception e) {
            e.printStackTrace();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initCloudMessage(count + 1);
                }
            }, 1000);

        }
    }

    /**
     * Builds fresh lists, adapter and listeners, so any messages held before this call are
     * dropped.
     */
    @Override
    public void setHolderConfig(AbstractMessageHolderConfig config) {
        mMessageBundles = new ArrayList<>();
        mTimeMessageBundles = new ArrayList<>();
        mSendMessageBundle = new ArrayList<>();
        mMessageAdapter = new MessageAdapter(mMessageBundles, config);
        linearLayoutManager = new TryExceptionLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mMessageAdapter);
        mRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(DensityUtil.dip2px(getContext(), 2)));
        mRecyclerView.setItemAnimator(null);
        // Tapping the tip jumps to the newest message and cancels any pending auto scroll.
        llTips.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            scrollBottom();
            removeAutoTask();
        });
        // Until content overflows the screen this listener stays registered; once it does, the
        // manager switches to stack-from-end, scrolls down after 100 ms, and the listener removes
        // itself so this runs only once.
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int position = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                // Negative means nothing is laid out yet.
                if (position < 0) {
                    return;
                }
                // With 12 items and position 8 fully visible last, 8 < 11, so the list overflows
                // the viewport.
                boolean b = position < mMessageAdapter.getItemCount() - 1;
                if (b) {
                    linearLayoutManager.setStackFromEnd(true);
                    mRecyclerView.setLayoutManager(linearLayoutManager);
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollBottom();
                        }
                    }, 100L);
                    mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A partly visible last item already counts as being at the bottom here.
                    if (linearLayoutManager.findLastVisibleItemPosition() == mMessageBundles.size() - 1) {
                        flagToBottom = true;
                        removeAutoTask();
                        llTips.setVisibility(View.GONE);
                    }
                }

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    flagToBottom = false;
                    lastIdleTime = System.currentTimeMillis();
                }
            }
        });
    }

    private void addAutoTask() {
        Handler handler = getHandler();
        if (handler != null) {
            // 重新发送延迟任务
            handler.postDelayed(mAutoScrollTask, mAutoScrollTimeInterval);
        }
    }

    /**
     * Does nothing while the view is detached and getHandler() is null.
     */
    private void removeAutoTask() {
        Handler handler = getHandler();
        if (handler != null) {
            // 移除任务
            handler.removeCallbacks(mAutoScrollTask);
        }
    }

    @Override
    public void onConnectionSucc() {

    }

    @Override
    public void onConnectionFail() {

    }

    /**
     * The type argument is used as the insertion index, so it must be between 0 and the list size;
     * no time divider is added here.
     */
    @Override
    public void addMessage(int type, IMessageBundle bundle) {
        mMessageBundles.add(type, bundle);
        mMessageAdapter.notifyDataSetChanged();
        if (flagToBottom && getHandler() != null) {
            // A 16 ms delay, about one frame, lets the adapter lay out the new item before
            // scrolling.
            getHandler().postDelayed(() -> scrollBottom(), 16);
        }
    }

    /**
     * Returns the removed index, or the negative result of indexOf when absent; the adapter is not
     * notified here, so the caller must use the returned index.
     */
    @Override
    public int removeMessage(IMessageBundle bundle) {
        int index = mMessageBundles.indexOf(bundle);
        if (index < 0) {
            return index;
        }
        mMessageBundles.remove(index);
        return index;
    }

    @Override
    public void scrollBottom() {
        // An empty list has no last position to scroll to.
        if (mMessageBundles.size() < 1) {
            return;
        }
        mRecyclerView.smoothScrollToPosition(mMessageBundles.size() - 1);
        llTips.setVisibility(View.GONE);
        flagToBottom = true;
    }

    @Override
    public void removeAllMessage() {

    }

    /**
     * Appends a live message; a new divider goes at the end of both lists. Example: latest divider
     * at 1000, gap 300, message at 1301 gives 301 > 300 and a new divider, while 1300 gives none.
     */
    @Override
    public void addEndMessage(IMessageBundle bundle) {
        if (mMessageBundles == null) {
            return;
        }
        if (mTimeMessageBundles.size() < 1) {
            createAndInsertTimeMessage(bundle, 0, 0);
        } else {
            ITimeMessageBundle timeMessageBundle = mTimeMessageBundles.get(mTimeMessageBundles.size() - 1);
            if (bundle.getSendTime() - timeMessageBundle.getSendTime() > mMessageTimeInterval) {
                createAndInsertTimeMessage(bundle, mTimeMessageBundles.size(), mMessageBundles.size());
            }
        }
        // System messages never move the list or raise the tip.
        boolean flagInvariant = bundle.getMessageType() == MESSAGEBOXTYP.MESSAGEBOXTYPE_SYSTEM || bundle.getMessageType() == MESSAGEBOXTYP.MESSAGEBOXTYPE_SYSTEM_FOR_CLIENT;

        // For another user's message while away from the bottom: with a 10000 ms interval and a
        // drag that started 4 s ago, the tip is shown; after 10 s or more, the list jumps to the
        // bottom instead.
        if (!flagToBottom && !flagInvariant && !isSelfMsg(bundle)) {
            if (System.currentTimeMillis() - lastIdleTime >= mAutoScrollTimeInterval) {
                scrollBottom();
            } else {
                llTips.setVisibility(View.VISIBLE);
            }
        }

        mMessageBundles.add(bundle);
        // Only messages still being sent are tracked for later status updates.
        if (bundle.getMessageStatus() == MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_STARTSEND) {
            mSendMessageBundle.add(bundle);
        }
        mMessageAdapter.notifyDataSetChanged();
        // The user's own messages always pull the list to the bottom.
        if (flagToBottom || isSelfMsg(bundle)) {
            scrollBottom();
        }
    }

    /**
     * Prepends one older message. The head tip is cleared first, so index 0 then holds the
     * earliest divider and the message goes at index 1, just after it. Example: earliest divider
     * 5000, message 4600, gap 300: 400 > 300, so a new divider is created at 0.
     */
    @Override
    public void addStartMessage(IMessageBundle bundle) {
        clearHeadTipMessage();
        // The first message into an empty list marks it as at the bottom, so later messages follow
        // the end.
        if (mMessageBundles.size() < 1) {
            flagToBottom = true;
        }
        if (mTimeMessageBundles.size() < 1) {
            createAndInsertTimeMessage(bundle, 0, 0);
        } else {
            ITimeMessageBundle timeMessageBundle = mTimeMessageBundles.get(0);
            if (timeMessageBundle.getSendTime() - bundle.getSendTime() > mMessageTimeInterval) {
                createAndInsertTimeMessage(bundle, 0, 0);
            }
        }
        mMessageBundles.add(1, bundle);
        mMessageAdapter.notifyDataSetChanged();
        if (flagToBottom) {
            scrollBottom();
        }
    }

    private void addStartMessage(List<IMessageBundle> bundles) {
        if (mMessageBundles == null) {
            return;
        }
        for (int i = bundles.size() - 1; i >= 0; i--) {
            IMessageBundle bundle = bundles.get(i);
            if (mTimeMessageBundles.size() < 1) {
                createAndInsertTimeMessage(bundle, 0, 0);
            } else {
                ITimeMessageBundle timeMessageBundle = mTimeMessageBundles.get(0);
                if (timeMessageBundle.getSendTime() - bundle.getSendTime() > mMessageTimeInterval) {
                    createAndInsertTimeMessage(bundle, 0, 0);
                }
            }
            mMessageBundles.add(1, bundle);
        }
        mMessageAdapter.notifyDataSetChanged();
    }

    /**
     * 插入第一条消息数据
     */
    private void insertHeadTipMessage(IMessageBundle tipBundle) {
        // An empty list gets the tip as its only item. An existing head tip is replaced, so at
        // most one tip sits at the top.
        IMessageBundle item = mMessageBundles.isEmpty() ? null : mMessageBundles.get(0);
        if (item != null && item instanceof HeadTipMessageBundle) {
            mMessageBundles.set(0, tipBundle);
        } else {
            mMessageBundles.add(0, tipBundle);
        }
        mMessageAdapter.notifyDataSetChanged();
    }

    /**
     * Schedules head-tip removal after 2 s; any pending removal is cancelled first, so repeated
     * errors restart the 2 s window. Nothing is scheduled while the view is detached.
     */
    private void clearHeadTipMessageTask() {
        Handler handler = getHandler();
        if (handler != null) {
            if (clearHeadTipTask == null) {
                clearHeadTipTask = () -> {
                    int index = clearHeadTipMessage();
                    if (index >= 0) {
                        mMessageAdapter.notifyItemRemoved(index);
                    }
                };
            }
            handler.removeCallbacks(clearHeadTipTask);
            handler.postDelayed(clearHeadTipTask, 2000);
        }
    }

    /**
     * 移除第一条消息数据数据
     */
    private int clearHeadTipMessage() {
        if (mMessageBundles == null || mMessageBundles.size() == 0) {
            return -1;
        }
        IMessageBundle bundle = mMessageBundles.get(0);
        if (bundle instanceof IHeatTipMessage) {
            mMessageBundles.remove(0);
            return 0;
        }
        return -1;
    }

    /**
     * 创建消息列表的时间显示
     */
    private void createAndInsertTimeMessage(IMessageBundle messageBundle, int timeIndex, int messageIndex) {
        TimeMessageBundle timeMessageBundle = new TimeMessageBundle();
        timeMessageBundle.setmSendTime(messageBundle.getSendTime());
        timeMessageBundle.setmTimeContent(getHourData(messageBundle.getSendTime() * 1000L));
        mTimeMessageBundles.add(timeIndex, timeMessageBundle);
        mMessageBundles.add(messageIndex, timeMessageBundle);
    }

    /**
     * 根据消息列表获取下次拉取的第一个消息对象
     */
    private IMessageBundle getFirstSuccessMessageBundle() {
        IMessageBundle temp = null;
        for (int i = 0; i < mMessageBundles.size(); i++) {
            temp = mMessageBundles.get(i);
            if (temp.getMessageType() != MESSAGEBOXTYP.MESSAGEBOXTYPE_SYSTEM_FOR_CLIENT
                    && temp.getMessageType() != MESSAGEBOXTYP.MESSAGEBOXTYPE_TIME
                    && temp.getMessageStatus() == MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS) {
                return temp;
            }
        }
        return temp;
    }

    /**
     * 将毫秒时间戳格式化为 HH:mm
     */
    private String getHourData(long dstamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        return simpleDateFormat.format(new Date(dstamp));
    }

    /**
     * Stops an active refresh spinner, then shows an error tip that clearHeadTipMessageTask
     * removes 2 s later.
     */
    @Override
    public void loadMessageError(String s) {
        if (mRefresh.getState() == RefreshState.Refreshing) {
            mRefresh.finishRefresh();
        }
        insertHeadTipMessage(HeadTipMessageBundle.createErrorMsg());
        clearHeadTipMessageTask();
    }

    /**
     * When history is exhausted, a load-complete tip stays at the head and pull-down is disabled,
     * so no further history requests are made.
     */
    @Override
    public void loadMessageSuccess(boolean hasMore) {
        if (mRefresh.getState() == RefreshState.Refreshing) {
            mRefresh.finishRefresh();
        }
        if (!hasMore) {
            insertHeadTipMessage(HeadTipMessageBundle.createLoadCompleteMsg());
            mRefresh.setEnableRefresh(false);
        }
    }

    /**
     * Matches pending messages by id and copies the new status to them; on success the incoming
     * bundle object is removed from the pending list.
     */
    @Override
    public void updateSendMessage(IMessageBundle bundle) {
        if (mMessageAdapter == null) {
            return;
        }
        for (IMessageBundle bundleTemp : mSendMessageBundle) {
            if (TextUtils.equals(bundleTemp.getMessageId(), bundle.getMessageId())) {
                bundleTemp.setMessageStatus(bundle.getMessageStatus());
            }
        }
        if (bundle.getMessageStatus() == MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS) {
            mSendMessageBundle.remove(bundle);
        }
        mMessageAdapter.notifyDataSetChanged();
    }

    @Override
    public void initRefresh() {

    }

    @Override
    public void setMessageRefreshListener(MessageRefreshListener messageRefreshListener) {
        mMessageRefreshListener = messageRefreshListener;
    }

    /**
     * Has no effect before setHolderConfig has created the adapter.
     */
    @Override
    public void setMessageListener(MessageAdapter.MessageListener messageListener) {
        if (mMessageAdapter == null) {
            return;
        }
        mMessageAdapter.setMessageListener(messageListener);
    }

    /**
     * Only normal chat and voice messages can be the user's own; their user id is compared as a
     * string with the current user's stuId, and every other type returns false.
     */
    private boolean isSelfMsg(IMessageBundle message) {
        if (message instanceof INormalChatMessage) {
            INormalChatMessage msg = (INormalChatMessage) message;
            if (TextUtils.equals(msg.getUser().getUserId(), "" + AppGlobal.getInstance().getUserInfo().stuId)) {
                return true;
            }
        }
        if (message instanceof IVoiceMessageBundle) {
            IVoiceMessageBundle msg = (IVoiceMessageBundle) message;
            return TextUtils.equals(msg.getUser().getUserId(), "" + AppGlobal.getInstance().getUserInfo().stuId);
        }
        return false;
    }

    /**
     * Runs on the view's handler after mAutoScrollTimeInterval and scrolls the list to the newest
     * message.
     */
    class AutoScrollTask implements Runnable {
        @Override
        public void run() {
            if (mRecyclerView != null) {
                scrollBottom();
            }
        }
    }

    /**
     * Receives the cursor from getFirstSuccessMessageBundle on each pull-down, which is null when
     * the list is empty; the caller then reports back through loadMessageSuccess or
     * loadMessageError.
     */
    public interface MessageRefreshListener {
        /**
         * 消息列表下拉刷新
         */
        void onMessageLoadHistory(IMessageBundle messageBundle);
    }
}
