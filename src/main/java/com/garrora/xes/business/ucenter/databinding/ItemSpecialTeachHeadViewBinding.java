/*
 * Wraps the item_special_teach_head_view layout, whose root is a RelativeLayout, in typed
 * references to an icon and three text views. Either inflate overload passes the inflated root to
 * bind. bind confirms that all four children exist before it casts the root and builds the
 * instance. A missing child gives a NullPointerException that names the field, so no instance ever
 * holds a null view.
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

public final class ItemSpecialTeachHeadViewBinding implements ViewBinding {
  @SuppressLint("NonConstantResourceId")
  @NonNull
  private final RelativeLayout rootView;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final ImageView ivItemIcon;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final TextView tvBodyTitleName;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final TextView tvCutLine;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final TextView tvItemDecText;

  private ItemSpecialTeachHeadViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemIcon, @NonNull TextView tvBodyTitleName,
      @NonNull TextView tvCutLine, @NonNull TextView tvItemDecText) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.tvBodyTitleName = tvBodyTitleName;
    this.tvCutLine = tvCutLine;
    this.tvItemDecText = tvItemDecText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialTeachHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so no container supplies layout parameters, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialTeachHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_special_teach_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialTeachHeadViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      // findViewById's generic result is assigned straight to ImageView, so a view with this id
      // that has another class throws ClassCastException here instead of being reported as
      // missing.
      ImageView ivItemIcon = rootView.findViewById(R.id.iv_item_icon);
      if (ivItemIcon == null) {
        missingId = "ivItemIcon";
        break missingId;
      }

      TextView tvBodyTitleName = rootView.findViewById(R.id.tv_body_title_name);
      if (tvBodyTitleName == null) {
        missingId = "tvBodyTitleName";
        break missingId;
      }

      TextView tvCutLine = rootView.findViewById(R.id.tv_cut_line);
      if (tvCutLine == null) {
        missingId = "tvCutLine";
        break missingId;
      }

      TextView tvItemDecText = rootView.findViewById(R.id.tv_item_dec_text);
      if (tvItemDecText == null) {
        missingId = "tvItemDecText";
        break missingId;
      }

      // The cast comes after all four lookups. A root that is not a RelativeLayout but has every
      // child therefore fails with ClassCastException, not with the missing-view message.
      return new ItemSpecialTeachHeadViewBinding((RelativeLayout) rootView, ivItemIcon,
          tvBodyTitleName, tvCutLine, tvItemDecText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
