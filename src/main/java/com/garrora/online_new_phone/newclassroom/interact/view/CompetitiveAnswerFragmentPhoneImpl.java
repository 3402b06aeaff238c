/*
 * Phone version of the competitive-answer fragment: it inflates its generated view binding and
 * hands the rush button and success-tip views to the base fragment's fields.
 */
package com.garrora.online_new_phone.newclassroom.interact.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneFragmentCompetitiveAnswerBinding;
import com.garrora.xol.newclass.interact.competitiveAnswer.view.AbstractCompetitiveAnswerFragment;

public class CompetitiveAnswerFragmentPhoneImpl extends AbstractCompetitiveAnswerFragment<OnlineXolscPhoneFragmentCompetitiveAnswerBinding> {
    @Override
    protected OnlineXolscPhoneFragmentCompetitiveAnswerBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout params and the fragment's
        // view is not added to it here.
        return OnlineXolscPhoneFragmentCompetitiveAnswerBinding.inflate(inflater, container, false);
    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_fragment_competitive_answer;
    }

    @Override
    protected void initContentView() {
        // binding must already be set when this runs; views are then found by ID under its root.
        mRootView = binding.getRoot();
        mRushButton = mRootView.findViewById(R.id.competitive_answer_button);
        mSuccessTips = mRootView.findViewById(R.id.competitive_answer_success_tips);
        mSuccessTipsBg = mRootView.findViewById(R.id.competitive_answer_tips_bg);
    }
}
