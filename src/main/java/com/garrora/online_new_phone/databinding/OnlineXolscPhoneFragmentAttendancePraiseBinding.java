/*
 * Wraps a layout whose root view is itself the PraisePhoneView, so getRoot() and attendanceView
 * return the same object and no child lookup is needed. Both inflate overloads end in bind, and
 * callers that already hold the view can call bind directly.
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
public final class OnlineXolscPhoneFragmentAttendancePraiseBinding implements ViewBinding {
  @NonNull
  private final PraisePhoneView rootView;

  @NonNull
  public final PraisePhoneView attendanceView;

  private OnlineXolscPhoneFragmentAttendancePraiseBinding(@NonNull PraisePhoneView rootView,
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
  public static OnlineXolscPhoneFragmentAttendancePraiseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so layout
    // attributes on the XML root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneFragmentAttendancePraiseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_phone_fragment_attendance_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneFragmentAttendancePraiseBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null is rejected here, with the
    // parameter name as the message, instead of producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    PraisePhoneView attendanceView = (PraisePhoneView) rootView;

    return new OnlineXolscPhoneFragmentAttendancePraiseBinding((PraisePhoneView) rootView,
        attendanceView);
  }
}
