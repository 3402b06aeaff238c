/*
 * Binds a separate layout resource of the same shape: a LinearLayout root exposed both as getRoot
 * and as ll, plus a number view and a title text found by id. Views come from inflate or from the
 * caller and always pass through bind. bind checks txt_num and then txt_title and builds the
 * binding only when both exist, otherwise throwing with the first missing id's resource name.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.ui.numbertextview.RiseNumberTextView;

public final class OnlineXolscBusinessViewSettlementNumPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RiseNumberTextView txtNum;

  @NonNull
  public final TextView txtTitle;

  private OnlineXolscBusinessViewSettlementNumPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll, @NonNull RiseNumberTextView txtNum, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ll = ll;
    this.txtNum = txtNum;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessViewSettlementNumPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewSettlementNumPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this layout resource differs from the similar binding; attaching is done by the addView
    // below, so attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_settlement_num_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewSettlementNumPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root by cast, not by lookup, so ll and getRoot are the same view and a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.txt_num;
      RiseNumberTextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new OnlineXolscBusinessViewSettlementNumPhoneBinding((LinearLayout) rootView, ll,
          txtNum, txtTitle);
    }
    // Reached only via a break, with id still set to the lookup that returned null, so txt_num is
    // reported if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
