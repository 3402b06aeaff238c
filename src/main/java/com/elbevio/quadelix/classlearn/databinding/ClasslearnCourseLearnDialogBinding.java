/*
 * Binds the classlearn_course_learn_dialog layout: a ConstraintLayout holding an inner content
 * container, an icon, a close image, main and sub text, a button-like TextView and a divider.
 * inflate yields the root and bind finds each of the seven children by ID in order. The first
 * absent one makes bind throw a NullPointerException with its field name, so only a complete set
 * reaches the private constructor.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnCourseLearnDialogBinding implements ViewBinding {
  /**
   * Outer root of the layout, distinct from clResourceShareContentView, which is a
   * ConstraintLayout nested inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clResourceShareContentView;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final ImageView ivClose;

  /**
   * A TextView, not a Button, so clicks must be wired to it directly.
   */
  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvSub;

  /**
   * A plain View, so only View properties such as visibility apply.
   */
  @NonNull
  public final View viewDivider;

  private ClasslearnCourseLearnDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clResourceShareContentView, @NonNull ImageView dialogIcon,
      @NonNull ImageView ivClose, @NonNull TextView tvButton, @NonNull TextView tvMain,
      @NonNull TextView tvSub, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clResourceShareContentView = clResourceShareContentView;
    this.dialogIcon = dialogIcon;
    this.ivClose = ivClose;
    this.tvButton = tvButton;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnCourseLearnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent; the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnCourseLearnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root itself for bind.
    View root = inflater.inflate(R.layout.classlearn_course_learn_dialog, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnCourseLearnDialogBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    // Each name is set before its lookup; for example, if the first five views exist but
    // R.id.tv_sub does not, the block breaks with missingId set to "tvSub" and view_divider is
    // never looked up.
    missingId: {
      missingId = "clResourceShareContentView";
      // The resource ID mixes cases (cl_resource_share_contentView) while the field and reported
      // name are camelCase.
      ConstraintLayout clResourceShareContentView = rootView.findViewById(R.id.cl_resource_share_contentView);
      if (clResourceShareContentView == null) {
        break missingId;
      }

      missingId = "dialogIcon";
      ImageView dialogIcon = rootView.findViewById(R.id.dialog_icon);
      if (dialogIcon == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "tvButton";
      TextView tvButton = rootView.findViewById(R.id.tv_button);
      if (tvButton == null) {
        break missingId;
      }

      missingId = "tvMain";
      TextView tvMain = rootView.findViewById(R.id.tv_main);
      if (tvMain == null) {
        break missingId;
      }

      missingId = "tvSub";
      TextView tvSub = rootView.findViewById(R.id.tv_sub);
      if (tvSub == null) {
        break missingId;
      }

      missingId = "viewDivider";
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      // All seven children are known to be non-null here; only the cast of the root to
      // ConstraintLayout can still fail, with ClassCastException.
      return new ClasslearnCourseLearnDialogBinding((ConstraintLayout) rootView,
          clResourceShareContentView, dialogIcon, ivClose, tvButton, tvMain, tvSub, viewDivider);
    }
    // Entered only by a break, so missingId names the first child that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
