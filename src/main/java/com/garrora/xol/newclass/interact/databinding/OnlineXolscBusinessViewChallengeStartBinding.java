/*
 * Binds a layout whose ConstraintLayout root must contain one LottieParentView with id parentView;
 * inflate builds the layout and bind resolves that single view or throws naming its id.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;

public final class OnlineXolscBusinessViewChallengeStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieParentView parentView;

  private OnlineXolscBusinessViewChallengeStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieParentView parentView) {
    this.rootView = rootView;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessViewChallengeStartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewChallengeStartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_challenge_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewChallengeStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.parentView;
      // A view with this id that is not a LottieParentView throws ClassCastException rather than
      // the missing-view error.
      LottieParentView parentView = (LottieParentView) rootView.findViewById(id);
      if (parentView == null) {
        break missingId;
      }

      // Casting the root requires the layout root to be a ConstraintLayout.
      return new OnlineXolscBusinessViewChallengeStartBinding((ConstraintLayout) rootView,
          parentView);
    }
    // Reached only when parentView is absent, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
