/*
 * Gives typed references to the eight child views of the
 * online_xolsc_view_answer_sheet_phone_small layout, whose root must be a ConstraintLayout.
 * Callers either call inflate, which builds the tree from the layout resource and hands its root
 * to bind, or call bind directly on a tree they already hold. bind looks up each child by ID in a
 * fixed order and either returns a binding with every field set or throws, so an instance never
 * holds a null field. All fields are final and set once in the private constructor, and the class
 * keeps no other state.
 */
package com.garrora.xol.newclass.databinding;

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

import com.garrora.xol.newclass.R;

public final class OnlineXolscViewAnswerSheetPhoneSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView answerSheetBg;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView recyclerViewAnswerSheet;

  @NonNull
  public final TextView tvAnswerSheetFinish;

  @NonNull
  public final TextView tvAnswerSheetNoFinish;

  @NonNull
  public final TextView tvAnswerSheetTitle;

  @NonNull
  public final ImageView txtClose;

  @NonNull
  public final TextView txtCommit;

  private OnlineXolscViewAnswerSheetPhoneSmallBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static OnlineXolscViewAnswerSheetPhoneSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached, and LayoutInflater does not apply the layout
    // params declared on the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewAnswerSheetPhoneSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so this call returns the layout's own root rather than
    // the parent; the parent only lets LayoutInflater build layout params for that root.
    View root = inflater.inflate(R.layout.online_xolsc_view_answer_sheet_phone_small, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewAnswerSheetPhoneSmallBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, naming its ID.
    int id;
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException, and only after all eight lookups have succeeded.
      return new OnlineXolscViewAnswerSheetPhoneSmallBinding((ConstraintLayout) rootView,
          answerSheetBg, llInfo, recyclerViewAnswerSheet, tvAnswerSheetFinish,
          tvAnswerSheetNoFinish, tvAnswerSheetTitle, txtClose, txtCommit);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
