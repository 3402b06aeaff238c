/*
 * Lists playback speeds as rows whose text is the speed formatted into a string resource, with the
 * flagged SpeedBean shown selected. Taps go to a single listener set through setIOnItemClick,
 * throttled to one per second.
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
import com.elbevio.english.enpassivelisten.bean.SpeedBean;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class PlayPopSpeedAdapter extends BaseRecyclerAdapter<SpeedBean, PlayPopSpeedAdapter.PlayPopSpeedViewHolder> {
    /**
     * This is the only listener; it is read at click time, so it may be set after rows are bound.
     */
    private IOnItemClick mIOnItemClick;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public PlayPopSpeedAdapter(Context context) {
        super(context);
    }

    @Override
    public PlayPopSpeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlayPopSpeedViewHolder(layoutInflater.inflate(R.layout.enlisten_play_pop_common_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PlayPopSpeedViewHolder holder, int position) {
        // The adapter position is taken at bind time and captured for the click handler.
        final int pos = holder.getAdapterPosition();
        SpeedBean speedBean = list.get(position);
        // String.format puts getSpeed() into the resource text as its argument.
        holder.tvCommonName.setText(String.format(context.getString(R.string.enlisten_speed_name), speedBean.getSpeed()));
        // isIsflag drives the selected state of the text view only, not of the whole row.
        holder.tvCommonName.setSelected(speedBean.isIsflag());
        // throttleFirst lets the first click through and ignores the rest for one second; a new
        // subscription is made on each bind.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (mIOnItemClick != null) {
                            mIOnItemClick.onItemClick(pos);
                        }
                    }
                });

    }

    class PlayPopSpeedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_common_name)
        TextView tvCommonName;

        PlayPopSpeedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setIOnItemClick(IOnItemClick iOnItemClick) {
        this.mIOnItemClick = iOnItemClick;
    }

    public interface IOnItemClick {
        void onItemClick(int position);
    }

}
