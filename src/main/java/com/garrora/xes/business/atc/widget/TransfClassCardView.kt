/*
 * Renders one course as a card in the class transfer flow. The constructor inflates the layout,
 * reads the button style from XML and applies padding and a shadow background. setData(CourseBale)
 * then fills the title, lesson, school rating, venue, capacity, time, progress and teacher views,
 * hiding each view whose value is missing. Highlight words are resolved into highlightList at the
 * start of each setData call, and the text and teacher views read them from there, so setHighlight
 * must run before setData to affect that render. Clicks go to an optional
 * OnCardSubViewClickListener that is read when the click happens.
 */
package com.garrora.xes.business.atc.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garrora.xes.app.common.ktx.entity.CardTeacher
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.ktx.utils.HighlightStrUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.TransfCardLayoutBinding
import com.garrora.xes.business.atc.mvvm.transfclass.entity.CourseBale

/**
 *@desc 转班 课程卡片控件视图
 */
class TransfClassCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBinding by ViewCustomizeBinding<TransfCardLayoutBinding>()
    /**
     * Pixel sizes converted from 6dp and 10dp at construction, used only for the padding set in
     * init.
     */
    private val dp6 = ScreenUtil.dip2px(context, 6f)
    private val dp10 = ScreenUtil.dip2px(context, 10f)
    /**
     * Highlight words for the current render, set by setData(CourseBale) and read by
     * setTextViewContent and the teacher list; null means plain text.
     */
    private var highlightList: List<String>? = null
    /** The list given to setHighlight, used for a course without highlight words of its own. */
    private var customHighlightList: List<String>? = null

    /** 按钮风格 */
    private var transferBtnStyle = TransferBtnStyle.NONE

    init {
        inflate(context, R.layout.transf_card_layout, this)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.TransfCardViewStyle)

        // The style is read as an integer, with TransferBtnStyle.NONE as the default when the
        // attribute is absent, and it is fixed for the life of the view.
        transferBtnStyle = typedArray.getColor(
            R.styleable.TransfCardViewStyle_TransferBtn,
            TransferBtnStyle.NONE
        )
        typedArray.recycle()



        // The bottom padding is larger than the other three sides.
        setPadding(dp6, dp6, dp6, dp10)
        setBackgroundResource(R.drawable.common_ktx_shadow_full)
    }

    /**
     * 设置高亮关键字
     */
    fun setHighlight(highlights: List<String>?) {
        // Only stored here; it takes effect on the next setData(CourseBale) call, and only when
        // that course has no highlight words of its own.
        customHighlightList = highlights
    }

    /**
     * @param hasRecord 是否有记录  1有 0 没有
     * @param displayTeacherStr 是否展示老师文字信息
     */
    fun setData(hasRecord: Int, displayTeacherStr: Boolean) {
        // 测试数据
        val teachers = mutableListOf<CardTeacher>()
        (0..1).map {
            // The range 0..1 runs twice, so the sample course gets two identical teacher entries.
            teachers.add(
                CardTeacher(
                    teacherName = "王小明",
                    teacherTypeName = "授课"
                )
            )
        }

        //更新单个课程信息
        setData(
            CourseBale(
                categoryName = "【语文】三年级秋季勤思班",
                className = "在线小班",
                classTimeDisplay = "9月5日 - 12月26日 · 周六 09:00 - 11:00 ",
                schoolStar = 5,
                teachers = teachers,
                teachersStr = if (displayTeacherStr) "授课：赵一鸣 · 辅导：慕容复" else "",
                hasChangeHistory = hasRecord
            )
        )
    }

    /**
     * 更新单个课程信息
     */
    fun setData(courseBale: CourseBale?) {
        // A null course leaves the card exactly as the previous call left it, including its
        // listeners and highlight words.
        if (null == courseBale) return

        // Non-null highlight words from the course take precedence; null uses the list passed to
        // setHighlight, so a reused card does not keep the previous course's words.
        highlightList = courseBale.highLightWords ?: customHighlightList

        // 按钮样式
        mBinding.apply {
            // NONE hides the button group. Any other value, including TRANSFER_TO, shows it, and
            // only GO_TRANSFER selects the go-transfer text.
            groupTransfer.visibleOrGone(transferBtnStyle != TransferBtnStyle.NONE)
            // 文字内容
            tvGoTransfer.text =
                if (transferBtnStyle == TransferBtnStyle.GO_TRANSFER) context.getString(
                    R.string.transf_go_transfer_class
                ) else context.getString(R.string.transf_transfer_this_class)
        }


        // group_transfer_detail
        mBinding.groupTransferDetail.visibleOrGone(courseBale.hasChangeHistory == 1)
        // Click handlers are set again on each call. Each one reads onCardSubViewClickListener at
        // click time, so a listener set later still receives clicks, and clicks before any
        // listener is set do nothing.
        mBinding.tvGoTransfer.onNoDoubleClick {
            onCardSubViewClickListener?.onTransferBtnClick()
        }
        mBinding.tvTransferDetail.onNoDoubleClick {
            onCardSubViewClickListener?.onTransferDetailClick()
        }
        onNoDoubleClick {
            onCardSubViewClickListener?.onCardClick()
        }
        //课程标签与名称
        val classNameStr = courseBale.className
        if (classNameStr != null) {
            val highlights = highlightList
            if (highlights != null) {
                // With highlight words, the class name is passed as a span colored with the brand
                // color for the matches; the category name is passed unchanged.
                mBinding.cclCourseTitle.setLableInfo(
                    courseBale.categoryName, classNameStr,
                    HighlightStrUtil.matchHighlight(
                        ContextCompat.getColor(
                            context,
                            R.color.COLOR_TEXT_BRAND
                        ),
                        classNameStr, highlights
                    )
                )
            } else {
                mBinding.cclCourseTitle.setLableInfo(courseBale.categoryName, classNameStr)
            }
            mBinding.cclCourseTitle.visible()
        } else {
            mBinding.cclCourseTitle.gone()
        }

        //当前讲次信息
        mBinding.tvCurrentSpeech.text = courseBale.lessonName
        mBinding.tvCurrentSpeech.visibleOrGone(courseBale.lessonName.isNullOrEmpty().not())

        //显示本校点评
        setTextViewContent(mBinding.tvSchoolLevelLabel, courseBale.schoolRate)
        // The star count is converted to Float for setStarUp; for example, 5 becomes 5.0f.
        val schoolLevel = courseBale.schoolStar?.toFloat()
        // A negative or missing star count hides the bar. The label and star bar are visible only
        // when schoolRate is non-empty; a missing rate hides the stars even when schoolStar is valid.
        if (schoolLevel != null && schoolLevel >= 0) {
            mBinding.rbSchoolLevel.setStarUp(schoolLevel)
            mBinding.rbSchoolLevel.visibleOrGone(courseBale.schoolRate.isNullOrEmpty().not())
        } else {
            mBinding.rbSchoolLevel.gone()
        }

        mBinding.tvSchoolLevelLabel.visibleOrGone(courseBale.schoolRate.isNullOrEmpty().not())
        // 场地信息
        setTextViewContent(mBinding.tvVenue, courseBale.venue)
        // 名额信息
        setTextViewContent(mBinding.tvCapacity, courseBale.classCapacityLabelName)

        //上课时间
        if (courseBale.classTimeDisplay.isNullOrEmpty().not()) {
            // The class time is preferred. For example, an empty classTimeDisplay with a non-empty
            // lessonTimeDisplay shows the lesson time, and if both are empty or null the row is
            // hidden.
            setTextViewContent(mBinding.tvCourseTime, courseBale.classTimeDisplay)
        } else {
            if (courseBale.lessonTimeDisplay.isNullOrEmpty().not()) {
                setTextViewContent(mBinding.tvCourseTime, courseBale.lessonTimeDisplay)
            } else {
                mBinding.tvCourseTime.gone()
            }
        }
        //学习进度
        if (courseBale.passedAndTotalCurriculumCount.isNullOrEmpty()) {
            mBinding.tvSpeechProgress.gone()
        } else {
            mBinding.tvSpeechProgress.text = courseBale.passedAndTotalCurriculumCount
            mBinding.tvSpeechProgress.visible()
        }
        //老师信息
        mBinding.rvTeacherList.visibleOrGone(courseBale.teachers.isNullOrEmpty().not())
        // When teachers is null, setTeachers is not called, so the list keeps its earlier content
        // but stays hidden by the line above.
        courseBale.teachers?.let {
            mBinding.rvTeacherList.setTeachers(it, highlightList)
        }

        mBinding.tvTeacherList.visibleOrGone(courseBale.teachersStr.isNullOrEmpty().not())
        mBinding.tvTeacherList.text = courseBale.teachersStr
    }

    /**
     * 辅助方法 设置TextView内容，null则隐藏
     */
    private fun setTextViewContent(textView: TextView, contentTxt: String?) {
        // A null value hides the view without changing its text. An empty string replaces the text
        // but also hides the view.
        if (contentTxt != null) {
            // highlightList must already be resolved for the current course, which is why setData
            // assigns it before calling this helper.
            textView.text = if (highlightList != null) {
                HighlightStrUtil.matchHighlight(
                    ContextCompat.getColor(context, R.color.COLOR_TEXT_BRAND),
                    contentTxt, highlightList!!
                )
            } else {
                contentTxt
            }
            textView.visibleOrGone(contentTxt.isNotEmpty())
        } else {
            textView.gone()
        }
    }

    /**
     * 设置卡片背景Res
     */
    fun setCardBackGroundResource(resource: Int) {
        // This replaces the shadow background set in init, while the padding from init stays.
        this.setBackgroundResource(resource)
    }

    /**
     * 卡片子视图点击事件监听
     */
    private var onCardSubViewClickListener: OnCardSubViewClickListener? = null;

    /**
     * Only one listener is held at a time; each call replaces the previous one.
     */
    fun setOnCardSubViewClickListener(listener: OnCardSubViewClickListener) {
        onCardSubViewClickListener = listener
    }

    /**
     * 卡片子视图点击事件监听接口
     */
    interface OnCardSubViewClickListener {
        /** 转班按钮点击事件 */
        fun onTransferBtnClick()

        /** 转班明细点击事件 */
        fun onTransferDetailClick()

        /** 卡片点击事件 */
        fun onCardClick()
    }

    /**
     * These are plain Int constants that must match the integer values given for the TransferBtn
     * XML attribute.
     */
    object TransferBtnStyle {
        /** 不显示按钮 */
        const val NONE = 0

        /** 去转班 */
        const val GO_TRANSFER = 1

        /** 转到该班 */
        const val TRANSFER_TO = 2
    }
}
