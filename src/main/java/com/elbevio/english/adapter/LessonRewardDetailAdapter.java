/*
 * Lists lesson reward rows in a RecyclerView from a list given at construction, one row per bean.
 * Each row shows a reward name, a reward number and an optional average rate. Rows are recycled,
 * so every branch of the bind sets its view explicitly: text is cleared and the rate view is
 * hidden when the bean has no value.
 */
package com.elbevio.english.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.english.R;
import com.elbevio.english.bean.LessonRewardDetailBean;

import java.util.List;

public class LessonRewardDetailAdapter extends RecyclerView.Adapter<LessonRewardDetailAdapter.LessonRewardDetailViewHolder> {

    private Context mContext;
    /**
     * Held by reference, with no setter. Changes to this list show only after the owner calls a
     * notify method.
     */
    private List<LessonRewardDetailBean> mRewardDetailBeans;

    public LessonRewardDetailAdapter(Context context, List<LessonRewardDetailBean> rewardDetailBeans) {
        mContext = context;
        mRewardDetailBeans = rewardDetailBeans;
    }

    @Override
    public LessonRewardDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.en_reward_score_item, parent, false);
        return new LessonRewardDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LessonRewardDetailViewHolder holder, int position) {
        LessonRewardDetailBean bean = mRewardDetailBeans.get(position);
        // A null or empty name or number clears the text of that view.
        if (!StringUtils.isNullOrEmpty(bean.getRewardName())) {
            holder.tvRewardName.setText(bean.getRewardName());
        } else {
            holder.tvRewardName.setText("");
        }
        if (!StringUtils.isNullOrEmpty(bean.getRewardNumber())) {
            holder.tvRewardNumber.setText(bean.getRewardNumber());
        } else {
            holder.tvRewardNumber.setText("");
        }
        String rateString = bean.getAvgRate();
        // Visibility is set back to VISIBLE here because a recycled holder may have been hidden by
        // an earlier bind that had no rate.
        if (!StringUtils.isNullOrEmpty(rateString)) {
            holder.tvRewardItemAvgRate.setVisibility(View.VISIBLE);
            // The rate is placed into the en_reward_avg_rate format string, so the wording around
            // the number comes from resources.
            holder.tvRewardItemAvgRate.setText(mContext.getString(R.string.en_reward_avg_rate, rateString));
        } else {
            holder.tvRewardItemAvgRate.setText("");
            // GONE rather than INVISIBLE, so a row without a rate takes no space for it.
            holder.tvRewardItemAvgRate.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mRewardDetailBeans.size();
    }

    /**
     * A static class, so it holds no adapter reference. ButterKnife fills its fields in the
     * constructor.
     */
    static class LessonRewardDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_reward_name)
        TextView tvRewardName;
        @BindView(R.id.tv_reward_number)
        TextView tvRewardNumber;
        @BindView(R.id.tv_reward_item_avg_rate)
        TextView tvRewardItemAvgRate;

        LessonRewardDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
