/*
 * Binds the vip_home_complete_view layout, an image and two text views, by inflating them straight
 * into a caller's parent and binding that parent. getRoot therefore returns the parent passed to
 * inflate. bind throws a NullPointerException naming the first of the three children it cannot
 * find.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.vip.R;

public final class VipHomeCompleteViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivVipHomeComplete;

  @NonNull
  public final TextView tvVipHomeCompleteBtn;

  @NonNull
  public final TextView tvVipHomeCompleteTitle;

  private VipHomeCompleteViewBinding(@NonNull View rootView,
      @NonNull ImageView ivVipHomeComplete, @NonNull TextView tvVipHomeCompleteBtn,
      @NonNull TextView tvVipHomeCompleteTitle) {
    this.rootView = rootView;
    this.ivVipHomeComplete = ivVipHomeComplete;
    this.tvVipHomeCompleteBtn = tvVipHomeCompleteBtn;
    this.tvVipHomeCompleteTitle = tvVipHomeCompleteTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VipHomeCompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check makes a null parent fail with the message "parent" before the
    // inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the views to parent; its return
    // value is not used because bind works on parent directly.
    inflater.inflate(R.layout.vip_home_complete_view, parent);
    return bind(parent);
  }

  @NonNull
  public static VipHomeCompleteViewBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    String name;
    // The order is image, button text, then title; name follows each lookup so the throw below
    // names the first one missing.
    missingId: {
      id = R.id.iv_vip_home_complete;
      name = "ivVipHomeComplete";
      ImageView ivVipHomeComplete = rootView.findViewById(id);
      if (ivVipHomeComplete == null) {
        break missingId;
      }

      id = R.id.tv_vip_home_complete_btn;
      name = "tvVipHomeCompleteBtn";
      TextView tvVipHomeCompleteBtn = rootView.findViewById(id);
      if (tvVipHomeCompleteBtn == null) {
        break missingId;
      }

      id = R.id.tv_vip_home_complete_title;
      name = "tvVipHomeCompleteTitle";
      TextView tvVipHomeCompleteTitle = rootView.findViewById(id);
      if (tvVipHomeCompleteTitle == null) {
        break missingId;
      }

      // No cast is applied, so any View holding these three ids can serve as the root.
      return new VipHomeCompleteViewBinding(rootView, ivVipHomeComplete, tvVipHomeCompleteBtn,
          tvVipHomeCompleteTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
