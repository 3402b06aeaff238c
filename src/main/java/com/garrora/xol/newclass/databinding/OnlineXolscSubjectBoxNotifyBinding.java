/*
 * Wraps the subject box notify layout: a RelativeLayout root with an ImageView and a TextView
 * found under it by ID when bind runs.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;

public final class OnlineXolscSubjectBoxNotifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCaret;

  @NonNull
  public final TextView tvCartonTip;

  private OnlineXolscSubjectBoxNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCaret, @NonNull TextView tvCartonTip) {
    this.rootView = rootView;
    this.ivCaret = ivCaret;
    this.tvCartonTip = tvCartonTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSubjectBoxNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSubjectBoxNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; parent only lends layout params,
    // and addView below attaches the root, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.online_xolsc_subject_box_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_caret, then tv_carton_tip; a missing one stops the search and its resource name
   * ends the thrown message, so if both are absent only iv_caret is reported.
   */
  @NonNull
  public static OnlineXolscSubjectBoxNotifyBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.iv_caret;
      ImageView ivCaret = rootView.findViewById(id);
      if (ivCaret == null) {
        break missingId;
      }

      id = R.id.tv_carton_tip;
      TextView tvCartonTip = rootView.findViewById(id);
      if (tvCartonTip == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after both lookups succeed, so a wrong root class
      // gives ClassCastException, not the missing-view message.
      return new OnlineXolscSubjectBoxNotifyBinding((RelativeLayout) rootView, ivCaret,
          tvCartonTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
