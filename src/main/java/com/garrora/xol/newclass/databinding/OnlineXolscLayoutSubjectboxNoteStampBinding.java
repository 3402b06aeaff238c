/*
 * Wraps an inflated layout holding a close image and a text view, giving typed fields for both.
 * Both inflate methods build the tree and pass its root to bind, which finds each child by id and
 * returns the holder, or throws naming the first child it could not find.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;

public final class OnlineXolscLayoutSubjectboxNoteStampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNoteStampClose;

  @NonNull
  public final AppCompatTextView tvNoteStamp;

  private OnlineXolscLayoutSubjectboxNoteStampBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNoteStampClose, @NonNull AppCompatTextView tvNoteStamp) {
    this.rootView = rootView;
    this.ivNoteStampClose = ivNoteStampClose;
    this.tvNoteStamp = tvNoteStamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscLayoutSubjectboxNoteStampBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscLayoutSubjectboxNoteStampBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is a separate step, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_layout_subjectbox_note_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscLayoutSubjectboxNoteStampBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_note_stamp_close;
      AppCompatImageView ivNoteStampClose = rootView.findViewById(id);
      if (ivNoteStampClose == null) {
        break missingId;
      }

      id = R.id.tv_note_stamp;
      AppCompatTextView tvNoteStamp = rootView.findViewById(id);
      if (tvNoteStamp == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout, or it throws ClassCastException.
      return new OnlineXolscLayoutSubjectboxNoteStampBinding((ConstraintLayout) rootView,
          ivNoteStampClose, tvNoteStamp);
    }
    // If the close image is found but tv_note_stamp is not, id still holds R.id.tv_note_stamp, so
    // the message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
