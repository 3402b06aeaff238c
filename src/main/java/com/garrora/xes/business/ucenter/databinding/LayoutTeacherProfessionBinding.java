/*
 * Wraps a small profession layout: a ConstraintLayout root holding one ImageView and one TextView.
 * Callers get an instance from inflate or bind. bind checks both IDs in order and builds the
 * binding only when each is present.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class LayoutTeacherProfessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTeacherProfession;

  @NonNull
  public final TextView tvTeacherProfession;

  /**
   * Private, so every instance comes from bind, after both children were found non-null.
   */
  private LayoutTeacherProfessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTeacherProfession, @NonNull TextView tvTeacherProfession) {
    this.rootView = rootView;
    this.imgTeacherProfession = imgTeacherProfession;
    this.tvTeacherProfession = tvTeacherProfession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherProfessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the XML root's layout_ attributes cannot become layout params, so the
    // caller has to supply params when it later adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to parent solely when
    // attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_teacher_profession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherProfessionBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      missingName = "imgTeacherProfession";
      ImageView imgTeacherProfession = rootView.findViewById(R.id.img_teacher_profession);
      if (imgTeacherProfession == null) {
        break missingId;
      }

      missingName = "tvTeacherProfession";
      TextView tvTeacherProfession = rootView.findViewById(R.id.tv_teacher_profession);
      if (tvTeacherProfession == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new LayoutTeacherProfessionBinding((ConstraintLayout) rootView, imgTeacherProfession,
          tvTeacherProfession);
    }
    // If img_teacher_profession is missing, the message names imgTeacherProfession and
    // tvTeacherProfession is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
