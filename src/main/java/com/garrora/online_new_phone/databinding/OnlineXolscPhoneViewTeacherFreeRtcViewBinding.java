/*
 * Binds the single teacher_shade view of a layout that is inflated straight into a caller-supplied
 * parent, with that parent serving as the binding's root.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewTeacherFreeRtcViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View teacherShade;

  private OnlineXolscPhoneViewTeacherFreeRtcViewBinding(@NonNull View rootView,
      @NonNull View teacherShade) {
    this.rootView = rootView;
    this.teacherShade = teacherShade;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewTeacherFreeRtcViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked at runtime since @NonNull is only an annotation. inflate attaches into parent and
    // bind searches it, so neither step can work without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.online_xolsc_phone_view_teacher_free_rtc_view, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscPhoneViewTeacherFreeRtcViewBinding bind(@NonNull View rootView) {
    int id = R.id.teacher_shade;
    View teacherShade = rootView.findViewById(id);
    // With only one lookup, no labeled block is needed: a missing view throws right here, named by
    // its resource name.
    if (teacherShade == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new OnlineXolscPhoneViewTeacherFreeRtcViewBinding(rootView, teacherShade);
  }
}
