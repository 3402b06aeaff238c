/*
 * Gives typed, non-null access to the ConstraintLayout root and five child views of the
 * submit-record item layout. inflate builds the view tree from that layout and hands it to bind,
 * and bind can also be called directly on a tree already inflated from the same layout. bind looks
 * up each child once, in a fixed order, and either returns a fully populated instance or throws,
 * so no instance holds a null field.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;

public final class OnlineXolscBusinessItemOnlineXolscSubmitRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ImageView onlineIconSubmit;

  @NonNull
  public final TextView tvSubmitName;

  @NonNull
  public final TextView tvSubmitStatus;

  @NonNull
  public final TextView tvSubmitSuc;

  private OnlineXolscBusinessItemOnlineXolscSubmitRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingProgress, @NonNull ImageView onlineIconSubmit,
      @NonNull TextView tvSubmitName, @NonNull TextView tvSubmitStatus,
      @NonNull TextView tvSubmitSuc) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.onlineIconSubmit = onlineIconSubmit;
    this.tvSubmitName = tvSubmitName;
    this.tvSubmitStatus = tvSubmitStatus;
    this.tvSubmitSuc = tvSubmitSuc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessItemOnlineXolscSubmitRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessItemOnlineXolscSubmitRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. Attachment is always false here and is
    // done by hand below, so the returned root is the inflated view itself and not the parent.
    View root = inflater.inflate(R.layout.online_xolsc_business_item_online_xolsc_submit_record, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessItemOnlineXolscSubmitRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that was not
    // found. The checks run top to bottom, so only the first missing view is reported.
    missingId: {
      id = R.id.loading_progress;
      ProgressBar loadingProgress = (ProgressBar) rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.online_icon_submit;
      ImageView onlineIconSubmit = (ImageView) rootView.findViewById(id);
      if (onlineIconSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submit_name;
      TextView tvSubmitName = (TextView) rootView.findViewById(id);
      if (tvSubmitName == null) {
        break missingId;
      }

      id = R.id.tv_submit_status;
      TextView tvSubmitStatus = (TextView) rootView.findViewById(id);
      if (tvSubmitStatus == null) {
        break missingId;
      }

      id = R.id.tv_submit_suc;
      TextView tvSubmitSuc = (TextView) rootView.findViewById(id);
      if (tvSubmitSuc == null) {
        break missingId;
      }

      return new OnlineXolscBusinessItemOnlineXolscSubmitRecordBinding((ConstraintLayout) rootView,
          loadingProgress, onlineIconSubmit, tvSubmitName, tvSubmitStatus, tvSubmitSuc);
    }
    // Reached only through a break. getResourceName turns the int into its package:type/entry
    // form, so a missing tv_submit_status gives a message ending in id/tv_submit_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
