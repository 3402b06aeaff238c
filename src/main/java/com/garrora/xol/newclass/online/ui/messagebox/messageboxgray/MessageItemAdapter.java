/*
 * Backs the message list's RecyclerView, where each row is a StateItem grouping consecutive
 * messages that share a non-empty aggregation key, and the row's item type picks one of four
 * registered holder factories. Single messages are merged into a neighbouring row or placed in a
 * new row, and the adapter notifies that change. Batches are merged around an anchor with no
 * notify call, so whoever adds a batch must refresh the view. The resend listener is handed to
 * holders only when they are created, so it must be set before the first holder is built.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessage;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.StateItem;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.viewholder.BaseHolderFactory;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.viewholder.BaseViewHolder;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.viewholder.ChatMessageHolder;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.viewholder.ExcitationMessageHolder;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.viewholder.SystemMessageHolder;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.viewholder.TimeMessageHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {


    private List<StateItem> mList;
    private ChatMessageBoxGrayView.OnResendListener mResendListener;


    private HashMap<Integer, BaseHolderFactory> holderFactory;

    {
        mList = new ArrayList<>();
        holderFactory = new HashMap<>();
        holderFactory.put(ChatMessageHolder.CHAT_VIEW_TYPE, ChatMessageHolder.getFactory());
        holderFactory.put(SystemMessageHolder.SYSTEM_VIEW_TYPE, SystemMessageHolder.getFactory());
        holderFactory.put(TimeMessageHolder.TIME_VIEW_TYPE, TimeMessageHolder.getFactory());
        holderFactory.put(ExcitationMessageHolder.EXCITATION_VIEW_TYPE, ExcitationMessageHolder.getFactory());
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType must be one of the four registered types, because the map lookup has no
        // fallback factory.
        BaseViewHolder baseViewHolder = holderFactory.get(viewType).create(parent);
        baseViewHolder.setOnResendListener(mResendListener);
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // A bind failure is logged rather than thrown, and the row may then show partial or
        // earlier content.
        try {
            holder.onBindViewHolder(holder, mList.get(position));
        } catch (Exception e) {
            Log.e("MessageItemAdapter", "bind failed at position " + position, e);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions outside the list report type 0.
        if (mList != null && mList.size() > position)
            return mList.get(position).getItemType();
        else
            return 0;
    }

    public void clearList() {
        if (mList != null) {
            mList.clear();
            notifyDataSetChanged();
        }
    }

    public List<StateItem> getmList() {
        return mList;
    }

    /**
     * Flattens every row's messages into a new list, keeping display order.
     */
    public List<IMessage> getCurMessages() {
        List<IMessage> values = new ArrayList<>();
        for (StateItem item : mList) {
            values.addAll(item.getEntities());
        }
        return values;
    }

    /**
     * @param newItem   底部添加一条
     * @param isNewlist 是否是新一屏
     */
    public int addTail(IMessage newItem, boolean isNewlist) {
        // Only a new row makes the list grow. A merge into a neighbour is already announced by add
        // through notifyItemChanged, so an insertion is notified only when the size went up.
        int itemCount = mList.size();
        int position = add(newItem, itemCount);
        if (mList.size() > itemCount) {
            notifyItemInserted(itemCount);
        }
        return position;
    }

    /**
     * Places one message at row index. If its key matches the row before, it is merged there and
     * index - 1 is returned. Otherwise, if it matches the row at index, it is merged there and
     * index is returned. Otherwise a new row is inserted at index, and that new row is not
     * notified here. A null message or an index outside 0..size returns -1.
     */
    public int add(IMessage newItem, int index) {
        if (index < 0 || index > mList.size() || null == newItem) return -1;

        StateItem indexPre = null, indexNext = null;
        if (index > 0) {
            indexPre = mList.get(index - 1);
        }
        if (index < mList.size()) {
            indexNext = mList.get(index);
        }

        // Example: rows keyed [A, B], index 1, new key B. Row A does not match, so the message
        // becomes the head of row 1 and 1 is returned.
        if (indexPre != null && matchKey(indexPre.getAggregationKey(), newItem.getAggregationKey())) {
            indexPre.aggregateTail(newItem);
            index--;
            notifyItemChanged(index);
        } else if (indexNext != null && matchKey(indexNext.getAggregationKey(), newItem.getAggregationKey())) {
            indexNext.aggregateHead(newItem);
            notifyItemChanged(index);
        } else {
            StateItem state = new StateItem(newItem);
            if (index == mList.size()) {
                mList.add(state);
            } else {
                mList.add(index, state);
            }
        }
        return index;
    }


    /**
     * Inserts a batch before the first row, so trailing items whose key matches row 0 join the
     * head of that row.
     */
    public void addHead(List<IMessage> items) {
        add(items, 0);
    }

    /**
     * @param items 待插入的一屏消息
     * @param index 当前锚点
     */
    public void add(List<IMessage> items, int index) {

        // items must be in display order. Leading items that match the row before index are
        // appended to that row. The remaining items are walked from last to first, and each is
        // either prepended to the row at index or inserted as a new row at index, so the final
        // order matches items. Example: rows [A, B], index 1, items [A, A, C, B]: row A gains two
        // entries, a new C row appears, and row B gains one entry at its head.
        if (null == items || items.size() <= 0) return;

        if (null == mList) {
            mList = new ArrayList<>();
        }
        int startIndex = 0;
        String indexHead, indexTail;
        // With index 0 the head key is empty, and an empty key never matches, so mList.get(-1) is
        // never reached.
        indexHead = index - 1 >= 0 ? mList.get(index - 1).getAggregationKey() : "";
        for (startIndex = 0; startIndex < items.size(); startIndex++) {

            IMessage item = items.get(startIndex);
            if (!matchKey(indexHead, item.getAggregationKey())) break;

            // 与锚点前一条同组的消息按顺序接到其尾部
            mList.get(index - 1).aggregateTail(item);
        }

        indexTail = index < mList.size() ? mList.get(index).getAggregationKey() : "";
        for (int lastIndex = items.size() - 1; lastIndex >= startIndex; lastIndex--) {

            IMessage item = items.get(lastIndex);
            if (matchKey(indexTail, item.getAggregationKey())) {
                mList.get(index).aggregateHead(item);
            } else {
                StateItem state = new StateItem(item);
                if (index == mList.size()) {
                    mList.add(state);
                } else {
                    mList.add(index, state);
                }
                // The new row becomes the tail key, so an earlier item with the same key is
                // prepended to it instead of getting another row.
                indexTail = state.getAggregationKey();
            }
        }
    }

    public void add(List<IMessage> items) {
        add(items, mList.size());
    }

    /**
     * A null or empty first key never matches, so messages without a key always get their own row.
     */
    public boolean matchKey(String info1, String info2) {
        return !TextUtils.isEmpty(info1) && TextUtils.equals(info1, info2);
    }


    /**
     * Scans rows from the last one back and replaces the first message with the same id inside
     * that row's live list, then redraws that row. If no id matches, nothing changes.
     */
    public void refreshMessage(IMessage items) {
        int index = -1;
        for (int i = mList.size() - 1; i >= 0; i--) {
            StateItem item = mList.get(i);
            List<IMessage> lists = item.getEntities();
            for (int j = 0; j < lists.size(); j++) {
                IMessage message = lists.get(j);
                if (TextUtils.equals(message.getMessageId(), items.getMessageId())) {

                    lists.set(j, items);
                    index = i;
                    break;
                }
            }
            if (index != -1)
                break;
        }
        if (index != -1) {
            notifyItemChanged(index);
        }
    }

    public void setResendListener(ChatMessageBoxGrayView.OnResendListener resendListener) {
        mResendListener = resendListener;
    }

    /**
     * Swaps in the list without notifying the view.
     */
    public void setmList(List<StateItem> mList) {
        this.mList = mList;
    }
}
