/*
 * Optional video callbacks for size changes and the first rendered frame; every method has an
 * empty default.
 */
package com.garrora.xol.newclass.player.listener;

public interface IVideoListener {

    default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    default void onSurfaceSizeChanged(int width, int height) {
    }

    default void onRenderedFirstFrame() {

    }
}
