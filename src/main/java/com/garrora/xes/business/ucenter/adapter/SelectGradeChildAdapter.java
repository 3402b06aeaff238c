/*
 * Renders one group's grade options as fixed-width chips in a three-column grid. Each chip is
 * styled from its isCheck flag. A tap is only forwarded through IGradeChild: this adapter never
 * changes isCheck itself, so the owner must update the flags and trigger a redraw.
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
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.GradeNewBean;

import java.util.List;

public class SelectGradeChildAdapter extends RecyclerView.Adapter<SelectGradeChildAdapter.SelectGradeChildHolder>{

    private Context mContext;
    private List<GradeNewBean.GridInfoBean> mList;

    public SelectGradeChildAdapter(Context c){
        mContext = c;
    }


    @NonNull
    @Override
    public SelectGradeChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_grade_child,parent,false);
        SelectGradeChildHolder holder = new SelectGradeChildHolder(view);
        // Width per chip is the screen width minus two 30dp margins and two 25dp gaps, split three
        // ways. For example, 1080px at density 3 gives (1080 - 180 - 150) / 3 = 250px. Integer
        // division drops any remainder.
        int wSpan = (ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dip2px(mContext,30.0F) * 2 - ScreenUtil.dip2px(mContext,25.0F) * 2) / 3;
        // The cast holds only when mTextView's layout params come from the grid, so the TextView
        // must be the row's root view.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.mTextView.getLayoutParams();
        layoutParams.width = wSpan;
        holder.mTextView.setLayoutParams(layoutParams);
        return holder;
    }

    @Override
    public void onBindViewHolder(SelectGradeChildHolder holder, int position) {
        GradeNewBean.GridInfoBean bean = mList.get(position);

        holder.mTextView.setText(bean.grid_name);

        // Both branches set text color and background, so recycled chips never keep the previous
        // style.
        if (bean.isCheck) {

            holder.mTextView.setTextColor(mContext.getResources().getColor(R.color.COLOR_FFFFFF));
            holder.mTextView.setBackgroundResource(R.drawable.bg_radius_24_ffaa0a);
        }else {

            holder.mTextView.setTextColor(mContext.getResources().getColor(R.color.COLOR_232B36));
            holder.mTextView.setBackgroundResource(R.drawable.bg_radius_24_d9dbe4);
        }

        // The tap changes no state here; a null listener makes it do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mIGradeChild != null){
                mIGradeChild.click(bean);
            }

        });
    }

    @Override
    public int getItemCount() {
        return ListUtils.isEmpty(mList) ? 0 : mList.size();
    }

    public void setIGradeChild(IGradeChild iGradeChild) {
        this.mIGradeChild = iGradeChild;
    }

    private IGradeChild mIGradeChild;
    public interface IGradeChild{
        void click(GradeNewBean.GridInfoBean bean);
    }

    public class SelectGradeChildHolder extends RecyclerView.ViewHolder{
        TextView mTextView;

        public SelectGradeChildHolder(View v) {
            super(v);

            mTextView = v.findViewById(R.id.subject_text);
        }
    }

    /**
     * Only stores the reference; the caller must notify.
     */
    public void setList(List<GradeNewBean.GridInfoBean> list) {
        mList = list;
    }
}
