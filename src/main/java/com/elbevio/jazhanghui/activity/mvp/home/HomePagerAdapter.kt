/*
 * Feeds a held list of fragments to a ViewPager2 and keys each page by its fragment's hashCode.
 * FragmentStateAdapter uses getItemId and containsItem to decide which existing fragments to keep,
 * so pageIds must be recomputed whenever the list changes.
 */
package com.elbevio.jazhanghui.activity.mvp.home

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.garrora.xes.app.common.utils.LogUtil

class HomePagerAdapter(fragmentActivity: FragmentActivity, var fragments: ArrayList<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {
    private var pageIds = fragments.map {
        LogUtil.e("HomePagerAdapter", "${it.hashCode()}")
        it.hashCode().toLong()
    }

    /**
     * Swaps the list and ids without notifying, so call notifyData or another notify method
     * afterwards for the pager to refresh.
     */
    fun setFragmentData(newData: ArrayList<Fragment>) {
        fragments = newData
        pageIds = fragments.map {
            LogUtil.e("HomePagerAdapter", "${it.hashCode()}")
            it.hashCode().toLong()
        }
    }

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemId(position: Int): Long {
        return pageIds[position]
    }

    override fun containsItem(itemId: Long): Boolean {
        return pageIds.contains(itemId)
    }

    /**
     * Returns null instead of throwing for an index outside the list, e.g. pos 3 with three
     * fragments.
     */
    fun getPositionFragment(pos: Int): Fragment? {
        return try {
            fragments[pos]
        } catch (e: Exception) {
            null
        }
    }

    fun notifyData() {
        pageIds = fragments.map {
            Log.e("HomePagerAdapter", "${it.hashCode()}")
            it.hashCode().toLong()
        }
        notifyDataSetChanged()
    }
}
