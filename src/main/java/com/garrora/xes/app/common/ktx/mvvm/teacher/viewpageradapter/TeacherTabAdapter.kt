/*
 * ViewPager2 adapter that pages through a given list of fragments inside a dialog, using the
 * dialog's child fragment manager and lifecycle.
 */
package com.garrora.xes.app.common.ktx.mvvm.teacher.viewpageradapter

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 包名：com.garrora.xes.app.common.ktx.mvvm.teacher.viewpageradapter
 * 文件名：TeacherTabAdapter
 * 类描述：所有老师用处 viewpager2 适配器
 */
class TeacherTabAdapter(fragmentActivity: DialogFragment, var data: List<Fragment>? = null) : FragmentStateAdapter(fragmentActivity.childFragmentManager,fragmentActivity.getLifecycle()){

    override fun getItemCount(): Int {
        // A null list yields zero pages.
        return data?.size?:0
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the fragment instance already held in the list at that position.
        return data!![position]
    }
}
