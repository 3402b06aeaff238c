/*
 * Binds the phone variant of the answer sheet layout. It has the six views of the plain answer
 * sheet plus two TextViews, tvAnswerSheetFinish and tvAnswerSheetNoFinish. Either inflate overload
 * builds the layout and passes its root to bind, and bind can also take a root the caller
 * inflated. bind checks eight ids in declaration order and stops at the first one absent with a
 * NullPointerException naming it. Every field of a returned instance is therefore non-null.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;

public final class OnlineXolscViewAnswerSheetPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView answerSheetBg;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView recyclerViewAnswerSheet;

  /**
   * Looked up by its own id, tv_answer_sheet_finish; in this file's code, bind and the constructor
   * are its only uses.
   */
  @NonNull
  public final TextView tvAnswerSheetFinish;

  @NonNull
  public final TextView tvAnswerSheetNoFinish;

  @NonNull
  public final TextView tvAnswerSheetTitle;

  /**
   * Declared as ImageView, so the view with id txt_close must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView txtClose;

  @NonNull
  public final TextView txtCommit;

  private OnlineXolscViewAnswerSheetPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView answerSheetBg, @NonNull LinearLayout llInfo,
      @NonNull RecyclerView recyclerViewAnswerSheet, @NonNull TextView tvAnswerSheetFinish,
      @NonNull TextView tvAnswerSheetNoFinish, @NonNull TextView tvAnswerSheetTitle,
      @NonNull ImageView txtClose, @NonNull TextView txtCommit) {
    this.rootView = rootView;
    this.answerSheetBg = answerSheetBg;
    this.llInfo = llInfo;
    this.recyclerViewAnswerSheet = recyclerViewAnswerSheet;
    this.tvAnswerSheetFinish = tvAnswerSheetFinish;
    this.tvAnswerSheetNoFinish = tvAnswerSheetNoFinish;
    this.tvAnswerSheetTitle = tvAnswerSheetTitle;
    this.txtClose = txtClose;
    this.txtCommit = txtCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller must add getRoot() to a container, and the root gets no
   * parent layout params.
   */
  @NonNull
  public static OnlineXolscViewAnswerSheetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewAnswerSheetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only contributes layout params. addView below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_view_answer_sheet_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewAnswerSheetPhoneBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it identifies the view that was not
    // found.
    int id;
    // Every break leaves this block, skips the return and falls through to the error below.
    missingId: {
      id = R.id.answer_sheet_bg;
      ImageView answerSheetBg = rootView.findViewById(id);
      if (answerSheetBg == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView_answer_sheet;
      RecyclerView recyclerViewAnswerSheet = rootView.findViewById(id);
      if (recyclerViewAnswerSheet == null) {
        break missingId;
      }

      id = R.id.tv_answer_sheet_finish;
      TextView tvAnswerSheetFinish = rootView.findViewById(id);
      if (tvAnswerSheetFinish == null) {
        break missingId;
      }

      id = R.id.tv_answer_sheet_no_finish;
      TextView tvAnswerSheetNoFinish = rootView.findViewById(id);
      if (tvAnswerSheetNoFinish == null) {
        break missingId;
      }

      id = R.id.tv_answer_sheet_title;
      TextView tvAnswerSheetTitle = rootView.findViewById(id);
      if (tvAnswerSheetTitle == null) {
        break missingId;
      }

      id = R.id.txt_close;
      ImageView txtClose = rootView.findViewById(id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txt_commit;
      TextView txtCommit = rootView.findViewById(id);
      if (txtCommit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups succeed; a root of
      // another type throws ClassCastException here.
      return new OnlineXolscViewAnswerSheetPhoneBinding((ConstraintLayout) rootView, answerSheetBg,
          llInfo, recyclerViewAnswerSheet, tvAnswerSheetFinish, tvAnswerSheetNoFinish,
          tvAnswerSheetTitle, txtClose, txtCommit);
    }
    // For example, if tv_answer_sheet_no_finish is missing, the four lookups before it succeed, id
    // stays at that value, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
