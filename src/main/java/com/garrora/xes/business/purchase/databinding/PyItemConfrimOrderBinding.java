/*
 * Gives typed access to the py_item_confrim_order layout: nested layouts, a TextView, a divider
 * View, a ClassInfoStages and a VipOrderCardView under a LinearLayout root. Either inflate
 * overload builds the tree and passes it to bind. bind checks the six children in field order and
 * throws on the first one not found, so every returned binding holds all six references.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.widget.ClassInfoStages;
import com.garrora.xes.business.purchase.mvp.order.widget.VipOrderCardView;

public final class PyItemConfrimOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPyItemConfrimOrderBg;

  @NonNull
  public final RelativeLayout rlUseScholarship;

  @NonNull
  public final ClassInfoStages stagesInfoStages;

  @NonNull
  public final TextView tvScholarshipPricce;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final VipOrderCardView vipCardInfoView;

  private PyItemConfrimOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPyItemConfrimOrderBg, @NonNull RelativeLayout rlUseScholarship,
      @NonNull ClassInfoStages stagesInfoStages, @NonNull TextView tvScholarshipPricce,
      @NonNull View viewDivider, @NonNull VipOrderCardView vipCardInfoView) {
    this.rootView = rootView;
    this.llPyItemConfrimOrderBg = llPyItemConfrimOrderBg;
    this.rlUseScholarship = rlUseScholarship;
    this.stagesInfoStages = stagesInfoStages;
    this.tvScholarshipPricce = tvScholarshipPricce;
    this.viewDivider = viewDivider;
    this.vipCardInfoView = vipCardInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PyItemConfrimOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PyItemConfrimOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters; the view is not attached at this
    // point.
    View root = inflater.inflate(R.layout.py_item_confrim_order, parent, false);
    if (attachToParent) {
      // This addView needs a non-null parent, so inflate(inflater, null, true) throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PyItemConfrimOrderBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is assigned before each lookup, so the shared throw after the block reports the
    // field that failed. If rl_use_scholarship is absent, for example, the message ends with
    // "rlUseScholarship".
    missingId: {
      missingId = "llPyItemConfrimOrderBg";
      LinearLayout llPyItemConfrimOrderBg = rootView.findViewById(R.id.ll_py_item_confrim_order_bg);
      if (llPyItemConfrimOrderBg == null) {
        break missingId;
      }

      missingId = "rlUseScholarship";
      RelativeLayout rlUseScholarship = rootView.findViewById(R.id.rl_use_scholarship);
      if (rlUseScholarship == null) {
        break missingId;
      }

      missingId = "stagesInfoStages";
      // The ClassInfoStages and VipOrderCardView lookups are typed by assignment, so a view of
      // another class under these IDs fails at runtime instead of returning null.
      ClassInfoStages stagesInfoStages = rootView.findViewById(R.id.stagesInfoStages);
      if (stagesInfoStages == null) {
        break missingId;
      }

      missingId = "tvScholarshipPricce";
      TextView tvScholarshipPricce = rootView.findViewById(R.id.tv_scholarship_pricce);
      if (tvScholarshipPricce == null) {
        break missingId;
      }

      missingId = "viewDivider";
      View viewDivider = rootView.findViewById(R.id.viewDivider);
      if (viewDivider == null) {
        break missingId;
      }

      missingId = "vipCardInfoView";
      VipOrderCardView vipCardInfoView = rootView.findViewById(R.id.vipCardInfoView);
      if (vipCardInfoView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new PyItemConfrimOrderBinding((LinearLayout) rootView, llPyItemConfrimOrderBg,
          rlUseScholarship, stagesInfoStages, tvScholarshipPricce, viewDivider, vipCardInfoView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
