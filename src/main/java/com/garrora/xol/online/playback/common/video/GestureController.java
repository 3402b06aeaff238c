/*
 * Turns touches on an IGestureTouch's view into playback gestures: single and double taps,
 * vertical drags on the left or right half, horizontal drags, and a one-second press-and-hold.
 * bindIPlaybackVideo installs a touch listener that first updates the press flags itself and then
 * passes every event to a GestureDetector. That detector's listener classifies the first scroll of
 * each gesture into a mode and reports later scrolls as fractions of the view size. The flags
 * isPressDown, isPressDownShow, hasVerticalScroll and hasHorizontalScroll are shared by both paths
 * and reset on up or cancel.
 */
package com.garrora.xol.online.playback.common.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.garrora.xol.online.playback.common.video.interfaces.IGestureTouch;

public class GestureController {

  private final Activity mContext;
  /**
   * Horizontal mode is chosen only when |dx| exceeds |dy| by more than this one pixel.
   */
  private static final int OFFSET_X = 1;
  private int mode;
  private static final int MODE_NONE = 0;  // 用户没有滑动
  private static final int MODE_VOLUME = 1;  // 用户滑动右侧调节音量
  private static final int MODE_BRIGHTNESS = 2; // 用户滑动左侧调节亮度
  private static final int MODE_FF_REW = 3; // 用户左右滑动快进快退
  private boolean isPressDown = false;
  private boolean hasVerticalScroll = false;
  private boolean hasHorizontalScroll = false;

  private boolean isPressDownShow = false;
  /**
   * Incremented on every down, so a delayed hold check left over from an earlier press sees a
   * different value and does nothing.
   */
  private int pressDownToken = 0;

  public GestureController(Activity activity) {
    mode = MODE_NONE;
    this.mContext = activity;
  }
  @SuppressWarnings("all")
  @SuppressLint("ClickableViewAccessibility")
  public void bindIPlaybackVideo(IGestureTouch iPlaybackVideo) {
    if (iPlaybackVideo == null) return;
    final GestureDetector.SimpleOnGestureListener gestureListener =
        new GestureDetector.SimpleOnGestureListener() {

          @Override
          public boolean onSingleTapConfirmed(MotionEvent e) {
            iPlaybackVideo.onSingleTap();
            return true;
          }

          @Override
          public boolean onDoubleTap(MotionEvent event) {
            iPlaybackVideo.onDoubleTap();
            return true;
          }

          @Override
          public boolean onDown(MotionEvent event) {
            // Resetting the mode on each down makes every gesture classify itself afresh on its
            // first scroll.
            mode = MODE_NONE;
            iPlaybackVideo.onGestureDown();
            return true;
          }

          @Override
          public boolean onScroll(
              MotionEvent e1, MotionEvent e2, float distanceX, float distancey) {
            switch (mode) {
              case MODE_NONE:
                // The first scroll only picks the mode and reports nothing. For example dx=10,
                // dy=3 gives 7 > 1 and horizontal seeking; dx=3, dy=10 gives a vertical drag, with
                // brightness on the left half and volume on the right. A vertical pick also sets
                // hasVerticalScroll, which blocks the hold.
                if (Math.abs(distanceX) - Math.abs(distancey) > OFFSET_X) {
                  mode = MODE_FF_REW;
                } else {
                  hasVerticalScroll = true;
                  if (e1.getX() < iPlaybackVideo.getView().getWidth() / 2f) {
                    mode = MODE_BRIGHTNESS;
                  } else {
                    //右侧
                    mode = MODE_VOLUME;
                  }
                }
                break;
              case MODE_VOLUME:
                //音量
                if(!isPressDownShow){
                  // The delta is the total displacement from the gesture start (e1), not this
                  // event's distance, divided by the view height, with upward being positive. A
                  // drag 200 px up on an 800 px view reports 0.25; brightness uses the same
                  // calculation.
                  float deltaY = e1.getY() - e2.getY();
                  deltaY = deltaY / iPlaybackVideo.getView().getHeight();
                  iPlaybackVideo.onGestureVolume(deltaY);
                }
                break;
              case MODE_FF_REW://快进快退

                // Seeking is suppressed while the hold is shown or an interaction is active. A
                // drag 300 px right on a 1200 px view reports 0.25, and only from this point does
                // hasHorizontalScroll become true.
                if (!isPressDownShow && !iPlaybackVideo.isInteractStatusNow()) {
                    float	deltaX = e2.getX() -e1.getX();
                    deltaX = deltaX / iPlaybackVideo.getView().getWidth();
                    iPlaybackVideo.onGestureHorizontal(deltaX);
                    hasHorizontalScroll = true;
                }
                break;
              case MODE_BRIGHTNESS:
                //亮度
                if(!isPressDownShow){
                  float deltaY = e1.getY() - e2.getY();
                  deltaY = deltaY / iPlaybackVideo.getView().getHeight();
                  iPlaybackVideo.onGestureBrightness(deltaY);
                }
                break;
              default:
                break;
            }
            return true;
          }
        };
    final GestureDetector gestureDetector = new GestureDetector(mContext, gestureListener);
    // The detector's own long press is turned off because the hold is timed by hand in the touch
    // listener.
    gestureDetector.setIsLongpressEnabled(false);
    if (iPlaybackVideo.getView() != null) {
      iPlaybackVideo
          .getView()
          .setOnTouchListener(
              ((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                  isPressDown = true;
                  final int token = ++pressDownToken;
                  // This is not cancelled on up. It acts only if the finger is still down for this
                  // same press and no scroll has happened since.
                  iPlaybackVideo.getView().postDelayed(() -> {
                    // isCanPressDown is checked when the delayed check fires, not at the moment of
                    // the down.
                    if(token == pressDownToken && isPressDown && iPlaybackVideo.isCanPressDown() && !hasVerticalScroll && !hasHorizontalScroll){
                      isPressDownShow = true;
                      iPlaybackVideo.onPressDownShow(true);
                    }
                  },1000);
                }

                if(event.getAction() == MotionEvent.ACTION_MOVE){
                  // Once seeking has started and no hold is showing, the press is dropped and
                  // onPressDownShow(false) is reported, so the pending hold check cannot fire.
                  if(hasHorizontalScroll && !isPressDownShow){
                    isPressDown = false;
                    isPressDownShow = false;
                    iPlaybackVideo.onPressDownShow(false);
                  }
                }
                if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                  // hasVerticalScroll is cleared on every up, but hasHorizontalScroll is cleared
                  // only after onGestureHorizontalEnded, so the end is reported once per seek
                  // gesture.
                  isPressDown = false;
                  isPressDownShow = false;
                  hasVerticalScroll = false;
                  iPlaybackVideo.onPressDownShow(false);
                  if(hasHorizontalScroll) {
                    iPlaybackVideo.onGestureHorizontalEnded();
                    hasHorizontalScroll = false;
                  }
                }
                // The detector sees each event after the flags are updated, and returning true
                // consumes every event, so the view's own touch handling does not run.
                gestureDetector.onTouchEvent(event);
                return true;
              }));
    }
  }
}
