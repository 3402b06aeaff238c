/*
 * Drives the left column of a school picker, with one row per district; the chosen district is
 * highlighted through its outCheck flag. The constructor takes the selected district and school
 * from either the H5 pair or the temp pair, chosen by type. It then writes outCheck and the
 * schools' inCheck flags into the shared DistrictSchoolsBean list. A click on another district
 * moves outCheck to it, clears every inCheck flag of the previous district, redraws the rows and
 * reports the new index to the listener.
 */
package com.garrora.xes.plugin.zhikang.view.common.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.view.common.model.DistrictSchoolsBean;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public class SelectSchoolLeftAdapter extends RecyclerView.Adapter<SelectSchoolLeftAdapter.ViewHolder> {
    private Context context;
    private List<DistrictSchoolsBean> mZkSchoolListResponseBean;
    /**
     * item的点击事件
     */
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * 外层选中的列表位置
     */
    private int leftPosition;
    /**
     * 内层选中的列表位置
     */
    private int rightPosition;

    /**
     * outPosition and inPosition are used when type equals SelectSchoolRightAdapter.H5, otherwise
     * tempLeft and tempRight are used; -1 in either means nothing is preselected. The list is
     * changed in place, so anyone else holding it sees the new flags.
     */
    public SelectSchoolLeftAdapter(Context context, List<DistrictSchoolsBean> mZkSchoolListResponseBean, int outPosition, int inPosition
            , int type, Integer tempLeft, Integer tempRight) {
        super();
        this.context = context;
        this.mZkSchoolListResponseBean = mZkSchoolListResponseBean;
        if (type == SelectSchoolRightAdapter.H5) {
            this.leftPosition = outPosition;
            this.rightPosition = inPosition;
        } else {
            this.leftPosition = tempLeft;
            this.rightPosition = tempRight;
        }

        //初始化选中状态
        if (leftPosition != -1 && rightPosition != -1) {
            // Both indexes must be in range here, for the district list and for that district's
            // schools.
            DistrictSchoolsBean districtSchoolsBean = this.mZkSchoolListResponseBean.get(leftPosition);
            districtSchoolsBean.setOutCheck(true);
            DistrictSchoolsBean.SchoolsBean schoolsBean = districtSchoolsBean.getSchools().get(rightPosition);
            schoolsBean.setInCheck(true);
        }

        //重置其余条目的选中状态
        for (int i = 0; i < this.mZkSchoolListResponseBean.size(); i++) {
            // Only the selected district's schools are reset. With leftPosition 1 and
            // rightPosition 0, district 1 gets outCheck true, its school 0 gets inCheck true and
            // its other schools false; every other district gets outCheck false and its schools
            // keep their inCheck. With leftPosition -1, no district is checked.
            if (i == this.leftPosition) {
                this.mZkSchoolListResponseBean.get(i).setOutCheck(true);
                for (int j = 0; j < this.mZkSchoolListResponseBean.get(i).getSchools().size(); j++) {
                    if (j == this.rightPosition) {
                        this.mZkSchoolListResponseBean.get(i).getSchools().get(j).setInCheck(true);
                    } else {
                        this.mZkSchoolListResponseBean.get(i).getSchools().get(j).setInCheck(false);
                    }
                }
            } else {
                this.mZkSchoolListResponseBean.get(i).setOutCheck(false);
            }
        }


    }

    @Override
    public SelectSchoolLeftAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.zk_select_school_pop_left_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Both branches set the background and the text colour, because a recycled row keeps
        // whatever the previous bind set.
        if (mZkSchoolListResponseBean.get(position).isOutCheck()) {
            holder.schoolArea.setBackgroundResource(R.color.COLOR_FFFFFF);
            holder.schoolArea.setTextColor(context.getResources().getColor(R.color.COLOR_CD0014));
        } else {
            holder.schoolArea.setBackgroundResource(R.color.COLOR_F3F4F5);
            holder.schoolArea.setTextColor(context.getResources().getColor(R.color.COLOR_80000000));
        }
        holder.schoolArea.setText(mZkSchoolListResponseBean.get(position).getName());
        // The bound position is stored as the tag and read back in the click handler as the
        // district index.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When MethodAgent.trackSwitch is true, the click goes no further than the two
                // MethodAgent calls.
                if (MethodAgent.trackSwitch) return;

                int semId = (int) v.getTag();
                // Tapping the district that is already selected does nothing, so its school
                // selection is kept.
                if (leftPosition == semId) {
                    return;
                }
                // Without a listener the click changes no flags, and leftPosition stays where it
                // was.
                if (mOnItemClickListener != null) {
                    mZkSchoolListResponseBean.get(semId).setOutCheck(true);
                    // 之前没有选中的区域时无需清除
                    if (leftPosition >= 0) {
                        mZkSchoolListResponseBean.get(leftPosition).setOutCheck(false);
                        for (int i = 0; i < mZkSchoolListResponseBean.get(leftPosition).getSchools().size(); i++) {
                            mZkSchoolListResponseBean.get(leftPosition).getSchools().get(i).setInCheck(false);
                        }
                    }
                    // Redraws every row so that both the old and the new district repaint;
                    // leftPosition is updated only after the listener returns.
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(holder.itemView, semId);
                    leftPosition = semId;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mZkSchoolListResponseBean.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView schoolArea;

        public ViewHolder(View itemView) {
            super(itemView);
            schoolArea = (TextView) itemView.findViewById(R.id.schoolArea);
        }
    }
}
