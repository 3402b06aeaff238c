/*
 * Binds the list footer layout, a ConstraintLayout root with one TextView. inflate creates the
 * layout and calls bind, which finds that TextView by ID and either returns the binding or throws
 * a NullPointerException naming the missing field.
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

public final class ClasslearnStudyListBottomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The sole child reference, set once by the constructor.
   */
  @NonNull
  public final TextView studyBottomNoMore;

  private ClasslearnStudyListBottomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView studyBottomNoMore) {
    this.rootView = rootView;
    this.studyBottomNoMore = studyBottomNoMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnStudyListBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnStudyListBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; passing attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.classlearn_study_list_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnStudyListBottomItemBinding bind(@NonNull View rootView) {
    // missingId is set before the lookup, so the throw below can name the field. With a single
    // child, it can only be studyBottomNoMore.
    String missingId;
    missingView: {
      missingId = "studyBottomNoMore";
      TextView studyBottomNoMore = rootView.findViewById(R.id.study_bottom_no_more);
      if (studyBottomNoMore == null) {
        break missingView;
      }

      // Casting the root needs it to be a ConstraintLayout; otherwise ClassCastException is thrown
      // here.
      return new ClasslearnStudyListBottomItemBinding((ConstraintLayout) rootView,
          studyBottomNoMore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
