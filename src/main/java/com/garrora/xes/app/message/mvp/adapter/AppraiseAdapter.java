/*
 * Lists appraisal options with a star bar each and collects the user's ratings. A result list of
 * EvaluateOptions is created alongside the options, one entry per option in the same order, and
 * each rating change writes into the entry at the row's position. After every change, the adapter
 * checks the isChecked flag on all option models. It then reports through OnAllCheckListener
 * whether every option is rated, passing the shared result list itself.
 */
package com.garrora.xes.app.message.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.ktx.entity.CardNotices;
import com.garrora.xes.app.message.mvp.model.EvaluateOptions;
import com.garrora.xes.app.message.utils.RatingBar;
import com.garrora.xes.plugin.classgroup.R;

import java.util.ArrayList;

/**
 * 课程app评分adapter
 */
public class AppraiseAdapter extends RecyclerView.Adapter<AppraiseAdapter.ViewHolder> {

    private Context context;

    private final ArrayList<CardNotices.EvaluateInfo.Options> optionsList;

    private OnAllCheckListener mOnAllCheckListener;

    private boolean isAllCheck;

    /**
     * Indexes match optionsList as sized at construction, and entries are updated in place, so a
     * listener holding this list sees later ratings.
     */
    public ArrayList<EvaluateOptions> mEvaluateOptions;

    public interface OnAllCheckListener {
        void AllCheck(boolean isCheck, ArrayList<EvaluateOptions> evaluateOptions);
    }

    public AppraiseAdapter(Context context, ArrayList<CardNotices.EvaluateInfo.Options> options) {
        this.context = context;
        this.optionsList = options;

        mEvaluateOptions = new ArrayList<>();

        initResultEvaluateOptions();
    }

    /**
     * Fills the result list with empty entries, one per option, so onBindViewHolder and the rating
     * callback can index it by position.
     */
    private void initResultEvaluateOptions() {
        for (int i = 0; i < optionsList.size(); i++) {
            mEvaluateOptions.add(new EvaluateOptions());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_appraise, null, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        CardNotices.EvaluateInfo.Options options = optionsList.get(position);
        viewHolder.tvAppraise.setText(options.option);
        viewHolder.rb.setClickable(true);
        // Every bind restores the bar and description from the result stored for that position.
        int storedStar = mEvaluateOptions.get(position).star_num;
        viewHolder.rb.setStar(storedStar);
        // score_level is zero-based while stars start at 1, so star n reads entry n-1; a stored 0
        // means unrated and shows no text.
        viewHolder.tvAppraiseDes.setText(storedStar > 0 ? options.score_level.get(storedStar - 1).name : "");
        viewHolder.rb.setStepSize(RatingBar.StepSize.Full);
        viewHolder.rb.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // Starts as true and is cleared by the scan below if any option model is still
                // unchecked; isChecked lives on the model, so it survives view recycling.
                isAllCheck = true;
                options.isChecked = true;
                //ceil()方法的作用是返回不小于参数的最小整数。
                int mStarNum = (int) Math.ceil(RatingCount);
                EvaluateOptions mEvaluateOption = mEvaluateOptions.get(position);
                mEvaluateOption.star_id = options.option_id;
                mEvaluateOption.star_num = mStarNum;
                mEvaluateOption.star_score = options.score_level.get(mStarNum - 1).score;
                mEvaluateOption.option = options.option;
                viewHolder.tvAppraiseDes.setText(options.score_level.get(mStarNum - 1).name);

                for (CardNotices.EvaluateInfo.Options xnOption : optionsList) {
                    if (!xnOption.isChecked) {
                        isAllCheck = false;
                    }
                }
                if (mOnAllCheckListener != null) {
                    mOnAllCheckListener.AllCheck(isAllCheck, mEvaluateOptions);
                }
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAppraise;
        RatingBar rb;
        TextView tvAppraiseDes;

        public ViewHolder(View view) {
            super(view);
            tvAppraise = view.findViewById(R.id.tv_appraise);
            rb = view.findViewById(R.id.rb);
            tvAppraiseDes = view.findViewById(R.id.tv_appraise_des);
        }

    }

    @Override
    public int getItemCount() {
        return optionsList.size();
    }

    public void setOnAllCheckListener(OnAllCheckListener l) {
        mOnAllCheckListener = l;
    }


}
