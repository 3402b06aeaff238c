/*
 * Supplies ViewPager2 pages from the entries of paramsMap in insertion order, one page per entry,
 * with each entry's randomLongId as its stable item id. createFragment chooses the page type from
 * the entry's subjectId and stores every fragment it creates in fragmentCache under that id. This
 * lets refresh(index) reach the live fragment for a position later and ask it to reload.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.garrora.xes.app.common.ktx.base.BaseMvvmFragment
import com.garrora.xes.business.course.entity.SubjectBean
import com.garrora.xes.business.course.mvvm.home.entity.SubjectDataParamBean
import com.garrora.xes.business.course.mvvm.home.fragment.HomeNewFragment
import com.garrora.xes.business.course.mvvm.home.fragment.SubjectModeFirstFragment

class SubjectPagerAdapter(
    fragment: Fragment,
    var paramsMap: LinkedHashMap<SubjectBean, SubjectDataParamBean>,
    val type: Int = 1,
    private val onViewHeightChanged: BaseMvvmFragment.OnViewHeightChanged?
) : FragmentStateAdapter(fragment) {

    /**
     * Keyed by item id, not by position. Nothing here removes entries, so a fragment stays
     * referenced until a newer one with the same id replaces it.
     */
    private val fragmentCache = mutableMapOf<Long, Fragment>()

    override fun getItemCount(): Int {
        return paramsMap.size
    }

    override fun createFragment(position: Int): Fragment {
        // An entry whose subjectId is "00" gets a HomeNewFragment, and any other id gets a
        // SubjectModeFirstFragment built from that entry's params. elementAt walks the values in
        // insertion order, so each lookup costs time linear in the map size.
        return if (paramsMap.values.elementAt(position).subjectId != "00") {
            SubjectModeFirstFragment.newInstance(paramsMap.values.elementAt(position), type, onViewHeightChanged)
        } else {
            HomeNewFragment()
        }.also {
            fragmentCache[getItemId(position)] = it
        }
    }

    override fun getItemId(position: Int): Long {
        return paramsMap.values.elementAt(position).randomLongId
    }

    /**
     * FragmentStateAdapter asks this when data changes to decide whether a saved fragment can be
     * kept, so ids must be unique across entries.
     */
    override fun containsItem(itemId: Long): Boolean {
        paramsMap.forEach {
            if (paramsMap[it.key]!!.randomLongId == itemId) {
                return true
            }
        }
        return false
    }

    /**
     * 刷新指定 position 的 Fragment 数据
     */
    fun refresh(index: Int) {
        // If no fragment has been created yet for that index, the lookup gives null and neither
        // branch runs. An index outside the map makes elementAt throw.
        val fragment = fragmentCache[getItemId(index)]
        if (fragment is HomeNewFragment) {
            fragment.refresh()
            fragment.setRefresh()
        } else if (fragment is SubjectModeFirstFragment) {
            fragment.showToast = true
            fragment.getData(true,false)
        }
    }
}
