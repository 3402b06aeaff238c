/*
 * Binds the classlearn_dialog_contents_two_button layout to six typed fields: the dialogCancleTxv
 * and dialogSureTxv text views, the ivDialogIconClose image, the llBottomView layout, the
 * tvBottomLine text view and the txvDialogConetnt text view. It shares three ids with the contents
 * closed binding. It adds dialog_cancle_txv and ll_bottom_view, and uses tv_bottom_line in place
 * of tv_line_center. Every instance is built by bind, which resolves the ids in field order and
 * either returns the holder or throws on the first miss.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

/**
 * Immutable holder. Because the constructor is private, instances come only from inflate or bind,
 * so every instance has passed all six lookups.
 */
public final class ClasslearnDialogContentsTwoButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogCancleTxv;

  @NonNull
  public final TextView dialogSureTxv;

  @NonNull
  public final ImageView ivDialogIconClose;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView txvDialogConetnt;

  /**
   * Takes views that bind has already checked are non-null and stores them without further checks.
   */
  private ClasslearnDialogContentsTwoButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogCancleTxv, @NonNull TextView dialogSureTxv,
      @NonNull ImageView ivDialogIconClose, @NonNull LinearLayout llBottomView,
      @NonNull TextView tvBottomLine, @NonNull TextView txvDialogConetnt) {
    this.rootView = rootView;
    this.dialogCancleTxv = dialogCancleTxv;
    this.dialogSureTxv = dialogSureTxv;
    this.ivDialogIconClose = ivDialogIconClose;
    this.llBottomView = llBottomView;
    this.tvBottomLine = tvBottomLine;
    this.txvDialogConetnt = txvDialogConetnt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnDialogContentsTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnDialogContentsTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params. The view is added to it only below,
    // which keeps the returned root as the layout's own top view for the RelativeLayout cast in
    // bind.
    View root = inflater.inflate(R.layout.classlearn_dialog_contents_two_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnDialogContentsTwoButtonBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.dialog_cancle_txv;
      missingId = "dialogCancleTxv";
      TextView dialogCancleTxv = rootView.findViewById(id);
      if (dialogCancleTxv == null) {
        break missingId;
      }

      id = R.id.dialog_sure_txv;
      missingId = "dialogSureTxv";
      TextView dialogSureTxv = rootView.findViewById(id);
      if (dialogSureTxv == null) {
        break missingId;
      }

      id = R.id.iv_dialog_icon_close;
      missingId = "ivDialogIconClose";
      ImageView ivDialogIconClose = rootView.findViewById(id);
      if (ivDialogIconClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      missingId = "llBottomView";
      LinearLayout llBottomView = rootView.findViewById(id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.tv_bottom_line;
      missingId = "tvBottomLine";
      TextView tvBottomLine = rootView.findViewById(id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.txv_dialog_conetnt;
      missingId = "txvDialogConetnt";
      TextView txvDialogConetnt = rootView.findViewById(id);
      if (txvDialogConetnt == null) {
        break missingId;
      }

      // With all six views found, the cast runs. A layout whose root is some other ViewGroup would
      // throw ClassCastException here even though every child id resolved.
      return new ClasslearnDialogContentsTwoButtonBinding((RelativeLayout) rootView, dialogCancleTxv,
          dialogSureTxv, ivDialogIconClose, llBottomView, tvBottomLine, txvDialogConetnt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
