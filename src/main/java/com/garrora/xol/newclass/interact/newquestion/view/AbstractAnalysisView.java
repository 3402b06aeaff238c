/*
 * Base view for an answer report. The constructor inflates the subclass layout and then calls
 * initView, which must assign the protected views, before initListener. setData flattens the
 * question list so each child question becomes its own cell. It then fills a six-column grid, the
 * avatar, the score, the accuracy with a rating tip, and the time spent. Clicks on grid cells and
 * on the two buttons are passed to the CallBack that has been set, and are ignored while none is
 * set.
 */
package com.garrora.xol.newclass.interact.newquestion.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.StdDecorateManager;
import com.garrora.xol.base.business.utility.DateUtil;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.GetLanguageUtil;
import com.garrora.xol.base.business.utility.LanguageTranslation;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.newquestion.adapter.FrameViewAdapter;
import com.garrora.xol.newclass.interact.newquestion.util.QuestionUtils;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.ChildQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.UserAnswerBundle;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题报告 父类
 */
public abstract class AbstractAnalysisView extends FrameLayout {
    protected Context mContext;
    protected View mRootView;
    protected ImageView img_head;/*头像*/
    protected TextView txt_tips;/*提示语*/
    protected LinearLayout ll_accuracy;
    protected LinearLayout ll_time;
    protected TextView txt_time;/*做题时间*/
    protected TextView txt_score;/*分数*/
    protected TextView txt_accuracy;/*正确率*/
    protected RecyclerView recyclerView;/*圆点布局View*/
    protected TextView txt_goClass;/*继续上课*/
    protected TextView txt_analysis;/*查看解析按钮*/
    protected FrameViewAdapter.GridItemDecoration gridItemDecoration;/*九宫格*/
    /**
     * One column count feeds both the grid decoration and the layout manager, so changing it keeps
     * spacing and layout in step.
     */
    protected int cloum = 6;/*列数*/
    protected LinearLayout ll_score;
    protected CallBack callBack;

    /**
     * Holds the flattened cells shown in the grid, rebuilt by each call to addToFrameViewList.
     */
    List<BaseQuestionBundle> mFrameViewList = new ArrayList<>();
    public AbstractAnalysisView(Context context) {
        this(context, null);
    }

