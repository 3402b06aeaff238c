package com.garrora.xes.app.resource.widget.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A red count badge: setBadgeNumber shows the number ("99+" above 99) and hides the badge at 0.
 */
public class QBadgeView extends AppCompatTextView {

    public QBadgeView(Context context) {
        this(context, null);
    }

    public QBadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F03426"));
        background.setCornerRadius(100f);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public QBadgeView setBadgeNumber(int number) {
        if (number <= 0) {
            setVisibility(View.GONE);
        } else {
            setText(number > 99 ? "99+" : String.valueOf(number));
            setVisibility(View.VISIBLE);
        }
        return this;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        setGravity(gravity);
        return this;
    }

    /** Text size in sp when isSpValue, else in px. */
    public QBadgeView setBadgeTextSize(float size, boolean isSpValue) {
        setTextSize(isSpValue ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    public QBadgeView setBadgeBackgroundColor(int color) {
        if (getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) getBackground()).setColor(color);
        } else {
            setBackgroundColor(color);
        }
        return this;
    }

    /** Padding on all sides, in dp when isDpValue, else in px. */
    public QBadgeView setBadgePadding(float padding, boolean isDpValue) {
        int px = (int) (isDpValue ? padding * getResources().getDisplayMetrics().density : padding);
        setPadding(px, px, px, px);
        return this;
    }

    public QBadgeView setShowShadow(boolean showShadow) {
        setElevation(showShadow ? getResources().getDisplayMetrics().density : 0f);
        return this;
    }
}
