package com.garrora.xes.app.player.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The little jumping bars beside the item that plays; stop() holds them still.
 */
public class FrequencySymbol extends View {
    private static final int BAR_COUNT = 3;
    private static final long FRAME_DELAY = 120L;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running = true;
    private int frame;

    public FrequencySymbol(Context context) {
        this(context, null);
    }

    public FrequencySymbol(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrequencySymbol(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#FFAA0A"));
    }

    public void start() {
        running = true;
        invalidate();
    }

    public void stop() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float slot = width / (float) (BAR_COUNT * 2 - 1);
        for (int i = 0; i < BAR_COUNT; i++) {
            float level = running ? 0.3f + 0.7f * Math.abs((float) Math.sin((frame + i * 2) * 0.6)) : 0.4f + 0.2f * i;
            float left = getPaddingLeft() + i * 2 * slot;
            float top = getPaddingTop() + height * (1 - level);
            canvas.drawRect(left, top, left + slot, getPaddingTop() + height, paint);
        }
        if (running && getVisibility() == VISIBLE) {
            frame++;
            postInvalidateDelayed(FRAME_DELAY);
        }
    }
}
