/*
 * Inflates or binds the fragment_teacher_picture layout, whose ConstraintLayout root must contain
 * one ImageView under R.id.img_teacher_pic. The inflate overloads build the view tree and pass it
 * to bind. bind performs the lookup and throws a NullPointerException naming imgTeacherPic when
 * the view is absent.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class FragmentTeacherPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTeacherPic;

  private FragmentTeacherPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTeacherPic) {
    this.rootView = rootView;
    this.imgTeacherPic = imgTeacherPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root gets no parent layout parameters and is
   * not attached.
   */
  @NonNull
  public static FragmentTeacherPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent-derived layout parameters;
    // attaching happens only through addView below.
    View root = inflater.inflate(R.layout.fragment_teacher_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherPictureBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "imgTeacherPic";
      ImageView imgTeacherPic = (ImageView) rootView.findViewById(R.id.img_teacher_pic);
      if (imgTeacherPic == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new FragmentTeacherPictureBinding((ConstraintLayout) rootView, imgTeacherPic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
