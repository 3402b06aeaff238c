/*
 * Holds typed references for the privacy screen layout: a RecyclerView list, an authorization text
 * and an authorization Switch under a ConstraintLayout root. inflate builds the view tree and bind
 * resolves the three children, so instances come only from these static factories.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView privacyList;

  @NonNull
  public final TextView tvPrivacyAuthorization;

  @NonNull
  public final Switch xesAuthorizationSwitch;

  private ActivityPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView privacyList, @NonNull TextView tvPrivacyAuthorization,
      @NonNull Switch xesAuthorizationSwitch) {
    this.rootView = rootView;
    this.privacyList = privacyList;
    this.tvPrivacyAuthorization = tvPrivacyAuthorization;
    this.xesAuthorizationSwitch = xesAuthorizationSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached with no parent, so any layout_* attributes on the root are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is applied by hand after inflation, so attachToParent set to true with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // The lookups run in the order privacyList, tvPrivacyAuthorization, xesAuthorizationSwitch;
    // the first null breaks out with its name held in missingId.
    missingId: {
      missingId = "privacyList";
      RecyclerView privacyList = rootView.findViewById(R.id.privacyList);
      if (privacyList == null) {
        break missingId;
      }

      missingId = "tvPrivacyAuthorization";
      TextView tvPrivacyAuthorization = rootView.findViewById(R.id.tv_privacy_authorization);
      if (tvPrivacyAuthorization == null) {
        break missingId;
      }

      missingId = "xesAuthorizationSwitch";
      Switch xesAuthorizationSwitch = rootView.findViewById(R.id.xes_authorization_switch);
      if (xesAuthorizationSwitch == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout, even when all three children exist.
      return new ActivityPrivacyBinding((ConstraintLayout) rootView, privacyList,
          tvPrivacyAuthorization, xesAuthorizationSwitch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
