/*
 * Shows a list of strings as text rows using the same common item layout as the timer adapter. It
 * takes no list in its constructor and reads the inherited list when binding. Each holder binds
 * both a name and a time TextView through ButterKnife. Binding fills only the name.
 */
package com.elbevio.english.enpassivelisten.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.quadelix.viewtools.adapter.BaseRecyclerAdapter;
import com.elbevio.english.enpassivelisten.R;
import com.elbevio.english.enpassivelisten.R2;

/**
 * 语音播放控制设置
 */
public class PlaySoundListAdapter extends BaseRecyclerAdapter<String, PlaySoundListAdapter.PlaySoundListViewHolder> {

    public PlaySoundListAdapter(Context context) {
        super(context);
    }

    @Override
    public PlaySoundListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaySoundListViewHolder(layoutInflater.inflate(R.layout.enlisten_play_pop_common_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final PlaySoundListViewHolder holder, final int position) {
        // Only the name is written, so tvCommonTime keeps whatever the inflated layout holds.
        holder.tvCommonName.setText(this.list.get(position));
    }

    class PlaySoundListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_common_name)
        TextView tvCommonName;
        @BindView(R2.id.tv_common_time)
        TextView tvCommonTime;


        PlaySoundListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
