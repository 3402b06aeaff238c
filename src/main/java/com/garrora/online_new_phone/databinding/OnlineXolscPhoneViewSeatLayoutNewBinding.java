/*
 * Binds the newer seat layout: a FrameLayout root holding a TeacherItemView, a MyItemView, a
 * SeatListView with previous and next page ImageViews in a LinearLayout, a cover mask view, a seat
 * list FrameLayout and a TALLottieAnimationView. Views are inflated detached and optionally added
 * to a parent. bind then looks up nine IDs in a fixed order and casts the root to FrameLayout. A
 * missing ID stops binding with a NullPointerException that names that ID, and a root of another
 * type stops it with a ClassCastException.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.newclassroom.seatnew.view.MyItemView;
import com.garrora.xol.newclass.newclassroom.seatnew.view.SeatListView;
import com.garrora.xol.newclass.newclassroom.seatnew.view.TeacherItemView;

public final class OnlineXolscPhoneViewSeatLayoutNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each of these views is found by searching from the root, so bind does not depend on how they
   * are nested.
   */
  @NonNull
  public final TALLottieAnimationView lottieGroupEnter;

  @NonNull
  public final MyItemView mineItemView;

  @NonNull
  public final View seatItemStudentCoverMask;

  @NonNull
  public final FrameLayout seatListLayout;

  @NonNull
  public final LinearLayout seatListPageContainer;

  @NonNull
  public final ImageView seatListPageNext;

  @NonNull
  public final ImageView seatListPagePrev;

  @NonNull
  public final SeatListView seatListView;

  @NonNull
  public final TeacherItemView teacherItemView;

  private OnlineXolscPhoneViewSeatLayoutNewBinding(@NonNull FrameLayout rootView,
      @NonNull TALLottieAnimationView lottieGroupEnter, @NonNull MyItemView mineItemView,
      @NonNull View seatItemStudentCoverMask, @NonNull FrameLayout seatListLayout,
      @NonNull LinearLayout seatListPageContainer, @NonNull ImageView seatListPageNext,
      @NonNull ImageView seatListPagePrev, @NonNull SeatListView seatListView,
      @NonNull TeacherItemView teacherItemView) {
    this.rootView = rootView;
    this.lottieGroupEnter = lottieGroupEnter;
    this.mineItemView = mineItemView;
    this.seatItemStudentCoverMask = seatItemStudentCoverMask;
    this.seatListLayout = seatListLayout;
    this.seatListPageContainer = seatListPageContainer;
    this.seatListPageNext = seatListPageNext;
    this.seatListPagePrev = seatListPagePrev;
    this.seatListView = seatListView;
    this.teacherItemView = teacherItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the inflated root; when a parent
    // is given, it only shapes layout params until addView below.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_seat_layout_new, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatLayoutNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and each one sets id first, so a layout lacking both
      // seat_list_view and teacher_item_view is reported as missing seat_list_view.
      id = R.id.lottie_group_enter;
      TALLottieAnimationView lottieGroupEnter = rootView.findViewById(id);
      if (lottieGroupEnter == null) {
        break missingId;
      }

      id = R.id.mine_item_view;
      MyItemView mineItemView = rootView.findViewById(id);
      if (mineItemView == null) {
        break missingId;
      }

      id = R.id.seat_item_student_cover_mask;
      View seatItemStudentCoverMask = rootView.findViewById(id);
      if (seatItemStudentCoverMask == null) {
        break missingId;
      }

      id = R.id.seat_list_layout;
      FrameLayout seatListLayout = rootView.findViewById(id);
      if (seatListLayout == null) {
        break missingId;
      }

      id = R.id.seat_list_page_container;
      LinearLayout seatListPageContainer = rootView.findViewById(id);
      if (seatListPageContainer == null) {
        break missingId;
      }

      id = R.id.seat_list_page_next;
      ImageView seatListPageNext = rootView.findViewById(id);
      if (seatListPageNext == null) {
        break missingId;
      }

      id = R.id.seat_list_page_prev;
      ImageView seatListPagePrev = rootView.findViewById(id);
      if (seatListPagePrev == null) {
        break missingId;
      }

      id = R.id.seat_list_view;
      SeatListView seatListView = rootView.findViewById(id);
      if (seatListView == null) {
        break missingId;
      }

      id = R.id.teacher_item_view;
      TeacherItemView teacherItemView = rootView.findViewById(id);
      if (teacherItemView == null) {
        break missingId;
      }

      // The cast happens only after all nine views are found, so a missing view is reported before
      // a wrong root type would be.
      return new OnlineXolscPhoneViewSeatLayoutNewBinding((FrameLayout) rootView, lottieGroupEnter,
          mineItemView, seatItemStudentCoverMask, seatListLayout, seatListPageContainer,
          seatListPageNext, seatListPagePrev, seatListView, teacherItemView);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
