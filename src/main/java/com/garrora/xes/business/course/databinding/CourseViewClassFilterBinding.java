/*
 * Binds course_view_class_filter, a ConstraintLayout root holding an inner ConstraintLayout,
 * rootFilterView, and three similar groups named subject, subjectType and type. Each group is
 * represented by a LinearLayout, an ImageView and a TextView. inflate creates the tree and
 * delegates to bind. bind performs ten id lookups in a fixed order and passes all the results to
 * the private constructor. Any missing view aborts binding with a NullPointerException naming that
 * view, so a partly filled binding is never returned.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseViewClassFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id under rootView, while getRoot returns the object that was passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootFilterView;

  @NonNull
  public final ImageView subjectImg;

  @NonNull
  public final LinearLayout subjectLayout;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final ImageView subjectTypeImg;

  @NonNull
  public final LinearLayout subjectTypeLayout;

  @NonNull
  public final TextView subjectTypeText;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView typeText;

  /**
   * Parameter order must match the argument order at the return in bind. Many neighbouring
   * parameters share a type, so swapping two of them would still compile but mix up the views.
   */
  private CourseViewClassFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootFilterView, @NonNull ImageView subjectImg,
      @NonNull LinearLayout subjectLayout, @NonNull TextView subjectText,
      @NonNull ImageView subjectTypeImg, @NonNull LinearLayout subjectTypeLayout,
      @NonNull TextView subjectTypeText, @NonNull ImageView typeImg,
      @NonNull LinearLayout typeLayout, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.rootFilterView = rootFilterView;
    this.subjectImg = subjectImg;
    this.subjectLayout = subjectLayout;
    this.subjectText = subjectText;
    this.subjectTypeImg = subjectTypeImg;
    this.subjectTypeLayout = subjectTypeLayout;
    this.subjectTypeText = subjectTypeText;
    this.typeImg = typeImg;
    this.typeLayout = typeLayout;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewClassFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseViewClassFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only gives layout params; attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.course_view_class_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseViewClassFilterBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up when the block is left.
    String missingId;
    // The ten lookups run in the order below. For example, if the subject group binds but
    // subject_type_img is absent, subjectTypeImg is the last value set and the message ends with
    // it, and the type group is never searched.
    missingId: {
      missingId = "rootFilterView";
      ConstraintLayout rootFilterView = rootView.findViewById(R.id.root_filter_view);
      if (rootFilterView == null) {
        break missingId;
      }

      missingId = "subjectImg";
      ImageView subjectImg = rootView.findViewById(R.id.subject_img);
      if (subjectImg == null) {
        break missingId;
      }

      missingId = "subjectLayout";
      LinearLayout subjectLayout = rootView.findViewById(R.id.subject_layout);
      if (subjectLayout == null) {
        break missingId;
      }

      missingId = "subjectText";
      TextView subjectText = rootView.findViewById(R.id.subject_text);
      if (subjectText == null) {
        break missingId;
      }

      missingId = "subjectTypeImg";
      ImageView subjectTypeImg = rootView.findViewById(R.id.subject_type_img);
      if (subjectTypeImg == null) {
        break missingId;
      }

      missingId = "subjectTypeLayout";
      LinearLayout subjectTypeLayout = rootView.findViewById(R.id.subject_type_layout);
      if (subjectTypeLayout == null) {
        break missingId;
      }

      missingId = "subjectTypeText";
      TextView subjectTypeText = rootView.findViewById(R.id.subject_type_text);
      if (subjectTypeText == null) {
        break missingId;
      }

      missingId = "typeImg";
      ImageView typeImg = rootView.findViewById(R.id.type_img);
      if (typeImg == null) {
        break missingId;
      }

      missingId = "typeLayout";
      LinearLayout typeLayout = rootView.findViewById(R.id.type_layout);
      if (typeLayout == null) {
        break missingId;
      }

      missingId = "typeText";
      TextView typeText = rootView.findViewById(R.id.type_text);
      if (typeText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new CourseViewClassFilterBinding((ConstraintLayout) rootView, rootFilterView, subjectImg,
          subjectLayout, subjectText, subjectTypeImg, subjectTypeLayout, subjectTypeText, typeImg,
          typeLayout, typeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
