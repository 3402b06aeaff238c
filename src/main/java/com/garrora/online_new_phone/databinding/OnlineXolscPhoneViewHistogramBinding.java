/*
 * Binds a ConstraintLayout layout with image, text and plain-View children, eight in all, to typed
 * fields. inflate hands the inflated root to bind, which finds each child by resource ID in
 * declaration order. bind then either builds the object with every field set or throws, naming the
 * first missing ID.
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

/**
 * histogramBg and histogramProgress are typed only as View, so any widget with those IDs satisfies
 * bind.
 */
public final class OnlineXolscPhoneViewHistogramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView head;

  @NonNull
  public final View histogramBg;

  @NonNull
  public final View histogramProgress;

  @NonNull
  public final ImageView imgRight1;

  @NonNull
  public final ImageView imgRight2;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtOption;

  @NonNull
  public final TextView txtPercent;

  /**
   * Private, so instances come only from bind after all eight lookups have returned non-null
   * views.
   */
  private OnlineXolscPhoneViewHistogramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView head, @NonNull View histogramBg, @NonNull View histogramProgress,
      @NonNull ImageView imgRight1, @NonNull ImageView imgRight2, @NonNull TextView txtNum,
      @NonNull TextView txtOption, @NonNull TextView txtPercent) {
    this.rootView = rootView;
    this.head = head;
    this.histogramBg = histogramBg;
    this.histogramProgress = histogramProgress;
    this.imgRight1 = imgRight1;
    this.imgRight2 = imgRight2;
    this.txtNum = txtNum;
    this.txtOption = txtOption;
    this.txtPercent = txtPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewHistogramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout parameters are not matched to any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewHistogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root, not the parent.
    // Attaching is done separately below when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_histogram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewHistogramBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The label lets any failed lookup skip the constructor call while id keeps the failing ID.
    // For example, if txt_num is missing, head through img_right2 succeed and txt_num is reported
    // even when txt_option is missing too.
    missingId: {
      id = R.id.head;
      ImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.histogram_bg;
      View histogramBg = rootView.findViewById(id);
      if (histogramBg == null) {
        break missingId;
      }

      id = R.id.histogram_progress;
      View histogramProgress = rootView.findViewById(id);
      if (histogramProgress == null) {
        break missingId;
      }

      id = R.id.img_right1;
      ImageView imgRight1 = rootView.findViewById(id);
      if (imgRight1 == null) {
        break missingId;
      }

      id = R.id.img_right2;
      ImageView imgRight2 = rootView.findViewById(id);
      if (imgRight2 == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_option;
      TextView txtOption = rootView.findViewById(id);
      if (txtOption == null) {
        break missingId;
      }

      id = R.id.txt_percent;
      TextView txtPercent = rootView.findViewById(id);
      if (txtPercent == null) {
        break missingId;
      }

      // The root's type is checked only here, after every child has been found.
      return new OnlineXolscPhoneViewHistogramBinding((ConstraintLayout) rootView, head,
          histogramBg, histogramProgress, imgRight1, imgRight2, txtNum, txtOption, txtPercent);
    }
    // Resolves the integer ID to its package:id/entry name for the exception message, and no
    // partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
