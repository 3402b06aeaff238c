/*
 * Fills a card with a class's tag and name, time, class count, location and a horizontal strip of
 * teachers, all taken from a TurnClassInfoBean. The layout is inflated once in init, and setData
 * then copies the bean's fields into the bound views. It also turns each teacher entry into a
 * Teacher and attaches a fresh CardTeacherAdapter to the strip. The adapter shows at most three
 * cells and binds each one by its view type. A TEACHER_MORE cell, when clicked, groups the whole
 * teacher list by type name and opens TeacherListMoreDialog through the activity passed to
 * setData.
 */
package com.garrora.xes.business.course.widget.courseview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherChildModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInOneModel
import com.garrora.xes.app.common.ktx.mvvm.teacher.dialog.TeacherListMoreDialog
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseClassInfoCardLayoutBinding
import com.garrora.xes.business.course.entity.Teacher
import com.garrora.xes.business.course.mvvm.detail.entity.TurnClassInfoBean

class ClassInfoCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: CourseClassInfoCardLayoutBinding by ViewCustomizeBinding(CourseClassInfoCardLayoutBinding::class.java)

    init {
        // Inflating into this ConstraintLayout attaches the card's child views, so they exist
        // before setData writes into them.
        inflate(context, R.layout.course_class_info_card_layout, this)
    }

    fun setData(activity: FragmentActivity?, classInfo: TurnClassInfoBean?) {
        // A null bean returns at once and leaves the card showing whatever it showed before.
        classInfo ?: return
        binding.apply {
            title.setLableInfo(classInfo.tagName, classInfo.className)
            time.text = classInfo.time
            numText.text = classInfo.classNum
            location.text = classInfo.location
            // TextUtils.isEmpty is true for both null and "", so the location row is hidden in
            // either case.
            location.visibleOrGone(!TextUtils.isEmpty(classInfo.location))
            val teacherList = ArrayList<Teacher>()
            // With no teachers the strip is only hidden, and any adapter set by an earlier call
            // stays attached behind it.
            if (!ListUtils.isEmpty(classInfo.teacherList)) {
                // Each Teacher's position is its index in the bean's list, so the third teacher
                // gets position 2.
                classInfo.teacherList?.forEachIndexed { index, it ->
                    teacherList.add(Teacher(
                        position = index,
                        teacherName = it.teacherName,
                        teacherUrl = it.teacherImg,
                        teacherType = it.teacherType,
                        teacherTypeName = it.teacherTypeName,
                    ))
                }
                // Every call builds a new adapter and layout manager, replacing whatever the strip
                // held before.
                val adapter = CardTeacherAdapter(teacherList, activity)
                rvTeacherList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                rvTeacherList.adapter = adapter
                rvTeacherList.visibility = VISIBLE
            } else {
                rvTeacherList.visibility = View.GONE
            }
        }
    }

    /**
     * dataList keeps every teacher, even though getItemCount shows only the first cells of it.
     */
    class CardTeacherAdapter(
        var dataList: List<Teacher>? = null,
        var activity: FragmentActivity?,
    ) : BaseMultiItemQuickAdapter<Teacher, BaseViewHolder>(dataList as MutableList<Teacher>?) {
        init {
            // Each item type maps to its own layout, and convert switches on the same two type
            // constants to bind the views.
            addItemType(Teacher.TEACHER, R.layout.common_ktx_teacher_list_item_layout)
            addItemType(
                Teacher.TEACHER_MORE, R.layout.course_item_course_card_teacher_more_layout
            )
        }

        override fun convert(holder: BaseViewHolder, item: Teacher) {
            when (holder.itemViewType) {
                Teacher.TEACHER -> {
                    holder.getView<TextView>(R.id.tvTeacherName).text = item.teacherName
                    holder.getView<TextView>(R.id.tvTeacherType).text = item.teacherTypeName
                    ImageLoaderManager.getInstance().loadCircleBorderTopImage(
                        item.teacherUrl,
                        R.mipmap.common_ktx_teacher_defalut_avatar,
                        holder.getView<ImageView>(R.id.ivTeacherImg),
                        0f,
                        0
                    )
                }

                Teacher.TEACHER_MORE -> {
                    // The listener reads dataList only when clicked, so the dialog lists all
                    // teachers, not just the visible cells. It is set again each time the cell is
                    // bound.
                    holder.itemView.setOnClickListener {
                        // 处理老师更多逻辑
                        val teacher = dataList?.groupBy {
                            it.teacherTypeName
                        }?.map {
                            TeacherInOneModel(it.key,
                                it.key,
                                DataType.TYPE_TEACHER,
                                it.value.map { teacher ->
                                    TeacherChildModel(
                                        teacher.teacherId,
                                        teacher.teacherName,
                                        null,
                                        null,
                                        11,
                                        DataType.TYPE_TEACHER,
                                        false,
                                        null,
                                        null,
                                        teacher.teacherUrl,
                                        teacher.teacherType.toString()
                                    )
                                }.toMutableList(),
                                false,
                                false)
                        }
                        // With a null activity the click does nothing, because no fragment manager
                        // is available.
                        activity?.let {
                            TeacherListMoreDialog.showDialog(
                                it.supportFragmentManager, teacher as MutableList<TeacherInOneModel>?, false
                            )
                        }
                    }
                }
            }
        }

        /**
         * Caps the strip at three cells: 5 teachers give 3, 2 teachers give 2, and a null list
         * gives 0.
         */
        override fun getItemCount(): Int {
            return dataList?.let {
                if (it.size > 2) {
                    3
                } else {
                    it.size
                }
            } ?: 0
        }
    }
}
