/*
 * Static helpers that pass an ImageView, that view's own Context and an image source to
 * ImageLoaderManager. They choose between a plain display, a display with a placeholder, and a
 * rounded display.
 */
package com.elbevio.app.hd.basecommon.image;

import android.widget.ImageView;

import com.garrora.xes.app.resource.glide.ImageLoaderManager;

public class ImageManager {

    public static void showImage(ImageView imageView, String path, int placeHolder) {
        ImageLoaderManager.display(imageView.getContext(), path, imageView, placeHolder, placeHolder);
    }

    /**
     * Despite its name, this forwards to showImage with the same placeholder, so the placeholder
     * is still used.
     */
    @Deprecated
    public static void showImageNoPlaceHolder(ImageView imageView, String path, int placeHolder) {
        showImage(imageView, path, placeHolder);
    }

    public static void showImage(ImageView imageView, String path) {
        ImageLoaderManager.display(imageView.getContext(), path, imageView);
    }

    /**
     * Has no path: the placeholder resource itself is loaded as the rounded image.
     */
    public static void showCircleImage(ImageView imageView, int placeHolder) {
        ImageLoaderManager.displayRound(imageView.getContext(), placeHolder, imageView, placeHolder);
    }

    /**
     * Uses the loader's round-head variant with a path and a placeholder.
     */
    public static void showCircleImage(ImageView imageView, String path, int placeHolder) {
        ImageLoaderManager.displayRoundHead(imageView.getContext(), path, imageView, placeHolder);
    }

}
