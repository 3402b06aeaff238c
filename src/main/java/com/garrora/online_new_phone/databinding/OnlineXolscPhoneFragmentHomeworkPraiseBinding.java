/*
 * Wraps the homework-praise layout, whose root is itself a PraisePhoneView exposed as
 * attendanceView. getRoot() returns that same object, and bind needs no ID lookups. Both inflate
 * overloads finish by calling bind.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.commonpraise.view.PraisePhoneView;

/**
 * This class contains references to all views in the XML layout file with ID assigned,
 * and convenience static methods to inflate it.
 */
public final class OnlineXolscPhoneFragmentHomeworkPraiseBinding implements ViewBinding {
  @NonNull
  private final PraisePhoneView rootView;

  @NonNull
  public final PraisePhoneView attendanceView;

  private OnlineXolscPhoneFragmentHomeworkPraiseBinding(@NonNull PraisePhoneView rootView,
      @NonNull PraisePhoneView attendanceView) {
    this.rootView = rootView;
    this.attendanceView = attendanceView;
  }

  @Override
  @NonNull
  public PraisePhoneView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneFragmentHomeworkPraiseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes declared on the XML root cannot be turned into layout
    // parameters at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneFragmentHomeworkPraiseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_phone_fragment_homework_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneFragmentHomeworkPraiseBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so null is caught here explicitly. The message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a PraisePhoneView, or this cast throws ClassCastException.
    PraisePhoneView attendanceView = (PraisePhoneView) rootView;

    return new OnlineXolscPhoneFragmentHomeworkPraiseBinding((PraisePhoneView) rootView,
        attendanceView);
  }
}
