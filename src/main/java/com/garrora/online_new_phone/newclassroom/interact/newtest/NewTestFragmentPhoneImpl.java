/*
 * Phone fragment for the new test interaction. It inflates its view binding, builds a
 * NewTestViewPhoneImpl, gives it the fragment's view model and registers listeners. It then adds
 * that view at full size into the binding's root, which starts hidden. The stop and finish
 * callbacks first run the base behaviour and then log.
 */
package com.garrora.online_new_phone.newclassroom.interact.newtest;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneFragmentNewChallengeBinding;
import com.garrora.xol.newclass.interact.newtest.view.AbstractNewTestFragment;

public class NewTestFragmentPhoneImpl extends AbstractNewTestFragment<OnlineXolscPhoneFragmentNewChallengeBinding> {

    private String TAG = "NewTestFragmentPhoneImpl";


    @Override
    protected OnlineXolscPhoneFragmentNewChallengeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The container argument is not passed to inflate, so the binding root gets no layout
        // params from a parent here.
        return OnlineXolscPhoneFragmentNewChallengeBinding.inflate(inflater);
    }

    @Override
    protected void interactStop() {
        super.interactStop();
        Log.d(TAG, "interactStop");
    }

    @Override
    protected void interactFinish() {
        super.interactFinish();
        Log.d(TAG, "interactFinish");
    }

    @Override
    protected void initView() {
        mRootView = binding.rootView;
        mTestView = new NewTestViewPhoneImpl(this.getContext());
        ((NewTestViewPhoneImpl) mTestView).setViewModel(viewModel);
        initListener();
        // MATCH_PARENT in both directions makes the test view fill the root.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRootView.addView(mTestView, lp);
        // The root is hidden right after the test view is added, and nothing in this class makes
        // it visible again.
        mRootView.setVisibility(View.GONE);
    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_fragment_new_challenge;
    }


}
