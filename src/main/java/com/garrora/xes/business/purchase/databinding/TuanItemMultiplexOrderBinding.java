/*
 * Binds the views of the tuan_item_multiplex_order layout to ten typed fields under a LinearLayout
 * root. inflate builds the layout and passes its root to bind, and bind can also be called on an
 * existing tree. bind finds each child by id in a fixed order and calls the private constructor
 * only when all are present, so a returned binding never holds a null view.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.purchasegroup.view.activity.TuanClassInfoView;

public final class TuanItemMultiplexOrderBinding implements ViewBinding {
  /**
   * Root view; bind casts the given view to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRefundSchedule;

  @NonNull
  public final Button btnToTuan;

  @NonNull
  public final LinearLayout llTuanOrder;

  @NonNull
  public final RelativeLayout rlClassTimeTitle;

  @NonNull
  public final RelativeLayout rlRefundSchedule;

  @NonNull
  public final RelativeLayout rlStartTuan;

  /**
   * Typed as TuanClassInfoView, so the view under R.id.stagesInfoStages must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TuanClassInfoView stagesInfoStages;

  @NonNull
  public final TextView tvAlreadyRefund;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvRightContent;

  /**
   * Only bind calls this, after checking each reference, so the fields are never null.
   */
  private TuanItemMultiplexOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRefundSchedule, @NonNull Button btnToTuan,
      @NonNull LinearLayout llTuanOrder, @NonNull RelativeLayout rlClassTimeTitle,
      @NonNull RelativeLayout rlRefundSchedule, @NonNull RelativeLayout rlStartTuan,
      @NonNull TuanClassInfoView stagesInfoStages, @NonNull TextView tvAlreadyRefund,
      @NonNull TextView tvLeftTime, @NonNull TextView tvRightContent) {
    this.rootView = rootView;
    this.btnRefundSchedule = btnRefundSchedule;
    this.btnToTuan = btnToTuan;
    this.llTuanOrder = llTuanOrder;
    this.rlClassTimeTitle = rlClassTimeTitle;
    this.rlRefundSchedule = rlRefundSchedule;
    this.rlStartTuan = rlStartTuan;
    this.stagesInfoStages = stagesInfoStages;
    this.tvAlreadyRefund = tvAlreadyRefund;
    this.tvLeftTime = tvLeftTime;
    this.tvRightContent = tvRightContent;
  }

  /**
   * Returns the view handed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes yield no layout params.
   */
  @NonNull
  public static TuanItemMultiplexOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuanItemMultiplexOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout itself; attaching happens below. Passing
    // parent still lets LayoutInflater build layout params from it.
    View root = inflater.inflate(R.layout.tuan_item_multiplex_order, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, and each result is cast to its
   * declared type.
   */
  @NonNull
  public static TuanItemMultiplexOrderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each lookup, so a break leaves it naming the first absent view. If
    // btn_refund_schedule and btn_to_tuan exist but llTuanOrder does not, the message ends in
    // llTuanOrder.
    missingId: {
      id = R.id.btn_refund_schedule;
      missingId = "btnRefundSchedule";
      Button btnRefundSchedule = rootView.findViewById(id);
      if (btnRefundSchedule == null) {
        break missingId;
      }

      id = R.id.btn_to_tuan;
      missingId = "btnToTuan";
      Button btnToTuan = rootView.findViewById(id);
      if (btnToTuan == null) {
        break missingId;
      }

      id = R.id.llTuanOrder;
      missingId = "llTuanOrder";
      LinearLayout llTuanOrder = rootView.findViewById(id);
      if (llTuanOrder == null) {
        break missingId;
      }

      id = R.id.rl_class_time_title;
      missingId = "rlClassTimeTitle";
      RelativeLayout rlClassTimeTitle = rootView.findViewById(id);
      if (rlClassTimeTitle == null) {
        break missingId;
      }

      id = R.id.rl_refund_schedule;
      missingId = "rlRefundSchedule";
      RelativeLayout rlRefundSchedule = rootView.findViewById(id);
      if (rlRefundSchedule == null) {
        break missingId;
      }

      id = R.id.rl_start_tuan;
      missingId = "rlStartTuan";
      RelativeLayout rlStartTuan = rootView.findViewById(id);
      if (rlStartTuan == null) {
        break missingId;
      }

      id = R.id.stagesInfoStages;
      missingId = "stagesInfoStages";
      TuanClassInfoView stagesInfoStages = rootView.findViewById(id);
      if (stagesInfoStages == null) {
        break missingId;
      }

      id = R.id.tv_already_refund;
      missingId = "tvAlreadyRefund";
      TextView tvAlreadyRefund = rootView.findViewById(id);
      if (tvAlreadyRefund == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      missingId = "tvLeftTime";
      TextView tvLeftTime = rootView.findViewById(id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_right_content;
      missingId = "tvRightContent";
      TextView tvRightContent = rootView.findViewById(id);
      if (tvRightContent == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; a rootView that is not a LinearLayout throws
      // ClassCastException here.
      return new TuanItemMultiplexOrderBinding((LinearLayout) rootView, btnRefundSchedule,
          btnToTuan, llTuanOrder, rlClassTimeTitle, rlRefundSchedule, rlStartTuan, stagesInfoStages,
          tvAlreadyRefund, tvLeftTime, tvRightContent);
    }
    // Reports the field name of the missing view, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
