/*
 * Gives typed access to a small layout whose root is a RelativeLayout holding a frame and two
 * image views. The inflate method inflates the layout without attaching it, adds it to a parent
 * only if asked, and then binds the new root. The bind method looks up three ids in order and
 * casts the root to RelativeLayout. If any lookup fails, it throws a NullPointerException naming
 * the first missing id.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewCsreadyTaskIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTaskIconRoot;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final ImageView ivTaskStatus;

  private OnlineXolscPhoneViewCsreadyTaskIconBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTaskIconRoot, @NonNull ImageView ivTaskIcon,
      @NonNull ImageView ivTaskStatus) {
    this.rootView = rootView;
    this.flTaskIconRoot = flTaskIconRoot;
    this.ivTaskIcon = ivTaskIcon;
    this.ivTaskStatus = ivTaskStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewCsreadyTaskIconBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and stays detached, so its layout params are not taken
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewCsreadyTaskIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater does not attach the root. A non-null parent is used
    // only for layout params here.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_csready_task_icon, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewCsreadyTaskIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If several views are missing, the exception names whichever of fl_task_icon_root,
    // iv_task_icon, iv_task_status comes first in this order.
    missingId: {
      id = R.id.fl_task_icon_root;
      FrameLayout flTaskIconRoot = rootView.findViewById(id);
      if (flTaskIconRoot == null) {
        break missingId;
      }

      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = rootView.findViewById(id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.iv_task_status;
      ImageView ivTaskStatus = rootView.findViewById(id);
      if (ivTaskStatus == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a non-RelativeLayout root with
      // every id present throws ClassCastException here.
      return new OnlineXolscPhoneViewCsreadyTaskIconBinding((RelativeLayout) rootView,
          flTaskIconRoot, ivTaskIcon, ivTaskStatus);
    }
    // This converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
