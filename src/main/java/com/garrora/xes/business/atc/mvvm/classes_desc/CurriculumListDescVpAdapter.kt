/*
 * Backs a ViewPager2 with one page per entry of the given tab list, building each page's
 * CurriculumListDescFragment from the bean at that position.
 */
package com.garrora.xes.business.atc.mvvm.classes_desc

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 课时列表，课次描述 tab
 */
class CurriculumListDescVpAdapter(fragmentActivity: FragmentActivity, private val tab: ArrayList<TabClassesAmountBean>) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = tab.size

    override fun createFragment(position: Int): Fragment = CurriculumListDescFragment.newInstance(tab[position])
}
