/*
 * Binds a list of parent cities into a RecyclerView and colours selected rows blue and the rest
 * gray. A tap reports the position to the ICityClick listener, then leaves only the tapped bean
 * selected and redraws every row.
 */
package com.garrora.xes.xeslogin.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.model.CityParentBean;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

/**
 * 功能描述: 城市左边
 */
public class CityLeftAdapter extends RecyclerView.Adapter<CityLeftAdapter.CityHolder> {

    private List<CityParentBean> list;
    private ICityClick mICityClick;

    /**
     * The context is not kept; rows inflate from the parent's context.
     */
    public CityLeftAdapter(Context mContext) {
    }

    @Override
    public CityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_complete_city, parent, false);
        return new CityHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CityHolder holder, final int position) {
        // Reached only when getItemCount is above zero, which needs setList to have supplied a
        // non-empty list.
        String text = list.get(position).name;
        holder.mTvText.setText(text);//文本
        if (list.get(position).selected) {
            holder.mTvText.setTextColor(Color.parseColor("#1082FF"));
        } else {
            holder.mTvText.setTextColor(Color.parseColor("#333333"));
        }
        // 点击
        holder.mLlRoot.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            MethodAgent.visualizedOnViewClicked(v);
            // While MethodAgent.trackSwitch is set, the tap is only recorded and is neither
            // reported nor selected.
            if (MethodAgent.trackSwitch) {
                return;
            }
            if (mICityClick != null) {
                // The listener runs before the flags change, so it still sees the previous
                // selection.
                mICityClick.click(position);
            }

            for (int i = 0; i < list.size(); i++) {
                if (position == i) {
                    list.get(i).selected = true;
                } else {
                    list.get(i).selected = false;
                }

            }
            // A full refresh is needed because the previously selected row, wherever it is, must
            // turn gray again.
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return ListUtils.isEmpty(list) ? 0 : list.size();
    }

    class CityHolder extends RecyclerView.ViewHolder {
        TextView mTvText;
        LinearLayout mLlRoot;

        public CityHolder(View itemView) {
            super(itemView);
            mTvText = (TextView) itemView.findViewById(R.id.city_text);
            mLlRoot = (LinearLayout) itemView.findViewById(R.id.city_root);
        }
    }


    /**
     * Keeps the caller's list reference; selection writes go into its beans, and the caller must
     * notify for a new list to show.
     */
    public void setList(List<CityParentBean> list) {
        this.list = list;
    }

    //城市的choice监听
    public interface ICityClick {
        void click(int position);
    }

    public void setmICityClick(ICityClick mICityClick) {
        this.mICityClick = mICityClick;
    }

}
