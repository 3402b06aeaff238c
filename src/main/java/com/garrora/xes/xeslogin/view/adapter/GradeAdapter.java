/*
 * Shows grades with a check mark on each selected bean and makes a tap select one grade by its id.
 * A tap first reports the tapped bean to the IGrade listener. It then marks every bean whose grid
 * id equals the tapped one as selected, clears the rest and redraws.
 */
package com.garrora.xes.xeslogin.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.model.GradeBean;

import java.util.List;

/**
 * 功能描述:年级选择adapter
 */
public class GradeAdapter extends RecyclerView.Adapter<GradeAdapter.GradeHolder> {

    private List<GradeBean> mList;

    private IGrade iGrade;

    public GradeAdapter(Context context) {

    }

    @Override
    public GradeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xes_usual_item, parent, false);
        return new GradeHolder(view);
    }

    @Override
    public void onBindViewHolder(GradeHolder holder, int position) {
        final GradeBean bean = mList.get(position);
        holder.mTvText.setText(bean.getGrid_name());
        // INVISIBLE rather than GONE keeps the check icon's space reserved, so rows line up
        // whether checked or not.
        holder.mIvChecked.setVisibility(bean.isSelected() ? View.VISIBLE : View.INVISIBLE);
        // 点击
        holder.mLlRoot.setOnClickListener(v -> {
            if (iGrade != null) {
                iGrade.click(mList.get(position));
            }
            //只能选一个的判断(选新的其他去掉)
            for (int i = 0; i < mList.size(); i++) {
                // Matches by grid id, not by position, so beans sharing the tapped id all end up
                // selected; the tapped bean's id must be non-null.
                if (bean.getGrid_id().equals(mList.get(i).getGrid_id())) {
                    mList.get(i).setSelected(true);
                } else {
                    mList.get(i).setSelected(false);
                }
            }
            notifyDataSetChanged();
        });
    }


    @Override
    public int getItemCount() {
        return ListUtils.isEmpty(mList) ? 0 : mList.size();
    }


    static class GradeHolder extends RecyclerView.ViewHolder {
        TextView mTvText;
        ImageView mIvChecked;
        LinearLayout mLlRoot;

        GradeHolder(View itemView) {
            super(itemView);
            mTvText = itemView.findViewById(R.id.xes_usual_text);

            mIvChecked = itemView.findViewById(R.id.xes_uc_checked);
            mLlRoot = itemView.findViewById(R.id.xes_area_layout);
        }
    }

    /**
     * Stores the list without refreshing; selection flags are written back into these beans.
     */
    public void setmList(List<GradeBean> mList) {
        this.mList = mList;
    }


    public interface IGrade {
        void click(GradeBean bean);
    }

    public void setiGrade(IGrade iGrade) {
        this.iGrade = iGrade;
    }
}
