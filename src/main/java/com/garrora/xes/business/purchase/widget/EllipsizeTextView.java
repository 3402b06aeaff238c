package com.garrora.xes.business.purchase.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that, when too long, is cut in the middle: the ellipsis goes before the last
 * {@code keepTail} characters, so the end of the text (e.g. a group number) stays readable.
 */
public class EllipsizeTextView extends AppCompatTextView {

    private String ellipsis;
    private int keepTail;
    private CharSequence fullText;
    private boolean fitting;

    public EllipsizeTextView(Context context) {
        super(context);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEllipsizeText(String ellipsis, int keepTail) {
        this.ellipsis = ellipsis;
        this.keepTail = keepTail;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!fitting) {
            fullText = text;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int available = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        if (ellipsis == null || fullText == null || available <= 0) {
            return;
        }
        String full = fullText.toString();
        String shown = full;
        if (getPaint().measureText(full) > available && full.length() > keepTail) {
            String tail = full.substring(full.length() - keepTail);
            int end = full.length() - keepTail;
            do {
                end--;
                shown = full.substring(0, Math.max(end, 0)) + ellipsis + tail;
            } while (end > 0 && getPaint().measureText(shown) > available);
        }
        if (!shown.contentEquals(getText())) {
            fitting = true;
            setText(shown);
            fitting = false;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
