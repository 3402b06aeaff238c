/*
 * Binds the user-center screen layout: a RelativeLayout root containing an inner RelativeLayout, a
 * ConstraintLayout guide area, a UserCenterTopView and an XRecyclerView. inflate creates the root,
 * and bind finds the four children by ID in declaration order, stopping at the first absent one
 * with a NullPointerException that names it. The instance only holds the references, and the
 * behaviour of the top view and the list belongs to those widget classes.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.widget.UserCenterTopView;

public final class LayoutUserCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by its own ID and kept apart from rootView, although both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout layoutUserCenter;

  @NonNull
  public final ConstraintLayout llUserCenterGuide;

  /**
   * Custom widget types: the layout must declare these classes, or subclasses of them, for their
   * IDs, otherwise the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final UserCenterTopView stickyTopView;

  @NonNull
  public final XRecyclerView userCenterRecyleView;

  private LayoutUserCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutUserCenter, @NonNull ConstraintLayout llUserCenterGuide,
      @NonNull UserCenterTopView stickyTopView, @NonNull XRecyclerView userCenterRecyleView) {
    this.rootView = rootView;
    this.layoutUserCenter = layoutUserCenter;
    this.llUserCenterGuide = llUserCenterGuide;
    this.stickyTopView = stickyTopView;
    this.userCenterRecyleView = userCenterRecyleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params; the view joins parent only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      missingName = "layoutUserCenter";
      RelativeLayout layoutUserCenter = rootView.findViewById(R.id.layout_user_center);
      if (layoutUserCenter == null) {
        break missingId;
      }

      missingName = "llUserCenterGuide";
      ConstraintLayout llUserCenterGuide = rootView.findViewById(R.id.ll_user_center_guide);
      if (llUserCenterGuide == null) {
        break missingId;
      }

      missingName = "stickyTopView";
      UserCenterTopView stickyTopView = rootView.findViewById(R.id.sticky_top_view);
      if (stickyTopView == null) {
        break missingId;
      }

      missingName = "userCenterRecyleView";
      XRecyclerView userCenterRecyleView = rootView.findViewById(R.id.user_center_recyle_view);
      if (userCenterRecyleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new LayoutUserCenterBinding((RelativeLayout) rootView, layoutUserCenter,
          llUserCenterGuide, stickyTopView, userCenterRecyleView);
    }
    // If sticky_top_view is absent while the first two children are found, the message ends in
    // stickyTopView and userCenterRecyleView is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
