/*
 * Binds the confirm-info dialog layout to typed fields: a ConstraintLayout root holding confirm
 * and close controls, a detail view, a title and a tip area. Either inflate overload creates the
 * root, optionally adds it to a parent, and passes it to bind. bind finds eight children by id and
 * constructs the binding only when all are present. The root is kept with its concrete type, so
 * getRoot returns a ConstraintLayout without a cast at the call site.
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
import com.garrora.xes.business.atc.widget.AdjustCourseDetailView;

public final class AjcourseDialogConfirmInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ajcourseBg;

  @NonNull
  public final TextView ajcourseBtnConfirm;

  @NonNull
  public final ImageView btnDialogConfirmInfoClose;

  @NonNull
  public final AdjustCourseDetailView dialogAjcourseDetailView;

  @NonNull
  public final ImageView ivTipIcon;

  @NonNull
  public final TextView tvDialogConfirmInfoTitle;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final ConstraintLayout vTimeConflict;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private AjcourseDialogConfirmInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ajcourseBg, @NonNull TextView ajcourseBtnConfirm,
      @NonNull ImageView btnDialogConfirmInfoClose,
      @NonNull AdjustCourseDetailView dialogAjcourseDetailView, @NonNull ImageView ivTipIcon,
      @NonNull TextView tvDialogConfirmInfoTitle, @NonNull TextView tvTipContent,
      @NonNull ConstraintLayout vTimeConflict) {
    this.rootView = rootView;
    this.ajcourseBg = ajcourseBg;
    this.ajcourseBtnConfirm = ajcourseBtnConfirm;
    this.btnDialogConfirmInfoClose = btnDialogConfirmInfoClose;
    this.dialogAjcourseDetailView = dialogAjcourseDetailView;
    this.ivTipIcon = ivTipIcon;
    this.tvDialogConfirmInfoTitle = tvDialogConfirmInfoTitle;
    this.tvTipContent = tvTipContent;
    this.vTimeConflict = vTimeConflict;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AjcourseDialogConfirmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params; whoever
    // shows the root must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AjcourseDialogConfirmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // attachToRoot is always false here; attachment, if wanted, is done by the addView below.
    View root = inflater.inflate(R.layout.ajcourse_dialog_confirm_info, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AjcourseDialogConfirmInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "ajcourseBg";
      View ajcourseBg = rootView.findViewById(R.id.ajcourseBg);
      if (ajcourseBg == null) {
        break missingId;
      }

      missingId = "ajcourseBtnConfirm";
      TextView ajcourseBtnConfirm = rootView.findViewById(R.id.ajcourseBtnConfirm);
      if (ajcourseBtnConfirm == null) {
        break missingId;
      }

      missingId = "btnDialogConfirmInfoClose";
      ImageView btnDialogConfirmInfoClose = rootView.findViewById(R.id.btnDialogConfirmInfoClose);
      if (btnDialogConfirmInfoClose == null) {
        break missingId;
      }

      missingId = "dialogAjcourseDetailView";
      AdjustCourseDetailView dialogAjcourseDetailView =
          rootView.findViewById(R.id.dialogAjcourseDetailView);
      if (dialogAjcourseDetailView == null) {
        break missingId;
      }

      missingId = "ivTipIcon";
      ImageView ivTipIcon = rootView.findViewById(R.id.ivTipIcon);
      if (ivTipIcon == null) {
        break missingId;
      }

      missingId = "tvDialogConfirmInfoTitle";
      TextView tvDialogConfirmInfoTitle = rootView.findViewById(R.id.tvDialogConfirmInfoTitle);
      if (tvDialogConfirmInfoTitle == null) {
        break missingId;
      }

      missingId = "tvTipContent";
      TextView tvTipContent = rootView.findViewById(R.id.tvTipContent);
      if (tvTipContent == null) {
        break missingId;
      }

      missingId = "vTimeConflict";
      ConstraintLayout vTimeConflict = rootView.findViewById(R.id.vTimeConflict);
      if (vTimeConflict == null) {
        break missingId;
      }

      // The cast assumes bind was given the layout's ConstraintLayout root. Any other view type
      // fails here with a ClassCastException, even after all eight lookups have succeeded.
      return new AjcourseDialogConfirmInfoBinding((ConstraintLayout) rootView, ajcourseBg,
          ajcourseBtnConfirm, btnDialogConfirmInfoClose, dialogAjcourseDetailView, ivTipIcon,
          tvDialogConfirmInfoTitle, tvTipContent, vTimeConflict);
    }
    // Only reached when a break left the block. The message carries the last value written to
    // missingId, for example "Missing required view with ID: ivTipIcon" when the fifth lookup
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
