/*
 * Binds the confirm-order layout, rooted at a RelativeLayout, to thirty-one required child views
 * of mixed types: text views, images, layouts, two RecyclerViews, a NestedScrollView, a Button and
 * two plain Views. inflate loads activity_py_comfirm_order and passes the root to bind, which
 * looks up each ID in declaration order and, once all are non-null, hands them to the private
 * constructor. Callers reach views through the public final fields. The layout and this class must
 * agree on every ID and view type, or bind fails.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class ActivityPyComfirmOrderBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the view it receives to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnArrow;

  @NonNull
  public final ImageView btnPayDetailBack;

  @NonNull
  public final ImageView img1v1QtState;

  @NonNull
  public final ImageView ivPayDetailBg;

  /**
   * Declared as ConstraintLayout, as is llRecevierAddress, so the layout must put this ID on a
   * ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout llPayMoneyDetial;

  @NonNull
  public final LinearLayout llPayOrderTime;

  @NonNull
  public final ConstraintLayout llRecevierAddress;

  /**
   * Declared as LinearLayout, so bind's assignment throws ClassCastException if the layout places
   * rlConfirmList on a different class.
   */
  @NonNull
  public final LinearLayout rlConfirmList;

  @NonNull
  public final RelativeLayout rlGoToPay;

  @NonNull
  public final RelativeLayout rlNoReceiveAddress;

  @NonNull
  public final RelativeLayout rlPayDetailTitle;

  @NonNull
  public final RelativeLayout rlReceiveAddress;

  /**
   * One of two RecyclerViews here, the other being xesPyComfirmOrder. The binding only holds them,
   * so the caller must set adapters and layout managers.
   */
  @NonNull
  public final RecyclerView rvPayMoneyDetial;

  @NonNull
  public final NestedScrollView svSheet;

  @NonNull
  public final TextView tvAdressName;

  @NonNull
  public final TextView tvAllPay;

  /**
   * A Button, which is a TextView subclass, so text can be set on it like the tv fields.
   */
  @NonNull
  public final Button tvGoToPay;

  @NonNull
  public final TextView tvOrderKindReminder;

  @NonNull
  public final TextView tvPayIntroduce;

  @NonNull
  public final TextView tvPayMoneyDetial;

  @NonNull
  public final TextView tvPayWaitTime;

  @NonNull
  public final TextView tvRefundInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Plain View fields accept any view class under their IDs, so these two lookups can fail only by
   * absence, not by type.
   */
  @NonNull
  public final View vPayDetailLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final RecyclerView xesPyComfirmOrder;

  @NonNull
  public final TextView xesRecevierAddress;

  @NonNull
  public final TextView xesRecevierArea;

  @NonNull
  public final TextView xesRecevierName;

  @NonNull
  public final TextView xesRecevierPhone;

  /**
   * Private; the thirty-one children and the root arrive here only from bind, already non-null.
   */
  private ActivityPyComfirmOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnArrow, @NonNull ImageView btnPayDetailBack,
      @NonNull ImageView img1v1QtState, @NonNull ImageView ivPayDetailBg,
      @NonNull ConstraintLayout llPayMoneyDetial, @NonNull LinearLayout llPayOrderTime,
      @NonNull ConstraintLayout llRecevierAddress, @NonNull LinearLayout rlConfirmList,
      @NonNull RelativeLayout rlGoToPay, @NonNull RelativeLayout rlNoReceiveAddress,
      @NonNull RelativeLayout rlPayDetailTitle, @NonNull RelativeLayout rlReceiveAddress,
      @NonNull RecyclerView rvPayMoneyDetial, @NonNull NestedScrollView svSheet,
      @NonNull TextView tvAdressName, @NonNull TextView tvAllPay, @NonNull Button tvGoToPay,
      @NonNull TextView tvOrderKindReminder, @NonNull TextView tvPayIntroduce,
      @NonNull TextView tvPayMoneyDetial, @NonNull TextView tvPayWaitTime,
      @NonNull TextView tvRefundInfo, @NonNull TextView tvTitle, @NonNull TextView tvTotalMoney,
      @NonNull View vPayDetailLine, @NonNull View viewLine1,
      @NonNull RecyclerView xesPyComfirmOrder, @NonNull TextView xesRecevierAddress,
      @NonNull TextView xesRecevierArea, @NonNull TextView xesRecevierName,
      @NonNull TextView xesRecevierPhone) {
    // Each reference is stored once; the fields are final, so a binding cannot be repointed at
    // other views after construction.
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.btnPayDetailBack = btnPayDetailBack;
    this.img1v1QtState = img1v1QtState;
    this.ivPayDetailBg = ivPayDetailBg;
    this.llPayMoneyDetial = llPayMoneyDetial;
    this.llPayOrderTime = llPayOrderTime;
    this.llRecevierAddress = llRecevierAddress;
    this.rlConfirmList = rlConfirmList;
    this.rlGoToPay = rlGoToPay;
    this.rlNoReceiveAddress = rlNoReceiveAddress;
    this.rlPayDetailTitle = rlPayDetailTitle;
    this.rlReceiveAddress = rlReceiveAddress;
    this.rvPayMoneyDetial = rvPayMoneyDetial;
    this.svSheet = svSheet;
    this.tvAdressName = tvAdressName;
    this.tvAllPay = tvAllPay;
    this.tvGoToPay = tvGoToPay;
    this.tvOrderKindReminder = tvOrderKindReminder;
    this.tvPayIntroduce = tvPayIntroduce;
    this.tvPayMoneyDetial = tvPayMoneyDetial;
    this.tvPayWaitTime = tvPayWaitTime;
    this.tvRefundInfo = tvRefundInfo;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.vPayDetailLine = vPayDetailLine;
    this.viewLine1 = viewLine1;
    this.xesPyComfirmOrder = xesPyComfirmOrder;
    this.xesRecevierAddress = xesRecevierAddress;
    this.xesRecevierArea = xesRecevierArea;
    this.xesRecevierName = xesRecevierName;
    this.xesRecevierPhone = xesRecevierPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast and stored, not the parent passed to inflate, even
    // when attachToParent is true.
    return rootView;
  }

  @NonNull
  public static ActivityPyComfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPyComfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach, so root is the layout's own
    // root view, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_py_comfirm_order, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPyComfirmOrderBinding bind(@NonNull View rootView) {
    // On failure, the exception names the field of the first missing view.
    int id;
    String missingId;
    // Thirty-one lookups run in field order. The first null breaks to the throw below, with id and
    // missingId still holding that view's values. For a missing rl_go_to_pay, the message names
    // rlGoToPay and the remaining twenty-two IDs are not searched.
    missingId: {
      id = R.id.btn_arrow;
      missingId = "btnArrow";
      // findViewById searches rootView and all its descendants, so views at any depth are found by
      // ID alone.
      ImageView btnArrow = rootView.findViewById(id);
      if (btnArrow == null) {
        break missingId;
      }

      // For camelCase IDs such as btnPayDetailBack, the field, missingId and resource name all
      // match. For snake_case IDs the message uses the field form, for example img1v1QtState for
      // img_1v1_qt_state.
      id = R.id.btnPayDetailBack;
      missingId = "btnPayDetailBack";
      ImageView btnPayDetailBack = rootView.findViewById(id);
      if (btnPayDetailBack == null) {
        break missingId;
      }

      id = R.id.img_1v1_qt_state;
      missingId = "img1v1QtState";
      ImageView img1v1QtState = rootView.findViewById(id);
      if (img1v1QtState == null) {
        break missingId;
      }

      id = R.id.ivPayDetailBg;
      missingId = "ivPayDetailBg";
      ImageView ivPayDetailBg = rootView.findViewById(id);
      if (ivPayDetailBg == null) {
        break missingId;
      }

      id = R.id.ll_pay_money_detial;
      missingId = "llPayMoneyDetial";
      // A view of another class under this ID would throw ClassCastException on assignment, which
      // the null checks do not catch.
      ConstraintLayout llPayMoneyDetial = rootView.findViewById(id);
      if (llPayMoneyDetial == null) {
        break missingId;
      }

      id = R.id.llPayOrderTime;
      missingId = "llPayOrderTime";
      LinearLayout llPayOrderTime = rootView.findViewById(id);
      if (llPayOrderTime == null) {
        break missingId;
      }

      id = R.id.ll_recevier_address;
      missingId = "llRecevierAddress";
      ConstraintLayout llRecevierAddress = rootView.findViewById(id);
      if (llRecevierAddress == null) {
        break missingId;
      }

      id = R.id.rlConfirmList;
      missingId = "rlConfirmList";
      LinearLayout rlConfirmList = rootView.findViewById(id);
      if (rlConfirmList == null) {
        break missingId;
      }

      id = R.id.rl_go_to_pay;
      missingId = "rlGoToPay";
      RelativeLayout rlGoToPay = rootView.findViewById(id);
      if (rlGoToPay == null) {
        break missingId;
      }

      id = R.id.rl_no_receive_address;
      missingId = "rlNoReceiveAddress";
      RelativeLayout rlNoReceiveAddress = rootView.findViewById(id);
      if (rlNoReceiveAddress == null) {
        break missingId;
      }

      id = R.id.rlPayDetailTitle;
      missingId = "rlPayDetailTitle";
      RelativeLayout rlPayDetailTitle = rootView.findViewById(id);
      if (rlPayDetailTitle == null) {
        break missingId;
      }

      id = R.id.rl_receive_address;
      missingId = "rlReceiveAddress";
      RelativeLayout rlReceiveAddress = rootView.findViewById(id);
      if (rlReceiveAddress == null) {
        break missingId;
      }

      id = R.id.rv_pay_money_detial;
      missingId = "rvPayMoneyDetial";
      RecyclerView rvPayMoneyDetial = rootView.findViewById(id);
      if (rvPayMoneyDetial == null) {
        break missingId;
      }

      id = R.id.sv_sheet;
      missingId = "svSheet";
      NestedScrollView svSheet = rootView.findViewById(id);
      if (svSheet == null) {
        break missingId;
      }

      id = R.id.tv_adress_name;
      missingId = "tvAdressName";
      TextView tvAdressName = rootView.findViewById(id);
      if (tvAdressName == null) {
        break missingId;
      }

      id = R.id.tv_all_pay;
      missingId = "tvAllPay";
      TextView tvAllPay = rootView.findViewById(id);
      if (tvAllPay == null) {
        break missingId;
      }

      id = R.id.tv_go_to_pay;
      missingId = "tvGoToPay";
      // Assigning to Button requires the view under tv_go_to_pay to be a Button or a subclass of
      // it.
      Button tvGoToPay = rootView.findViewById(id);
      if (tvGoToPay == null) {
        break missingId;
      }

      id = R.id.tv_order_kind_reminder;
      missingId = "tvOrderKindReminder";
      TextView tvOrderKindReminder = rootView.findViewById(id);
      if (tvOrderKindReminder == null) {
        break missingId;
      }

      id = R.id.tv_pay_introduce;
      missingId = "tvPayIntroduce";
      TextView tvPayIntroduce = rootView.findViewById(id);
      if (tvPayIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_pay_money_detial;
      missingId = "tvPayMoneyDetial";
      TextView tvPayMoneyDetial = rootView.findViewById(id);
      if (tvPayMoneyDetial == null) {
        break missingId;
      }

      id = R.id.tvPayWaitTime;
      missingId = "tvPayWaitTime";
      TextView tvPayWaitTime = rootView.findViewById(id);
      if (tvPayWaitTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_info;
      missingId = "tvRefundInfo";
      TextView tvRefundInfo = rootView.findViewById(id);
      if (tvRefundInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      missingId = "tvTotalMoney";
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.vPayDetailLine;
      missingId = "vPayDetailLine";
      View vPayDetailLine = rootView.findViewById(id);
      if (vPayDetailLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      missingId = "viewLine1";
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.xes_py_comfirm_order;
      missingId = "xesPyComfirmOrder";
      RecyclerView xesPyComfirmOrder = rootView.findViewById(id);
      if (xesPyComfirmOrder == null) {
        break missingId;
      }

      id = R.id.xes_recevier_address;
      missingId = "xesRecevierAddress";
      TextView xesRecevierAddress = rootView.findViewById(id);
      if (xesRecevierAddress == null) {
        break missingId;
      }

      id = R.id.xes_recevier_area;
      missingId = "xesRecevierArea";
      TextView xesRecevierArea = rootView.findViewById(id);
      if (xesRecevierArea == null) {
        break missingId;
      }

      id = R.id.xes_recevier_name;
      missingId = "xesRecevierName";
      TextView xesRecevierName = rootView.findViewById(id);
      if (xesRecevierName == null) {
        break missingId;
      }

      // Last lookup; only when it succeeds does control reach the constructor call below.
      id = R.id.xes_recevier_phone;
      missingId = "xesRecevierPhone";
      TextView xesRecevierPhone = rootView.findViewById(id);
      if (xesRecevierPhone == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share a
      // type, so a swap would still compile but bind the wrong views.
      return new ActivityPyComfirmOrderBinding((RelativeLayout) rootView, btnArrow, btnPayDetailBack,
          img1v1QtState, ivPayDetailBg, llPayMoneyDetial, llPayOrderTime, llRecevierAddress,
          rlConfirmList, rlGoToPay, rlNoReceiveAddress, rlPayDetailTitle, rlReceiveAddress,
          rvPayMoneyDetial, svSheet, tvAdressName, tvAllPay, tvGoToPay, tvOrderKindReminder,
          tvPayIntroduce, tvPayMoneyDetial, tvPayWaitTime, tvRefundInfo, tvTitle, tvTotalMoney,
          vPayDetailLine, viewLine1, xesPyComfirmOrder, xesRecevierAddress, xesRecevierArea,
          xesRecevierName, xesRecevierPhone);
    }
    // Reached only through a break, so missingId always names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
