/*
 * Shows a list of TimerBean options as selectable text rows and passes row taps to one listener.
 * onCreateViewHolder inflates the shared common item layout. ButterKnife binds its name TextView
 * in the holder. onBindViewHolder writes the bean's name and selected state and wires a throttled
 * click stream. That stream calls the listener registered through setIOnItemClick.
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
import com.elbevio.english.enpassivelisten.bean.TimerBean;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 语音播放控制设置
 */
public class PlayPopTimerAdapter extends BaseRecyclerAdapter<TimerBean, PlayPopTimerAdapter.PlayPopTimerViewHolder> {

    /**
     * May stay null; until a listener is set, taps are received but ignored.
     */
    private IOnItemClick mIOnItemClick;

    public PlayPopTimerAdapter(Context context, List<TimerBean> list) {
        super(context, list);
    }

    @Override
    public PlayPopTimerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlayPopTimerViewHolder(layoutInflater.inflate(R.layout.enlisten_play_pop_common_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final PlayPopTimerViewHolder holder, final int position) {
        TimerBean bean = this.list.get(position);
        holder.tvCommonName.setText(bean.getName());
        // The row's selected state follows the bean's isflag, so updating the beans and rebinding
        // moves the highlight.
        holder.tvCommonName.setSelected(bean.isIsflag());
        // throttleFirst passes the first tap and drops any more within one second, so quick double
        // taps report once.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (null != mIOnItemClick) {
                            // Reports the position captured when the row was bound, not a position
                            // looked up at tap time.
                            mIOnItemClick.onItemClick(position);
                        }
                    }
                });

    }

    public void setIOnItemClick(IOnItemClick mIOnItemClick) {
        this.mIOnItemClick = mIOnItemClick;
    }

    class PlayPopTimerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_common_name)
        TextView tvCommonName;

        PlayPopTimerViewHolder(View itemView) {
            super(itemView);
            // Fills tvCommonName through the generated ViewBinding class for this holder.
            ButterKnife.bind(this, itemView);
        }
    }


    public interface IOnItemClick {
        void onItemClick(int position);
    }
}
