package com.garrora.xes.app.player.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The box in the middle of the video while a swipe changes volume, brightness (icon and a bar) or
 * position (icon and "time/total" text).
 */
public class CenterView extends LinearLayout {
    private final ImageView ivIcon;
    private final TextView tvPercent;
    private final ProgressBar proPercent;

    public CenterView(Context context) {
        this(context, null);
    }

    public CenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = dp(12);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(Color.parseColor("#99000000"));
        ivIcon = new ImageView(context);
        addView(ivIcon, new LayoutParams(dp(36), dp(36)));
        tvPercent = new TextView(context);
        tvPercent.setTextColor(Color.WHITE);
        tvPercent.setGravity(Gravity.CENTER);
        addView(tvPercent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        proPercent = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        proPercent.setMax(100);
        addView(proPercent, new LayoutParams(dp(100), LayoutParams.WRAP_CONTENT));
        setLayoutParams(new android.widget.FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setIcon(int icon) {
        ivIcon.setImageResource(icon);
    }

    public void setTextView(String text) {
        tvPercent.setText(text);
    }

    public void setProPercent(int percent) {
        proPercent.setProgress(percent);
    }

    public void setProVisibility(int visibility) {
        proPercent.setVisibility(visibility);
    }

    public void setPerVisibility(int visibility) {
        tvPercent.setVisibility(visibility);
    }
}