    public AbstractAnalysisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractAnalysisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Inflates without attaching and then adds the view explicitly, so the root keeps the
        // layout params from its own layout file.
        mRootView = LayoutInflater.from(context).inflate(setLayout(), this, false);
        addView(mRootView);
        // initView must assign txt_goClass and txt_analysis before initListener runs. Otherwise
        // the listener setup throws a NullPointerException. setData also relies on the other views
        // it assigns.
        initView();
        initListener();
    }

    protected abstract int setLayout();

    protected abstract void initView();

    /**
     * Receives clicks that the grid adapter and the two buttons forward. Compound clicks carry the
     * parent and child indices set during flattening.
     */
    public interface CallBack {
        void onItemClick(int position);

        void onItemCompoundClick(int parentIndex, int currIndex, String queId);

        void onGoClass();

        void onAnalysis();
    }

    public void setCallBack(CallBack callBack){
        this.callBack = callBack;
    }

    /**
     * A null list returns early and leaves the previous cells in place. For input [A, B with two
     * children, C], the result is A (currIndex 0), B's first child (parentIndex 1, currIndex 0),
     * B's second child (parentIndex 1, currIndex 1), and C (currIndex 2). Plain bundles are added
     * as the same objects, so their currIndex is changed on the caller's items.
     */
    public void addToFrameViewList(List<BaseQuestionBundle> list) {
        if (list == null) {
            return;
        }
        mFrameViewList.clear();
        BaseQuestionBundle bundle;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).childTasks != null && list.get(i).childTasks.size() > 0) {
                for (int j = 0; j < list.get(i).childTasks.size(); j++) {
                    ChildQuestionBundle childBundle = list.get(i).childTasks.get(j);
                    bundle = new BaseQuestionBundle();
                    bundle.queId = childBundle.queId;
                    bundle.queType = childBundle.queType;
                    bundle.point = childBundle.point;
                    bundle.isRight = childBundle.isRight;
                    bundle.isShowAnalysis = childBundle.isShowAnalysis;
                    bundle.parentIndex = i;
                    bundle.currIndex = j;
                    bundle.userAnswerBundle = new UserAnswerBundle();
                    bundle.answer = childBundle.answer;
                    // A child that has an answer but a score of -1 counts as scored 0 and wrong.
                    // In every other case, right is set again from score == 100, replacing the
                    // isRight value copied earlier.
                    if(!TextUtils.isEmpty(childBundle.answer)&&childBundle.score == -1){
                        bundle.userAnswerBundle.score = 0;
                        bundle.isRight = false;
                    }else{
                        bundle.userAnswerBundle.score = childBundle.score;
                        bundle.isRight = childBundle.score == 100;
                    }
                    bundle.userAnswerBundle.queId = childBundle.queId;
                    mFrameViewList.add(bundle);
                }
            } else {
                list.get(i).currIndex = i;
                mFrameViewList.add(list.get(i));
            }
        }
    }

    public void setData(List<BaseQuestionBundle> list, long timeConsuming) {/*设置报告数据*/
        addToFrameViewList(list);
        // The decoration is added only once, so repeated setData calls do not stack extra spacing.
        // The adapter and layout manager are created again on each call.
        if (gridItemDecoration == null) {
            gridItemDecoration = new FrameViewAdapter.GridItemDecoration(DensityUtil.dip2px(getContext(), 0f), DensityUtil.dip2px(getContext(), 8f), cloum);
            recyclerView.addItemDecoration(gridItemDecoration);
        }

        FrameViewAdapter frameViewAdapter = new FrameViewAdapter(mContext, mFrameViewList, -1, FrameViewAdapter.Type.RIGHT_OR_WRONG,null);
        FrameViewAdapter.MyGridLayoutManager layoutManager = new FrameViewAdapter.MyGridLayoutManager(mContext, cloum);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(frameViewAdapter);
        // The null check lets the callback be set after setData, or not at all.
        frameViewAdapter.setListener(new FrameViewAdapter.ItemClickListener() {
            @Override
            public void itemClick(int position) {
                if(callBack !=null){
                    callBack.onItemClick(position);
                }
            }

            @Override
            public void itemCompoundClick(int parentIndex, int currIndex, String queId) {
                if(callBack !=null){
                    callBack.onItemCompoundClick(parentIndex,currIndex,queId);
                }
            }
        });
        // With no decoration data, an empty URL is passed so that the default circle image is
        // shown.
        if(StdDecorateManager.getInstance().getStudentAvant()!=null){
            ImageManager.getInstance(mContext).showCicleImage(img_head, StdDecorateManager.getInstance().getStudentAvant().getHeaddressUrlPad(), R.drawable.online_image_head_icon_default_circle);
        }else{
            ImageManager.getInstance(mContext).showCicleImage(img_head, "", R.drawable.online_image_head_icon_default_circle);
        }
        // The score is summed over the original top-level list, not the flattened cells. A null or
        // all-wrong list gives 0 and hides the score block.
        int scoreCount = QuestionUtils.getScoreCount(list);
        if (scoreCount <= 0) {
            ll_score.setVisibility(GONE);
            // With the score block gone, the time block is pinned to the end of the accuracy block
            // so the row stays contiguous.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ll_time.getLayoutParams();
            params.startToEnd = ll_accuracy.getId();
            ll_time.setLayoutParams(params);
        } else{
            ll_score.setVisibility(VISIBLE);
            txt_score.setText(scoreCount + "");
        }
        boolean isEnglish = GetLanguageUtil.isEnglish();
        // getAccuracy returns a truncated whole number computed over the flattened cells, such as
        // 66 for 2 of 3. Any whole value from 0 to 100 therefore passes through the branches below
        // unchanged.
        float accuracyNum = QuestionUtils.getAccuracy(mFrameViewList);/*准确率*/
        float displayAccuracyNum = accuracyNum;
        if (accuracyNum >= 99f && accuracyNum < 100f) {
            displayAccuracyNum = 99f;
        } else if (accuracyNum > 0 && accuracyNum <= 1f) {
            displayAccuracyNum = 1f;
        } else if (accuracyNum == 0) {
        } else if (accuracyNum == 100f) {
            displayAccuracyNum = 100f;
        } else {
            displayAccuracyNum = (float) Math.ceil(accuracyNum);
        }

        int unbelieveable ;
        int awesome ;
        int great ;
        int good ;
        int lightUp ;
        // Any exception, whether from a missing config link or an unparsable number, resets all
        // five thresholds to the defaults below, even those already parsed.
        try {
            unbelieveable = Integer.parseInt(AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge.judgeFirst.down);
            awesome = Integer.parseInt(AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge.judgeSecond.down);
            great = Integer.parseInt(AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge.judgeThird.down);
            good = Integer.parseInt(AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge.judgeFourth.down);
            lightUp = Integer.parseInt(AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge.judgeFifth.down);
        } catch (Exception e) {
             unbelieveable = 100;
             awesome = 80;
             great = 60;
             good = 1;
             lightUp = 0;
        }
        String tips;
        // With the defaults: 100 gives PERFECT, 85 gives WONDERFUL, 60 gives GOOD_JOB, 30 gives
        // NICE_JOB and 0 gives TRY_HARDER_NEXT_TIME. A value that matches no range under other
        // thresholds falls through to WONDERFUL.
        if (displayAccuracyNum == unbelieveable) {/*不可置信*/
            tips = LanguageTranslation.PERFECT.getValue(isEnglish);
        } else if (displayAccuracyNum >= awesome && displayAccuracyNum < unbelieveable) {/*真給力*/
            tips = LanguageTranslation.WONDERFUL.getValue(isEnglish);
        } else if (displayAccuracyNum >= great && displayAccuracyNum < awesome) {/*棒极了*/
            tips = LanguageTranslation.GOOD_JOB.getValue(isEnglish);
        } else if (displayAccuracyNum >= good && displayAccuracyNum < great) {/*好不错*/
            tips = LanguageTranslation.NICE_JOB.getValue(isEnglish);
        }
        else if (displayAccuracyNum == lightUp) {/*继续努力*/
            tips = LanguageTranslation.TRY_HARDER_NEXT_TIME.getValue(isEnglish);
        } else {
            tips = LanguageTranslation.WONDERFUL.getValue(isEnglish);
        }
        txt_tips.setText(tips);//提示语
        String accuracy = (int) displayAccuracyNum + "%";
        SpannableString accuracyString = new SpannableString(accuracy);
        // The trailing percent sign is drawn at 14dp, because the true flag means the size is in
        // density-independent units.
        accuracyString.setSpan(new AbsoluteSizeSpan(14, true), accuracy.length() - 1, accuracy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt_accuracy.setText(accuracyString);//正确率
        String timeString = DateUtil.timeFormat1(timeConsuming);
        SpannableString spannableString = new SpannableString(timeString);
        // The formatted time must be at least three characters long. The character at index 2 and
        // the last character are drawn at 16dp.
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), timeString.length() - 1, timeString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt_time.setText(spannableString);//做題時間
    }

    /**
     * Each button forwards its click to the callback only when one is set, so clicks made before
     * setCallBack do nothing.
     */
    private void initListener() {
        txt_goClass.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                if(callBack !=null){
                    callBack.onGoClass();
                }
            }
        });
        txt_analysis.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                if(callBack !=null){
                    callBack.onAnalysis();
                }
            }
        });
    }
}
