/*
 * Binds the pop window layout, a ConstraintLayout root that holds a RecyclerView and a
 * StudyBarView. Inflation always goes through bind, which checks popRv and then popTopBar and
 * throws naming the first one not found, so a returned binding has both set.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.study.widget.view.StudyBarView;

public final class ClasslearnStudyPopWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView popRv;

  @NonNull
  public final StudyBarView popTopBar;

  private ClasslearnStudyPopWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView popRv, @NonNull StudyBarView popTopBar) {
    this.rootView = rootView;
    this.popRv = popRv;
    this.popTopBar = popTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnStudyPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnStudyPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; the view is added below if asked. A null parent
    // with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.classlearn_study_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnStudyPopWindowBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name that is reported if the view is missing.
    String missingId;
    // A failed lookup breaks out of the block to the throw, with missingId set to that field's
    // name.
    missingId: {
      missingId = "popRv";
      RecyclerView popRv = rootView.findViewById(R.id.pop_rv);
      if (popRv == null) {
        break missingId;
      }

      missingId = "popTopBar";
      StudyBarView popTopBar = rootView.findViewById(R.id.pop_top_bar);
      if (popTopBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example when bind is
      // handed a view other than this layout's root.
      return new ClasslearnStudyPopWindowBinding((ConstraintLayout) rootView, popRv, popTopBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
