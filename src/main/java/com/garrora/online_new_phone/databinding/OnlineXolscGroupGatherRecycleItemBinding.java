/*
 * Binds a RelativeLayout-rooted item layout with three images, a LinearLayout and a user-name text
 * view. Both inflate overloads build the layout without attaching it, add it to parent only on
 * request, and pass the root to bind. bind resolves five child views by ID in order. It stops at
 * the first absent view and throws an exception that names it.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscGroupGatherRecycleItemBinding implements ViewBinding {
  /**
   * getRoot returns this same RelativeLayout type, so callers can use its layout methods without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llTitile;

  @NonNull
  public final TextView tvUserName;

  private OnlineXolscGroupGatherRecycleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTitleIcon, @NonNull ImageView ivUserHead, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llTitile, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivTitleIcon = ivTitleIcon;
    this.ivUserHead = ivUserHead;
    this.ivUserIcon = ivUserIcon;
    this.llTitile = llTitile;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscGroupGatherRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the item comes back unattached and without layout params taken
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscGroupGatherRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; the view is added through addView
    // below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_group_gather_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscGroupGatherRecycleItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. If iv_user_icon is the only ID that is
      // missing, the first two lookups succeed and the exception names iv_user_icon.
      id = R.id.iv_title_icon;
      ImageView ivTitleIcon = rootView.findViewById(id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_titile;
      LinearLayout llTitile = rootView.findViewById(id);
      if (llTitile == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a RelativeLayout; this is
      // checked only after every child has been found.
      return new OnlineXolscGroupGatherRecycleItemBinding((RelativeLayout) rootView, ivTitleIcon,
          ivUserHead, ivUserIcon, llTitile, tvUserName);
    }
    // id holds the ID of the lookup that broke out of the block, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
