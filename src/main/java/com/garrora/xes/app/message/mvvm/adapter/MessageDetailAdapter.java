/*
 * Binds a list of CardNotices message cards into RecyclerView rows. Each row shows an optional
 * rounded icon, a shortened title, the time, optional content, an optional row of action buttons,
 * an expiry label and an optional three-column picture grid. Callers add items through setData and
 * register a MsgDetailActionClickListener with setOnActionClickListener. onBindViewHolder rebuilds
 * each row's action buttons from scratch and routes taps on them to that listener. The single
 * mCardNotices list backs getItemCount, getData and isEmptyData.
 */
package com.garrora.xes.app.message.mvvm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.ktx.entity.CardNotices;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.plugin.classgroup.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息详情
 */
public class MessageDetailAdapter extends RecyclerView.Adapter<MessageDetailAdapter.MessageDetailViewHolder> {

    /**
     * Backing list for the adapter, shared with callers through getData. setData only ever appends
     * to it and never clears it.
     */
    List<CardNotices> mCardNotices = new ArrayList<>();
    /**
     * Character limit for titles before they are cut in onBindViewHolder.
     */
    private final int TITLE_MAX_LENGTH = 7;
    /**
     * May stay null, in which case action taps are ignored.
     */
    MsgDetailActionClickListener mClickListener;

    /**
     * Appends to the current items instead of replacing them, then redraws the whole list. A null
     * argument changes nothing and triggers no refresh. Passing the same list twice shows each
     * card twice.
     */
    public void setData(List<CardNotices> data) {
        if (data != null) {
            mCardNotices.addAll(data);
            notifyDataSetChanged();
        }
    }

    public boolean isEmptyData() {
       return ListUtils.isEmpty(mCardNotices);
    }
    /**
     * Returns the live backing list rather than a copy. Changes made through it appear only after
     * the adapter is notified.
     */
    public List<CardNotices> getData() {
        return mCardNotices;
    }

