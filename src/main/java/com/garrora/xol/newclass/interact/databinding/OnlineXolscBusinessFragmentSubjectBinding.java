/*
 * Gives typed access to the subject fragment layout, whose root is a FrameLayout. The inflate
 * overloads build the view tree and then call bind, which can also be used alone on a root that is
 * already inflated. bind looks up its required children in order and throws a NullPointerException
 * naming the first one it cannot find. When all are found, it passes them with the root to the
 * private constructor.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.subjective.subjectbox.view.NoteStampDetailView;
import com.garrora.xol.newclass.interact.ui.feedback.FeedbackView;

public final class OnlineXolscBusinessFragmentSubjectBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as the public rootView field; both come from the root
   * given to bind.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FeedbackView feedback;

  @NonNull
  public final ImageView ivGotoPhoto;

  @NonNull
  public final ImageView ivSlide;

  @NonNull
  public final NoteStampDetailView noteDetailView;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView stampMyAnswer;

  @NonNull
  public final ConstraintLayout viewGoPhoto;

  private OnlineXolscBusinessFragmentSubjectBinding(@NonNull FrameLayout rootView_,
      @NonNull FeedbackView feedback, @NonNull ImageView ivGotoPhoto, @NonNull ImageView ivSlide,
      @NonNull NoteStampDetailView noteDetailView, @NonNull FrameLayout rootView,
      @NonNull AppCompatTextView stampMyAnswer, @NonNull ConstraintLayout viewGoPhoto) {
    this.rootView_ = rootView_;
    this.feedback = feedback;
    this.ivGotoPhoto = ivGotoPhoto;
    this.ivSlide = ivSlide;
    this.noteDetailView = noteDetailView;
    this.rootView = rootView;
    this.stampMyAnswer = stampMyAnswer;
    this.viewGoPhoto = viewGoPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static OnlineXolscBusinessFragmentSubjectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentSubjectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the FrameLayout root is returned even when a parent is
    // given; attaching, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_business_fragment_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it on the failing view. With feedback
      // present and iv_goto_photo missing, the message names iv_goto_photo.
      id = R.id.feedback;
      FeedbackView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.iv_goto_photo;
      ImageView ivGotoPhoto = rootView.findViewById(id);
      if (ivGotoPhoto == null) {
        break missingId;
      }

      id = R.id.iv_slide;
      ImageView ivSlide = rootView.findViewById(id);
      if (ivSlide == null) {
        break missingId;
      }

      id = R.id.note_detail_view;
      NoteStampDetailView noteDetailView = rootView.findViewById(id);
      if (noteDetailView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it never causes the missing-view error; a root that is
      // not a FrameLayout throws ClassCastException here.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.stamp_my_answer;
      AppCompatTextView stampMyAnswer = rootView.findViewById(id);
      if (stampMyAnswer == null) {
        break missingId;
      }

      id = R.id.view_go_photo;
      ConstraintLayout viewGoPhoto = rootView.findViewById(id);
      if (viewGoPhoto == null) {
        break missingId;
      }

      // rootView1 and the first argument are the same root object, so getRoot() and the rootView
      // field refer to one view.
      return new OnlineXolscBusinessFragmentSubjectBinding((FrameLayout) rootView, feedback,
          ivGotoPhoto, ivSlide, noteDetailView, rootView1, stampMyAnswer, viewGoPhoto);
    }
    // Reached only from a break. The id becomes its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
