/*
 * Custom view that draws one star whose look follows either a progress percentage or an explicit
 * state. init reads four drawables from XML attributes. onSizeChanged renders the fill drawable
 * into a view-sized bitmap and installs it as the paint's shader, so onDraw can paint a rising
 * rectangle of the filled star over the empty one. setStarProgress resets state to -1, the
 * progress mode; setState with GRAY_STAR or LIGHT_STAR replaces progress drawing entirely.
 */
package com.elbevio.english.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.elbevio.english.R;

public class EnglishStarProgressView extends View {

    private BitmapShader mBitmapShader;
    private Drawable starEmptyDrawable;
    private Drawable starFillDrawable;//进度View中的五角星背景
    private Drawable starFinishDrawable;
    private Drawable unStartStarDrawable;

    private int width;
    private int height;
    private int progress;

    private Paint mPaint;
    public static int GRAY_STAR = 1;
    public static int LIGHT_STAR = 2;
    /**
     * -1 selects progress mode; GRAY_STAR and LIGHT_STAR select the fixed looks.
     */
    private int state = -1;

    public EnglishStarProgressView(Context context) {
        super(context);
        init(context, null);
    }

    public EnglishStarProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EnglishStarProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EnglishStarProgressView);
        unStartStarDrawable = ta.getDrawable(R.styleable.EnglishStarProgressView_enStarUnStart);
        starEmptyDrawable = ta.getDrawable(R.styleable.EnglishStarProgressView_enStarEmpty);
        starFillDrawable = ta.getDrawable(R.styleable.EnglishStarProgressView_enStarFill);
        starFinishDrawable = ta.getDrawable(R.styleable.EnglishStarProgressView_enStarFinish);
        ta.recycle();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Bitmap bitmap = drawableToBitmap(starFillDrawable);
        if (bitmap == null)
            return;
        mBitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mPaint.setShader(mBitmapShader);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fill height in pixels, counted from the bottom. Progress 40 on a 50 px view gives 20 px.
        // Integer division truncates, so progress 1 on a 50 px view gives 0 and shows the
        // not-started star.
        int SrCenterY = progress * height / 100;
        if (SrCenterY == 0 && state == -1 && unStartStarDrawable != null) {
            unStartStarDrawable.setBounds(0, 0, width, height);
            unStartStarDrawable.draw(canvas);
        }

        if (SrCenterY > 0 && SrCenterY < height && state == -1 && starEmptyDrawable != null) {
            starEmptyDrawable.setBounds(0, 0, width, height);
            starEmptyDrawable.draw(canvas);
            // The shader bitmap has the view's exact size, so this rectangle reveals only the
            // lower part of the filled star, aligned over the empty star.
            canvas.drawRect(0, height - SrCenterY, width, height, mPaint);
        } else if (SrCenterY >= height && state == -1 && starFinishDrawable != null) {
            starFinishDrawable.setBounds(0, 0, width, height);
            starFinishDrawable.draw(canvas);
        }
        // The progress branches above need state -1, so they never combine with these. Any state
        // other than -1, 1 or 2 draws nothing.
        if (state == GRAY_STAR && unStartStarDrawable != null) {
            unStartStarDrawable.setBounds(0, 0, width, height);
            unStartStarDrawable.draw(canvas);
        } else if (state == LIGHT_STAR && starFinishDrawable != null) {
            starFinishDrawable.setBounds(0, 0, width, height);
            starFinishDrawable.draw(canvas);
        }
    }

    public void setStarProgress(int progress) {
        state = -1;
        this.progress = progress;
        invalidate();
        postInvalidate();
    }

    public void setState(int star) {
        state = star;
        invalidate();
        postInvalidate();
    }

    /**
     * The replacement drawable is used both for zero progress and for GRAY_STAR.
     */
    public void setProgressStar(Drawable progressStar) {
        unStartStarDrawable = progressStar;
        invalidate();
        postInvalidate();
    }

    /**
     * Relies on onMeasure having set width and height, which must be positive because
     * Bitmap.createBitmap rejects zero sizes.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null)
            return null;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
