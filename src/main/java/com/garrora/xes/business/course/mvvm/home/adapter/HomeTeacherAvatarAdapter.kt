/*
 * Shows each teacher's avatar as a 30dp round image with a colored border of width 1, for the
 * horizontal strip in a course card. onCreateViewHolder builds the view in code rather than
 * inflating a layout. onBindViewHolder loads the avatar URL at that position through
 * ImageLoaderManager, with a default teacher image as the placeholder.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.entity.TeacherBean
import com.garrora.xes.business.course.widget.RoundImageView

class HomeTeacherAvatarAdapter(val context: Context, val teachers: List<TeacherBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val borderWidth = ScreenUtil.dip2px(context, 1f)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = RoundImageView(context)
        val layoutParams =
            LinearLayout.LayoutParams(ScreenUtil.dip2px(context, 30f), ScreenUtil.dip2px(context, 30f))
        v.layoutParams = layoutParams
        v.setBorderColor(ContextCompat.getColor(v.context, R.color.COURSE_COLOR_HOME_FLOOR_SHORT_TERM_AVATAR_BORDER_COLOR))
        v.setBorderWidth(1)
        v.setType(0)
        // The holder is an anonymous subclass; binding does not read its image field but casts
        // itemView back to ImageView.
        return object : RecyclerView.ViewHolder(v) {
            val image = v
        }
    }

    override fun getItemCount() = teachers.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ImageLoaderManager
            .getInstance()
            .loadCircleBorderTopImage(
                teachers[position].avatarUrl,
                R.mipmap.common_ktx_teacher_defalut_avatar,
                holder.itemView as ImageView, 0f,
                0
            )
    }

}
