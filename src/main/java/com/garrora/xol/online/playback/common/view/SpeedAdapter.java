/*
 * RecyclerView adapter that lists playback speeds as plain centered TextViews and reports taps by
 * position. Each item shows its speed followed by "X", in orange when its SpeedMode isSelect is
 * true and in white otherwise. The adapter never changes isSelect itself, and a click only passes
 * the position to the IOnItemClick set through setOnItemClick. So the caller must update the
 * SpeedMode entries and notify the adapter for the items to be recolored.
 */
package com.garrora.xol.online.playback.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.listener.FilterRepeatClickListener;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.online.playback.common.model.PlaybackAIViewModel;

import java.util.List;

public class SpeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The list is kept by reference and is public, so outside changes to it appear once the
     * adapter is notified.
     */
    public List<PlaybackAIViewModel.SpeedMode> mSpeeds;
    private IOnItemClick onItemClick;

    public SpeedAdapter(Context context, List<PlaybackAIViewModel.SpeedMode> speeds) {
        this.mContext = context;
        this.mSpeeds = speeds;
    }


    public interface IOnItemClick {
        void onItemClick(int position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Items are built in code rather than inflated, with 12dp white text and a 24dp gap below
        // each row.
        TextView itemView = new TextView(mContext);
        itemView.setGravity(Gravity.CENTER);
        itemView.setTextColor(mContext.getResources().getColor(R.color.online_white));
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(mContext, 24));
        itemView.setLayoutParams(layoutParams);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlaybackAIViewModel.SpeedMode speed = mSpeeds.get(position);

        ((TextView) holder.itemView).setText(speed.speed + "X");
        if (speed.isSelect) {
            ((TextView) holder.itemView).setTextColor(Color.parseColor("#FFA800"));
        } else {
            ((TextView) holder.itemView).setTextColor(mContext.getResources().getColor(R.color.online_white));
        }
        // The position is captured when the item is bound, so a tap reports the index from the
        // last bind.
        holder.itemView.setOnClickListener(new FilterRepeatClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mSpeeds.size();
    }

    public void setOnItemClick(IOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
