/*
 * Inflates or attaches to the sign-in layout and keeps final references to its NestedScrollView
 * root and ten children, one of them a TALLottieAnimationView from the shared view package. Either
 * inflate overload produces the root and hands it to bind. bind resolves all ten by ID in
 * alphabetical order, then builds the binding, or throws naming the first ID it could not find.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.view.TALLottieAnimationView;

public final class OnlineXolscPhoneViewSigninXBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadPick;

  @NonNull
  public final ImageView ivHeadPickLoading;

  /**
   * Typed as TALLottieAnimationView, so the layout must place that class, or a subclass, under
   * lottie_view.
   */
  @NonNull
  public final TALLottieAnimationView lottieView;

  @NonNull
  public final RecyclerView rvPartner;

  @NonNull
  public final TextView tvGotoClass;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPartnerTitle;

  @NonNull
  public final TextView tvPickHead;

  /**
   * A plain View: bind only requires that something carries v_background, whatever its class.
   */
  @NonNull
  public final View vBackground;

  /**
   * Private; bind calls it only after every argument has been checked non-null.
   */
  private OnlineXolscPhoneViewSigninXBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivHead, @NonNull ImageView ivHeadPick,
      @NonNull ImageView ivHeadPickLoading, @NonNull TALLottieAnimationView lottieView,
      @NonNull RecyclerView rvPartner, @NonNull TextView tvGotoClass, @NonNull TextView tvName,
      @NonNull TextView tvPartnerTitle, @NonNull TextView tvPickHead, @NonNull View vBackground) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadPick = ivHeadPick;
    this.ivHeadPickLoading = ivHeadPickLoading;
    this.lottieView = lottieView;
    this.rvPartner = rvPartner;
    this.tvGotoClass = tvGotoClass;
    this.tvName = tvName;
    this.tvPartnerTitle = tvPartnerTitle;
    this.tvPickHead = tvPickHead;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewSigninXBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned unattached, without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewSigninXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; attaching waits for the flag below.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_signin_x, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewSigninXBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is overwritten before each lookup, so a break leaves the failing ID in it. Order runs
    // from iv_head to v_background; with rv_partner and tv_name both absent, rv_partner is
    // reported after four successful lookups.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_pick;
      ImageView ivHeadPick = rootView.findViewById(id);
      if (ivHeadPick == null) {
        break missingId;
      }

      id = R.id.iv_head_pick_loading;
      ImageView ivHeadPickLoading = rootView.findViewById(id);
      if (ivHeadPickLoading == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      // findViewById casts to the assigned type, so a view of another class under lottie_view
      // throws ClassCastException here rather than reaching the null check.
      TALLottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.rv_partner;
      RecyclerView rvPartner = rootView.findViewById(id);
      if (rvPartner == null) {
        break missingId;
      }

      id = R.id.tv_goto_class;
      TextView tvGotoClass = rootView.findViewById(id);
      if (tvGotoClass == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_partner_title;
      TextView tvPartnerTitle = rootView.findViewById(id);
      if (tvPartnerTitle == null) {
        break missingId;
      }

      id = R.id.tv_pick_head;
      TextView tvPickHead = rootView.findViewById(id);
      if (tvPickHead == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = rootView.findViewById(id);
      if (vBackground == null) {
        break missingId;
      }

      // Runs only once all ten lookups succeed; the layout's top element must be a
      // NestedScrollView or this cast fails.
      return new OnlineXolscPhoneViewSigninXBinding((NestedScrollView) rootView, ivHead, ivHeadPick,
          ivHeadPickLoading, lottieView, rvPartner, tvGotoClass, tvName, tvPartnerTitle, tvPickHead,
          vBackground);
    }
    // Builds a readable package:type/name string from the failing integer ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
