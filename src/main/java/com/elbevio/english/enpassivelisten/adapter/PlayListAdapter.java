/*
 * Shows the play list as rows with a title and an mm:ss duration, marking the row whose Audio is
 * selected. renderByPosition moves that flag and refreshes the list. Row taps reach one listener
 * with the bound position, throttled to one per second for each subscription.
 */
package com.elbevio.english.enpassivelisten.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.elbevio.quadelix.viewtools.adapter.BaseRecyclerAdapter;
import com.elbevio.english.enpassivelisten.R;
import com.elbevio.english.enpassivelisten.R2;
import com.elbevio.english.enpassivelisten.bean.Audio;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class PlayListAdapter extends BaseRecyclerAdapter<Audio, PlayListAdapter.PlayListViewHolder> {
    private OnPlayItemClick mOnPlayItemClick;

    public PlayListAdapter(Context context, List<Audio> list) {
        super(context, list);
    }

    public PlayListAdapter(Context context) {
        super(context);
    }

    @Override
    public PlayListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.enlisten_play_pop_common_item, parent, false);
        return new PlayListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PlayListViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Audio audio = list.get(position);
        holder.tvCommonTime.setVisibility(View.VISIBLE);
        holder.tvCommonTime.setText(formatTime(audio.getDuration()));
        holder.tvCommonName.setText(audio.getTitle());
        // The Audio's selected flag becomes the selected state of the item view, which the row
        // layout can style.
        holder.itemView.setSelected(audio.isSelected());
        // throttleFirst passes the first click and drops further clicks for the next second; a new
        // subscription is made on each bind of the holder.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (mOnPlayItemClick != null) {
                            // position is the bind-time value captured by this subscription.
                            mOnPlayItemClick.onItemClick(position);
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnPlayItemClickListener(OnPlayItemClick listener) {
        this.mOnPlayItemClick = listener;
    }

    public interface OnPlayItemClick {
        void onItemClick(int position);
    }

    class PlayListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_common_name)
        TextView tvCommonName;
        @BindView(R2.id.tv_common_time)
        TextView tvCommonTime;

        public PlayListViewHolder(View itemView) {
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
        // Same split as in PassiveListenListAdapter: 61000 ms gives 1 minute and 1 second, shown
        // as "01:01".
        int minute = (int) (time / 1000 / 60);
        int second = (int) (time / 1000 % 60);
        String hour = String.format(Locale.getDefault(), "%02d", minute);
        String second1 = String.format(Locale.getDefault(), "%02d", second);
        String timeFormat = "mm:ss";
        timeFormat = timeFormat.replace("mm", hour);
        timeFormat = timeFormat.replace("ss", second1);
        return timeFormat;
    }

    public void renderByPosition(int position) {
        // A position at or past the end, or an empty list, changes nothing and leaves the current
        // flags and the view as they are.
        if (list.size() > 0 && position < list.size()) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(false);
            }
            list.get(position).setSelected(true);
            // A full refresh redraws both the old and the new selected rows.
            notifyDataSetChanged();
        }
    }
}
