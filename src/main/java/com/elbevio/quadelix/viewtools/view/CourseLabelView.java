/*
 * Shows a course title preceded by a small label badge inside a RelativeLayout. The constructor
 * inflates the layout, binds the label and title TextViews and styles them from XML attributes;
 * setLabelInfo then fills them at runtime. The title's max-line setting, read at construction,
 * decides how the two are placed: with one line the title sits to the right of the label,
 * otherwise the title's first line is indented by an estimate of the label's width so it starts
 * past the label.
 */
package com.elbevio.quadelix.viewtools.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.StringUtil;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.quadelix.viewtools.util.CharUtil;

/**
 * 课程标签控件
 */
public class CourseLabelView extends RelativeLayout {

    /**
     * Business subtype codes compared against the first argument of setLabelInfo.
     */
    public static final String BUSINESS_TYPE_ONE = "1";

    public static final String BUSINESS_TYPE_TWO = "2";

    public static final String BUSINESS_TYPE_THREE = "3";

    public static final String BUSINESS_TYPE_FOUR = "4";


    /**
     * 标签
     */
    private TextView mTvLabel;

    /**
     * 课程标题
     */
    private TextView mTvLabelTitle;

    /**
     * Read once at construction and reused by setLabelInfo to pick between the two placement
     * modes.
     */
    private int mTitleTextMaxLines; // 标题最大行数

    /**
     * This constructor inflates the layout with default attributes.
     */
    public CourseLabelView(Context context) {
        // Passing null attributes makes every styled attribute below fall back to its default.
        this(context, null);
    }

