/*
 * Binds the phone seat-area layout. inflate builds the tree from the layout resource and passes
 * its root to bind, which resolves ten child views by id in a fixed order and wraps them, with the
 * root FrameLayout, in one holder. Each field is final and is checked non-null before the private
 * constructor runs, so code holding an instance can use any view without null checks. A failed
 * lookup stops the sequence, and the id it was looking for becomes a resource name in the thrown
 * exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.splitclassroom.seat.view.SeatPhoneGroupItemView;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.newclassroom.seatnew.view.MyItemView;
import com.garrora.xol.newclass.newclassroom.seatnew.view.SeatListView;

public final class OnlineXolscSplitPhoneViewSeatAreaLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TALLottieAnimationView lottieGroupEnter;

  @NonNull
  public final SeatPhoneGroupItemView seatGroupInfoView;

  /**
   * Typed as plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View seatItemStudentCoverMask;

  @NonNull
  public final ConstraintLayout seatListContainer;

  @NonNull
  public final FrameLayout seatListLayout;

  @NonNull
  public final MyItemView seatListMyGroupItem;

  @NonNull
  public final LinearLayout seatListPageContainer;

  @NonNull
  public final ImageView seatListPageNext;

  @NonNull
  public final ImageView seatListPagePrev;

  @NonNull
  public final SeatListView seatListView;

  private OnlineXolscSplitPhoneViewSeatAreaLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TALLottieAnimationView lottieGroupEnter,
      @NonNull SeatPhoneGroupItemView seatGroupInfoView,
      @NonNull View seatItemStudentCoverMask, @NonNull ConstraintLayout seatListContainer,
      @NonNull FrameLayout seatListLayout, @NonNull MyItemView seatListMyGroupItem,
      @NonNull LinearLayout seatListPageContainer, @NonNull ImageView seatListPageNext,
      @NonNull ImageView seatListPagePrev, @NonNull SeatListView seatListView) {
    this.rootView = rootView;
    this.lottieGroupEnter = lottieGroupEnter;
    this.seatGroupInfoView = seatGroupInfoView;
    this.seatItemStudentCoverMask = seatItemStudentCoverMask;
    this.seatListContainer = seatListContainer;
    this.seatListLayout = seatListLayout;
    this.seatListMyGroupItem = seatListMyGroupItem;
    this.seatListPageContainer = seatListPageContainer;
    this.seatListPageNext = seatListPageNext;
    this.seatListPagePrev = seatListPagePrev;
    this.seatListView = seatListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSplitPhoneViewSeatAreaLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the view stays detached, and the root's layout attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSplitPhoneViewSeatAreaLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below rather than by the inflater. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.online_xolsc_split_phone_view_seat_area_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSplitPhoneViewSeatAreaLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order, and the first null ends them. If both seat_list_page_next and
      // seat_list_view are absent, only seat_list_page_next is reported.
      id = R.id.lottie_group_enter;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth. A view found under this id that is not the declared type throws ClassCastException
      // on assignment.
      TALLottieAnimationView lottieGroupEnter = rootView.findViewById(id);
      if (lottieGroupEnter == null) {
        break missingId;
      }

      id = R.id.seat_group_info_view;
      SeatPhoneGroupItemView seatGroupInfoView = rootView.findViewById(id);
      if (seatGroupInfoView == null) {
        break missingId;
      }

      id = R.id.seat_item_student_cover_mask;
      View seatItemStudentCoverMask = rootView.findViewById(id);
      if (seatItemStudentCoverMask == null) {
        break missingId;
      }

      id = R.id.seat_list_container;
      ConstraintLayout seatListContainer = rootView.findViewById(id);
      if (seatListContainer == null) {
        break missingId;
      }

      id = R.id.seat_list_layout;
      FrameLayout seatListLayout = rootView.findViewById(id);
      if (seatListLayout == null) {
        break missingId;
      }

      id = R.id.seat_list_my_group_item;
      MyItemView seatListMyGroupItem = rootView.findViewById(id);
      if (seatListMyGroupItem == null) {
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

      // The root is cast only after every child is found, so a root that is not a FrameLayout
      // surfaces as ClassCastException rather than as a missing-view error.
      return new OnlineXolscSplitPhoneViewSeatAreaLayoutBinding((FrameLayout) rootView,
          lottieGroupEnter, seatGroupInfoView, seatItemStudentCoverMask, seatListContainer,
          seatListLayout, seatListMyGroupItem, seatListPageContainer, seatListPageNext,
          seatListPagePrev, seatListView);
    }
    // getResourceName gives the package:type/entry form. A missing seat_list_page_prev yields a
    // message ending in :id/seat_list_page_prev.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
