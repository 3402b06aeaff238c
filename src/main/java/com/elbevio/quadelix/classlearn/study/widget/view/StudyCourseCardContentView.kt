/*
 * Renders one study course card as a ConstraintLayout that inflates its own item layout and
 * rebuilds itself each time a different StudyCourseCardBean is assigned to `data`. The setter
 * calls initView, which rewrites the left time column, the course name, the venue and teacher
 * rows, and the horizontal button list. Card type 2 shows a compact schedule layout with the venue
 * and teacher rows hidden; other types show a time range, the classroom (which opens a location
 * dialog when coordinates exist) and up to two teachers. Teacher widths are set in a Runnable
 * posted once the parent has a width, and it retries while that width is zero. The latest such
 * Runnable is kept in pendingWidthAdjustment so that a rebind or a detach can cancel it.
 */
package com.elbevio.quadelix.classlearn.study.widget.view

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.garrora.xes.app.common.utils.LogUtil
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.adapter.ClassLearnStudyCourseButtonAdapter
import com.elbevio.quadelix.classlearn.bean.CourseItemButton
import com.elbevio.quadelix.classlearn.bean.StudyCourseCardBean
import com.elbevio.quadelix.classlearn.bean.Venue
import com.elbevio.quadelix.classlearn.databinding.ClasslearnStudyListCourseContentItemBinding
import com.elbevio.quadelix.classlearn.study.util.StudyUtil
import com.elbevio.quadelix.classlearn.study.util.dp
import com.elbevio.quadelix.classlearn.study.widget.HorizontalSpaceItemDecoration
import com.elbevio.quadelix.classlearn.study.widget.ShowLocationDialog

import kotlin.math.max

/**
 * 课程卡片
 */
