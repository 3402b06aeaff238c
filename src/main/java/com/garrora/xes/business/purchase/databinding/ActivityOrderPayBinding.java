/*
 * Binds the activity_order_pay layout, exposing two RelativeLayout rows each paired with a
 * TextView and a plain View, plus a FrameLayout and a LinearLayout, all under a LinearLayout root.
 * Both inflate overloads end in bind, which resolves the eight views in a fixed order. It builds
 * the binding only once all eight are non-null, and otherwise throws naming the first absent one.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

/**
 * Instances come only from bind, because the constructor is private; each field is final and set
 * once there.
 */
public final class ActivityOrderPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout couseRl;

  @NonNull
  public final TextView couseText;

  /**
   * couseTextLine and scholarShipTextLine are typed as plain View, so bind accepts any view class
   * at those ids.
   */
  @NonNull
  public final View couseTextLine;

  @NonNull
  public final FrameLayout flOrderLayout;

  @NonNull
  public final RelativeLayout scholarShipRl;

  @NonNull
  public final TextView scholarShipText;

  @NonNull
  public final View scholarShipTextLine;

  @NonNull
  public final LinearLayout tableBar;

  private ActivityOrderPayBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout couseRl, @NonNull TextView couseText, @NonNull View couseTextLine,
      @NonNull FrameLayout flOrderLayout, @NonNull RelativeLayout scholarShipRl,
      @NonNull TextView scholarShipText, @NonNull View scholarShipTextLine,
      @NonNull LinearLayout tableBar) {
    this.rootView = rootView;
    this.couseRl = couseRl;
    this.couseText = couseText;
    this.couseTextLine = couseTextLine;
    this.flOrderLayout = flOrderLayout;
    this.scholarShipRl = scholarShipRl;
    this.scholarShipText = scholarShipText;
    this.scholarShipTextLine = scholarShipTextLine;
    this.tableBar = tableBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
    // The parent receives the root only when the caller asks, and a null parent is acceptable only
    // while attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is reassigned before every lookup so that, when a break exits the block, it holds
    // the field name of the view that came back null.
    missingId: {
      id = R.id.couse_rl;
      missingId = "couseRl";
      RelativeLayout couseRl = rootView.findViewById(id);
      if (couseRl == null) {
        break missingId;
      }

      id = R.id.couse_text;
      missingId = "couseText";
      TextView couseText = rootView.findViewById(id);
      if (couseText == null) {
        break missingId;
      }

      id = R.id.couse_text_line;
      missingId = "couseTextLine";
      View couseTextLine = rootView.findViewById(id);
      if (couseTextLine == null) {
        break missingId;
      }

      id = R.id.fl_order_layout;
      missingId = "flOrderLayout";
      FrameLayout flOrderLayout = rootView.findViewById(id);
      if (flOrderLayout == null) {
        break missingId;
      }

      id = R.id.scholar_ship_rl;
      missingId = "scholarShipRl";
      RelativeLayout scholarShipRl = rootView.findViewById(id);
      if (scholarShipRl == null) {
        break missingId;
      }

      id = R.id.scholar_ship_text;
      missingId = "scholarShipText";
      TextView scholarShipText = rootView.findViewById(id);
      if (scholarShipText == null) {
        break missingId;
      }

      id = R.id.scholar_ship_text_line;
      missingId = "scholarShipTextLine";
      View scholarShipTextLine = rootView.findViewById(id);
      if (scholarShipTextLine == null) {
        break missingId;
      }

      // tableBar is looked up last; if couse_rl through scholar_ship_text_line exist but table_bar
      // does not, the message is "Missing required view with ID: tableBar".
      id = R.id.table_bar;
      missingId = "tableBar";
      LinearLayout tableBar = rootView.findViewById(id);
      if (tableBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot returns, so a different root type in
      // the layout fails here rather than later.
      return new ActivityOrderPayBinding((LinearLayout) rootView, couseRl, couseText,
          couseTextLine, flOrderLayout, scholarShipRl, scholarShipText, scholarShipTextLine,
          tableBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
