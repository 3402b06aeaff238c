package com.garrora.xes.app.player.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garrora.xes.app.player.model.VideoPointModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The video's seek bar: progress and buffered part on a track, a thumb the user drags, and the
 * video's knowledge points as dots (each at its share of the video, videoPointTime 0..1). Touching
 * near a dot shows its title in an indicator above the bar, which hides after millisInFuture.
 */
public class VideoIndicatorSeekBar extends View {
    private static final int DEFAULT_MAX = 1000;

    public interface pointClickListener {
        /** position: the point's index; seconds: where it sits in the video, in per-mille of the bar. */
        void pointClick(int position, int seconds);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final List<VideoPointModel> points = new ArrayList<>();
    private final Indicator indicator;
    private final SeekParams seekParams = new SeekParams(this);
    private OnSeekChangeListener onSeekChangeListener;
    private pointClickListener pointClickListener;
    private int max = DEFAULT_MAX;
    private float progress;
    private float secondaryProgress;
    private int millisInFuture = 3000;
    private boolean tracking;

    public VideoIndicatorSeekBar(Context context) {
        this(context, null);
    }

    public VideoIndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoIndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indicator = new Indicator(context);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        onSeekChangeListener = listener;
    }

    public void setPointClickListener(pointClickListener listener) {
        pointClickListener = listener;
    }

    public Indicator getIndicator() {
        return indicator;
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public void setProgress(float value) {
        progress = clamp(value);
        notifySeeking(false);
        invalidate();
    }

    public void setSecondaryProgress(float value) {
        secondaryProgress = clamp(value);
        invalidate();
    }

    /** How long the point indicator stays up, in ms. */
    public void setmillisInFuture(int millis) {
        millisInFuture = millis;
    }

    public void initPoint(List<VideoPointModel> list) {
        points.clear();
        if (list != null) {
            points.addAll(list);
        }
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(0, Math.min(max, value));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float thumbRadius() {
        return dp(7);
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackWidth() {
        return Math.max(1, getWidth() - getPaddingRight() - thumbRadius() - trackLeft());
    }

    private float xOf(float value) {
        return trackLeft() + trackWidth() * value / max;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius() * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float half = dp(1.5f);
        rect.set(trackLeft(), cy - half, trackLeft() + trackWidth(), cy + half);
        paint.setColor(Color.parseColor("#66FFFFFF"));
        canvas.drawRect(rect, paint);
        rect.right = xOf(secondaryProgress);
        paint.setColor(Color.parseColor("#AAFFFFFF"));
        canvas.drawRect(rect, paint);
        rect.right = xOf(progress);
        paint.setColor(Color.parseColor("#FF4A4A"));
        canvas.drawRect(rect, paint);
        paint.setColor(Color.WHITE);
        for (VideoPointModel point : points) {
            canvas.drawCircle(xOf(point.videoPointTime * max), cy, dp(3), paint);
        }
        canvas.drawCircle(xOf(progress), cy, thumbRadius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onStartTrackingTouch(this);
                }
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                moveTo(event.getX());
                touchPoint(event.getX());
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        progress = clamp((x - trackLeft()) / trackWidth() * max);
        notifySeeking(true);
        invalidate();
    }

    /** A release near a point shows its title and tells the point listener. */
    private void touchPoint(float x) {
        for (int i = 0; i < points.size(); i++) {
            VideoPointModel point = points.get(i);
            float px = xOf(point.videoPointTime * max);
            if (Math.abs(px - x) <= dp(8)) {
                indicator.show(this, point.videoPointTitle, (int) px, millisInFuture);
                if (pointClickListener != null) {
                    pointClickListener.pointClick(i, Math.round(point.videoPointTime * max));
                }
                return;
            }
        }
    }

    private void notifySeeking(boolean fromUser) {
        if (onSeekChangeListener == null) {
            return;
        }
        seekParams.progress = getProgress();
        seekParams.progressFloat = progress;
        seekParams.fromUser = fromUser;
        onSeekChangeListener.onSeeking(seekParams);
    }

    /**
     * The title bubble above the bar.
     */
    public static class Indicator {
        private final PopupWindow popupWindow;
        private final TextView textView;
        private CountDownTimer timer;

        Indicator(Context context) {
            textView = new TextView(context);
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundColor(Color.parseColor("#CC000000"));
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics());
            textView.setPadding(padding, padding / 2, padding, padding / 2);
            popupWindow = new PopupWindow(textView, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        public boolean isShowing() {
            return popupWindow.isShowing();
        }

        public void hide() {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }

        void show(View anchor, String text, int x, int millis) {
            hide();
            if (anchor.getWindowToken() == null) {
                return;
            }
            textView.setText(text);
            textView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            popupWindow.showAsDropDown(anchor, x - textView.getMeasuredWidth() / 2,
                    -anchor.getHeight() - textView.getMeasuredHeight(), Gravity.START);
            timer = new CountDownTimer(millis, millis) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    hide();
                }
            };
            timer.start();
        }
    }
}
