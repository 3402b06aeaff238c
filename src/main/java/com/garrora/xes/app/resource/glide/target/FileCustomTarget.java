/*
 * Glide target whose resource is a File; it forwards that file to a one-argument onResourceReady
 * implemented by subclasses.
 */
package com.garrora.xes.app.resource.glide.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * 缓存到本地的 Target
 */
public abstract class FileCustomTarget extends CustomTarget<File> {
    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        onResourceReady(resource);
    }

    public abstract void onResourceReady(File resource);

    /**
     * Empty, so clearing the request leaves subclasses with no callback.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
