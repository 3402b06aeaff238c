/*
 * Binds a student seat item whose root is a SeatItemLayout holding a LinearLayout and a
 * FrameLayout, both looked up by ID. The layout is inflated detached, optionally added to a
 * parent, and passed to bind. bind looks up both children and casts the root, so getRoot returns
 * the root typed as SeatItemLayout.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.seat.view.SeatItemLayout;

public final class OnlineXolscPhoneViewSeatStudentItemBinding implements ViewBinding {
  /**
   * Typed as SeatItemLayout so callers get the custom root without casting; the cast in bind fails
   * for any other root type.
   */
  @NonNull
  private final SeatItemLayout rootView;

  @NonNull
  public final LinearLayout itemBgView;

  @NonNull
  public final FrameLayout itemViewLayout;

  private OnlineXolscPhoneViewSeatStudentItemBinding(@NonNull SeatItemLayout rootView,
      @NonNull LinearLayout itemBgView, @NonNull FrameLayout itemViewLayout) {
    this.rootView = rootView;
    this.itemBgView = itemBgView;
    this.itemViewLayout = itemViewLayout;
  }

  @Override
  @NonNull
  public SeatItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatStudentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatStudentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated view as the result even when a parent is given.
    // Attachment, if requested, happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_seat_student_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatStudentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemBgView;
      LinearLayout itemBgView = rootView.findViewById(id);
      if (itemBgView == null) {
        break missingId;
      }

      id = R.id.itemViewLayout;
      FrameLayout itemViewLayout = rootView.findViewById(id);
      if (itemViewLayout == null) {
        break missingId;
      }

      // Both lookups have passed, so the only way to fail here is a root that is not a
      // SeatItemLayout.
      return new OnlineXolscPhoneViewSeatStudentItemBinding((SeatItemLayout) rootView, itemBgView,
          itemViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
