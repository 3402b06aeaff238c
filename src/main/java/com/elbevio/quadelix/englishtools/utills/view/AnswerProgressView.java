/*
 * Draws a single percentage as three consecutive progress bars sized 30, 30 and 40, each followed
 * by a star image that turns from gray to light once its bar is full. Callers pass a current and
 * total count to setProgress, which turns them into a whole-number percent and hands it to
 * showProgress. showProgress rewrites all three bars and all three stars on every call, so nothing
 * from an earlier call carries over. The views come from an inflated layout and are attached to
 * the fields by ButterKnife during construction.
 */
package com.elbevio.quadelix.englishtools.utills.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.quadelix.englishtools.R;

/**
 * Three-segment answer progress bar (30 / 30 / 40) with a star after each segment.
 */
public class AnswerProgressView extends RelativeLayout {

    /**
     * Filled in by ButterKnife.bind in initView, so these fields are null until the layout has
     * been inflated.
     */
    @BindView(R.id.pb_answer_one)
    ProgressBar pbAnswerOne;
    @BindView(R.id.iv_answer_one)
    ImageView ivAnswerOne;
    @BindView(R.id.pb_answer_two)
    ProgressBar pbAnswerTwo;
    @BindView(R.id.iv_answer_two)
    ImageView ivAnswerTwo;
    @BindView(R.id.pb_answer_three)
    ProgressBar pbAnswerThree;
    @BindView(R.id.iv_answer_three)
    ImageView ivAnswerThree;
    private Context mContext;


    public AnswerProgressView(Context context) {
        super(context);
        mContext = context;
        initView(context);

    }

    public AnswerProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);

    }

    public AnswerProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    /**
     * Every constructor ends here. The layout must be inflated into this view before
     * ButterKnife.bind runs, because binding looks the child views up by id inside this view. The
     * bar maximums of 30, 30 and 40 add up to 100, so a percent can be written straight into the
     * bars.
     */
    private void initView(Context context) {
        mContext = context;
        View.inflate(context, R.layout.ent_answer_progress_layout, this);
        ButterKnife.bind(this);

        pbAnswerOne.setMax(30);
        pbAnswerOne.setProgress(0);
        ivAnswerOne.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ent_answer_progress_star_gray));

        pbAnswerTwo.setMax(30);
        pbAnswerTwo.setProgress(0);
        ivAnswerTwo.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ent_answer_progress_star_gray));

        pbAnswerThree.setMax(40);
        pbAnswerThree.setProgress(0);
        ivAnswerThree.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ent_answer_progress_star_gray));

    }


    /**
     * Out-of-range input is ignored and the bars keep what they showed before. The percent is
     * rounded down by integer division, for example 2 of 3 gives 200 / 3 = 66, and since current
     * never exceeds total it stays within 0 to 100.
     */
    public void setProgress(int currentProgress, int totalProgress) {
        if (currentProgress > totalProgress || currentProgress < 0 || totalProgress <= 0) {
            return;
        }
        int progress = currentProgress * 100 / totalProgress;
        showProgress(progress);
    }

    /**
     * Splits the percent across the bars. Below 30 it goes into the first bar; from 30 to 60 the
     * first bar stays full and the rest goes into the second; above 60 the first two bars are full
     * and the remainder goes into the third. A star lights only when its bar is exactly full, so
     * for 66 the first two stars light and the third bar shows 6 of 40.
     */
    private void showProgress(int progress) {

        if (progress < 30) {
            pbAnswerOne.setProgress(progress);
            ivAnswerOne.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ent_answer_progress_star_gray));

            pbAnswerTwo.setProgress(0);
            ivAnswerTwo.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ent_answer_progress_star_gray));

            pbAnswerThree.setProgress(0);
            ivAnswerThree.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ent_answer_progress_star_gray));
        } else if (progress == 30) {
            pbAnswerOne.setProgress(progress);
            ivAnswerOne.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ent_answer_progress_star_light));

            pbAnswerTwo.setProgress(0);
            ivAnswerTwo.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ent_answer_progress_star_gray));

            pbAnswerThree.setProgress(0);
            ivAnswerThree.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ent_answer_progress_star_gray));
        } else if (progress < 60) {
            pbAnswerOne.setProgress(30);
            ivAnswerOne.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ent_answer_progress_star_light));

            pbAnswerTwo.setProgress(progress - 30);
            ivAnswerTwo.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ent_answer_progress_star_gray));

            pbAnswerThree.setProgress(0);
            ivAnswerThree.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ent_answer_progress_star_gray));
        } else if (progress == 60) {
            pbAnswerOne.setProgress(30);
            ivAnswerOne.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ent_answer_progress_star_light));

            pbAnswerTwo.setProgress(progress-30);
            ivAnswerTwo.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ent_answer_progress_star_light));

            pbAnswerThree.setProgress(0);
            ivAnswerThree.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ent_answer_progress_star_gray));
        } else if (progress < 100) {
            pbAnswerOne.setProgress(30);
            ivAnswerOne.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ent_answer_progress_star_light));

            pbAnswerTwo.setProgress(30);
            ivAnswerTwo.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ent_answer_progress_star_light));

            pbAnswerThree.setProgress(progress-60);
            ivAnswerThree.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ent_answer_progress_star_gray));
        } else if (progress==100) {
            pbAnswerOne.setProgress(30);
            ivAnswerOne.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ent_answer_progress_star_light));

            pbAnswerTwo.setProgress(30);
            ivAnswerTwo.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ent_answer_progress_star_light));

            pbAnswerThree.setProgress(progress-60);
            ivAnswerThree.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ent_answer_progress_star_light));
        }
    }
}
