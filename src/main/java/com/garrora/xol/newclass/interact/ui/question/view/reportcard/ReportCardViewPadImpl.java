/*
 * Tablet layout of the report card: it inflates its own binding, maps the binding's views onto the
 * base class's fields and uses seven grid columns. It also keeps two Lottie container views from
 * the binding, and its destroy clears the sub views of one of them after the base cleanup.
 */
package com.garrora.xol.newclass.interact.ui.question.view.reportcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.garrora.xol.newclass.interact.databinding.OnlineXolscViewReportCardBinding;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;

import java.util.List;

public class ReportCardViewPadImpl extends AbstractReportCardView<OnlineXolscViewReportCardBinding> {
    /**
     * Assigned in initView, which the base constructor calls; these fields must stay without
     * initializers or Java would reset them to null after that constructor returns.
     */
    private LottieParentView mParentView;
    private LottieParentView mParentViewBook;

    @Override
    protected void initView() {
        mRecyclerView = mBinding.recyclerViewReportCard;
        mImgHead = mBinding.imgHead;
        mTxtAccuracy = mBinding.txtAccuracy;
        mTxtScore = mBinding.txtScore;
        mTxtTime = mBinding.txtTime;
        mLayoutScore = mBinding.layoutScore;
        mDiv = mBinding.vDiv;
        mLlSeekBar = mBinding.llSeekBar;
        mSeekBar = mBinding.seekBarTimer;
        mSeekBarBg = mBinding.seekBarTimerBg;
        mSeekBarTime = mBinding.txtTimer;
        mTxtRate = mBinding.tvReportCardRibbon;
        mAnalysisView = mBinding.analysisView;
        mParentView = mBinding.parentView;
        mParentViewBook = mBinding.animationBook;
        mTxtLeave = mBinding.txtLeave;
    }

    @Override
    protected OnlineXolscViewReportCardBinding initBinding() {
        // Runs from the base constructor, where mContext is already set but this class's own
        // fields are still unassigned.
        return OnlineXolscViewReportCardBinding.inflate(LayoutInflater.from(mContext));
    }

    @Override
    public void setDate(List<BaseQuestionBundle> datas, long timeUsing, boolean isShowScore, Type type) {
        // Only delegates to the base implementation.
        super.setDate(datas, timeUsing, isShowScore, type);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Runs after the base cleanup has cancelled the timer and stopped the analysis view.
        mParentView.removeAllSubViews();
    }

    public ReportCardViewPadImpl(Context context) {
        this(context, null);
    }

    public ReportCardViewPadImpl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReportCardViewPadImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int getColumn() {
        return 7;
    }
}
