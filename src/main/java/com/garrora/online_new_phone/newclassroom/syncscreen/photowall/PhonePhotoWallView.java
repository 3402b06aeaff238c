/*
 * Phone photo wall view: it picks its layout and background image by the screen mode reported by
 * LayerSizeAdapterUtil and supplies the phone item adapter. The background is loaded only while
 * the view is visible.
 */
package com.garrora.online_new_phone.newclassroom.syncscreen.photowall;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.newclass.business.smallclassroom.submodules.syncscreen.photowall.AbsPhotoWallAdapter;
import com.garrora.xol.newclass.business.smallclassroom.submodules.syncscreen.photowall.AbsPhotoWallView;
import com.garrora.xol.newclass.online.img.ImageManager;

public class PhonePhotoWallView extends AbsPhotoWallView {
    public PhonePhotoWallView(Context context) {
        super(context);
    }

    public PhonePhotoWallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhonePhotoWallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutRes() {
        // Outside 16:9 mode the bg2 layout is used; in 16:9 mode the standard one is used.
        if (!LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
            return R.layout.online_xolsc_sync_screen_photowall_bg2;
        } else {
            return R.layout.online_xolsc_sync_screen_photowall;
        }
    }

    @Override
    protected AbsPhotoWallAdapter getAdapter() {
        return new PhonePhotoWallAdapter(R.layout.online_xolsc_photo_wall_item_phone);
    }

    @Override
    public void setVisibility(int visibility) {
        // The base class applies the visibility before the background is changed.
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            // The background drawable must match the mode checked in getLayoutRes, so bg2 goes
            // with the non-16:9 layout.
            if (!LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
                ImageManager.getInstance(getContext()).setCompressBackground(mRootView, R.drawable.online_xolsc_photo_wall_bg2);
            } else {
                ImageManager.getInstance(getContext()).setCompressBackground(mRootView, R.drawable.online_xolsc_photo_wall_bg);
            }
        } else {
            // When the view is hidden its background is cleared, so it keeps no image until it is
            // shown again and the image is reloaded.
            mRootView.setBackground(null);
        }
    }
}
