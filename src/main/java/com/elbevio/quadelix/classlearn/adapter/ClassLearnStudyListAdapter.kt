/*
 * Drives a RecyclerView list of study rows: headers, course cards, task cards and bottom rows,
 * with the layout picked by the StudyItem subtype at each position. Callers pass a list to
 * setData, which replaces the shared items list. In MONTH calendar state, and only when
 * ClConfig.isXesPhone is true, setData also appends the three blank BottomItem rows held in temp.
 * addEmptyData and removeEmptyData add or strip those tail rows later and keep isEmptyDataAdded in
 * step with them. Taps leave through three set-once callbacks, a student-switch dialog, an ARouter
 * route, a button jump, a toast or the task jump helper.
 */
package com.elbevio.quadelix.classlearn.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnAttach
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.ext.view.getFontSpannableStr
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.elbevio.business.widget.calendar.enumeration.CalendarState
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.bean.StudyCourseCardBean
import com.elbevio.quadelix.classlearn.bean.StudyHeaderItemBean
import com.elbevio.quadelix.classlearn.bean.StudyItem
import com.elbevio.quadelix.classlearn.bean.StudyTaskItemBean
import com.elbevio.quadelix.classlearn.config.ClasslearnConfig
import com.elbevio.quadelix.classlearn.databinding.ClasslearnStudyListBottomItemBinding
import com.elbevio.quadelix.classlearn.databinding.ClasslearnStudyListCourseItemBinding
import com.elbevio.quadelix.classlearn.databinding.ClasslearnStudyListHeaderItemBinding
import com.elbevio.quadelix.classlearn.databinding.ClasslearnStudyListTaskItemBinding
import com.elbevio.quadelix.classlearn.study.util.ButtonJumpUtil
import com.elbevio.quadelix.classlearn.study.util.StudyUtil
import com.elbevio.quadelix.classlearn.study.util.dp
import com.elbevio.quadelix.classlearn.study.util.truncate
import com.elbevio.quadelix.classlearn.study.widget.ChangeStudentDialog
import com.elbevio.quadelix.classlearn.util.TaskIconUtil

/**
 * items is mutated in place by setData, addEmptyData and removeEmptyData, and getData hands out
 * this same instance, so outside edits to it need their own notify call.
 */
