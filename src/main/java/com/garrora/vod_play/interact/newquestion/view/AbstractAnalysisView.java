/*
 * Base result screen shown after answers are graded. A subclass supplies the layout id and binds
 * the protected views. setData then fills a grid of per-question right/wrong cells, the total
 * score, the accuracy percentage with a rating text, and the elapsed time. Taps on a grid cell and
 * on the two buttons are forwarded to the CallBack registered with setCallBack, and are ignored
 * while none is set.
 */
package com.garrora.vod_play.interact.newquestion.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.vod_play.R;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.newquestion.adapter.FrameViewAdapter;
import com.garrora.vod_play.interact.newquestion.util.LanguageTranslation;
import com.garrora.vod_play.interact.newquestion.util.QuestionUtils;
import com.garrora.xol.base.business.utility.DateUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public abstract class AbstractAnalysisView extends FrameLayout {

    protected Context mContext;
    protected View mRootView;
    /**
     * Number of grid columns, used both by the cell spacing and by the grid layout manager.
     */
    protected int cloum = 6;
    protected CallBack callBack;
    protected ImageView img_head;
    protected RecyclerView recyclerView;
    protected TextView txt_tips;
    protected LinearLayout ll_accuracy;
    protected TextView txt_accuracy;
    protected LinearLayout ll_score;
    protected TextView txt_score;
    protected LinearLayout ll_time;
    protected TextView txt_time;
    protected TextView txt_goClass;
    protected TextView txt_analysis;

    public AbstractAnalysisView(Context ctx) {
        this(ctx, null);
    }

    public AbstractAnalysisView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    /**
     * Runs the subclass hooks from inside the superclass constructor, so subclass fields with
     * initializers are not yet assigned when setLayout and initView run. initView must set every
     * view that initListener and setData use, or they hit a null reference.
     */
    public AbstractAnalysisView(Context ctx, AttributeSet attrs, int def_attr) {
        super(ctx, attrs, def_attr);
        mContext = ctx;
        // Inflated with attachToRoot false and then added, so the layout's root keeps its own
        // layout params under this FrameLayout.
        mRootView =
                LayoutInflater.from(mContext).inflate(setLayout(), this, false);
        addView(mRootView);
        initView();
        initListener();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    protected abstract int setLayout();

    /**
     * Must assign recyclerView, img_head, the accuracy, score and time rows and their texts,
     * txt_tips, and both button views.
     */
    protected abstract void initView();

    /**
     * Expects a non-null list with non-null elements; time is passed to DateUtil.timeFormat1 for
     * the time row.
     */
    public void setData(List<BaseQuestionBundle> list, long time) {
        // Cells get 8dp of vertical spacing and no horizontal spacing.
        recyclerView.addItemDecoration(
                new FrameViewAdapter.GridItemDecoration(
                        DensityUtil.dip2px(getContext(), 0),
                        DensityUtil.dip2px(getContext(), 8),
                        cloum));
        FrameViewAdapter adapter =
                new FrameViewAdapter(mContext, list, -1, FrameViewAdapter.Type.RIGHT_OR_WRONG, null);
        FrameViewAdapter.MyGridLayoutManager manager = new FrameViewAdapter.MyGridLayoutManager(mContext, cloum);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // index is the cell position reported by the adapter, passed through unchanged.
        adapter.setListener(
                new FrameViewAdapter.ItemClickListener() {
                    @Override
                    public void itemClick(int index) {
                        if (callBack != null) {
                            callBack.onItemClick(index);
                        }
                    }
                });

        // setHead
        img_head.setImageResource(R.drawable.vod_play_head_icon_default_circle);

        // The score row shows only when right answers carry points. Otherwise it is hidden, and
        // the time row's start is chained to the accuracy row's end so it moves into the freed
        // place. ll_time must sit in a ConstraintLayout for this cast.
        if (QuestionUtils.getScoreCount(list) > 0) {
            ll_score.setVisibility(VISIBLE);
            txt_score.setText(QuestionUtils.getScoreCount(list) + "");
        } else {
            ll_score.setVisibility(GONE);
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) ll_time.getLayoutParams();
            layoutParams.startToEnd = ll_accuracy.getId();
            ll_time.setLayoutParams(layoutParams);
        }

        // getAccuracy already returns a whole number from 0 to 100 rounded up, so whole values
        // pass through these branches unchanged. For example, 59 right of 60 gives ceil(98.33) =
        // 99.
        float accuracy = QuestionUtils.getAccuracy(list);
        if (accuracy >= 99 && accuracy < 100) {
            accuracy = 99;
        } else if (accuracy > 0 && accuracy <= 1) {
            accuracy = 1;
        } else if (accuracy == 0) {
            accuracy = 0;
        } else if (accuracy == 100) {
            accuracy = 100;
        } else {
            accuracy = (float) Math.ceil(accuracy);
        }
        // Ratings by accuracy: 100 gives PERFECT, 80 to 99 WONDERFUL, 60 to 79 GOOD_JOB, 1 to 59
        // NICE_JOB, and 0 TRY_HARDER_NEXT_TIME. Because of rounding up, 0 appears only when
        // nothing is right; the 99 above falls into WONDERFUL.
        String tipContent = "";
        if (accuracy == 100) {
            tipContent = LanguageTranslation.PERFECT.getValue(false);
        } else if (accuracy >= 80 && accuracy < 100) {
            tipContent = LanguageTranslation.WONDERFUL.getValue(false);
        } else if (accuracy >= 60 && accuracy < 80) {
            tipContent = LanguageTranslation.GOOD_JOB.getValue(false);
        } else if (accuracy >= 1 && accuracy < 60) {
            tipContent = LanguageTranslation.NICE_JOB.getValue(false);
        } else if (accuracy == 0) {
            tipContent = LanguageTranslation.TRY_HARDER_NEXT_TIME.getValue(false);
        } else {
            tipContent = LanguageTranslation.WONDERFUL.getValue(false);
        }
        txt_tips.setText(tipContent);

        // Only the trailing % sign is drawn at 14dp; the number keeps the text view's own size.
        String accuracyStr = (int) accuracy + "%";
        SpannableString accuracySpannableString = new SpannableString(accuracyStr);
        accuracySpannableString.setSpan(
                new AbsoluteSizeSpan(14, true),
                accuracyStr.length() - 1,
                accuracyStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt_accuracy.setText(accuracySpannableString);

        // The third and the last character of the formatted time get 16dp. The string must have at
        // least three characters, or setSpan throws IndexOutOfBoundsException.
        String scoreStr = DateUtil.timeFormat1(time);
        SpannableString scoreSpannableString = new SpannableString(scoreStr);
        scoreSpannableString.setSpan(
                new AbsoluteSizeSpan(16, true),
                2,
                3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        scoreSpannableString.setSpan(
                new AbsoluteSizeSpan(16, true),
                scoreStr.length() - 1,
                scoreStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt_time.setText(scoreSpannableString);
    }

    /**
     * Each click first calls MethodAgent.onViewClicked, then the callback if one is set.
     */
    private void initListener() {
        txt_goClass.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodAgent.onViewClicked(v);
                        if (callBack != null) callBack.onGoClass();
                    }
                });
        txt_analysis.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodAgent.onViewClicked(v);
                        if (callBack != null) callBack.onAnalysis();
                    }
                });
    }

    /**
     * Implemented by the host to react to the two buttons and to a tap on a question cell.
     */
    public interface CallBack {

        void onGoClass();

        void onAnalysis();

        void onItemClick(int position);
    }
}
