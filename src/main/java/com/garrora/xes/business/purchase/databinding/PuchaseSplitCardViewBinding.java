/*
 * Fills a caller-supplied parent with the puchase_split_card_view layout and binds seven of its
 * children, including a Group, a TabLayout and a SplitDetailView. Unlike the other inflate
 * methods, inflate takes a required parent, inflates straight into it, and binds against that
 * parent. The parent itself becomes the root. bind checks each child in field order and throws on
 * the first one that is absent.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.widget.SplitDetailView;

public final class PuchaseSplitCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Group groupPayMethod;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final SplitDetailView splitDetailView;

  @NonNull
  public final TabLayout tlPayMethod;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvPayMethodDesc;

  @NonNull
  public final View viewPayMethodSepline;

  private PuchaseSplitCardViewBinding(@NonNull View rootView, @NonNull Group groupPayMethod,
      @NonNull ImageView ivArrow, @NonNull SplitDetailView splitDetailView,
      @NonNull TabLayout tlPayMethod, @NonNull TextView tvPayMethod,
      @NonNull TextView tvPayMethodDesc, @NonNull View viewPayMethodSepline) {
    this.rootView = rootView;
    this.groupPayMethod = groupPayMethod;
    this.ivArrow = ivArrow;
    this.splitDetailView = splitDetailView;
    this.tlPayMethod = tlPayMethod;
    this.tvPayMethod = tvPayMethod;
    this.tvPayMethodDesc = tvPayMethodDesc;
    this.viewPayMethodSepline = viewPayMethodSepline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PuchaseSplitCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root adds the inflated content to parent, so no
    // separate addView is needed.
    inflater.inflate(R.layout.puchase_split_card_view, parent);
    // The search covers everything under parent. If parent already held views with these IDs,
    // findViewById may return those instead of the new ones.
    return bind(parent);
  }

  @NonNull
  public static PuchaseSplitCardViewBinding bind(@NonNull View rootView) {
    // missingId records the field name before each lookup, so a break names the first absent view;
    // the seven lookups run in field order.
    String missingId;
    missingId: {
      missingId = "groupPayMethod";
      Group groupPayMethod = rootView.findViewById(R.id.group_pay_method);
      if (groupPayMethod == null) {
        break missingId;
      }

      missingId = "ivArrow";
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      missingId = "splitDetailView";
      SplitDetailView splitDetailView = rootView.findViewById(R.id.splitDetailView);
      if (splitDetailView == null) {
        break missingId;
      }

      missingId = "tlPayMethod";
      TabLayout tlPayMethod = rootView.findViewById(R.id.tl_pay_method);
      if (tlPayMethod == null) {
        break missingId;
      }

      missingId = "tvPayMethod";
      TextView tvPayMethod = rootView.findViewById(R.id.tv_pay_method);
      if (tvPayMethod == null) {
        break missingId;
      }

      missingId = "tvPayMethodDesc";
      TextView tvPayMethodDesc = rootView.findViewById(R.id.tv_pay_method_desc);
      if (tvPayMethodDesc == null) {
        break missingId;
      }

      missingId = "viewPayMethodSepline";
      View viewPayMethodSepline = rootView.findViewById(R.id.view_pay_method_sepline);
      if (viewPayMethodSepline == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View, usually the parent passed to inflate, is accepted
      // as the root.
      return new PuchaseSplitCardViewBinding(rootView, groupPayMethod, ivArrow, splitDetailView,
          tlPayMethod, tvPayMethod, tvPayMethodDesc, viewPayMethodSepline);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
