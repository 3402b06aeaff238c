/*
 * The inflate overloads build the tree for layout online_xolsc_pms_status_phone and pass its root
 * to bind. bind looks up five views by id and stores them in final fields. Callers that already
 * hold such a tree can call bind directly. Either way, a missing id ends in a NullPointerException
 * that names it, so no binding is returned with a missing view.
 */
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
 * Holds the views of online_xolsc_pms_status_phone. Every field is set once in bind and is never
 * null after bind returns.
 */
public final class OnlineXolscPmsStatusPhoneBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to ConstraintLayout.
   */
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
    // With no parent, the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPmsStatusPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the call return the inflated root rather than the parent,
    // while a non-null parent still supplies matching layout params. addView then does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_pms_status_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPmsStatusPhoneBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the missing
    // view. For example, if the back image is absent, id is R.id.online_iv_pms_group_back when the
    // block exits.
    int id;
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

      // This is reached only when all five lookups found a view. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new OnlineXolscPmsStatusPhoneBinding((ConstraintLayout) rootView,
          onlineCcvPmsGroupAvator, onlineIvPmsGroupBack, onlineTvPmsGroupHintEnter,
          tvPmsGroupHintSetting, tvPmsGroupHintStatus);
    }
    // getResourceName gives the id in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
