/*
 * Gives typed access to the views of the course_dialog_wxwork_share_choose layout: a content
 * container, a cancel text, a share list container, a divider line and two image and label pairs.
 * inflate creates the tree from that resource and passes the root to bind. bind resolves all eight
 * children by id in a fixed order into final fields and throws on the first one not found.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseDialogWxworkShareChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Typed as ConstraintLayout. bind assigns the lookup result to this type, so a view of any other
   * class with this id throws ClassCastException during binding.
   */
  @NonNull
  public final ConstraintLayout tvShareList;

  /**
   * Declared as a plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final ImageView workBtn;

  @NonNull
  public final TextView workText;

  @NonNull
  public final ImageView wxBtn;

  @NonNull
  public final TextView wxText;

  private CourseDialogWxworkShareChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull AppCompatTextView tvCancel,
      @NonNull ConstraintLayout tvShareList, @NonNull View vLine, @NonNull ImageView workBtn,
      @NonNull TextView workText, @NonNull ImageView wxBtn, @NonNull TextView wxText) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.tvCancel = tvCancel;
    this.tvShareList = tvShareList;
    this.vLine = vLine;
    this.workBtn = workBtn;
    this.workText = workText;
    this.wxBtn = wxBtn;
    this.wxText = wxText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDialogWxworkShareChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDialogWxworkShareChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The explicit addView below attaches only when attachToParent is
    // true, and throws NullPointerException if parent is null in that case.
    View root = inflater.inflate(R.layout.course_dialog_wxwork_share_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDialogWxworkShareChooseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    String missingId;
    // Each step sets missingId before its lookup, so a break always reports the view just tried.
    // With contentView through workBtn present and workText missing, the message reads "Missing
    // required view with ID: workText", and wxBtn and wxText are never looked up.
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

      id = R.id.tvShareList;
      missingId = "tvShareList";
      ConstraintLayout tvShareList = rootView.findViewById(id);
      if (tvShareList == null) {
        break missingId;
      }

      id = R.id.vLine;
      missingId = "vLine";
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.workBtn;
      missingId = "workBtn";
      ImageView workBtn = rootView.findViewById(id);
      if (workBtn == null) {
        break missingId;
      }

      id = R.id.workText;
      missingId = "workText";
      TextView workText = rootView.findViewById(id);
      if (workText == null) {
        break missingId;
      }

      id = R.id.wxBtn;
      missingId = "wxBtn";
      ImageView wxBtn = rootView.findViewById(id);
      if (wxBtn == null) {
        break missingId;
      }

      id = R.id.wxText;
      missingId = "wxText";
      TextView wxText = rootView.findViewById(id);
      if (wxText == null) {
        break missingId;
      }

      // Runs only when all eight lookups return non-null. The root is then cast to
      // ConstraintLayout, which throws ClassCastException if the layout's root is another type.
      return new CourseDialogWxworkShareChooseBinding((ConstraintLayout) rootView, contentView,
          tvCancel, tvShareList, vLine, workBtn, workText, wxBtn, wxText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
