/*
 * Binds the classlearn_activity_search_lesson layout, whose ConstraintLayout root holds two
 * included sub-layouts. bind finds each included view by ID and wraps it in that sub-layout's own
 * binding, so callers reach the children through searchEditView and searchResultView. If either
 * included view is absent, bind throws a NullPointerException naming it.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnActivitySearchLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds another binding object, not a View; the included view itself is that binding's root.
   */
  @NonNull
  public final ClasslearnSearchEditViewBinding searchEditView;

  @NonNull
  public final ClasslearnSearchResultViewBinding searchResultView;

  private ClasslearnActivitySearchLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClasslearnSearchEditViewBinding searchEditView,
      @NonNull ClasslearnSearchResultViewBinding searchResultView) {
    this.rootView = rootView;
    this.searchEditView = searchEditView;
    this.searchResultView = searchResultView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnActivitySearchLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnActivitySearchLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which is what bind expects; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.classlearn_activity_search_lesson, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnActivitySearchLessonBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    // The edit view is found and bound before the result view is looked up, so if both are absent
    // the message names searchEditView.
    missingId: {
      missingId = "searchEditView";
      View searchEditView = rootView.findViewById(R.id.searchEditView);
      if (searchEditView == null) {
        break missingId;
      }
      // Failures raised by the nested bind are not caught here and reach the caller as they are.
      ClasslearnSearchEditViewBinding binding_searchEditView = ClasslearnSearchEditViewBinding.bind(searchEditView);

      missingId = "searchResultView";
      View searchResultView = rootView.findViewById(R.id.searchResultView);
      if (searchResultView == null) {
        break missingId;
      }
      ClasslearnSearchResultViewBinding binding_searchResultView = ClasslearnSearchResultViewBinding.bind(searchResultView);

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ClasslearnActivitySearchLessonBinding((ConstraintLayout) rootView,
          binding_searchEditView, binding_searchResultView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
