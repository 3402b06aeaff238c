/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout: a
 * nested ConstraintLayout, two TextViews, a TransfClassCardView, an ImageView and three
 * Guidelines. inflate builds the tree from R.layout.transf_class_detail_item_content_layout and
 * hands it to bind, and a tree inflated elsewhere can go to bind directly. bind resolves the eight
 * ids against that tree. It either builds an instance through the private constructor or throws,
 * so no field of a returned binding is null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.widget.TransfClassCardView;

public final class TransfClassDetailItemContentLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout searchLayoutRoot;

  @NonNull
  public final TextView transfClassDetailItemTimeResult;

  @NonNull
  public final TextView transfClassDetailItemType;

  @NonNull
  public final TransfClassCardView transfClassesDetailItemCardView;

  @NonNull
  public final ImageView transfDetailIv;

  /**
   * Guidelines draw nothing; they are ConstraintLayout anchors that other views are constrained
   * to, held here like any other child.
   */
  @NonNull
  public final Guideline transfGlLeft;

  @NonNull
  public final Guideline transfGlRight;

  @NonNull
  public final Guideline transfGlTop;

  /**
   * Private, so bind is the only way to get an instance; it stores views that bind has already
   * checked for null.
   */
  private TransfClassDetailItemContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchLayoutRoot,
      @NonNull TextView transfClassDetailItemTimeResult,
      @NonNull TextView transfClassDetailItemType,
      @NonNull TransfClassCardView transfClassesDetailItemCardView,
      @NonNull ImageView transfDetailIv, @NonNull Guideline transfGlLeft,
      @NonNull Guideline transfGlRight, @NonNull Guideline transfGlTop) {
    this.rootView = rootView;
    this.searchLayoutRoot = searchLayoutRoot;
    this.transfClassDetailItemTimeResult = transfClassDetailItemTimeResult;
    this.transfClassDetailItemType = transfClassDetailItemType;
    this.transfClassesDetailItemCardView = transfClassesDetailItemCardView;
    this.transfDetailIv = transfDetailIv;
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
  public static TransfClassDetailItemContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root are not turned into LayoutParams, and
    // the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfClassDetailItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies LayoutParams here. Passing false stops the inflater
    // from attaching, so the view is added at most once, below. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.transf_class_detail_item_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a ConstraintLayout, or the cast at the return throws
   * ClassCastException. Each found view must also match its declared type, since the generic
   * findViewById result is cast at its assignment.
   */
  @NonNull
  public static TransfClassDetailItemContentLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    // A break leaves this block past the return, so the throw below runs only after a failed
    // lookup.
    missingId: {
      id = R.id.searchLayoutRoot;
      missingId = "searchLayoutRoot";
      ConstraintLayout searchLayoutRoot = rootView.findViewById(id);
      if (searchLayoutRoot == null) {
        break missingId;
      }

      id = R.id.transf_class_detail_item_time_result;
      missingId = "transfClassDetailItemTimeResult";
      TextView transfClassDetailItemTimeResult = rootView.findViewById(id);
      if (transfClassDetailItemTimeResult == null) {
        break missingId;
      }

      id = R.id.transf_class_detail_item_type;
      missingId = "transfClassDetailItemType";
      TextView transfClassDetailItemType = rootView.findViewById(id);
      if (transfClassDetailItemType == null) {
        break missingId;
      }

      id = R.id.transf_classes_detail_item_card_view;
      missingId = "transfClassesDetailItemCardView";
      TransfClassCardView transfClassesDetailItemCardView = rootView.findViewById(id);
      if (transfClassesDetailItemCardView == null) {
        break missingId;
      }

      // Example: if the first five ids resolve but transf_detail_iv does not, the block ends here
      // with missingId set to transfDetailIv, and the three Guideline lookups never run.
      id = R.id.transf_detail_iv;
      missingId = "transfDetailIv";
      ImageView transfDetailIv = rootView.findViewById(id);
      if (transfDetailIv == null) {
        break missingId;
      }

      id = R.id.transf_gl_left;
      missingId = "transfGlLeft";
      Guideline transfGlLeft = rootView.findViewById(id);
      if (transfGlLeft == null) {
        break missingId;
      }

      id = R.id.transf_gl_right;
      missingId = "transfGlRight";
      Guideline transfGlRight = rootView.findViewById(id);
      if (transfGlRight == null) {
        break missingId;
      }

      id = R.id.transf_gl_top;
      missingId = "transfGlTop";
      Guideline transfGlTop = rootView.findViewById(id);
      if (transfGlTop == null) {
        break missingId;
      }

      return new TransfClassDetailItemContentLayoutBinding((ConstraintLayout) rootView,
          searchLayoutRoot, transfClassDetailItemTimeResult, transfClassDetailItemType,
          transfClassesDetailItemCardView, transfDetailIv, transfGlLeft, transfGlRight,
          transfGlTop);
    }
    // For example, the message says transfClassDetailItemTimeResult rather than the resource name
    // transf_class_detail_item_time_result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
