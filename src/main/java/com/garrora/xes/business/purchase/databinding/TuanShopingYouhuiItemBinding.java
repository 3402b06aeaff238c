/*
 * Binds the tuan_shoping_youhui_item layout to seven typed fields under a LinearLayout root: two
 * buttons, a RecyclerView, layout containers and a TextView. inflate builds the layout and passes
 * its root to bind, and bind can also take an existing tree. bind finds every child by id in a
 * fixed order and builds the binding only when all are present; otherwise it throws, naming the
 * first absent view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class TuanShopingYouhuiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelOrder;

  @NonNull
  public final Button btnGoToPay;

  @NonNull
  public final LinearLayout llTuanOrder;

  /**
   * The field name recylerView is spelled the same as the layout id R.id.recylerView, so renaming
   * one without the other makes the lookup in bind fail.
   */
  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final RelativeLayout rlOrderPayDeadLine;

  @NonNull
  public final RelativeLayout rlPayOrCancle;

  @NonNull
  public final TextView tvOrderPayDeadLine;

  /**
   * Private; only bind calls it, after every reference has been checked for null.
   */
  private TuanShopingYouhuiItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelOrder, @NonNull Button btnGoToPay, @NonNull LinearLayout llTuanOrder,
      @NonNull RecyclerView recylerView, @NonNull RelativeLayout rlOrderPayDeadLine,
      @NonNull RelativeLayout rlPayOrCancle, @NonNull TextView tvOrderPayDeadLine) {
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.btnGoToPay = btnGoToPay;
    this.llTuanOrder = llTuanOrder;
    this.recylerView = recylerView;
    this.rlOrderPayDeadLine = rlOrderPayDeadLine;
    this.rlPayOrCancle = rlPayOrCancle;
    this.tvOrderPayDeadLine = tvOrderPayDeadLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuanShopingYouhuiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuanShopingYouhuiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, never to attach during inflation,
    // so root is the inflated layout.
    View root = inflater.inflate(R.layout.tuan_shoping_youhui_item, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuanShopingYouhuiItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is updated before each lookup, so a break leaves the name of the first missing
    // view. If btn_cancel_order is present but btn_go_to_pay is not, the message ends in
    // btnGoToPay.
    missingId: {
      id = R.id.btn_cancel_order;
      missingId = "btnCancelOrder";
      Button btnCancelOrder = rootView.findViewById(id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btn_go_to_pay;
      missingId = "btnGoToPay";
      Button btnGoToPay = rootView.findViewById(id);
      if (btnGoToPay == null) {
        break missingId;
      }

      id = R.id.llTuanOrder;
      missingId = "llTuanOrder";
      LinearLayout llTuanOrder = rootView.findViewById(id);
      if (llTuanOrder == null) {
        break missingId;
      }

      id = R.id.recylerView;
      missingId = "recylerView";
      RecyclerView recylerView = rootView.findViewById(id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.rl_order_pay_dead_line;
      missingId = "rlOrderPayDeadLine";
      RelativeLayout rlOrderPayDeadLine = rootView.findViewById(id);
      if (rlOrderPayDeadLine == null) {
        break missingId;
      }

      id = R.id.rl_pay_or_cancle;
      missingId = "rlPayOrCancle";
      RelativeLayout rlPayOrCancle = rootView.findViewById(id);
      if (rlPayOrCancle == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_dead_line;
      missingId = "tvOrderPayDeadLine";
      TextView tvOrderPayDeadLine = rootView.findViewById(id);
      if (tvOrderPayDeadLine == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; a rootView that is not a LinearLayout
      // throws ClassCastException.
      return new TuanShopingYouhuiItemBinding((LinearLayout) rootView, btnCancelOrder, btnGoToPay,
          llTuanOrder, recylerView, rlOrderPayDeadLine, rlPayOrCancle, tvOrderPayDeadLine);
    }
    // The message carries the Java field name rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
