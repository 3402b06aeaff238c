/*
 * Runs a card in two stages on the standard layout, using SegmentSecondStageView as the second
 * stage. onAnimateIn shows the first stage with the inherited entity. When that stage reports its
 * end, the card shows the second stage and posts a runnable 3000 ms later that calls onAnimatedEnd
 * on each inherited listener. onAnimateInterrupt calls the listeners right away, clears the
 * first-stage callback and removes the posted runnable, so that path does not notify them again.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;

import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.CardSegmentListMessageBundle;
import com.garrora.xol.online.incentive.newclass.ranklist.view.ICardView;
import com.garrora.xol.online.incentive.newclass.ranklist.view.RankListManagerView;

public class RankSegmentListCardView extends ICardView<CardSegmentListMessageBundle> {

    private SegmentFirstStageView firstStageView;
    private SegmentSecondStageView secondStageView;

    public RankSegmentListCardView(Context context) {
        super(context);
    }

    public RankSegmentListCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RankSegmentListCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // Inflates into this view, so the two stage ids below are looked up on this view.
        inflate(getContext(), R.layout.online_xolsc_business_view_card_segment_list_rank, this);
        // Lets child views draw outside this view's bounds.
        setClipChildren(false);
        firstStageView = findViewById(R.id.segment_first_stage_view);
        secondStageView = findViewById(R.id.segment_second_stage_view);
    }

    @Override
    public boolean animatedIn(RankListManagerView rankListManagerView) {
        return false;
    }

    @Override
    public boolean animatedOut(RankListManagerView rankListManagerView, Animation.AnimationListener animationListener) {
        return false;
    }

    @Override
    public void onAnimateIn() {
        firstStageView.setVisibility(VISIBLE);
        // The first stage's end callback fires about 2300 ms after setData, 2000 ms before onStop
        // plus 300 ms after it. Setting the listener right after setData is therefore in time. The
        // listeners hear about the end about 5300 ms after this call.
        firstStageView.setData(entity);
        firstStageView.setAnimationEndListener(() -> {
            secondStageView.setVisibility(VISIBLE);
            secondStageView.setData(entity);
            // Posts the shared runnable field, which lets onAnimateInterrupt cancel exactly this
            // post.
            postDelayed(runnable, 3000);
        });
    }

    @Override
    public void onAnimateInterrupt() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onAnimatedEnd(entity);
        }
        // Cancels the delayed runnable so listeners, already notified above, are not notified a
        // second time, and detaches the first stage's end listener so it cannot post it again.
        firstStageView.setAnimationEndListener(null);
        removeCallbacks(runnable);
    }

    /**
     * entity and listeners are read at run time, so the runnable sees their values at that moment.
     */
    private Runnable runnable = () -> {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onAnimatedEnd(entity);
        }
    };

}
