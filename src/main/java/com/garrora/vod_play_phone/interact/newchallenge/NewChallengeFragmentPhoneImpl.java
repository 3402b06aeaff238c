/*
 * Phone variant of the new-challenge fragment: it inflates its binding and builds a many-paper
 * challenge view tied to the inherited view model. It then mounts that view full-size inside the
 * binding's root view, which is left hidden.
 */
package com.garrora.vod_play_phone.interact.newchallenge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrora.vod_play.interact.newchallenge.view.AbstractNewChallengeFragment;
import com.garrora.vod_play.interact.newchallenge.vm.QuestionNewChallengeVM;
import com.garrora.vod_play_phone.databinding.VodPlayPhoneFragmentNewChallengeBinding;
import com.garrora.vod_play_phone.interact.newchallenge.subview.ManyPaperChallengeViewPhoneImpl;

public class NewChallengeFragmentPhoneImpl extends AbstractNewChallengeFragment<VodPlayPhoneFragmentNewChallengeBinding> {

    @Override
    protected void initView() {
        mRootView = binding.rootView;
        challengeView = new ManyPaperChallengeViewPhoneImpl(getContext());
        challengeView.setViewModel(viewModel);
        initListener();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The root is set GONE here; adding the challenge view does not change that.
        mRootView.setVisibility(View.GONE);
        mRootView.addView(challengeView, params);
    }

    @Override
    protected VodPlayPhoneFragmentNewChallengeBinding getViewBinding(LayoutInflater inflater, ViewGroup cView) {
        // Inflates with no parent, so cView's layout params are not applied to the root.
        return VodPlayPhoneFragmentNewChallengeBinding.inflate(inflater);
    }

    /**
     * Empty override: skipping with no answer does nothing on phone.
     */
    @Override
    public void noAnswerSkip() {
    }

}
