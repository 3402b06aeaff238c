/*
 * Crop screen layout that stacks a zoomable image view under a border overlay and forwards image,
 * padding and clip calls to the zoom view. setBitmap loads the image, setHorizontalPadding sets
 * the inset the zoom view uses, and clip returns whatever Bitmap the zoom view's clip produces.
 * Taps on the image are reported to the tracking agent.
 */
package com.garrora.xes.business.ucenter.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.garrora.xes.app.picker.photo.widget.ClipImageBorderView;
import com.garrora.xes.app.trackersdk.TrackAgent;

import java.util.HashMap;

public class ClipImageLayout extends RelativeLayout {
    /**
     * Starts at 0, so the dp conversion in the constructor also yields 0 until
     * setHorizontalPadding is called.
     */
    private int mHorizontalPadding = 0;
    private ClipImageBorderView mClipImageView;
    private ClipZoomImageView mZoomImageView;

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mZoomImageView = new ClipZoomImageView(context);
        this.mClipImageView = new ClipImageBorderView(context);
        // Both children fill the layout. The border view is added second so
        // it draws over the image.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(this.mZoomImageView, lp);
        addView(this.mClipImageView, lp);
        // Converts from dp to pixels before the value is handed to the zoom view.
        this.mHorizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.mHorizontalPadding, getResources().getDisplayMetrics());
        this.mZoomImageView.setHorizontalPadding(this.mHorizontalPadding);
        // Each tap on the zoom view sends a "click" event with an empty map to the tracking agent.
        this.mZoomImageView.setOnViewClick(new ClipZoomImageView.onViewClick() {
            @Override
            public void onClick() {
                HashMap<String, Object> kvs = new HashMap<>();
                TrackAgent.getInstance().track("click", "129-1681", kvs);
            }
        });
    }

    /**
     * Unlike the constructor, this passes the value on unconverted, so callers must supply pixels.
     */
    public void setHorizontalPadding(int mHorizontalPadding) {
        this.mHorizontalPadding = mHorizontalPadding;
        this.mZoomImageView.setHorizontalPadding(this.mHorizontalPadding);
    }

    public Bitmap clip() {
        return this.mZoomImageView.clip();
    }

    public void setBitmap(Bitmap bitmap) {
        this.mZoomImageView.setImageBitmap(bitmap);
    }
}
