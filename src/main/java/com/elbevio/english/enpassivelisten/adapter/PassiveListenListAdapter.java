/*
 * Lists audios as rows showing the title, an mm:ss duration and a play icon for the selected
 * entry, or a single prompt row for the empty state. setShowEmptyView replaces the data with a
 * one-item list holding a fresh placeholder Audio. getItemViewType compares the first list item by
 * identity with that placeholder to choose between the two row layouts. renderByPosition moves the
 * selected flag, which onBindViewHolder turns into title colour and icon visibility. Taps on audio
 * rows go to one listener with the bound position.
 */
package com.elbevio.english.enpassivelisten.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.viewtools.adapter.BaseRecyclerAdapter;
import com.elbevio.english.enpassivelisten.R;
import com.elbevio.english.enpassivelisten.R2;
import com.elbevio.english.enpassivelisten.bean.Audio;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Audio list with two row types. While the empty state's placeholder is loaded, it shows a single
 * prompt row in place of the audio rows.
 */
public class PassiveListenListAdapter extends BaseRecyclerAdapter<Audio, RecyclerView.ViewHolder> {
    /**
     * These row types are returned by getItemViewType and tested in onCreateViewHolder; any type
     * other than TYPE_NORMAL_ITEM_VIEW gets the empty layout.
     */
    private static final int TYPE_NORMAL_ITEM_VIEW = 1;
    private static final int TYPE_EMPTY_VIEW = -1;
    /**
     * Holds the placeholder last created by setShowEmptyView; it stays null until then, which
     * keeps every row of normal type.
     */
    private Audio emptyAudio;
    /**
     * Prompt text shown by the empty row, set by setShowEmptyView.
     */
    private String desc = "";
    private OnInventoryListClickItemListener onInventoryListClickItemListener;

    public PassiveListenListAdapter(Context context, List<Audio> list) {
        super(context, list);
    }

    public PassiveListenListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (TYPE_NORMAL_ITEM_VIEW == viewType) {
            View itemView = layoutInflater.inflate(R.layout.enlisten_passiver_listen_inventory_item, parent, false);
            return new PassiveListenListViewHolder(itemView);
        } else {
            View emptyView = layoutInflater.inflate(R.layout.enlisten_passiver_listen_empty_item, parent, false);
            return new EmptyViewHolder(emptyView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof PassiveListenListViewHolder) {
            final PassiveListenListViewHolder itemHolder = (PassiveListenListViewHolder) holder;
            Audio audio = list.get(position);
            boolean isSelected = audio.isSelected();
            itemHolder.itemAudiotitle.setText(audio.getTitle());
            itemHolder.itemAudiotime.setText(formatTime(audio.getDuration()));
            // The play icon uses GONE rather than INVISIBLE, so unselected rows give up its space.
            if (isSelected) {
                itemHolder.itemAudiotitle.setTextColor(Color.parseColor("#fff09000"));
                itemHolder.itemPlay.setVisibility(View.VISIBLE);
            } else {
                itemHolder.itemAudiotitle.setTextColor(Color.parseColor("#ff0f1114"));
                itemHolder.itemPlay.setVisibility(View.GONE);
            }
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    if (onInventoryListClickItemListener != null) {
                        // position is the value captured at bind time, not re-read at click time.
                        onInventoryListClickItemListener.onClickItem(position);
                    }
                }
            });
        } else if (holder instanceof EmptyViewHolder) {
            final EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.tvPrompt.setText(desc);
        }
    }

    /**
     * 是否显示空状态
     */
    @Override
    public int getItemViewType(int position) {
        // The empty type applies only while the placeholder list is still the loaded data.
        if (emptyAudio != null && !list.isEmpty() && list.get(0) == emptyAudio) {
            // All positions get the same type, since only the first item is checked.
            return TYPE_EMPTY_VIEW;
        } else {
            return TYPE_NORMAL_ITEM_VIEW;
        }
    }

    public void setShowEmptyView(String tips) {
        desc = tips;
        List<Audio> emptyList = new ArrayList<>();
        // A new Audio on each call makes the identity check in getItemViewType match only this
        // list; once other data is loaded, its first item is a different object.
        emptyAudio = new Audio();
        emptyList.add(emptyAudio);
        updateData(emptyList);
    }


    public void setOnInventoryListClickItemListener(OnInventoryListClickItemListener onInventoryListClickItemListener) {
        this.onInventoryListClickItemListener = onInventoryListClickItemListener;
    }

    public interface OnInventoryListClickItemListener {
        void onClickItem(int position);
    }

    class PassiveListenListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.item_play)
        ImageView itemPlay;
        @BindView(R2.id.item_audiotime)
        TextView itemAudiotime;
        @BindView(R2.id.item_audiotitle)
        TextView itemAudiotitle;

        public PassiveListenListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_prompt)
        TextView tvPrompt;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * formatTime(传入的时间参数为毫秒)
     *
     * @param time
     */
    private String formatTime(long time) {
        // Milliseconds are split into whole minutes and leftover seconds, each padded to two
        // digits: 125000 gives 2 and 5, so "02:05". A duration of 100 minutes or more prints three
        // or more minute digits.
        int minute = (int) (time / 1000 / 60);
        int second = (int) (time / 1000 % 60);
        String hour = String.format(Locale.getDefault(), "%02d", minute);
        String second1 = String.format(Locale.getDefault(), "%02d", second);
        // The pattern is filled by text replacement, mm first and then ss.
        String timeFormat = "mm:ss";
        timeFormat = timeFormat.replace("mm", hour);
        timeFormat = timeFormat.replace("ss", second1);
        return timeFormat;
    }

    /**
     * 渲染播放状态
     *
     * @param position 当前播放的位置
     */
    public void renderByPosition(int position) {
        // Every flag is cleared first; a position at or past the end leaves no row selected and
        // skips notifyDataSetChanged.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(false);
        }
        if (list.size() > position) {
            list.get(position).setSelected(true);
            notifyDataSetChanged();
        }
    }
}
