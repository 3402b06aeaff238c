/*
 * Gives ViewPager2 its pages. The page count comes from the tab bean's classStateItems, and each
 * page is taken from the fragment list by position.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.coursechoose.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseChooseTabBean

class CourseChooseVpAdapter(fragmentActivity: FragmentActivity,var targetList: CourseChooseTabBean?,var fragment:List<Fragment> = ArrayList()) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        // A null targetList or a null classStateItems gives zero pages, so createFragment is not
        // called for them.
        return targetList?.classStateItems?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment  = fragment[position]

}
