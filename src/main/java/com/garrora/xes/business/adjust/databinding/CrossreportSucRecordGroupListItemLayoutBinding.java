/*
 * Binds a grouped list item: a ConstraintLayout root with a title TextView and a nested
 * RecyclerView, both found by ID in bind. The inflate overloads create the tree and hand it to
 * bind, and the constructor runs only after both lookups succeed.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

public final class CrossreportSucRecordGroupListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RecyclerView inside a list item; this class only exposes it and leaves its adapter to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvCrossReport;

  @NonNull
  public final TextView tvGroupTitle;

  private CrossreportSucRecordGroupListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCrossReport, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.rvCrossReport = rvCrossReport;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossreportSucRecordGroupListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout parameters during inflation. The item is added to it only
   * when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static CrossreportSucRecordGroupListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crossreport_suc_record_group_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossreportSucRecordGroupListItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view checked last, reported if it is missing.
    String missingId;
    // rvCrossReport is checked before tvGroupTitle, so it is the one named when both are missing.
    missingId: {
      missingId = "rvCrossReport";
      RecyclerView rvCrossReport = (RecyclerView) rootView.findViewById(R.id.rvCrossReport);
      if (rvCrossReport == null) {
        break missingId;
      }

      missingId = "tvGroupTitle";
      TextView tvGroupTitle = (TextView) rootView.findViewById(R.id.tvGroupTitle);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last and throws ClassCastException for any other
      // root type.
      return new CrossreportSucRecordGroupListItemLayoutBinding((ConstraintLayout) rootView,
          rvCrossReport, tvGroupTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
