/*
 * Feeds a RecyclerView with selectable video entries, each row showing a rounded thumbnail, a
 * title and a duration. The checked index is kept in currentPosition, seeded in the constructor
 * and updated on taps. A tap on a different row reports its index to the OnVideoClickListener,
 * moves the checked flag to that model and redraws every row, so the models' videoChecked and
 * videoPlaying flags are what binding reads back.
 */
package com.garrora.xes.app.player.adapter;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrora.xes.app.player.R;
import com.garrora.xes.app.player.model.VideoSelectModel;
import com.garrora.xes.app.player.util.WindowUtil;
import com.garrora.xes.app.player.widget.FrequencySymbol;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;

public class VideoSelectAdapter extends RecyclerView.Adapter<VideoSelectAdapter.ViewHolder> {

    private ArrayList<VideoSelectModel> videoArrayList;
    private Context mContext;

    /**
     * 当前选中的 视频
     */
    private int currentPosition = 0;

    /**
     * Takes the first non-null entry with videoChecked set as current; if none is checked,
     * currentPosition stays 0. The list is held by reference, so later changes to it show through
     * this adapter.
     */
    public VideoSelectAdapter(Context context, ArrayList<VideoSelectModel> data) {
        mContext = context;
        videoArrayList = data;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) != null && data.get(i).videoChecked) {
                currentPosition = i;
                break;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.xesplayer_layout_selection_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final VideoSelectModel videoSelectModel = videoArrayList.get(position);
        // A null entry leaves the row unbound.
        if (videoSelectModel == null) {
            return;
        }
        //标题
        if (videoSelectModel.videoChecked) {
            // The checked entry gets a selected, bold title and a visible spectrum symbol, which
            // is stopped when the entry is checked but not playing.
            holder.title.setSelected(true);
            holder.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.symbol.setVisibility(View.VISIBLE);
            if (!videoSelectModel.videoPlaying) {
                //音乐频谱
                holder.symbol.stop();
            }
        } else {
            // Recycled holders keep their earlier state, so unchecked rows must undo every style
            // the checked branch sets.
            holder.title.setSelected(false);
            holder.title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.symbol.setVisibility(View.GONE);
        }
        holder.title.setText(videoSelectModel.videoPart);
        holder.time.setText(videoSelectModel.videoTime);
        //网络图片
        Glide.with(mContext)
                .load(videoSelectModel.videoThumb)
                .placeholder(R.mipmap.xesplayer_video_selection)
                .into(holder.thubm);
        //变圆角
        holder.thubm.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                //加上一个圆角半径为4的轮廓
                int height = view.getHeight();
                // Built from the view's size at the moment the outline is requested, with a 4 dp
                // corner radius converted to pixels.
                outline.setRoundRect(0, 0, view.getWidth(), height, WindowUtil.dp2px(mContext, 4.0F));
            }
        });
        // Without clipping the outline would only shape the shadow; this rounds the image content
        // itself.
        holder.thubm.setClipToOutline(true);
        holder.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                // Selection changes only while MethodAgent.trackSwitch is false, and tapping the
                // row that is already current does nothing.
                if (!MethodAgent.trackSwitch) {
                    if (currentPosition != position) {
                        // The listener is told first, then every model is cleared and this one
                        // checked; the full refresh and the new currentPosition happen even with
                        // no listener set.
                        if (onVideoClickListener != null) {
                            onVideoClickListener.onClick(position);
                            setAllVideoNotCheck();
                            videoSelectModel.videoChecked = true;
                        }
                        notifyDataSetChanged();
                        currentPosition = position;
                    }
                }
            }
        });
    }

    /**
     * Clears both checked and playing on every model, so no row shows the symbol until one is
     * checked again.
     */
    private void setAllVideoNotCheck() {
        for (VideoSelectModel model : videoArrayList) {
            model.videoChecked = false;
            model.videoPlaying = false;
        }
    }

    @Override
    public int getItemCount() {
        return videoArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView thubm;
        private final TextView time;
        private final TextView title;
        private final RelativeLayout rlRoot;
        private final FrequencySymbol symbol;

        public ViewHolder(View inflate) {
            super(inflate);
            rlRoot = itemView.findViewById(R.id.rl_video_root);
            thubm = itemView.findViewById(R.id.iv_video_thumb);
            time = itemView.findViewById(R.id.tv_video_time);
            title = itemView.findViewById(R.id.tv_video_title);
            symbol = itemView.findViewById(R.id.fs_symbol);
        }
    }

    //提供外部动态设置接口
    private OnVideoClickListener onVideoClickListener;

    public void setOnVideoClickListener(OnVideoClickListener onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }

    /**
     * Receives the adapter index of a newly chosen row, never that of the current one.
     */
    public interface OnVideoClickListener {
        void onClick(int position);
    }

}
