/*
 * Drives a two-level grade picker. Each group row shows the group name and a nested three-column
 * grid of its options, rendered by SelectGradeChildAdapter. That child adapter only reports taps.
 * The selection rule lives here: isCheck is cleared across all groups and set on every option
 * whose grid_id matches the tapped one. Then the optional IGrade callback fires and the whole
 * outer list redraws, which rebuilds each nested grid with the new flags.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.GradeNewBean;

import java.util.List;

public class SelectGradeAdapter extends RecyclerView.Adapter<SelectGradeAdapter.SelectGradeHolder>{

    private Context mContext;
    private List<GradeNewBean> mList;

    public SelectGradeAdapter(Context c){
        mContext = c;
    }

    @NonNull
    @Override
    public SelectGradeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_grade_first,parent,false);
        return new SelectGradeHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectGradeHolder holder, int position) {
        final GradeNewBean bean = mList.get(position);

        holder.mTextView.setText(bean.gt_name);

        // A fresh child adapter and layout manager are created on every bind, so each nested grid
        // always reflects the group currently bound to this row.
        SelectGradeChildAdapter childAdapter = new SelectGradeChildAdapter(mContext);
        GridLayoutManager grid3 = new GridLayoutManager(mContext,3);
        holder.mRecyclerView.setLayoutManager(grid3);
        holder.mRecyclerView.setAdapter(childAdapter);


        childAdapter.setList(bean.grid_info);
        childAdapter.notifyDataSetChanged();

        childAdapter.setIGradeChild(bean1 -> {

            // Every group's grid_info must be non-null, and the tapped grid_id must be non-null
            // for equals. Options in different groups that share the tapped grid_id all become
            // checked.
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < mList.get(i).grid_info.size(); j++) {
                    if (bean1.grid_id.equals(mList.get(i).grid_info.get(j).grid_id)) {
                        mList.get(i).grid_info.get(j).isCheck = true;
                    }else {
                        mList.get(i).grid_info.get(j).isCheck = false;
                    }
                }
            }

            if (mIGrade != null) {
                mIGrade.click(bean1);
            }

            // Redrawing the outer list is what refreshes the nested grids, because each rebind
            // builds a new child adapter from the updated flags.
            notifyDataSetChanged();
        });


    }

    @Override
    public int getItemCount() {
        return ListUtils.isEmpty(mList) ? 0 : mList.size();
    }

    public void setIGrade(IGrade iGrade) {
        this.mIGrade = iGrade;
    }

    private IGrade mIGrade;
    public interface IGrade{
        void click(GradeNewBean.GridInfoBean bean);
    }

    static class SelectGradeHolder extends RecyclerView.ViewHolder{

        TextView mTextView;
        RecyclerView mRecyclerView;

        SelectGradeHolder(View v) {
            super(v);
            mTextView = v.findViewById(R.id.grade_text);
            mRecyclerView = v.findViewById(R.id.grade_recycle);
        }
    }

    /**
     * Only stores the reference; the caller must notify.
     */
    public void setList(List<GradeNewBean> list) {
        mList = list;
    }
}
