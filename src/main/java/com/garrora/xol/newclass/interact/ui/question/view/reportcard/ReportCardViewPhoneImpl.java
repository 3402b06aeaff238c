/*
 * Small phone layout of the report card: it inflates its own binding, maps the binding's views
 * onto the base class's fields and uses seven grid columns. During setup it also loads the
 * student's headdress image into the head view when a decoration record exists, and it sets a
 * click listener on the whole card.
 */
package com.garrora.xol.newclass.interact.ui.question.view.reportcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.garrora.xol.base.business.global.StdDecorateManager;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.databinding.OnlineXolscViewReportCardPhoneSmallBinding;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class ReportCardViewPhoneImpl extends AbstractReportCardView<OnlineXolscViewReportCardPhoneSmallBinding> {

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
        mTxtLeave = mBinding.txtLeave;

        // Without a decoration record the head view keeps what the layout defines; otherwise the
        // pad headdress URL is loaded, with the default head icon drawable passed as well.
        if (StdDecorateManager.getInstance().getStudentAvant() != null) {
            ImageManager.getInstance(mContext).showImage(mImgHead, StdDecorateManager.getInstance().getStudentAvant().getHeaddressUrlPad(), R.drawable.online_image_head_icon_default_rect);
        }

        // Consumes clicks on the card itself
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
            }
        });
    }

    @Override
    protected OnlineXolscViewReportCardPhoneSmallBinding initBinding() {
        // Runs from the base constructor with mContext already set.
        return OnlineXolscViewReportCardPhoneSmallBinding.inflate(LayoutInflater.from(mContext));
    }

    /**
     * Each constructor reaches the base three-argument constructor, which does the inflation and
     * view wiring.
     */
    public ReportCardViewPhoneImpl(Context context) {
        super(context);
    }

    public ReportCardViewPhoneImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReportCardViewPhoneImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getColumn() {
        // Same count as the tablet layout; it sets both the grid span and the decoration's
        // columns.
        return 7;
    }
}
