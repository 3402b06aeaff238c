package com.elbevio.jazhanghui.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elbevio.jazhanghui.beans.FunctionItem;

/**
 * 功能格子: 图标在上, 名称在下; 未开通的功能变灰, 需要提示的在名称后加红点.
 */
public class FunctionItemView extends LinearLayout {

    private final ImageView iconView;
    private final TextView nameView;

    public FunctionItemView(Context context) {
        this(context, null);
    }

    public FunctionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(size, size));
        nameView = new TextView(context);
        nameView.setGravity(Gravity.CENTER);
        addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFunctionItem(FunctionItem item) {
        boolean open = item.isOpen != null && item.isOpen;
        boolean prompt = item.needPrompt != null && item.needPrompt;
        nameView.setText(prompt ? item.functionName + " \u25CF" : item.functionName);
        nameView.setTextColor(open ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        setAlpha(open ? 1f : 0.5f);
        if (item.functionIcon != null) {
            Glide.with(getContext()).load(item.functionIcon).into(iconView);
        }
    }
}
