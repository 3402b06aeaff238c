/*
 * Runs a card in two stages, first on the phone layout and then the segment list. onAnimateIn
 * shows the first stage with the inherited entity and waits for its end callback. Then it shows
 * the second stage and posts a runnable 3000 ms later that passes entity to every inherited
 * listener. onAnimateInterrupt notifies the listeners at once, detaches the first-stage callback
 * and removes the pending runnable, so no further notification comes from those two sources.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;

import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.CardSegmentListMessageBundle;
import com.garrora.xol.online.incentive.newclass.ranklist.view.ICardView;
import com.garrora.xol.online.incentive.newclass.ranklist.view.RankListManagerView;

public class RankSegmentListCardPhoneView extends ICardView<CardSegmentListMessageBundle> {

    private SegmentFirstStageView firstStageView;
    private SegmentSecondStagePhoneView secondStageView;

    public RankSegmentListCardPhoneView(Context context) {
        super(context);
    }

    public RankSegmentListCardPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RankSegmentListCardPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // Inflates straight into this view, so both stage views are found through findViewById on
        // this view.
        inflate(getContext(), R.layout.online_xolsc_business_view_card_segment_list_rank_phone, this);
        // Lets children draw outside this view's bounds.
        setClipChildren(false);
        firstStageView = findViewById(R.id.segment_first_stage_view);
        secondStageView = findViewById(R.id.segment_second_stage_view_phone);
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
        // setData is called before the end listener is set. This still works because the first
        // stage calls the listener only after its 2000 ms and then 300 ms delays. The listeners
        // are notified about 2000 + 300 + 3000 = 5300 ms after this method starts.
        firstStageView.setData(entity);
        firstStageView.setAnimationEndListener(() -> {
            secondStageView.setVisibility(VISIBLE);
            secondStageView.setData(entity);
            // The same runnable field is posted and removed, so removeCallbacks in
            // onAnimateInterrupt can find it.
            postDelayed(runnable, 3000);
        });
    }

    @Override
    public void onAnimateInterrupt() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onAnimatedEnd(entity);
        }
        // Listeners were just notified directly, so the pending runnable is removed and the first
        // stage's end listener detached, to keep them from being notified again.
        firstStageView.setAnimationEndListener(null);
        removeCallbacks(runnable);
    }

    /**
     * Reads entity and listeners when it runs, not when it is posted.
     */
    private Runnable runnable = () -> {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onAnimatedEnd(entity);
        }
    };

}
