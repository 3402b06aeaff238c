/*
 * Wraps the item_tuifei_order_info layout, a LinearLayout root holding a nested LinearLayout, a
 * TextView and a plain View, each reached by resource ID. inflate builds the tree and passes the
 * root to bind. bind either returns the holder with all three children or throws a
 * NullPointerException naming the first child it could not find.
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

public final class ItemTuifeiOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by ID from the root, while getRoot returns rootView rather than this view, so code
   * that needs the outer container must use getRoot.
   */
  @NonNull
  public final LinearLayout layoutTuifeiOrderInfo;

  @NonNull
  public final TextView tvMonthFenqiTuifeiName;

  @NonNull
  public final View vLine;

  private ItemTuifeiOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTuifeiOrderInfo, @NonNull TextView tvMonthFenqiTuifeiName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.layoutTuifeiOrderInfo = layoutTuifeiOrderInfo;
    this.tvMonthFenqiTuifeiName = tvMonthFenqiTuifeiName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuifeiOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root keeps no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuifeiOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so bind gets the inflated root even when attachToParent
    // is true. In that case parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_tuifei_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuifeiOrderInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the first missing view can be reported.
    int id;
    String missingName;
    missingId: {
      id = R.id.layout_tuifei_order_info;
      missingName = "layoutTuifeiOrderInfo";
      LinearLayout layoutTuifeiOrderInfo = rootView.findViewById(id);
      if (layoutTuifeiOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_month_fenqi_tuifei_name;
      missingName = "tvMonthFenqiTuifeiName";
      TextView tvMonthFenqiTuifeiName = rootView.findViewById(id);
      if (tvMonthFenqiTuifeiName == null) {
        break missingId;
      }

      id = R.id.v_line;
      missingName = "vLine";
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null, so every field of the new holder is
      // set.
      return new ItemTuifeiOrderInfoBinding((LinearLayout) rootView, layoutTuifeiOrderInfo,
          tvMonthFenqiTuifeiName, vLine);
    }
    // For example, if only v_line is absent, the two earlier lookups succeed and the message names
    // vLine.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
