/*
 * Binds the location dialog layout, a ConstraintLayout root with four TextViews, to final typed
 * fields. inflate creates the layout detached, attaches it when asked and passes the root to bind.
 * bind finds the four TextViews by ID in order and builds the binding, or throws a
 * NullPointerException naming the first field whose view is absent. Nothing else is stored, and
 * the views are not touched beyond lookup.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnStudyDialogShowLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four public text views are set once in the constructor and never reassigned, so callers
   * can keep these references for the life of the binding.
   */
  @NonNull
  public final TextView studyLocationAddress;

  @NonNull
  public final TextView studyLocationAddressDetail;

  @NonNull
  public final TextView studyLocationClassroom;

  @NonNull
  public final TextView studyLocationClassroomDetail;

  /**
   * Private: bind is the only path that creates an instance, and it calls this only with four
   * non-null views.
   */
  private ClasslearnStudyDialogShowLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView studyLocationAddress, @NonNull TextView studyLocationAddressDetail,
      @NonNull TextView studyLocationClassroom, @NonNull TextView studyLocationClassroomDetail) {
    this.rootView = rootView;
    this.studyLocationAddress = studyLocationAddress;
    this.studyLocationAddressDetail = studyLocationAddressDetail;
    this.studyLocationClassroom = studyLocationClassroom;
    this.studyLocationClassroomDetail = studyLocationClassroomDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnStudyDialogShowLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnStudyDialogShowLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching is left to the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.classlearn_study_dialog_show_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnStudyDialogShowLocationBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first missing view.
    String missingId;
    // Steps run in the field order shown, so when several views are missing the message reports
    // the earliest. For example, if both address views are absent, it names studyLocationAddress.
    missingView: {
      missingId = "studyLocationAddress";
      TextView studyLocationAddress = rootView.findViewById(R.id.study_location_address);
      if (studyLocationAddress == null) {
        break missingView;
      }

      missingId = "studyLocationAddressDetail";
      TextView studyLocationAddressDetail =
          rootView.findViewById(R.id.study_location_address_detail);
      if (studyLocationAddressDetail == null) {
        break missingView;
      }

      missingId = "studyLocationClassroom";
      TextView studyLocationClassroom = rootView.findViewById(R.id.study_location_classroom);
      if (studyLocationClassroom == null) {
        break missingView;
      }

      missingId = "studyLocationClassroomDetail";
      TextView studyLocationClassroomDetail =
          rootView.findViewById(R.id.study_location_classroom_detail);
      if (studyLocationClassroomDetail == null) {
        break missingView;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even after all
      // four lookups succeed.
      return new ClasslearnStudyDialogShowLocationBinding((ConstraintLayout) rootView,
          studyLocationAddress, studyLocationAddressDetail, studyLocationClassroom,
          studyLocationClassroomDetail);
    }
    // When only the last lookup fails, the message reads "Missing required view with ID:
    // studyLocationClassroomDetail".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
