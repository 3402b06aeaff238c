/*
 * Gives typed access to the two views of the classlearn_new_course_toast_simple_text_layout
 * layout. The inflate methods create the tree and pass its root to bind. bind checks that the
 * close icon and the content text exist before building the instance, and otherwise throws an
 * exception naming the first missing field.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnNewCourseToastSimpleTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogIconCenterClose;

  @NonNull
  public final TextView txvDialogContent;

  private ClasslearnNewCourseToastSimpleTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogIconCenterClose, @NonNull TextView txvDialogContent) {
    this.rootView = rootView;
    this.ivDialogIconCenterClose = ivDialogIconCenterClose;
    this.txvDialogContent = txvDialogContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnNewCourseToastSimpleTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnNewCourseToastSimpleTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and adding to it happens below when requested.
    // That path needs a non-null parent.
    View root = inflater.inflate(R.layout.classlearn_new_course_toast_simple_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnNewCourseToastSimpleTextLayoutBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    // The close icon is checked first. If both views are missing, the message names
    // "ivDialogIconCenterClose".
    missingId: {
      id = R.id.iv_dialog_icon_center_close;
      missingId = "ivDialogIconCenterClose";
      ImageView ivDialogIconCenterClose = rootView.findViewById(id);
      if (ivDialogIconCenterClose == null) {
        break missingId;
      }

      id = R.id.txv_dialog_content;
      missingId = "txvDialogContent";
      TextView txvDialogContent = rootView.findViewById(id);
      if (txvDialogContent == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. Another root type raises ClassCastException rather
      // than the missing-view exception.
      return new ClasslearnNewCourseToastSimpleTextLayoutBinding((RelativeLayout) rootView,
          ivDialogIconCenterClose, txvDialogContent);
    }
    // Example message: "Missing required view with ID: txvDialogContent" when only the text view
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
