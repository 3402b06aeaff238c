/*
 * Text view that draws a row of weekday names, Monday first, in equal columns across its padded
 * content area. The constructor reads the first-day attribute and sets the paint to centre
 * alignment. onDraw then draws each entry of days centred in its own cell.
 */
package com.elbevio.business.widget.calendar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.elbevio.business.R;

public class WeekBar extends AppCompatTextView {
    private TextPaint textPaint;
    /**
     * Public and mutable. onDraw divides the width by the array's length, so any size gives that
     * many columns.
     */
    public String[] days = new String[]{"一", "二", "三", "四", "五", "六", "日"};

    private int type;

    public WeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ty = context.obtainStyledAttributes(attrs, R.styleable.CB_NCalendar);
        this.type = ty.getInt(R.styleable.CB_NCalendar_cb_firstDayOfWeek, 301);
        ty.recycle();


        textPaint = getPaint();
        textPaint.setTextAlign(Paint.Align.CENTER);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The TextView's own text, if any, is drawn first, beneath the weekday names.
        super.onDraw(canvas);


        //获取padding
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        //实际的内容宽高
        int mDrawableWidth = getMeasuredWidth() - paddingRight - paddingLeft;
        int mDrawableHeight = getMeasuredHeight() - paddingTop - paddingBottom;

        for (int i = 0; i < days.length; i++) {
            // Multiplying before dividing spreads out rounding. A content width of 700 gives cells
            // 0-100, 100-200 and so on, with cell 1 centred at 150.
            Rect rect = new Rect(paddingLeft + i * mDrawableWidth / days.length, paddingTop, paddingLeft + (i + 1) * mDrawableWidth / days.length, paddingTop + mDrawableHeight);

            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Subtracting the mean of the top and bottom metrics centres the glyph box vertically
            // in the cell.
            int baseline = (int) (rect.centerY() - fm.top / 2 - fm.bottom / 2);

            String text;
            // type 301 starts the week on Monday (一), as days and the calendar pages do
            if (type == 301) {
                text = days[i];
            } else {
                text = days[i];
            }
            canvas.drawText(text, rect.centerX(), baseline, textPaint);
        }
    }
}
