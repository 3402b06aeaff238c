/*
 * Binds layout R.layout.vod_play_phone_view_question_commit_loading to its root ConstraintLayout,
 * a LoadingView and one TextView. inflate creates the tree and passes it to bind. bind looks up
 * loading and then txt_tips, and throws with the name of the first one missing.
 */
package com.garrora.vod_play_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.playback.view.LoadingView;
import com.garrora.vod_play_phone.R;

public final class VodPlayPhoneViewQuestionCommitLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final TextView txtTips;

  private VodPlayPhoneViewQuestionCommitLoadingBinding(@NonNull ConstraintLayout rootView,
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
  public static VodPlayPhoneViewQuestionCommitLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPlayPhoneViewQuestionCommitLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the result is the layout root. A non-null
    // parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.vod_play_phone_view_question_commit_loading, parent, false);
    // Requesting attachment with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodPlayPhoneViewQuestionCommitLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.loading;
      // The lookup result is cast to LoadingView on assignment, so a view with this ID of any
      // other class throws ClassCastException rather than being treated as missing.
      LoadingView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = rootView.findViewById(id);
      if (txtTips == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout for this cast to succeed.
      return new VodPlayPhoneViewQuestionCommitLoadingBinding((ConstraintLayout) rootView, loading,
          txtTips);
    }
    // The missing view is reported by its resource name, not its raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
