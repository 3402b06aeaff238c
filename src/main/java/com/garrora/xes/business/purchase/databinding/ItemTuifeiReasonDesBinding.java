/*
 * Gives typed access to the item_tuifei_reason_des layout, a LinearLayout root holding a nested
 * LinearLayout, a plain View and a TextView. inflate builds the tree from the layout resource and
 * hands the root to bind. bind checks the three IDs in order and then returns the holder or
 * throws.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class ItemTuifeiReasonDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutall;

  @NonNull
  public final View line;

  @NonNull
  public final TextView text;

  /**
   * Private, so the only way to get an instance is through bind, which passes only non-null
   * children.
   */
  private ItemTuifeiReasonDesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutall, @NonNull View line, @NonNull TextView text) {
    this.rootView = rootView;
    this.layoutall = layoutall;
    this.line = line;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuifeiReasonDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuifeiReasonDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never asked to attach, so bind receives the new root. When attachToParent is
    // true, the root is added afterward, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tuifei_reason_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuifeiReasonDesBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the first missing view can be reported.
    int id;
    String missingName;
    missingId: {
      id = R.id.layoutall;
      missingName = "layoutall";
      LinearLayout layoutall = rootView.findViewById(id);
      if (layoutall == null) {
        break missingId;
      }

      id = R.id.line;
      missingName = "line";
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text;
      missingName = "text";
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemTuifeiReasonDesBinding((LinearLayout) rootView, layoutall, line, text);
    }
    // Reached by a break. For example, if layoutall and line are found but text is not, the
    // message ends in text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
