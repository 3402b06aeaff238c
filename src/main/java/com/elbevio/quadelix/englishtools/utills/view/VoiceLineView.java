package com.elbevio.quadelix.englishtools.utills.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Volume of the recording as it is spoken: in {@link RecordControlView#RECT} mode a row of bars,
 * the newest volume on the right (the older ones move left); otherwise one wave line whose height
 * follows the volume. Volumes are in dB, 0 to 100.
 */
public class VoiceLineView extends View {
    private static final int BAR_COUNT = 20;
    private static final int MAX_VOLUME = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int[] bars = new int[BAR_COUNT];
    private int mode = RecordControlView.LINE;
    private int volume;
    private float phase;

    public VoiceLineView(Context context) {
        this(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FFB000"));
        paint.setStrokeWidth(4);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(MAX_VOLUME, volume));
        System.arraycopy(bars, 1, bars, 0, BAR_COUNT - 1);
        bars[BAR_COUNT - 1] = this.volume;
        phase += 0.6f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) return;
        float mid = h / 2f;
        if (mode == RecordControlView.RECT) {
            paint.setStyle(Paint.Style.FILL);
            float slot = w / (float) BAR_COUNT;
            for (int i = 0; i < BAR_COUNT; i++) {
                float half = Math.max(2f, mid * bars[i] / MAX_VOLUME);
                canvas.drawRect(i * slot + slot / 4, mid - half, i * slot + slot * 3 / 4, mid + half, paint);
            }
        } else {
            paint.setStyle(Paint.Style.STROKE);
            float amplitude = mid * volume / MAX_VOLUME;
            path.reset();
            for (int x = 0; x <= w; x += 4) {
                float y = (float) (mid + amplitude * Math.sin(2 * Math.PI * x / w * 2 + phase));
                if (x == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            canvas.drawPath(path, paint);
        }
    }
}
