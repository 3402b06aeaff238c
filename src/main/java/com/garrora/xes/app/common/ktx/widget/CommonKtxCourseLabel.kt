/*
 * Shows a short tag TextView beside or over a title TextView, both inflated into this
 * RelativeLayout from a layout file. Styled attributes are read once at construction to set the
 * tag's size, padding and top margin and the title's size, typeface, colour and line limit. The
 * public setters can later override sizes and padding. setLableInfo lays the two views out from
 * those fields at call time, so sizes and padding must be set before it is called. With a one-line
 * title, the title sits to the right of the tag; otherwise the title's first line is indented so
 * the tag covers its start.
 */
package com.garrora.xes.app.common.ktx.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.ext.view.getFontSpannableStr
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.StringUtil
import com.elbevio.business.widget.calendar.utils.CharUtil

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that XML inflation and
 * Java callers use.
 */
class CommonKtxCourseLabel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Besides the single-line gap, this value is added to the first-line indent built in
     * getSpannableString; a change only takes effect on the next setLableInfo call.
     */
    var labelMarginRight = 0f //标签距离标题的距离
    private var labelTextSize = 0f //标签大小

    private var labelPaddingLeft = 0 //label内部距离左边padding留白
    private var labelPaddingTop = 0 //label内部距离上边padding留白
    private var labelPaddingRight = 0 //label内部距离右边padding留白
    private var labelPaddingBottom = 0 //label内部距离下边padding留白
    /**
     * The value 1 selects the side-by-side layout in setLableInfo; any other value, including 0
     * when no attrs were given, selects the indented layout.
     */
    var mTitleTextMaxLines = 0 //标题最大显示多少行
    private var titleTextSize = 0f //标题文字大小

    init {
        // Passing this as root attaches the children, which every later findViewById depends on,
        // so it must run before setAttributeSet.
        LayoutInflater.from(context).inflate(R.layout.common_ktx_class_label, this)
        setAttributeSet(attrs)
    }

    fun setAttributeSet(attrs: AttributeSet?) {
        // Without attrs, every size and padding field stays 0 until the setters are called.
        if (null == attrs) {
            return
        }
        val ta: TypedArray? = context.obtainStyledAttributes(attrs, R.styleable.CommonKtxCourseLabel)
        val labelMarginTop: Float? = ta?.getDimension(
                R.styleable.CommonKtxCourseLabel_lable_MarginTop,
                0f
        ) //标签距离顶部的距离
        labelMarginRight = ta!!.getDimension(
                R.styleable.CommonKtxCourseLabel_lable_MarginRight,
                ScreenUtil.dip2px(context, 10f)
                        .toFloat()
        )
        labelTextSize = ta.getDimension(
                R.styleable.CommonKtxCourseLabel_lable_TextSize,
                ScreenUtil.dip2px(context, 11f)
                        .toFloat()
        ) //标签大小
        val paddingLeft: Float =
                ta.getDimension(
                        R.styleable.CommonKtxCourseLabel_lable_PaddingLeft,
                        ScreenUtil.dip2px(context, 6f).toFloat()
                )
        // toInt truncates, so fractional pixels are dropped from the stored padding.
        labelPaddingLeft = paddingLeft.toInt()//label内部距离左边padding留白
        val paddingTop: Float =
                ta.getDimension(
                        R.styleable.CommonKtxCourseLabel_lable_PaddingTop,
                        ScreenUtil.dip2px(context, 2f).toFloat()
                )
        labelPaddingTop = paddingTop.toInt()//label内部距离上边padding留白
        val paddingRight: Float =
                ta.getDimension(
                        R.styleable.CommonKtxCourseLabel_lable_PaddingRight,
                        ScreenUtil.dip2px(context, 6f).toFloat()
                )
        labelPaddingRight = paddingRight.toInt()//label内部距离右边padding留白
        val paddingBottom: Float =
                ta.getDimension(
                        R.styleable.CommonKtxCourseLabel_lable_PaddingBottom,
                        ScreenUtil.dip2px(context, 2f).toFloat()
                )
        labelPaddingBottom = paddingBottom.toInt() //label内部距离下边padding留白
        // This top margin lasts only until setLableInfo runs with a non-empty tag, because that
        // method replaces the tag's layout params with new ones.
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.topMargin = labelMarginTop!!.toInt()
        findViewById<TextView?>(R.id.tvCourseLable)!!.setPadding(
                labelPaddingLeft, labelPaddingTop,
                labelPaddingRight, labelPaddingBottom
        )
        findViewById<TextView?>(R.id.tvCourseLable)?.layoutParams = lp
        findViewById<TextView?>(R.id.tvCourseLable)?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                labelTextSize
        )

        titleTextSize = ta.getDimension(
                R.styleable.CommonKtxCourseLabel_title_TextSize,
                ScreenUtil.dip2px(context, 18f).toFloat()
        )
        val typeface: Int = ta.getInt(R.styleable.CommonKtxCourseLabel_title_TextStyle, 0)
        val titleTextColor: Int =
                ta.getColor(R.styleable.CommonKtxCourseLabel_title_TextColor, Color.BLACK)
        // Integer.MAX_VALUE as the default means no line limit.
        val maxLines: Int = ta.getInt(
                R.styleable.CommonKtxCourseLabel_title_MaxLines,
                Integer.MAX_VALUE
        )
        mTitleTextMaxLines = maxLines
        var mTypeface: Typeface? = Typeface.DEFAULT
        // Style 1 gives bold, 2 gives sans-serif, and any other value keeps Typeface.DEFAULT.
        when (typeface) {
            1 -> mTypeface = Typeface.DEFAULT_BOLD
            2 -> mTypeface = Typeface.SANS_SERIF
            else -> {
            }
        }

        findViewById<TextView?>(R.id.tvCourseTitle)?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                titleTextSize.toFloat()
        )
        findViewById<TextView?>(R.id.tvCourseTitle)?.typeface = mTypeface
        // One line uses isSingleLine, so overflowing text ends in the ellipsis set just below,
        // instead of wrapping.
        if (mTitleTextMaxLines == 1) {
            findViewById<TextView?>(R.id.tvCourseTitle)?.isSingleLine = true
        } else {
            findViewById<TextView?>(R.id.tvCourseTitle)?.maxLines = mTitleTextMaxLines
        }

        findViewById<TextView?>(R.id.tvCourseTitle)?.ellipsize = TextUtils.TruncateAt.END

        findViewById<TextView?>(R.id.tvCourseTitle)?.setTextColor(titleTextColor)
        // The TypedArray is released only after all reads; it must not be touched afterwards.
        ta.recycle()
    }

    /**
     * 设置课程名称字体大小
     */
    fun setTitleTextSize(
        titleTextSize: Int
    ) {
        // The size is in pixels, and the stored field also feeds the tag's top margin in the
        // multi-line path of setLableInfo.
        this.titleTextSize = titleTextSize.toFloat()
        findViewById<TextView?>(R.id.tvCourseTitle)!!.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                this.titleTextSize
        )
    }

    /**
     * 设置标签字体大小
     */
    fun setLabelTextSize(
        labelTextSize: Int
    ) {
        // Also sets the per-character width that getSpannableString adds for characters that fail
        // the number or letter check.
        this.labelTextSize = labelTextSize.toFloat()
        findViewById<TextView?>(R.id.tvCourseLable)!!.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                this.labelTextSize
        )
    }

    /**
     * 设置标签padding
     */
    fun setLabelPadding(paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int) {
        // Left and right padding widen the title indent, while top and bottom padding shrink the
        // tag's top margin in multi-line mode.
        labelPaddingLeft = paddingLeft
        labelPaddingTop = paddingTop
        labelPaddingRight = paddingRight
        labelPaddingBottom = paddingBottom
        findViewById<TextView?>(R.id.tvCourseLable)!!.setPadding(
                labelPaddingLeft,
                labelPaddingTop, labelPaddingRight, labelPaddingBottom
        )
    }

    /**
     * A null style makes getSpannableString build the span string from the title text.
     */
    fun setLableInfo(lable: String?, title: CharSequence?) {
        setLableInfo(lable, title, null)
    }

    /**
     * If both the tag and the title are empty, nothing changes and the views keep their earlier
     * text and visibility.
     */
    fun setLableInfo(lable: String?, title: CharSequence?, titleStyle: SpannableString?) {
        var title = title
        if (!TextUtils.isEmpty(lable)) {
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // In this path the title is laid out to the right of the tag with labelMarginRight as
            // its start margin, and titleStyle is not used.
            if (mTitleTextMaxLines == 1) {
                val lpTitle = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                )
                lpTitle.setMarginStart(labelMarginRight.toInt())
                findViewById<TextView?>(R.id.tvCourseLable)?.let {
                    lpTitle.addRule(RelativeLayout.RIGHT_OF, it.id)
                }
                findViewById<TextView?>(R.id.tvCourseTitle)?.layoutParams = lpTitle
                // A null or empty title becomes an empty string before the font conversion.
                if (StringUtil.isEmpty(title?.toString())) {
                    title = ""
                }
                findViewById<TextView?>(R.id.tvCourseTitle)?.text =
                        context.getFontSpannableStr(title)
                lp.addRule(CENTER_VERTICAL)
            } else {
                findViewById<TextView?>(R.id.tvCourseTitle)!!.text = getSpannableString(
                        lable,
                        title?.toString(), titleStyle
                )
                lp.removeRule(CENTER_VERTICAL)
                // Shifts the tag down toward the first title line, for example 36 - 22 - 4 - 4 =
                // 6px when sizes are 18dp and 11dp and paddings are 2dp at a density of 2; the
                // result is negative when the tag's text plus padding is taller than the title
                // text.
                lp.topMargin =
                        (titleTextSize - labelTextSize - labelPaddingTop - labelPaddingBottom).toInt()
            }
            findViewById<TextView?>(R.id.tvCourseLable)?.layoutParams = lp
            findViewById<TextView?>(R.id.tvCourseLable)!!.text = lable
            findViewById<TextView?>(R.id.tvCourseLable)!!.visibility = View.VISIBLE
        } else if (!TextUtils.isEmpty(title)) {
            findViewById<TextView?>(R.id.tvCourseLable)?.visibility = View.GONE
            findViewById<TextView?>(R.id.tvCourseTitle)?.text =
                    context.getFontSpannableStr(title)
        }
    }

    /**
     * 获取拼接的字符串
     * @param  label 课程标签
     * @param  des 课程title
     */
    private fun getSpannableString(
        label: String?, des: String?,
        sStr: SpannableString?
    ): SpannableString {
        // When sStr is given, it is used as is and des is ignored.
        var sStr = sStr
        var des = des
        if (TextUtils.isEmpty(des)) {
            des = ""
        }
        if (null == sStr) {
            sStr = SpannableString(des)
        }
        val spannableString: SpannableString? =
            context.getFontSpannableStr(sStr)
        // At 2px per dp with default attributes, the base is 20 + 12 + 12 = 44px; a tag with two
        // characters that pass the number or letter check and one that fails adds 8 + 8 + 22,
        // giving 82px.
        var width = (
                labelMarginRight + labelPaddingLeft
                        + labelPaddingRight)
        if (!TextUtils.isEmpty(label)) {
            val chars = label?.toCharArray()
            if (null != chars) {
                for (c in chars) {
                    if (CharUtil.isNumberCharacter(c) || CharUtil.isLetterCharacter(c)) {
                        width += ScreenUtil.dip2px(context, 4f).toFloat()
                    } else {
                        width += labelTextSize.toInt().toFloat()
                    }
                }
            }
        }
        // Standard(first, rest) indents only the first line, which leaves room for the tag over
        // the title's start; wrapped lines go back to the left edge.
        val span: LeadingMarginSpan = LeadingMarginSpan.Standard(width.toInt(), 0)
        // The span covers the whole title string, including a passed-in sStr.
        val length = spannableString!!.length
        spannableString?.setSpan(span, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString!!
    }

    /**
     * These getters look the child views up on each access.
     */
    val tvLable: TextView?
        get() = findViewById<TextView?>(R.id.tvCourseLable)

    val lableTitle: TextView?
        get() = findViewById<TextView?>(R.id.tvCourseTitle)

    /**
     * TextView reports 0 lines until the title has been laid out, so read this after layout.
     */
    val lineCount: Int
        get() = findViewById<TextView?>(R.id.tvCourseTitle)!!.lineCount
}
