/*
 * Phone layout of the encourage-card fragment. It inflates its own view binding, copies that
 * binding's views into fields declared by the EncourageCardFragment base class, and supplies
 * phone-specific point, tired-out tip and tag-upgrade views through factory overrides. The base
 * class decides when these hooks run. Because initView reads binding, it relies on the binding
 * from getViewBinding being in place first.
 */
package com.garrora.online_new_pad.newclassroom.incentive;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garrora.online_new_pad.newclassroom.incentive.newpoint.NewPointViewPhoneImpl;
import com.garrora.online_new_pad.newclassroom.incentive.tiredout.TagUpgradeFullViewPhoneImpl;
import com.garrora.online_new_pad.newclassroom.incentive.tiredout.TireOutTipViewPhoneImpl;
import com.garrora.xol.online.incentive.databinding.OnlineXolscBusinessFragmentEncourageCardPhoneBinding;
import com.garrora.xol.online.incentive.newclass.newpoint.view.AbstractNewPointView;
import com.garrora.xol.online.incentive.newclass.ranklist.view.EncourageCardFragment;
import com.garrora.xol.online.incentive.newclass.tiredout.view.TagUpgradeFullView;
import com.garrora.xol.online.incentive.newclass.tiredout.view.TireOutTipsView;

public class EncourageCardFragmentPhoneImpl extends EncourageCardFragment<OnlineXolscBusinessFragmentEncourageCardPhoneBinding> {
    @Override
    public void initView() {
        // Each line hands one view from the phone layout to a base-class field. A layout without
        // one of these ids would not produce the generated binding field, so this would not
        // compile.
        noticeContainer = binding.noticeContainer;
        mDirectPointView = binding.directPointCardViewManager;
        mClassRankViewViewStub = binding.achievementRankView;
        mRankingListView = binding.rankListCardViewManager;
        mAnimationViewLectureLike = binding.animationView;
    }

    @Override
    protected AbstractNewPointView createPointView() {
        // Android's Fragment returns null from getContext() when detached, so this view is built
        // with a valid context only while the fragment is attached.
        return new NewPointViewPhoneImpl(getContext());
    }

    @Override
    protected TireOutTipsView createTiredOutTipView() {
        return new TireOutTipViewPhoneImpl(getContext());
    }

    @Override
    protected TagUpgradeFullView createTireFullView() {
        return new TagUpgradeFullViewPhoneImpl(getContext());
    }

    @Override
    protected void initViewModel() {
        // Only delegates to the base class.
        super.initViewModel();
    }

    @Override
    protected OnlineXolscBusinessFragmentEncourageCardPhoneBinding
    getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false keeps the inflater from attaching the root, so the fragment machinery adds
        // it to container instead.
        return OnlineXolscBusinessFragmentEncourageCardPhoneBinding.inflate(inflater, container, false);
    }
}
