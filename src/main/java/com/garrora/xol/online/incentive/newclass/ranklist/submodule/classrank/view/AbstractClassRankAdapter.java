/*
 * Shows a class ranking list in a RecyclerView, one row per RankList entry, with the row layout
 * supplied by subclasses through getLayout. Ranks 1 to 3 get an image from ClassRankUtils and an
 * orange name, and any other rank shows as plain text. A streak image appears only when the streak
 * is more than one. refreshData and releaseData replace or empty the list, then redraw every row.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.utility.TextUtil;
import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.model.ClassRankModel;

import java.util.List;

@Deprecated
public abstract class AbstractClassRankAdapter extends RecyclerView.Adapter {

    /**
     * Holds the list the caller passed in, not a copy, so releaseData also changes the caller's
     * list.
     */
    private List<ClassRankModel.RankList> mData;
    private Context mContext;

    public AbstractClassRankAdapter(Context context, List<ClassRankModel.RankList> classRankModels) {
        this.mContext = context;
        this.mData = classRankModels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(getLayout(), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassRankModel.RankList rankList = mData.get(position);
        // Ranks 1, 2 and 3 map to indexes 0 to 2 of the image array in ClassRankUtils. A rank of 0
        // or below falls to the text branch and prints as a number.
        if (rankList.getRank() > 0 && rankList.getRank() < 4 ) {
            ((ViewHolder) holder).ivStuRank.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tvStuRank.setVisibility(View.GONE);
            ClassRankUtils.setRankNumImage(((ViewHolder) holder).ivStuRank, rankList.getRank());
            ((ViewHolder) holder).tvStuName.setTextColor(Color.parseColor("#FA9E00"));
        } else {
            ((ViewHolder) holder).ivStuRank.setVisibility(View.GONE);
            ((ViewHolder) holder).tvStuRank.setVisibility(View.VISIBLE);
            // The colour #CCFFFFFF below is ARGB: white with alpha 0xCC, about 80 percent opacity.
            String rankString = "" + rankList.getRank();
            ((ViewHolder) holder).tvStuRank.setText(rankString);
            ((ViewHolder) holder).tvStuName.setTextColor(Color.parseColor("#CCFFFFFF"));
        }
        ((ViewHolder) holder).tvStuName.setText(TextUtil.handleTextShowLength(rankList.getStuName(), 6));
        ((ViewHolder) holder).tvStuPointNumber.setText("" + rankList.getPoint());
        // A streak of 1 or less hides the icon with INVISIBLE rather than GONE, so the icon keeps
        // its space in the row. A streak of 2 or more picks an image in ClassRankUtils.
        if (rankList.getSeriesWin() > 1) {
            ((ViewHolder) holder).ivStuWin.setVisibility(View.VISIBLE);
            ClassRankUtils.setWinNumImage(((ViewHolder) holder).ivStuWin, rankList.getSeriesWin());
        } else {
            ((ViewHolder) holder).ivStuWin.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return mData == null ? 0 : mData.size();
    }

    public void refreshData(List<ClassRankModel.RankList> classRankModels) {
        this.mData = classRankModels;

        // Every row is redrawn because the new list may differ at any position.
        notifyDataSetChanged();
    }

    public void releaseData() {
        if (mData != null) {
            // Clears the list object in place, which also empties the list handed to the
            // constructor or to refreshData.
            mData.clear();
            notifyDataSetChanged();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        // 学生排名
        public ImageView ivStuRank;
        public TextView tvStuRank;
        // 学生昵称
        public TextView tvStuName;
        // 积分icon
        public ImageView ivStuPoint;
        // 学生积分
        public TextView tvStuPointNumber;
        // 连答正确
        public ImageView ivStuWin;

        /**
         * All six ids must exist in the layout returned by getLayout, or findViewById leaves the
         * matching field null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ivStuRank = itemView.findViewById(R.id.iv_student_rank);
            tvStuRank = itemView.findViewById(R.id.tv_student_rank);
            tvStuName = itemView.findViewById(R.id.tv_student_name);
            ivStuPoint = itemView.findViewById(R.id.iv_stu_point);
            tvStuPointNumber = itemView.findViewById(R.id.tv_student_point_number);
            ivStuWin = itemView.findViewById(R.id.iv_student_win);
        }
    }

    /**
     * Layout resource for each row, inflated in onCreateViewHolder.
     */
    public abstract int getLayout();
}
