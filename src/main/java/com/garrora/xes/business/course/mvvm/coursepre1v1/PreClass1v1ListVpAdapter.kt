/*
 * Hands the request bean and optional promotion id to the list fragment that ViewPager2 creates.
 */
package com.garrora.xes.business.course.mvvm.coursepre1v1

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

// 只有一页的 ViewPager2 适配器，展示 1v1 课程列表 Fragment
class PreClass1v1ListVpAdapter(
    fragmentActivity: FragmentActivity,
    var cardListReqBean: PreClass1v1RequestBean,
    private var promotionId: String? = null
) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = 1

    override fun createFragment(position: Int): Fragment {
        // cardListReqBean is a var, so a new value reaches only fragments created after it is set.
        return PreClass1v1ListFragment.newInstance(cardListReqBean, promotionId)
    }


}
