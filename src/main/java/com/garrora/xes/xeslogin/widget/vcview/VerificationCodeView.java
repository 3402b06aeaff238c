package com.garrora.xes.xeslogin.widget.vcview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for a 6-digit SMS code, drawn as one box per digit. Every change is reported to the
 * listener's onTextChange, and the code once all digits are in to onComplete.
 */
public class VerificationCodeView extends AppCompatEditText {

    public static final int CODE_LENGTH = 6;

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBox = new RectF();
    private OnCodeFinishListener mOnCodeFinishListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        setMinHeight(dp(48));
        setMinWidth(dp(48) * CODE_LENGTH);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(dp(1));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.parseColor("#1C234B"));
        mTextPaint.setTextSize(dp(24));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mOnCodeFinishListener == null) {
                    return;
                }
                String code = s.toString();
                mOnCodeFinishListener.onTextChange(VerificationCodeView.this, code);
                if (code.length() == CODE_LENGTH) {
                    mOnCodeFinishListener.onComplete(VerificationCodeView.this, code);
                }
            }
        });
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Puts the focus on the first empty box. */
    public void focusFirst() {
        requestFocus();
        setSelection(getText() == null ? 0 : getText().length());
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        mOnCodeFinishListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String code = getText() == null ? "" : getText().toString();
        float gap = dp(8);
        float size = Math.min(getHeight(), (getWidth() - gap * (CODE_LENGTH - 1)) / CODE_LENGTH);
        float left = (getWidth() - size * CODE_LENGTH - gap * (CODE_LENGTH - 1)) / 2f;
        float top = (getHeight() - size) / 2f;
        for (int i = 0; i < CODE_LENGTH; i++) {
            mBox.set(left, top, left + size, top + size);
            mBoxPaint.setColor(i == code.length() && hasFocus() ? Color.parseColor("#FF3344") : Color.parseColor("#E7E8E9"));
            canvas.drawRoundRect(mBox, dp(6), dp(6), mBoxPaint);
            if (i < code.length()) {
                float baseline = mBox.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
                canvas.drawText(String.valueOf(code.charAt(i)), mBox.centerX(), baseline, mTextPaint);
            }
            left += size + gap;
        }
    }

    public interface OnCodeFinishListener {
        void onTextChange(View view, String content);

        void onComplete(View view, String content);
    }
}
