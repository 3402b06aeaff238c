/*
 * Phone fragment for the exam. initView places a NewExamViewPhoneImpl, wired to the view model,
 * full-size in the binding's root and then hides the root. The stop and finish hooks only add a
 * debug log after the inherited behavior.
 */
package com.garrora.online_new_phone.newclassroom.interact.newexam;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneFragmentNewChallengeBinding;
import com.garrora.xol.newclass.interact.newexam.view.AbstractNewExamFragment;
import com.garrora.xol.newclass.interact.newexam.vm.QuestionNewExamVM;

public class NewExamFragmentPhoneImpl extends AbstractNewExamFragment<OnlineXolscPhoneFragmentNewChallengeBinding> {

    /**
     * Log tag used by the two debug lines below.
     */
    private String TAG = "NewExamFragmentPhoneImpl";

    @Override
    protected void interactStop() {
        // The inherited handling runs first, so the log line marks that it has finished.
        super.interactStop();
        Log.d(TAG,"interactStop");
    }

    @Override
    protected void interactFinish() {
        super.interactFinish();
        Log.d(TAG,"interactFinish");
    }

    @Override
    protected void initView() {
        mRootView = binding.rootView;
        mExamView = new NewExamViewPhoneImpl(getContext());
        mExamView.setViewModel(viewModel);
        initListener();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Here the view is attached before the root is hidden, the reverse of the challenge
        // fragment. In both cases the root ends up GONE.
        mRootView.addView(mExamView, lp);
        mRootView.setVisibility(View.GONE);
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
