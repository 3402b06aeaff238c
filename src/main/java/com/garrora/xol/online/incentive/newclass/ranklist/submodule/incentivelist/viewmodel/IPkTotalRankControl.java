/*
 * Contract through which PkTotalRankManager displays a popped ranking bundle with its combo, and
 * sets the dismiss callback it installs before each display.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.viewmodel;

import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.CardTotalListMessageBundle;

public interface IPkTotalRankControl {
    void showPkTotalRankView(int combo, CardTotalListMessageBundle cardTotalListMessageBundle);

    void setPkTotalRankViewListener(PkTotalRankManager.OnPkTotalRankViewDismissListener onPkTotalRankViewDismissListener);
}