    @Override
    public MessageDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while the parent
        // still supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_detail_list_layout, parent, false);
        return new MessageDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageDetailViewHolder holder, int position) {
        CardNotices cardNotices = mCardNotices.get(position);

        String icon = cardNotices.getIcon();
        // An empty or null icon hides the image view. Otherwise the view is shown again, because a
        // recycled holder may have hidden it for an earlier card.
        if (TextUtils.isEmpty(icon)){
            holder.headerIcon.setVisibility(View.GONE);
        }else {
            holder.headerIcon.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance().loadRoundedCornersImages(icon, 0, 2, holder.headerIcon);
        }
        String title = cardNotices.getTitle();
        // A ten-character title shows its first seven characters plus "..." for ten visible
        // characters. A title of seven or fewer characters is shown unchanged.
        if (title.length() > TITLE_MAX_LENGTH) {
            title = TextUtils.substring(title, 0, TITLE_MAX_LENGTH) + "...";
        }
        holder.titleTv.setText(title);
        String time = cardNotices.getTime();
        holder.timeTv.setText(time);

        String content = cardNotices.getContent();
        if (TextUtils.isEmpty(content)) {
            holder.contentTv.setVisibility(View.GONE);
        }else{
            holder.contentTv.setVisibility(View.VISIBLE);
            holder.contentTv.setText(content);
        }
        // A recycled holder still carries the buttons of the card it showed before. Clearing them
        // first stops buttons from piling up on every rebind.
        holder.actionLl.removeAllViews();
        // A card with no actions hides both the divider above the action row and the row itself.
        if (ListUtils.isEmpty(cardNotices.getActions())) {
            holder.spaceView.setVisibility(View.GONE);
            holder.actionLl.setVisibility(View.GONE);
        } else {
            holder.spaceView.setVisibility(View.VISIBLE);
            holder.actionLl.setVisibility(View.VISIBLE);
            Context context = holder.actionLl.getContext();
            for (int i=0; i<cardNotices.getActions().size(); i++) {
                CardNotices.Actions action = cardNotices.getActions().get(i);
                View actionBtnView = LayoutInflater.from(context).inflate(R.layout.item_message_detail_action_layout, holder.actionLl, false);
                // A weight of 1 on every button makes them share the row width equally; with three
                // actions, each takes a third.
                actionBtnView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                // The first button's separator line is hidden, so lines appear only between
                // neighbouring buttons.
                if (i==0){
                    actionBtnView.findViewById(R.id.item_msg_detail_action_space_line).setVisibility(View.GONE);
                }else {
                    actionBtnView.findViewById(R.id.item_msg_detail_action_space_line).setVisibility(View.VISIBLE);
                }
                TextView actionBtn = actionBtnView.findViewById(R.id.item_msg_detail_action_btn);
                actionBtn.setText(action.getAction_name());
                // Only actions whose type is non-empty and not "0" get a tap handler; the others
                // are shown as plain labels.
                if (!TextUtils.isEmpty(action.getAction_type()) && !action.getAction_type().equals("0")){
                    // A copy of the loop index is captured for the lambda. The listener therefore
                    // receives the action's index within this card's actions, not the row's
                    // adapter position.
                    int position1 = i;
                    actionBtn.setOnClickListener(v -> {
                        // The listener is read at tap time, so one registered after binding still
                        // receives taps.
                        if (mClickListener != null) {
                            mClickListener.onClick(cardNotices, position1);
                        }
                    });
                }
                holder.actionLl.addView(actionBtnView);
            }
        }
        holder.expireTv.setVisibility(cardNotices.msg_expire ? View.VISIBLE : View.GONE);
        if (cardNotices.ext != null && !TextUtils.isEmpty(cardNotices.ext.picture)){
            holder.imageRv.setVisibility(View.VISIBLE);
            // A new picture adapter is built on every bind. The picture field is split on commas,
            // so "a,b,c" gives three cells filling one row of the three-column grid.
            MessageDetailPicAdapter adapter = new MessageDetailPicAdapter();
            adapter.setData(cardNotices.ext.picture.split(","));
            holder.imageRv.setLayoutManager(new GridLayoutManager(holder.actionLl.getContext(), 3));
            holder.imageRv.setAdapter(adapter);
        }else{
            holder.imageRv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list, although the field is initialised when the adapter is
        // created.
        return mCardNotices == null ? 0 : mCardNotices.size();
    }

    /**
     * Caches the row's child views, looked up once per inflated row, so binding avoids repeated
     * findViewById calls.
     */
    public class MessageDetailViewHolder extends RecyclerView.ViewHolder {
        ImageView headerIcon;
        TextView titleTv;
        TextView timeTv;
        TextView contentTv;
        View spaceView;
        RecyclerView imageRv;
        LinearLayout actionLl;
        TextView expireTv;

        public MessageDetailViewHolder(View itemView) {
            super(itemView);
            this.headerIcon = itemView.findViewById(R.id.msg_detail_item_head_iv);
            this.titleTv = itemView.findViewById(R.id.msg_detail_item_title_tv);
            this.timeTv = itemView.findViewById(R.id.msg_detail_item_time_tv);
            this.contentTv = itemView.findViewById(R.id.msg_detail_item_content_tv);
            this.spaceView = itemView.findViewById(R.id.msg_detail_item_space_line);
            this.actionLl = itemView.findViewById(R.id.msg_detail_item_action_ll);
            this.imageRv = itemView.findViewById(R.id.msg_detail_item_pic_rv);
            this.expireTv = itemView.findViewById(R.id.msg_detail_item_expire);
        }
    }

    /**
     * Receives the whole card plus the index of the tapped action within that card's actions.
     */
    public interface MsgDetailActionClickListener{
        void onClick(CardNotices cardNotices, int position);
    }

    /**
     * Replaces any earlier listener; passing null turns action taps off.
     */
    public void setOnActionClickListener(MsgDetailActionClickListener listener) {
        this.mClickListener = listener;
    }
}
