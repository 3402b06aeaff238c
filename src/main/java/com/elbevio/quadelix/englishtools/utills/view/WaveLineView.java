package com.elbevio.quadelix.englishtools.utills.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Moving waves of the recording's volume (0 to 100): the waves run while shown and their height
 * follows the last volume set; {@link #stopAnim()} stops them.
 */
public class WaveLineView extends View {
    private static final int MAX_VOLUME = 100;
    private static final long FRAME_MS = 30;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int volume;
    private float phase;
    private boolean running;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            phase += 0.25f;
            invalidate();
            if (running) postDelayed(this, FRAME_MS);
        }
    };

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.parseColor("#FFB000"));
    }

    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(MAX_VOLUME, volume));
        if (!running) startAnim();
    }

    public void startAnim() {
        if (running) return;
        running = true;
        post(frame);
    }

    public void stopAnim() {
        running = false;
        removeCallbacks(frame);
        volume = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnim();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        float mid = getHeight() / 2f;
        if (w == 0) return;
        float amplitude = Math.max(2f, mid * volume / MAX_VOLUME);
        for (int line = 0; line < 3; line++) {
            paint.setAlpha(255 - line * 70);
            float a = amplitude * (1f - line * 0.3f);
            path.reset();
            for (int x = 0; x <= w; x += 4) {
                // The wave fades to the middle line at both ends.
                double edge = Math.sin(Math.PI * x / w);
                float y = (float) (mid + a * edge * Math.sin(2 * Math.PI * x / w * 1.5 + phase + line));
                if (x == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            canvas.drawPath(path, paint);
        }
    }
}
