/*
 * Shows a short tag TextView together with a course title TextView inside one RelativeLayout, both
 * inflated from a layout resource. Construction inflates that layout and then reads XML attributes
 * into pixel-size, padding and max-line fields, applying them to the two children. setLableInfo
 * reads those same fields to choose a layout. With one title line the title sits to the right of
 * the tag. Otherwise the title's first line is indented by an estimated tag width so the tag
 * overlays the start of the text. The setters change these fields, so they should run before
 * setLableInfo.
 */
package com.garrora.xes.app.common.ktx.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.ext.view.getFontSpannableStr
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.StringUtil
import com.elbevio.business.widget.calendar.utils.CharUtil

/**
 *  @ClassName:      CommonNewKtxCourseLabel
 *  @Description:    课程列表label
 */
class CommonNewKtxCourseLabel @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * All sizes here are in pixels. The label size and paddings feed both the indent width and the
     * label's top offset in setLableInfo.
     */
    private var labelTextSize = 0f
    private var labelPaddingLeft = 0
    private var labelPaddingTop = 0
    private var labelPaddingRight = 0
    private var labelPaddingBottom = 0
    var labelMarginRight = 0f
    private var titleTextSize = 0f
    /**
     * A value of exactly 1 selects the side-by-side layout; any other value, including the
     * Int.MAX_VALUE default, selects the indented layout.
     */
    var mTitleTextMaxLines = 0

    init {
        // The layout is inflated with this view as root before attributes are read, because
        // tvLable and lableTitle resolve the children by id.
        LayoutInflater.from(context).inflate(R.layout.common_new_ktx_class_label,this)
        setAttributeSet(attrs)
    }

    /**
     * With null attrs every field stays 0, including mTitleTextMaxLines, so setLableInfo then
     * takes the indented branch with zero margins and paddings.
     */
    fun setAttributeSet(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        // label
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonKtxCourseLabel)
        val marginTop = typedArray.getDimension(R.styleable.CommonKtxCourseLabel_lable_MarginTop, 0F)
        // Defaults are given in dp and converted to px, for example a 10dp margin on the right.
        labelMarginRight = typedArray.getDimension(R.styleable.CommonKtxCourseLabel_lable_MarginRight, ScreenUtil.dip2px(context, 10F).toFloat())
        labelTextSize = typedArray.getDimension(R.styleable.CommonKtxCourseLabel_lable_TextSize, ScreenUtil.dip2px(context, 11F).toFloat())
        labelPaddingLeft = typedArray.getDimension(R.styleable.CommonKtxCourseLabel_lable_PaddingLeft, ScreenUtil.dip2px(context, 6F).toFloat()).toInt()
        labelPaddingTop = typedArray.getDimension(R.styleable.CommonKtxCourseLabel_lable_PaddingTop, ScreenUtil.dip2px(context, 2F).toFloat()).toInt()
        labelPaddingRight = typedArray.getDimension(R.styleable.CommonKtxCourseLabel_lable_PaddingRight, ScreenUtil.dip2px(context, 6F).toFloat()).toInt()
        labelPaddingBottom = typedArray.getDimension(R.styleable.CommonKtxCourseLabel_lable_PaddingBottom, ScreenUtil.dip2px(context, 2F).toFloat()).toInt()
        // These params carry only the top margin, and setLableInfo replaces them with new params
        // that have no such margin.
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = marginTop.toInt()
        tvLable!!.setPadding(labelPaddingLeft, labelPaddingTop, labelPaddingRight, labelPaddingBottom)
        tvLable?.layoutParams = layoutParams
        tvLable?.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize)
        //title
        titleTextSize = typedArray.getDimension(R.styleable.CommonKtxCourseLabel_title_TextSize, ScreenUtil.dip2px(context, 18F).toFloat())
        val textStyle = typedArray.getInt(R.styleable.CommonKtxCourseLabel_title_TextStyle, 0)
        val fontColor = typedArray.getColor(R.styleable.CommonKtxCourseLabel_title_TextColor, Color.BLACK)
        mTitleTextMaxLines = typedArray.getInt(R.styleable.CommonKtxCourseLabel_title_MaxLines, Int.MAX_VALUE)
        var typeface = Typeface.DEFAULT
        // Style code 1 maps to bold, 2 to sans serif, and any other value to the default typeface.
        typeface = if (textStyle == 1) {
            Typeface.DEFAULT_BOLD
        } else if (textStyle == 2) {
            Typeface.SANS_SERIF
        } else {
            Typeface.DEFAULT
        }
        lableTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
        lableTitle?.typeface = typeface
        // Exactly one line uses setSingleLine; larger values only cap maxLines. Ellipsizing at the
        // end applies in both cases.
        if (mTitleTextMaxLines == 1) {
            lableTitle?.setSingleLine(true)
        } else {
            lableTitle?.maxLines = mTitleTextMaxLines
        }
        lableTitle?.ellipsize = TextUtils.TruncateAt.END
        lableTitle?.setTextColor(fontColor)
        typedArray.recycle()
    }

    /**
     * The size is applied in px. The label offset derived from it only changes on the next
     * setLableInfo call.
     */
    fun setTitleTextSize(titleTextSize: Int) {
        this.titleTextSize = titleTextSize.toFloat()
        lableTitle!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.titleTextSize)
    }

    fun setLabelTextSize(labelTextSize: Int) {
        this.labelTextSize = labelTextSize.toFloat()
        tvLable!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.labelTextSize)
    }

    fun setLabelPadding(labelPaddingLeft: Int, labelPaddingTop: Int, labelPaddingRight: Int, labelPaddingBottom: Int) {
        this.labelPaddingLeft = labelPaddingLeft
        this.labelPaddingTop = labelPaddingTop
        this.labelPaddingRight = labelPaddingRight
        this.labelPaddingBottom = labelPaddingBottom
        tvLable!!.setPadding(this.labelPaddingLeft,
                this.labelPaddingTop, this.labelPaddingRight, this.labelPaddingBottom)
    }

    @JvmOverloads
    fun setLableInfo(tagName: String?, courseName: CharSequence?, titleSpannableString: SpannableString? = null) {
        if (!TextUtils.isEmpty(tagName)) {
            val layoutParamsLabel = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // In single-line mode the title is placed RIGHT_OF the tag with labelMarginRight as
            // its start margin, and the tag is centred vertically.
            if (mTitleTextMaxLines == 1) {
                val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                layoutParams.marginStart = labelMarginRight.toInt()
                if (tvLable!=null){
                    layoutParams.addRule(RelativeLayout.RIGHT_OF,tvLable!!.id)
                }
                lableTitle?.layoutParams = layoutParams
                var nameTemp = courseName
                // A null or empty name is replaced by an empty string before font styling.
                if (StringUtil.isEmpty(nameTemp?.toString())) {
                    nameTemp = ""
                }
                lableTitle?.text = context.getFontSpannableStr(nameTemp)
                lableTitle?.visibility = VISIBLE
                layoutParamsLabel.addRule(RelativeLayout.CENTER_VERTICAL)
            } else {
                // In indented mode the tag itself is measured into the title's leading margin, so
                // no RIGHT_OF rule is added here.
                lableTitle!!.text = getSpannableString(tagName, courseName?.toString(), titleSpannableString)
                lableTitle?.visibility = VISIBLE
                layoutParamsLabel.removeRule(RelativeLayout.CENTER_VERTICAL)
                // This pushes the tag down toward the title's first line. For example, a 54px
                // title, a 33px label and 6px vertical paddings give 54-33-6-6 = 9px.
                layoutParamsLabel.topMargin = ((titleTextSize - labelTextSize - labelPaddingTop - labelPaddingBottom).toInt())
            }
            tvLable?.layoutParams = layoutParamsLabel
            tvLable!!.text = tagName
            tvLable!!.visibility = VISIBLE
        } else { // 无标签，仅显示标题
            // With no tag, the RIGHT_OF rule and start margin are cleared so the title starts at
            // the left edge. If courseName is also empty, the title keeps its earlier text and
            // visibility.
            tvLable?.visibility = GONE
            (lableTitle?.layoutParams as? LayoutParams)?.let {
                it.removeRule(RelativeLayout.RIGHT_OF)
                it.marginStart = 0
                lableTitle?.layoutParams = it
            }
            if (!TextUtils.isEmpty(courseName)) {
                lableTitle?.text = context.getFontSpannableStr(courseName)
                lableTitle?.visibility = VISIBLE
            }
        }
    }

    private fun getSpannableString(label: String?, des: String?, sStr: SpannableString?): SpannableString {
        var des = des
        if (TextUtils.isEmpty(des)) {
            des = ""
        }
        // A caller-supplied SpannableString takes precedence, and des is used only when sStr is
        // null.
        var sb: SpannableString? = sStr ?: SpannableString(des)
        sb = context.getFontSpannableStr(sb!!)
        // The indent is the margin plus both horizontal paddings, plus 4dp for each character that
        // passes a CharUtil number or letter check and labelTextSize for any other character. With
        // a 30px margin, 18px paddings, 4dp = 12px and a 33px label, a tag of two passing
        // characters and one failing character gives 30+36+12+12+33 = 123px.
        var width = labelMarginRight + labelPaddingLeft + labelPaddingRight
        if (!TextUtils.isEmpty(label)) {
            for (ch in label!!.toCharArray()) {
                width += if (CharUtil.isNumberCharacter(ch) || CharUtil.isLetterCharacter(ch)) {
                    ScreenUtil.dip2px(context, 4f)
                } else {
                    labelTextSize.toInt()
                }
            }
        }
        // Standard(first, rest) indents only the first line by width, while the following lines
        // start at 0.
        val what: Any = LeadingMarginSpan.Standard(width.toInt(), 0)
        var end = 0
        // The span covers the whole title string and is set only when that string is non-empty.
        if (!TextUtils.isEmpty(sb)) {
            end = sb!!.length
            // The span covers the whole text, so the first-line indent applies whatever the title
            // length.
            sb?.setSpan(what, 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return sb!!
    }

    /**
     * The getter calls findViewById on each access, so it returns null if the inflated layout
     * lacks that id.
     */
    val tvLable: TextView?
        get() = findViewById(R.id.tvCourseListLable)

    val lableTitle: TextView?
        get() = findViewById(R.id.tvCourseListTitle)

    /**
     * TextView reports 0 lines until it has been laid out.
     */
    fun getLineCount() :Int {
        return  lableTitle!!.lineCount
    }
}
