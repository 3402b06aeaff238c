/*
 * Gives ViewPager2 one ChooseNewClassFragment per entry in tab, in list order, each built from the
 * pattern type at its page position.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransferClassPatternType
import com.garrora.xes.business.atc.mvvm.transfclass.fragment.ChooseNewClassFragment

class ClassChooseVpAdapter(fragmentActivity: FragmentActivity,  private val tab : List<TransferClassPatternType> ?) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        // A null tab yields zero pages, so createFragment is never asked for a position while the
        // list is null.
        return tab?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
         return ChooseNewClassFragment.newInstance(tab?.get(position))
    }
}
