/*
 * Concrete AbsTakePhotoView that only supplies the layout resource; all other behavior is
 * inherited from the parent.
 */
package com.garrora.xol.newclass.interact.subjective.subjectbox.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.xol.newclass.interact.R;

/**
 * 拍照上传答案
 */
public class TakePhotoView extends AbsTakePhotoView {

    public TakePhotoView(Context context) {
        super(context);
    }

    public TakePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TakePhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayout() {
        // Returns a fixed resource id, so the result does not depend on any state of this
        // instance.
        return R.layout.online_xolsc_take_photo;
    }
}
