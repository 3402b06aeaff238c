/*
 * Gives typed access to a teacher-look layout made of a ConstraintLayout root, an inner
 * ConstraintLayout container, a RoundImageView and a TextView. The inflate overloads produce the
 * root view and pass it to bind. bind resolves the three children by ID in order and throws naming
 * the first one missing. The returned instance holds nothing beyond these references.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.RoundImageView;
import com.garrora.xes.business.ucenter.R;

public final class LayoutTeacherLookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTeacherLook;

  @NonNull
  public final RoundImageView imgTeacherLook;

  @NonNull
  public final TextView tvTeacherVideo;

  private LayoutTeacherLookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTeacherLook, @NonNull RoundImageView imgTeacherLook,
      @NonNull TextView tvTeacherVideo) {
    this.rootView = rootView;
    this.clTeacherLook = clTeacherLook;
    this.imgTeacherLook = imgTeacherLook;
    this.tvTeacherVideo = tvTeacherVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated for it, and attaching follows
    // the caller's flag. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_teacher_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherLookBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      missingName = "clTeacherLook";
      ConstraintLayout clTeacherLook = rootView.findViewById(R.id.cl_teacher_look);
      if (clTeacherLook == null) {
        break missingId;
      }

      missingName = "imgTeacherLook";
      // The lookup is typed to RoundImageView, so the layout must declare that class for this ID;
      // a plain ImageView under it fails the assignment with ClassCastException.
      RoundImageView imgTeacherLook = rootView.findViewById(R.id.img_teacher_look);
      if (imgTeacherLook == null) {
        break missingId;
      }

      missingName = "tvTeacherVideo";
      TextView tvTeacherVideo = rootView.findViewById(R.id.tv_teacher_video);
      if (tvTeacherVideo == null) {
        break missingId;
      }

      return new LayoutTeacherLookBinding((ConstraintLayout) rootView, clTeacherLook,
          imgTeacherLook, tvTeacherVideo);
    }
    // missingName holds the field name of the first absent child, checked in the order
    // clTeacherLook, imgTeacherLook, tvTeacherVideo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
