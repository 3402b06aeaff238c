/*
 * Builds the phone layout of the challenge fragment. initView takes the root container from the
 * view binding and creates a ManyPaperChallengeViewPhoneImpl. It hands that view the fragment's
 * view model, calls initListener, and adds the view to the root, which it leaves hidden.
 * NewExamFragmentPhoneImpl uses the same layout resource and binding class.
 */
package com.garrora.online_new_phone.newclassroom.interact.newchallenge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneFragmentNewChallengeBinding;
import com.garrora.online_new_phone.newclassroom.interact.newchallenge.subview.ManyPaperChallengeViewPhoneImpl;
import com.garrora.xol.newclass.interact.newchallenge.view.AbstractNewChallengeFragment;
import com.garrora.xol.newclass.interact.newchallenge.vm.QuestionNewChallengeVM;

public class NewChallengeFragmentPhoneImpl extends AbstractNewChallengeFragment<OnlineXolscPhoneFragmentNewChallengeBinding> {

    @Override
    protected void initView() {
        mRootView = binding.rootView;
        challengeView = new ManyPaperChallengeViewPhoneImpl(getContext());

        // The view model reaches the challenge view before initListener runs and before the view
        // is attached to the root.
        challengeView.setViewModel(viewModel);
        initListener();

        // The challenge view fills the root in both dimensions.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp.topMargin = 0;
        //隐藏view
        mRootView.setVisibility(View.GONE);
        // The root is hidden before the view is added, so the new view stays invisible until
        // mRootView is made visible again.
        mRootView.addView(challengeView, lp);

    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_fragment_new_challenge;
    }

    @Override
    protected OnlineXolscPhoneFragmentNewChallengeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return OnlineXolscPhoneFragmentNewChallengeBinding.inflate(inflater);
    }
}
