/*
 * Helpers for laying an edit box over a span of a TextView. getSpanRect measures the span's box
 * from the text layout, setEtXY sizes and moves an EditText onto that box, and focusEditText puts
 * the cursor at the end and raises the keyboard.
 */
package com.garrora.xol.newclass.interact.ui.richtextview.utility;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 文件名称: RichTextViewUtility
 * 文件描述: 富文本工具类
 */
public class RichTextViewUtility {

    private RectF mRf;
    private int mFontT, mFontB;


    /**
     * 获取选中span的坐标
     * @param textView  控件view
     * @param start     起始下标
     * @param end       结束下标
     */
    public RectF getSpanRect(TextView textView, int start, int end) {
        mRf = new RectF();
        Layout layout = textView.getLayout();
        int line = layout.getLineForOffset(start);
        Rect rect = new Rect();
        // The bounds of a sample string with tall and descending letters give the font's extent
        // relative to the baseline: top is negative and bottom is positive.
        textView.getPaint().getTextBounds("TgQyYjJ", 0, "TgQyYjJ".length(), rect);
        this.mFontT = rect.top;
        this.mFontB = rect.bottom;
        mRf.left = layout.getPrimaryHorizontal(start);
        mRf.right = layout.getSecondaryHorizontal(end);
        int downY = layout.getLineBaseline(line);
        int height = 10;
        // With baseline 100, top -30 and bottom 8, the box spans 70 to 118, including the extra 10
        // pixels below the descent. The vertical range comes only from the line that holds start.
        mRf.top = downY + mFontT;
        mRf.bottom = downY + mFontB + height;
        return mRf;
    }

    /**
     * 编辑框获取焦点
     */
    public void focusEditText(final EditText et) {
        if(et == null) {
            return;
        }
        // A zero delay still defers the body to a later pass of the view's message queue, after
        // the current UI-thread work.
        et.postDelayed(new Runnable() {
            @Override
            public void run() {
                et.setSelection(et.getText().length());  //光标跳转至最后
                et.setFocusable(true);  //获得焦点
                et.setFocusableInTouchMode(true);
                et.requestFocus();
                InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et, 0);
                ImmFocus.show(true, et);
            }
        }, 0);
    }

    /**
     * 设置编辑框坐标
     */
    public void setEtXY(TextView textView, View editText, RectF rect, int height) {
        Log.d("setEtXY", "height = " + height);
        if(textView == null) {
            return;
        }
        // The cast requires editText to sit in a FrameLayout. The margins add the TextView's
        // offset in its own parent, so both views must share those coordinates.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) editText.getLayoutParams();
        layoutParams.width = (int) (rect.right - rect.left);    //宽度
        layoutParams.height = height;   //高度

        layoutParams.leftMargin = (int) (textView.getLeft() + rect.left);
        layoutParams.topMargin = (int) (textView.getTop() + rect.top);

        editText.setLayoutParams(layoutParams);
    }


    /**
     * 比较两个String的绘制宽度
     * @return s1 比 s2 窄时为 true
     */
    public boolean compareString(String s1, String s2, int textSize) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.ITALIC));
        float a1 = paint.measureText(s1, 0, s1.length());
        float a2 = paint.measureText(s2, 0, s2.length());
        // Both strings are measured with the same serif italic paint; equal widths return false.
        return a1 < a2;
    }


}
