/*
 * Phone variant of ImageShowView that supplies its own layout. initView inflates it, binds the
 * pinch-zoom image view and the progress bar fields that the base class declares, and shows the
 * progress bar from the start.
 */
package com.garrora.online_new_phone.newclassroom.showimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.newclassroom.showimage.ImageShowView;
import com.garrora.xol.newclass.newclassroom.showimage.PinchImageView;

public class ImageShowViewPhone extends ImageShowView {
    public ImageShowViewPhone(Context context) {
        // Passes null attributes; the two-argument constructor passes a default style of 0.
        super(context, null);
    }

    public ImageShowViewPhone(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public ImageShowViewPhone(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_image_show_view_phone, this, true);
        touch_view = (PinchImageView) view.findViewById(R.id.touch_view);
        loading_image = (ProgressBar) view.findViewById(R.id.loading_image);
        // The spinner is made visible here, so the view opens in its loading state.
        loading_image.setVisibility(VISIBLE);
    }
}
