/*
 * Compound view that shows an optional label badge next to a title text, with the title's first
 * line indented so it starts past the badge. The constructor inflates the layout and styles both
 * TextViews from the CourseLable attributes. Callers then fill in text with setLableInfo or
 * setCourseTitle. When labels are given, getSpannableString estimates the badge width from its
 * characters to set the first-line indent, and setLableIcon shows the badge; otherwise the badge
 * stays gone and the title is set plainly. Titles pass through formatLabelTitle and
 * BracketsStringUtils.convert before they are shown.
 */
package com.elbevio.business.widget.calendar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.business.R;
import com.elbevio.business.widget.calendar.utils.BracketsStringUtils;
import com.elbevio.business.widget.calendar.utils.CharUtil;

public class CourseLableView extends RelativeLayout {
    /**
     * Business-type codes that setLableInfo compares to choose the badge background.
     */
    public static final String BUSSINESS_TYPE_ONE = "1";
    public static final String BUSSINESS_TYPE_TWO = "2";
    public static final String BUSSINESS_TYPE_THREE = "3";
    public static final String BUSSINESS_TYPE_FOUR = "4";


    private TextView mTvLable;
    private TextView mTvLableTitle;
    /**
     * Read once from the attributes. A value of 1 means a single line; the default
     * Integer.MAX_VALUE puts no limit on lines.
     */
    private int mTitleTextMaxLines;
    /**
     * Base first-line indent for the title in pixels, before per-character widths are added. It
     * defaults to 25dp.
     */
    private float mLabelTitleMarginStart;

    public CourseLableView(Context context) {
        this(context, null);
    }

