/*
 * Binds HomeFragmentTitleView's views with ButterKnife. The constructor finds each required view
 * by id, stores it on the target, and attaches click listeners that forward to onViewClick on the
 * photo, message icon and score area. unbind nulls those fields, detaches the three listeners and
 * may be called only once.
 */
package com.elbevio.quadelix.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrora.app.core.widget.CircleImageView;
import com.elbevio.home.R;

public class HomeFragmentTitleView_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private HomeFragmentTitleView target;

  private View view937;

  private View view941;

  private View view1092;

  @UiThread
  public HomeFragmentTitleView_ViewBinding(HomeFragmentTitleView target) {
    // Looks the ids up inside the target itself, which has already inflated its layout.
    this(target, target);
  }

  @UiThread
  public HomeFragmentTitleView_ViewBinding(final HomeFragmentTitleView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source; the text names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.home_fra_title_user_photo, "field 'mImageViewPhoto' and method 'onViewClick'");
    target.mImageViewPhoto = Utils.castView(view, R.id.home_fra_title_user_photo, "field 'mImageViewPhoto'", CircleImageView.class);
    view937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTextViewUserName = Utils.findRequiredViewAsType(source, R.id.home_fra_title_user_name, "field 'mTextViewUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_fra_title_message, "field 'mImageViewMessage' and method 'onViewClick'");
    target.mImageViewMessage = Utils.castView(view, R.id.home_fra_title_message, "field 'mImageViewMessage'", ImageView.class);
    view941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mImageViewRedPoint = Utils.findRequiredViewAsType(source, R.id.home_fra_title_message_tip, "field 'mImageViewRedPoint'", ImageView.class);
    target.mTextViewMessageScore = Utils.findRequiredViewAsType(source, R.id.home_fra_title_message_score, "field 'mTextViewMessageScore'", TextView.class);
    // The score area is bound only for its click; no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.ll_score, "method 'onViewClick'");
    view1092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentTitleView target = this.target;
    // Clearing target first makes a second call fail instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewPhoto = null;
    target.mTextViewUserName = null;
    target.mImageViewMessage = null;
    target.mImageViewRedPoint = null;
    target.mTextViewMessageScore = null;

    // Detaching listeners stops the views from keeping references to the target through the
    // anonymous classes.
    view937.setOnClickListener(null);
    view937 = null;
    view941.setOnClickListener(null);
    view941 = null;
    view1092.setOnClickListener(null);
    view1092 = null;
  }
}
