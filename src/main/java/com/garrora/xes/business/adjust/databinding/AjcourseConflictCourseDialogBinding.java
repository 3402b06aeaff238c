/*
 * Binds a dialog layout rooted in a ConstraintLayout and exposes six child views: an
 * AdjustConflictLessonCardView, a plain View, an ImageView, two TextViews and a RecyclerView. Both
 * inflate overloads create the tree detached, attach it only when asked, and pass the root to
 * bind. bind checks the six IDs in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing ID, so callers never
 * receive a binding with a null field.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.widget.AdjustConflictLessonCardView;

public final class AjcourseConflictCourseDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdjustConflictLessonCardView aclcvAdjustIn;

  @NonNull
  public final View btnBg;

  @NonNull
  public final ImageView btnDialogClose;

  @NonNull
  public final TextView btnSelectAgain;

  @NonNull
  public final RecyclerView rvConflictCourses;

  @NonNull
  public final TextView tvDialogConfirmInfoTitle;

  private AjcourseConflictCourseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdjustConflictLessonCardView aclcvAdjustIn, @NonNull View btnBg,
      @NonNull ImageView btnDialogClose, @NonNull TextView btnSelectAgain,
      @NonNull RecyclerView rvConflictCourses, @NonNull TextView tvDialogConfirmInfoTitle) {
    this.rootView = rootView;
    this.aclcvAdjustIn = aclcvAdjustIn;
    this.btnBg = btnBg;
    this.btnDialogClose = btnDialogClose;
    this.btnSelectAgain = btnSelectAgain;
    this.rvConflictCourses = rvConflictCourses;
    this.tvDialogConfirmInfoTitle = tvDialogConfirmInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AjcourseConflictCourseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container,
    // and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AjcourseConflictCourseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachToParent is honoured below by addView, which
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.ajcourse_conflict_course_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AjcourseConflictCourseDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // The label block lets any failed lookup jump straight to the throw, with missingId holding
    // the name set just before it; if both btnDialogClose and rvConflictCourses are missing, only
    // btnDialogClose is reported, since the search stops there.
    missingId: {
      missingId = "aclcvAdjustIn";
      AdjustConflictLessonCardView aclcvAdjustIn = rootView.findViewById(R.id.aclcvAdjustIn);
      if (aclcvAdjustIn == null) {
        break missingId;
      }

      missingId = "btnBg";
      View btnBg = rootView.findViewById(R.id.btnBg);
      if (btnBg == null) {
        break missingId;
      }

      missingId = "btnDialogClose";
      ImageView btnDialogClose = rootView.findViewById(R.id.btnDialogClose);
      if (btnDialogClose == null) {
        break missingId;
      }

      missingId = "btnSelectAgain";
      TextView btnSelectAgain = rootView.findViewById(R.id.btnSelectAgain);
      if (btnSelectAgain == null) {
        break missingId;
      }

      missingId = "rvConflictCourses";
      RecyclerView rvConflictCourses = rootView.findViewById(R.id.rvConflictCourses);
      if (rvConflictCourses == null) {
        break missingId;
      }

      missingId = "tvDialogConfirmInfoTitle";
      TextView tvDialogConfirmInfoTitle = rootView.findViewById(R.id.tvDialogConfirmInfoTitle);
      if (tvDialogConfirmInfoTitle == null) {
        break missingId;
      }

      // The cast happens only after all six lookups pass, so a root that is not a ConstraintLayout
      // fails with ClassCastException, not with the missing-ID message.
      return new AjcourseConflictCourseDialogBinding((ConstraintLayout) rootView, aclcvAdjustIn,
          btnBg, btnDialogClose, btnSelectAgain, rvConflictCourses, tvDialogConfirmInfoTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
