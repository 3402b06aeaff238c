/*
 * Shows one course bundle as a card: the title with its category label, the current lesson, the
 * school rating, venue, capacity, class time, progress and a horizontal row of teachers. Styling
 * comes from XML attributes read once in init, and setData rebinds every part from a CourseBale.
 * setHighlight must be called before setData, because setData reads its list only at that moment.
 * The click lambdas read the listener field when clicked, so setOnCardSubViewClickListener works
 * whether it is called before or after setData.
 */
package com.garrora.xes.business.atc.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.ktx.utils.HighlightStrUtil
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.AjcourseCardLayoutBinding
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CardTeacher
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseBale
import android.widget.ImageView
import android.widget.TextView

class AdjustCourseCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBinding: AjcourseCardLayoutBinding by ViewCustomizeBinding(
        AjcourseCardLayoutBinding::class.java)

    //授课进度和基础信息颜色
    private var basicsInfoColor: Int = ContextCompat.getColor(context, R.color.COLOR_TEXT_MINOR)

    /**
     * Pixel sizes are computed once at construction. dp6 and dp10 are used for the padding, and
     * dp3, dp6, dp12 and dp20 for the big title style.
     */
    private val dp3 = ScreenUtil.dip2px(context, 3f)
    private val dp6 = ScreenUtil.dip2px(context, 6f)
    private val dp12 = ScreenUtil.dip2px(context, 12f)
    private val dp10 = ScreenUtil.dip2px(context, 10f)
    private val dp20 = ScreenUtil.dip2px(context, 20f)

    //需要高亮显示的关键词
    private var highlightList: List<String>? = null
    /** The list given to setHighlight, used for a course without highlight words of its own. */
    private var customHighlightList: List<String>? = null
    //课程名称是否加大
    private var isBigTitleStyle: Boolean

    init {
        // Inflates the card layout with this view as its parent.
        ConstraintLayout.inflate(context,R.layout.ajcourse_card_layout,this)
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.AjCourseCardViewStyle)
        basicsInfoColor = ta.getColor(R.styleable.AjCourseCardViewStyle_basicsInfoColor,
                ContextCompat.getColor(context, R.color.COLOR_TEXT_MINOR))
        isBigTitleStyle = ta.getBoolean(R.styleable.AjCourseCardViewStyle_isBigTitleStyle,false)
        // Both attributes are read before the TypedArray is recycled; reading after recycle is not
        // allowed.
        ta.recycle()
        setPadding(dp6,dp6,dp6,dp10)
        setBackgroundResource(R.drawable.common_ktx_shadow_full)
    }

    /**
     * Only stores the list. It affects the next setData call, and only when that bundle's
     * highLightWords is null.
     */
    fun setHighlight(highlights: List<String>?){
        customHighlightList = highlights
    }

    private var onCardSubViewClickListener: OnCardSubViewClickListener? = null

    /**
     * A null bundle returns early and keeps whatever was shown before. Otherwise every row's text
     * and visibility is set again, so the same card can be rebound to another bundle.
     */
    fun setData(courseBale: CourseBale?){
        courseBale ?: return
        // Highlight words from the data take precedence. A null highLightWords uses the list given
        // to setHighlight for the title, the info rows and the teachers.
        highlightList = courseBale.highLightWords ?: customHighlightList

        //处理下调整按钮
        mBinding.tvAdjustBtn.visibleOrGone(courseBale.isAdjustBtn == true)

        //添加相关的事件监听
        mBinding.tvAdjustBtn.onNoDoubleClick{
            onCardSubViewClickListener?.onAdjustBtnClick()
        }
        this.onNoDoubleClick {
            onCardSubViewClickListener?.onCardClick()
        }
        //处理下调整按钮分割线
        mBinding.vAdjustLine.visibleOrGone(courseBale.isAdjustBtn == true)
        //处理下原班标签
        mBinding.ivOriginalClass.visibleOrGone(courseBale.isOriginal == 1)


        // Sizes are applied on every setData call, but only when the attribute was true at
        // construction.
        if (isBigTitleStyle){
            mBinding.cclCourseTitle.setLabelPadding(
                dp6,dp3,dp6,dp3
            )
            mBinding.cclCourseTitle.setLabelTextSize(dp12)
            mBinding.cclCourseTitle.setTitleTextSize(dp20)
        }

        //处理课程标题
        if (courseBale.className != null){
            if (highlightList != null){
                //处理关键词变色
                mBinding.cclCourseTitle.setLableInfo(
                    courseBale.categoryName, courseBale.className,
                    HighlightStrUtil.matchHighlight(
                        ContextCompat.getColor(context, R.color.COLOR_TEXT_BRAND),
                        courseBale.className!!,
                        highlightList!!
                    )
                )
            }else{
                //没有需要变色的文本信息
                mBinding.cclCourseTitle.setLableInfo(
                    courseBale.categoryName,
                    courseBale.className
                )
            }
            mBinding.cclCourseTitle.visible()
        }else{
            mBinding.cclCourseTitle.gone()
        }
        //处理当前讲次
        mBinding.tvCurrentSpeech.text = courseBale.lessonName
        // The text is set even when it is empty, and the row is hidden when the name is null or
        // empty.
        mBinding.tvCurrentSpeech.visibleOrGone(!courseBale.lessonName.isNullOrEmpty())

        //处理下学校等级标签等相关信息
        setTextViewContent(mBinding.tvSchoolLevelLabel,courseBale.schoolRate)
        // Example: a star value of 3 with schoolRate "A" shows three stars and the label. The same
        // value with an empty schoolRate hides both, even though the stars were set.
        val schoolLevel = courseBale.schoolStar?.toFloat()
        // A negative or missing star, or a missing schoolRate, hides the bar. Zero still shows it,
        // with no stars filled.
        if (schoolLevel != null && schoolLevel >= 0){
            mBinding.rbSchoolLevel.setStarUp(schoolLevel)
            mBinding.rbSchoolLevel.visibleOrGone(!courseBale.schoolRate.isNullOrEmpty())
        }else{
            mBinding.rbSchoolLevel.gone()
        }
        mBinding.tvSchoolLevelLabel.visibleOrGone(!courseBale.schoolRate.isNullOrEmpty())

        // Colors are applied on each call, before the text is set.
        mBinding.tvVenue.setTextColor(basicsInfoColor)
        //处理场地信息
        setTextViewContent(mBinding.tvVenue,courseBale.venue)

        mBinding.tvCapacity.setTextColor(basicsInfoColor)
        //处理班级人数相关信息
        setTextViewContent(mBinding.tvCapacity,courseBale.classCapacityLabelName)

        mBinding.tvCourseTime.setTextColor(basicsInfoColor)
        //处理上课时间
        if (!courseBale.classTimeDisplay.isNullOrEmpty()){
            setTextViewContent(mBinding.tvCourseTime,courseBale.classTimeDisplay)
        }else if (!courseBale.lessonTimeDisplay.isNullOrEmpty()){
            setTextViewContent(mBinding.tvCourseTime,courseBale.lessonTimeDisplay)
        }else{
            mBinding.tvCourseTime.gone()
        }

        //处理授课进度
        //授课进度和基础信息颜色
        mBinding.tvSpeechProgress.setTextColor(basicsInfoColor)
        // Unlike the other info rows, progress text is shown without keyword highlighting.
        if (courseBale.passedAndTotalCurriculumCount.isNullOrEmpty()){
            mBinding.tvSpeechProgress.gone()
        }else{
            mBinding.tvSpeechProgress.text = courseBale.passedAndTotalCurriculumCount
            mBinding.tvSpeechProgress.visible()
        }

        //处理老师信息
        if (!ListUtils.isEmpty(courseBale.teachers)){
            // A new adapter and layout manager are created on each call, and the adapter keeps the
            // highlight list chosen above.
            val elseListAdapter = CardTeacherAdapter(courseBale.teachers, highlightList)
            mBinding.rvTeacherList.layoutManager  = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mBinding.rvTeacherList.adapter = elseListAdapter
            mBinding.rvTeacherList.visible()
        }else{
            mBinding.rvTeacherList.gone()
        }
    }

    /**
     * Null text hides the view. An empty string is set and then hidden. Non-empty text is shown,
     * with the keywords in the brand color when highlightList is non-null.
     */
    private fun setTextViewContent(textView: TextView,contentTxt: String?){
        if (contentTxt != null){
            if (highlightList != null){
                //处理关键词变色
                textView.text = HighlightStrUtil.matchHighlight(
                    ContextCompat.getColor(context, R.color.COLOR_TEXT_BRAND),
                    contentTxt, highlightList!!
                )
            }else{
                textView.text = contentTxt
            }
            textView.visibleOrGone(contentTxt.isNotEmpty())
        }else{
            textView.gone()
        }
    }

    /**
     * 修改卡片背景 如需要课前自适应背景和整体背景效果 可调用设置背景的函数自行设置背景
     */
    fun setCardBackGroundResource(resource: Int){
        // Replaces the shadow background set in init; setData does not change the background
        // again.
        setBackgroundResource(resource)
    }

    /**
     * Both callbacks are fired through onNoDoubleClick, from the adjust button and from the whole
     * card.
     */
    interface OnCardSubViewClickListener{
        //调整按钮点击事件
        fun onAdjustBtnClick()
        //课程卡片点击
        fun onCardClick()
    }

    fun setOnCardSubViewClickListener(listener: OnCardSubViewClickListener){
        // Only one listener is held; each call replaces the previous one.
        onCardSubViewClickListener = listener
    }


    @Suppress("DEPRECATION")
    class CardTeacherAdapter(dataList: List<CardTeacher>? = null ,private val highlights: List<String>?)
        :BaseQuickAdapter<CardTeacher, BaseViewHolder>
        (R.layout.ajcourse_card_teacher_list_item_layout, dataList as MutableList<CardTeacher>?){

        override fun convert(holder: BaseViewHolder, item: CardTeacher) {
            val tvTeacherName = holder.getView<TextView>(R.id.tvTeacherName)
            val tvTeacherType = holder.getView<TextView>(R.id.tvTeacherType)
            val ivTeacherImg = holder.getView<ImageView>(R.id.ivTeacherImg)
            // Display type 1 is the "more teachers" item. Its texts are cleared because item views
            // are reused and may still hold a previous teacher's name.
            if (item.displayType == 1){//更多老师
                tvTeacherName.text = ""
                tvTeacherType.text = ""
                ImageLoaderManager.display(mContext, R.mipmap.common_ktx_teacher_more, ivTeacherImg)
            }else{
                // The plain name is set first and then replaced by the highlighted version
                // whenever the name is non-null.
                tvTeacherName.text = item.teacherName
                if (item.teacherName != null){
                    //处理关键词变色
                    tvTeacherName.text = HighlightStrUtil.matchHighlight(
                        ContextCompat.getColor(mContext, R.color.COLOR_TEXT_BRAND),
                        item.teacherName!!, highlights
                    )
                }
                tvTeacherType.text = item.teacherTypeName
                // Loads the teacher photo as a circle image, with the default head image as its
                // placeholder.
                ImageLoaderManager.getInstance().loadCircleBorderTopImage(item.teacherUrl,
                    R.mipmap.common_ktx_teacher_head_img_def,ivTeacherImg,0f,0)
            }

        }
    }
}
