package com.garrora.xes.app.common.ktx.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical index of letters. Touching or dragging over a letter reports it through
 * LetterSelectListener: onLetterChanged while the finger moves onto a new letter, onLetterSelected
 * when it is lifted, then onLetterReleased (also when the touch is cancelled). selectPos is the
 * highlighted index.
 */
public class SideBarView extends View {

    public interface LetterSelectListener {
        void onLetterSelected(String letter);

        void onLetterChanged(String letter);

        void onLetterReleased(String letter);
    }

    private String[] letters = new String[0];
    private int selectPos = -1;
    private LetterSelectListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private final int normalColor = Color.parseColor("#8C000000");
    private final int selectColor = Color.parseColor("#FFAA0A");

    public SideBarView(Context context) {
        this(context, null);
    }

    public SideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public String[] getLetters() {
        return letters;
    }

    public void setLetters(String[] letters) {
        this.letters = letters == null ? new String[0] : letters;
        invalidate();
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        invalidate();
    }

    public void setOnLetterSelectListen(LetterSelectListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return textSize * 1.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (textSize * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * letters.length) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        for (int i = 0; i < letters.length; i++) {
            if (letters[i] == null) {
                continue;
            }
            paint.setColor(i == selectPos ? selectColor : normalColor);
            float y = getPaddingTop() + itemHeight() * (i + 1) - (itemHeight() - textSize) / 2;
            canvas.drawText(letters[i], x, y, paint);
        }
    }

    /**
     * The letter index under y, clamped to the list.
     */
    int indexAt(float y) {
        int index = (int) ((y - getPaddingTop()) / itemHeight());
        return Math.max(0, Math.min(letters.length - 1, index));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.length == 0) {
            return super.onTouchEvent(event);
        }
        int index = indexAt(event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != selectPos) {
                    setSelectPos(index);
                    if (listener != null) {
                        listener.onLetterChanged(letters[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                setSelectPos(index);
                if (listener != null) {
                    listener.onLetterSelected(letters[index]);
                    listener.onLetterReleased(letters[index]);
                }
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (listener != null && selectPos >= 0) {
                    listener.onLetterReleased(letters[selectPos]);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
