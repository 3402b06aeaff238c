/*
 * Lists child cities and highlights the selected one only while the adapter-wide selected switch
 * is on. A row is blue when both the switch and its bean's flag are set, and gray otherwise. A tap
 * reports the position, then makes the tapped bean the only selected one and redraws.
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
import com.garrora.xes.xeslogin.model.CityChildenBean;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

/**
 * 功能描述: 城市右边
 */
public class CityRightAdapter extends RecyclerView.Adapter<CityRightAdapter.CityHolder> {

    private List<CityChildenBean> list;
    private ICityClick mICityClick;
    /**
     * Gate for highlighting: while false, every row is gray whatever the beans' flags say; it
     * starts false and changes only through setSelecte.
     */
    private boolean selected = false;

    public CityRightAdapter(Context mContext) {

    }

    @Override
    public CityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_complete_city, parent, false);
        return new CityHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CityHolder holder, final int position) {
        String text = list.get(position).name;
        holder.mTvText.setText(text);//文本
        //选中的改变颜色
        if (selected) {
            if (list.get(position).selected) {
                holder.mTvText.setTextColor(Color.parseColor("#1082FF"));
            } else {
                holder.mTvText.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            holder.mTvText.setTextColor(Color.parseColor("#333333"));
        }
        // 点击
        holder.mLlRoot.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            MethodAgent.visualizedOnViewClicked(v);
            // With trackSwitch set, the tap is recorded by MethodAgent and handling ends there.
            if (MethodAgent.trackSwitch) {
                return;
            }
            if (mICityClick != null) {
                mICityClick.click(position);
            }
            for (int i = 0; i < list.size(); i++) {
                // Sets the tapped flag and clears every other flag in one pass; while the switch
                // is off the flag is stored but shows no colour.
                list.get(i).selected = position == i;
            }
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return ListUtils.isEmpty(list) ? 0 : list.size();
    }


    static class CityHolder extends RecyclerView.ViewHolder {
        TextView mTvText;
        LinearLayout mLlRoot;

        public CityHolder(View itemView) {
            super(itemView);
            mTvText = (TextView) itemView.findViewById(R.id.city_text);
            mLlRoot = (LinearLayout) itemView.findViewById(R.id.city_root);
        }
    }


    /**
     * Keeps the given list reference without refreshing; notifyDataSetChanged must follow for it
     * to show.
     */
    public void setList(List<CityChildenBean> list) {
        this.list = list;
    }

    public interface ICityClick {
        void click(int position);
    }

    public void setmICityClick(ICityClick mICityClick) {
        this.mICityClick = mICityClick;
    }

    /**
     * Does not redraw; a refresh is needed before the new colour rule appears.
     */
    public void setSelecte(boolean selecte) {
        this.selected = selecte;
    }
}
