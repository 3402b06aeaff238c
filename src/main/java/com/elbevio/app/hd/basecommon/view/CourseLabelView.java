/*
 * Shows a course title with an optional coloured label tag in front of it. The constructor
 * inflates the layout and applies XML attributes for the label margin and size and for the title's
 * size, style, colour, line limit and spacing; setLabelInfo then fills the texts. With a one-line
 * title, the title is laid out to the right of the label. With more lines, the title gets a
 * first-line indent wide enough for the label to sit over it. The getters expose both text views
 * for further styling.
 */
package com.elbevio.app.hd.basecommon.view;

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
import com.elbevio.app.hd.basecommon.R;
import com.elbevio.app.hd.basecommon.util.CharUtil;

/**
 * 类描述：课程的标签view
 */
public class CourseLabelView extends RelativeLayout {

    public static final String BUSINESS_TYPE_ONE = "1";//业务类型
    public static final String BUSINESS_TYPE_TWO = "2";//业务类型
    public static final String BUSINESS_TYPE_THREE = "3";//业务类型
    public static final String BUSINESS_TYPE_FOUR = "4";//业务类型

    private TextView mTvLabel;//课程标签
    private TextView mTvLabelTitle;//组件课名称
    /**
     * Read from XML with Integer.MAX_VALUE as the default. setLabelInfo uses it to choose between
     * the side-by-side layout and the indented layout.
     */
    private int mTitleTextMaxLines;//组件课文字最大行数

    public CourseLabelView(Context context) {
        this(context, null);
    }

