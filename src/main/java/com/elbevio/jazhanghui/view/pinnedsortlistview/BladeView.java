/*
 * Draws a column of index letters, one equal-height band each, and turns touches on the column
 * into letter selections. dispatchTouchEvent maps the touch y to a band index, and
 * onLetterSelected passes that letter to the listener and optionally shows it in a centered popup.
 * The fields currentIndex and touching are shared between touch handling and onDraw: touching
 * tints the background, and currentIndex suppresses repeat events within one band. On release, the
 * popup is dismissed after a delay through the handler; a new selection cancels that pending
 * dismissal.
 */
package com.elbevio.jazhanghui.view.pinnedsortlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;

/**
 * Vertical letter index bar; touching a letter notifies the listener and
 * optionally shows the letter in a popup.
 */
public class BladeView extends View {

    private OnItemClickListener onItemClickListener;
    private PopupWindow popupWindow;
    private TextView popupText;
    /**
     * Array order is both the drawing order from top to bottom and the touch mapping, so each
     * entry owns one band of height / letters.length pixels.
     */
    String[] letters = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y",
            "Z"};
    /**
     * -1 means no band is selected; it is reset on release so that touching the same letter again
     * fires again.
     */
    int currentIndex = -1;
    Paint paint = new Paint();
    boolean touching = false;
    /**
     * Read in onLetterSelected; setShowPop turns the popup off while the listener still gets
     * letters.
     */
    boolean showPopup = true;

    public BladeView(Context context) {
        super(context);
    }

    public BladeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BladeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touching) {
            canvas.drawColor(Color.parseColor("#0D000000"));
        }
        int height = getHeight();
        int width = getWidth();
        // Integer division: a 540 px view with 27 letters gives 20 px bands, and any leftover
        // pixels stay blank at the bottom.
        int singleHeight = height / letters.length;
        String s;
        for (int i = 0; i < letters.length; i++) {
            s = letters[i];
            // These settings are re-applied on every pass because paint.reset() at the end of the
            // loop clears them.
            paint.setColor(Color.parseColor("#333333"));
            paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.bladeview_fontsize));
            paint.setFakeBoldText(true);
            paint.setAntiAlias(true);
            // Aligned in the heart of the X-axis
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            // The baseline sits at the bottom of the band, so in the 20 px example letter 0 draws
            // at y 20 and letter 1 at y 40.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(s, xPos, yPos, paint);
            paint.reset();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {


        int action = event.getAction();
        float touchY = event.getY();
        int oldIndex = currentIndex;
        // touchY 100 on a 540 px view gives 100 / 540 * 27 = 5, the letter "E"; touches above or
        // below the view fall outside 0..26 and are ignored by the range checks.
        int index = (int) (touchY / getHeight() * letters.length);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                // Fires only when the band changes, so dragging within one letter notifies once.
                if (oldIndex != index && index >= 0 && index < letters.length) {
                    onLetterSelected(index);
                    currentIndex = index;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (oldIndex != index && index >= 0 && index < letters.length) {
                    onLetterSelected(index);
                    currentIndex = index;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                touching = false;
                currentIndex = -1;
                // The popup lingers briefly after release instead of closing at once.
                scheduleDismissPopup();
                invalidate();
                break;
        }

        // Returning true for every action keeps the rest of the gesture coming to this view after
        // the down event.
        return true;
    }

    private void showLetterPopup(int index) {
        // Drops a dismissal queued by an earlier release, so a quick re-touch keeps the popup on
        // screen.
        handler.removeCallbacks(dismissPopupTask);
        // The popup and its TextView are built on first use and then reused; only the text changes
        // afterward.
        if (popupWindow == null) {
            popupText = new TextView(getContext());
            popupText.setBackgroundColor(Color.GRAY);
            popupText.setTextColor(Color.WHITE);
            popupText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.bladeview_popup_fontsize));
            popupText.setGravity(Gravity.CENTER);
            int popupSize = getResources().getDimensionPixelSize(R.dimen.bladeview_popup_height);
            popupWindow = new PopupWindow(popupText, popupSize, popupSize);
        }
        String text = letters[index];
        popupText.setText(text);
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
        }
    }

    private void scheduleDismissPopup() {
        // 800 ms delay; it is removed again if showLetterPopup runs before it fires.
        handler.postDelayed(dismissPopupTask, 800);
    }

    /**
     * Created during construction, so dismissPopupTask runs on the thread that built the view.
     */
    private final Handler handler = new Handler();
    Runnable dismissPopupTask = new Runnable() {
        @Override
        public void run() {
            try {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            } catch (Exception e) {
                // Do nothing
            }
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String s);
    }

    private void onLetterSelected(int index) {
        // Without a listener nothing happens, including no popup, even when showPopup is true.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(letters[index]);
            if (showPopup) {
                showLetterPopup(index);
            }
        }
    }

    public void setShowPop(boolean showPopup) {
        this.showPopup = showPopup;
    }
}
