/*
 * Combines a small course label chip with a title text, both inflated from course_lable_view. At
 * construction the CourseLable XML attributes style the title and set the chip's top margin. The
 * chip's inflated padding is cached at that point so later calls can restore it. setLableInfo
 * picks the chip background from a business-type code. In single-line mode it places the title to
 * the right of the chip. Otherwise it indents the title's first line by an estimated chip width
 * using a LeadingMarginSpan. Without a label, the chip is hidden and the title is plain text.
 */
package com.garrora.xes.business.ucenter.widget;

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
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.utils.CharUtil;

public class CourseLableView extends RelativeLayout {
    /**
     * setLableInfo compares the business-type string against these codes. Codes one and two share
     * a background, three and four share another, and five has its own background and padding.
     */
    public static final String BUSSINESS_TYPE_ONE = "1";
    public static final String BUSSINESS_TYPE_TWO = "2";
    public static final String BUSSINESS_TYPE_THREE = "3";
    public static final String BUSSINESS_TYPE_FOUR = "4";
    public static final String BUSSINESS_TYPE_FIVE = "5";

    private TextView mTvLable;
    private TextView mTvLableTitle;
    private int mTitleTextMaxLines;
    private int mLablePaddingLeft, mLablePaddingTop, mLablePaddingRight, mLablePaddingBottom;

    public CourseLableView(Context context) {
        this(context, null);
    }

