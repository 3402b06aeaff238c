/*
 * Binds the activity_pay_success layout, a NestedScrollView root holding text views, an image view
 * and a PaySuccTeacherView. bind looks the eight children up in turn and passes them to the
 * private constructor only when every one resolves. The first miss is reported by field name in a
 * NullPointerException. Callers normally go through inflate, which builds the tree and then calls
 * bind.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.widget.PaySuccTeacherView;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * btCheckClass, btCheckSchoolReminder and btnCheckVip are typed as TextView, so the widget at
   * each of those ids must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btCheckClass;

  @NonNull
  public final TextView btCheckSchoolReminder;

  @NonNull
  public final TextView btnCheckVip;

  @NonNull
  public final ImageView imCoupon;

  @NonNull
  public final TextView paymentTypeTv;

  @NonNull
  public final PaySuccTeacherView recycleviewTeacher;

  @NonNull
  public final TextView tvPaySuccess;

  @NonNull
  public final TextView tvPaySuccessDes;

  private ActivityPaySuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btCheckClass, @NonNull TextView btCheckSchoolReminder,
      @NonNull TextView btnCheckVip, @NonNull ImageView imCoupon, @NonNull TextView paymentTypeTv,
      @NonNull PaySuccTeacherView recycleviewTeacher, @NonNull TextView tvPaySuccess,
      @NonNull TextView tvPaySuccessDes) {
    this.rootView = rootView;
    this.btCheckClass = btCheckClass;
    this.btCheckSchoolReminder = btCheckSchoolReminder;
    this.btnCheckVip = btnCheckVip;
    this.imCoupon = imCoupon;
    this.paymentTypeTv = paymentTypeTv;
    this.recycleviewTeacher = recycleviewTeacher;
    this.tvPaySuccess = tvPaySuccess;
    this.tvPaySuccessDes = tvPaySuccessDes;
  }

  /**
   * Narrows ViewBinding's View return to NestedScrollView, matching the type the root was cast to
   * in bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a given parent still supplies layout params
    // matched to it.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.bt_check_class;
      missingId = "btCheckClass";
      TextView btCheckClass = rootView.findViewById(id);
      if (btCheckClass == null) {
        break missingId;
      }

      id = R.id.bt_check_school_reminder;
      missingId = "btCheckSchoolReminder";
      TextView btCheckSchoolReminder = rootView.findViewById(id);
      if (btCheckSchoolReminder == null) {
        break missingId;
      }

      id = R.id.btnCheckVip;
      missingId = "btnCheckVip";
      TextView btnCheckVip = rootView.findViewById(id);
      if (btnCheckVip == null) {
        break missingId;
      }

      id = R.id.im_coupon;
      missingId = "imCoupon";
      ImageView imCoupon = rootView.findViewById(id);
      if (imCoupon == null) {
        break missingId;
      }

      id = R.id.payment_type_tv;
      missingId = "paymentTypeTv";
      TextView paymentTypeTv = rootView.findViewById(id);
      if (paymentTypeTv == null) {
        break missingId;
      }

      id = R.id.recycleview_teacher;
      missingId = "recycleviewTeacher";
      // The generic findViewById casts to PaySuccTeacherView on assignment, so a view of another
      // class at recycleview_teacher throws ClassCastException here instead of breaking out.
      PaySuccTeacherView recycleviewTeacher = rootView.findViewById(id);
      if (recycleviewTeacher == null) {
        break missingId;
      }

      id = R.id.tv_pay_success;
      missingId = "tvPaySuccess";
      TextView tvPaySuccess = rootView.findViewById(id);
      if (tvPaySuccess == null) {
        break missingId;
      }

      id = R.id.tv_pay_success_des;
      missingId = "tvPaySuccessDes";
      TextView tvPaySuccessDes = rootView.findViewById(id);
      if (tvPaySuccessDes == null) {
        break missingId;
      }

      return new ActivityPaySuccessBinding((NestedScrollView) rootView, btCheckClass,
          btCheckSchoolReminder, btnCheckVip, imCoupon, paymentTypeTv, recycleviewTeacher,
          tvPaySuccess, tvPaySuccessDes);
    }
    // Reached only through a break; when tv_pay_success_des alone is absent, seven lookups succeed
    // and the message ends in "tvPaySuccessDes".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
