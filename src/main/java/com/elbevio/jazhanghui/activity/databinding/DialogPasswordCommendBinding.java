/*
 * Connects the dialog_password_commend layout to code through five required views: a close image,
 * a rounded image, and three text views under a RelativeLayout root. Callers use one of the
 * inflate methods, or bind on an already inflated tree. bind searches for the children one after
 * another and stops at the first that is absent.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;
import com.garrora.xes.business.ucenter.widget.CustomRoundAngleImageView;

public final class DialogPasswordCommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomRoundAngleImageView ivPasswordCommend;

  @NonNull
  public final TextView tvGoInfoActivity;

  @NonNull
  public final TextView tvPasswordCommend;

  @NonNull
  public final TextView tvPasswordCommendBody;

  private DialogPasswordCommendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull CustomRoundAngleImageView ivPasswordCommend, @NonNull TextView tvGoInfoActivity,
      @NonNull TextView tvPasswordCommend, @NonNull TextView tvPasswordCommendBody) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPasswordCommend = ivPasswordCommend;
    this.tvGoInfoActivity = tvGoInfoActivity;
    this.tvPasswordCommend = tvPasswordCommend;
    this.tvPasswordCommendBody = tvPasswordCommendBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordCommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by an explicit addView rather than by the inflater, so the root
    // is always returned to bind unattached unless this branch runs, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_password_commend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordCommendBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is reassigned before every findViewById, so on a break it holds the field name of
    // the view that returned null. For example, with tv_go_info_activity absent the message ends
    // in "tvGoInfoActivity", and the last two text views are not searched.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivPasswordCommend";
      // findViewById returns its result as the declared type, so a view with this id that is not a
      // CustomRoundAngleImageView fails with ClassCastException rather than returning null.
      CustomRoundAngleImageView ivPasswordCommend = rootView.findViewById(R.id.iv_password_commend);
      if (ivPasswordCommend == null) {
        break missingId;
      }

      missingId = "tvGoInfoActivity";
      TextView tvGoInfoActivity = rootView.findViewById(R.id.tv_go_info_activity);
      if (tvGoInfoActivity == null) {
        break missingId;
      }

      missingId = "tvPasswordCommend";
      TextView tvPasswordCommend = rootView.findViewById(R.id.tv_password_commend);
      if (tvPasswordCommend == null) {
        break missingId;
      }

      missingId = "tvPasswordCommendBody";
      TextView tvPasswordCommendBody = rootView.findViewById(R.id.tv_password_commend_body);
      if (tvPasswordCommendBody == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeeded; the root itself must be a
      // RelativeLayout for the cast to hold.
      return new DialogPasswordCommendBinding((RelativeLayout) rootView, ivClose,
          ivPasswordCommend, tvGoInfoActivity, tvPasswordCommend, tvPasswordCommendBody);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
