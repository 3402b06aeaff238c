package com.garrora.xol.newclass.online.ui.numbertextview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A text view that counts a number up (or down) to its target when start() runs: from 0, or from
 * the given start value, over the duration (1 s unless set). Whole numbers show without decimals,
 * others with two; a unit text goes before the number (prefix) or after it. The end listener runs
 * once the count reaches the target.
 */
public class RiseNumberTextView extends AppCompatTextView implements RiseNumberBase {

    public interface EndListener {
        void onEndFinish();
    }

    private float fromNumber;
    private float number;
    private boolean isInt;
    private String unit = "";
    private boolean unitPrefix;
    private long duration = 1000;
    private EndListener mEndListener;
    private ValueAnimator animator;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RiseNumberTextView withNumber(float number) {
        return withNumber(number, false);
    }

    @Override
    public RiseNumberTextView withNumber(int number) {
        return withNumber(number, true);
    }

    @Override
    public RiseNumberTextView withNumber(float number, boolean isInt) {
        return withNumber(0, number, "", false, isInt);
    }

    public RiseNumberTextView withNumber(int from, int to, String unit, boolean prefix) {
        return withNumber(from, to, unit, prefix, true);
    }

    private RiseNumberTextView withNumber(float from, float to, String unit, boolean prefix, boolean isInt) {
        this.fromNumber = from;
        this.number = to;
        this.unit = unit == null ? "" : unit;
        this.unitPrefix = prefix;
        this.isInt = isInt;
        return this;
    }

    @Override
    public RiseNumberTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void setOnEnd(EndListener callback) {
        mEndListener = callback;
    }

    @Override
    public void start() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(fromNumber, number);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            setText(format(value));
            if (animation.getAnimatedFraction() >= 1f) {
                setText(format(number));
                if (mEndListener != null) {
                    mEndListener.onEndFinish();
                }
            }
        });
        animator.start();
    }

    private String format(float value) {
        String text = isInt ? String.valueOf(Math.round(value)) : String.format(Locale.US, "%.2f", value);
        return unitPrefix ? unit + text : text + unit;
    }
}
