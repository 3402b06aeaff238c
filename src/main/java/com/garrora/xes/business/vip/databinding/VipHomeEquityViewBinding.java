/*
 * Binds the vip_home_equity_view layout, whose views are inflated straight into a caller-supplied
 * parent, and exposes eight of them found by ID. The parent itself becomes the root: inflate adds
 * the layout's views to parent and then passes parent to bind, so getRoot() returns the caller's
 * container. bind checks IDs in declaration order and throws at the first missing one, so a built
 * instance has all eight fields non-null. A parent is always required; there is no parentless
 * inflate.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.vip.R;

public final class VipHomeEquityViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Visibility set on a ConstraintLayout Group is applied to every view it references.
   */
  @NonNull
  public final Group groupVipHomeEquity;

  @NonNull
  public final AppCompatImageView imgVipHomeEquityEmpty;

  @NonNull
  public final AppCompatImageView ivVipHomeEquityLeft;

  @NonNull
  public final AppCompatImageView ivVipHomeEquityRight;

  @NonNull
  public final ConstraintLayout layVipHomeEquityEmpty;

  @NonNull
  public final RecyclerView listVipHomeEquity;

  @NonNull
  public final AppCompatTextView tvVipHomeEquity;

  @NonNull
  public final AppCompatTextView tvVipHomeEquityEmpty;

  private VipHomeEquityViewBinding(@NonNull View rootView,
      @NonNull Group groupVipHomeEquity, @NonNull AppCompatImageView imgVipHomeEquityEmpty,
      @NonNull AppCompatImageView ivVipHomeEquityLeft, @NonNull AppCompatImageView ivVipHomeEquityRight,
      @NonNull ConstraintLayout layVipHomeEquityEmpty, @NonNull RecyclerView listVipHomeEquity,
      @NonNull AppCompatTextView tvVipHomeEquity, @NonNull AppCompatTextView tvVipHomeEquityEmpty) {
    this.rootView = rootView;
    this.groupVipHomeEquity = groupVipHomeEquity;
    this.imgVipHomeEquityEmpty = imgVipHomeEquityEmpty;
    this.ivVipHomeEquityLeft = ivVipHomeEquityLeft;
    this.ivVipHomeEquityRight = ivVipHomeEquityRight;
    this.layVipHomeEquityEmpty = layVipHomeEquityEmpty;
    this.listVipHomeEquity = listVipHomeEquity;
    this.tvVipHomeEquity = tvVipHomeEquity;
    this.tvVipHomeEquityEmpty = tvVipHomeEquityEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VipHomeEquityViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast, with the message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this overload attaches, so each call appends a fresh set of children to
    // parent. The returned view is ignored and parent is searched instead.
    inflater.inflate(R.layout.vip_home_equity_view, parent);
    return bind(parent);
  }

  @NonNull
  public static VipHomeEquityViewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Each name is recorded before its lookup, so a break leaves missingId naming the view that
      // was not found.
      missingId = "groupVipHomeEquity";
      Group groupVipHomeEquity = rootView.findViewById(R.id.group_vip_home_equity);
      if (groupVipHomeEquity == null) {
        break missingId;
      }

      missingId = "imgVipHomeEquityEmpty";
      AppCompatImageView imgVipHomeEquityEmpty = rootView.findViewById(R.id.img_vip_home_equity_empty);
      if (imgVipHomeEquityEmpty == null) {
        break missingId;
      }

      missingId = "ivVipHomeEquityLeft";
      AppCompatImageView ivVipHomeEquityLeft = rootView.findViewById(R.id.iv_vip_home_equity_left);
      if (ivVipHomeEquityLeft == null) {
        break missingId;
      }

      missingId = "ivVipHomeEquityRight";
      AppCompatImageView ivVipHomeEquityRight = rootView.findViewById(R.id.iv_vip_home_equity_right);
      if (ivVipHomeEquityRight == null) {
        break missingId;
      }

      missingId = "layVipHomeEquityEmpty";
      ConstraintLayout layVipHomeEquityEmpty = rootView.findViewById(R.id.lay_vip_home_equity_empty);
      if (layVipHomeEquityEmpty == null) {
        break missingId;
      }

      missingId = "listVipHomeEquity";
      RecyclerView listVipHomeEquity = rootView.findViewById(R.id.list_vip_home_equity);
      if (listVipHomeEquity == null) {
        break missingId;
      }

      missingId = "tvVipHomeEquity";
      AppCompatTextView tvVipHomeEquity = rootView.findViewById(R.id.tv_vip_home_equity);
      if (tvVipHomeEquity == null) {
        break missingId;
      }

      missingId = "tvVipHomeEquityEmpty";
      AppCompatTextView tvVipHomeEquityEmpty = rootView.findViewById(R.id.tv_vip_home_equity_empty);
      if (tvVipHomeEquityEmpty == null) {
        break missingId;
      }

      // No cast is needed, since rootView is kept as a View.
      return new VipHomeEquityViewBinding(rootView, groupVipHomeEquity, imgVipHomeEquityEmpty,
          ivVipHomeEquityLeft, ivVipHomeEquityRight, layVipHomeEquityEmpty, listVipHomeEquity,
          tvVipHomeEquity, tvVipHomeEquityEmpty);
    }
    // The message uses the field name, not the resource name: a missing tv_vip_home_equity_empty
    // yields Missing required view with ID: tvVipHomeEquityEmpty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
