/*
 * Binds the class mode item, a ConstraintLayout root with two required TextViews. The inflate
 * overloads both end in bind, which checks tvClassMode and then tvClassTip and throws at the first
 * one missing. A returned binding therefore holds both views.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

/**
 * 课程模式item
 */
public final class ItemClassModeBinding implements ViewBinding {
  /**
   * Handed out by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 课程模式
   */
  @NonNull
  public final TextView tvClassMode;

  /**
   * 课程模式提示
   */
  @NonNull
  public final TextView tvClassTip;

  private ItemClassModeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvClassMode,
      @NonNull TextView tvClassTip) {
    this.rootView = rootView;
    this.tvClassMode = tvClassMode;
    this.tvClassTip = tvClassTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives LayoutParams without attaching; addView attaches when attachToParent is
    // true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_class_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view
    String missingName;
    missingId: {
      missingName = "tvClassMode";
      TextView tvClassMode = rootView.findViewById(R.id.tvClassMode);
      if (tvClassMode == null) {
        break missingId;
      }

      // Looked up only if tvClassMode was found, since a miss above leaves the block first.
      missingName = "tvClassTip";
      TextView tvClassTip = rootView.findViewById(R.id.tvClassTip);
      if (tvClassTip == null) {
        break missingId;
      }

      return new ItemClassModeBinding((ConstraintLayout) rootView, tvClassMode, tvClassTip);
    }
    // For example, if tvClassMode is found but tvClassTip is not, the message ends in
    // "tvClassTip".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
