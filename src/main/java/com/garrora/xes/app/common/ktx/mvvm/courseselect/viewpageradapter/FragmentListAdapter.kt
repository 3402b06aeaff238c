/*
 * Serves a list of fragments to a ViewPager2. The pages use the dialog fragment's child fragment
 * manager and lifecycle, so they live and die with that dialog.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.viewpageradapter

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter constructor(
    fragmentActivity: DialogFragment,
    var data: List<Fragment>? = null
): FragmentStateAdapter(fragmentActivity.childFragmentManager, fragmentActivity.lifecycle) {

    override fun getItemCount(): Int {
        // A null list reports zero pages.
        return data?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        return data!![position]
    }
}
