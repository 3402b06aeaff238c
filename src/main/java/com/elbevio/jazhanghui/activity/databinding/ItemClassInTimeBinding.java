/*
 * Binds the time item, a ConstraintLayout root with one required TextView. Both inflate overloads
 * inflate R.layout.item_class_in_time and pass the result to bind, which throws if the TextView is
 * absent.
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
 * 时间item
 */
public final class ItemClassInTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 显示时间
   */
  @NonNull
  public final TextView tvItemTime;

  /**
   * Private; only bind calls it, and only after tvItemTime was found.
   */
  private ItemClassInTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassInTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassInTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for LayoutParams, never attached by the inflater; addView
    // attaches when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_class_in_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassInTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view
    String missingName;
    missingId: {
      missingName = "tvItemTime";
      TextView tvItemTime = rootView.findViewById(R.id.tvItemTime);
      if (tvItemTime == null) {
        break missingId;
      }

      return new ItemClassInTimeBinding((ConstraintLayout) rootView, tvItemTime);
    }
    // With a single lookup, the message can only end in "tvItemTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
