/*
 * Thin static helpers that show an image in an ImageView by handing the view's own context, the
 * source and the view to ImageLoaderManager. Each method is a single delegating call.
 */
package com.elbevio.quadelix.bcmpt.image;

import android.widget.ImageView;

import com.garrora.xes.app.resource.glide.ImageLoaderManager;

public class ImageManager {

    /**
     * defaultResource is passed twice, filling both trailing resource arguments of display.
     */
    public static void showImage(ImageView imageView, String url, int defaultResource) {
        ImageLoaderManager.display(imageView.getContext(), url, imageView, defaultResource,
                defaultResource);
    }

    /**
     * Makes exactly the same call as the three-argument showImage, so it behaves identically to
     * it.
     */
    @Deprecated
    public static void showImageNoPlaceHolder(ImageView imageView, String url, int defaultResource) {
        ImageLoaderManager.display(imageView.getContext(), url, imageView, defaultResource,
                defaultResource);
    }


    public static void showImage(ImageView imageView, String url) {
        ImageLoaderManager.display(imageView.getContext(), url, imageView);
    }

    public static void showCircleImage(ImageView imageView, int res) {
        // The same resource id is both the image source and the last argument of displayRound.
        ImageLoaderManager.displayRound(imageView.getContext(), res, imageView, res);
    }

    public static void showCircleImage(ImageView imageView, String url, int defaultImg) {
        ImageLoaderManager.displayRoundHead(imageView.getContext(), url, imageView, defaultImg);
    }
}
