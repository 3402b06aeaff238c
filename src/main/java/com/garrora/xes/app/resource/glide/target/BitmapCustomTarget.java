/*
 * Glide target for bitmaps that hands the loaded Bitmap to a one-argument onResourceReady for
 * subclasses to implement. It does nothing when the load is cleared.
 */
package com.garrora.xes.app.resource.glide.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class BitmapCustomTarget extends CustomTarget<Bitmap> {
    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The transition argument is not passed on.
        onResourceReady(resource);
    }

    public abstract void onResourceReady(Bitmap resource);

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
