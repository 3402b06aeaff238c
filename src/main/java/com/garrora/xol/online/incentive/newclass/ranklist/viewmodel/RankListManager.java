/*
 * Process-wide singleton that forwards card display requests to the EncourageCardFragment last
 * registered through init. The holder class creates INSTANCE on the first getInstance call, which
 * is lazy and thread-safe through JVM class initialization. showCardView does nothing before init
 * or after onDestroy, so cards requested then are dropped.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.viewmodel;

import com.garrora.xol.online.incentive.newclass.ranklist.view.EncourageCardFragment;
import com.garrora.xol.online.incentive.newclass.ranklist.view.ICardView;

/**
 * 管理 fragment 宿主 ui 操作的代理类
 */

public class RankListManager {

    /**
     * Strong reference to the fragment, held until onDestroy clears it.
     */
    EncourageCardFragment mEncourageFragment;

    private RankListManager() {

    }

    public void init(EncourageCardFragment fragment){
        this.mEncourageFragment = fragment;
    }

    private static class BankAreaManagerHolder {
        private static final RankListManager INSTANCE = new RankListManager();
    }

    public static RankListManager getInstance() {
        return BankAreaManagerHolder.INSTANCE;
    }

    public <T> void showCardView(ICardView<T> cardView, boolean isQueue){
        if (mEncourageFragment != null) {
            mEncourageFragment.showCardView(cardView, isQueue);
        }
    }

    public void onDestroy(){
        // Must be called when the fragment goes away, or the singleton keeps the fragment
        // reachable.
        mEncourageFragment = null;
    }

}
