/*
 * Gives typed access to the course_dialog_grade_disaccord layout: a ConstraintLayout root holding
 * an inner ConstraintLayout, an image, four text views and three plain View lines. The two inflate
 * overloads create the tree and pass it to bind, and bind can also wrap a tree that was inflated
 * elsewhere. bind resolves all nine children by ID, in the order the fields are declared, and only
 * then constructs the binding. The first missing child ends the search with a NullPointerException
 * naming it.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseDialogGradeDisaccordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvBuy;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvChangeStu;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  private CourseDialogGradeDisaccordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvBuy, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvChangeStu, @NonNull AppCompatTextView tvLabel,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivIcon = ivIcon;
    this.tvBuy = tvBuy;
    this.tvCancel = tvCancel;
    this.tvChangeStu = tvChangeStu;
    this.tvLabel = tvLabel;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDialogGradeDisaccordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDialogGradeDisaccordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params, since attachToRoot is false. The
    // root is then added below only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.course_dialog_grade_disaccord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDialogGradeDisaccordBinding bind(@NonNull View rootView) {
    String missingId;
    // A break out of this labeled block skips the constructor call. missingId always holds the
    // name of the lookup that failed.
    missingId: {
      missingId = "contentView";
      ConstraintLayout contentView = rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        break missingId;
      }

      missingId = "ivIcon";
      AppCompatImageView ivIcon = rootView.findViewById(R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "tvBuy";
      AppCompatTextView tvBuy = rootView.findViewById(R.id.tvBuy);
      if (tvBuy == null) {
        break missingId;
      }

      missingId = "tvCancel";
      AppCompatTextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvChangeStu";
      AppCompatTextView tvChangeStu = rootView.findViewById(R.id.tvChangeStu);
      if (tvChangeStu == null) {
        break missingId;
      }

      missingId = "tvLabel";
      AppCompatTextView tvLabel = rootView.findViewById(R.id.tvLabel);
      if (tvLabel == null) {
        break missingId;
      }

      missingId = "vLine1";
      // vLine1 to vLine3 are typed only as View, so any widget class passes here as long as the ID
      // exists in the tree.
      View vLine1 = rootView.findViewById(R.id.vLine1);
      if (vLine1 == null) {
        break missingId;
      }

      missingId = "vLine2";
      View vLine2 = rootView.findViewById(R.id.vLine2);
      if (vLine2 == null) {
        break missingId;
      }

      missingId = "vLine3";
      View vLine3 = rootView.findViewById(R.id.vLine3);
      if (vLine3 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other type throws ClassCastException even
      // though every child was found.
      return new CourseDialogGradeDisaccordBinding((ConstraintLayout) rootView, contentView, ivIcon,
          tvBuy, tvCancel, tvChangeStu, tvLabel, vLine1, vLine2, vLine3);
    }
    // For example, if vLine2 is absent, the lookups before it succeed, and the message ends with
    // "vLine2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
