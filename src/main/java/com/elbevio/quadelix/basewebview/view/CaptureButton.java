package com.elbevio.quadelix.basewebview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.elbevio.quadelix.basewebview.listener.CaptureListener;

/**
 * The round shutter of the answer camera. A tap takes a picture; when recording is allowed, a
 * long press records until the finger lifts or the duration runs out. A recording shorter than
 * MIN_RECORD_MS is reported as too short.
 */
public class CaptureButton extends AppCompatImageView {

    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;

    private static final int STATE_IDLE = 0;
    private static final int STATE_PRESS = 1;
    private static final int STATE_RECORDING = 2;
    private static final long LONG_PRESS_MS = 500;
    private static final long MIN_RECORD_MS = 1500;

    private final int buttonSize;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CaptureListener captureListener;
    private int state = STATE_IDLE;
    private int buttonFeatures = BUTTON_STATE_ONLY_CAPTURE;
    private int duration = 10 * 1000;
    private long recordStartTime;

    private final Runnable startRecord = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_PRESS || buttonFeatures == BUTTON_STATE_ONLY_CAPTURE) {
                return;
            }
            state = STATE_RECORDING;
            recordStartTime = SystemClock.uptimeMillis();
            if (captureListener != null) {
                captureListener.recordStart();
            }
            handler.postDelayed(stopRecord, duration);
        }
    };

    private final Runnable stopRecord = this::finishRecord;

    public CaptureButton(Context context, int size) {
        super(context);
        this.buttonSize = size;
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setCaptureLisenter(CaptureListener captureListener) {
        this.captureListener = captureListener;
    }

    /** One of BUTTON_STATE_ONLY_CAPTURE, BUTTON_STATE_ONLY_RECORDER and BUTTON_STATE_BOTH. */
    public void setButtonFeatures(int buttonFeatures) {
        this.buttonFeatures = buttonFeatures;
    }

    /** Longest recording, in milliseconds. */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** Ends a recording in progress from outside (false) without waiting for the finger. */
    public void setRecodingState(boolean recording) {
        if (!recording && state == STATE_RECORDING) {
            finishRecord();
        }
    }

    public void resetState() {
        handler.removeCallbacks(startRecord);
        handler.removeCallbacks(stopRecord);
        state = STATE_IDLE;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int spec = MeasureSpec.makeMeasureSpec(buttonSize, MeasureSpec.EXACTLY);
        super.onMeasure(spec, spec);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (state != STATE_IDLE) {
                    return true;
                }
                state = STATE_PRESS;
                if (buttonFeatures != BUTTON_STATE_ONLY_CAPTURE) {
                    handler.postDelayed(startRecord, LONG_PRESS_MS);
                }
                return true;
            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(startRecord);
                if (state == STATE_RECORDING) {
                    finishRecord();
                } else if (state == STATE_PRESS) {
                    state = STATE_IDLE;
                    if (buttonFeatures != BUTTON_STATE_ONLY_RECORDER && captureListener != null) {
                        captureListener.takePictures();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                finishRecord();
                resetState();
                return true;
            default:
                return true;
        }
    }

    private void finishRecord() {
        handler.removeCallbacks(stopRecord);
        if (state != STATE_RECORDING) {
            return;
        }
        state = STATE_IDLE;
        long time = SystemClock.uptimeMillis() - recordStartTime;
        if (captureListener == null) {
            return;
        }
        if (time < MIN_RECORD_MS) {
            captureListener.recordShort(time);
        } else {
            captureListener.recordEnd(time);
        }
    }
}
