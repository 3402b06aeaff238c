/*
 * Wraps a list item whose root is a CrossReportSucCardView; bind looks up crscvCard by ID and
 * stores it next to the root.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.widget.CrossReportSucCardView;

public final class CrossreportSucRecordListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CrossReportSucCardView rootView;

  /**
   * findViewById also checks the view it is called on, so crscvCard can be the root object itself
   * when the root has this ID.
   */
  @NonNull
  public final CrossReportSucCardView crscvCard;

  private CrossreportSucRecordListItemLayoutBinding(@NonNull CrossReportSucCardView rootView,
      @NonNull CrossReportSucCardView crscvCard) {
    this.rootView = rootView;
    this.crscvCard = crscvCard;
  }

  @Override
  @NonNull
  public CrossReportSucCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossreportSucRecordListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrossreportSucRecordListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.crossreport_suc_record_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossreportSucRecordListItemLayoutBinding bind(@NonNull View rootView) {
    CrossReportSucCardView crscvCard = (CrossReportSucCardView) rootView.findViewById(R.id.crscvCard);
    // With a single required view, the missing name is thrown directly, without a labeled block.
    if (crscvCard == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("crscvCard"));
    }

    // The root cast runs only after crscvCard was found, so a wrong root type yields a
    // ClassCastException.
    return new CrossreportSucRecordListItemLayoutBinding((CrossReportSucCardView) rootView,
        crscvCard);
  }
}
