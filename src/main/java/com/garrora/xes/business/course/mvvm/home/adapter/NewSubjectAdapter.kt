/*
 * Feeds a ViewPager2 with one NewSingleSubjectFragment page per distinct ContentClassifyItem and
 * routes loaded subject data to those pages. setItems stores the data for one classify item and
 * pushes it to that item's page if the page exists; it replaces the page list only when the list
 * has changed. createFragment later builds pages from the stored data and records them, so later
 * pushes can reach them. Every method locks on classifyItems, so the list, the data map and the
 * fragment map are read and written together.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.business.course.mvvm.home.entity.ContentClassifyItem
import com.garrora.xes.business.course.mvvm.home.entity.HomeSubjectModeBean
import com.garrora.xes.business.course.mvvm.home.entity.SubjectDataParamBean
import com.garrora.xes.business.course.mvvm.home.fragment.NewSingleSubjectFragment

class NewSubjectAdapter(
    fragmentActivity: FragmentActivity,
    val paramBean: SubjectDataParamBean,
    val scrollListener: RecyclerView.OnScrollListener,
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Page ids are the items' hashCode values, so getItemId and containsItem depend on
     * ContentClassifyItem's equals and hashCode staying stable while an item is in the list.
     */
    private val classifyItems = ArrayList<ContentClassifyItem>()
    private val subjectContentItems = HashMap<ContentClassifyItem, HomeSubjectModeBean>()
    private val fragments = HashMap<ContentClassifyItem, NewSingleSubjectFragment>()

    fun setItems(items: List<ContentClassifyItem>, itemClassfy: ContentClassifyItem, bean: HomeSubjectModeBean) {
        synchronized(classifyItems) {
            subjectContentItems[itemClassfy] = bean
            // Duplicates are dropped and the first occurrence is kept, so [A, B, A] becomes [A,
            // B].
            val temp = ArrayList<ContentClassifyItem>()
            items.forEach { item ->
                if (!temp.contains(item)) {
                    temp.add(item)
                }
            }
            val f = fragments[itemClassfy]
            val data = BaseMvvmUiState<HomeSubjectModeBean>().apply {
                this.isSuccess = true
                this.data = bean
            }
            f?.notifyDataChanged(data)
            // The comparison checks elements and their order, so an identical list skips
            // notifyDataSetChanged and the existing pages stay as they are.
            if (classifyItems != temp) {
                classifyItems.clear()
                classifyItems.addAll(temp)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Only the page for curItem gets data; every other page already created receives null.
     */
    fun notifyFragmentDataChanged(data: BaseMvvmUiState<HomeSubjectModeBean>, curItem: ContentClassifyItem) {
        synchronized(classifyItems) {
            classifyItems.forEach { item ->
                val f = fragments[item]
                if (curItem == item) {
                    f?.notifyDataChanged(data)
                } else {
                    f?.notifyDataChanged(null)
                }
            }
        }
    }


    fun getItem(position: Int): ContentClassifyItem? {
        synchronized(classifyItems) {
            // A position at or past the size returns null instead of throwing.
            return if (position < classifyItems.size) {
                classifyItems[position]
            } else {
                null
            }
        }
    }

    override fun getItemId(position: Int): Long {
        synchronized(classifyItems) {
            return classifyItems[position].hashCode().toLong()
        }
    }

    /**
     * Lets FragmentStateAdapter keep a fragment whose item is still present after a data change,
     * found by scanning for a matching hashCode.
     */
    override fun containsItem(itemId: Long): Boolean {
        synchronized(classifyItems) {
            classifyItems.forEach { item ->
                if (item.hashCode().toLong() == itemId) {
                    return true
                }
            }
            return false
        }
    }

    override fun getItemCount(): Int {
        synchronized(classifyItems) {
            return classifyItems.size
        }
    }

    override fun createFragment(position: Int): NewSingleSubjectFragment {
        synchronized(classifyItems) {
            val classifyItem = classifyItems[position]
            // subjectData is null when setItems has not yet stored data for this item, and the
            // fragment is still created with it.
            val subjectData = subjectContentItems[classifyItem]
            return NewSingleSubjectFragment.newInstance(subjectData, paramBean, classifyItem, 1).apply {
                fragments[classifyItem] = this
                this.addOnScrollListener(scrollListener)
            }
        }
    }
}
