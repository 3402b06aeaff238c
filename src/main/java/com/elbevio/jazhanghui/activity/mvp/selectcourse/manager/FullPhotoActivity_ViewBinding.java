/*
 * ButterKnife view binding for FullPhotoActivity: the constructor looks up its four views by ID
 * and stores them in the activity's fields, and unbind() clears them again. Binding must happen
 * after the activity's layout is set, or the required lookups fail.
 */
package com.elbevio.jazhanghui.activity.mvp.selectcourse.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.selectcourse.view.MultiTouchViewPager;

public class FullPhotoActivity_ViewBinding implements Unbinder {
  private FullPhotoActivity target;

  @UiThread
  public FullPhotoActivity_ViewBinding(FullPhotoActivity target) {
    // With no root view given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullPhotoActivity_ViewBinding(FullPhotoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view is not of the given class. The quoted
    // field name appears in that error message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", MultiTouchViewPager.class);
    target.mBtnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'mBtnFinish'", ImageView.class);
    target.mToolbarTop = Utils.findRequiredViewAsType(source, R.id.toolbar_top, "field 'mToolbarTop'", RelativeLayout.class);
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
  }

  @Override
  public void unbind() {
    FullPhotoActivity target = this.target;
    // A second unbind() call throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the activity is cleared first, so this binding no longer holds on to it.
    this.target = null;

    target.mViewPager = null;
    target.mBtnFinish = null;
    target.mToolbarTop = null;
    target.mTvIndex = null;
  }
}
