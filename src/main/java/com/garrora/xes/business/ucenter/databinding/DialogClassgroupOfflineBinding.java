/*
 * Binds a dialog layout rooted at a ConstraintLayout to six required children: two ImageViews and
 * four TextViews. Callers either go through inflate, which attaches to a parent only on request
 * and then calls bind, or call bind on an existing root. bind finds each child in order and throws
 * on the first absent one; otherwise it builds the instance through the private constructor.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

/**
 * Fields are final and assigned once in the constructor, so a binding stays tied to the views of
 * the root it was built from.
 */
public final class DialogClassgroupOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDialogClose;

  @NonNull
  public final TextView tvDialogText1;

  @NonNull
  public final TextView tvDialogText2;

  @NonNull
  public final TextView tvDialogText3;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final ImageView tvDialotDot;

  private DialogClassgroupOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDialogClose, @NonNull TextView tvDialogText1,
      @NonNull TextView tvDialogText2, @NonNull TextView tvDialogText3,
      @NonNull TextView tvDialogTitle, @NonNull ImageView tvDialotDot) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.tvDialogText1 = tvDialogText1;
    this.tvDialogText2 = tvDialogText2;
    this.tvDialogText3 = tvDialogText3;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialotDot = tvDialotDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassgroupOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attachment and layout params are left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassgroupOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root, which bind then searches.
    View root = inflater.inflate(R.layout.dialog_classgroup_offline, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassgroupOfflineBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first required view that is absent
    String missingId;
    missingId: {
      // If btn_dialog_close is missing, missingId is "btnDialogClose" and the five later lookups
      // are skipped.
      id = R.id.btn_dialog_close;
      missingId = "btnDialogClose";
      ImageView btnDialogClose = rootView.findViewById(id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_text1;
      missingId = "tvDialogText1";
      TextView tvDialogText1 = rootView.findViewById(id);
      if (tvDialogText1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_text2;
      missingId = "tvDialogText2";
      TextView tvDialogText2 = rootView.findViewById(id);
      if (tvDialogText2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_text3;
      missingId = "tvDialogText3";
      TextView tvDialogText3 = rootView.findViewById(id);
      if (tvDialogText3 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      missingId = "tvDialogTitle";
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // This id must refer to an ImageView. A view of another type makes the assignment throw
      // ClassCastException rather than fall to the null check.
      id = R.id.tv_dialot_dot;
      missingId = "tvDialotDot";
      ImageView tvDialotDot = rootView.findViewById(id);
      if (tvDialotDot == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogClassgroupOfflineBinding((ConstraintLayout) rootView, btnDialogClose,
          tvDialogText1, tvDialogText2, tvDialogText3, tvDialogTitle, tvDialotDot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
