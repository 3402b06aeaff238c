/*
 * Gives typed access to the six child views of a pay channel item layout rooted in a LinearLayout:
 * two images, three texts and a plain View. bind resolves them by ID one after another and builds
 * the binding only when all six are present; otherwise it throws, naming the first missing one.
 * The inflate overloads inflate the layout, optionally attach it, and delegate to bind, so an
 * instance always holds non-null references.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class XesItemComfirmOrderPayChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckPay;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final TextView tvPayChannleDesc;

  @NonNull
  public final TextView tvPayChannleName;

  @NonNull
  public final TextView tvPayChannlePromotion;

  /**
   * Typed as plain View, so a view of any class at this ID passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View vLine;

  private XesItemComfirmOrderPayChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckPay, @NonNull ImageView ivPayIcon,
      @NonNull TextView tvPayChannleDesc, @NonNull TextView tvPayChannleName,
      @NonNull TextView tvPayChannlePromotion, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivCheckPay = ivCheckPay;
    this.ivPayIcon = ivPayIcon;
    this.tvPayChannleDesc = tvPayChannleDesc;
    this.tvPayChannleName = tvPayChannleName;
    this.tvPayChannlePromotion = tvPayChannlePromotion;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesItemComfirmOrderPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesItemComfirmOrderPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root itself, which bind needs;
    // with true it would return the parent instead.
    View root = inflater.inflate(R.layout.xes_item_comfirm_order_pay_channel, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesItemComfirmOrderPayChannelBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report the first missing view.
    String missingName;
    missingId: {
      missingName = "ivCheckPay";
      ImageView ivCheckPay = rootView.findViewById(R.id.iv_check_pay);
      if (ivCheckPay == null) {
        break missingId;
      }

      missingName = "ivPayIcon";
      ImageView ivPayIcon = rootView.findViewById(R.id.iv_pay_icon);
      if (ivPayIcon == null) {
        break missingId;
      }

      missingName = "tvPayChannleDesc";
      TextView tvPayChannleDesc = rootView.findViewById(R.id.tv_pay_channle_desc);
      if (tvPayChannleDesc == null) {
        break missingId;
      }

      missingName = "tvPayChannleName";
      TextView tvPayChannleName = rootView.findViewById(R.id.tv_pay_channle_name);
      if (tvPayChannleName == null) {
        break missingId;
      }

      missingName = "tvPayChannlePromotion";
      TextView tvPayChannlePromotion = rootView.findViewById(R.id.tv_pay_channle_promotion);
      if (tvPayChannlePromotion == null) {
        break missingId;
      }

      missingName = "vLine";
      // Checked last, so it is reported missing only when the five earlier views were all found.
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root that is not a LinearLayout.
      return new XesItemComfirmOrderPayChannelBinding((LinearLayout) rootView, ivCheckPay,
          ivPayIcon, tvPayChannleDesc, tvPayChannleName, tvPayChannlePromotion, vLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
