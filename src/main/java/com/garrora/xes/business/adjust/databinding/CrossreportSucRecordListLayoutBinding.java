/*
 * Binds the record list layout, a LinearLayoutCompat root holding one RecyclerView. inflate
 * creates the tree, and bind finds rvRecord by ID before the constructor stores both.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

public final class CrossreportSucRecordListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvRecord;

  private CrossreportSucRecordListLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvRecord) {
    this.rootView = rootView;
    this.rvRecord = rvRecord;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives layout parameters only once a container adds it.
   */
  @NonNull
  public static CrossreportSucRecordListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrossreportSucRecordListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs inflation. The root is attached through addView when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.crossreport_suc_record_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossreportSucRecordListLayoutBinding bind(@NonNull View rootView) {
    RecyclerView rvRecord = (RecyclerView) rootView.findViewById(R.id.rvRecord);
    // A missing rvRecord throws before any cast, so the missing view is reported even when the
    // root has the wrong type.
    if (rvRecord == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rvRecord"));
    }

    return new CrossreportSucRecordListLayoutBinding((LinearLayoutCompat) rootView, rvRecord);
  }
}
