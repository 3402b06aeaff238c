/*
 * Wraps one vip_home_item_equity layout: a ConstraintLayout root with an icon image, two text
 * views and a ConstraintLayout found by the item_root ID. inflate creates the views and bind
 * resolves the four IDs in order, so an instance exists only when every one of them is present.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.vip.R;

public final class VipHomeItemEquityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgVipHomeItemEquityIcon;

  /**
   * findViewById also tests the root, so if the root carries item_root, this field and getRoot()
   * are the same view.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatTextView tvVipHomeItemEquityDes;

  @NonNull
  public final AppCompatTextView tvVipHomeItemEquityLook;

  private VipHomeItemEquityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgVipHomeItemEquityIcon, @NonNull ConstraintLayout itemRoot,
      @NonNull AppCompatTextView tvVipHomeItemEquityDes,
      @NonNull AppCompatTextView tvVipHomeItemEquityLook) {
    this.rootView = rootView;
    this.imgVipHomeItemEquityIcon = imgVipHomeItemEquityIcon;
    this.itemRoot = itemRoot;
    this.tvVipHomeItemEquityDes = tvVipHomeItemEquityDes;
    this.tvVipHomeItemEquityLook = tvVipHomeItemEquityLook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipHomeItemEquityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipHomeItemEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only shapes layout params; a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.vip_home_item_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipHomeItemEquityBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each lookup, so the throw below can name the first view that is
    // absent.
    missingId: {
      missingId = "imgVipHomeItemEquityIcon";
      AppCompatImageView imgVipHomeItemEquityIcon = rootView.findViewById(R.id.img_vip_home_item_equity_icon);
      if (imgVipHomeItemEquityIcon == null) {
        break missingId;
      }

      missingId = "itemRoot";
      ConstraintLayout itemRoot = rootView.findViewById(R.id.item_root);
      if (itemRoot == null) {
        break missingId;
      }

      missingId = "tvVipHomeItemEquityDes";
      AppCompatTextView tvVipHomeItemEquityDes = rootView.findViewById(R.id.tv_vip_home_item_equity_des);
      if (tvVipHomeItemEquityDes == null) {
        break missingId;
      }

      missingId = "tvVipHomeItemEquityLook";
      AppCompatTextView tvVipHomeItemEquityLook = rootView.findViewById(R.id.tv_vip_home_item_equity_look);
      if (tvVipHomeItemEquityLook == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new VipHomeItemEquityBinding((ConstraintLayout) rootView, imgVipHomeItemEquityIcon,
          itemRoot, tvVipHomeItemEquityDes, tvVipHomeItemEquityLook);
    }
    // For example, with the icon and item_root found but tv_vip_home_item_equity_des absent, the
    // message ends in tvVipHomeItemEquityDes and the last lookup is never made.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
