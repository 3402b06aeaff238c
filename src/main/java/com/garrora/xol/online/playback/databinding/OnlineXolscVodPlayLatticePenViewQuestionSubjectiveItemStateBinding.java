/*
 * Binds the subjective question item state view, a ConstraintLayout root with an ImageView and a
 * TextView. inflate inflates the layout and hands it to bind, which finds both children by ID,
 * image first. If either is missing, bind throws a NullPointerException naming the first missing
 * one instead of returning a partial holder.
 */
package com.garrora.xol.online.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.online.playback.R;

public final class OnlineXolscVodPlayLatticePenViewQuestionSubjectiveItemStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView subjectiveItemImgTips;

  @NonNull
  public final TextView subjectiveItemTxtTips;

  private OnlineXolscVodPlayLatticePenViewQuestionSubjectiveItemStateBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView subjectiveItemImgTips,
      @NonNull TextView subjectiveItemTxtTips) {
    this.rootView = rootView;
    this.subjectiveItemImgTips = subjectiveItemImgTips;
    this.subjectiveItemTxtTips = subjectiveItemTxtTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscVodPlayLatticePenViewQuestionSubjectiveItemStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscVodPlayLatticePenViewQuestionSubjectiveItemStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the layout's root attributes become layout parameters. The view is
    // attached only below and only when attachToParent is true, in which case parent must not be
    // null.
    View root = inflater.inflate(R.layout.online_xolsc_vod_play_lattice_pen_view_question_subjective_item_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscVodPlayLatticePenViewQuestionSubjectiveItemStateBinding bind(
      @NonNull View rootView) {
    // Because id is set just before each lookup, after a break it holds the ID of the child that
    // failed.
    int id;
    missingId: {
      id = R.id.subjective_item_img_tips;
      ImageView subjectiveItemImgTips = rootView.findViewById(id);
      if (subjectiveItemImgTips == null) {
        break missingId;
      }

      id = R.id.subjective_item_txt_tips;
      TextView subjectiveItemTxtTips = rootView.findViewById(id);
      if (subjectiveItemTxtTips == null) {
        break missingId;
      }

      // Both children were found, but the cast requires the root to be a ConstraintLayout, or it
      // throws ClassCastException.
      return new OnlineXolscVodPlayLatticePenViewQuestionSubjectiveItemStateBinding(
          (ConstraintLayout) rootView, subjectiveItemImgTips, subjectiveItemTxtTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
