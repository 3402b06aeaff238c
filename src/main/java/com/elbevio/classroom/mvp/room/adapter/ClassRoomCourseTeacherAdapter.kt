/*
 * Binds a list of ClassBean.TeacherBean entries into teacher rows, using a single layout with no
 * view-type switching. onBindViewHolder loads each avatar as a circular bordered image, with a
 * default teacher icon passed along, and then fills the name and type-name text views.
 */
package com.elbevio.classroom.mvp.room.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.elbevio.classroom.R
import com.elbevio.classroom.mvp.room.model.ClassBean

class ClassRoomCourseTeacherAdapter(private val datas: List<ClassBean.TeacherBean>) :
        RecyclerView.Adapter<ClassRoomCourseTeacherAdapter.VHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): VHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.classroom_item_study_course_teacher, parent, false)
        return VHolder(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: VHolder, position: Int) {
        val bean = datas[position]
        // Passes the default teacher icon and a 0.5f border in the CLASSROOM_COLOR_E4E4E4 colour,
        // which is resolved from the row's own context.
        ImageLoaderManager.getInstance()
                .loadCircleBorderTopImage(
                        bean.teacherPictureUrl, R.mipmap.classroom_icon_default_teacher, holder.ivTeacherAvatar, 0.5f,
                        ContextCompat.getColor(holder.itemView.context, R.color.CLASSROOM_COLOR_E4E4E4)
                )
        holder.tvTeacherName.text = bean.teacherName
        holder.tvTeacherType.text = bean.teacherTypeName
    }

    private fun isLSchool(): Boolean {
        return "L" == PreferenceUtil.getStr("school_level")
    }

    /**
     * Looks up the three views once per holder, so binding only sets values.
     */
    class VHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivTeacherAvatar: ImageView = itemView.findViewById(R.id.ivTeacherAvatar)
        val tvTeacherName: TextView = itemView.findViewById(R.id.tvTeacherName)
        val tvTeacherType: TextView = itemView.findViewById(R.id.tvTeacherType)
    }
}