internal class  StudyCourseCardContentView @JvmOverloads constructor(
    context: Context , attrs: AttributeSet? = null , defStyleAttr: Int = 0
) : ConstraintLayout(context , attrs , defStyleAttr) {
    
    /**
     * Inflated with attachToParent set to true, so the layout's children are added directly to
     * this view and need no separate addView.
     */
    private val binding =
        ClasslearnStudyListCourseContentItemBinding.inflate(LayoutInflater.from(context) , this , true)
    
    /**
     * Starts with an empty list; initView fills it through setData each time a non-null bean is
     * bound.
     */
    private val adapter = ClassLearnStudyCourseButtonAdapter(arrayListOf() , context)
    
    private val dp12 = dp(12 , context)
    
    /**
     * Although lazy, it is first read in init, so it is created during construction; the 12dp
     * value is the gap between button items.
     */
    private val itemDecoration by lazy {
        HorizontalSpaceItemDecoration(dp12)
    }
    
    /**
     * Holds the most recent width Runnable posted on studyCourseCardDetailThirdRightOne, so
     * initView and onDetachedFromWindow can remove it from that same view's queue.
     */
    private var pendingWidthAdjustment : Runnable? = null
    
    init {
        binding.studyCourseCardContentButton.adapter = adapter
        
        binding.studyCourseCardContentButton.addItemDecoration(itemDecoration)
        
        binding.studyCourseCardContentButton.stopScroll()
        
        // Posting defers the width read until the list has been laid out; read directly in init,
        // the width would still be 0.
        binding.studyCourseCardContentButton.post {
            // 计算可用宽度并设置到适配器
            val totalTextWidth = binding.studyCourseCardContentButton.width
            adapter.setTotalUsableWidth(totalTextWidth)
        }
    }
    
    /**
     * A null bean changes no view, but any pending teacher-width task is still cancelled before
     * the null check.
     */
    private fun initView(data : StudyCourseCardBean?) {
        val bean = data
        // 取消之前的异步任务
        pendingWidthAdjustment?.let {
            binding.studyCourseCardDetailThirdRightOne.removeCallbacks(it)
        }
        pendingWidthAdjustment = null
        if (bean != null) {
            if (bean.cardType == 2) { // 教务安排卡片
                binding.studyCourseCardDetailFirstRight.maxLines = 2
                when (bean.curriculumStatus) {
                    1 -> { // 即将上课
                        // The size is given in pixels
                        // already converted from dp.
                        binding.studyCourseCardDetailFirstLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX , dp(17f , context))
                        binding.studyCourseCardDetailFirstLeft.text = bean.startTimeFormat
                        binding.studyCourseCardDetailFirstLeft.setTextColor(resources.getColor(R.color.classlearn_color_4d000000))
                    }
                    2 , 3 -> { // 上课中 // 已结束
                        binding.studyCourseCardDetailFirstLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX , dp(17f , context))
                        binding.studyCourseCardDetailFirstLeft.text = bean.startTimeFormat
                        binding.studyCourseCardDetailFirstLeft.setTextColor(resources.getColor(R.color.classlearn_color_e5000000))
                    }
                }
                binding.studyCourseCardDetailFirstRight.text = bean.curriculumName
                binding.studyCourseCardDetailSecondRight.visibility = GONE
                binding.studyCourseCardDetailThirdRightOne.visibility = GONE
                binding.studyCourseCardDetailThirdRightTwo.visibility = GONE
                binding.studyCourseCardDetailSecondLeft.visibility = GONE
                // Anchors the left time to the parent top only, which clears the vertical centring
                // that the single-time branch of other cards may have set.
                val layoutParams = binding.studyCourseCardDetailFirstLeft.layoutParams as LayoutParams
                layoutParams.topToTop = LayoutParams.PARENT_ID
                layoutParams.bottomToBottom = LayoutParams.UNSET
                binding.studyCourseCardDetailFirstLeft.layoutParams = layoutParams
                // 时间冲突
                if (bean.curriculumTimeConflict == 1) {
                    binding.studyCourseCardDetailFirstLeft.text = "时间冲突"
                    binding.studyCourseCardDetailFirstLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX , dp(17f , context))
                    
                    binding.studyCourseCardDetailFirstLeft.setTextColor(resources.getColor(R.color.classlearn_color_FF3344))
                    binding.studyCourseCardDetailSecondLeft.text = bean.startTimeFormat.toString()
                    binding.studyCourseCardDetailSecondLeft.setTextColor(resources.getColor(R.color.classlearn_color_FF3344))
                    binding.studyCourseCardDetailSecondLeft.visibility = VISIBLE
                }
            } else { // 学生按钮卡片
                binding.studyCourseCardDetailFirstRight.maxLines = 1
                binding.studyCourseCardDetailSecondRight.visibility = VISIBLE
                binding.studyCourseCardDetailThirdRightOne.visibility = VISIBLE
                binding.studyCourseCardDetailThirdRightTwo.visibility = VISIBLE
                binding.studyCourseCardDetailSecondLeft.visibility = VISIBLE
                
                // 处理左侧时间显示
                when (bean.curriculumStatus) {
                    1 -> {
                        // Only one of the two times is present: that one is shown alone,
                        // vertically centred, and the second line is hidden. For example, with
                        // start null and end "10:30", the left text is "10:30".
                        if (bean.startTimeFormat.isNullOrEmpty() || bean.endTimeFormat.isNullOrEmpty()) {
                            val text = if (bean.startTimeFormat.isNullOrEmpty()) bean.endTimeFormat else bean.startTimeFormat
                            binding.studyCourseCardDetailFirstLeft.text = text
                            binding.studyCourseCardDetailFirstLeft.setTextColor(ContextCompat.getColor(context , R.color.classlearn_color_e5000000))
                            binding.studyCourseCardDetailFirstLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX , dp(17f , context))
                            val layoutParams = binding.studyCourseCardDetailFirstLeft.layoutParams as LayoutParams
                            layoutParams.topToTop = LayoutParams.PARENT_ID
                            layoutParams.bottomToBottom = LayoutParams.PARENT_ID
                            binding.studyCourseCardDetailFirstLeft.layoutParams = layoutParams
                            binding.studyCourseCardDetailSecondLeft.visibility = GONE
                        } else {
                            binding.studyCourseCardDetailFirstLeft.text = bean.startTimeFormat
                            binding.studyCourseCardDetailFirstLeft.setTextColor(ContextCompat.getColor(context , R.color.classlearn_color_e5000000))
                            // With both times present, the start is drawn larger at 20dp and the
                            // end goes on the second line in a lighter colour.
                            binding.studyCourseCardDetailFirstLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX , dp(20f , context))
                            binding.studyCourseCardDetailSecondLeft.text = bean.endTimeFormat
                            binding.studyCourseCardDetailSecondLeft.setTextColor(ContextCompat.getColor(context , R.color.classlearn_color_99000000))
                            binding.studyCourseCardDetailSecondLeft.visibility = VISIBLE
                            // Needed because this view may earlier have been bound through the
                            // single-time branch, which pinned bottomToBottom to the parent and
                            // centred the text.
                            resumeDefaultConstraint(binding)
                        }
                    }
                    2 -> { // 上课中
                        binding.studyCourseCardDetailFirstLeft.text = "上课中"
                        binding.studyCourseCardDetailFirstLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX , dp(17f , context))
                        binding.studyCourseCardDetailFirstLeft.setTextColor(resources.getColor(R.color.classlearn_color_FF3344))
                        // With start "09:00" and end "10:30" this gives "09:00-10:30"; with no
                        // start it shows the end time alone, or an empty string.
                        binding.studyCourseCardDetailSecondLeft.text = if (!bean.startTimeFormat.isNullOrEmpty()) {
                            "${bean.startTimeFormat}-${bean.endTimeFormat}"
                        } else {
                            bean.endTimeFormat ?: ""
                        }
                        binding.studyCourseCardDetailSecondLeft.setTextColor(ContextCompat.getColor(context , R.color.classlearn_color_99000000))
                        binding.studyCourseCardDetailSecondLeft.visibility = VISIBLE
                        resumeDefaultConstraint(binding)
                    }
                    3 -> { // 已结束
                        binding.studyCourseCardDetailFirstLeft.text = "已结束"
                        binding.studyCourseCardDetailFirstLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX , dp(17f , context))
                        binding.studyCourseCardDetailFirstLeft.setTextColor(resources.getColor(R.color.classlearn_study_calendar_text_color_sub))
                        binding.studyCourseCardDetailSecondLeft.text = "${bean.startTimeFormat}-${bean.endTimeFormat}"
                        binding.studyCourseCardDetailSecondLeft.setTextColor(resources.getColor(R.color.classlearn_study_calendar_text_color_sub))
                        binding.studyCourseCardDetailSecondLeft.visibility = VISIBLE
                        resumeDefaultConstraint(binding)
                    }
                }
                
                // 时间冲突
                if (bean.curriculumTimeConflict == 1) {
                    binding.studyCourseCardDetailFirstLeft.text = "时间冲突"
                    binding.studyCourseCardDetailFirstLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX , dp(17f , context))
                    binding.studyCourseCardDetailFirstLeft.setTextColor(resources.getColor(R.color.classlearn_color_FF3344))
                    binding.studyCourseCardDetailSecondLeft.text = "${bean.startTimeFormat}-${bean.endTimeFormat}"
                    binding.studyCourseCardDetailSecondLeft.setTextColor(resources.getColor(R.color.classlearn_color_FF3344))
                    binding.studyCourseCardDetailSecondLeft.visibility = VISIBLE
                    resumeDefaultConstraint(binding)
                }
                // 设置课程名称和类型
                binding.studyCourseCardDetailFirstRight.text = "${bean.curriculumCName} ${bean.curriculumName}"
                
                // 处理右侧内容
                if (bean.venue?.classroomName.isNullOrEmpty()) {
                    binding.studyCourseCardDetailSecondRight.visibility = GONE
                } else {
                    binding.studyCourseCardDetailSecondRight.text = bean.venue?.classroomName
                    
                    val venueLatitude = bean.venue?.venueLatitude
                    val venueLongitude = bean.venue?.venueLongitude
                    
                    // The arrow and the click that opens the location dialog are added only when
                    // the venue has both coordinates; otherwise those of an earlier bind are cleared.
                    if (bean.venue != null && !venueLatitude.isNullOrEmpty() && !venueLongitude.isNullOrEmpty()) {
                        binding.studyCourseCardDetailSecondRight.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0 , // start
                            0 , // top
                            R.drawable.classlearn_study_card_content_arrow , // drawableEnd
                            0 , // bottom
                        )
                        binding.studyCourseCardDetailSecondRight.setOnClickListener {
                            // Records the venue click event before opening the dialog.
                            StudyUtil.trackPointClick("click_TxBBbgE7") // 地点
                            showLocationDialog(bean.venue)
                        }
                    } else {
                        binding.studyCourseCardDetailSecondRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0 , 0 , 0 , 0)
                        binding.studyCourseCardDetailSecondRight.setOnClickListener(null)
                        // Setting a listener marks the view clickable, so clearing the listener
                        // alone would leave it clickable from an earlier bind.
                        binding.studyCourseCardDetailSecondRight.isClickable = false
                    }
                    
                    binding.studyCourseCardDetailSecondRight.visibility = VISIBLE
                }
                
                // 处理教师信息显示
                bean.teachers?.let { teachers ->
                    val firstTeacherText
                        = teachers.firstOrNull()?.let {
                        "${it.teacherDisplayText}:${it.realName}"
                    } ?: ""
                    
                    // A second line is built only when there are at least two entries, and a null
                    // element at index 1 also yields an empty string.
                    val secondTeacherText = if (teachers.size > 1) {
                        teachers[1]?.let {
                            "${it.teacherDisplayText}:${it.realName}"
                        } ?: ""
                    } else ""
                    
                    // These texts are set right away; the width limits are applied later, after
                    // layout, by adjustTeacherTextWidth.
                    binding.studyCourseCardDetailThirdRightOne.text = firstTeacherText
                    binding.studyCourseCardDetailThirdRightTwo.text = secondTeacherText
                    
                    // 调整讲师文本显示
                    adjustTeacherTextWidth(
                        binding.studyCourseCardDetailThirdRightOne ,
                        binding.studyCourseCardDetailThirdRightTwo ,
                        firstTeacherText ,
                        secondTeacherText
                    )
                }
            }
            // 处理按钮显示
            val list = mutableListOf<CourseItemButton>()
            // Buttons are added in this fixed order, and the later sort by type decides the order
            // in which they are shown.
            bean.evaluateBtn?.let { list.add(CourseItemButton.WriteReview(it)) }
            bean.materialBtn?.let { list.add(CourseItemButton.ViewMaterial(it)) }
            bean.reportBtn?.let { list.add(CourseItemButton.ViewReport(it)) }
            bean.videoBtn?.run {
                // 1：代表需要显示家长参与按钮
                if (videoAuditStatus == 1 && ClConfig.isXesPhone) {
                    list.add(CourseItemButton.ParentAttend(this))
                }

                // A videoStatus outside all three groups adds no classroom, replay or lecture
                // button, though the parent-attend button above may still have been added.
                when (videoStatus) {
                    1, 2, 10, 11, 12 -> list.add(CourseItemButton.EnterClassroom(this))
                    // 观看回放
                    3,4,5,6,7,13,17,18,19 -> list.add(CourseItemButton.WatchReplay(this))
                    // 云课讲堂
                    8,9,14,15 -> list.add(CourseItemButton.CloudLecture(this))
                }
            }
            bean.auditBtn?.let { list.add(CourseItemButton.ParentAttend1v1(it)) }
            if (list.size > 1) {
                // sortBy is stable, so buttons with equal type keep the order in which they were
                // added.
                list.sortBy { it.type }
            }
            // The top padding is 12dp when there are no buttons and 16dp otherwise; the bottom
            // padding is always 12dp.
            binding.studyCourseCardContentButton.setPadding(
                0 ,
                if (list.isEmpty()) dp12 else dp(16 , context) ,
                0 ,
                dp12
            )
            // The adapter gets the bean along with the button list for this bind.
            adapter.courseData = bean
            adapter.setData(list)
        }
    }
    
    /**
     * 恢复默认约束布局
     */
    private fun resumeDefaultConstraint(binding : ClasslearnStudyListCourseContentItemBinding) {
        // Reassigning layoutParams is what makes the view re-run layout with the changed
        // constraints.
        val layoutParams = binding.studyCourseCardDetailFirstLeft.layoutParams as LayoutParams
        layoutParams.topToTop = LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = LayoutParams.UNSET
        binding.studyCourseCardDetailFirstLeft.layoutParams = layoutParams
    }
    
    
    /**
     * initView and invalidate run only when the new bean is not equal to the current one, so
     * assigning an equal bean again does not rebuild the card.
     */
    internal var data : StudyCourseCardBean? = null
        set(value) {
            if (field != value) {
                field = value
                initView(value)
                invalidate()
            }
        }
    
    /**
     * 展示教学点信息的弹窗
     */
    private fun showLocationDialog(venue : Venue?) {
        // The list alternates label and value; a null venue field turns into the text "null"
        // through toString.
        val texts = listOf(
            "教学点地址" , venue?.venueAddress.toString() ,
            "教室信息" , venue?.classroomName.toString()
        )
        val latitude = venue?.venueLatitude
        val longitude = venue?.venueLongitude
        // Either coordinate may be null here, but the click handler that calls this is only set
        // when both are non-empty.
        val infoData = Pair(latitude , longitude)
        ShowLocationDialog(context , texts , infoData).show()
    }
    
    /**
     * 调整讲师文本宽度和最大宽度限制，处理文本重叠问题
     * 当两个文本都较长时，限制最大宽度
     *
     * @param leftTextView 左侧讲师文本
     * @param rightTextView 右侧讲师文本
     * @param leftText 左侧文本内容
     * @param rightText 右侧文本内容
     * @param retryCount 重试次数
     */
    private fun adjustTeacherTextWidth(
        leftTextView : TextView ,
        rightTextView : TextView ,
        leftText : String ,
        rightText : String ,
        retryCount : Int = 0
    ) {
        // 取消之前的延迟任务
        pendingWidthAdjustment?.let { leftTextView.removeCallbacks(it) }
        
        // 创建新的延迟任务
        val runnable = Runnable {
            // 获取父容器宽度
            val parentWidth = (leftTextView.parent as? View)?.width ?: return@Runnable
            // 如果宽度为0并且重试次数小于最大值，则延迟重试
            if (parentWidth == 0) {
                // Retries every 50 ms, up to 10 times (about 500 ms in all), then logs a warning
                // and leaves the widths unchanged.
                if (retryCount < 10) { // MAX_RETRY_COUNT = 10
                    leftTextView.postDelayed({
                                                 adjustTeacherTextWidth(
                                                     leftTextView ,
                                                     rightTextView ,
                                                     leftText ,
                                                     rightText ,
                                                     retryCount + 1
                                                 )
                                             } , 50) // RETRY_DELAY = 50
                } else {
                    LogUtil.w("StudyCourseCard" , "Failed to get parent width after 10 retries")
                }
                return@Runnable
            }
            
            // 定义最小显示空间
            val minTeacher2Width = dp(60 , context) // 右侧文本的最小显示空间
            val teachersSpacing = dp(12 , context) // 两个讲师间的固定间距
            val containerPadding = dp(24 , context) // 容器内边距
            
            // 计算文本所需宽度
            val leftTextWidth = measureTextWidth(leftText , leftTextView.paint)
            // An empty right text is not measured and counts as 0 width.
            val rightTextWidth = if (rightText.isNotEmpty()) measureTextWidth(rightText , rightTextView.paint) else 0
            
            // 计算可用宽度（总宽度减去padding）
            val usableWidth = parentWidth - containerPadding
            
            // 如果右侧文本为空，左侧文本占满可用宽度
            if (rightText.isEmpty()) {
                // With no second teacher, the first may use the whole usable width and the second
                // view is hidden.
                leftTextView.maxWidth = usableWidth
                rightTextView.visibility = GONE
                return@Runnable
            }
            
            // 检查两个文本是否可以并排显示
            if (leftTextWidth <= usableWidth - max(minTeacher2Width , rightTextWidth) - teachersSpacing) {
                // 可以并排显示，取消最大宽度限制
                leftTextView.maxWidth = Int.MAX_VALUE
                rightTextView.maxWidth = Int.MAX_VALUE
            } else {
                // 不能并排显示
                val leftMaxWidth = usableWidth - minTeacher2Width - teachersSpacing
                leftTextView.maxWidth = maxOf(0 , leftMaxWidth)
                rightTextView.minWidth = minTeacher2Width
                // This uses the left view's current laid-out width, not the maxWidth just set, so
                // it reflects the layout from before this adjustment.
                rightTextView.maxWidth = usableWidth - leftTextView.width - teachersSpacing
            }
            rightTextView.visibility = VISIBLE
        }
        
        // 保存并执行延迟任务
        pendingWidthAdjustment = runnable
        // post runs the task after the current message, so the parent's width is read after the
        // pending layout pass has run.
        leftTextView.post(runnable)
    }
    
    /**
     * 测量文本所需宽度
     *
     * @param text 要测量的文本
     * @param textPaint 文本画笔
     * @return 文本所需宽度
     */
    private fun measureTextWidth(text : String , textPaint : TextPaint) : Int {
        // measureText returns a float, and toInt truncates it, so 123.7 becomes 123.
        return textPaint.measureText(text).toInt()
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 在视图被移除时取消待执行的任务
        pendingWidthAdjustment?.let {
            // Removes the last posted task so it does not set widths on a card that is no longer
            // attached; clearing the field stops a later rebind from trying to remove it again.
            binding.studyCourseCardDetailThirdRightOne.removeCallbacks(it)
        }
        pendingWidthAdjustment = null
    }
}