    public CourseLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.viewtools_course_label_view, this);
        mTvLabel = findViewById(R.id.clv_course_lable);
        mTvLabelTitle = findViewById(R.id.clv_course_title);

        // 设置属性
        setAttributeSet(attrs);
    }


    /**
     * 通过AttributeSet 设置View属性
     */
    private void setAttributeSet(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.viewtools_CourseLabel);
        float labelMarginTop = typedArray.getDimension(R.styleable.viewtools_CourseLabel_viewtools_label_MarginTop, 0);
        // Replaces the label's layout params from the inflated layout with fresh wrap_content
        // params carrying only the top margin.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = (int) labelMarginTop;
        mTvLabel.setLayoutParams(params);

        // 设置标签文本大小
        float textLabelSize = typedArray.getDimension(R.styleable.viewtools_CourseLabel_viewtools_label_textSize, ScreenUtil.dip2px(getContext(), 10));
        mTvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textLabelSize);


        // 课程标题的标题文本大小
        float textTitleSize = typedArray.getDimension(R.styleable.viewtools_CourseLabel_viewtools_labelTit_TextSize, 14);
        // 课程标题的标题文本样式类型
        int titleTextType = typedArray.getInt(R.styleable.viewtools_CourseLabel_viewtools_labelTit_TextStyle, 0); // 默认正常
        // 课程标题的标题文本颜色
        int titleTextColor = typedArray.getColor(R.styleable.viewtools_CourseLabel_viewtools_labelTit_TextColor, Color.BLACK);
        // 课程标题的标题文本最大行数
        mTitleTextMaxLines = typedArray.getInt(R.styleable.viewtools_CourseLabel_viewtools_labelTit_MaxLines, Integer.MAX_VALUE);
        // 课程标题的标题文本行间距
        float lineSpacingExtra = typedArray.getDimension(R.styleable.viewtools_CourseLabel_viewtools_labelTit_LineSpacingExtra, 0);
        // 课程标题的标题文本行间距倍数
        float lineSpacingMultiplier = typedArray.getFloat(R.styleable.viewtools_CourseLabel_viewtools_labelTit_LineSpacingMultiplier, 1.0f);


        Typeface typeface = Typeface.DEFAULT;
        // Style 1 selects bold, 2 sans-serif, and any other value keeps the default typeface.
        if (titleTextType == 1) {
            typeface = Typeface.DEFAULT_BOLD;
        } else if (titleTextType == 2) {
            typeface = Typeface.SANS_SERIF;
        }
        mTvLabelTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textTitleSize);
        mTvLabelTitle.setTypeface(typeface);

        // The default of Integer.MAX_VALUE leaves the line count effectively unlimited; only an
        // explicit 1 switches to single-line mode.
        if (mTitleTextMaxLines == 1) {
            mTvLabelTitle.setSingleLine(true);
        } else {
            mTvLabelTitle.setMaxLines(mTitleTextMaxLines);
        }
        // 最后文本显示省略号
        mTvLabelTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTvLabelTitle.setTextColor(titleTextColor);
        mTvLabelTitle.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);

        typedArray.recycle();
    }

    /**
     * 填充标签信息
     *
     * @param businessSubType 业务子类型
     * @param labelText       标签显示文本
     * @param title           课程标题
     */
    public void setLabelInfo(String businessSubType, String labelText, String title) {
        // With no label text the label is cleared and only the title is shown.
        if (TextUtils.isEmpty(labelText)) {
            mTvLabel.setBackgroundResource(0);
            mTvLabel.setText("");
            mTvLabelTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        } else {
            // Single-line mode replaces the title's layout params to place it right of the label
            // with a 5 dp start margin; RIGHT_OF needs the label to carry an id from the layout.
            if (mTitleTextMaxLines == 1) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMarginStart(ScreenUtil.dip2px(getContext(), 5));
                params.addRule(RelativeLayout.RIGHT_OF, mTvLabel.getId());
                mTvLabelTitle.setLayoutParams(params);

                if (StringUtil.isEmpty(title)) {
                    title = "";
                }
                mTvLabelTitle.setText(title);
            } else {
                // In multi-line mode the title keeps its layout params and gets a first-line
                // indent instead.
                mTvLabelTitle.setText(getSpannableString(labelText, title));
            }

            // Each listed subtype, and any other value, ends up with the same background drawable.
            int iconResId = R.drawable.viewtools_bg_course_label;
            if (BUSINESS_TYPE_ONE.equals(businessSubType)) {
                iconResId = R.drawable.viewtools_bg_course_label;
            } else if (BUSINESS_TYPE_TWO.equals(businessSubType)) {
                iconResId = R.drawable.viewtools_bg_course_label;
            } else if (BUSINESS_TYPE_THREE.equals(businessSubType)) {
                iconResId = R.drawable.viewtools_bg_course_label;
            } else if (BUSINESS_TYPE_FOUR.equals(businessSubType)) {
                iconResId = R.drawable.viewtools_bg_course_label;
            }


            setLabelIcon(iconResId, labelText);
        }
    }


    /**
     * 填充标签信息
     *
     * @param resId     标签背景
     * @param labelText 标签显示文本
     */
    private void setLabelIcon(int resId, String labelText) {
        mTvLabel.setBackgroundResource(resId);
        mTvLabel.setText(labelText);
    }


    /**
     * 设置占位背景
     */
    public void setLabelDisableIcon() {
        // Sets only the background; the label text stays as it was.
        mTvLabel.setBackgroundResource(R.drawable.viewtools_bg_course_label);
    }


    // indents the first line of the title by the estimated width of the label
    private SpannableString getSpannableString(String labelText, String title) {
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        SpannableString spanString = new SpannableString(title);
        // Width starts at 14 dp, adds 4 dp per character passing the digit-or-letter check and 10
        // dp per other character, and the span adds 12 dp more; a label of three such characters
        // gives 14 + 12 + 12 = 38 dp.
        int width = ScreenUtil.dip2px(getContext(), 14);
        if (!TextUtils.isEmpty(labelText)) {
            for (char c : labelText.toCharArray()) {
                if (CharUtil.isNumberCharacter(c) || CharUtil.isLetterCharacter(c)) {
                    width += ScreenUtil.dip2px(getContext(), 4);
                } else {
                    width += ScreenUtil.dip2px(getContext(), 10);
                }
            }
        }
        // The first argument indents only the first line; later lines start at the left edge.
        LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(width + ScreenUtil.dip2px(getContext(), 12), 0);
        // Spanning 0 to title.length() still works for an empty title, where the range is empty.
        spanString.setSpan(span, 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanString;
    }


    /**
     * Exposes the inner views so callers can adjust them directly.
     */
    public TextView getTvLabel() {
        return mTvLabel;
    }

    public TextView getLabelTitle() {
        return mTvLabelTitle;
    }
}
