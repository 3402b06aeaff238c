/*
 * Binds the xes_coupon_fragment layout, a MultipleStatusLayout root with eighteen children: an
 * EditText, a Button, an ImageView, two lists, container layouts and eight TextViews. inflate
 * builds the tree and passes it to bind. bind resolves every child by id in the order the fields
 * are declared and stops at the first missing one with a NullPointerException naming it. Only a
 * fully resolved tree reaches the private constructor, so code holding an instance can use any
 * field without null checks. The binding holds references only and sets no text, listeners or
 * adapters.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.ucenter.R;

public final class XesCouponFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final TextView allBtn;

  @NonNull
  public final EditText etCouponCode;

  @NonNull
  public final ImageView ivErrorImg;

  /**
   * Since findViewById also checks the view it is called on, this field and rootView are the same
   * object if the root carries layout_mult_status.
   */
  @NonNull
  public final MultipleStatusLayout layoutMultStatus;

  @NonNull
  public final RelativeLayout rlSelectCouponInfo;

  /**
   * A plain androidx RecyclerView, unlike xesCouponNotUsed below, which is typed as XRecyclerView
   * from the resource widgets package.
   */
  @NonNull
  public final RecyclerView screenView;

  @NonNull
  public final Button selectOk;

  @NonNull
  public final LinearLayout shaixuan;

  @NonNull
  public final TextView tvErrorTextCoupon;

  @NonNull
  public final TextView tvExchangeCoupon;

  @NonNull
  public final TextView tvOriginCouponSelectTip;

  @NonNull
  public final TextView tvSelectCouponDetail;

  @NonNull
  public final TextView tvSelectCouponInfo;

  @NonNull
  public final TextView tvSelectCouponPrice;

  @NonNull
  public final TextView vipBtn;

  @NonNull
  public final XRecyclerView xesCouponNotUsed;

  @NonNull
  public final LinearLayout xesExchange;

  @NonNull
  public final RelativeLayout xesNoResult;

  /**
   * Eight parameters are TextViews, so the compiler cannot catch two of them passed in swapped
   * order. The call in bind has to list its arguments in exactly this sequence, or fields would
   * point at the wrong views.
   */
  private XesCouponFragmentBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull TextView allBtn, @NonNull EditText etCouponCode, @NonNull ImageView ivErrorImg,
      @NonNull MultipleStatusLayout layoutMultStatus, @NonNull RelativeLayout rlSelectCouponInfo,
      @NonNull RecyclerView screenView, @NonNull Button selectOk, @NonNull LinearLayout shaixuan,
      @NonNull TextView tvErrorTextCoupon, @NonNull TextView tvExchangeCoupon,
      @NonNull TextView tvOriginCouponSelectTip, @NonNull TextView tvSelectCouponDetail,
      @NonNull TextView tvSelectCouponInfo, @NonNull TextView tvSelectCouponPrice,
      @NonNull TextView vipBtn, @NonNull XRecyclerView xesCouponNotUsed,
      @NonNull LinearLayout xesExchange, @NonNull RelativeLayout xesNoResult) {
    this.rootView = rootView;
    this.allBtn = allBtn;
    this.etCouponCode = etCouponCode;
    this.ivErrorImg = ivErrorImg;
    this.layoutMultStatus = layoutMultStatus;
    this.rlSelectCouponInfo = rlSelectCouponInfo;
    this.screenView = screenView;
    this.selectOk = selectOk;
    this.shaixuan = shaixuan;
    this.tvErrorTextCoupon = tvErrorTextCoupon;
    this.tvExchangeCoupon = tvExchangeCoupon;
    this.tvOriginCouponSelectTip = tvOriginCouponSelectTip;
    this.tvSelectCouponDetail = tvSelectCouponDetail;
    this.tvSelectCouponInfo = tvSelectCouponInfo;
    this.tvSelectCouponPrice = tvSelectCouponPrice;
    this.vipBtn = vipBtn;
    this.xesCouponNotUsed = xesCouponNotUsed;
    this.xesExchange = xesExchange;
    this.xesNoResult = xesNoResult;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesCouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesCouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflated root, not parent, is what bind receives.
    // Attachment to parent is a separate step, and it requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.xes_coupon_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesCouponFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first required view that is missing.
    String missingId;
    missingId: {
      // The checks run top to bottom in declaration order. For example, if vipBtn and xesNoResult
      // are both missing, the fourteen earlier lookups succeed, vipBtn fails, and only vipBtn is
      // named in the message.
      TextView allBtn = rootView.findViewById(R.id.allBtn);
      if (allBtn == null) {
        missingId = "allBtn";
        break missingId;
      }
      EditText etCouponCode = rootView.findViewById(R.id.et_coupon_code);
      if (etCouponCode == null) {
        missingId = "etCouponCode";
        break missingId;
      }
      ImageView ivErrorImg = rootView.findViewById(R.id.iv_error_img);
      if (ivErrorImg == null) {
        missingId = "ivErrorImg";
        break missingId;
      }
      MultipleStatusLayout layoutMultStatus = rootView.findViewById(R.id.layout_mult_status);
      if (layoutMultStatus == null) {
        missingId = "layoutMultStatus";
        break missingId;
      }
      RelativeLayout rlSelectCouponInfo = rootView.findViewById(R.id.rl_select_coupon_info);
      if (rlSelectCouponInfo == null) {
        missingId = "rlSelectCouponInfo";
        break missingId;
      }
      RecyclerView screenView = rootView.findViewById(R.id.screenView);
      if (screenView == null) {
        missingId = "screenView";
        break missingId;
      }
      Button selectOk = rootView.findViewById(R.id.select_ok);
      if (selectOk == null) {
        missingId = "selectOk";
        break missingId;
      }
      LinearLayout shaixuan = rootView.findViewById(R.id.shaixuan);
      if (shaixuan == null) {
        missingId = "shaixuan";
        break missingId;
      }
      TextView tvErrorTextCoupon = rootView.findViewById(R.id.tv_error_text_coupon);
      if (tvErrorTextCoupon == null) {
        missingId = "tvErrorTextCoupon";
        break missingId;
      }
      TextView tvExchangeCoupon = rootView.findViewById(R.id.tv_exchange_coupon);
      if (tvExchangeCoupon == null) {
        missingId = "tvExchangeCoupon";
        break missingId;
      }
      // This resource id is camel case, matching the field name, while most ids looked up in this
      // method use underscores.
      TextView tvOriginCouponSelectTip = rootView.findViewById(R.id.tvOriginCouponSelectTip);
      if (tvOriginCouponSelectTip == null) {
        missingId = "tvOriginCouponSelectTip";
        break missingId;
      }
      TextView tvSelectCouponDetail = rootView.findViewById(R.id.tv_select_coupon_detail);
      if (tvSelectCouponDetail == null) {
        missingId = "tvSelectCouponDetail";
        break missingId;
      }
      TextView tvSelectCouponInfo = rootView.findViewById(R.id.tv_select_coupon_info);
      if (tvSelectCouponInfo == null) {
        missingId = "tvSelectCouponInfo";
        break missingId;
      }
      TextView tvSelectCouponPrice = rootView.findViewById(R.id.tv_select_coupon_price);
      if (tvSelectCouponPrice == null) {
        missingId = "tvSelectCouponPrice";
        break missingId;
      }
      TextView vipBtn = rootView.findViewById(R.id.vipBtn);
      if (vipBtn == null) {
        missingId = "vipBtn";
        break missingId;
      }
      // The found view is cast to XRecyclerView, so a view with this id of any other class fails
      // with ClassCastException.
      XRecyclerView xesCouponNotUsed = rootView.findViewById(R.id.xes_coupon_not_used);
      if (xesCouponNotUsed == null) {
        missingId = "xesCouponNotUsed";
        break missingId;
      }
      LinearLayout xesExchange = rootView.findViewById(R.id.xes_exchange);
      if (xesExchange == null) {
        missingId = "xesExchange";
        break missingId;
      }
      RelativeLayout xesNoResult = rootView.findViewById(R.id.xes_no_result);
      if (xesNoResult == null) {
        missingId = "xesNoResult";
        break missingId;
      }
      // The root must be a MultipleStatusLayout or this cast throws. The arguments follow the
      // constructor's parameter order one for one.
      return new XesCouponFragmentBinding((MultipleStatusLayout) rootView, allBtn, etCouponCode,
          ivErrorImg, layoutMultStatus, rlSelectCouponInfo, screenView, selectOk, shaixuan,
          tvErrorTextCoupon, tvExchangeCoupon, tvOriginCouponSelectTip, tvSelectCouponDetail,
          tvSelectCouponInfo, tvSelectCouponPrice, vipBtn, xesCouponNotUsed, xesExchange,
          xesNoResult);
    }
    // Reached only through a break, so missingId is always set to one of the eighteen field names
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
