/*
 * Custom layout that shows a short label badge beside or in front of a course title, styled from
 * XML attributes. The constructor inflates the layout and applies the attributes. The title
 * max-lines value read there decides how setLabelInfo places the title. With one line, the title
 * is laid out to the right of the label. With more lines, the title's first line is indented by a
 * width estimated from the label text.
 */
package com.elbevio.quadelix.classlearn.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.StringUtil;
import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.util.CharUtil;

public class CourseLabelView extends RelativeLayout {

    private TextView mTvLabel;

    private TextView mTvLabelTitle;

    /**
     * Defaults to Integer.MAX_VALUE when the attribute is absent; the value 1 switches
     * setLabelInfo to the side-by-side layout.
     */
    private int mTitleTextMaxLines;

    /**
     * Business type codes compared against the type argument of setLabelInfo.
     */
    public static final String BUSINESS_TYPE_ONE = "1";
    public static final String BUSINESS_TYPE_TWO = "2";
    public static final String BUSINESS_TYPE_THREE = "3";
    public static final String BUSINESS_TYPE_FOUR = "4";

    /**
     * This constructor inflates the layout with default attributes.
     */
    public CourseLabelView(Context context) {
        this(context, null);
    }

    public CourseLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.classlearn_course_label_view, this);
        mTvLabel = findViewById(R.id.clv_course_lable);
        mTvLabelTitle = findViewById(R.id.clv_course_title);

        setAttributeSet(attrs);
    }

    private void setAttributeSet(AttributeSet attrs) {
        Context context = getContext();
        // The TypedArray must be recycled once all attributes are read, which the last step does.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.classlearn_CourseLabel);

        //topMargin
        float topMargin = ta.getDimension(R.styleable.classlearn_CourseLabel_classlearn_label_MarginTop, 0);
        // Replaces the label's inflated layout params, so only the top margin and wrap-content
        // sizing apply.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = (int) topMargin;
        mTvLabel.setLayoutParams(layoutParams);

        //TvLabel textsize
        float labelTextSize = ta.getDimension(R.styleable.classlearn_CourseLabel_classlearn_label_textSize, ScreenUtil.dip2px(context, 10));
        mTvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);

        //TvLabelTitle text
        float titleTextSize = ta.getDimension(R.styleable.classlearn_CourseLabel_classlearn_labelTit_TextSize, 14);
        int titleTextStyle = ta.getInt(R.styleable.classlearn_CourseLabel_classlearn_labelTit_TextStyle, Typeface.NORMAL);
        int titleTextColor = ta.getColor(R.styleable.classlearn_CourseLabel_classlearn_labelTit_TextColor, Color.BLACK);
        mTitleTextMaxLines = ta.getInt(R.styleable.classlearn_CourseLabel_classlearn_labelTit_MaxLines, Integer.MAX_VALUE);
        float addSpace = ta.getDimension(R.styleable.classlearn_CourseLabel_classlearn_labelTit_LineSpacingExtra, 0);
        float muls = ta.getFloat(R.styleable.classlearn_CourseLabel_classlearn_labelTit_LineSpacingMultiplier, 1);

        Typeface currentTypeface = Typeface.DEFAULT;
        // Style 1 maps to the bold default and 2 to SANS_SERIF; any other value, including 3,
        // keeps Typeface.DEFAULT.
        switch (titleTextStyle) {
            case Typeface.BOLD:
                currentTypeface = Typeface.DEFAULT_BOLD;
                break;
            case 2:
                currentTypeface = Typeface.SANS_SERIF;
                break;
        }

        mTvLabelTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        mTvLabelTitle.setTypeface(currentTypeface);
        // A limit of 1 uses single-line mode; any other value is applied as a max-lines limit, and
        // END ellipsizing covers both cases.
        if(mTitleTextMaxLines == 1){
            mTvLabelTitle.setSingleLine(true);
        }else {
            mTvLabelTitle.setMaxLines(mTitleTextMaxLines);
        }
        mTvLabelTitle.setEllipsize(TextUtils.TruncateAt.END);

        mTvLabelTitle.setTextColor(titleTextColor);
        mTvLabelTitle.setLineSpacing(addSpace, muls);

        ta.recycle();
    }

    /**
     * 设置标题和标签
     */
    public void setLabelInfo( String type,String label, String labelTitle) {
        if (!TextUtils.isEmpty(label)) {
            // Single-line mode puts the title to the right of the label with a 5dp start margin;
            // mTvLabel has an id from inflation, which RIGHT_OF needs.
            if(mTitleTextMaxLines == 1){
                LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams.setMarginStart(ScreenUtil.dip2px(getContext(),5));
                layoutParams.addRule(RelativeLayout.RIGHT_OF,mTvLabel.getId());
                mTvLabelTitle.setLayoutParams(layoutParams);
                // A null or empty title becomes "", so setText never gets null here.
                labelTitle = StringUtil.isEmpty(labelTitle) ? "" : labelTitle;
                mTvLabelTitle.setText(labelTitle);
            } else {
                // Multi-line mode leaves the title's layout params as they are and indents only
                // its first line past the label.
                mTvLabelTitle.setText(getSpannableString(label, labelTitle));
            }
            //显示标签
            int drawableId = R.drawable.classlearn_bg_course_label;
            if(BUSINESS_TYPE_ONE.equals(type)) {
                drawableId = R.drawable.classlearn_bg_course_label;
            } else if (BUSINESS_TYPE_TWO.equals(type)) {
                drawableId = R.drawable.classlearn_bg_course_label;
            } else if (BUSINESS_TYPE_THREE.equals(type)) {
                drawableId = R.drawable.classlearn_bg_course_label;
            } else if (BUSINESS_TYPE_FOUR.equals(type)) {
                drawableId = R.drawable.classlearn_bg_course_label;
            }
            setLabelIcon(drawableId,label);
        } else {
            // Resource 0 removes the background, so a reused view shows no leftover badge.
            mTvLabel.setBackgroundResource(0);
            mTvLabel.setText("");
            mTvLabelTitle.setText(TextUtils.isEmpty(labelTitle) ? "" : labelTitle);
        }
    }

    /**
     * 设置标题和标签
     *
     * @param icon 图标
     */
    public void setLabelInfo(int icon, String label, String labelTitle) {
        if (!TextUtils.isEmpty(label)) {
            if(mTitleTextMaxLines == 1){
                LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams.setMarginStart(ScreenUtil.dip2px(getContext(),5));
                layoutParams.addRule(RelativeLayout.RIGHT_OF,mTvLabel.getId());
                mTvLabelTitle.setLayoutParams(layoutParams);
                labelTitle = StringUtil.isEmpty(labelTitle) ? "" : labelTitle;
                mTvLabelTitle.setText(labelTitle);
            } else {
                mTvLabelTitle.setText(getSpannableString(label, labelTitle));
            }
            //显示标签
            setLabelIcon(icon,label);
        } else {
            mTvLabel.setBackgroundResource(0);
            mTvLabel.setText("");
            mTvLabelTitle.setText(TextUtils.isEmpty(labelTitle) ? "" : labelTitle);
        }
    }

    private void setLabelIcon(int iconId, String label) {
        mTvLabel.setBackgroundResource(iconId);
        mTvLabel.setText(label);
    }

    /**
     * Sets the badge background to the default label drawable; the label text is left unchanged.
     */
    public void setLabelDisableIcon(){
        mTvLabel.setBackgroundResource(R.drawable.classlearn_bg_course_label);
    }

    /**
     * 生成可变的spannable
     */
    private SpannableString getSpannableString(String courseType, String courseName) {
        if (TextUtils.isEmpty(courseName)) {
            courseName = "";
        }
        SpannableString spannableString = new SpannableString(courseName);
        int width = ScreenUtil.dip2px(getContext(), 12 + 2);
        if(!TextUtils.isEmpty(courseType)) {
            char[] charArray = courseType.toCharArray();
            for (char c : charArray) {
                if(CharUtil.isNumberCharacter(c) || CharUtil.isLetterCharacter(c)){
                    width += ScreenUtil.dip2px(getContext(), 4);
                } else {
                    width += ScreenUtil.dip2px(getContext(), 10);
                }
            }
        }
        // The rest margin is 0, so lines after the first start flush left under the label.
        spannableString.setSpan(new LeadingMarginSpan.Standard(width + ScreenUtil.dip2px(getContext(), 12), 0), 0, courseName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public TextView getTvLabel(){
        return mTvLabel;
    }

    public TextView getLabelTitle(){
        return mTvLabelTitle;
    }
}
