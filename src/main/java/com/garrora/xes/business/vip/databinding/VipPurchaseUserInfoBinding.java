/*
 * Holds the root LinearLayout of the vip_purchase_user_info layout and three child views found by
 * id. inflate creates the tree and forwards it to bind. bind looks up the image view and the two
 * text views in a fixed order and builds the instance only if all three exist. Otherwise it throws
 * NullPointerException naming the first absent one.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.vip.R;

public final class VipPurchaseUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final TextView tvCityInfo;

  @NonNull
  public final TextView tvName;

  private VipPurchaseUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvator,
      @NonNull TextView tvCityInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvator = ivAvator;
    this.tvCityInfo = tvCityInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPurchaseUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPurchaseUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the new root, not parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.vip_purchase_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPurchaseUserInfoBinding bind(@NonNull View rootView) {
    String id;
    // Lookups stop at the first miss. For example, without R.id.tvCityInfo, id becomes
    // "tvCityInfo" and tvName is never looked up. A matching id on a view of the wrong class
    // throws ClassCastException at the assignment.
    missingId: {
      ImageView ivAvator = rootView.findViewById(R.id.ivAvator);
      if (ivAvator == null) {
        id = "ivAvator";
        break missingId;
      }
      TextView tvCityInfo = rootView.findViewById(R.id.tvCityInfo);
      if (tvCityInfo == null) {
        id = "tvCityInfo";
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        id = "tvName";
        break missingId;
      }
      // The root is cast only after all three children are found, so a missing child is reported
      // before a wrong root type.
      return new VipPurchaseUserInfoBinding((LinearLayout) rootView, ivAvator, tvCityInfo, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
