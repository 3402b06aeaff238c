/*
 * Shows the total-rank card on phones. initView inflates the phone layout and keeps its
 * PkTotalRankViewPhone. onAnimateIn hands that view the card's entity and queues a runnable that,
 * three seconds later, reports onAnimatedEnd to each listener. onAnimateInterrupt reports the end
 * at once and removes the queued runnable, so an interrupt before the delay runs out does not lead
 * to a second report.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;

import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.CardTotalListMessageBundle;
import com.garrora.xol.online.incentive.newclass.ranklist.view.ICardView;
import com.garrora.xol.online.incentive.newclass.ranklist.view.RankListManagerView;

public class PkTotalRankCardPhoneView extends ICardView<CardTotalListMessageBundle> {

    private PkTotalRankViewPhone mPkTotalRankViewPhone;

    public PkTotalRankCardPhoneView(Context context) {
        super(context);
    }

    public PkTotalRankCardPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PkTotalRankCardPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        inflate(getContext(), R.layout.online_xolsc_business_view_card_total_rank_phone, this);
        mPkTotalRankViewPhone = (PkTotalRankViewPhone) findViewById(R.id.pk_total_rank_view_phone);
    }

    @Override
    public void onAnimateIn() {
        mPkTotalRankViewPhone.show(3, entity);
        // The 3000 ms delay is how long the card stays up before listeners hear it ended; it
        // starts only after the rank view has been handed its data.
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
     * Reads entity when it runs, not when it is posted. Being one shared instance is what lets
     * removeCallbacks in onAnimateInterrupt find and drop it.
     */
    private Runnable runnable = () -> {
        for (AnimatedListener<CardTotalListMessageBundle> listener : listeners) {
            listener.onAnimatedEnd(entity);
        }
    };
}
