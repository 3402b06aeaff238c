/*
 * Shows the total-rank card on larger screens in the same way as the phone card, but inflates a
 * different layout that holds a PkTotalRankView. onAnimateIn passes status 3 and the entity to
 * that view and queues a runnable that reports onAnimatedEnd to each listener after 3000 ms.
 * onAnimateInterrupt reports the end immediately and removes the queued runnable, so an early
 * interrupt is reported once.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;

import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.CardTotalListMessageBundle;
import com.garrora.xol.online.incentive.newclass.ranklist.view.ICardView;
import com.garrora.xol.online.incentive.newclass.ranklist.view.RankListManagerView;

public class PkTotalRankCardView extends ICardView<CardTotalListMessageBundle> {

    private PkTotalRankView mPkTotalRankView;

    public PkTotalRankCardView(Context context) {
        super(context);
    }

    public PkTotalRankCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PkTotalRankCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        inflate(getContext(), R.layout.online_xolsc_business_view_card_total_rank, this);
        // The cast assumes this id in the inflated layout is a PkTotalRankView; onAnimateIn relies
        // on this field being set here.
        mPkTotalRankView = (PkTotalRankView) findViewById(R.id.pk_total_rank_view);
    }

    @Override
    public void onAnimateIn() {
        mPkTotalRankView.show(3, entity);
        // The card stays up for 3000 ms after the rank view starts its fill and animations, then
        // listeners are told the card ended.
        postDelayed(runnable,3000);
    }

    @Override public boolean animatedIn(RankListManagerView container) { return false; }

    @Override public boolean animatedOut(RankListManagerView container, Animation.AnimationListener listener) {
        return false;
    }
    @Override
    public void onAnimateInterrupt() {
        for (AnimatedListener<CardTotalListMessageBundle> listener : listeners) {
            listener.onAnimatedEnd(entity);
        }
        // Listeners were just told, so the pending end is dropped rather than told again.
        removeCallbacks(runnable);
    }

    /**
     * A single shared instance, so removeCallbacks can cancel the exact runnable posted in
     * onAnimateIn. It reads entity when the delay fires.
     */
    private Runnable runnable = () -> {
        for (AnimatedListener<CardTotalListMessageBundle> listener : listeners) {
            listener.onAnimatedEnd(entity);
        }
    };
}
