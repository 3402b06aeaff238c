/*
 * Supplies a ViewPager2 with one discount-selection fragment per subject. Each fragment is built
 * from the shared request bean and that subject's id.
 */
package com.garrora.xes.business.course.mvvm.coursediscount.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.garrora.xes.business.course.entity.CoursePkgCardListReqBean
import com.garrora.xes.business.course.entity.Subject
import com.garrora.xes.business.course.mvvm.coursediscount.fragment.SelectCourseDiscountFragment

class SelectCourseDiscountVpAdapter(
    fragmentActivity: FragmentActivity,
    var subjectList: List<Subject>?,
    var cardListReqBean: CoursePkgCardListReqBean
) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        // A null subject list yields no pages, so no fragment is created.
        return subjectList?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        return SelectCourseDiscountFragment.newInstance(
            cardListReqBean,
            subjectList?.get(position)?.subjectId
        )
    }

}
