/*
 * Binds the user_center_marquee layout: inflate builds the view tree, and bind checks for its
 * single required TextView before returning a binding that holds that view and the RelativeLayout
 * root.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class UserCenterMarqueeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView userCenterMarqueeTitle;

  private UserCenterMarqueeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView userCenterMarqueeTitle) {
    this.rootView = rootView;
    this.userCenterMarqueeTitle = userCenterMarqueeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCenterMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCenterMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the view is added below, so setting attachToParent to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.user_center_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterMarqueeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // With one lookup, the throw below can only report "userCenterMarqueeTitle".
    missingId: {
      id = R.id.user_center_marquee_title;
      missingId = "userCenterMarqueeTitle";
      TextView userCenterMarqueeTitle = rootView.findViewById(id);
      if (userCenterMarqueeTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new UserCenterMarqueeBinding((RelativeLayout) rootView, userCenterMarqueeTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
