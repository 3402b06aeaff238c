/*
 * Vertical index bar that draws the entries of sumList in equal rows and reports the entry under
 * the finger while it is touched or dragged. setB supplies the entries, ItemScrollListener marks
 * the entry matching the list's current position with a circle, and an optional TextView shows the
 * touched entry. The touched entry is kept in choose and the scrolled one in select, and both
 * affect only drawing and callbacks.
 */
package com.garrora.xes.business.ucenter.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表 侧边栏
 */
public class SideBar extends View {

    /**
     * The 27 index entries, A to Z and #; init copies them into list.
     */
    public static String[] b = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private List<String> list = new ArrayList<>();
    private List<String> sumList = new ArrayList<>();


    /**
     * Index in sumList of the touched entry, or -1 when no touch is active.
     */
    private int choose = -1;
    private Paint paint = new Paint();

    private TextView mTextDialog;

    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    public SideBar(Context context) {
        super(context);
        init();
    }


    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();

    }

    public void init() {
        list.clear();
        for (int i = 0; i < b.length; i++) {
            list.add(b[i]);

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();

        try {
            // 获取每一个字母的高度

            if (sumList.size() > 0) {

                // Row height uses integer division. For example, a height of 560 with 28 entries
                // gives 20, and entry i has its baseline at 20*(i+1).
                int singleHeight = height / sumList.size();
                for (int i = 0; i < sumList.size(); i++) {
                    // Every entry equal to select gets white text and an orange circle of radius
                    // 20, centered at x = width/2 and 11 px above the baseline. A null select
                    // matches nothing.
                    if (sumList.get(i).equals(select)) {
                        paint.setAntiAlias(true);
                        paint.setTextSize( 30);
                        paint.setColor(Color.parseColor("#FFAA0A"));

                        canvas.drawCircle(width / 2, i * singleHeight + singleHeight-11, 20, paint);
                    }
                    if (sumList.get(i).equals(select)) {
                        paint.setColor(Color.parseColor("#ffffff"));
                    } else {
                        paint.setColor(Color.parseColor("#CC000000"));
                    }

                    paint.setAntiAlias(true);
                    paint.setTextSize( 30);
                    // 选中的状态
                    if (i == choose) {
                        paint.setFakeBoldText(true);
                    }
                    // x坐标等于中间-字符串宽度的一半.
                    float xPos = width / 2 - paint.measureText(sumList.get(i)) / 2;
                    float yPos = singleHeight * i + singleHeight;
                    canvas.drawText(sumList.get(i), xPos, yPos, paint);
                    // The paint is reset so the bold flag and color of one entry do not carry into
                    // the next.
                    paint.reset();
                }
            }
        } catch (Exception e) {

        }


    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;


        // Row under the finger. For example, y 150 on a height of 560 with 28 entries gives
        // (150/560)*28 = 7.5, truncated to 7.
        final int c = (int) (y / getHeight() * sumList.size());

        switch (action) {


            case MotionEvent.ACTION_UP:
                setBackgroundColor(Color.TRANSPARENT);
                choose = -1;
                invalidate();
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                break;


            default:

                // Down, move and every other non-up action report only a change to a row inside
                // the list, so dragging above or below the bar is ignored.
                if (oldChoose != c) {
                    if (c >= 0 && c < sumList.size()) {



                        if (listener != null) {
                            listener.onTouchingLetterChanged(sumList.get(c));

                        }

                        if (mTextDialog != null) {
                            mTextDialog.setText(sumList.get(c));
                            mTextDialog.setVisibility(View.VISIBLE);
                        }
                        choose = c;
                        invalidate();
                    }
                }

                break;
        }

        // Every event is consumed, so this view keeps receiving the whole gesture.
        return true;

    }


    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    /**
     * 坚挺recyclerView
     *
     * @param position
     */
    public void ItemScrollListener(char position) {
        // The char becomes a one-letter string that onDraw compares with each entry.
        String word = String.valueOf(position);
        select = word;
        invalidate();
    }

    private String select;


    /**
     * 这个方法 用来 绝对 line 上有哪些字母
     *b     A B C E F G 等
     */
    public void setB(List<String> list) {
        // sumList becomes the given entries followed by all 27 entries of list. For example, [A,
        // C] gives 29 rows, with A and C each appearing twice.
        this.sumList.clear();
        this.sumList.addAll(list);
        sumList.addAll(this.list);
        this.invalidate();


    }


    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }


}
