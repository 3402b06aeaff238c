/*
 * Click handler for a floor's expand toggle: it flips the course adapter's isExpand flag, swaps
 * the clicked icon to match, posts a full adapter refresh, and then reports the click with the
 * floor's id, name and position.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.garrora.xes.business.course.databinding.CourseClassicalClassBinding
import com.garrora.xes.business.course.mvvm.home.entity.Row
import com.garrora.xes.business.course.mvvm.home.utils.HomeTrackUtils
import com.elbevio.basedatasupport.asm.MethodAgent

//展开课程统计
class FloorLoadMoreClickListener(
    private val binding: CourseClassicalClassBinding, private val finalAdapter: ClassicalCourseAdapter?,
    private val homeAdapter: HomeAdapter,
    private val itemData: Any?, private val floorItem: Row?, private val position: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        MethodAgent.onViewClicked(v)
        MethodAgent.visualizedOnViewClicked(v)
        // When MethodAgent.trackSwitch is true the click stops here, after the two agent calls,
        // with no toggle and no tracking.
        if (MethodAgent.trackSwitch) return
        if (finalAdapter != null) {
            var size = finalAdapter.itemCount
            // The flag is flipped before the icon swap, so the icon shows the new state: expanded
            // gets mirrorExperienceIcon and collapsed gets originExperienceIcon.
            finalAdapter.isExpand = !finalAdapter.isExpand
            if (v is AppCompatImageView) {
                v.setImageDrawable(if (finalAdapter.isExpand) homeAdapter.mirrorExperienceIcon else homeAdapter.originExperienceIcon)
            }
            // The refresh is posted to rvItemHomeLongGroup's message queue, so it runs after this
            // click returns rather than inside it.
            binding.rvItemHomeLongGroup.post(object : Runnable {
                override fun run() {
                    finalAdapter.notifyDataSetChanged()
                }
            })
        }
        // Tracking still runs when finalAdapter is null, and a null floorItem sends a null id and
        // name.
        HomeTrackUtils.trackFloorLoadMoreClick(
            floorItem?.floorId,
            floorItem?.name,
            position
        )
    }

}