    public CourseLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.bc_course_label_view, this);
        mTvLabel = (TextView) this.findViewById(R.id.clv_course_lable);
        mTvLabelTitle = (TextView) this.findViewById(R.id.clv_course_title);
        setAttributeSet(attrs);
    }

    private void setAttributeSet(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.bc_CourseLabel);

        //标签样式
        float labelMarginTop = ta.getDimension(R.styleable.bc_CourseLabel_bc_label_MarginTop, 0); // label的margin设置
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = (int) labelMarginTop;
        mTvLabel.setLayoutParams(layoutParams);

        // The label text size falls back to 10 dp converted to pixels, and it is applied in pixel
        // units.
        float textSize = ta.getDimension(R.styleable.bc_CourseLabel_bc_label_textSize, ScreenUtil.dip2px(getContext(), 10));
        mTvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        //文字名称样式
        float titleTextSize = ta.getDimension(R.styleable.bc_CourseLabel_bc_labelTit_TextSize, 14);
        int typeface = ta.getInt(R.styleable.bc_CourseLabel_bc_labelTit_TextStyle, 0);
        int titleTextColor = ta.getColor(R.styleable.bc_CourseLabel_bc_labelTit_TextColor, Color.BLACK);
        mTitleTextMaxLines = ta.getInt(R.styleable.bc_CourseLabel_bc_labelTit_MaxLines, Integer.MAX_VALUE);
        float mSpacingAdd = ta.getDimension(R.styleable.bc_CourseLabel_bc_labelTit_LineSpacingExtra, 0);
        float mSpacingMult = ta.getFloat(R.styleable.bc_CourseLabel_bc_labelTit_LineSpacingMultiplier, 1.0f);

        Typeface tf = Typeface.DEFAULT;
        // Text style values map as follows: 1 is bold, 2 is sans serif, and any other value gives
        // the default typeface.
        if (typeface == 1) {
            tf = Typeface.DEFAULT_BOLD;
        } else if (typeface == 2) {
            tf = Typeface.SANS_SERIF;
        }

        // The title size default of 14 is taken as raw pixels, not dp, because it is applied here
        // with COMPLEX_UNIT_PX.
        mTvLabelTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        mTvLabelTitle.setTypeface(tf);
        // A limit of 1 switches to single-line mode. Any other value, including the unlimited
        // default, becomes a max-lines limit, and both cases end with an ellipsis.
        if (mTitleTextMaxLines == 1) {
            mTvLabelTitle.setSingleLine(true);
        } else {
            mTvLabelTitle.setMaxLines(mTitleTextMaxLines);
        }
        mTvLabelTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTvLabelTitle.setTextColor(titleTextColor);
        mTvLabelTitle.setLineSpacing(mSpacingAdd, mSpacingMult);
        ta.recycle();
    }

    /**
     * 设置组件标签，位置，名称
     * 如果是单排的
     *
     * @param businessType
     * @param labelText
     * @param titleText
     */
    public void setLabelInfo(String businessType, String labelText, String titleText) {
        if (!TextUtils.isEmpty(labelText)) {
            // Single-line titles sit to the right of the label with a 5 dp gap, so they need no
            // indent. An empty title becomes an empty string.
            if (mTitleTextMaxLines == 1) {
                //如果是单行的，名称要紧贴着
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMarginStart(ScreenUtil.dip2px(getContext(), 5));
                layoutParams.addRule(RelativeLayout.RIGHT_OF, mTvLabel.getId());

                mTvLabelTitle.setLayoutParams(layoutParams);
                if (StringUtil.isEmpty(titleText)) {
                    titleText = "";
                }
                mTvLabelTitle.setText(titleText);

            } else {
                // Multi-line titles keep their layout position from the XML and are indented on
                // the first line instead.
                mTvLabelTitle.setText(getSpannableString(labelText, titleText));
            }
            // Types 1 and 2 use the offline label background, and types 3 and 4 use the online
            // one. Any other or null type keeps the offline default.
            int defaultColor = R.drawable.bc_course_offline_label;
            if (BUSINESS_TYPE_ONE.equals(businessType)) {
                defaultColor = R.drawable.bc_course_offline_label;
            } else if (BUSINESS_TYPE_TWO.equals(businessType)) {
                defaultColor = R.drawable.bc_course_offline_label;
            } else if (BUSINESS_TYPE_THREE.equals(businessType)) {
                defaultColor = R.drawable.bc_course_online_lable;
            } else if (BUSINESS_TYPE_FOUR.equals(businessType)) {
                defaultColor = R.drawable.bc_course_online_lable;
            }

            setLabelIcon(defaultColor, labelText);
        } else {
            //没有标签，只显示名称
            mTvLabel.setBackgroundResource(0);
            // Without label text, the tag's background and text are cleared, and the title is
            // shown with no indent or label.
            mTvLabel.setText("");
            mTvLabelTitle.setText(TextUtils.isEmpty(titleText) ? "" : titleText);
        }
    }

    private void setLabelIcon(int defaultColor, String lableText) {
        mTvLabel.setBackgroundResource(defaultColor);
        mTvLabel.setText(lableText);
    }

    /**
     * Only swaps the tag background; the label text stays as it was.
     */
    public void setLabelDisableIcon() {
        mTvLabel.setBackgroundResource(R.drawable.bc_bg_course_label);
    }

    private SpannableString getSpannableString(String lable, String content) {
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        SpannableString spanString = new SpannableString(content);
        //标签文字宽度：数字、英文字母按4dp，其他字符按10dp
        int labelTextWidth = 0;
        // Estimates the label width character by character, with each term converted to pixels
        // separately. For a label of two characters that pass the number or letter check and one
        // that passes neither, the width is 4 + 4 + 10 = 18 dp.
        if (!TextUtils.isEmpty(lable)) {
            for (char item : lable.toCharArray()
                 ) {
                if (!CharUtil.isNumberCharacter(item) && !CharUtil.isLetterCharacter(item)){
                    labelTextWidth += ScreenUtil.dip2px(getContext(), 10);
                }else{
                    labelTextWidth += ScreenUtil.dip2px(getContext(), 4);
                }
            }
        }
        int leftPadding = ScreenUtil.dip2px(getContext(), 12);//这是和标签的距离
        // The first-line indent is the label width estimate plus 14 dp plus the 12 dp gap, for
        // example 18 + 14 + 12 = 44 dp. Later lines get no indent, so wrapped text runs under the
        // label.
        int margin = ScreenUtil.dip2px(getContext(), 14) + labelTextWidth; //这个是标签的宽度+14dp
        LeadingMarginSpan.Standard standard = new LeadingMarginSpan.Standard(margin + leftPadding, 0);
        spanString.setSpan(standard, 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanString;
    }


    /**
     * 返回标签view
     *
     * @return
     */
    public TextView getTvLabel() {
        return mTvLabel;
    }

    /**
     * 返回标题Textview
     *
     * @return
     */
    public TextView getLabelTitle() {
        return mTvLabelTitle;
    }
}
