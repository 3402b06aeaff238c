/*
 * Shows listening channels as square grid cells with a cover image, a title and an audio count,
 * and reports taps by position to one registered listener. onCreateViewHolder sizes each cell from
 * the screen width. onBindViewHolder fills the cell from the adapter's list and picks a fallback
 * drawable from the channel id. The listener set through setOnClickItemListener is read at click
 * time, so it can be set or replaced after rows are bound.
 */
package com.elbevio.english.enpassivelisten.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.viewtools.adapter.BaseRecyclerAdapter;
import com.elbevio.english.enpassivelisten.R;
import com.elbevio.english.enpassivelisten.R2;
import com.elbevio.english.enpassivelisten.bean.ChanelListBean;

public class ChanelListAdapter extends BaseRecyclerAdapter<ChanelListBean.ListenlistsBean, ChanelListAdapter.ChannelViewHolder> {
    private OnChanelListClickItemListener mOnChanelListClickItemListener;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public ChanelListAdapter(Context context) {
        super(context);
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.enlisten_passive_listen_chanel_item, parent, false);
        RelativeLayout rlContent = itemView.findViewById(R.id.rl_content);
        ViewGroup.LayoutParams params = rlContent.getLayoutParams();
        // Three cells share the screen width less dip2px(64), and height equals width to make a
        // square. For example, a 1080 px screen where dip2px gives 192 yields (1080 - 192) / 3 =
        // 296 px per side.
        params.height = params.width = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 64)) / 3;
        rlContent.setLayoutParams(params);
        return new ChannelViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // pos is read here and captured for the click handler, while the data below is read with
        // the position argument.
        final int pos = holder.getAdapterPosition();
        String listenlistId = list.get(position).getListenlistId();
        // A null or empty id falls back to 0; any other value must be decimal text, since
        // Long.valueOf throws NumberFormatException otherwise.
        long l = (!StringUtils.isNullOrEmpty(listenlistId)) ? Long.valueOf(listenlistId) : 0;
        // The id modulo 5 picks one of five fallback backgrounds; for example, id 17 gives 2 and
        // so the third drawable.
        int defaultResId = getDefaultRes(l % 5);
        String cover = list.get(position).getCover();
        // With a cover URL, Glide loads it with 4 dp rounded corners and shows the fallback while
        // loading and on failure; without a cover, the fallback is set directly.
        if (!StringUtils.isNullOrEmpty(cover)) {
            Glide.with(context)
                    .load(cover)
                    .apply(new RequestOptions().transform(new RoundedCorners(ScreenUtil.dip2px(context, 4))))
                    .placeholder(defaultResId)
                    .error(defaultResId)
                    .into(holder.imgBg);
        } else {
            holder.imgBg.setImageResource(defaultResId);
        }
        holder.tvItemTitle.setText(list.get(position).getTitle());
        // A missing audio count is shown as "0" through the same string resource.
        if (!StringUtils.isNullOrEmpty(list.get(position).getAudioNumber())) {
            holder.tvItemNum.setText(context.getString(R.string.enlisten_audio_total_count, list.get(position).getAudioNumber()));
        } else {
            holder.tvItemNum.setText(context.getString(R.string.enlisten_audio_total_count, "0"));
        }
        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When MethodAgent.trackSwitch is set, the click is only recorded by MethodAgent
                // and the listener is not called.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (mOnChanelListClickItemListener != null) {
                    mOnChanelListClickItemListener.onClickItem(pos);
                }
            }
        });

    }

    /**
     * Maps 0 to 4 onto the five default backgrounds; any other value, such as the negative
     * remainder of a negative id, keeps the first one.
     */
    private int getDefaultRes(long id) {
        int res = R.drawable.enlisten_chanel_defaultbg1;
        if (id == 0) {
            res = R.drawable.enlisten_chanel_defaultbg1;
        } else if (id == 1) {
            res = R.drawable.enlisten_chanel_defaultbg2;
        } else if (id == 2) {
            res = R.drawable.enlisten_chanel_defaultbg3;
        } else if (id == 3) {
            res = R.drawable.enlisten_chanel_defaultbg4;
        } else if (id == 4) {
            res = R.drawable.enlisten_chanel_defaultbg5;
        }
        return res;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.img_bg)
        ImageView imgBg;
        @BindView(R2.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R2.id.tv_item_num)
        TextView tvItemNum;

        ChannelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnClickItemListener(OnChanelListClickItemListener onChanelListClickItemListener) {
        this.mOnChanelListClickItemListener = onChanelListClickItemListener;
    }

    public interface OnChanelListClickItemListener {
        void onClickItem(int position);
    }
}
