/*
 * Binds the class selection item, a LinearLayout root with one required TextView. Inflating
 * through either overload reaches bind, which finds the TextView or throws naming it.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

/**
 * 班级选择item
 */
public final class ItemClassSelectLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 班级名称
   */
  @NonNull
  public final TextView classItemTv;

  private ItemClassSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classItemTv) {
    this.rootView = rootView;
    this.classItemTv = classItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for LayoutParams but not attached; addView attaches only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_class_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassSelectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view
    String missingName;
    missingId: {
      missingName = "classItemTv";
      TextView classItemTv = rootView.findViewById(R.id.class_item_tv);
      if (classItemTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemClassSelectLayoutBinding((LinearLayout) rootView, classItemTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
