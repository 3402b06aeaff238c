/*
 * Wraps the vip_home_pad_dialog_record layout: a CustomHeightView root holding a RecyclerView, an
 * AppCompatTextView and a CustomHeightView found by the rootLayout ID. Both inflate overloads
 * funnel into bind, which resolves the three IDs in order and either builds an instance or throws
 * naming the first absent one.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.vip.R;
import com.garrora.xes.business.vip.secondlist.view.CustomHeightView;

public final class VipHomePadDialogRecordBinding implements ViewBinding {
  @NonNull
  private final CustomHeightView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * findViewById also matches the view it is called on, so if the root carries rootLayout, this
   * field and getRoot() are the same view.
   */
  @NonNull
  public final CustomHeightView rootLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  private VipHomePadDialogRecordBinding(@NonNull CustomHeightView rootView,
      @NonNull RecyclerView recyclerView, @NonNull CustomHeightView rootLayout,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CustomHeightView getRoot() {
    return rootView;
  }

  @NonNull
  public static VipHomePadDialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipHomePadDialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.vip_home_pad_dialog_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipHomePadDialogRecordBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId tracks the lookup in progress for the throw below.
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rootLayout";
      CustomHeightView rootLayout = rootView.findViewById(R.id.rootLayout);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "tvTitle";
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a CustomHeightView.
      return new VipHomePadDialogRecordBinding((CustomHeightView) rootView, recyclerView,
          rootLayout, tvTitle);
    }
    // If recyclerView is absent, the message ends in recyclerView and the other two lookups are
    // skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
