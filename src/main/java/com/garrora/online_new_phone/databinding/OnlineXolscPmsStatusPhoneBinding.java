package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.business.courseready.view.CsReadyCameraView;

/**
 * Typed handles to the views of the online_xolsc_pms_status_phone layout. Every field is non-null
 * once built, because bind throws rather than leave one unset.
 */
public final class OnlineXolscPmsStatusPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CsReadyCameraView onlineCcvPmsGroupAvator;

  @NonNull
  public final ImageView onlineIvPmsGroupBack;

  @NonNull
  public final TextView onlineTvPmsGroupHintEnter;

  @NonNull
  public final TextView tvPmsGroupHintSetting;

  @NonNull
  public final TextView tvPmsGroupHintStatus;

  private OnlineXolscPmsStatusPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CsReadyCameraView onlineCcvPmsGroupAvator, @NonNull ImageView onlineIvPmsGroupBack,
      @NonNull TextView onlineTvPmsGroupHintEnter, @NonNull TextView tvPmsGroupHintSetting,
      @NonNull TextView tvPmsGroupHintStatus) {
    this.rootView = rootView;
    this.onlineCcvPmsGroupAvator = onlineCcvPmsGroupAvator;
    this.onlineIvPmsGroupBack = onlineIvPmsGroupBack;
    this.onlineTvPmsGroupHintEnter = onlineTvPmsGroupHintEnter;
    this.tvPmsGroupHintSetting = tvPmsGroupHintSetting;
    this.tvPmsGroupHintStatus = tvPmsGroupHintStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPmsStatusPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPmsStatusPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent but still
    // returns the inflated root. With true, the inflater would return parent, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.online_xolsc_pms_status_phone, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPmsStatusPhoneBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order. When several views are missing, only the first one is named in
    // the exception.
    missingId: {
      id = R.id.online_ccv_pms_group_avator;
      CsReadyCameraView onlineCcvPmsGroupAvator = rootView.findViewById(id);
      if (onlineCcvPmsGroupAvator == null) {
        break missingId;
      }

      id = R.id.online_iv_pms_group_back;
      ImageView onlineIvPmsGroupBack = rootView.findViewById(id);
      if (onlineIvPmsGroupBack == null) {
        break missingId;
      }

      id = R.id.online_tv_pms_group_hint_enter;
      TextView onlineTvPmsGroupHintEnter = rootView.findViewById(id);
      if (onlineTvPmsGroupHintEnter == null) {
        break missingId;
      }

      id = R.id.tv_pms_group_hint_setting;
      TextView tvPmsGroupHintSetting = rootView.findViewById(id);
      if (tvPmsGroupHintSetting == null) {
        break missingId;
      }

      id = R.id.tv_pms_group_hint_status;
      TextView tvPmsGroupHintStatus = rootView.findViewById(id);
      if (tvPmsGroupHintStatus == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new OnlineXolscPmsStatusPhoneBinding((ConstraintLayout) rootView,
          onlineCcvPmsGroupAvator, onlineIvPmsGroupBack, onlineTvPmsGroupHintEnter,
          tvPmsGroupHintSetting, tvPmsGroupHintStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
