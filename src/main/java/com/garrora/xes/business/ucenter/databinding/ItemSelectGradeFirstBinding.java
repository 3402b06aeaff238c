/*
 * Gives typed access to the item_select_grade_first layout: a ConstraintLayout root holding a
 * RecyclerView and a grade text. Inflating always goes through bind, which finds both children by
 * ID in a fixed order and fails on the first one absent, so a built binding never holds a null
 * field.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemSelectGradeFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gradeRecycle;

  @NonNull
  public final TextView gradeText;

  private ItemSelectGradeFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gradeRecycle, @NonNull TextView gradeText) {
    this.rootView = rootView;
    this.gradeRecycle = gradeRecycle;
    this.gradeText = gradeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGradeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGradeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the parent only lends layout params here, and the explicit
    // addView below performs the attach.
    View root = inflater.inflate(R.layout.item_select_grade_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGradeFirstBinding bind(@NonNull View rootView) {
    // Set by whichever lookup fails first; the labeled block's break skips the constructor and
    // lands on the throw.
    String missingId;
    missingId: {
      RecyclerView gradeRecycle = rootView.findViewById(R.id.grade_recycle);
      if (gradeRecycle == null) {
        missingId = "gradeRecycle";
        break missingId;
      }
      TextView gradeText = rootView.findViewById(R.id.grade_text);
      if (gradeText == null) {
        missingId = "gradeText";
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ItemSelectGradeFirstBinding((ConstraintLayout) rootView, gradeRecycle, gradeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
