/*
 * Wraps the preselection list item layout, whose root is a PreselectionClassCardView, and exposes
 * the one child found by ID as crccClass. inflate builds the tree and hands it to bind, which
 * makes the single check.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.widget.PreselectionClassCardView;

public final class CrossreportPreselectionListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final PreselectionClassCardView rootView;

  /**
   * Looked up with findViewById, which also tests the root itself, so this may be the root object
   * when the root carries the crccClass ID.
   */
  @NonNull
  public final PreselectionClassCardView crccClass;

  private CrossreportPreselectionListItemLayoutBinding(@NonNull PreselectionClassCardView rootView,
      @NonNull PreselectionClassCardView crccClass) {
    this.rootView = rootView;
    this.crccClass = crccClass;
  }

  @Override
  @NonNull
  public PreselectionClassCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossreportPreselectionListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent only lets its layout parameters apply. The row is attached through addView only
   * when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static CrossreportPreselectionListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crossreport_preselection_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossreportPreselectionListItemLayoutBinding bind(@NonNull View rootView) {
    PreselectionClassCardView crccClass =
        (PreselectionClassCardView) rootView.findViewById(R.id.crccClass);
    // With one view to check there is no labeled block; the name is thrown directly.
    if (crccClass == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("crccClass"));
    }

    return new CrossreportPreselectionListItemLayoutBinding((PreselectionClassCardView) rootView,
        crccClass);
  }
}
