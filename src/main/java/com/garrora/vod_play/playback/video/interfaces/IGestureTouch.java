/*
 * Gesture callbacks tied to a view: press, horizontal drag deltas and their end, vertical
 * brightness or volume deltas, and single and double taps.
 */
package com.garrora.vod_play.playback.video.interfaces;

import android.view.View;

public interface IGestureTouch {

     View getView();

     void onGestureDown();

     void onGestureHorizontal(float deltaX);

     void onGestureHorizontalEnded();

     void onGestureBrightness(float deltaY);

     void onGestureVolume(float deltaY);

     void onSingleTap();

     void onDoubleTap();
}
