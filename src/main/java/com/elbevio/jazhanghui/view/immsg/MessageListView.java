package com.elbevio.jazhanghui.view.immsg;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.im.nim.module.NimSessionConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one chat session, oldest first: read from the NIM history a page at a time
 * (older pages when the list is pulled to its top), then the messages sent and received while
 * the screen is open.
 */
public class MessageListView {

    private static final int LOAD_COUNT = 20;

    private final ListView listView;
    private final MsgBkImageView background;
    private final List<IMMessage> items = new ArrayList<>();
    private final MsgAdapter adapter = new MsgAdapter();
    private NimSessionConfig config;
    private boolean loading;
    private boolean noMoreHistory;
    private int loadGeneration;

    public MessageListView(NimSessionConfig config, View rootView, IMMessage anchor, boolean recordOnly,
            boolean remote) {
        this.config = config;
        listView = (ListView) rootView.findViewById(R.id.messageListView);
        background = (MsgBkImageView) rootView.findViewById(R.id.message_activity_background);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (first == 0 && total > 0 && MessageListView.this.config.listener.canLoadMore()) {
                    MessageListView.this.config.listener.loadMoreMessages();
                }
            }
        });
        loadHistory(anchor);
    }

    public void reload(NimSessionConfig config, IMMessage anchor) {
        this.config = config;
        items.clear();
        noMoreHistory = false;
        loading = false;
        loadGeneration++;
        adapter.notifyDataSetChanged();
        loadHistory(anchor);
    }

    /** Loads the page older than the oldest message shown. */
    public void onLoadMore() {
        loadHistory(items.isEmpty() ? null : items.get(0));
    }

    private void loadHistory(IMMessage anchor) {
        if (loading || noMoreHistory) {
            return;
        }
        loading = true;
        final int generation = loadGeneration;
        final boolean firstPage = items.isEmpty();
        IMMessage from = anchor != null ? anchor
                : MessageBuilder.createEmptyMessage(config.account, config.sessionType, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(from, QueryDirectionEnum.QUERY_OLD, LOAD_COUNT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (generation != loadGeneration) {
                            return;
                        }
                        loading = false;
                        if (result == null) {
                            return;
                        }
                        noMoreHistory = result.size() < LOAD_COUNT;
                        items.addAll(0, result);
                        adapter.notifyDataSetChanged();
                        if (firstPage) {
                            scrollToBottom();
                        } else {
                            listView.setSelection(result.size());
                        }
                    }
                });
    }

    public void setChattingBackground(String uri, int color) {
        if (!TextUtils.isEmpty(uri)) {
            background.setImageURI(Uri.parse(uri));
        } else if (color != 0) {
            background.setBackgroundColor(color);
        }
    }

    public void onResume() {
        NIMClient.getService(MsgService.class).clearUnreadCount(config.account, config.sessionType);
        adapter.notifyDataSetChanged();
    }

    public void onPause() {
    }

    public void onDestroy() {
        items.clear();
    }

    /** The list holds nothing to close on back. */
    public boolean onBackPressed() {
        return false;
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public void onMessagesUpdated() {
        adapter.notifyDataSetChanged();
    }

    /** Adds the received messages of this session; the others are left to their own screens. */
    public void onIncomingMessage(List<IMMessage> messages) {
        boolean added = false;
        for (IMMessage message : messages) {
            if (message.getSessionType() == config.sessionType
                    && TextUtils.equals(message.getSessionId(), config.account)) {
                items.add(message);
                added = true;
            }
        }
        if (added) {
            adapter.notifyDataSetChanged();
            scrollToBottom();
        }
    }

    public void onMsgSend(IMMessage message) {
        items.add(message);
        adapter.notifyDataSetChanged();
        scrollToBottom();
    }

    /** A tip shown in the list only. */
    public void addTipMessage(IMMessage message) {
        onMsgSend(message);
    }

    public IMMessage getLastMessage() {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    /** The last message's time in seconds; 0 with no message. */
    public long getLastMessageTime() {
        IMMessage last = getLastMessage();
        return last == null ? 0 : last.getTime() / 1000;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void scrollToBottom() {
        listView.setSelection(items.size() - 1);
    }

    private class MsgAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            IMMessage message = items.get(position);
            if (message.getMsgType() == MsgTypeEnum.tip) {
                row.setGravity(Gravity.CENTER);
                row.setText(message.getContent());
            } else {
                row.setGravity(message.getDirect() == MsgDirectionEnum.Out ? Gravity.END : Gravity.START);
                String content = message.getMsgType() == MsgTypeEnum.text ? message.getContent()
                        : "[" + message.getMsgType().name() + "]";
                row.setText(message.getFromNick() == null ? content : message.getFromNick() + ": " + content);
            }
            return row;
        }
    }
}
