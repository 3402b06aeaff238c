/*
 * Gives typed access to the item_service_center_group layout: a ConstraintLayout root holding
 * distance, name, phone, time, venue and reading TextViews, the RelativeLayout around the name,
 * and two LinearLayout hint rows. Inflation goes through bind, which resolves all nine views by ID
 * one after another and either builds the binding with every field filled or throws naming the
 * first field not found.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemServiceCenterGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names keep the resource ID's capitalised SCenter prefix with underscores removed, so
   * SCenter_Group_distance_tv becomes SCenterGroupDistanceTv.
   */
  @NonNull
  public final TextView SCenterGroupDistanceTv;

  @NonNull
  public final TextView SCenterGroupName;

  @NonNull
  public final RelativeLayout SCenterGroupNameLayout;

  @NonNull
  public final TextView SCenterGroupPhone;

  @NonNull
  public final TextView SCenterGroupTime;

  @NonNull
  public final TextView SCenterGroupVenue;

  /**
   * findViewById's result is cast to the declared type, so the views at ll_address_hint_view and
   * ll_time_hint_view must be LinearLayouts or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llAddressHintView;

  @NonNull
  public final LinearLayout llTimeHintView;

  @NonNull
  public final TextView serviceCenterReadingTv;

  private ItemServiceCenterGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView SCenterGroupDistanceTv, @NonNull TextView SCenterGroupName,
      @NonNull RelativeLayout SCenterGroupNameLayout, @NonNull TextView SCenterGroupPhone,
      @NonNull TextView SCenterGroupTime, @NonNull TextView SCenterGroupVenue,
      @NonNull LinearLayout llAddressHintView, @NonNull LinearLayout llTimeHintView,
      @NonNull TextView serviceCenterReadingTv) {
    this.rootView = rootView;
    this.SCenterGroupDistanceTv = SCenterGroupDistanceTv;
    this.SCenterGroupName = SCenterGroupName;
    this.SCenterGroupNameLayout = SCenterGroupNameLayout;
    this.SCenterGroupPhone = SCenterGroupPhone;
    this.SCenterGroupTime = SCenterGroupTime;
    this.SCenterGroupVenue = SCenterGroupVenue;
    this.llAddressHintView = llAddressHintView;
    this.llTimeHintView = llTimeHintView;
    this.serviceCenterReadingTv = serviceCenterReadingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCenterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCenterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching is requested, so the returned view is
    // the layout root rather than the parent; addView then attaches it.
    View root = inflater.inflate(R.layout.item_service_center_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCenterGroupBinding bind(@NonNull View rootView) {
    // Holds the field name for the error message; it is assigned only on a failed lookup, and each
    // such assignment is followed by a break to the throw.
    String missingId;
    missingId: {
      // Lookups run in field order, so when several IDs are absent the message names the earliest.
      TextView SCenterGroupDistanceTv = rootView.findViewById(R.id.SCenter_Group_distance_tv);
      if (SCenterGroupDistanceTv == null) {
        missingId = "SCenterGroupDistanceTv";
        break missingId;
      }
      TextView SCenterGroupName = rootView.findViewById(R.id.SCenter_Group_Name);
      if (SCenterGroupName == null) {
        missingId = "SCenterGroupName";
        break missingId;
      }
      RelativeLayout SCenterGroupNameLayout = rootView.findViewById(R.id.SCenter_Group_Name_layout);
      if (SCenterGroupNameLayout == null) {
        missingId = "SCenterGroupNameLayout";
        break missingId;
      }
      TextView SCenterGroupPhone = rootView.findViewById(R.id.SCenter_Group_Phone);
      if (SCenterGroupPhone == null) {
        missingId = "SCenterGroupPhone";
        break missingId;
      }
      TextView SCenterGroupTime = rootView.findViewById(R.id.SCenter_Group_time);
      if (SCenterGroupTime == null) {
        missingId = "SCenterGroupTime";
        break missingId;
      }
      TextView SCenterGroupVenue = rootView.findViewById(R.id.SCenter_Group_venue);
      if (SCenterGroupVenue == null) {
        missingId = "SCenterGroupVenue";
        break missingId;
      }
      LinearLayout llAddressHintView = rootView.findViewById(R.id.ll_address_hint_view);
      if (llAddressHintView == null) {
        missingId = "llAddressHintView";
        break missingId;
      }
      LinearLayout llTimeHintView = rootView.findViewById(R.id.ll_time_hint_view);
      if (llTimeHintView == null) {
        missingId = "llTimeHintView";
        break missingId;
      }
      TextView serviceCenterReadingTv = rootView.findViewById(R.id.service_center_reading_tv);
      if (serviceCenterReadingTv == null) {
        missingId = "serviceCenterReadingTv";
        break missingId;
      }
      // Reached only when all nine lookups found their views.
      return new ItemServiceCenterGroupBinding((ConstraintLayout) rootView, SCenterGroupDistanceTv,
          SCenterGroupName, SCenterGroupNameLayout, SCenterGroupPhone, SCenterGroupTime,
          SCenterGroupVenue, llAddressHintView, llTimeHintView, serviceCenterReadingTv);
    }
    // Uses the field name, not the resource name, for example "Missing required view with ID:
    // SCenterGroupPhone".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
