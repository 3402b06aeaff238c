/*
 * Feeds ViewPager2 a single LongTermClassSecondFragment, and every fragment it creates gets the
 * Bundle passed to the constructor as its arguments.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garrora.xes.business.course.mvvm.coursepattern.fragment.LongTermClassSecondFragment

/**
 * 长期班viewpager
 */
class LongTermClassSecondPageAdapter(val bundle: Bundle, fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment = LongTermClassSecondFragment().apply {
        this.arguments = bundle
    }

    /**
     * Fixed at one page, so createFragment only ever receives position 0.
     */
    override fun getItemCount(): Int = 1

}
