/*
 * Glide target for animated GIFs that forwards the loaded GifDrawable to a one-argument
 * onResourceReady implemented by subclasses, discarding the transition.
 */
package com.garrora.xes.app.resource.glide.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * gif 动画
 */

public abstract class GifDrawableCustomTarget extends CustomTarget<GifDrawable> {
    @Override
    public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
        onResourceReady(resource);
    }

    public abstract void onResourceReady(GifDrawable resource);

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
