/*
 * Pages one course-feature fragment per subject in a ViewPager2 and gives each subject a stable
 * id, so pages survive list updates. setItems stores the tracking values handed to each new
 * fragment. When the list changes, setItems also prunes the cached fragments and ids of removed
 * subjects. createFragment records each fragment by subject, which lets refreshItems and
 * getFragment reach live pages.
 */
package com.garrora.xes.business.course.mvvm.coursefeature

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.garrora.xes.business.course.entity.Subject

class FeatureCourseAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private val subjectItems = ArrayList<Subject>()
    private val fragments = HashMap<Subject, FeatureCourseFragment>()
    private val itemIds = HashMap<Subject, Long>()
    private var nextItemId = 0L
    private var pageName: String = ""
    private var appPageId: String = ""
    private var from: String = ""
    private var actId: String = ""
    private var position: String = ""

    fun setItems(items: List<Subject>, pageName: String, appPageId: String, from: String, actId: String, position: String) {
        this.pageName = pageName
        this.appPageId = appPageId
        this.from = from
        this.actId = actId
        this.position = position
        // Tracking values are stored on every call. A list equal to the current one skips the
        // reset and notify, so existing pages keep the values they were created with.
        if (subjectItems != items) {
            subjectItems.clear()
            subjectItems.addAll(items)
            fragments.keys.retainAll(items)
            itemIds.keys.retainAll(items)
            notifyDataSetChanged()
        }
    }

    fun getItem(position: Int) : Subject? {
        return if (position < subjectItems.size) subjectItems[position] else null
    }

    override fun getItemCount(): Int {
        return subjectItems.size
    }

    override fun getItemId(position: Int): Long {
        // Ids are assigned on first lookup and only ever grow. For example, A and B get 0 and 1,
        // and a C added after A is removed gets 2, so a retired id is never reused.
        return itemIds.getOrPut(subjectItems[position]) { nextItemId++ }
    }

    /**
     * ViewPager2 asks this about saved fragments. Ids of pruned subjects return false, so their
     * fragments are discarded.
     */
    override fun containsItem(itemId: Long): Boolean {
        return subjectItems.any { itemIds[it] == itemId }
    }

    override fun createFragment(position: Int): FeatureCourseFragment {
        val subject = subjectItems[position]
        return FeatureCourseFragment.newInstance(subjectItems[position], pageName, appPageId, from, actId, this.position).also {
            // Entries are keyed by Subject; setItems drops subjects no longer listed. A recreated page
            // replaces its earlier entry, and refreshItems reaches every attached fragment in the map.
            fragments[subject] = it
        }
    }

    fun refreshItems() {
        fragments.values.forEach {
            if (it.isAdded) {
                it.forceRefresh()
            }
        }
    }

    fun getFragment(position: Int) : FeatureCourseFragment? {
        if (position >= subjectItems.size) {
            return null
        }
        return fragments[subjectItems[position]]
    }
}
