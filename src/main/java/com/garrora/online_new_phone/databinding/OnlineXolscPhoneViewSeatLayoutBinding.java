/*
 * Binds the seat area that is inflated into a caller's parent: background and video containers for
 * the user and the teacher, a seat list container and two shade views. inflate adds the layout's
 * views to parent and passes that parent to bind, so the binding's root is the container the
 * caller already owns. bind resolves seven IDs in order and builds the binding only when all seven
 * are present.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewSeatLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout myBgView;

  @NonNull
  public final FrameLayout myVideoLayout;

  @NonNull
  public final FrameLayout seatListLayout;

  /**
   * Typed as a plain View, and only the ID is checked, so a view of any type with this ID
   * satisfies bind.
   */
  @NonNull
  public final View seatStuShade;

  @NonNull
  public final View seatTeacherShade;

  @NonNull
  public final LinearLayout teacherBgView;

  @NonNull
  public final FrameLayout teacherVideoLayout;

  private OnlineXolscPhoneViewSeatLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout myBgView, @NonNull FrameLayout myVideoLayout,
      @NonNull FrameLayout seatListLayout, @NonNull View seatStuShade,
      @NonNull View seatTeacherShade, @NonNull LinearLayout teacherBgView,
      @NonNull FrameLayout teacherVideoLayout) {
    this.rootView = rootView;
    this.myBgView = myBgView;
    this.myVideoLayout = myVideoLayout;
    this.seatListLayout = seatListLayout;
    this.seatStuShade = seatStuShade;
    this.seatTeacherShade = seatTeacherShade;
    this.teacherBgView = teacherBgView;
    this.teacherVideoLayout = teacherVideoLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected up front because parent is both the target the views are added to and the root
    // handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent and returns it, which is why the
    // return value is ignored and parent is bound instead.
    inflater.inflate(R.layout.online_xolsc_phone_view_seat_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the whole tree under the root, so these views may sit at any depth;
      // the first ID that is not found ends the block.
      id = R.id.my_bg_view;
      LinearLayout myBgView = rootView.findViewById(id);
      if (myBgView == null) {
        break missingId;
      }

      id = R.id.my_video_layout;
      FrameLayout myVideoLayout = rootView.findViewById(id);
      if (myVideoLayout == null) {
        break missingId;
      }

      id = R.id.seat_list_layout;
      FrameLayout seatListLayout = rootView.findViewById(id);
      if (seatListLayout == null) {
        break missingId;
      }

      id = R.id.seat_stu_shade;
      View seatStuShade = rootView.findViewById(id);
      if (seatStuShade == null) {
        break missingId;
      }

      id = R.id.seat_teacher_shade;
      View seatTeacherShade = rootView.findViewById(id);
      if (seatTeacherShade == null) {
        break missingId;
      }

      id = R.id.teacher_bg_view;
      LinearLayout teacherBgView = rootView.findViewById(id);
      if (teacherBgView == null) {
        break missingId;
      }

      id = R.id.teacher_video_layout;
      FrameLayout teacherVideoLayout = rootView.findViewById(id);
      if (teacherVideoLayout == null) {
        break missingId;
      }

      return new OnlineXolscPhoneViewSeatLayoutBinding(rootView, myBgView, myVideoLayout,
          seatListLayout, seatStuShade, seatTeacherShade, teacherBgView, teacherVideoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
