/*
 * Shows a class summary card: setData copies a TurnClassInfoBean's label, time, class number and
 * location into the card's views and, when the bean has teachers, turns them into Teacher rows for
 * a horizontal RecyclerView. The nested CardTeacherAdapter binds those rows through two item types
 * and caps its row count at three. Clicking the "more" type row groups the whole teacher list, not
 * only the visible rows, by type name and opens TeacherListMoreDialog through the activity that
 * setData received. Each call with teachers builds a fresh list and adapter.
 */
package com.garrora.xes.app.common.ktx.mvp.register.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.databinding.CourseClassInfoCardLayoutBinding
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.ktx.mvp.register.model.Teacher
import com.garrora.xes.app.common.ktx.mvp.register.model.TurnClassInfoBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherChildModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInOneModel
import com.garrora.xes.app.common.ktx.mvvm.teacher.dialog.TeacherListMoreDialog
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.resource.glide.ImageLoaderManager

class ClassInfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by ViewCustomizeBinding(CourseClassInfoCardLayoutBinding::class.java)

    init {
        // Inflates the card layout with this view as its parent, so the layout's views become
        // children of the card that setData later fills.
        inflate(context, R.layout.course_class_info_card_layout, this)
    }

    fun setData(activity: FragmentActivity?, classInfo: TurnClassInfoBean?) {
        // A null bean leaves every view as it was, including any teacher list from an earlier
        // call.
        classInfo ?: return
        binding.title.setLableInfo(classInfo.tagName, classInfo.className)
        binding.time.text = classInfo.time
        binding.numText.text = classInfo.classNum
        binding.location.text = classInfo.location
        // The location view's visibility is set from whether the location text is empty.
        binding.location.visibleOrGone(!TextUtils.isEmpty(classInfo.location))
        if (!ListUtils.isEmpty(classInfo.teacherList)) {
            // Copying into Teacher keeps the type, name and type name, and stores the image as
            // teacherUrl, which convert later loads into the avatar view.
            val list = arrayListOf<Teacher>()
            // the position in the list serves as the teacher id
            classInfo.teacherList?.forEachIndexed { index, it ->
                list.add(
                    Teacher(
                        index,
                        teacherType = it.teacherType,
                        teacherName = it.teacherName,
                        teacherTypeName = it.teacherTypeName,
                        teacherUrl = it.teacherImg
                    )
                )
            }
            val adapter = CardTeacherAdapter(list, activity)
            // Rows are laid out left to right in one line, and the layout manager is replaced on
            // every call along with the adapter.
            binding.rvTeacherList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvTeacherList.adapter = adapter
            binding.rvTeacherList.visibility = View.VISIBLE
        } else {
            // Without teachers the list is hidden, but its previous adapter stays attached.
            binding.rvTeacherList.visibility = View.GONE
        }
    }


    /**
     * 卡片老师列表适配器
     */
    class CardTeacherAdapter(
        var dataList: List<Teacher>? = null,
        var activity: FragmentActivity?
    ) :
        BaseMultiItemQuickAdapter<Teacher, BaseViewHolder>(dataList as MutableList<Teacher>?) {

        init {
            // Each Teacher's row layout is chosen by its item type: TEACHER rows show a name, type
            // name and avatar, while TEACHER_MORE rows only react to clicks.
            addItemType(Teacher.TEACHER, R.layout.common_ktx_teacher_list_item_layout)
            addItemType(Teacher.TEACHER_MORE, R.layout.course_item_course_card_teacher_more_layout)
        }

        override fun convert(holder: BaseViewHolder, item: Teacher) {
            if (holder.itemViewType == Teacher.TEACHER) {
                holder.getView<TextView>(R.id.tvTeacherName).text = item.teacherName
                holder.getView<TextView>(R.id.tvTeacherType).text = item.teacherTypeName
                // Loads teacherUrl into ivTeacherImg, passing the default avatar resource
                // alongside it.
                ImageLoaderManager.getInstance().loadCircleBorderTopImage(
                    item.teacherUrl,
                    R.mipmap.common_ktx_teacher_defalut_avatar,
                    holder.getView<View>(R.id.ivTeacherImg) as ImageView,
                    0f,
                    0
                )
            } else if (holder.itemViewType == Teacher.TEACHER_MORE) {
                // The grouping runs on each click over the full dataList, so five teachers with
                // two type names give the dialog two groups covering all five, although only three
                // rows are in the RecyclerView.
                holder.itemView.setOnClickListener {
                    // group the teachers by type name for the "more" dialog
                    val inOneModels = dataList?.groupBy { it.teacherTypeName }?.map { teacherMap ->
                        TeacherInOneModel(
                            teacherMap.key,
                            teacherMap.key,
                            DataType.TYPE_TEACHER,
                            teacherMap.value.map {
                                // The id is the list index assigned in setData, turned into a
                                // string, so teacher ids in the dialog are "0", "1", "2" and so
                                // on.
                                TeacherChildModel(
                                    id = it.position.toString(),
                                    name = it.teacherName,
                                    type = 11,
                                    dataType = DataType.TYPE_TEACHER,
                                    teacherAvatar = it.teacherUrl,
                                    teacherType = it.teacherType.toString()
                                )
                            }.toMutableList(),
                            isAddParentToChild = false,
                            isAddBottomLine = false
                        )
                    }
                    // With no activity the click does nothing, since the dialog needs its
                    // supportFragmentManager.
                    activity?.let { fm ->
                        TeacherListMoreDialog.showDialog(
                            fm.supportFragmentManager,
                            inOneModels as MutableList<TeacherInOneModel>?,
                            false
                        )
                    }
                }
            }
        }

        // at most two teachers plus the "more" item are shown
        override fun getItemCount(): Int {
            // A null dataList yields an empty list.
            dataList ?: return 0
            // Example: 5 teachers give 3 rows, 2 give 2 and 1 gives 1. Rows come from the front of
            // dataList, so the third row is dataList[2], and its type decides whether it shows as
            // a teacher or as the "more" row.
            return if (dataList!!.size > 2) 3 else dataList!!.size
        }

    }

}
