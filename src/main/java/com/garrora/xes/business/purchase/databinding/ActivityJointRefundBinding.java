/*
 * Wraps the activity_joint_refund layout so callers reach its warning image and four text views
 * through typed fields. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds each child by id and passes them all to the private constructor at once, so a binding
 * exists only when every view was found. A missing view ends bind with a NullPointerException
 * naming that field.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class ActivityJointRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivJointRefundWarning;

  @NonNull
  public final TextView tvJointRefundLeft;

  @NonNull
  public final TextView tvJointRefundRight;

  @NonNull
  public final TextView tvJointRefundTips;

  @NonNull
  public final TextView tvJointRefundTitle;

  private ActivityJointRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivJointRefundWarning, @NonNull TextView tvJointRefundLeft,
      @NonNull TextView tvJointRefundRight, @NonNull TextView tvJointRefundTips,
      @NonNull TextView tvJointRefundTitle) {
    this.rootView = rootView;
    this.ivJointRefundWarning = ivJointRefundWarning;
    this.tvJointRefundLeft = tvJointRefundLeft;
    this.tvJointRefundRight = tvJointRefundRight;
    this.tvJointRefundTips = tvJointRefundTips;
    this.tvJointRefundTitle = tvJointRefundTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJointRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJointRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater derive layout params from it while still
    // returning the layout's own root; passing true would return parent instead of the root that
    // bind expects.
    View root = inflater.inflate(R.layout.activity_joint_refund, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJointRefundBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each break leaves this block with missingId still naming the view just looked up, so control
    // skips the return and reaches the throw.
    missingId: {
      id = R.id.ivJointRefundWarning;
      missingId = "ivJointRefundWarning";
      ImageView ivJointRefundWarning = rootView.findViewById(id);
      if (ivJointRefundWarning == null) {
        break missingId;
      }

      id = R.id.tvJointRefundLeft;
      missingId = "tvJointRefundLeft";
      TextView tvJointRefundLeft = rootView.findViewById(id);
      if (tvJointRefundLeft == null) {
        break missingId;
      }

      id = R.id.tvJointRefundRight;
      missingId = "tvJointRefundRight";
      TextView tvJointRefundRight = rootView.findViewById(id);
      if (tvJointRefundRight == null) {
        break missingId;
      }

      id = R.id.tvJointRefundTips;
      missingId = "tvJointRefundTips";
      TextView tvJointRefundTips = rootView.findViewById(id);
      if (tvJointRefundTips == null) {
        break missingId;
      }

      id = R.id.tvJointRefundTitle;
      missingId = "tvJointRefundTitle";
      TextView tvJointRefundTitle = rootView.findViewById(id);
      if (tvJointRefundTitle == null) {
        break missingId;
      }

      return new ActivityJointRefundBinding((ConstraintLayout) rootView, ivJointRefundWarning,
          tvJointRefundLeft, tvJointRefundRight, tvJointRefundTips, tvJointRefundTitle);
    }
    // Lookups run in field order, so the first absent view is reported: if only tvJointRefundTips
    // is missing, three views are found and the message ends in "tvJointRefundTips".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
