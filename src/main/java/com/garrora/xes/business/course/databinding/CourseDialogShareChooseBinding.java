/*
 * Gives typed access to the views of the course_dialog_share_choose layout. inflate creates the
 * tree from that resource, optionally adds it to a parent, and hands the root to bind. bind
 * resolves the four required children by id into final fields or throws on the first one it cannot
 * find.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseDialogShareChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvShareWechat;

  /**
   * Typed as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private CourseDialogShareChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvShareWechat, @NonNull View vLine) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.tvCancel = tvCancel;
    this.tvShareWechat = tvShareWechat;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDialogShareChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDialogShareChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params without attaching. Attaching
    // happens only through the explicit addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.course_dialog_share_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDialogShareChooseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    String missingId;
    // Lookups run in field order and stop at the first null. For example, if contentView and
    // tvCancel exist but tvShareWechat does not, the break leaves missingId as "tvShareWechat",
    // and the message names it.
    missingId: {
      id = R.id.contentView;
      missingId = "contentView";
      ConstraintLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      missingId = "tvCancel";
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvShareWechat;
      missingId = "tvShareWechat";
      AppCompatTextView tvShareWechat = rootView.findViewById(id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.vLine;
      missingId = "vLine";
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a different root
      // type fails here with ClassCastException.
      return new CourseDialogShareChooseBinding((ConstraintLayout) rootView, contentView, tvCancel,
          tvShareWechat, vLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
