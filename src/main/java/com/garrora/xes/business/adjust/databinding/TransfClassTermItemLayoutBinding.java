/*
 * Holds typed references to six views of one inflated layout with a ConstraintLayout root: five
 * TextViews and an ImageView. inflate creates the tree from R.layout.transf_class_term_item_layout
 * and hands it to bind. bind checks each id in a fixed order and builds the instance through the
 * private constructor, or throws NullPointerException at the first absent view.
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
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

public final class TransfClassTermItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five TextView fields share one type, so a swapped argument in the constructor call would
   * still compile; only the ids in bind tie each field to its view.
   */
  @NonNull
  public final TextView clClassInfoDate;

  @NonNull
  public final TextView clClassInfoTitle;

  @NonNull
  public final TextView clClassTuition;

  @NonNull
  public final TextView clClassTuitionClass;

  @NonNull
  public final TextView clClassTuitionPrice;

  @NonNull
  public final ImageView transfIvCurriculumIcon;

  /**
   * Reached only from bind, after every view has been found.
   */
  private TransfClassTermItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clClassInfoDate, @NonNull TextView clClassInfoTitle,
      @NonNull TextView clClassTuition, @NonNull TextView clClassTuitionClass,
      @NonNull TextView clClassTuitionPrice, @NonNull ImageView transfIvCurriculumIcon) {
    this.rootView = rootView;
    this.clClassInfoDate = clClassInfoDate;
    this.clClassInfoTitle = clClassInfoTitle;
    this.clClassTuition = clClassTuition;
    this.clClassTuitionClass = clClassTuitionClass;
    this.clClassTuitionPrice = clClassTuitionPrice;
    this.transfIvCurriculumIcon = transfIvCurriculumIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfClassTermItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams, and the
    // caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfClassTermItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so addView below is the one attach. It
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.transf_class_term_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides having these ids, rootView must be a ConstraintLayout, and each found view must match
   * its declared type, or its assignment throws ClassCastException.
   */
  @NonNull
  public static TransfClassTermItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.clClassInfoDate;
      missingId = "clClassInfoDate";
      TextView clClassInfoDate = rootView.findViewById(id);
      if (clClassInfoDate == null) {
        break missingId;
      }

      id = R.id.clClassInfoTitle;
      missingId = "clClassInfoTitle";
      TextView clClassInfoTitle = rootView.findViewById(id);
      if (clClassInfoTitle == null) {
        break missingId;
      }

      id = R.id.clClassTuition;
      missingId = "clClassTuition";
      TextView clClassTuition = rootView.findViewById(id);
      if (clClassTuition == null) {
        break missingId;
      }

      id = R.id.clClassTuitionClass;
      missingId = "clClassTuitionClass";
      TextView clClassTuitionClass = rootView.findViewById(id);
      if (clClassTuitionClass == null) {
        break missingId;
      }

      // Example: if clClassTuitionPrice is missing, four lookups have succeeded, missingId is
      // clClassTuitionPrice and the icon lookup is skipped.
      id = R.id.clClassTuitionPrice;
      missingId = "clClassTuitionPrice";
      TextView clClassTuitionPrice = rootView.findViewById(id);
      if (clClassTuitionPrice == null) {
        break missingId;
      }

      id = R.id.transf_iv_curriculum_icon;
      missingId = "transfIvCurriculumIcon";
      ImageView transfIvCurriculumIcon = rootView.findViewById(id);
      if (transfIvCurriculumIcon == null) {
        break missingId;
      }

      return new TransfClassTermItemLayoutBinding((ConstraintLayout) rootView, clClassInfoDate,
          clClassInfoTitle, clClassTuition, clClassTuitionClass, clClassTuitionPrice,
          transfIvCurriculumIcon);
    }
    // Reached only through a break; the int id is not part of the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
