/*
 * Binds three required views of the course_view_cart_stage_list_item layout: a check-status image,
 * a nested stage list and a top line. inflate attaches the layout to a parent and binds that
 * parent as the root. bind throws a NullPointerException naming the first view ID it cannot find.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

/**
 * Instances come only from bind or inflate, so all three references are non-null.
 */
public final class CourseViewCartStageListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCheckStatus;

  /**
   * No adapter is attached here; the caller supplies the adapter and layout manager for the nested
   * stages.
   */
  @NonNull
  public final RecyclerView rvStages;

  @NonNull
  public final View vTopLine;

  private CourseViewCartStageListItemBinding(@NonNull View rootView,
      @NonNull ImageView ivCheckStatus, @NonNull RecyclerView rvStages, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.ivCheckStatus = ivCheckStatus;
    this.rvStages = rvStages;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewCartStageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard, because the @NonNull annotation alone does not reject null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout under parent, ignoring the returned view, so parent is the root bound
    // next.
    inflater.inflate(R.layout.course_view_cart_stage_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CourseViewCartStageListItemBinding bind(@NonNull View rootView) {
    // Set only before a break, so it names the missing field whenever the throw runs.
    String missingId;
    missingId: {
      ImageView ivCheckStatus = (ImageView) rootView.findViewById(R.id.ivCheckStatus);
      if (ivCheckStatus == null) {
        missingId = "ivCheckStatus";
        break missingId;
      }
      RecyclerView rvStages = (RecyclerView) rootView.findViewById(R.id.rvStages);
      if (rvStages == null) {
        missingId = "rvStages";
        break missingId;
      }
      // Bound without a cast, so any View type under vTopLine is accepted.
      View vTopLine = rootView.findViewById(R.id.vTopLine);
      if (vTopLine == null) {
        missingId = "vTopLine";
        break missingId;
      }
      return new CourseViewCartStageListItemBinding(rootView, ivCheckStatus, rvStages, vTopLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
