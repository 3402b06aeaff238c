/*
 * Gives typed access to the select_result_layout tree, a ConstraintLayout root holding a TextView
 * and a RecyclerView. Every instance comes from bind, which resolves both children by ID and
 * throws instead of returning a binding with a missing child.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class SelectResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView point;

  @NonNull
  public final RecyclerView resultList;

  private SelectResultLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView point,
      @NonNull RecyclerView resultList) {
    this.rootView = rootView;
    this.point = point;
    this.resultList = resultList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; it is attached separately below,
    // so the returned root is the layout root.
    View root = inflater.inflate(R.layout.select_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectResultLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "point";
      // If the view with ID point is not a TextView, this fails with ClassCastException, not the
      // missing-view exception.
      TextView point = rootView.findViewById(R.id.point);
      if (point == null) {
        break missingId;
      }

      missingId = "resultList";
      RecyclerView resultList = rootView.findViewById(R.id.result_list);
      if (resultList == null) {
        break missingId;
      }

      return new SelectResultLayoutBinding((ConstraintLayout) rootView, point, resultList);
    }
    // The message carries the field name; with R.id.result_list absent it reads "Missing required
    // view with ID: resultList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
