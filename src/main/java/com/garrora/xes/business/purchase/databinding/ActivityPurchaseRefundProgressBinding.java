/*
 * Binds the activity_purchase_refund_progress layout, a MultipleStatusLayout root over a
 * TuanClassInfoView, another MultipleStatusLayout, a LinearLayout, a RecyclerView and a
 * NestedScrollView. It follows the same route as the other bindings here: inflate builds the tree,
 * and bind looks up the five children in order. The binding is constructed only when none of them
 * is null.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.purchasegroup.view.activity.TuanClassInfoView;

public final class ActivityPurchaseRefundProgressBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final TuanClassInfoView classInfoStages;

  /**
   * findViewById also tests rootView itself, so if the root carries layout_mult_status, this field
   * and getRoot refer to the same object.
   */
  @NonNull
  public final MultipleStatusLayout layoutMultStatus;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final RecyclerView rvTuifeiProgress;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityPurchaseRefundProgressBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull TuanClassInfoView classInfoStages, @NonNull MultipleStatusLayout layoutMultStatus,
      @NonNull LinearLayout layoutProgress, @NonNull RecyclerView rvTuifeiProgress,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.classInfoStages = classInfoStages;
    this.layoutMultStatus = layoutMultStatus;
    this.layoutProgress = layoutProgress;
    this.rvTuifeiProgress = rvTuifeiProgress;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseRefundProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless, unattached inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseRefundProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is handled by the branch below, so the
    // inflater returns the layout root.
    View root = inflater.inflate(R.layout.activity_purchase_refund_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseRefundProgressBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.classInfoStages;
      missingId = "classInfoStages";
      // The generic lookup casts to TuanClassInfoView on assignment, so a different view class at
      // classInfoStages throws ClassCastException rather than the NullPointerException below.
      TuanClassInfoView classInfoStages = rootView.findViewById(id);
      if (classInfoStages == null) {
        break missingId;
      }

      id = R.id.layout_mult_status;
      missingId = "layoutMultStatus";
      MultipleStatusLayout layoutMultStatus = rootView.findViewById(id);
      if (layoutMultStatus == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      missingId = "layoutProgress";
      LinearLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.rv_tuifei_progress;
      missingId = "rvTuifeiProgress";
      RecyclerView rvTuifeiProgress = rootView.findViewById(id);
      if (rvTuifeiProgress == null) {
        break missingId;
      }

      // scrollView is checked last; with the four earlier views present and scrollView absent, the
      // message reads "Missing required view with ID: scrollView".
      id = R.id.scrollView;
      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast to MultipleStatusLayout matches getRoot's declared type.
      return new ActivityPurchaseRefundProgressBinding((MultipleStatusLayout) rootView,
          classInfoStages, layoutMultStatus, layoutProgress, rvTuifeiProgress, scrollView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
