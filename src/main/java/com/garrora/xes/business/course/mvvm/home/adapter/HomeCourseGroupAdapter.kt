/*
 * Turns a list of home-page course groups into rows of two kinds: long-term groups (groupType "2",
 * view type 0) and all others as short-term groups (view type 1). Each row holds its own vertical
 * RecyclerView, filled by a new item adapter on every bind from the group's courseCards. Long-term
 * rows register their description view in a weak-keyed map. A scroll listener on the outer
 * RecyclerView reads that map whenever scrolling stops and briefly flashes descriptions that have
 * just come into view. Short-term rows show a "more" link that opens the group's route through
 * ARouter.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.databinding.CourseItemHomeLongTermGroupBinding
import com.garrora.xes.business.course.databinding.CourseItemHomeShortTermGroupBinding
import com.garrora.xes.business.course.mvvm.home.entity.HomeCourseGroupBean
import com.garrora.xes.business.course.mvvm.home.entity.Row
import com.garrora.xes.business.course.mvvm.home.utils.CenterItemDecoration
import com.garrora.xes.business.course.mvvm.home.utils.HomeTrackUtils
import com.garrora.xes.business.course.mvvm.home.utils.setFloorParams
import com.garrora.xes.business.course.mvvm.home.utils.setHomeFloorTitleFont
import com.elbevio.basedatasupport.asm.MethodAgent

import java.lang.ref.WeakReference

/**
 * 首页短期课 长期课 组
 */
