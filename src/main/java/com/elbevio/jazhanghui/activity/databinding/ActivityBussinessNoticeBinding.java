/*
 * Gives typed access to the two views of the business notice layout, a MultipleStatusLayout and an
 * XRecyclerView, under a MultipleStatusLayout root. Either inflate overload ends in bind, which
 * looks up both views. bind builds the binding only if both exist; otherwise it throws
 * NullPointerException naming the missing field.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.elbevio.jazhanghui.activity.R;

public final class ActivityBussinessNoticeBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final MultipleStatusLayout businessNoticeMultiple;

  @NonNull
  public final XRecyclerView rvNotice;

  private ActivityBussinessNoticeBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull MultipleStatusLayout businessNoticeMultiple, @NonNull XRecyclerView rvNotice) {
    this.rootView = rootView;
    this.businessNoticeMultiple = businessNoticeMultiple;
    this.rvNotice = rvNotice;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBussinessNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBussinessNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bussiness_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBussinessNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "businessNoticeMultiple";
      // This field has the same type as the root, and findViewById also matches the root itself,
      // so it is the root object if the root carries this id.
      MultipleStatusLayout businessNoticeMultiple = rootView.findViewById(R.id.business_notice_multiple);
      if (businessNoticeMultiple == null) {
        break missingId;
      }

      missingId = "rvNotice";
      XRecyclerView rvNotice = rootView.findViewById(R.id.rv_notice);
      if (rvNotice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a MultipleStatusLayout.
      return new ActivityBussinessNoticeBinding((MultipleStatusLayout) rootView,
          businessNoticeMultiple, rvNotice);
    }
    // Example: with R.id.rv_notice absent, the first lookup succeeds and the message ends in
    // "rvNotice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
