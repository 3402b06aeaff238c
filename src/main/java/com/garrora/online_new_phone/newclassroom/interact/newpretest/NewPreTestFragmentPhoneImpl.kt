/*
 * Phone fragment for the pre-test question page: initView wraps a new NewPreTestViewPhoneImpl
 * around the fragment's view model, registers listeners, and adds the view full-size to the root
 * container, which is hidden at that point.
 */
package com.garrora.online_new_phone.newclassroom.interact.newpretest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.garrora.online_new_phone.R
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneFragmentNewChallengeBinding
import com.garrora.xol.newclass.interact.newpretest.view.AbstractNewPreTestFragment

/**
 * 门禁弹试题页面
 */
class NewPreTestFragmentPhoneImpl : AbstractNewPreTestFragment<OnlineXolscPhoneFragmentNewChallengeBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): OnlineXolscPhoneFragmentNewChallengeBinding {
        return OnlineXolscPhoneFragmentNewChallengeBinding.inflate(inflater)
    }

    override fun setLayout(): Int {
        return R.layout.online_xolsc_phone_fragment_new_challenge
    }

    override fun initView() {
        mRootView = binding.rootView
        // Without an attached context, the child view is neither created nor added to mRootView.
        context?.let {
            mPreTestView = NewPreTestViewPhoneImpl(it)
            mPreTestView.setViewModel(viewModel)
            initListener()
            val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            // The container is hidden before the view is added, so the page stays invisible until
            // its visibility is changed.
            mRootView.visibility = View.GONE
            mRootView.addView(mPreTestView, layoutParams)
        }
    }
}