class ClassLearnStudyListAdapter(var items: MutableList<StudyItem>, val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The first four values are what getItemViewType returns and onCreateViewHolder reads back.
     * The COURSE_CARD_* values are matched against StudyCourseCardBean.action in courseCardClick.
     */
    companion object {
        private const val HEADER_TYPE = 1
        private const val COURSE_TYPE = 2
        private const val TASK_TYPE = 3
        private const val BOTTOM_ITEM = 4

        //课程卡片的操作类型 1、跳转详情页； 2、根据按钮的信息，进行跳转；3、提示信息
        private const val COURSE_CARD_CLASS_LEARN = 1
        private const val COURSE_CARD_BTN = 2
        private const val COURSE_CARD_TOAST = 3
    }

    // 是否存在补偏卡数据
    private var isEmptyDataAdded = false

    /**
     * Lazy, so the inflater is made from context only when the first holder is created.
     */
    private val inflater by lazy { LayoutInflater.from(context) }

    // 回调只能设置一次
    internal var onHeaderCourseClick: (() -> Unit)? = null
        set(value) {
            if (field == null) field = value
        }
    internal var onItemTaskClick: ((StudyTaskItemBean) -> Unit)? = null
        set(value) {
            if (field == null) field = value
        }
    internal var onHeaderTaskClick: ((String) -> Unit)? = null
        set(value) {
            if (field == null) field = value
        }

    /**
     * Computed once and reused as the student-name padding on every big-style course card bind.
     */
    private val dp12 by lazy { dp(12, context) }
    private val dp8 by lazy { dp(8, context) }
    /**
     * The same three BottomItem objects are appended each time. removeEmptyData recognises them by
     * checking that each tail row is a BottomItem whose apology equals the text used here.
     */
    private val temp = arrayListOf(
        StudyItem.BottomItem(""),
        StudyItem.BottomItem(""),
        StudyItem.BottomItem("")
    )

    /**
     * Strips any earlier tail, then replaces the content. Example: a 5-item list in MONTH state
     * with isXesPhone true leaves 8 rows and sets the flag. The same list in the default WEEK
     * state leaves 5 rows and clears the flag. Both paths finish with a full notifyDataSetChanged.
     */
    internal fun setData(list: List<StudyItem>, calendarState: CalendarState = CalendarState.WEEK) {
        // Runs before clear so the flag is reset and the removal is reported while the old tail is
        // still in place.
        if (isEmptyDataAdded) removeEmptyData()
        items.clear()
        items.addAll(list)
        if (temp.isNotEmpty() && calendarState == CalendarState.MONTH && ClConfig.isXesPhone) {
            // 大屏不出补偏卡
            items.addAll(temp)
            notifyDataSetChanged()
            isEmptyDataAdded = true
        } else {
            notifyDataSetChanged()
            isEmptyDataAdded = false
        }
    }

    /**
     * Appends temp after the current rows and reports only the inserted range. Example: with 6
     * rows it inserts at positions 6 to 8 and calls notifyItemRangeInserted(6, 3). A second call
     * does nothing while the flag is set.
     */
    internal fun addEmptyData() {
        if (isEmptyDataAdded) return
        if (!ClConfig.isXesPhone) return // 大屏不出补偏卡
        val len = temp.size
        if (len > 0) {
            val st = items.size
            items.addAll(temp)
            notifyItemRangeInserted(st, len)
            isEmptyDataAdded = true
        }
    }

    /**
     * Removes the blank tail only when the flag is set and isXesPhone is true. Example: with 10
     * rows, removeIndex is 7 and rows 7 to 9 are checked. They are dropped only if all three are
     * blank BottomItems. After the length check, the flag is cleared whether or not anything was
     * removed.
     */
    internal fun removeEmptyData() {
        val len = temp.size
        if (!isEmptyDataAdded) return
        if (!ClConfig.isXesPhone) return
        // A list shorter than the tail cannot hold it, so the flag is just cleared.
        if (items.size < len) {
            isEmptyDataAdded = false
            return
        }
        val removeIndex = items.size - len
        // 要删除的元素
        val removedSubList = items.subList(removeIndex, items.size)
        val allMatch: Boolean = removedSubList.all { (it as? StudyItem.BottomItem)?.apology == "" }
        if (allMatch) {
            // subList is a view on items, so clearing it removes those rows from items itself.
            removedSubList.clear()
            notifyItemRangeRemoved(removeIndex, len)
        }
        isEmptyDataAdded = false
    }


    /**
     * Returns the live backing list, not a copy.
     */
    internal fun getData(): MutableList<StudyItem> {
        return items
    }

    /**
     * The else branch builds the bottom holder for BOTTOM_ITEM and for any other view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_TYPE -> {
                StudyHeaderViewHolder(
                    ClasslearnStudyListHeaderItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            COURSE_TYPE -> {
                StudyCourseViewHolder(
                    ClasslearnStudyListCourseItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            TASK_TYPE -> {
                StudyTaskViewHolder(
                    ClasslearnStudyListTaskItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            else -> {
                StudyBottomViewHolder(
                    ClasslearnStudyListBottomItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * The casts hold because getItemViewType maps each subtype to the holder made here. Its when
     * has no else branch, so these four cases cover every StudyItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is StudyItem.CourseItem -> (holder as StudyCourseViewHolder).bind(item.data)
            is StudyItem.TaskItem -> (holder as StudyTaskViewHolder).bind(item.data)
            is StudyItem.HeaderItem -> (holder as StudyHeaderViewHolder).bind(item.data)
            is StudyItem.BottomItem -> (holder as StudyBottomViewHolder).apply {
                bind(
                    item.apology,
                    item.resourceId,
                    item.isNoTaskPad
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is StudyItem.CourseItem -> COURSE_TYPE
            is StudyItem.TaskItem -> TASK_TYPE
            is StudyItem.HeaderItem -> HEADER_TYPE
            is StudyItem.BottomItem -> BOTTOM_ITEM
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class StudyBottomViewHolder(val binding: ClasslearnStudyListBottomItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every branch sets both the drawable and the padding because holders are recycled, and a
         * value left from an earlier row would show otherwise. With resourceId 0 there is no icon
         * and the padding is dp(28, context) at top and bottom. With noTaskPad, the top padding is
         * half of the screen height minus dp(200, context): with 2000 and 600 that gives 700.
         * Otherwise resourceId is drawn above the text, and the top padding is dp(130, context)
         * when isXesPhone is true and dp(56, context) when it is false.
         */
        fun bind(data: String, resourceId: Int, noTaskPad: Boolean) {
            if (resourceId != 0) {
                if (noTaskPad) {
                    binding.studyBottomNoMore.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    val st = (ScreenUtil.getScreenHeight(context) - dp(200, context)) / 2
                    binding.studyBottomNoMore.setPadding(0, st, 0, dp(28, context))
                } else {
                    val topOffset = if (ClConfig.isXesPhone) 130 else 56
                    binding.studyBottomNoMore.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        resourceId,
                        0,
                        0
                    )

                    binding.studyBottomNoMore.setPadding(
                        0,
                        dp(topOffset, context),
                        0,
                        dp(28, context)
                    )
                }
                binding.studyBottomNoMore.text = data
            } else {
                binding.studyBottomNoMore.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
                binding.studyBottomNoMore.setPadding(0, dp(28, context), 0, dp(28, context))
                binding.studyBottomNoMore.text = data
            }
        }
    }

    inner class StudyHeaderViewHolder(val binding: ClasslearnStudyListHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * data.id is used as the end drawable resource. A header tap reaches onHeaderCourseClick
         * for type 2 and onHeaderTaskClick with empty text for type 3; other types do nothing.
         */
        fun bind(data: StudyHeaderItemBean) {
            binding.studyListHeaderText.text = data.title
            binding.studyListHeaderDesc.text = data.description
            binding.studyListHeaderDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, data.id, 0)

            binding.root.setOnClickListener {
                if (data.type == 2) {
                    onHeaderCourseClick?.invoke()
                } else if (data.type == 3) {
                    onHeaderTaskClick?.invoke("")
                }
            }
        }
    }

    inner class StudyCourseViewHolder(val binding: ClasslearnStudyListCourseItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * cardType 2 picks the big style. isSelected is reset first because only curriculumStatus
         * 2 in the normal style sets it again.
         */
        fun bind(data: StudyCourseCardBean) {
            val isBigScreen = data.cardType == 2
            binding.root.isSelected = false
            if (isBigScreen) {
                /**
                 * 大屏样式
                 */
                binding.studyCourseCardTag.visibility = View.INVISIBLE // 占位
                binding.studyCourseCardContent.data = data
                binding.studyCourseCardName.visibility = View.GONE
                binding.studyCourseCardTag2.visibility = View.GONE
                // In the big style the student name is display only, so a listener left from a
                // recycled normal-style bind is removed.
                binding.studyCourseCardStudentName.setOnClickListener(null)
                binding.studyCourseCardStudentName.isClickable = false
                val student = data.student
                if (student != null) {
                    binding.studyCourseCardStudentName.text = student.userName?.truncate(4)
                    if (student.currentStudent == 1) { // 当前用户展示选中图标
                        binding.studyCourseCardStudentName.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0,
                            R.drawable.classlearn_shape_course_card_content_name_icon_bg,
                            0
                        )
                        // The selected icon sits at the end, so the end padding shrinks to dp8
                        // here, while cards without the icon keep dp12 on both sides.
                        binding.studyCourseCardStudentName.setPadding(
                            dp12, // 左侧padding
                            0, // 顶部padding
                            dp8, // 右侧padding
                            0  // 底部padding
                        )
                    } else {
                        binding.studyCourseCardStudentName.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, 0,
                            0
                        )

                        binding.studyCourseCardStudentName.setPadding(
                            dp12, // 左侧padding
                            0, // 顶部padding
                            dp12, // 右侧padding
                            0  // 底部padding
                        )
                    }
                }
            } else {
                // 课程标签
                if (data.tagName == null) {
                    binding.studyCourseCardTag.visibility = View.INVISIBLE// 占位
                } else {
                    binding.studyCourseCardTag.text = data.tagName
                    binding.studyCourseCardTag.visibility = View.VISIBLE
                }
                // 试听标签
                if (data.registType == 2) {
                    binding.studyCourseCardTag2.visibility = View.VISIBLE
                    binding.studyCourseCardTag2.text = "试听"
                } else {
                    binding.studyCourseCardTag2.visibility = View.GONE
                }
                // 课程名称
                binding.studyCourseCardName.visibility = View.VISIBLE
                data.className?.apply {
                    binding.studyCourseCardName.text =
                        getFontSpannableStr(context, this)
                }
                data.student?.apply {
                    binding.studyCourseCardStudentName.text = this.userName?.truncate(4)
                    if(this.currentStudent == 1) { // 当前用户展示选中图标
                        binding.studyCourseCardStudentName.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0,
                            R.drawable.classlearn_shape_course_card_content_name_icon_bg,
                            0
                        )
                    } else {
                        binding.studyCourseCardStudentName.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, 0,
                            0
                        )
                    }
                }
                binding.studyCourseCardContent.data = data
                // Status 2 marks the card selected. Statuses 1 and 3 keep it unselected, and any
                // other value leaves the false set at the top of bind.
                when (data.curriculumStatus) {
                    1 -> {
                        binding.root.isSelected = false
                    }

                    2 -> {
                        binding.root.isSelected = true
                    }

                    3 -> {
                        binding.root.isSelected = false
                    }
                }

                // The dialog opens only when the card's student differs from the logged-in
                // student. A card with no student returns before any dialog is built.
                binding.studyCourseCardStudentName.setOnClickListener {
                    if (ClUserInfo.getInstance().studentId != data.student?.studentId) {
                        ChangeStudentDialog(context, data.student ?: return@setOnClickListener).show()
                    }
                }
            }
            // Every tap is tracked first. If the card's student id equals the logged-in id, the
            // card action runs at once; when both ids are null the comparison is also true.
            // Otherwise the action waits for the dialog's onSuccess, and a card with no student
            // stops here.
            binding.root.setOnClickListener {
                StudyUtil.trackPointClick("click_ZocjK5pg")
                if (ClUserInfo.getInstance().studentId == data.student?.studentId) {
                    courseCardClick(data)
                } else {
                    val student = data.student ?: return@setOnClickListener
                    ChangeStudentDialog(context, student).apply {
                        onSuccess = {
                            courseCardClick(data)
                        }
                    }.show()
                }
            }
            // doOnAttach fires once, on the next attach or at once if the view is already
            // attached. Each bind registers a new one-shot listener.
            binding.root.doOnAttach {
                StudyUtil.trackPointView("view_FdPgcQ9o", "card_type" to data.cardType.toString())
            }
        }
    }

    /**
     * Action 1 opens the detail route with the card's ids, and a null curriculumNo is sent as 0.
     * Action 2 needs a non-null videoBtn. Action 3 shows toastMsg only when it is non-empty. Any
     * other action does nothing.
     */
    private fun courseCardClick(data: StudyCourseCardBean) {
        when (data.action) {
            COURSE_CARD_CLASS_LEARN -> {
                ARouter.getInstance().build("/ClassLearn/ClassLearnDetail")
                    .withString("classId", data.registClassId)
                    .withString("curriculumId", data.curriculumId)
                    .withInt("curriculumNo", data.curriculumNo ?: 0)
                    .withString("registId", data.registId)
                    .withInt("selfStudyType", 0)
                    .withInt("registType", data.lessonDetailRegistType)
                    .navigation()
            }

            COURSE_CARD_BTN -> {
                val videoBtn = data.videoBtn ?: return
                ButtonJumpUtil.jumpUtil(videoBtn, data, context)
            }

            COURSE_CARD_TOAST -> {
                val toast = data.toastMsg
                if (!toast.isNullOrEmpty()) ToastUtil.show(context, toast)
            }
        }
    }

    inner class StudyTaskViewHolder(val binding: ClasslearnStudyListTaskItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * "a.png" is used as it is, and "a" goes through TaskIconUtil.getRemoteIcon. A null
         * iconUrl makes the comparison with false fail, so the empty fallback in the else branch
         * is used.
         */
        fun bind(data: StudyTaskItemBean) {
            val iconUrl = if (data.iconUrl?.endsWith(".png") == false) {
                TaskIconUtil.getRemoteIcon(data.iconUrl ?: "")
            } else {
                data.iconUrl ?: ""
            }
            // Selection is set on every bind, so it depends only on isXesPhone and not on the row.
            binding.root.isSelected = !ClConfig.isXesPhone // 大屏有选中效果
            binding.studyTaskCardTitle.text = data.itemName
            binding.studyTaskCardDesc.text =
                getFontSpannableStr(
                    context,
                    data.className ?: ""
                )
            ImageLoaderManager.display(context, iconUrl, binding.studyTaskCardIcon)
            // Task types 105 and 106 use fixed string resources. Statuses 3 and 6 share the
            // complete style, and any unlisted status falls back to the notLock1 style. Other task
            // types show the server's taskFinishStatusName. Their statuses outside 1, 2, 3, 4, 6
            // and 200 match no branch, so no button method runs.
            when (data.taskType) {
                105, 106 -> when (data.taskFinishStatus) {
                    2 -> {
                        val text = context.getString(R.string.classlearn_task_status_start)
                        binding.studyTaskCardBtn.notStart2(text)
                    }

                    3, 6 -> {
                        val text = context.getString(R.string.classlearn_task_status_check)
                        binding.studyTaskCardBtn.complete6(text)
                    }

                    4 -> {
                        val text = context.getString(R.string.classlearn_task_status_commit)
                        binding.studyTaskCardBtn.readyCritic4(text)
                    }

                    200 -> {
                        val text = context.getString(R.string.classlearn_task_to_analysis)
                        binding.studyTaskCardBtn.expired200(text)
                    }

                    else -> {
                        val text = context.getString(R.string.classlearn_task_to_finish)
                        binding.studyTaskCardBtn.notLock1(text)
                    }
                }

                else -> when (data.taskFinishStatus) {
                    1 ->
                        binding.studyTaskCardBtn.notLock1(data.taskFinishStatusName.toString())

                    2 ->
                        binding.studyTaskCardBtn.notStart2(data.taskFinishStatusName.toString())

                    3 ->
                        binding.studyTaskCardBtn.readyCorrect3(data.taskFinishStatusName.toString())

                    4 ->
                        binding.studyTaskCardBtn.readyCritic4(data.taskFinishStatusName.toString())

                    6 ->
                        binding.studyTaskCardBtn.complete6(data.taskFinishStatusName.toString())

                    200 ->
                        binding.studyTaskCardBtn.expired200(data.taskFinishStatusName.toString())
                }
            }
            binding.root.doOnAttach {
                StudyUtil.trackPointView(
                    "view_EMjRrSGc",
                    "task_name" to data.itemName.toString(),
                    "task_type" to data.taskType.toString()
                )
            }
            // The tap tracks the task, tells onItemTaskClick, then calls the jump helper. The cast
            // needs the adapter to be built with an Activity context, or it throws
            // ClassCastException. Null taskType and finish status are sent as -1, a null
            // curriculumNo as 0, and the finish status fills two arguments.
            binding.root.setOnClickListener {
                StudyUtil.trackPointClick(
                    "click_HRbPBWXw",
                    "task_name" to data.itemName.toString(),
                    "task_type" to data.taskType.toString()
                )
                onItemTaskClick?.invoke(data)
                ClasslearnConfig.getInstance().jumpUtils.getJumpTaskDataNew(
                    (context as Activity),
                    data.itemName,
                    data.taskId,
                    data.classId,
                    data.taskType ?: -1,
                    0,
                    data.taskFinishStatus ?: -1,
                    data.taskFinishStatus ?: -1,
                    "",
                    "",
                    data.curriculumNo ?: 0
                )
            }
        }
    }
}
