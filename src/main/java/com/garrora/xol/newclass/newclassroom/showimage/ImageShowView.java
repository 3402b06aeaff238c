/*
 * Abstract page view for the image viewer: all three constructors chain to the three-argument one,
 * which calls initView so subclasses can create the zoomable image and loading spinner.
 * ImageViewer then fills touch_view and hides loading_image when a load ends, and rotates
 * touch_view's bitmap in switchImage.
 */
package com.garrora.xol.newclass.newclassroom.showimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImageShowView extends FrameLayout {

    protected PinchImageView touch_view;
    protected ProgressBar loading_image;

    public ImageShowView(@NonNull Context context) {
        this(context, null);
    }

    public ImageShowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageShowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected abstract void initView();
}
