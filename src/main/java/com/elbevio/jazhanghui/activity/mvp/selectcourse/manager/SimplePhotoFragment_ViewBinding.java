/*
 * ButterKnife binding that attaches the layout's img_banner ImageView to SimplePhotoFragment and
 * detaches it on unbind.
 */
package com.elbevio.jazhanghui.activity.mvp.selectcourse.manager;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.jazhanghui.activity.R;

public class SimplePhotoFragment_ViewBinding implements Unbinder {
    private SimplePhotoFragment target;

    public SimplePhotoFragment_ViewBinding(SimplePhotoFragment target, View source) {
        this.target = target;

        // Fails at bind time if the layout lacks img_banner or it is not an ImageView.
        target.mImgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'mImgBanner'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared on the first.
        SimplePhotoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImgBanner = null;
    }
}
