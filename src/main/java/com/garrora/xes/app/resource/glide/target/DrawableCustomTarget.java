/*
 * Glide target for drawables that passes the loaded Drawable to a one-argument onResourceReady
 * left to subclasses. A cleared load is ignored.
 */
package com.garrora.xes.app.resource.glide.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class DrawableCustomTarget extends CustomTarget<Drawable> {

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // The transition argument is dropped here.
        onResourceReady(resource);
    }

    public abstract void onResourceReady(Drawable resource);

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
