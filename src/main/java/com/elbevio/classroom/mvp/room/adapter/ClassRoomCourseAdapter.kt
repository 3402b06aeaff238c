/*
 * Shows a list of ClassBean courses in a RecyclerView, choosing a self-study layout or a standard
 * course layout for each row from the bean's viewMode. getItemViewType passes viewMode to
 * onCreateViewHolder, which inflates the matching layout and wraps it in VHolderSelf or VHolder.
 * onBindViewHolder then fills the custom item view and installs a listener that relays clicks,
 * expand and topping actions to the optional callback. Each listener reads callback when an event
 * fires, not at bind time, so the callback can be set or replaced at any time.
 */
package com.elbevio.classroom.mvp.room.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elbevio.classroom.R
import com.elbevio.classroom.mvp.room.model.ClassBean
import com.elbevio.classroom.view.ClassRoomCourseItemView
import com.elbevio.classroom.view.ClassRoomCourseSelfItemView

class ClassRoomCourseAdapter(private val datas: List<ClassBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When null, every item event is dropped, because each relay uses a safe call.
     */
    var callback: Callback? = null

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Types 2 and 3 share the self-study layout and VHolderSelf; any other value, including
        // the default 0, gets the standard layout and VHolder.
        if (type == COURSE_TYPE_SELF || type == COURSE_TYPE_BX_GOODS) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.classroom_item_class_course_self, parent, false)
            holder = VHolderSelf(view)
        } else{
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.classroom_item_class_course, parent, false)
            holder = VHolder(view)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemBean = datas[position]
        if (null != itemBean) {
            if (holder is VHolderSelf) {
                holder.courseItemView.setCourseData(itemBean)
                holder.courseItemView.setOpeListener(object : ClassRoomCourseItemView.OnOpeListener{
                    override fun onItemClick(classBean: ClassBean) {
                        // Forwards the bean bound to this row, not the bean the view passes in.
                        callback?.onItemClick(itemBean)
                    }

                    override fun onItemExpand() {
                        callback?.onCourseItemOpen()
                    }

                    override fun onToppingBtnClick(classBean: ClassBean) {
                        // Passes the bean the view reports, together with the position captured
                        // when this row was bound.
                        callback?.onToppingBtnClick(classBean, position)
                    }

                    override fun onCancelToppingBtnClick(classBean: ClassBean) {
                        callback?.onCancelToppingBtnClick(classBean, position)
                    }

                })
            } else if (holder is VHolder) {
                // Swipe is switched off only on standard rows; the self-study branch does not
                // touch it.
                holder.courseItemView.setSwipeEnable(false)
                holder.courseItemView.setOpeListener(object : ClassRoomCourseItemView.OnOpeListener{
                    override fun onItemClick(classBean: ClassBean) {
                        callback?.onItemClick(itemBean)
                    }

                    override fun onItemExpand() {
                        callback?.onCourseItemOpen()
                    }

                    override fun onToppingBtnClick(classBean: ClassBean) {
                        callback?.onToppingBtnClick(classBean, position)
                    }

                    override fun onCancelToppingBtnClick(classBean: ClassBean) {
                        callback?.onCancelToppingBtnClick(classBean, position)
                    }

                })
                // In this branch the listener is attached before the data is bound, and the row
                // position is passed to the view with both flags set to true.
                holder.courseItemView.setCourseData(itemBean, true, true,position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the bean's viewMode, which onCreateViewHolder compares against the constants
        // below.
        return datas[position]?.viewMode ?: 0
    }

    class VHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val courseItemView: ClassRoomCourseItemView = itemView.findViewById(R.id.courseItemView)
    }

    class VHolderSelf(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val courseItemView: ClassRoomCourseSelfItemView = itemView.findViewById(R.id.courseItemView)
    }

    interface Callback {
        fun onItemClick(item: ClassBean)
        fun onCourseItemOpen()
        /**
         * 置顶按钮
         */
        fun onToppingBtnClick(classBean: ClassBean, position: Int)

        /**
         * 取消置顶按钮
         */
        fun onCancelToppingBtnClick(classBean: ClassBean, position: Int)
    }

    companion object {

        private const val COURSE_TYPE_OTHER = 0
        private const val COURSE_TYPE_SELF = 2 //自学课
        private const val COURSE_TYPE_BX_GOODS = 3
        private const val KEY_TOPPING_GUIDE = "classroom_topping_guide" //置顶引导key
    }
}
