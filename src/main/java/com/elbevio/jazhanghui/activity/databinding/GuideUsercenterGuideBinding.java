/*
 * Exposes the guide_usercenter_guide layout, a RelativeLayout root with an ImageView and a
 * LinearLayout, through final typed fields. Instances come only from bind, called directly for an
 * existing view or through inflate. bind fails fast with the first missing field's name.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class GuideUsercenterGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guideView;

  /**
   * A LinearLayout nested in the root and found by user_second_guide_layout. The binding exposes
   * it but does not look into its children.
   */
  @NonNull
  public final LinearLayout userSecondGuideLayout;

  private GuideUsercenterGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView guideView, @NonNull LinearLayout userSecondGuideLayout) {
    this.rootView = rootView;
    this.guideView = guideView;
    this.userSecondGuideLayout = userSecondGuideLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideUsercenterGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideUsercenterGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // the view bind expects to receive.
    View root = inflater.inflate(R.layout.guide_usercenter_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideUsercenterGuideBinding bind(@NonNull View rootView) {
    String viewName;
    missingId: {
      ImageView guideView = rootView.findViewById(R.id.guideView);
      if (guideView == null) {
        viewName = "guideView";
        break missingId;
      }

      LinearLayout userSecondGuideLayout = rootView.findViewById(R.id.user_second_guide_layout);
      if (userSecondGuideLayout == null) {
        viewName = "userSecondGuideLayout";
        break missingId;
      }

      return new GuideUsercenterGuideBinding((RelativeLayout) rootView, guideView,
          userSecondGuideLayout);
    }
    // Reached only through a break, so viewName is always assigned here. Java's
    // definite-assignment check relies on every break setting it first.
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
