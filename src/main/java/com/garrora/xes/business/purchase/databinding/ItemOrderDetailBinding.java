/*
 * Turns the item_order_detail layout into one object holding typed references to its views.
 * inflate builds the view tree and hands its root to bind. bind finds twenty-one child views by
 * resource id, casts each to its widget type and passes them with the root to the private
 * constructor. bind either returns a binding with every view present or throws, so no partly
 * filled instance exists. The root must be a LinearLayout, because bind casts it, and getRoot
 * returns that same instance.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.widget.ClassInfoStages;
import com.garrora.xes.business.purchase.mvp.order.widget.VipOrderCardView;

public final class ItemOrderDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type narrows the View declared by ViewBinding to
   * LinearLayout, so callers can use it as a LinearLayout without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor. bind reaches the
   * constructor only after every lookup has returned non-null, so the NonNull annotations hold for
   * all of them.
   */
  @NonNull
  public final Button btnHowToTeach;

  @NonNull
  public final Button btnPayRecrod;

  @NonNull
  public final Button btnRefund;

  @NonNull
  public final Button btnRefundLookContract;

  @NonNull
  public final Button btnRefundPaid;

  @NonNull
  public final Button btnRefundSchedule;

  @NonNull
  public final Button btnSchoolReminder;

  @NonNull
  public final Button btnSignContract;

  @NonNull
  public final Button btnTeacherPaid;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llItemOrderDetailBg;

  @NonNull
  public final RelativeLayout rlClassTimeTitle;

  @NonNull
  public final RelativeLayout rlPaid;

  @NonNull
  public final RelativeLayout rlRefund;

  @NonNull
  public final RelativeLayout rlRefundSchedule;

  /**
   * Typed as the project's own ClassInfoStages view. bind casts the view found under this id to
   * that class, so the layout must use it or a subclass there, or the cast throws
   * ClassCastException; vipCardInfoView below follows the same rule for VipOrderCardView.
   */
  @NonNull
  public final ClassInfoStages stagesInfoStages;

  @NonNull
  public final TextView tvAlreadyRefund;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvRefundClassDes;

  @NonNull
  public final TextView tvRefundClassDesPaid;

  @NonNull
  public final VipOrderCardView vipCardInfoView;

  /**
   * Stores the arguments without checking them. Many parameters share a type, so a reordered
   * argument in bind would still compile but put the wrong view in a field; the call must list
   * views in exactly this order.
   */
  private ItemOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnHowToTeach,
      @NonNull Button btnPayRecrod, @NonNull Button btnRefund,
      @NonNull Button btnRefundLookContract, @NonNull Button btnRefundPaid,
      @NonNull Button btnRefundSchedule, @NonNull Button btnSchoolReminder,
      @NonNull Button btnSignContract, @NonNull Button btnTeacherPaid, @NonNull ImageView imgMore,
      @NonNull LinearLayout llItemOrderDetailBg, @NonNull RelativeLayout rlClassTimeTitle,
      @NonNull RelativeLayout rlPaid, @NonNull RelativeLayout rlRefund,
      @NonNull RelativeLayout rlRefundSchedule, @NonNull ClassInfoStages stagesInfoStages,
      @NonNull TextView tvAlreadyRefund, @NonNull TextView tvLeftTime,
      @NonNull TextView tvRefundClassDes, @NonNull TextView tvRefundClassDesPaid,
      @NonNull VipOrderCardView vipCardInfoView) {
    this.rootView = rootView;
    this.btnHowToTeach = btnHowToTeach;
    this.btnPayRecrod = btnPayRecrod;
    this.btnRefund = btnRefund;
    this.btnRefundLookContract = btnRefundLookContract;
    this.btnRefundPaid = btnRefundPaid;
    this.btnRefundSchedule = btnRefundSchedule;
    this.btnSchoolReminder = btnSchoolReminder;
    this.btnSignContract = btnSignContract;
    this.btnTeacherPaid = btnTeacherPaid;
    this.imgMore = imgMore;
    this.llItemOrderDetailBg = llItemOrderDetailBg;
    this.rlClassTimeTitle = rlClassTimeTitle;
    this.rlPaid = rlPaid;
    this.rlRefund = rlRefund;
    this.rlRefundSchedule = rlRefundSchedule;
    this.stagesInfoStages = stagesInfoStages;
    this.tvAlreadyRefund = tvAlreadyRefund;
    this.tvLeftTime = tvLeftTime;
    this.tvRefundClassDes = tvRefundClassDes;
    this.tvRefundClassDesPaid = tvRefundClassDesPaid;
    this.vipCardInfoView = vipCardInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which bind needs to cast and search. A non-null parent still supplies layout params
    // for that root.
    View root = inflater.inflate(R.layout.item_order_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate here, as long as its tree holds every id;
   * findViewById checks the view itself and its descendants. Each cast throws ClassCastException
   * when the view under an id has another type.
   */
  @NonNull
  public static ItemOrderDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // A break jumps past the return to the throw, and finishing every lookup returns from inside
    // the block, so the throw runs only on a miss. Example: if btn_refund is absent, the first two
    // lookups succeed and missingId holds btnRefund at the break. The lookups after it never run,
    // and the message ends in btnRefund even if other views are also absent.
    missingId: {
      missingId = "btnHowToTeach";
      Button btnHowToTeach = (Button) rootView.findViewById(R.id.btn_how_to_teach);
      if (btnHowToTeach == null) {
        break missingId;
      }

      missingId = "btnPayRecrod";
      Button btnPayRecrod = (Button) rootView.findViewById(R.id.btn_pay_recrod);
      if (btnPayRecrod == null) {
        break missingId;
      }

      missingId = "btnRefund";
      Button btnRefund = (Button) rootView.findViewById(R.id.btn_refund);
      if (btnRefund == null) {
        break missingId;
      }

      missingId = "btnRefundLookContract";
      Button btnRefundLookContract = (Button) rootView.findViewById(R.id.btn_refund_look_contract);
      if (btnRefundLookContract == null) {
        break missingId;
      }

      missingId = "btnRefundPaid";
      Button btnRefundPaid = (Button) rootView.findViewById(R.id.btn_refund_paid);
      if (btnRefundPaid == null) {
        break missingId;
      }

      missingId = "btnRefundSchedule";
      Button btnRefundSchedule = (Button) rootView.findViewById(R.id.btn_refund_schedule);
      if (btnRefundSchedule == null) {
        break missingId;
      }

      missingId = "btnSchoolReminder";
      Button btnSchoolReminder = (Button) rootView.findViewById(R.id.btn_school_reminder);
      if (btnSchoolReminder == null) {
        break missingId;
      }

      missingId = "btnSignContract";
      Button btnSignContract = (Button) rootView.findViewById(R.id.btn_sign_contract);
      if (btnSignContract == null) {
        break missingId;
      }

      missingId = "btnTeacherPaid";
      Button btnTeacherPaid = (Button) rootView.findViewById(R.id.btn_teacher_paid);
      if (btnTeacherPaid == null) {
        break missingId;
      }

      missingId = "imgMore";
      ImageView imgMore = (ImageView) rootView.findViewById(R.id.img_more);
      if (imgMore == null) {
        break missingId;
      }

      missingId = "llItemOrderDetailBg";
      LinearLayout llItemOrderDetailBg = (LinearLayout) rootView.findViewById(R.id.ll_item_order_detail_bg);
      if (llItemOrderDetailBg == null) {
        break missingId;
      }

      missingId = "rlClassTimeTitle";
      RelativeLayout rlClassTimeTitle = (RelativeLayout) rootView.findViewById(R.id.rl_class_time_title);
      if (rlClassTimeTitle == null) {
        break missingId;
      }

      missingId = "rlPaid";
      RelativeLayout rlPaid = (RelativeLayout) rootView.findViewById(R.id.rl_paid);
      if (rlPaid == null) {
        break missingId;
      }

      missingId = "rlRefund";
      RelativeLayout rlRefund = (RelativeLayout) rootView.findViewById(R.id.rl_refund);
      if (rlRefund == null) {
        break missingId;
      }

      missingId = "rlRefundSchedule";
      RelativeLayout rlRefundSchedule = (RelativeLayout) rootView.findViewById(R.id.rl_refund_schedule);
      if (rlRefundSchedule == null) {
        break missingId;
      }

      missingId = "stagesInfoStages";
      ClassInfoStages stagesInfoStages = (ClassInfoStages) rootView.findViewById(R.id.stagesInfoStages);
      if (stagesInfoStages == null) {
        break missingId;
      }

      missingId = "tvAlreadyRefund";
      TextView tvAlreadyRefund = (TextView) rootView.findViewById(R.id.tv_already_refund);
      if (tvAlreadyRefund == null) {
        break missingId;
      }

      missingId = "tvLeftTime";
      TextView tvLeftTime = (TextView) rootView.findViewById(R.id.tv_left_time);
      if (tvLeftTime == null) {
        break missingId;
      }

      missingId = "tvRefundClassDes";
      TextView tvRefundClassDes = (TextView) rootView.findViewById(R.id.tv_refund_class_des);
      if (tvRefundClassDes == null) {
        break missingId;
      }

      missingId = "tvRefundClassDesPaid";
      TextView tvRefundClassDesPaid = (TextView) rootView.findViewById(R.id.tv_refund_class_des_paid);
      if (tvRefundClassDesPaid == null) {
        break missingId;
      }

      missingId = "vipCardInfoView";
      VipOrderCardView vipCardInfoView = (VipOrderCardView) rootView.findViewById(R.id.vipCardInfoView);
      if (vipCardInfoView == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new ItemOrderDetailBinding((LinearLayout) rootView, btnHowToTeach, btnPayRecrod,
          btnRefund, btnRefundLookContract, btnRefundPaid, btnRefundSchedule, btnSchoolReminder,
          btnSignContract, btnTeacherPaid, imgMore, llItemOrderDetailBg, rlClassTimeTitle, rlPaid,
          rlRefund, rlRefundSchedule, stagesInfoStages, tvAlreadyRefund, tvLeftTime,
          tvRefundClassDes, tvRefundClassDesPaid, vipCardInfoView);
    }
    // The message names the field held in missingId, such as btnPayRecrod, not the resource id
    // btn_pay_recrod.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
