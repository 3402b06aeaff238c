package com.garrora.xes.business.course.mvvm.shortvideo.view

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages of a ViewPager2 that are fragments, one per item id. Unlike the library's adapter,
 * onViewAttachedToWindow/onViewDetachedFromWindow stay open to subclasses and a page's fragment
 * can be fetched by its item id. A page's fragment is added to the page's container when the page
 * is attached and removed when the page is recycled (its state is not kept).
 */
abstract class FragmentStateAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : RecyclerView.Adapter<FragmentViewHolder>() {

    private val fragments = HashMap<Long, Fragment>()

    init {
        super.setHasStableIds(true)
    }

    abstract fun createFragment(position: Int): Fragment

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FragmentViewHolder =
        FragmentViewHolder.create(parent)

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int) {
        val itemId = getItemId(position)
        if (!fragments.containsKey(itemId)) {
            fragments[itemId] = createFragment(position)
        }
    }

    override fun onViewAttachedToWindow(holder: FragmentViewHolder) {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val fragment = fragments[getItemId(position)] ?: return
        if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) return
        if (!fragment.isAdded) {
            fragmentManager.beginTransaction()
                .add(holder.container.id, fragment, "f" + getItemId(position))
                .commitNowAllowingStateLoss()
        } else {
            val view = fragment.view ?: return
            if (view.parent !== holder.container) {
                (view.parent as? ViewGroup)?.removeView(view)
                holder.container.removeAllViews()
                holder.container.addView(view)
            }
        }
    }

    override fun onViewRecycled(holder: FragmentViewHolder) {
        val entry = fragments.entries.firstOrNull { it.value.view?.parent === holder.container } ?: return
        fragments.remove(entry.key)
        if (!fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
            fragmentManager.beginTransaction().remove(entry.value).commitNowAllowingStateLoss()
        }
        holder.container.removeAllViews()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> getFragment(itemId: Long): T? = fragments[itemId] as T?
}
