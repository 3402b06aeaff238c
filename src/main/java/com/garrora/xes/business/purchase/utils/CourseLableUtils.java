package com.garrora.xes.business.purchase.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.garrora.xes.business.purchase.R;

/**
 * 课程标题前的标签图: 课程标签 (tagName) 与拼团人数标签, 画成圆角底色上的白字.
 * Sizes are in dp: PtCourseTitlTextView scales the bounds by the screen density.
 */
public final class CourseLableUtils {

    private CourseLableUtils() {
    }

    /** The course's tag (type is its tag id; every tag is drawn alike). */
    public static Drawable getLableDrable(Context context, String type, String lable) {
        return new LabelDrawable(lable, ContextCompat.getColor(context, R.color.COLOR_F87420));
    }

    /** The group-buy tag, e.g. the group size. */
    public static Drawable getTuanLableDrable(Context context, String tuan) {
        return new LabelDrawable(tuan, ContextCompat.getColor(context, R.color.COLOR_FF3344));
    }

    private static final class LabelDrawable extends Drawable {
        private static final float TEXT_SIZE = 10f;
        private static final float PADDING = 4f;
        private static final float HEIGHT = 16f;
        private final String text;
        private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int width;

        LabelDrawable(String text, int color) {
            this.text = TextUtils.isEmpty(text) ? "" : text;
            bgPaint.setColor(color);
            textPaint.setColor(0xFFFFFFFF);
            textPaint.setTextSize(TEXT_SIZE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            width = (int) Math.ceil(textPaint.measureText(this.text) + 2 * PADDING);
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getIntrinsicHeight() {
            return (int) HEIGHT;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            canvas.save();
            canvas.translate(b.left, b.top);
            canvas.scale(b.width() / (float) width, b.height() / HEIGHT);
            canvas.drawRoundRect(new RectF(0, 0, width, HEIGHT), 2f, 2f, bgPaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(text, width / 2f, HEIGHT / 2f - (fm.ascent + fm.descent) / 2f, textPaint);
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            bgPaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            bgPaint.setColorFilter(colorFilter);
            textPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