    public CourseLableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.course_lable_view, this);
        mTvLable = findViewById(R.id.clv_course_lable);
        // These values are captured once so that each setLableInfo call can restore them after
        // type five has overwritten the padding.
        mLablePaddingLeft = mTvLable.getPaddingLeft();
        mLablePaddingTop = mTvLable.getPaddingTop();
        mLablePaddingRight = mTvLable.getPaddingRight();
        mLablePaddingBottom = mTvLable.getPaddingBottom();
        mTvLableTitle = findViewById(R.id.clv_course_title);
        setAttributeSet(attrs);
    }

    private void setAttributeSet(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CourseLable);
        float lable_MarginTop = typedArray.getDimension(R.styleable.CourseLable_lable_MarginTop, 0);
        // The chip's layout params are replaced outright with wrap_content ones, so only the top
        // margin comes from the attribute.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = (int) lable_MarginTop;
        mTvLable.setLayoutParams(layoutParams);
        // getDimension returns pixels, which is why the size is applied with COMPLEX_UNIT_PX
        // below. The fallback 14 is therefore 14 px, not 14 sp.
        float titleTextSize = typedArray.getDimension(R.styleable.CourseLable_lableTitl_TextSize, 14);
        int titleTextStyle = typedArray.getInt(R.styleable.CourseLable_lableTitl_TextStyle, 0);
        int titleTextColor = typedArray.getColor(R.styleable.CourseLable_lableTitl_TextColor, Color.BLACK);
        // Integer.MAX_VALUE means no line limit. A value of exactly 1 switches setLableInfo to its
        // side-by-side layout.
        mTitleTextMaxLines = typedArray.getInt(R.styleable.CourseLable_lableTitl_MaxLines, Integer.MAX_VALUE);
        float titleLineSpacingExtra = typedArray.getDimension(R.styleable.CourseLable_lableTitl_LineSpacingExtra, 0);
        float titleLineSpacingMultiplier = typedArray.getFloat(R.styleable.CourseLable_lableTitl_LineSpacingMultiplier, 1.0f);
        Typeface mTypeface = Typeface.DEFAULT;
        // Style 1 selects bold and 2 selects sans-serif. Every other value, including the default
        // 0, keeps Typeface.DEFAULT.
        if (titleTextStyle == 1) {
            mTypeface = Typeface.DEFAULT_BOLD;
        } else if (titleTextStyle == 2) {
            mTypeface = Typeface.SANS_SERIF;
        }
        mTvLableTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        mTvLableTitle.setTypeface(mTypeface);
        if (mTitleTextMaxLines == 1) {
            mTvLableTitle.setSingleLine(true);
        } else {
            mTvLableTitle.setMaxLines(mTitleTextMaxLines);
        }
        mTvLableTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTvLableTitle.setTextColor(titleTextColor);
        mTvLableTitle.setLineSpacing(titleLineSpacingExtra, titleLineSpacingMultiplier);
        typedArray.recycle();
    }

    /**
     * 设置标签标题字体颜色
     */
    public void setLabelTitleColor(int color) {
        mTvLableTitle.setTextColor(color);
    }

    /**
     * 设置课程标签信息
     */
    public void setLableInfo(String mBusinessType, String lable, String lableTitle) {
        setLableInfo(mBusinessType, lable, lableTitle, null);
    }

    /**
     * 设置课程标签信息
     *
     * @param mBusinessType 业务类型
     * @param lable         标签
     * @param lableTitle    标题
     */
    public void setLableInfo(String mBusinessType, String lable, String lableTitle, SpannableString spannableString) {
        // This background is kept when the type string matches none of the five codes or is null.
        int resId = R.drawable.new_course_offline_label;
        if (!TextUtils.isEmpty(lable)) {
            // Single-line mode sets the title to the chip's right with a 5dp start margin, and any
            // spannableString argument is ignored here.
            if (mTitleTextMaxLines==1){
                LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMarginStart(ScreenUtil.dip2px(getContext(), 5));
                layoutParams.addRule(RelativeLayout.RIGHT_OF, mTvLable.getId());
                mTvLableTitle.setLayoutParams(layoutParams);
                // A null or empty title becomes an empty string.
                lableTitle = StringUtil.isEmpty(lableTitle) ? "" : lableTitle;
                mTvLableTitle.setText(lableTitle);
            }else{
                mTvLableTitle.setText(getSpannableString(lable, lableTitle, spannableString));
            }
            // Resetting to the cached padding on every call keeps a view reused for another type
            // from keeping type five's 4dp padding.
            mTvLable.setPadding(mLablePaddingLeft, mLablePaddingTop, mLablePaddingRight, mLablePaddingBottom);
            if (BUSSINESS_TYPE_ONE.equals(mBusinessType) || BUSSINESS_TYPE_TWO.equals(mBusinessType)) {
                resId = R.drawable.new_course_offline_label;
            } else if (BUSSINESS_TYPE_THREE.equals(mBusinessType) || BUSSINESS_TYPE_FOUR.equals(mBusinessType)) {
                resId = R.drawable.new_course_online_lable;
            } else if (BUSSINESS_TYPE_FIVE.equals(mBusinessType)) {
                resId = R.drawable.shape_concern_radius_2_e8c28b;
                // Only type five sets this padding. Other types use the label's original padding.
                int padding = ScreenUtil.dip2px(getContext(), 4);
                mTvLable.setPadding(padding, padding, padding, padding);
            }
            setLableIcon(resId, lable);
            mTvLable.setVisibility(VISIBLE);
        } else {
            // With no label, the title is shown as plain text. Any spannableString argument is
            // ignored, and layout params set by an earlier single-line call remain.
            mTvLable.setVisibility(GONE);
            mTvLableTitle.setText(lableTitle);
        }
    }

    private void setLableIcon(int resId, String lable) {
        mTvLable.setBackgroundResource(resId);
        mTvLable.setText(lable);
    }

    /**
     * Only the chip background changes here. Its text and visibility stay as they are, and the
     * next setLableInfo call replaces this background.
     */
    public void setLabelDisableIcon() {
        mTvLable.setBackgroundResource(R.drawable.new_course_disable_label);
    }

    /**
     * The indent starts at 14dp. It adds 4dp for each label character that CharUtil counts as a
     * digit or letter and 10dp for every other character. For example, two accepted characters and
     * one rejected character give 14+4+4+10 = 32dp, with each term converted to pixels separately.
     */
    private SpannableString getSpannableString(String lable, String lableTitle, SpannableString spannableString) {
        lableTitle = TextUtils.isEmpty(lableTitle) ? "" : lableTitle;
        // When a caller supplies its own spannable, lableTitle is not used, and the span is added
        // to the caller's object itself.
        if (spannableString == null) {
            spannableString = new SpannableString(lableTitle);
        }
        int position = ScreenUtil.dip2px(getContext(), 14);
        if (!TextUtils.isEmpty(lable)) {
            char[] chars = lable.toCharArray();
            for (char c : chars) {// 数字 字母友好排版
                boolean numberCharacter = CharUtil.isNumberCharacter(c);
                boolean letterCharacter = CharUtil.isLetterCharacter(c);
                if (numberCharacter || letterCharacter) {
                    position += ScreenUtil.dip2px(getContext(), 4);
                } else {
                    position += ScreenUtil.dip2px(getContext(), 10);
                }
            }
        }
        // Only the first line is indented by position, and the following lines start at 0. The
        // span covers the whole text.
        LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(position, 0);
        spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public TextView getTvLable() {
        return mTvLable;
    }

    public TextView getLableTitle() {
        return mTvLableTitle;
    }
}
