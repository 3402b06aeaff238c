/*
 * Binds this layout's ConstraintLayout root, a LoadingView with id loading and a text view with id
 * txt_tips, to final fields. Both inflate overloads hand the inflated root to bind, which returns
 * a binding only when both children are found under that root and otherwise throws
 * NullPointerException naming the first missing id.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.online.ui.loading.LoadingView;

public final class OnlineXolscPhoneViewQuestionCommitLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final TextView txtTips;

  private OnlineXolscPhoneViewQuestionCommitLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView loading, @NonNull TextView txtTips) {
    this.rootView = rootView;
    this.loading = loading;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionCommitLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionCommitLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attaching is done below, so attachToParent
    // true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_question_commit_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionCommitLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // loading is looked up first, so if both views are absent the message names loading, not
      // txt_tips.
      id = R.id.loading;
      LoadingView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = rootView.findViewById(id);
      if (txtTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even though
      // both child views were found.
      return new OnlineXolscPhoneViewQuestionCommitLoadingBinding((ConstraintLayout) rootView,
          loading, txtTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
