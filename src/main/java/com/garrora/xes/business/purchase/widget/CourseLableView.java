/*
 * Compound view that inflates a label TextView and a title TextView, then styles the title from
 * XML attributes in the constructor. setLableInfo shows the label in one of two ways, chosen by
 * the max-lines attribute. With one line, the title sits to the right of the label. Otherwise the
 * title stays in place and its first line is indented by an estimated label width, so the label is
 * drawn over that gap. The business type chooses the label's background drawable.
 */
package com.garrora.xes.business.purchase.widget;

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
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.StringUtil;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.utils.CharUtil;

///// 继承自 RelativeLayout  主要方便控制Item中，课程标签图片和文本
public class CourseLableView extends RelativeLayout {
    private TextView mTvLable;//课程标签
    private TextView mTvLableTitle;//显示课程标签以外的内容
    /**
     * Read once at construction. The value 1 both makes the title single-line and selects the
     * side-by-side path in setLableInfo.
     */
    private int mTitleTextMaxLines;//标题最大行数
    /**
     * Type codes compared against setLableInfo's type argument. That method compares types 1–4
     * with string literals, so changing these constants alone does not change the drawable
     * mapping.
     */
    public static final String BUSSINESS_TYPE_ONE="1";//线下订购
    public static final String BUSSINESS_TYPE_TWO="2";//线下购买
    public static final String BUSSINESS_TYPE_THREE="3";//线上订购
    public static final String BUSSINESS_TYPE_FOUR="4";//线上购买(又叫在线选课)
    public static final String BUSSINESS_TYPE_FIVE="5";//线上运营课


    public CourseLableView(Context context) {
        // Passing null attrs makes every attribute fall back to the default values given in
        // setAttributeSet.
        this(context, null);
    }

