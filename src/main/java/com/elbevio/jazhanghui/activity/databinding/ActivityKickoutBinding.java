/*
 * Gives typed access to the five views of the kickout layout under a RelativeLayout root: a
 * LinearLayout, three TextViews and a plain View. Each inflate overload inflates the layout and
 * hands the root to bind, which resolves every id in field order. bind returns a binding only if
 * all ids are present. A missing id stops binding at once with a NullPointerException that names
 * the field.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class ActivityKickoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView tvKickoutDialogMsg;

  @NonNull
  public final TextView tvKickoutDialogTitle;

  @NonNull
  public final TextView tvKickoutDialogY;

  /**
   * Typed as plain View, so a view of any type carrying R.id.v_div satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View vDiv;

  private ActivityKickoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentView, @NonNull TextView tvKickoutDialogMsg,
      @NonNull TextView tvKickoutDialogTitle, @NonNull TextView tvKickoutDialogY,
      @NonNull View vDiv) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.tvKickoutDialogMsg = tvKickoutDialogMsg;
    this.tvKickoutDialogTitle = tvKickoutDialogTitle;
    this.tvKickoutDialogY = tvKickoutDialogY;
    this.vDiv = vDiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKickoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the parent only supplies layout params. With attachToParent true,
   * addView runs on parent, which then must not be null.
   */
  @NonNull
  public static ActivityKickoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kickout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKickoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "contentView";
      LinearLayout contentView = rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        break missingId;
      }

      missingId = "tvKickoutDialogMsg";
      // These ids are snake_case while contentView's is camelCase. Each must match the layout
      // exactly, since a mismatch returns null and ends binding.
      TextView tvKickoutDialogMsg = rootView.findViewById(R.id.tv_kickout_dialog_msg);
      if (tvKickoutDialogMsg == null) {
        break missingId;
      }

      missingId = "tvKickoutDialogTitle";
      TextView tvKickoutDialogTitle = rootView.findViewById(R.id.tv_kickout_dialog_title);
      if (tvKickoutDialogTitle == null) {
        break missingId;
      }

      missingId = "tvKickoutDialogY";
      TextView tvKickoutDialogY = rootView.findViewById(R.id.tv_kickout_dialog_y);
      if (tvKickoutDialogY == null) {
        break missingId;
      }

      missingId = "vDiv";
      View vDiv = rootView.findViewById(R.id.v_div);
      if (vDiv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException for a root
      // that is not a RelativeLayout.
      return new ActivityKickoutBinding((RelativeLayout) rootView, contentView, tvKickoutDialogMsg,
          tvKickoutDialogTitle, tvKickoutDialogY, vDiv);
    }
    // Example: a layout lacking R.id.tv_kickout_dialog_y passes three lookups and fails on the
    // fourth, with a message ending in "tvKickoutDialogY".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