class HomeCourseGroupAdapter(val context: Context, var list: List<HomeCourseGroupBean>?,val recyclerView:RecyclerView?,
                             var row:Row?,
                             var serialNumber:Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val bgHeight = ScreenUtil.dip2px(context, 570f)

    //保存长期报名 描述对象
    private val descViewMap = LinkedHashMap<WeakReference<View>, Boolean>()

    //间距
    private val decoration = CenterItemDecoration(context, 12f)

    /**
     * The listener is attached only when a RecyclerView was passed in, once for the life of the
     * adapter, and it reads descViewMap, which onBindViewHolder fills.
     */
    init {
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Checking only when scrolling settles means a description passing quickly through
                // the screen mid-fling is not flashed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    descViewMap.keys.forEach {
                        // True when any part of the view is on screen; a reference whose view has
                        // been collected counts as not visible.
                        val isVisible =  it.get()?.getGlobalVisibleRect(Rect())?:false
                        // Flashes only on a change to visible: stored false (a fresh bind) or no
                        // stored value gives a flash, while stored true, from an earlier idle
                        // check, does not.
                        if (isVisible && (isVisible != descViewMap[it])) {
                            LogUtil.i("anim_home","闪一下"+it)
                            // Alpha keyframes 1, 0.6, 1, 0.6, 1 spread evenly over 900 ms give two
                            // dips of about 225 ms down and 225 ms back up.
                            val animator = ObjectAnimator.ofFloat(it.get(), "alpha", 1f,0.6f,1f,0.6f,1f)
                            animator.duration = 900
                            animator.start()
                        }
                        // Only live views get their state updated; entries for collected views
                        // keep their last value until the next long-term bind removes them.
                        val ref = it
                        ref.get()?.let {
                            descViewMap[ref] = isVisible
                        }

                    }
                }
            }
        })
    }


    /**
     * View type 0 comes from getItemViewType for groupType "2"; every other type inflates the
     * short-term layout. Both roots are given full width and wrap-content height.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        val inflater = LayoutInflater.from(context)
        if (viewType == 0) {
            val binding = CourseItemHomeLongTermGroupBinding.inflate(inflater, parent, false)
            binding.root.layoutParams = params
            // The decoration is added here rather than in bind, so rebinding a recycled holder
            // does not add another spacing decoration.
            binding.rvItemHomeLongGroup.addItemDecoration(decoration)
            return LongGermClassViewHolder(binding)
        } else {
            val binding = CourseItemHomeShortTermGroupBinding.inflate(inflater, parent, false)
            binding.root.layoutParams = params
            binding.rvItemHomeShortGroup.addItemDecoration(decoration)
            return ShortGermClassViewHolder(binding)
        }
    }

    /**
     * A null list gives zero rows.
     */
    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        list?.let {
            val item = it[position]
            item?.let { group ->
                when (getItemViewType(position)) {
                    0 -> {
                        // The cast holds because onCreateViewHolder built this holder type for
                        // view type 0.
                        holder as LongGermClassViewHolder
                        val binding = holder.binding
                        binding.tvHomeLongTitle.text = group.groupName
                        binding.tvHomeLongTitle.setHomeFloorTitleFont()
                        if (!TextUtils.isEmpty(group.groupDesc)) {
                            binding.tvHomeLongDesc.visibility = View.VISIBLE
                            binding.tvHomeLongDesc.text = group.groupDesc
                            // Each bind replaces this view's reference key with a new one starting
                            // at false, so the scroll listener treats the description as not yet seen.
                            descViewMap.keys.removeAll { ref -> ref.get() == null || ref.get() === binding.tvHomeLongDesc }
                            descViewMap[WeakReference(binding.tvHomeLongDesc)] = false
                        } else {
                            binding.tvHomeLongDesc.visibility = View.GONE
                        }

                        // A new layout manager and item adapter are set on every bind, so the
                        // nested list is rebuilt from this group's courseCards each time.
                        binding.rvItemHomeLongGroup.layoutManager = LinearLayoutManager(context)
                        val groupItemLongAdapter = HomeCourseGroupItemLongAdapter(context,
                            group.courseCards,
                            row,
                            serialNumber)
                        binding.rvItemHomeLongGroup.adapter = groupItemLongAdapter
                        binding.root.background = null

                        binding.root.setFloorParams()
                        // With 5 cards and the item adapter not expanded, the more button shows;
                        // with 3 or fewer, or with a null card list counted as 0, it stays hidden.
                        if ((group.courseCards?.size ?: 0) > 3 && !groupItemLongAdapter.isExpand) {
                            binding.tvHomeLongMore.visibility = View.VISIBLE
                            // The load-more exposure is tracked on every bind that shows the
                            // button, so rebinding the same row tracks it again.
                            HomeTrackUtils.trackFloorLoadMoreView(row?.floorId,row?.name,serialNumber)
                            binding.tvHomeLongMore.setOnClickListener { view ->
                                MethodAgent.onViewClicked(view)
                                MethodAgent.visualizedOnViewClicked(view)
                                // After the two MethodAgent calls, a set trackSwitch ends the
                                // click here without expanding.
                                if (MethodAgent.trackSwitch) {
                                    return@setOnClickListener
                                }
                                // Only this bind's item adapter is marked expanded; what that
                                // changes in the card list is handled inside that adapter.
                                binding.tvHomeLongMore.visibility = View.GONE
                                groupItemLongAdapter.isExpand = true
                                updateBgHeight(holder)
                                // Keeps an exception thrown by the tracking call from escaping the
                                // click handler, after the row has already expanded.
                                try {
                                    HomeTrackUtils.trackFloorLoadMoreClick(row?.floorId,row?.name,serialNumber)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                        } else {
                            binding.tvHomeLongMore.visibility = View.GONE
                        }
                        updateBgHeight(holder)
                    }
                    else -> {
                        holder as ShortGermClassViewHolder
                        val binding = holder.binding
                        binding.tvHomeShortTitle.text = group.groupName
                        binding.tvHomeShortTitle.setHomeFloorTitleFont()
                        binding.rvItemHomeShortGroup.layoutManager = LinearLayoutManager(context)
                        binding.rvItemHomeShortGroup.adapter = HomeCourseGroupItemShortAdapter(context,
                            group.courseCards,
                            row,
                            serialNumber)
                        // The listener below is set either way, but the button can only be tapped
                        // when a non-empty route made it visible.
                        if (TextUtils.isEmpty(group.morePageRoute)) {
                            binding.tvHomeShortMore.visibility = View.GONE
                        } else {
                            binding.tvHomeShortMore.visibility = View.VISIBLE
                        }
                        binding.root.setFloorParams()
                        binding.tvHomeShortMore.setOnClickListener { view ->
                            MethodAgent.onViewClicked(view)
                            MethodAgent.visualizedOnViewClicked(view)
                            if (MethodAgent.trackSwitch) {
                                return@setOnClickListener
                            }
                            // Tracking runs before navigation. A null route is tracked but opens
                            // nothing.
                            HomeTrackUtils.trackFloorLoadMoreClick(row?.floorId,row?.name,serialNumber)
                            group.morePageRoute?.let { link->
                                ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                                    .withString("xes_url",link)
                                    .navigation(context)
                            }

                        }

                    }
                }

            }


        }
    }

    /**
     * 标题栏高度设为 64dp
     */
    private fun updateTitleHeight(holder: LongGermClassViewHolder) {
        // Posting defers the change until the view's pending layout has run, so layoutParams is
        // read from the attached view; reassigning it asks for a new layout at 64 dp converted to
        // pixels.
        holder.binding.titleLayout.post {
            val layoutParams = holder.binding.titleLayout.layoutParams
            layoutParams.height = ScreenUtil.dip2px(context, 64f)
            holder.binding.titleLayout.layoutParams = layoutParams
        }
    }

    private fun updateBgHeight(holder: LongGermClassViewHolder) {
        holder.binding.root.post {
        }
    }

    /**
     * Only the exact string "2" selects type 0; a null list, null entry or any other groupType
     * gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if ("2" == list?.get(position)?.groupType) {
            0
        } else 1
    }

    /**
     * The holders keep their binding so onBindViewHolder can reach the row's views without looking
     * them up again.
     */
    inner class LongGermClassViewHolder(val binding: CourseItemHomeLongTermGroupBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ShortGermClassViewHolder(val binding: CourseItemHomeShortTermGroupBinding) :
        RecyclerView.ViewHolder(binding.root)
}
