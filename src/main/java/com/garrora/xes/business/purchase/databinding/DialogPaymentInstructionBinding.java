/*
 * Binds the payment instruction dialog layout, whose root must be a FrameLayout, and its four
 * child views. Unlike the merge-style bindings, inflate never attaches during inflation. It
 * inflates detached, optionally adds the result to the parent, then binds the inflated root. bind
 * finds the children by ID and casts the root only after all of them are found.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class DialogPaymentInstructionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCanle;

  @NonNull
  public final LinearLayout llSheet;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewSheetBg;

  private DialogPaymentInstructionBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCanle,
      @NonNull LinearLayout llSheet, @NonNull TextView tvContent, @NonNull View viewSheetBg) {
    this.rootView = rootView;
    this.ivCanle = ivCanle;
    this.llSheet = llSheet;
    this.tvContent = tvContent;
    this.viewSheetBg = viewSheetBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attaching, leaving the caller to place
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of parent, while a non-null
    // parent still supplies the layout params for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.dialog_payment_instruction, parent, false);
    // Attaching after inflation means bind receives the dialog's own root whether or not it was
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentInstructionBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups go in the order ivCanle, llSheet, tvContent, viewSheetBg, and the first null one
    // ends the block with its name in missingId.
    missingId: {
      id = R.id.iv_canle;
      missingId = "ivCanle";
      ImageView ivCanle = rootView.findViewById(id);
      if (ivCanle == null) {
        break missingId;
      }

      id = R.id.ll_sheet;
      missingId = "llSheet";
      LinearLayout llSheet = rootView.findViewById(id);
      if (llSheet == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_sheet_bg;
      missingId = "viewSheetBg";
      View viewSheetBg = rootView.findViewById(id);
      if (viewSheetBg == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view exception.
      return new DialogPaymentInstructionBinding((FrameLayout) rootView, ivCanle, llSheet,
          tvContent, viewSheetBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
