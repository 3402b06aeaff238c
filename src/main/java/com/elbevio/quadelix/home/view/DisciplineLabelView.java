/*
 * Text label whose background and text color are chosen from a type code. The code comes from the
 * home_labelType XML attribute at inflation, or later from setLabelType.
 */
package com.elbevio.quadelix.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatTextView;

import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import com.elbevio.home.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DisciplineLabelView extends AppCompatTextView {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_CHINESE = 1;
    public static final int TYPE_MATH = 2;
    public static final int TYPE_ENGLISH = 3;
    public static final int TYPE_FACE2FACE = 4;
    public static final int TYPE_ONLINE = 5;
    public static final int TYPE_DOUBLE_TEACHER = 6;

    @IntDef({TYPE_NORMAL, TYPE_CHINESE, TYPE_MATH, TYPE_ENGLISH, TYPE_FACE2FACE, TYPE_ONLINE, TYPE_DOUBLE_TEACHER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public DisciplineLabelView(Context context) {
        this(context, null);
    }

    public DisciplineLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DisciplineLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // A view built in code, without attrs, skips the centering, the default padding and the
        // styling until setLabelType is called.
        if (context == null || attrs == null) {
            return;
        }
        int gravity = this.getGravity();
        // ORing keeps any horizontal gravity already set while adding vertical centering.
        gravity |= Gravity.CENTER_VERTICAL;
        this.setGravity(gravity);
        //设置默认padding
        if (this.getPaddingStart() == 0 || this.getPaddingEnd() == 0) {
            // Applied if either start or end padding is 0, and then replaces all four sides,
            // including any that were non-zero, with 1sp converted to pixels.
            setPadding(DisplayUtil.sp2px(context, 1),
                    DisplayUtil.sp2px(context, 1),
                    DisplayUtil.sp2px(context, 1),
                    DisplayUtil.sp2px(context, 1));
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.home_DisciplineLabelView);
        // Falls back to TYPE_NORMAL when the attribute is absent. The value is read before
        // recycle, so setLabelType does not need the TypedArray.
        int labelType = typedArray.getInt(R.styleable.home_DisciplineLabelView_home_labelType, TYPE_NORMAL);
        typedArray.recycle();
        setLabelType(labelType);
    }

    public void setLabelType(@Type int type) {
        // Chinese, math and English share one look. Any code outside the declared constants gets
        // the same look as TYPE_NORMAL.
        if (TYPE_CHINESE == type) {
            setBackgroundResource(R.drawable.home_shape_rect_626b80);
            setTextColor(getResources().getColor(R.color.home_color_FFFFFF));
        } else if (TYPE_MATH == type) {
            setBackgroundResource(R.drawable.home_shape_rect_626b80);
            setTextColor(getResources().getColor(R.color.home_color_FFFFFF));
        } else if (TYPE_ENGLISH == type) {
            setBackgroundResource(R.drawable.home_shape_rect_626b80);
            setTextColor(getResources().getColor(R.color.home_color_FFFFFF));
        } else if (TYPE_FACE2FACE == type) {
            setBackgroundResource(R.drawable.home_bg_radius_1_23d1aa);
            setTextColor(getResources().getColor(R.color.home_color_FFFFFF));
        } else if (TYPE_ONLINE == type) {
            setBackgroundResource(R.drawable.home_bg_radius_1_ff6f0c);
            setTextColor(getResources().getColor(R.color.home_color_FFFFFF));
        } else if (TYPE_NORMAL == type) {
            setBackgroundResource(R.drawable.home_shape_rect_f3f4f6);
            setTextColor(getResources().getColor(R.color.home_color_626b80));
        } else if (TYPE_DOUBLE_TEACHER == type) {
            setBackgroundResource(R.drawable.home_bg_radius_1_1f92f6);
            setTextColor(getResources().getColor(R.color.home_color_FFFFFF));
        }else {
            setBackgroundResource(R.drawable.home_shape_rect_f3f4f6);
            setTextColor(getResources().getColor(R.color.home_color_626b80));
        }
    }
}
