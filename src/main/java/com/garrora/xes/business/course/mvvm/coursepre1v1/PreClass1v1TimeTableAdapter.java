/*
 * Shows a list of TimesDTO entries as timetable rows, one per entry, binding curriculumNum and
 * curriculumTime into two text views. The list comes from setData, which keeps the caller's
 * reference and redraws every row.
 */
package com.garrora.xes.business.course.mvvm.coursepre1v1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.course.R;

import java.util.List;

public class PreClass1v1TimeTableAdapter extends RecyclerView.Adapter<PreClass1v1TimeTableAdapter.ViewHolder> {
    /**
     * Null until setData is called; getItemCount treats null as empty, so no row is bound before
     * then.
     */
    private List<PreClass1v1ResultBean.ListDTO.TimesDTO> timeList;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup ViewGroup, int i) {
        View view = LayoutInflater.from(ViewGroup.getContext()).inflate(R.layout.course_item_class1v1_timetable, ViewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        PreClass1v1ResultBean.ListDTO.TimesDTO bean = timeList.get(i);
        viewHolder.tvIndex.setText(bean.curriculumNum);
        viewHolder.tvTime.setText(bean.curriculumTime);
    }

    @Override
    public int getItemCount() {
        // A null list reports 0 items, so onBindViewHolder is never reached while timeList is
        // null.
        return timeList == null ? 0 : timeList.size();
    }

    public void setData(List<PreClass1v1ResultBean.ListDTO.TimesDTO> timeList) {
        // Keeps the caller's list itself, so later changes to it show only after another notify.
        this.timeList = timeList;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvIndex;
        public TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvIndex = itemView.findViewById(R.id.tv_index);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
