/*
 * Holds typed references to fifteen child views of one inflated layout with a ConstraintLayout
 * root. Among them are two TransfClassCardView cards, an EmptyView, a NestedScrollView, a nested
 * ConstraintLayout and a Group. inflate creates the tree from R.layout.transf_class_dialog and
 * passes it to bind, which can also take a tree inflated elsewhere. bind resolves the fifteen ids
 * in a fixed order and stops at the first absent one with a NullPointerException, so an instance
 * exists only when all fifteen views were found.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.widget.TransfClassCardView;

public final class TransfClassDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View btnConfirmBg;

  @NonNull
  public final ImageView btnDialogTransferClassInfoClose;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivTipIcon;

  /**
   * Shares its type with targetClass; the two cards are told apart only by the ids source_class
   * and target_class used in bind.
   */
  @NonNull
  public final TransfClassCardView sourceClass;

  @NonNull
  public final TextView sourceClassTitle;

  @NonNull
  public final TransfClassCardView targetClass;

  @NonNull
  public final TextView targetClassTitle;

  @NonNull
  public final ImageView targetClassTitleArrow;

  @NonNull
  public final NestedScrollView transfNsv;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTransferClassInfoTitle;

  /**
   * A ConstraintLayout nested inside the root, separate from the rootView field.
   */
  @NonNull
  public final ConstraintLayout vTimeConflict;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility is applied to the views it
   * references.
   */
  @NonNull
  public final Group viewGroup;

  /**
   * Private and called only from bind, which passes the views in the same order as the fields.
   */
  private TransfClassDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull View btnConfirmBg,
      @NonNull ImageView btnDialogTransferClassInfoClose, @NonNull EmptyView emptyView,
      @NonNull ImageView ivTipIcon, @NonNull TransfClassCardView sourceClass,
      @NonNull TextView sourceClassTitle, @NonNull TransfClassCardView targetClass,
      @NonNull TextView targetClassTitle, @NonNull ImageView targetClassTitleArrow,
      @NonNull NestedScrollView transfNsv, @NonNull TextView tvTipContent,
      @NonNull TextView tvTransferClassInfoTitle, @NonNull ConstraintLayout vTimeConflict,
      @NonNull Group viewGroup) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnConfirmBg = btnConfirmBg;
    this.btnDialogTransferClassInfoClose = btnDialogTransferClassInfoClose;
    this.emptyView = emptyView;
    this.ivTipIcon = ivTipIcon;
    this.sourceClass = sourceClass;
    this.sourceClassTitle = sourceClassTitle;
    this.targetClass = targetClass;
    this.targetClassTitle = targetClassTitle;
    this.targetClassTitleArrow = targetClassTitleArrow;
    this.transfNsv = transfNsv;
    this.tvTipContent = tvTipContent;
    this.tvTransferClassInfoTitle = tvTransferClassInfoTitle;
    this.vTimeConflict = vTimeConflict;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfClassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutParams for the root are not built from its layout_* attributes, and
    // the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfClassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and attaching is left to addView below. addView
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.transf_class_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the cast at the return to succeed. A view found under
   * one of these ids but of another type fails with ClassCastException at its assignment, not with
   * the missing-view message.
   */
  @NonNull
  public static TransfClassDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // R.id.btnConfirm is also looked up by TransfClassTitleActivityBottomLayoutBinding;
      // findViewById searches only rootView and its descendants, so the two layouts do not
      // interfere.
      id = R.id.btnConfirm;
      missingId = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnConfirmBg;
      missingId = "btnConfirmBg";
      View btnConfirmBg = rootView.findViewById(id);
      if (btnConfirmBg == null) {
        break missingId;
      }

      id = R.id.btnDialogTransferClassInfoClose;
      missingId = "btnDialogTransferClassInfoClose";
      ImageView btnDialogTransferClassInfoClose = rootView.findViewById(id);
      if (btnDialogTransferClassInfoClose == null) {
        break missingId;
      }

      id = R.id.emptyView;
      missingId = "emptyView";
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivTipIcon;
      missingId = "ivTipIcon";
      ImageView ivTipIcon = rootView.findViewById(id);
      if (ivTipIcon == null) {
        break missingId;
      }

      id = R.id.source_class;
      missingId = "sourceClass";
      TransfClassCardView sourceClass = rootView.findViewById(id);
      if (sourceClass == null) {
        break missingId;
      }

      id = R.id.source_class_title;
      missingId = "sourceClassTitle";
      TextView sourceClassTitle = rootView.findViewById(id);
      if (sourceClassTitle == null) {
        break missingId;
      }

      id = R.id.target_class;
      missingId = "targetClass";
      TransfClassCardView targetClass = rootView.findViewById(id);
      if (targetClass == null) {
        break missingId;
      }

      id = R.id.target_class_title;
      missingId = "targetClassTitle";
      TextView targetClassTitle = rootView.findViewById(id);
      if (targetClassTitle == null) {
        break missingId;
      }

      id = R.id.target_class_title_arrow;
      missingId = "targetClassTitleArrow";
      ImageView targetClassTitleArrow = rootView.findViewById(id);
      if (targetClassTitleArrow == null) {
        break missingId;
      }

      id = R.id.transf_nsv;
      missingId = "transfNsv";
      NestedScrollView transfNsv = rootView.findViewById(id);
      if (transfNsv == null) {
        break missingId;
      }

      id = R.id.tvTipContent;
      missingId = "tvTipContent";
      TextView tvTipContent = rootView.findViewById(id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tvTransferClassInfoTitle;
      missingId = "tvTransferClassInfoTitle";
      TextView tvTransferClassInfoTitle = rootView.findViewById(id);
      if (tvTransferClassInfoTitle == null) {
        break missingId;
      }

      id = R.id.vTimeConflict;
      missingId = "vTimeConflict";
      ConstraintLayout vTimeConflict = rootView.findViewById(id);
      if (vTimeConflict == null) {
        break missingId;
      }

      // Example: with only viewGroup absent, the fourteen earlier lookups all succeed first, and
      // the exception message ends in viewGroup.
      id = R.id.viewGroup;
      missingId = "viewGroup";
      Group viewGroup = rootView.findViewById(id);
      if (viewGroup == null) {
        break missingId;
      }

      return new TransfClassDialogBinding((ConstraintLayout) rootView, btnConfirm, btnConfirmBg,
          btnDialogTransferClassInfoClose, emptyView, ivTipIcon, sourceClass, sourceClassTitle,
          targetClass, targetClassTitle, targetClassTitleArrow, transfNsv, tvTipContent,
          tvTransferClassInfoTitle, vTimeConflict, viewGroup);
    }
    // The int id is not part of the message; for example, a missing tvTransferClassInfoTitle is
    // reported by that name rather than by its numeric resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
