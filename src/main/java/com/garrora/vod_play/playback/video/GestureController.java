/*
 * Turns touches on a playback view into single taps, double taps and drags, and reports each one
 * to an IGestureTouch. bindIPlaybackVideo routes the view's touch events into a GestureDetector.
 * The first scroll event of each drag locks it to one mode: horizontal seek, brightness or volume.
 * Later scroll events report the drag as a fraction of the view's size. The mode and the
 * horizontal-drag flag are fields shared across gestures: the mode is reset on each down, and the
 * flag on release.
 */
package com.garrora.vod_play.playback.video;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.garrora.vod_play.playback.video.interfaces.IGestureTouch;

/**
 * <pre>
 *     desc   : 手势控制器 -> 音量,亮度，拖动
 * </pre>
 */
public class GestureController {

    private static final int MODE_NONE = 0;
    private static final int MODE_VOLUME = 1;
    private static final int MODE_BRIGHTNESS = 2;
    private static final int MODE_FF_REW = 3;


    /**
     * Pixel margin by which the horizontal scroll distance must beat the vertical one; e.g.
     * distanceX 5 and distanceY 3 give 2 > 1, so the drag becomes a seek.
     */
    private static final int OFFSET_X = 1;// 降低灵敏度
    private int mode = MODE_NONE;

    private final Activity mContext;
    private boolean hasHorizontalScroll;

    public GestureController(Activity activity) {
        this.mContext = activity;
    }

    public void bindIPlaybackVideo(IGestureTouch iPlaybackVideo) {
        if(iPlaybackVideo == null){
            return;
        }
        GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                // Clearing the mode lets the first scroll of the new drag choose afresh.
                mode = MODE_NONE;
                iPlaybackVideo.onGestureDown();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                iPlaybackVideo.onSingleTap();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                iPlaybackVideo.onDoubleTap();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

                // The first scroll event only picks the mode and reports nothing; later events
                // measure from the gesture's start point e1, so reported values are cumulative,
                // not per step.
                switch (mode) {
                    case MODE_NONE:
                        if (Math.abs(distanceX) - Math.abs(distanceY) > OFFSET_X) {
                            mode = MODE_FF_REW;
                        } else if (e1.getX() < iPlaybackVideo.getView().getWidth() / 2F) {
                            mode = MODE_BRIGHTNESS;
                        } else {
                            mode = MODE_VOLUME;
                        }
                        break;
                    case MODE_BRIGHTNESS:
                        // Positive when dragging up; e.g. a 270-pixel upward drag in a
                        // 1080-pixel-high view gives 0.25.
                        float percentBrightness = (e1.getY() - e2.getY()) / iPlaybackVideo.getView().getHeight();
                        iPlaybackVideo.onGestureBrightness(percentBrightness);
                        break;
                    case MODE_VOLUME:
                        float percentVolume = (e1.getY() - e2.getY()) / iPlaybackVideo.getView().getHeight();
                        iPlaybackVideo.onGestureVolume(percentVolume);
                        break;
                    case MODE_FF_REW:
                        // Positive when dragging right, as a fraction of the view width.
                        float percent = (e2.getX() - e1.getX()) / iPlaybackVideo.getView().getWidth();
                        iPlaybackVideo.onGestureHorizontal(percent);
                        hasHorizontalScroll = true;
                        break;
                    default:
                        break;
                }
                return true;
            }
        };

        GestureDetector detector = new GestureDetector(mContext, simpleOnGestureListener);
        detector.setIsLongpressEnabled(false);
        // With a null view no touch listener is attached, so the detector never receives events.
        if(iPlaybackVideo.getView() != null) {
            iPlaybackVideo.getView().setOnTouchListener((v, event) -> {
                // This runs before the detector sees ACTION_UP or ACTION_CANCEL. It fires at most
                // once per gesture, and only if a horizontal value was reported.
                if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // 表示横向拖动结束了,只调用一次
                    if (hasHorizontalScroll) {
                        iPlaybackVideo.onGestureHorizontalEnded();
                        hasHorizontalScroll = false;
                    }
                }
                detector.onTouchEvent(event);
                // Returning true consumes every event, so the view's own onTouchEvent is not
                // called.
                return true;
            });
        }
    }
}
