/*
 * Shows one numbered cell per question bundle in a RecyclerView answer sheet. Answered cells get
 * white text on the finished background and the rest gray text on the unfinished one. Taps report
 * the cell position to an optional listener, and refresh swaps in a new list.
 */
package com.garrora.xol.newclass.interact.ui.challenge.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.List;

public class AnswerSheetAdapter extends RecyclerView.Adapter<AnswerSheetAdapter.ViewHolder> {
    private Context mContext;
    private List<BaseQuestionBundle> mList;
    private final int colorGray;
    private final int colorWhite;
    private ItemClickListener mListener;

    public void setListener(ItemClickListener listener) {
        mListener = listener;
    }


    public interface ItemClickListener {


        void itemClick(int position);
    }

    /**
     * Both colors are parsed once here and reused by every bind.
     */
    public AnswerSheetAdapter(Context mContext, List<BaseQuestionBundle> list, int questionCount) {
        this.mContext = mContext;
        this.mList = list;
        colorGray = Color.parseColor("#3D405A");
        colorWhite = Color.parseColor("#FFFFFF");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_item_answer_sheet, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //从0开始排序，展示时从1开始
        holder.txt.setText((position+1) + "");
        // Both branches set the text color and the background, so a recycled holder never keeps
        // the previous cell's style.
        if(mList.get(position).isAnswer()){
            holder.txt.setTextColor(colorWhite);
            holder.txt.setBackgroundResource(R.drawable.online_shape_answer_sheet_finish_1);
        }else{
            holder.txt.setTextColor(colorGray);
            holder.txt.setBackgroundResource(R.drawable.online_shape_answer_sheet_not_finish_1);
        }

        // The lambda captures the bound position. Because refresh rebinds every cell, each
        // captured position stays in step with the list.
        holder.itemView.setOnClickListener(view -> {
            if(mListener!=null){
                mListener.itemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return mList == null ? 0 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt;
        public ViewHolder(View view) {
            super(view);
            txt = (TextView) view.findViewById(R.id.tv_content);
        }
    }


    /**
     * notifyDataSetChanged rebinds every cell, renumbering and restyling them from the new list.
     */
    public void refresh(List<BaseQuestionBundle> list,int questionCount){
        this.mList = list;
        notifyDataSetChanged();
    }
}
