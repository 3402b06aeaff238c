/*
 * A message list view that shows IMessage items in a vertical RecyclerView inside a
 * SmartRefreshLayout, with a tip view that jumps to the newest message. New messages are appended
 * at the tail and, when the caller does not scroll to them, the tip is shown until the list is
 * scrolled to its last item. Older messages are prepended through addMessagesInHead, which also
 * ends the pull-to-refresh and turns it on only while more history exists. Scroll position decides
 * whether tail batches auto-scroll.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.VerticalSpaceItemDecoration;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessage;
import com.garrora.xol.newclass.online.ui.widget.CustomRefreshHeader;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public class ChatMessageBoxGrayView extends FrameLayout implements IMessageBox {
    public static final String TAG = "ChatMessageBoxGrayView";               // log tag
    private View rootView;
    private RecyclerView mRecyclerView;
    private MessageItemAdapter messageItemAdapter;
    private LinearLayoutManager linearLayoutManager;
    private SmartRefreshLayout mRefresh;
    private View mNewMessageTip;                //最新消息提示

    public interface OnResendListener {
        void onResend(IMessage message);
    }

    public ChatMessageBoxGrayView(Context context) {
        super(context);
        init();
    }

    public ChatMessageBoxGrayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatMessageBoxGrayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.online_xolsc_view_chat_message_box_gray, this, true);
        mRefresh = rootView.findViewById(R.id.sw_refresh);
        mNewMessageTip = rootView.findViewById(R.id.tv_new_tips);
        // Tapping the tip jumps to the last message and hides the tip.
        mNewMessageTip.setOnClickListener((view) -> {
            MethodAgent.onViewClicked(view);
            scrollToBottom();
        });

        CustomRefreshHeader customRefreshHeader = rootView.findViewById(R.id.crh_refresh_head);
        customRefreshHeader.setLoadingVisible(true);// 显示loading
        initRecyclerView();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        float verticalOffset;
        verticalOffset = AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE ? 3f : 4f;
        mRecyclerView = rootView.findViewById(R.id.rl_message);
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        messageItemAdapter = new MessageItemAdapter();
        mRecyclerView.setAdapter(messageItemAdapter);
        mRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(DensityUtil.dip2px(getContext(), verticalOffset)));
        // Item animations are off, so the full notifyDataSetChanged updates below redraw without
        // animating.
        mRecyclerView.setItemAnimator(null);
        // Pull-to-refresh starts off and is turned on by addMessagesInHead once more history is
        // reported.
        mRefresh.setEnableLoadMore(false);
        mRefresh.setEnableRefresh(false);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //检查是否滑到底部
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int lastItemPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();

                // The tip hides once the last item is fully visible; with an empty list both sides
                // are -1, so it hides as well.
                if (lastItemPosition == (itemCount - 1)) {
                    mNewMessageTip.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 内部填充消息
     */
    @Override
    public void addMessage(IMessage message, boolean isNeedToBottom) {
        // The adapter returns the position where the message landed, which is used as the scroll
        // target.
        int position = messageItemAdapter.addTail(message, isNeedToBottom);
        if (isNeedToBottom)
            mRecyclerView.scrollToPosition(position);
        // The tip shows only when the view was not moved to the new message.
        mNewMessageTip.setVisibility(isNeedToBottom ? View.GONE : View.VISIBLE);
    }

    /**
     * 在头部批量填充消息（无动画）
     */
    @Override
    public void addMessagesInHead(List<IMessage> messages, boolean hasNext) {
        // The refresh finishes after 300 ms as successful, and is marked as having no more data
        // when hasNext is false.
        mRefresh.finishRefresh(300, true, !hasNext);// 延迟300毫秒
        mRefresh.setEnableRefresh(hasNext);// 是否开启下拉刷新
        int preCount = messageItemAdapter.getmList().size();
        messageItemAdapter.addHead(messages);
        messageItemAdapter.notifyDataSetChanged();
        int curLength = messageItemAdapter.getmList().size();
        LogUtil.e(TAG, "curLength == " + curLength + ", preCount == " + preCount + ", hasMore == " + hasNext);
        // The target is the last prepended item, e.g. 20 old plus 15 new gives 35 - 20 - 1 = 14,
        // so the list stays near the item the user was reading.
        mRecyclerView.scrollToPosition(curLength - preCount - 1);
    }

    //在尾部批量填充消息消息
    public void addMessagesInTail(List<IMessage> messages) {
        // The bottom check runs before adding, so auto-scroll happens only if the user was already
        // at the end.
        boolean isManualScroll = isBottom();
        messageItemAdapter.add(messages);
        messageItemAdapter.notifyDataSetChanged();
        if (isManualScroll) {
            scrollToBottom();
        }
    }

    public boolean isBottom() {
        final LinearLayoutManager layoutManager = linearLayoutManager;
        View lastChild = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
        // 没有子View时视为在底部
        if (lastChild == null) {
            return true;
        }
        int lastChildBottom = lastChild.getBottom();
        int recyclerBottom = mRecyclerView.getBottom() - mRecyclerView.getPaddingBottom();
        int lastPosition = layoutManager.getPosition(lastChild);
        // At the bottom means the last laid-out child is the adapter's last item and its bottom
        // edge equals the RecyclerView bottom minus its bottom padding.
        return lastChildBottom == recyclerBottom && lastPosition == layoutManager.getItemCount() - 1;
    }

    public void scrollToBottom() {
        // The target is the last index in the adapter's list.
        int position = messageItemAdapter.getmList().size() - 1;
        mRecyclerView.scrollToPosition(position);
        mNewMessageTip.setVisibility(View.GONE);
    }

    @Override
    public void refreshMessage(IMessage message) {
        messageItemAdapter.refreshMessage(message);
    }

    @Override
    public void clearList() {
        messageItemAdapter.clearList();
    }

    /**
     * True when the adapter holds no messages.
     */
    public boolean isNoDate() {
        return messageItemAdapter.getmList().size() == 0;
    }

    public List<IMessage> getCurMessages() {
        return messageItemAdapter.getCurMessages();
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefresh.setOnRefreshListener(listener);
    }

    public void setResendListener(OnResendListener listener) {
        messageItemAdapter.setResendListener(listener);
    }
}
