/*
 * Holds the views of one dialog_timer_list_item_layout row, a TextView and a divider inside a
 * ConstraintLayout. inflate passes the new tree to bind, which finds both children or throws,
 * naming the first one absent.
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

public final class DialogTimerListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTimerItem;

  @NonNull
  public final View vDivider;

  private DialogTimerListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTimerItem, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvTimerItem = tvTimerItem;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimerListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the row take layout params from it even when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.dialog_timer_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerListItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // tvTimerItem is looked up before vDivider, and its name is stored first, so if both are
    // missing only "tvTimerItem" is reported.
    missingId: {
      missingId = "tvTimerItem";
      TextView tvTimerItem = rootView.findViewById(R.id.tv_timer_item);
      if (tvTimerItem == null) {
        break missingId;
      }

      missingId = "vDivider";
      // Declared as a plain View, so this only checks that something with id v_divider exists in
      // the row.
      View vDivider = rootView.findViewById(R.id.v_divider);
      if (vDivider == null) {
        break missingId;
      }

      return new DialogTimerListItemLayoutBinding((ConstraintLayout) rootView, tvTimerItem,
          vDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
