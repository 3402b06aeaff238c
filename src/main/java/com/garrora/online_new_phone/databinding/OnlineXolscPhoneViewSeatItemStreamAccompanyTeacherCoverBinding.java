/*
 * Binds a cover layer with a ConstraintLayout root holding a top cover ImageView and a name
 * TextView. Either inflate overload yields a detached root unless attaching is requested, and both
 * end in bind. bind finds the two views by ID and casts the root, so the root must be a
 * ConstraintLayout.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewSeatItemStreamAccompanyTeacherCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSeatTopCover;

  @NonNull
  public final TextView tvHeadName;

  private OnlineXolscPhoneViewSeatItemStreamAccompanyTeacherCoverBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView imgSeatTopCover,
      @NonNull TextView tvHeadName) {
    this.rootView = rootView;
    this.imgSeatTopCover = imgSeatTopCover;
    this.tvHeadName = tvHeadName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatItemStreamAccompanyTeacherCoverBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving it to the caller to add
    // the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatItemStreamAccompanyTeacherCoverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_seat_item_stream_accompany_teacher_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatItemStreamAccompanyTeacherCoverBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_seat_top_cover;
      ImageView imgSeatTopCover = rootView.findViewById(id);
      if (imgSeatTopCover == null) {
        break missingId;
      }

      id = R.id.tv_head_name;
      TextView tvHeadName = rootView.findViewById(id);
      if (tvHeadName == null) {
        break missingId;
      }

      return new OnlineXolscPhoneViewSeatItemStreamAccompanyTeacherCoverBinding((ConstraintLayout) rootView, imgSeatTopCover,
          tvHeadName);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
