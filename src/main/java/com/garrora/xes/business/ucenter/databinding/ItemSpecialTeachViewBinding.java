/*
 * Wraps the item_special_teach_view layout in typed references to an icon, a nested RelativeLayout
 * and two text views. inflate builds the tree and hands its root to bind. bind checks each child
 * before it builds the instance, so every public field is non-null for the life of the object.
 * There is no other state.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemSpecialTeachViewBinding implements ViewBinding {
  @SuppressLint("NonConstantResourceId")
  @NonNull
  private final RelativeLayout rootView;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final ImageView ivItemIcon;

  /**
   * Found by id like the other children. findViewById also tests the view it is called on, so if
   * the root itself carries this id, this field and getRoot return the same object.
   */
  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final RelativeLayout layoutall;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final TextView tvItemDecText;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final TextView tvItemHeadName;

  private ItemSpecialTeachViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemIcon, @NonNull RelativeLayout layoutall,
      @NonNull TextView tvItemDecText, @NonNull TextView tvItemHeadName) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.layoutall = layoutall;
    this.tvItemDecText = tvItemDecText;
    this.tvItemHeadName = tvItemHeadName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialTeachViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialTeachViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done separately below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_special_teach_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialTeachViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      ImageView ivItemIcon = rootView.findViewById(R.id.iv_item_icon);
      if (ivItemIcon == null) {
        missingId = "ivItemIcon";
        break missingId;
      }

      RelativeLayout layoutall = rootView.findViewById(R.id.layoutall);
      if (layoutall == null) {
        missingId = "layoutall";
        break missingId;
      }

      TextView tvItemDecText = rootView.findViewById(R.id.tv_item_dec_text);
      if (tvItemDecText == null) {
        missingId = "tvItemDecText";
        break missingId;
      }

      TextView tvItemHeadName = rootView.findViewById(R.id.tv_item_head_name);
      if (tvItemHeadName == null) {
        missingId = "tvItemHeadName";
        break missingId;
      }

      // The arguments follow the constructor's parameter order. tvItemDecText and tvItemHeadName
      // are both TextView, so swapping them would still compile but would bind each field to the
      // other view.
      return new ItemSpecialTeachViewBinding((RelativeLayout) rootView, ivItemIcon, layoutall,
          tvItemDecText, tvItemHeadName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
