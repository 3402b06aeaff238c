/*
 * Lists students for switching, and marks as current the one whose uid matches the stored "uid"
 * preference. setData reloads that preference and replaces the rows, so the current marker follows
 * the preference as it was at the last setData. Rows whose isOption flag is set are greyed, show
 * optionMsg and lose their click. Other rows call the registered OnChangeClickListener with uid
 * and stuId, unless they are the current student.
 */
package com.garrora.xes.business.course.mvvm.detail.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.business.course.databinding.CourseItemChangeStudentBinding
import com.garrora.xes.business.course.entity.StudentInfo

class ChangeStudentAdapter : RecyclerView.Adapter<ChangeStudentAdapter.ViewHolder>() {

    private var studentList = ArrayList<StudentInfo>()
    /**
     * Refreshed only in setData, so a preference change is seen only after the next setData.
     */
    private var curUserId: String? = null
    /**
     * Taken from the parent in onCreateViewHolder, which RecyclerView runs before any bind, so the
     * non-null assertions in onBindViewHolder hold.
     */
    private var mContext: Context? = null
    private var onchangeListener: OnChangeClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val itemView =
            LayoutInflater.from(parent.context).inflate(com.garrora.xes.business.course.R.layout.course_item_change_student, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = studentList[position]
        // Sex codes 1 and 3 pick the man default icon as the fallback, and all other values pick
        // the girl one; a null avatar is passed as an empty string.
        ImageLoaderManager.getInstance().loadCircleImage(data.avatar?:"", if (data.sex == 1 || data.sex == 3) {
            com.garrora.xes.business.course.R.mipmap.consult_man_user_default_icon
        } else {
            com.garrora.xes.business.course.R.mipmap.consult_girl_default_icon
        }, holder.mBinding.itemChangeStudentHead)
        holder.mBinding.itemChangeStudentName.setText(data.username)
        // An empty or null grade name falls back to the course_not_complete string, which follows
        // the city after " | ".
        val grade = if (!TextUtils.isEmpty(data.grdName)) {
            data.grdName
        } else mContext?.getString(com.garrora.xes.business.course.R.string.course_not_complete)
        holder.mBinding.itemChangeStudentClass.setText(data.city+" | "+grade)

        if (curUserId == data.uid) {
            holder.mBinding.itemChangeStudentSelect.visibility = View.VISIBLE
            holder.mBinding.itemChangeStudentSelect.setText(com.garrora.xes.business.course.R.string.course_current_student)
            holder.mBinding.itemChangeStudentSelect.setTextColor(mContext!!.getColor(com.garrora.xes.business.course.R.color.COURSE_COLOR_C3C7CC))
            holder.mBinding.itemChangeStudentSelect.setBackgroundResource(com.garrora.xes.business.course.R.drawable.course_bg_radius_4_29c3c7cc)
        } else {
            holder.mBinding.itemChangeStudentSelect.visibility = View.VISIBLE
            holder.mBinding.itemChangeStudentSelect.setText(com.garrora.xes.business.course.R.string.course_change_stu)
            holder.mBinding.itemChangeStudentSelect.setTextColor(mContext!!.getColor(com.garrora.xes.business.course.R.color.COURSE_COLOR_F09000))
            holder.mBinding.itemChangeStudentSelect.setBackgroundResource(com.garrora.xes.business.course.R.drawable.course_bg_radius_4_14fa9e00)
        }
        // Both branches set the name color, the subtitle visibility and the root click, because a
        // recycled holder may carry the other branch's state.
        if (!data.isOption) {
            //无选课
            holder.mBinding.itemChangeStudentNo.text=""
            holder.mBinding.itemChangeStudentName.text=data.username
            holder.mBinding.itemChangeStudentNo.visibility = View.GONE
            holder.mBinding.itemChangeStudentName.setTextColor(Color.parseColor("#0F1114"))
            //设置item监听
            holder.mBinding.itemChangeStudentRoot.onNoDoubleClick {
                if (!(curUserId == data.uid)) {
                    if (onchangeListener != null) {
                        onchangeListener!!.onChangeClick(data.uid, data.stuId)
                    }
                }
            }
        } else {
            holder.mBinding.itemChangeStudentName.text=data.username
            // Clearing the click removes a listener left by an earlier bind of this holder.
            holder.mBinding.itemChangeStudentRoot.setOnClickListener(null)
            holder.mBinding.itemChangeStudentNo.text=data.optionMsg
            holder.mBinding.itemChangeStudentNo.visibility = View.VISIBLE
            holder.mBinding.itemChangeStudentName.setTextColor(Color.parseColor("#969CA3"))
            // Hidden here after being made visible above, so an unselectable row shows no select
            // label.
            holder.mBinding.itemChangeStudentSelect.setVisibility(View.GONE)
        }
    }

    override fun getItemCount(): Int {
        return studentList.size
    }

    fun setData(list: List<StudentInfo>?) {
        curUserId = PreferenceUtil.getStr("uid");
        // Clears before adding, so a null list empties the adapter.
        studentList.clear()
        if (list != null) {
            studentList.addAll(list)
        }
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: CourseItemChangeStudentBinding by ViewHolderViewBinding(CourseItemChangeStudentBinding::class.java)
    }

    interface OnChangeClickListener {
        fun onChangeClick(targetUid: String?, stuId: String?)
    }

    fun setOnChangeClickListener(
        onChangeClickListener: OnChangeClickListener
    ) {
        onchangeListener = onChangeClickListener
    }
}
