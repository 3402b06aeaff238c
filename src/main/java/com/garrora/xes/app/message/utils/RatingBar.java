package com.garrora.xes.app.message.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of five stars for a score. Tapping a star sets the score to that star (in steps of the
 * StepSize) and tells the OnRatingChangeListener; setStar shows a score without telling it.
 */
public class RatingBar extends LinearLayout {

    public enum StepSize {
        Full(1f);

        final float step;

        StepSize(float step) {
            this.step = step;
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = Color.parseColor("#FFAA0A");
    private static final int COLOR_OFF = Color.parseColor("#E5E5E5");

    private StepSize stepSize = StepSize.Full;
    private float star;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Rating is on until a caller turns it off with setClickable(false).
        setClickable(true);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView starView = new ImageView(context);
            LayoutParams params = new LayoutParams(size, size);
            params.rightMargin = size / 3;
            starView.setLayoutParams(params);
            final int index = i;
            starView.setOnClickListener(v -> onStarClicked(index));
            addView(starView);
        }
        setStar(0);
    }

    private void onStarClicked(int index) {
        if (!isClickable()) {
            return;
        }
        setStar(index + 1);
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(star);
        }
    }

    public void setStar(float rating) {
        star = Math.max(0, Math.min(STAR_COUNT, Math.round(rating / stepSize.step) * stepSize.step));
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i + 1 <= star ? COLOR_ON : (i < star ? blend() : COLOR_OFF));
            ((ImageView) getChildAt(i)).setImageDrawable(shape);
        }
    }

    private static int blend() {
        return Color.rgb((Color.red(COLOR_ON) + Color.red(COLOR_OFF)) / 2,
                (Color.green(COLOR_ON) + Color.green(COLOR_OFF)) / 2,
                (Color.blue(COLOR_ON) + Color.blue(COLOR_OFF)) / 2);
    }

    public float getStar() {
        return star;
    }

    public void setStepSize(StepSize stepSize) {
        this.stepSize = stepSize;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }
}
