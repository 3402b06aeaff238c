/*
 * Binds the views of the answer sheet layout: a background image, an info row, a RecyclerView for
 * the sheet, a title, a close image and a commit text. Callers get an instance from either inflate
 * overload or by calling bind on an existing root. bind checks six ids in order and throws a
 * NullPointerException naming the first one absent, so every public field is non-null on any
 * instance returned.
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

public final class OnlineXolscViewAnswerSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView answerSheetBg;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView recyclerViewAnswerSheet;

  @NonNull
  public final TextView tvAnswerSheetTitle;

  /**
   * Declared as ImageView, so the view with id txt_close must be an ImageView, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView txtClose;

  @NonNull
  public final TextView txtCommit;

  private OnlineXolscViewAnswerSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView answerSheetBg, @NonNull LinearLayout llInfo,
      @NonNull RecyclerView recyclerViewAnswerSheet, @NonNull TextView tvAnswerSheetTitle,
      @NonNull ImageView txtClose, @NonNull TextView txtCommit) {
    this.rootView = rootView;
    this.answerSheetBg = answerSheetBg;
    this.llInfo = llInfo;
    this.recyclerViewAnswerSheet = recyclerViewAnswerSheet;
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
   * Inflates with a null parent, so the root is detached and gets no container layout params.
   */
  @NonNull
  public static OnlineXolscViewAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided below rather than by the inflater; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.online_xolsc_view_answer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewAnswerSheetBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so a break leaves it pointing at the missing view.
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

      // The root is cast only here, after all six lookups pass; a root of another type throws
      // ClassCastException.
      return new OnlineXolscViewAnswerSheetBinding((ConstraintLayout) rootView, answerSheetBg,
          llInfo, recyclerViewAnswerSheet, tvAnswerSheetTitle, txtClose, txtCommit);
    }
    // For example, if recyclerView_answer_sheet is absent, the two lookups before it succeed and
    // this message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
