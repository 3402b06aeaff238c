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
}