    public CourseLableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.course_lable_view, this);
        mTvLable = (TextView) findViewById(R.id.clv_course_lable);
        mTvLableTitle = (TextView) findViewById(R.id.clv_course_title);
        // Must run after the findViewById calls, because it styles both TextViews.
        setAttributeSet(attrs);
    }

    private void setAttributeSet(AttributeSet attrs) {
        // 获取自定义组合控件属性值
        TypedArray tta = getContext().obtainStyledAttributes(attrs, R.styleable.CourseLable);
        float lable_MarginTop = tta.getDimension(R.styleable.CourseLable_lable_MarginTop, 0);
        // A new LayoutParams replaces whatever the inflated layout gave the label, so only
        // wrap-content sizing and this top margin remain.
        LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = (int) lable_MarginTop;
        mTvLable.setLayoutParams(layoutParams);

        // Padding falls back to the label's current left and top padding. Each value is applied to
        // both sides of its axis.
        int lable_PaddingHor = (int) tta.getDimension(R.styleable.CourseLable_lable_PaddingHor, mTvLable.getPaddingLeft());
        int lable_PaddingVer = (int) tta.getDimension(R.styleable.CourseLable_lable_PaddingVer, mTvLable.getPaddingTop());
        mTvLable.setPadding(lable_PaddingHor, lable_PaddingVer, lable_PaddingHor, lable_PaddingVer);

        // The fallback 14 is treated as raw pixels, not sp, because setTextSize below uses
        // COMPLEX_UNIT_PX.
        float lable_TextSize = tta.getDimension(R.styleable.CourseLable_lable_TextSize,14);
        int lable_TextStyle = tta.getInt(R.styleable.CourseLable_lable_TextStyle,0);
        int lable_TextColor = tta.getColor(R.styleable.CourseLable_lable_TextColor, 0xffffffff);
        mTvLable.setTypeface(getTypeface(lable_TextStyle));
        mTvLable.setTextColor(lable_TextColor);
        mTvLable.setTextSize(TypedValue.COMPLEX_UNIT_PX, lable_TextSize);

        int lable_MinHeight = (int) tta.getDimension(R.styleable.CourseLable_lable_MinHeight,0);
        mTvLable.setMinHeight(lable_MinHeight);

        float lableTitl_TextSize = tta.getDimension(R.styleable.CourseLable_lableTitl_TextSize,14);
        int lableTitl_TextStyle = tta.getInt(R.styleable.CourseLable_lableTitl_TextStyle, 0);
        int lableTitl_TextColor = tta.getColor(R.styleable.CourseLable_lableTitl_TextColor, 0xff000000);
        mTitleTextMaxLines = tta.getInt(R.styleable.CourseLable_lableTitl_MaxLines, Integer.MAX_VALUE);
        float lableTitl_LineSpacingExtra = tta.getDimension(R.styleable.CourseLable_lableTitl_LineSpacingExtra,0);
        float lableTitl_LineSpacingMultiplier = tta.getFloat(R.styleable.CourseLable_lableTitl_LineSpacingMultiplier,1);
        mLabelTitleMarginStart = tta.getDimension(R.styleable.CourseLable_lableTitl_MarginStart, ScreenUtil.dip2px(getContext(), 25));

        mTvLableTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,lableTitl_TextSize);
        mTvLableTitle.setTypeface(getTypeface(lableTitl_TextStyle));
        // One line goes through setSingleLine. Any other count, including the unlimited default,
        // is passed to setMaxLines.
        if (mTitleTextMaxLines == 1)
            mTvLableTitle.setSingleLine(true);
        else
            mTvLableTitle.setMaxLines(mTitleTextMaxLines);
        mTvLableTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTvLableTitle.setTextColor(lableTitl_TextColor);
        mTvLableTitle.setLineSpacing(lableTitl_LineSpacingExtra,lableTitl_LineSpacingMultiplier);

        // After recycling, the TypedArray must not be read again.
        tta.recycle();
    }

    /**
     * Maps the style attribute: 1 gives bold, 2 gives sans serif, and any other value gives the
     * default face.
     */
    private Typeface getTypeface(int lable_TextStyle) {
        Typeface typeface = Typeface.DEFAULT;
        if (lable_TextStyle == 1) {
            typeface = Typeface.DEFAULT_BOLD;
        } else if (lable_TextStyle == 2) {
            typeface = Typeface.SANS_SERIF;
        }
        return typeface;
    }

    public void setLabelTitleColor(int color) {
        mTvLableTitle.setTextColor(color);
    }

    public void setLableInfo(String bussinessType, String customSystemLables, String
            knowledgeLabel) {
        setLableInfo(bussinessType, customSystemLables, knowledgeLabel, null);
    }

    /**
     * When sbLableTitle is non-null and labels are present, it supplies the title text and
     * knowledgeLabel is not shown.
     */
    public void setLableInfo(String bussinessType, String customSystemLables, String
            knowledgeLabel, SpannableString sbLableTitle) {
        knowledgeLabel = formatLabelTitle(knowledgeLabel);
        // Hidden first. Only the label branch, through setLableIcon, makes it visible again.
        mTvLable.setVisibility(GONE);
        if (!TextUtils.isEmpty(customSystemLables)) {
            // The indent and the title text are built before the badge is shown. The badge text is
            // customSystemLables exactly as given.
            mTvLableTitle.setText(BracketsStringUtils.convert(getContext(), getSpannableString(customSystemLables, knowledgeLabel, sbLableTitle)));
            int drawableRes = R.drawable.classroom_radius_2_fa9e00_ffbd4b;
            if (BUSSINESS_TYPE_ONE.equals(bussinessType) || BUSSINESS_TYPE_TWO.equals(bussinessType)) {
                drawableRes = R.drawable.classroom_radius_2_fa9e00_ffbd4b;
            } else if (BUSSINESS_TYPE_THREE.equals(bussinessType) || BUSSINESS_TYPE_FOUR.equals(bussinessType)) {
                drawableRes = R.drawable.classroom_radius_2_fa9e00_ffbd4b;
            }
            setLableIcon(drawableRes, customSystemLables);
        } else {
            mTvLable.setVisibility(GONE);
            mTvLableTitle.setText(BracketsStringUtils.convert(getContext(), knowledgeLabel));
        }
    }

    /**
     * Shows a plain title with no badge and no first-line indent.
     */
    public void setCourseTitle(String title) {
        mTvLable.setVisibility(GONE);
        title = formatLabelTitle(title);
        mTvLableTitle.setText(BracketsStringUtils.convert(getContext(), new SpannableString(title)));
    }

    private String formatLabelTitle(String knowledgeLabel) {
        // Null and empty input are returned unchanged.
        if (TextUtils.isEmpty(knowledgeLabel)) return knowledgeLabel;
        // Adds one space after the first 】, e.g. "【数学】函数" becomes "【数学】 函数". The text is left
        // alone unless both brackets appear.
        if (knowledgeLabel.contains("【") && knowledgeLabel.contains("】")) {
            int index = knowledgeLabel.indexOf("】") + 1;
            knowledgeLabel = knowledgeLabel.substring(0, index) + " " + knowledgeLabel.substring(index, knowledgeLabel.length());
        }
        return knowledgeLabel;
    }


    /**
     * An empty label hides the badge, even though its background has already been set.
     */
    private void setLableIcon(int bgRes, String lable) {
        mTvLable.setBackgroundResource(bgRes);
        if (TextUtils.isEmpty(lable)) {
            mTvLable.setVisibility(View.GONE);
        } else {
            mTvLable.setVisibility(View.VISIBLE);
            mTvLable.setText(lable);
        }
    }

    /**
     * Changes only the background. Text and visibility stay as they are.
     */
    public void setLabelDisableIcon() {
        mTvLable.setBackgroundResource(R.drawable.new_course_disable_label);
    }

    /**
     * Adds the indent span to sbLableTitle when one is supplied, so the caller's SpannableString
     * is changed in place. A null or empty lableTitle becomes an empty string.
     */
    private SpannableString getSpannableString(String customSystemLables, String lableTitle, SpannableString sbLableTitle) {
        if (TextUtils.isEmpty(lableTitle)) lableTitle = "";
        if (sbLableTitle == null) {
            sbLableTitle = new SpannableString(lableTitle);
        }
        int defaultIndentWidth = (int) mLabelTitleMarginStart;
        if (!TextUtils.isEmpty(customSystemLables)) {
            // The estimate adds 4dp per ASCII letter or digit and 10dp per other character. With
            // the 25dp default, labels "A班" give 25 + 4 + 10 = 39dp, summed in pixels.
            for (int i = 0; i < customSystemLables.toCharArray().length; i++) {
                char className = customSystemLables.toCharArray()[i];
                if (CharUtil.isNumberCharacter(className) || CharUtil.isLetterCharacter(className)) {
                    defaultIndentWidth += ScreenUtil.dip2px(getContext(), 4);
                } else {
                    defaultIndentWidth += ScreenUtil.dip2px(getContext(), 10);
                }
            }
        }
        // A rest-line margin of 0 indents only the first line; wrapped lines return to the left
        // edge.
        LeadingMarginSpan.Standard standard = new LeadingMarginSpan.Standard(defaultIndentWidth, 0);
        // The span covers the whole text; for an empty title it spans 0 to 0.
        sbLableTitle.setSpan(standard, 0, sbLableTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sbLableTitle;
    }

    /**
     * Exposes the inner views so callers can restyle them directly.
     */
    public TextView getTvLable() {
        return mTvLable;
    }

    public TextView getLableTitle() {
        return mTvLableTitle;
    }
}
