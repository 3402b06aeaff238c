/*
 * Gives typed access to the phone verification-code layout: a submit button, the get-code and hint
 * texts, an XesEditText input, its RelativeLayout container and an inner ConstraintLayout. inflate
 * loads the layout and hands the root to bind. bind looks up the six children in order, stops at
 * the first missing one, and otherwise wraps them with the root in an immutable holder.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.XesEditText;
import com.garrora.xes.business.ucenter.R;

public final class ActivityPhoneVerifytCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button phoneVerifyButton;

  @NonNull
  public final TextView phoneVerifyGetCode;

  @NonNull
  public final TextView phoneVerifyHint;

  /**
   * This is the XesEditText from the app.common.ktx widget package. bind assigns the lookup result
   * to this type, so a different view class under phoneVerifyInput fails with ClassCastException.
   */
  @NonNull
  public final XesEditText phoneVerifyInput;

  @NonNull
  public final RelativeLayout phoneVerifyLayout;

  /**
   * Found by the id rootlayout through findViewById, which also matches the root itself. It may
   * therefore be the same object getRoot returns or a child of it, depending on the layout XML.
   */
  @NonNull
  public final ConstraintLayout rootlayout;

  private ActivityPhoneVerifytCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button phoneVerifyButton, @NonNull TextView phoneVerifyGetCode,
      @NonNull TextView phoneVerifyHint, @NonNull XesEditText phoneVerifyInput,
      @NonNull RelativeLayout phoneVerifyLayout, @NonNull ConstraintLayout rootlayout) {
    this.rootView = rootView;
    this.phoneVerifyButton = phoneVerifyButton;
    this.phoneVerifyGetCode = phoneVerifyGetCode;
    this.phoneVerifyHint = phoneVerifyHint;
    this.phoneVerifyInput = phoneVerifyInput;
    this.phoneVerifyLayout = phoneVerifyLayout;
    this.rootlayout = rootlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerifytCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerifytCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attachment happens below, so bind always sees the
    // inflated root. attachToParent set to true with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.activity_phone_verifyt_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerifytCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // A break leaves missingId naming the absent view, for example "phoneVerifyHint" when only the
    // hint text is missing, and control falls through to the throw.
    missingId: {
      missingId = "phoneVerifyButton";
      Button phoneVerifyButton = rootView.findViewById(R.id.phoneVerifyButton);
      if (phoneVerifyButton == null) {
        break missingId;
      }

      missingId = "phoneVerifyGetCode";
      TextView phoneVerifyGetCode = rootView.findViewById(R.id.phoneVerifyGetCode);
      if (phoneVerifyGetCode == null) {
        break missingId;
      }

      missingId = "phoneVerifyHint";
      TextView phoneVerifyHint = rootView.findViewById(R.id.phoneVerifyHint);
      if (phoneVerifyHint == null) {
        break missingId;
      }

      missingId = "phoneVerifyInput";
      XesEditText phoneVerifyInput = rootView.findViewById(R.id.phoneVerifyInput);
      if (phoneVerifyInput == null) {
        break missingId;
      }

      missingId = "phoneVerifyLayout";
      RelativeLayout phoneVerifyLayout = rootView.findViewById(R.id.phoneVerifyLayout);
      if (phoneVerifyLayout == null) {
        break missingId;
      }

      missingId = "rootlayout";
      ConstraintLayout rootlayout = rootView.findViewById(R.id.rootlayout);
      if (rootlayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityPhoneVerifytCodeBinding((ConstraintLayout) rootView, phoneVerifyButton,
          phoneVerifyGetCode, phoneVerifyHint, phoneVerifyInput, phoneVerifyLayout, rootlayout);
    }
    // missingId is always set before any break, so the message never lacks a name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
