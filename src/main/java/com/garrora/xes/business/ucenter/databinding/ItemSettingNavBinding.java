/*
 * Wraps the item_setting_nav layout in typed references to its arrow image and four text views, so
 * a settings row can be filled without repeated lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds every child by id and only then calls the private
 * constructor, so a layout that lacks a child fails with a NullPointerException instead of giving
 * a partly filled object. The instance keeps the root and its children and holds no other state.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemSettingNavBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout because
   * bind casts the given root to that class.
   */
  @SuppressLint("NonConstantResourceId")
  @NonNull
  private final ConstraintLayout rootView;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final ImageView ivArrow;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final TextView tvDesc;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final TextView tvSubtitle;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final TextView tvTitle;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final TextView viewRedDot;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each public field holds a
   * non-null view.
   */
  private ItemSettingNavBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvDesc, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView viewRedDot) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvDesc = tvDesc;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewRedDot = viewRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it only supplies layout
    // parameters. Attaching happens below, which means attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_setting_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingNavBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        missingId = "ivArrow";
        break missingId;
      }

      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        missingId = "tvDesc";
        break missingId;
      }

      TextView tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
      if (tvSubtitle == null) {
        missingId = "tvSubtitle";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      TextView viewRedDot = rootView.findViewById(R.id.view_red_dot);
      if (viewRedDot == null) {
        missingId = "viewRedDot";
        break missingId;
      }

      return new ItemSettingNavBinding((ConstraintLayout) rootView, ivArrow, tvDesc, tvSubtitle,
          tvTitle, viewRedDot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
