/*
 * Binds the item_user_center_customer_list layout, a ConstraintLayout root holding an image, an
 * inner ConstraintLayout and two TextViews. inflate builds the tree and passes the root to bind.
 * bind looks the four views up one after another and stops at the first that is missing. Only when
 * all four resolve does it build the holder, so every public field is non-null once construction
 * succeeds.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemUserCenterCustomerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivUserCenterIcon;

  @NonNull
  public final ConstraintLayout llBgUserCenter;

  @NonNull
  public final TextView tvUserCenterBadgeView;

  @NonNull
  public final TextView tvUserCenterIconTitle;

  private ItemUserCenterCustomerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivUserCenterIcon, @NonNull ConstraintLayout llBgUserCenter,
      @NonNull TextView tvUserCenterBadgeView, @NonNull TextView tvUserCenterIconTitle) {
    this.rootView = rootView;
    this.ivUserCenterIcon = ivUserCenterIcon;
    this.llBgUserCenter = llBgUserCenter;
    this.tvUserCenterBadgeView = tvUserCenterBadgeView;
    this.tvUserCenterIconTitle = tvUserCenterIconTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCenterCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachment is done manually below. That
    // manual step dereferences the parent, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_center_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterCustomerListBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    missingId: {
      // The order of these blocks sets which name is reported. For example, with the badge and
      // title both absent, the icon and background resolve and the message names
      // tvUserCenterBadgeView.
      missingId = "ivUserCenterIcon";
      AppCompatImageView ivUserCenterIcon = rootView.findViewById(R.id.iv_user_center_icon);
      if (ivUserCenterIcon == null) {
        break missingId;
      }

      missingId = "llBgUserCenter";
      ConstraintLayout llBgUserCenter = rootView.findViewById(R.id.ll_bg_user_center);
      if (llBgUserCenter == null) {
        break missingId;
      }

      missingId = "tvUserCenterBadgeView";
      // missingId holds the Java field name, not the resource name. A missing
      // tv_user_center_badgeView is therefore reported as tvUserCenterBadgeView.
      TextView tvUserCenterBadgeView = rootView.findViewById(R.id.tv_user_center_badgeView);
      if (tvUserCenterBadgeView == null) {
        break missingId;
      }

      missingId = "tvUserCenterIconTitle";
      TextView tvUserCenterIconTitle = rootView.findViewById(R.id.tv_user_center_icon_title);
      if (tvUserCenterIconTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemUserCenterCustomerListBinding((ConstraintLayout) rootView, ivUserCenterIcon,
          llBgUserCenter, tvUserCenterBadgeView, tvUserCenterIconTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
