/*
 * Binds the service-center layout, a LinearLayout root holding a single FrameLayout container.
 * inflate passes the inflated root to bind, which checks for that one child and throws if it is
 * absent.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ActivityServiceCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised field name maps to the resource id ActivityServiceCenter1_Container.
   */
  @NonNull
  public final FrameLayout ActivityServiceCenter1Container;

  private ActivityServiceCenterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ActivityServiceCenter1Container) {
    this.rootView = rootView;
    this.ActivityServiceCenter1Container = ActivityServiceCenter1Container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; if attachToParent is true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.activity_service_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceCenterBinding bind(@NonNull View rootView) {
    String missingId;
    // With one required child the labeled block has a single exit: a null lookup breaks to the
    // throw naming ActivityServiceCenter1Container.
    missingId: {
      missingId = "ActivityServiceCenter1Container";
      FrameLayout ActivityServiceCenter1Container = rootView.findViewById(R.id.ActivityServiceCenter1_Container);
      if (ActivityServiceCenter1Container == null) {
        break missingId;
      }

      // Unlike the other holders here, the root is cast to LinearLayout, so a layout with another
      // root type throws ClassCastException.
      return new ActivityServiceCenterBinding((LinearLayout) rootView,
          ActivityServiceCenter1Container);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
