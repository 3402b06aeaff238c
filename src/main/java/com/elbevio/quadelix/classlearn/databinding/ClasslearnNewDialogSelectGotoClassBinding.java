/*
 * Gives typed access to the views of the classlearn_new_dialog_select_goto_class layout: text
 * views, a RelativeLayout and a LinearLayout. Either inflate overload builds the tree and hands
 * its root to bind, or a caller passes an existing root to bind directly. bind looks up seven
 * views in a fixed order and stops at the first one that is absent. It then throws a
 * NullPointerException carrying that field's name. Only when all seven are found does it call the
 * private constructor, so an instance never holds a null view.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnNewDialogSelectGotoClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field name is the camel-case form of the id looked up in bind, for example
   * dialog_sure_txv gives dialogSureTxv. That field name is also what a failed lookup reports.
   */
  @NonNull
  public final TextView bottomLineView;

  @NonNull
  public final TextView dialogCancleTxv;

  @NonNull
  public final TextView dialogSureTxv;

  @NonNull
  public final RelativeLayout linShapeRoundTopBottomChange;

  @NonNull
  public final TextView txvDialogContent;

  @NonNull
  public final TextView txvDialogSecondContent;

  /**
   * The generic result of findViewById is checked against the declared LinearLayout on assignment
   * in bind. A view with this id but another type raises ClassCastException there instead of the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout viewstubSurenoLay;

  private ClasslearnNewDialogSelectGotoClassBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomLineView, @NonNull TextView dialogCancleTxv,
      @NonNull TextView dialogSureTxv, @NonNull RelativeLayout linShapeRoundTopBottomChange,
      @NonNull TextView txvDialogContent, @NonNull TextView txvDialogSecondContent,
      @NonNull LinearLayout viewstubSurenoLay) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.dialogCancleTxv = dialogCancleTxv;
    this.dialogSureTxv = dialogSureTxv;
    this.linShapeRoundTopBottomChange = linShapeRoundTopBottomChange;
    this.txvDialogContent = txvDialogContent;
    this.txvDialogSecondContent = txvDialogSecondContent;
    this.viewstubSurenoLay = viewstubSurenoLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnNewDialogSelectGotoClassBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnNewDialogSelectGotoClassBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params only. attachToParent decides afterwards
    // whether addView is called, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.classlearn_new_dialog_select_goto_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnNewDialogSelectGotoClassBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    // Order matters for error reporting. If bottom_line_view is missing, nothing else is checked
    // and the message names "bottomLineView", even if later views are also absent.
    missingId: {
      id = R.id.bottom_line_view;
      missingId = "bottomLineView";
      TextView bottomLineView = rootView.findViewById(id);
      if (bottomLineView == null) {
        break missingId;
      }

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

      id = R.id.lin_shape_round_top_bottom_change;
      missingId = "linShapeRoundTopBottomChange";
      RelativeLayout linShapeRoundTopBottomChange = rootView.findViewById(id);
      if (linShapeRoundTopBottomChange == null) {
        break missingId;
      }

      // txv_dialog_content is also used by the toast layout binding, but the lookup is scoped to
      // this root, so the two never mix.
      id = R.id.txv_dialog_content;
      missingId = "txvDialogContent";
      TextView txvDialogContent = rootView.findViewById(id);
      if (txvDialogContent == null) {
        break missingId;
      }

      id = R.id.txv_dialog_second_content;
      missingId = "txvDialogSecondContent";
      TextView txvDialogSecondContent = rootView.findViewById(id);
      if (txvDialogSecondContent == null) {
        break missingId;
      }

      id = R.id.viewstub_sureno_lay;
      missingId = "viewstubSurenoLay";
      LinearLayout viewstubSurenoLay = rootView.findViewById(id);
      if (viewstubSurenoLay == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must be a RelativeLayout for the
      // cast to pass.
      return new ClasslearnNewDialogSelectGotoClassBinding((RelativeLayout) rootView, bottomLineView,
          dialogCancleTxv, dialogSureTxv, linShapeRoundTopBottomChange, txvDialogContent,
          txvDialogSecondContent, viewstubSurenoLay);
    }
    // Example: a tree lacking only viewstub_sureno_lay yields "Missing required view with ID:
    // viewstubSurenoLay".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