    public CourseLableView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Inflating with this as the root attaches both TextViews as children, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.course_lable_view, this);
        this.mTvLable = ((TextView)findViewById(R.id.clv_course_lable));
        this.mTvLableTitle = ((TextView)findViewById(R.id.clv_course_title));

        // Must run after both views are looked up, because it styles both of them.
        setAttributeSet(attrs);
    }

    private void setAttributeSet(AttributeSet attrs)
    {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CourseLable);
        //设置topMargin
        float topMargin = a.getDimension(R.styleable.CourseLable_lable_MarginTop, 0.0F);

        // This replaces the label's layout params from the inflated layout,
        // keeping only the top margin.
        RelativeLayout.LayoutParams lableLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lableLayoutParams.topMargin = ((int)topMargin);
        this.mTvLable.setLayoutParams(lableLayoutParams);

        //设置文字属性
        float textSize = a.getDimension(R.styleable.CourseLable_lableTitl_TextSize, 14.0F);
        int textStyle = a.getInt(R.styleable.CourseLable_lableTitl_TextStyle, 0);
        int titleColor = a.getColor(R.styleable.CourseLable_lableTitl_TextColor, Color.BLACK);

        //设置MaxLines
        this.mTitleTextMaxLines = a.getInt(R.styleable.CourseLable_lableTitl_MaxLines, Integer.MAX_VALUE);

        //设置行间距
        float extra = a.getDimension(R.styleable.CourseLable_lableTitl_LineSpacingExtra, 0.0F);
        float multi = a.getFloat(R.styleable.CourseLable_lableTitl_LineSpacingMultiplier, 1.0F);
        //设置TextView
        Typeface typeface = Typeface.DEFAULT;
        // Style 1 maps to bold, 2 to sans-serif, and any other value to the default typeface.
        if (textStyle == 1) {
            typeface = Typeface.DEFAULT_BOLD;
        } else if (textStyle == 2) {
            typeface = Typeface.SANS_SERIF;
        }

        // The unit is pixels, because getDimension already returned px. The 14.0F fallback is
        // therefore 14px, not sp.
        this.mTvLableTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        this.mTvLableTitle.setTypeface(typeface);
        if (this.mTitleTextMaxLines == 1) {
            this.mTvLableTitle.setSingleLine(true);
        } else {
            this.mTvLableTitle.setMaxLines(this.mTitleTextMaxLines);
        }
        this.mTvLableTitle.setEllipsize(TextUtils.TruncateAt.END);
        this.mTvLableTitle.setTextColor(titleColor);
        this.mTvLableTitle.setLineSpacing(extra, multi);
        // Recycled only after the last attribute has been read.
        a.recycle();
    }

    public void setLabelTitleColor(int color){
        mTvLableTitle.setTextColor(color);
    }


    public void setLableInfo(String type,String lable,String title)
    {
        // A null span makes getSpannableString build one from the title.
        setLableInfo(type, lable, title, null);
    }

    public void setLableInfo(String type, String lable, String title, SpannableString spannableString)
    {
        // If the label is empty but the title is not, the label is hidden and the plain title is
        // shown. If both are empty, nothing changes and the views keep their earlier content.
        if (!TextUtils.isEmpty(lable))
        {
            if (this.mTitleTextMaxLines == 1)
            {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Leaves a 5dp gap between the label and the title.
                params.setMarginStart(ScreenUtil.dip2px(getContext(), 5.0F));
                // RIGHT_OF puts the single-line title beside the label.
                params.addRule(RelativeLayout.RIGHT_OF, this.mTvLable.getId());
                this.mTvLableTitle.setLayoutParams(params);
                if (StringUtil.isEmpty(title)) {
                    title = "";
                }
                this.mTvLableTitle.setText(title);
            }
            else
            {
                // The label stays in its own position while the title's first line is indented to
                // make room for it.
                this.mTvLableTitle.setText(getSpannableString(lable, title, spannableString));
            }
            // Unknown type codes keep this offline background.
            int drableId = R.drawable.new_course_offline_label;
            if (("1".equals(type)) || ("2".equals(type))) {
                drableId = R.drawable.new_course_offline_label;
            } else if (("3".equals(type)) || ("4".equals(type))) {
                drableId = R.drawable.new_course_online_lable;
            }else if (BUSSINESS_TYPE_FIVE.equals(type)){  //线上运营课
                drableId = R.drawable.shape_concern_radius_2_e8c28b;
                // Padding is set only on this branch. Other types leave whatever padding the view
                // already has.
                int padding = ScreenUtil.dip2px(this.getContext(),4);
                this.mTvLable.setPadding(padding,padding,padding,padding);
            }
            setLableIcon(drableId, lable);
            this.mTvLable.setVisibility(View.VISIBLE);
        }
        else if (!TextUtils.isEmpty(title))
        {
            this.mTvLable.setVisibility(View.GONE);
            this.mTvLableTitle.setText(title);
        }
    }




    private void setLableIcon(int resId, String lableName)
    {
        this.mTvLable.setBackgroundResource(resId);
        this.mTvLable.setText(lableName);
    }

    public void setLabelDisableIcon(){
        // Changes only the background. Text and visibility stay as they were, and a later
        // setLableInfo call replaces this background.
        this.mTvLable.setBackgroundResource(R.drawable.new_course_disable_label);
    }

    /**
     * Returns the given span when it is not null, with the indent applied to that same object.
     * Otherwise it builds a new span from the title.
     */
    private SpannableString getSpannableString(String lableText, String title, SpannableString span)
    {
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        if (span == null) {
            span = new SpannableString(title);
        }
        // The indent is 14dp plus 4dp for each digit or letter and 10dp for any other character.
        // For example, at density 2 the label "VIP课" gives 28 + 3×8 + 20 = 72px.
        int length = 14;
        length = ScreenUtil.dip2px(getContext(), length);

        if (!TextUtils.isEmpty(lableText)) {
            for (char chars : lableText.toCharArray()) {
                if ((CharUtil.isNumberCharacter(chars)) || (CharUtil.isLetterCharacter(chars))) {
                    length += ScreenUtil.dip2px(getContext(), 4.0F);
                } else {
                    length += ScreenUtil.dip2px(getContext(), 10.0F);
                }
            }
        }
        // Only the first line is indented.
        span.setSpan(new LeadingMarginSpan.Standard(length, 0), 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return span;
    }

    /**
     * Exposes the child views so callers can change them directly beyond what setLableInfo sets.
     */
    public TextView getTvLable()
    {
        return this.mTvLable;
    }

    public TextView getLableTitle()
    {
        return this.mTvLableTitle;
    }

}
