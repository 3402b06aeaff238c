/*
 * A title bar view that inflates its layout into itself, binds its children, sizes a status-bar
 * placeholder, and then applies the title and bottom-line setting read from XML attributes. The
 * attribute constructors fill those fields before calling init, because init reads them. After
 * that, the setters change the bar, and they skip empty text or a zero resource id.
 */
package com.garrora.xes.plugin.zhikang.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.plugin.zhikang.R;

public class ZKCommonTitleView extends RelativeLayout {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvOther)
    TextView tvOther;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.viewBottomLine)
    View viewBottomLine;
    @BindView(R.id.commonTitleStatusBarPlaceHolder)
    View commonTitleStatusBarPlaceHolder;

    private boolean showBottomLineFromXML = false;
    private String titleFromXML = "";

    public ZKCommonTitleView(Context context) {
        super(context);
        init(context);
    }

    public ZKCommonTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZKCommonTitleView,
                0, 0);
        showBottomLineFromXML = typedArray.getBoolean(R.styleable.ZKCommonTitleView_bottomLineVisible, false);
        titleFromXML = typedArray.getString(R.styleable.ZKCommonTitleView_title);
        // Recycling returns the array to a shared pool and it must not be read afterwards, which
        // is why both values are copied out first.
        typedArray.recycle();
        init(context);
    }

    public ZKCommonTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZKCommonTitleView,
                defStyleAttr, 0);
        showBottomLineFromXML = typedArray.getBoolean(R.styleable.ZKCommonTitleView_bottomLineVisible, false);
        titleFromXML = typedArray.getString(R.styleable.ZKCommonTitleView_title);
        typedArray.recycle();
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.zk_common_back_title, this);
        // Binding must follow the inflate call, because the fields are looked up among the views
        // just attached to this layout.
        ButterKnife.bind(this);

        RelativeLayout.LayoutParams layoutParams = (LayoutParams) commonTitleStatusBarPlaceHolder.getLayoutParams();
        // The height is changed in place with no layout request; this works because it runs during
        // construction, before the first layout pass.
        layoutParams.height = ScreenUtil.getStatusBarHeight(ctx);
        int visibility = viewBottomLine.getVisibility();
        if (showBottomLineFromXML) {
            if (visibility != View.VISIBLE) {
                viewBottomLine.setVisibility(View.VISIBLE);
            }
        } else {
            if (visibility == View.VISIBLE) {
                viewBottomLine.setVisibility(View.GONE);
            }
        }
        tvTitle.setText(titleFromXML);
    }

    /**
     * A null or empty title keeps the current text, while bottomLineVisibility is applied as
     * passed and should be VISIBLE, INVISIBLE or GONE.
     */
    public void setTitle(String title, int bottomLineVisibility) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (viewBottomLine.getVisibility() != bottomLineVisibility) {
            viewBottomLine.setVisibility(bottomLineVisibility);
        }
    }

    /**
     * With a zero resource id neither the image nor the listener is set, so the right icon stays
     * without a click handler.
     */
    public void setRightIcon(int ivBackDrabable, OnClickListener listener) {
        if (ivBackDrabable != 0) {
            ivRight.setImageResource(ivBackDrabable);
            ivRight.setOnClickListener(listener);
        }
    }

    public void setRightText(String text, OnClickListener l) {
        if (!TextUtils.isEmpty(text)) {
            tvOther.setText(text);
            tvOther.setOnClickListener(l);
        }
    }

    /**
     * Unlike the right-side setters, the listener is set even when the resource id is zero, which
     * keeps the layout's own back image.
     */
    public void setBackIcon(int ivBackDrabable, OnClickListener listener) {
        if (ivBackDrabable != 0) {
            ivBack.setImageResource(ivBackDrabable);
        }
        ivBack.setOnClickListener(listener);
    }

}
