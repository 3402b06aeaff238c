/*
 * Wraps the course_dialog_pay_after_satisfy layout, whose root is a ConstraintLayout, exposing two
 * TextView buttons, a close ImageView, a FrameLayout, a RecyclerView and a title TextView as final
 * fields. The inflate overloads and any caller with an existing tree all meet in bind. bind
 * resolves the six children by ID once, in a fixed order, then builds the binding or throws with
 * the name of the first child that was not found.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseDialogPayAfterSatisfyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnCloseDialog;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final FrameLayout containerRv;

  @NonNull
  public final RecyclerView rvRuleIntroduce;

  @NonNull
  public final TextView tvFreeTitle;

  private CourseDialogPayAfterSatisfyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull ImageView btnCloseDialog, @NonNull TextView btnConfirm,
      @NonNull FrameLayout containerRv, @NonNull RecyclerView rvRuleIntroduce,
      @NonNull TextView tvFreeTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCloseDialog = btnCloseDialog;
    this.btnConfirm = btnConfirm;
    this.containerRv = containerRv;
    this.rvRuleIntroduce = rvRuleIntroduce;
    this.tvFreeTitle = tvFreeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDialogPayAfterSatisfyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDialogPayAfterSatisfyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.course_dialog_pay_after_satisfy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDialogPayAfterSatisfyBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so the thrown message names the first absent view. If
    // btn_cancel and container_rv are both absent, only btnCancel is reported.
    missingId: {
      missingId = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnCloseDialog";
      ImageView btnCloseDialog = rootView.findViewById(R.id.btn_close_dialog);
      if (btnCloseDialog == null) {
        break missingId;
      }

      missingId = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "containerRv";
      FrameLayout containerRv = rootView.findViewById(R.id.container_rv);
      if (containerRv == null) {
        break missingId;
      }

      missingId = "rvRuleIntroduce";
      RecyclerView rvRuleIntroduce = rootView.findViewById(R.id.rv_rule_introduce);
      if (rvRuleIntroduce == null) {
        break missingId;
      }

      missingId = "tvFreeTitle";
      TextView tvFreeTitle = rootView.findViewById(R.id.tv_free_title);
      if (tvFreeTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new CourseDialogPayAfterSatisfyBinding((ConstraintLayout) rootView, btnCancel,
          btnCloseDialog, btnConfirm, containerRv, rvRuleIntroduce, tvFreeTitle);
    }
    // Reached only by a break, with the message "Missing required view with ID: " followed by the
    // field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
