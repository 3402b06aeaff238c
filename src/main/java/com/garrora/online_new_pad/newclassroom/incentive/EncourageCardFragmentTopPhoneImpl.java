/*
 * Top-area phone layout of the encourage-card fragment. It inflates its own binding and hands only
 * the achievement rank view to the EncourageCardTopFragment base class. The PK total-rank listener
 * and show overrides have empty bodies, so a dismiss listener passed in is dropped and show calls
 * made through this class have no effect.
 */
package com.garrora.online_new_pad.newclassroom.incentive;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garrora.xol.online.incentive.databinding.OnlineXolscBusinessFragmentEncourageCardTopPhoneBinding;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.CardTotalListMessageBundle;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.viewmodel.PkTotalRankManager;
import com.garrora.xol.online.incentive.newclass.ranklist.view.EncourageCardTopFragment;

public class EncourageCardFragmentTopPhoneImpl extends EncourageCardTopFragment<OnlineXolscBusinessFragmentEncourageCardTopPhoneBinding> {
    @Override
    public void initView() {
        mClassRankViewViewStub = binding.achievementRankView;
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
    }

    @Override
    public void setPkTotalRankViewListener(PkTotalRankManager.OnPkTotalRankViewDismissListener listener) {

    }

    @Override
    public void showPkTotalRankView(int pkTimePoint, CardTotalListMessageBundle cardTotalListMessageBundle) {

    }

    @Override
    protected OnlineXolscBusinessFragmentEncourageCardTopPhoneBinding
    getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the root to the fragment rather than the inflater.
        return OnlineXolscBusinessFragmentEncourageCardTopPhoneBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDestroyView() {
        // Only delegates to the base class teardown.
        super.onDestroyView();
    }
}
