/*
 * Concrete AbsPrePhotoView that only names its layout; the list, drag handling and every control
 * method come from the parent.
 */
package com.garrora.xol.newclass.interact.subjective.subjectbox.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.xol.newclass.interact.R;

/**
 * 简单的预拍照片的展示RecyclerView
 */
public class SimplePrePhotoView extends AbsPrePhotoView{

    public SimplePrePhotoView(Context context) {
        super(context);
    }

    public SimplePrePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimplePrePhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayout() {
        // Read from the parent's constructor during init, so it must stay a constant.
        return R.layout.online_xolsc_pre_photo_grallery;
    }
}
