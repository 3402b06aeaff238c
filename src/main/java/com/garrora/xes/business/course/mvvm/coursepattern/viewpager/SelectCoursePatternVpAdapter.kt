/*
 * Feeds a ViewPager2 with a single page, a SelectCoursePatternFragment built from the adapter's
 * card list request bean.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.garrora.xes.business.course.entity.CoursePkgCardListReqBean
import com.garrora.xes.business.course.mvvm.coursepattern.fragment.SelectCoursePatternFragment

class SelectCoursePatternVpAdapter(
    fragmentActivity: FragmentActivity, var cardListReqBean: CoursePkgCardListReqBean
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return 1
    }


    /**
     * The position is ignored. Each call builds a new fragment from the current cardListReqBean,
     * so reassigning the bean affects only fragments created afterwards.
     */
    override fun createFragment(position: Int): Fragment {
        return SelectCoursePatternFragment.newInstance(cardListReqBean)
    }

}
