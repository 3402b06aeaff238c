/*
 * Shows a fixed list of teacher avatars as small round images. The views are built in code rather
 * than inflated from a layout. Each holder wraps one RoundImageView sized 30dp square with a
 * one-unit border in the short-term avatar border color. Binding loads the teacher's avatarUrl
 * into that view through ImageLoaderManager.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.mvvm.coursepattern.entity.Teacher
import com.garrora.xes.business.course.widget.RoundImageView

class ShortTermTeacherAvatarAdapter(val context: Context, val teachers: List<Teacher>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return teachers.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Layout params are LinearLayout.LayoutParams, and the same size and border setup is
        // applied to every holder.
        val img = RoundImageView(context)
        img.layoutParams =
            LinearLayout.LayoutParams(
                ScreenUtil.dip2px(context, 30f),
                ScreenUtil.dip2px(context, 30f)
            )
        img.setBorderColor(ContextCompat.getColor(img.context, R.color.COURSE_COLOR_HOME_FLOOR_SHORT_TERM_AVATAR_BORDER_COLOR))
        img.setBorderWidth(1)
        img.setType(0)

        // ViewHolder is abstract, so an empty anonymous subclass is enough to hold the image view.
        return object : RecyclerView.ViewHolder(img) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The ImageView cast relies on every holder wrapping the RoundImageView built in
        // onCreateViewHolder.
        ImageLoaderManager.getInstance()
            .loadCircleBorderTopImage(
                teachers[position].avatarUrl,
                0,
                holder.itemView as ImageView,
                0f,
                0
            )
    }
}
