/*
 * Lets a text view run AnimationDrawable frames that sit inside ImageSpans of its text. On attach,
 * each such drawable gets this view as its callback and is started; on detach it is stopped and
 * its callback cleared. The Drawable.Callback methods redraw the view on each frame and post or
 * remove frame runnables on the view's Handler.
 */
package com.garrora.xol.newclass.online.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 支持Text内部支持AnimationDrawable
 */
public class AnimateSpanTextView extends AppCompatTextView implements Drawable.Callback {

    public AnimateSpanTextView(Context context) {
        super(context);
    }

    public AnimateSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimateSpanTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only spans in the text present at this moment are started; text set while already
        // attached is not scanned until the next attach.
        handleAnimationDrawable(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handleAnimationDrawable(false);
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // The whole view is redrawn for any frame change, since the span's position in the layout
        // is not tracked.
        invalidate();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        if (who == null || what == null) {
            return;
        }
        // getHandler is null while the view is not attached, and in that case the frame is dropped
        // and the animation stalls until it is restarted.
        final Handler handler = getHandler();
        if (handler != null) {
            // when is an uptime-based timestamp as Drawable.Callback supplies it, so postAtTime
            // can use it directly.
            handler.postAtTime(what, when);
        }
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        if (who == null || what == null) {
            return;
        }
        final Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(what);
        }
    }

    private void handleAnimationDrawable(boolean attach) {
        final CharSequence text = getText();
        //完成对动画Drawable的处理
        if (text instanceof Spanned) {
            final Spanned spanned = (Spanned) text;
            final ImageSpan[] imageSpans = spanned.getSpans(0, spanned.length(), ImageSpan.class);
            for (ImageSpan span : imageSpans) {
                final Drawable drawable = span.getDrawable();
                if (drawable instanceof AnimationDrawable) {
                    final AnimationDrawable animation = (AnimationDrawable) drawable;
                    if (attach) {
                        animation.setCallback(this);
                        animation.start();
                    } else {
                        // Clearing the callback after stopping keeps the drawable from holding a
                        // reference to a detached view.
                        animation.stop();
                        animation.setCallback(null);
                    }
                }
            }
        }
    }
}
