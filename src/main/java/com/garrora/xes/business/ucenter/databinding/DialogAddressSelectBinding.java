/*
 * Binds the address selection dialog layout, rooted at a ConstraintLayout, to sixteen typed child
 * references. The inflate methods inflate the layout without attaching it, add it to the parent
 * only on request, and pass the root to bind; bind can also be called directly on an already
 * inflated root. bind searches for each child in a fixed order and throws NullPointerException
 * naming the first one not found, so a constructed instance never holds a null field. The children
 * span several types, including a RecyclerView, a HorizontalScrollView, a ConstraintLayout Group,
 * a LottieAnimationView and plain Views.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.app.common.ktx.widget.SideBarView;
import com.garrora.xes.business.ucenter.R;

/**
 * Holds the references only. It sets no listeners and no view state, so all behaviour comes from
 * whoever uses the fields.
 */
public final class DialogAddressSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Group comes from ConstraintLayout and is itself a view in the hierarchy, so it is found by id
   * like any other child.
   */
  @NonNull
  public final Group groupAreaCode;

  @NonNull
  public final ImageView ivPhoneAreaCodeClose;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView rvPhoneAreaCode;

  @NonNull
  public final HorizontalScrollView scrollAddress;

  @NonNull
  public final SideBarView sideBarView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCurrentLetter;

  @NonNull
  public final TextView tvPhoneAreaCode;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSelect;

  /**
   * Declared as plain View, so any view type found under its id is accepted.
   */
  @NonNull
  public final View viewLineCity;

  @NonNull
  public final View viewLineDivider;

  @NonNull
  public final View viewLineProvince;

  /**
   * Private, and bind is the sole caller, so the arguments arrive already checked for null.
   */
  private DialogAddressSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull Group groupAreaCode,
      @NonNull ImageView ivPhoneAreaCodeClose, @NonNull LottieAnimationView lottieLoading,
      @NonNull RecyclerView rvPhoneAreaCode, @NonNull HorizontalScrollView scrollAddress,
      @NonNull SideBarView sideBarView, @NonNull TextView tvArea, @NonNull TextView tvCity,
      @NonNull TextView tvCurrentLetter, @NonNull TextView tvPhoneAreaCode,
      @NonNull TextView tvProvince, @NonNull TextView tvSelect, @NonNull View viewLineCity,
      @NonNull View viewLineDivider, @NonNull View viewLineProvince) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.groupAreaCode = groupAreaCode;
    this.ivPhoneAreaCodeClose = ivPhoneAreaCodeClose;
    this.lottieLoading = lottieLoading;
    this.rvPhoneAreaCode = rvPhoneAreaCode;
    this.scrollAddress = scrollAddress;
    this.sideBarView = sideBarView;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvCurrentLetter = tvCurrentLetter;
    this.tvPhoneAreaCode = tvPhoneAreaCode;
    this.tvProvince = tvProvince;
    this.tvSelect = tvSelect;
    this.viewLineCity = viewLineCity;
    this.viewLineDivider = viewLineDivider;
    this.viewLineProvince = viewLineProvince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent-derived layout params; the caller must add
   * getRoot() to a container.
   */
  @NonNull
  public static DialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so this call always returns the
    // layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.dialog_address_select, parent, false);
    // parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. It must be a ConstraintLayout, or the cast before
   * construction throws ClassCastException.
   */
  @NonNull
  public static DialogAddressSelectBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first required view that is absent
    String missingId;
    // Every step sets id and missingId before searching, so a break leaves missingId on the child
    // that failed. For instance, if tv_city were absent, the eight lookups from emptyView through
    // tvArea would pass, missingId would be "tvCity", and the remaining lookups would be skipped.
    missingId: {
      id = R.id.emptyView;
      missingId = "emptyView";
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // Resource ids here use underscores while missingId holds the camelCase field name, so the
      // message reads "groupAreaCode", not "group_area_code".
      id = R.id.group_area_code;
      missingId = "groupAreaCode";
      Group groupAreaCode = rootView.findViewById(id);
      if (groupAreaCode == null) {
        break missingId;
      }

      id = R.id.iv_phone_area_code_close;
      missingId = "ivPhoneAreaCodeClose";
      ImageView ivPhoneAreaCodeClose = rootView.findViewById(id);
      if (ivPhoneAreaCodeClose == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      missingId = "lottieLoading";
      // If the view under this id has another type, the generic findViewById assignment throws
      // ClassCastException instead of reaching the null check.
      LottieAnimationView lottieLoading = rootView.findViewById(id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.rv_phone_area_code;
      missingId = "rvPhoneAreaCode";
      RecyclerView rvPhoneAreaCode = rootView.findViewById(id);
      if (rvPhoneAreaCode == null) {
        break missingId;
      }

      id = R.id.scroll_address;
      missingId = "scrollAddress";
      HorizontalScrollView scrollAddress = rootView.findViewById(id);
      if (scrollAddress == null) {
        break missingId;
      }

      id = R.id.sideBarView;
      missingId = "sideBarView";
      SideBarView sideBarView = rootView.findViewById(id);
      if (sideBarView == null) {
        break missingId;
      }

      id = R.id.tv_area;
      missingId = "tvArea";
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_city;
      missingId = "tvCity";
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_current_letter;
      missingId = "tvCurrentLetter";
      TextView tvCurrentLetter = rootView.findViewById(id);
      if (tvCurrentLetter == null) {
        break missingId;
      }

      id = R.id.tv_phone_area_code;
      missingId = "tvPhoneAreaCode";
      TextView tvPhoneAreaCode = rootView.findViewById(id);
      if (tvPhoneAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_province;
      missingId = "tvProvince";
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_select;
      missingId = "tvSelect";
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.view_line_city;
      missingId = "viewLineCity";
      // No type narrowing happens here, so only absence can make this step fail.
      View viewLineCity = rootView.findViewById(id);
      if (viewLineCity == null) {
        break missingId;
      }

      id = R.id.view_line_divider;
      missingId = "viewLineDivider";
      View viewLineDivider = rootView.findViewById(id);
      if (viewLineDivider == null) {
        break missingId;
      }

      id = R.id.view_line_province;
      missingId = "viewLineProvince";
      View viewLineProvince = rootView.findViewById(id);
      if (viewLineProvince == null) {
        break missingId;
      }

      // All sixteen lookups have succeeded when control arrives here.
      return new DialogAddressSelectBinding((ConstraintLayout) rootView, emptyView, groupAreaCode,
          ivPhoneAreaCodeClose, lottieLoading, rvPhoneAreaCode, scrollAddress, sideBarView, tvArea,
          tvCity, tvCurrentLetter, tvPhoneAreaCode, tvProvince, tvSelect, viewLineCity,
          viewLineDivider, viewLineProvince);
    }
    // Reached only by a break, so the binding is either fully populated or not created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
