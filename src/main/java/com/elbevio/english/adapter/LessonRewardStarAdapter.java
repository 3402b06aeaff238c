/*
 * Draws the star row of a lesson-finished screen from the part list in a
 * StudentLessonFinishedBean. With exactly one part, three star slots are shown, and how many are
 * lit comes from that part's percentage of correct answers, computed once in the constructor into
 * mStars. With any other part count there is one star per part: it is lit when that part's status
 * is 3 and labelled with the part name. After each bind, the holder turns the label white at
 * positions that depend on the part count.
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
import com.elbevio.quadelix.englishtools.utills.bean.PartInfoBean;
import com.elbevio.quadelix.englishtools.utills.bean.StudentLessonFinishedBean;
import com.elbevio.english.R;
import com.elbevio.english.view.EnglishStarProgressView;

import java.util.List;

/**
 * 只有一个part的时候显示3颗星，其他情况有几个part就有几颗星
 * 只有一个part，正确率在<30%，就是0颗星，[30%-60%）1颗星，[60%-100%）就是2颗星，100%正确 3颗星。
 */
public class LessonRewardStarAdapter extends RecyclerView.Adapter<LessonRewardStarAdapter.LessonRewardViewHolder> {
    private Context mContext;
    private StudentLessonFinishedBean mLessonFinishedBean;
    private List<PartInfoBean> partInfoBeans;
    /**
     * Only filled when there is exactly one part. Every read is guarded by the same size check.
     */
    private int[] mStars;

    public LessonRewardStarAdapter(Context context, StudentLessonFinishedBean lessonFinishedBean) {
        mContext = context;
        mLessonFinishedBean = lessonFinishedBean;
        partInfoBeans = lessonFinishedBean.getPInfo();
        // Must run in the constructor so that mStars exists before the first bind.
        if(partInfoBeans.size() == 1){
            initSinglePart();
        }
    }

    @Override
    public LessonRewardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.en_reward_star_item, parent, false);
        return new LessonRewardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LessonRewardViewHolder holder, int position) {
        if(partInfoBeans.size() == 1){
            // With one part, positions 0 to 2 match the three slots that getItemCount reports and
            // index mStars directly.
            if(mStars[position] == 1){
                holder.enRewardStar.setState(EnglishStarProgressView.LIGHT_STAR);
            }else{
                holder.enRewardStar.setState(EnglishStarProgressView.GRAY_STAR);
            }
        }else{
            PartInfoBean bean = partInfoBeans.get(position);
            // Only a non-empty part name is written to the label.
            if (!StringUtils.isNullOrEmpty(partInfoBeans.get(position).getPName())) {
                holder.tvRewardNameStar.setText(partInfoBeans.get(position).getPName());
            }
            // Status 3 lights the star; any other status shows it gray.
            if(bean.getPStatus() == 3){
                holder.enRewardStar.setState(EnglishStarProgressView.LIGHT_STAR);
            }else{
                holder.enRewardStar.setState(EnglishStarProgressView.GRAY_STAR);
            }
        }
        holder.setStarTextColor(position);
    }

    @Override
    public int getItemCount() {
        // One part gives three star slots; otherwise there is one slot per part, and an empty list
        // gives zero.
        return partInfoBeans.size() == 1 ? 3 : partInfoBeans.size();
    }

    class LessonRewardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.en_reward_star)
        EnglishStarProgressView enRewardStar;
        @BindView(R.id.tv_reward_name_star)
        TextView tvRewardNameStar;
        @BindView(R.id.reward_vertical_view)
        View rewardVerticalView;

        LessonRewardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Part counts without a case, such as 2 or more than 6, leave the label color unchanged.
         * For example, with 4 parts the labels at positions 0 and 3 turn white, and with 5 parts
         * those at 1 and 3.
         */
        void setStarTextColor(int position){
            switch (partInfoBeans.size()) {
                case 1:
                    if (position == 0 || position == 2) {
                        tvRewardNameStar.
                                setTextColor(mContext.getResources().getColor(R.color.en_reward_star_text_color_white));
                    }
                    break;
                case 3:
                    if (position == 0 || position == 2) {
                        tvRewardNameStar.
                                setTextColor(mContext.getResources().getColor(R.color.en_reward_star_text_color_white));
                    }
                    break;
                case 4:
                    if (position == 0 || position == 3) {
                        tvRewardNameStar.
                                setTextColor(mContext.getResources().getColor(R.color.en_reward_star_text_color_white));
                    }
                    break;
                case 5:
                    if (position == 1 || position == 3) {
                        tvRewardNameStar.
                                setTextColor(mContext.getResources().getColor(R.color.en_reward_star_text_color_white));
                    }
                    break;
                case 6:
                    if (position == 1 || position == 4) {
                        tvRewardNameStar.
                                setTextColor(mContext.getResources().getColor(R.color.en_reward_star_text_color_white));
                    }
                    break;
            }
        }
    }

    private void initSinglePart(){
        int rightQCount = partInfoBeans.get(0).getRightQCnt();
        int totalQCount = partInfoBeans.get(0).getPQCnt();
        // Integer division truncates the percentage. For example, 5 right of 7 gives 500 / 7 = 71,
        // so two stars; 29 of 30 gives 96, still two; 2 of 7 gives 28, so none.
        int rightPercent = rightQCount*100/totalQCount;
        // In mStars a 1 marks a lit slot, and lit slots fill from the left. Only a full 100
        // reaches three lit stars.
        if(rightPercent < 30){
            mStars = new int[]{0, 0, 0};
        }else if(rightPercent < 60){
            mStars = new int[]{1, 0, 0};
        }else if(rightPercent < 100){
            mStars = new int[]{1, 1, 0};
        }else {
            mStars = new int[]{1, 1, 1};
        }
    }
}
