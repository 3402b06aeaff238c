/*
 * ButterKnife binding for FullPhotoFragment: it finds the image view in the page's root view and
 * clears the field again on unbind().
 */
package com.elbevio.jazhanghui.activity.mvp.selectcourse.manager;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.elbevio.jazhanghui.activity.R;

public class FullPhotoFragment_ViewBinding implements Unbinder {
  private FullPhotoFragment target;

  @UiThread
  public FullPhotoFragment_ViewBinding(FullPhotoFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this ID, or if that view is not a
    // SubsamplingScaleImageView.
    target.mImgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'mImgBanner'", SubsamplingScaleImageView.class);
  }

  @Override
  public void unbind() {
    FullPhotoFragment target = this.target;
    // Unbinding twice throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBanner = null;
  }
}
