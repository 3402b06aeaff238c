/*
 * Binds the item_user_center_icon layout under a RelativeLayout root. inflate builds the tree and
 * passes the root to bind, which resolves a BPCommonIcon from the shared widget package and two
 * TextViews. The first missing id ends the search and becomes the exception message, so a returned
 * holder always has all three views.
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
import com.elbevio.business.widget.brandup.BPCommonIcon;

public final class ItemUserCenterIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BPCommonIcon imgUserCenterIcon;

  @NonNull
  public final TextView tvTipsRemind;

  @NonNull
  public final TextView tvUserCenterIcon;

  private ItemUserCenterIconBinding(@NonNull RelativeLayout rootView,
      @NonNull BPCommonIcon imgUserCenterIcon, @NonNull TextView tvTipsRemind,
      @NonNull TextView tvUserCenterIcon) {
    this.rootView = rootView;
    this.imgUserCenterIcon = imgUserCenterIcon;
    this.tvTipsRemind = tvTipsRemind;
    this.tvUserCenterIcon = tvUserCenterIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCenterIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, the root is added
    // manually below, which throws if the parent is null.
    View root = inflater.inflate(R.layout.item_user_center_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterIconBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "imgUserCenterIcon";
      // The view behind this id must be a BPCommonIcon or a subclass, since the result is cast on
      // assignment.
      BPCommonIcon imgUserCenterIcon = rootView.findViewById(R.id.img_user_center_icon);
      if (imgUserCenterIcon == null) {
        break missingId;
      }

      missingId = "tvTipsRemind";
      // If the icon resolves but this id is absent, the message reads "Missing required view with
      // ID: tvTipsRemind", and tvUserCenterIcon is never searched.
      TextView tvTipsRemind = rootView.findViewById(R.id.tv_tips_remind);
      if (tvTipsRemind == null) {
        break missingId;
      }

      missingId = "tvUserCenterIcon";
      TextView tvUserCenterIcon = rootView.findViewById(R.id.tv_user_center_icon);
      if (tvUserCenterIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemUserCenterIconBinding((RelativeLayout) rootView, imgUserCenterIcon,
          tvTipsRemind, tvUserCenterIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
