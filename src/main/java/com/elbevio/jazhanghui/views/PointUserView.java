/*
 * Stacks three children from the bottom up: an avatar with a name at the bottom, a hill image
 * above it whose height scales with a rate, and a round badge showing a value on top. onMeasure
 * reserves the avatar height, the badge height, the hill's maximum height and fixed margins, so
 * the total height does not change as the hill grows or shrinks. onLayout then places the children
 * itself, moving upward from the bottom of that reserved height. The RelativeLayout rules set in
 * initView take part in measuring but not in placement, because onLayout is overridden without
 * calling the superclass.
 */
package com.elbevio.jazhanghui.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.bitmap.ImageWorkFactory;
import com.elbevio.jazhanghui.utils.BitmapUtil;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.StringUtil;

public class PointUserView extends RelativeLayout {
    private final int MARGIN_COMMON = DensityUtil.dip2px(10);
    private final int MARGIN_TOP_HILL = DensityUtil.dip2px(3);
    /**
     * 13dp in total: the 10dp gap above the avatar plus the 3dp gap above the hill.
     */
    private final int MARGIN_VERTICAL_TOTAL = MARGIN_COMMON + MARGIN_TOP_HILL;

    private final int IMAGE_BOLDER = DensityUtil.dip2px(2);

    /**
     * Fixed IDs let the ABOVE rules refer to the avatar and the hill.
     */
    private final int RES_ID_AVATAR = 1;
    private final int RES_ID_HILL = 2;

    private final Context context;
    private Resources res;

    public ImageText itAvatar;

    private ImageView ivPointHill;

    private RelativeLayout rlValue;
    private TextView tvValue;

    private int hillHeightMax;
    private int hillHeightMin;

    private int rlValueHeight = 0;
    private int newH = 0;

