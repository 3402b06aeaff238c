/*
 * Supplies one fragment per ItemVideoData entry to a fragment-backed RecyclerView. Entries whose
 * videoId is "top" or "bottom" become EmptyFragment placeholders, and every other entry becomes a
 * VideoFragment built from its position. getItemViewType does that classification and
 * createFragment reuses it. When an item view attaches to or detaches from the window, the adapter
 * looks up the fragment stored under that item's id and calls load() or release() on it.
 */
package com.garrora.xes.business.course.mvvm.shortvideo.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.business.course.mvvm.shortvideo.entity.ItemVideoData
import com.garrora.xes.business.course.mvvm.shortvideo.fragment.EmptyFragment
import com.garrora.xes.business.course.mvvm.shortvideo.fragment.VideoFragment
import com.garrora.xes.business.course.mvvm.shortvideo.view.FragmentStateAdapter
import com.garrora.xes.business.course.mvvm.shortvideo.view.FragmentViewHolder

class ShortVideoAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val urls: List<ItemVideoData>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Ordinals serve as the view-type codes: TopPage is 0, VideoPage 1 and BottomPage 2.
     */
    enum class Type {
        TopPage,
        VideoPage,
        BottomPage
    }

    override fun getItemCount() = urls.size

    override fun createFragment(position: Int): Fragment {
        val typePosition = getItemViewType(position)
        return when (typePosition) {
            // The placeholder argument tells the two ends apart: 0 for the top entry and 1 for the
            // bottom one.
            Type.TopPage.ordinal -> EmptyFragment.getNewInstance(0)
            Type.BottomPage.ordinal -> EmptyFragment.getNewInstance(1)
            else -> VideoFragment.getNewInstance(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A position outside urls throws IndexOutOfBoundsException. Any videoId other than the two
        // markers counts as a video.
        val videoId = urls[position].videoId
        return when (videoId) {
            "top" -> Type.TopPage.ordinal
            "bottom" -> Type.BottomPage.ordinal
            else -> Type.VideoPage.ordinal
        }
    }

    override fun onViewAttachedToWindow(holder: FragmentViewHolder) {
        super.onViewAttachedToWindow(holder)
        val adapterPosition = holder.adapterPosition
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return
        }

        // Index 0 and out-of-range positions are skipped, so an entry at index 0 is never loaded
        // here. With 5 entries, only positions 1 to 4 pass.
        if (adapterPosition <= 0 || adapterPosition >= urls.size) {
            return
        }

        if (getItemViewType(adapterPosition) == Type.VideoPage.ordinal) {
            // The safe cast leaves a null or non-VideoFragment result untouched.
            val fragment = getFragment<Fragment>(getItemId(holder.adapterPosition))
            (fragment as? VideoFragment)?.apply {
                load()
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: FragmentViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val adapterPosition = holder.adapterPosition
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return
        }

        // These are the same bounds as on attach, so release() is reached only for positions that
        // load() could have reached.
        if (adapterPosition <= 0 || adapterPosition >= urls.size) {
            return
        }

        if (getItemViewType(adapterPosition) == Type.VideoPage.ordinal) {
            val fragment = getFragment<Fragment>(getItemId(holder.adapterPosition))
            (fragment as? VideoFragment)?.apply {
                release()
            }
        }
    }

}
