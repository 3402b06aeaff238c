/*
 * Turns a tap on a TextView's ClickableSpan into a click only when the finger lifts within 500 ms
 * of touching down. On touch-down over a link it selects the span's text and records the time. On
 * touch-up over a link it fires the first span if the gap is short enough. Touches away from any
 * link clear the selection. Every other case falls through to the standard link handling, and
 * lastClickTime is shared by all widgets using the single instance.
 */
package com.garrora.xes.plugin.classgroup.views;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 按下后在 CLICK_DELAY 内抬起才触发链接点击
 */
public class LinkMovementClickMethod extends LinkMovementMethod {
    /**
     * Window in milliseconds: a down at 1000 and an up at 1400 gives 400 < 500, so the link fires,
     * while an up at 1600 does not.
     */
    private static final long CLICK_DELAY = 500L;
    private long lastClickTime;
    private static LinkMovementClickMethod sInstance;

    public static LinkMovementClickMethod getInstance() {
        if (sInstance == null)
            sInstance = new LinkMovementClickMethod();
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Removing padding and adding scroll turns view coordinates into layout text
            // coordinates, so the line and offset lookups hit the character under the finger.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-length range at off returns every span covering that character, and only the
            // first one is used.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    if (System.currentTimeMillis() - lastClickTime < CLICK_DELAY) {
                        link[0].onClick(widget);
                    }
                } else {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                    lastClickTime = System.currentTimeMillis();
                }

                // Consuming both down and up over a link keeps the superclass from firing its own
                // click.
                return true;
            } else {
                Selection.removeSelection(buffer);
            }
        }

        return super.onTouchEvent(widget, buffer, event);
    }
}