    public PointUserView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();

    }

    public PointUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public PointUserView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);

        // Measured first because its height feeds the total below.
        itAvatar.measure(widthMeasureSpec, heightMeasureSpec);

        newH = 0;
        newH += itAvatar.getMeasuredHeight();
        newH += rlValueHeight;
        // Uses the maximum rather than the current hill height, so room for the tallest hill is
        // always kept.
        newH += hillHeightMax;
        newH += MARGIN_VERTICAL_TOTAL;

        // Keeps the parent's mode but replaces the size with the computed total.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(newH, mode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Placement starts at y = b - (b - newH), which is newH, the bottom of the reserved height
        // in this view's own coordinates.
        int measureWidth = getMeasuredWidth();

        // 从底部开始依次向上排列子控件
        int h = b - (b - newH);

        int count = getChildCount();

        View child;
        int height;
        int width;
        int paddingHorizontal;
        for (int i = 0; i < count; i++) {
            child = getChildAt(i);
            height = child.getMeasuredHeight();
            width = child.getMeasuredWidth();

            // A child wider than this view is clipped to its width, which makes the centering
            // offset zero.
            if (width > measureWidth) {
                width = measureWidth;
            }

            // Rounds half the spare width; for example, a width of 100 and a child of 61 give 20,
            // placing the child from 20 to 80.
            paddingHorizontal = (int) (((float) measureWidth - width) / 2 + 0.5f);
            // Relies on the add order avatar, hill, badge, since h only moves upward after the
            // first two.
            if (child == itAvatar) {
                child.layout(paddingHorizontal, h - height, measureWidth - paddingHorizontal, h);
                h -= height;

                h -= MARGIN_COMMON;
            } else if (child == ivPointHill) {
                // The hill always spans the full width, matching its FIT_XY scaling.
                child.layout(0, h - height, measureWidth, h);
                h -= height;

                h -= MARGIN_TOP_HILL;
            } else if (child == rlValue) {
                // The badge sits right above the hill's gap; when the hill is below its maximum,
                // the unused space ends up above the badge.
                child.layout(paddingHorizontal, h - height, measureWidth - paddingHorizontal, h);
            }
        }
    }

    private void initView() {
        res = context.getResources();
        setPadding(0, 0, 0, 0);

        LayoutParams avatarParam;

        itAvatar = new ImageText(context);
        itAvatar.setDuplicateParentStateEnabled(true);

        itAvatar.iv.setPadding(IMAGE_BOLDER, IMAGE_BOLDER, IMAGE_BOLDER, IMAGE_BOLDER);
        itAvatar.iv.setBackgroundResource(R.drawable.bg_shape_avatar_white);

        avatarParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        avatarParam.addRule(ALIGN_PARENT_BOTTOM);
        avatarParam.addRule(CENTER_HORIZONTAL);
        avatarParam.topMargin = MARGIN_COMMON;

        itAvatar.setLayoutParams(avatarParam);
        itAvatar.setId(RES_ID_AVATAR);

        addView(itAvatar);

        LayoutParams hillParam;

        ivPointHill = new ImageView(context);
        hillParam = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        hillParam.addRule(ABOVE, RES_ID_AVATAR);
        hillParam.topMargin = MARGIN_TOP_HILL;

        ivPointHill.setLayoutParams(hillParam);
        ivPointHill.setId(RES_ID_HILL);
        ivPointHill.setImageResource(R.drawable.hill);
        ivPointHill.setScaleType(ImageView.ScaleType.FIT_XY);

        addView(ivPointHill);

        RelativeLayout.LayoutParams vrelParam;

        rlValue = new RelativeLayout(context);

        // The badge is a square of this size, and this is the height onMeasure reserves for it.
        rlValueHeight = (int) res.getDimension(R.dimen.size_avatar_with_bolder);
        rlValue.setBackgroundResource(R.drawable.bg_shape_avatar_white);

        vrelParam = new LayoutParams(rlValueHeight, rlValueHeight);
        vrelParam.addRule(CENTER_HORIZONTAL);
        vrelParam.addRule(ABOVE, RES_ID_HILL);
        rlValue.setLayoutParams(vrelParam);

        addView(rlValue);

        LayoutParams vtxtParam;

        tvValue = new TextView(context);
        vtxtParam = new LayoutParams((int) res.getDimension(R.dimen.size_avatar),
                (int) res.getDimension(R.dimen.size_avatar));
        vtxtParam.addRule(CENTER_IN_PARENT);
        tvValue.setLayoutParams(vtxtParam);
        tvValue.setTextColor(res.getColor(R.color.white));
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.LargerTextSize));
        tvValue.setGravity(Gravity.CENTER);

        rlValue.addView(tvValue);

        int[] whHill = BitmapUtil.computeWH(res, R.drawable.hill);
        hillHeightMax = whHill[1];
        // The division is integer, so a maximum of 80 gives 10 and 85 also gives 10.
        hillHeightMin = (int) (hillHeightMax / 8 + 0.5f);

    }

    public void setPointVlue(CharSequence charSequence) {
        // A null value leaves the current text and size unchanged.
        if (charSequence != null) {
            // Values longer than 3 characters switch to the smaller text size. Shorter values use
            // the larger size again.
            if (charSequence.length() > 3) {
                tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.BasicTextSize));
            } else {
                tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.LargerTextSize));
            }
            tvValue.setText(charSequence);
        }
    }

    public void setPointValueBg(int resid) {
        tvValue.setBackgroundResource(resid);
    }

    /**
     * 设置小山的高度，最终的高度值=hillHeightMin+(hillHeightMax-hillHeightMin)*
     * rate
     * 
     * @param rate
     *            点值得占最大点值的比率,取值范围为(0,1]
     */
    public void setHillHeight(float rate) {
        // Maps rate into the range from the minimum to the maximum height, rounded; for example,
        // max 80, min 10 and rate 0.5 give 70*0.5+10+0.5 = 45.5, so 45, while rate 1 gives 80.
        int hillH = (int) (((float) (hillHeightMax - hillHeightMin) * rate) + hillHeightMin + 0.5f);

        LayoutParams hillParam = (LayoutParams) ivPointHill.getLayoutParams();
        // Falls back to fresh params if none are set, carrying only the new height.
        if (hillParam == null) {
            hillParam = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
        }
        hillParam.height = hillH;
        // Setting the params again requests a new layout, so the hill and the badge move.
        ivPointHill.setLayoutParams(hillParam);
    }

    public void setAvatar(String url) {
        // A null or empty URL shows the default avatar at once; otherwise the URL and the default
        // image are handed to the circle fetcher.
        if (!StringUtil.isNullOrEmpty(url)) {
            ImageWorkFactory.getCircleFetcher().loadImage(url, itAvatar.iv,
                    R.drawable.user_image_default);
        } else {
            itAvatar.iv.setImageResource(R.drawable.user_image_default);
        }
    }

    public void setAvatarName(CharSequence charSequence) {
        itAvatar.tv.setText(charSequence);
    }
}
