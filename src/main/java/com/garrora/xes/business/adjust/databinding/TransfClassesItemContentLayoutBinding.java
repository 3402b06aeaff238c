/*
 * Inflates the layout for one content row of the class list and binds its card and three
 * guidelines. The three-argument inflate inflates the layout, attaches it only on request, and
 * passes it to bind. bind looks up each of the five children in a fixed order. It throws a
 * NullPointerException that names the first missing one, so the private constructor only ever gets
 * non-null views.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.widget.TransfClassCardView;

public final class TransfClassesItemContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here the view with id searchLayoutRoot is a ConstraintLayout; the list-screen binding uses the
   * same id as a LinearLayout. Each lookup stays within its own root, so the two do not clash.
   */
  @NonNull
  public final ConstraintLayout searchLayoutRoot;

  @NonNull
  public final TransfClassCardView transfClassesCardView;

  /**
   * The three Guideline fields are exposed so code can move them at runtime, for example through
   * ConstraintLayout.LayoutParams guide values.
   */
  @NonNull
  public final Guideline transfGlLeft;

  @NonNull
  public final Guideline transfGlRight;

  @NonNull
  public final Guideline transfGlTop;

  private TransfClassesItemContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchLayoutRoot,
      @NonNull TransfClassCardView transfClassesCardView, @NonNull Guideline transfGlLeft,
      @NonNull Guideline transfGlRight, @NonNull Guideline transfGlTop) {
    this.rootView = rootView;
    this.searchLayoutRoot = searchLayoutRoot;
    this.transfClassesCardView = transfClassesCardView;
    this.transfGlLeft = transfGlLeft;
    this.transfGlRight = transfGlRight;
    this.transfGlTop = transfGlTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfClassesItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfClassesItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the inflated root is what bind receives; with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.transf_classes_item_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the cast in the return statement.
   */
  @NonNull
  public static TransfClassesItemContentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "searchLayoutRoot";
      ConstraintLayout searchLayoutRoot = rootView.findViewById(R.id.searchLayoutRoot);
      if (searchLayoutRoot == null) {
        break missingId;
      }

      missingId = "transfClassesCardView";
      // A missing transf_classes_card_view is reported under the field name
      // "transfClassesCardView".
      TransfClassCardView transfClassesCardView = rootView.findViewById(R.id.transf_classes_card_view);
      if (transfClassesCardView == null) {
        break missingId;
      }

      missingId = "transfGlLeft";
      Guideline transfGlLeft = rootView.findViewById(R.id.transf_gl_left);
      if (transfGlLeft == null) {
        break missingId;
      }

      missingId = "transfGlRight";
      Guideline transfGlRight = rootView.findViewById(R.id.transf_gl_right);
      if (transfGlRight == null) {
        break missingId;
      }

      missingId = "transfGlTop";
      Guideline transfGlTop = rootView.findViewById(R.id.transf_gl_top);
      if (transfGlTop == null) {
        break missingId;
      }

      return new TransfClassesItemContentLayoutBinding((ConstraintLayout) rootView, searchLayoutRoot,
          transfClassesCardView, transfGlLeft, transfGlRight, transfGlTop);
    }
    // Reached only by a break, naming the first of the five lookups that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
