/*
 * Binds the five required views of the course_view_cart_stage_item layout: a bottom spacer and
 * four text fields. inflate attaches the layout to a parent and binds that parent as the root.
 * bind resolves each ID in order and throws a NullPointerException naming the first missing field.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

/**
 * The constructor is private, so instances come only from bind or inflate, with all five views
 * non-null.
 */
public final class CourseViewCartStageItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * androidx.legacy Space, so bind casts to that class; a platform android.widget.Space under this
   * ID would fail the cast.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvAddPriceLabel;

  @NonNull
  public final TextView tvStageName;

  @NonNull
  public final TextView tvStagePrice;

  @NonNull
  public final TextView tvStageTime;

  /**
   * Parameter order must match the call in bind; the four TextView parameters could be swapped
   * without a compile error.
   */
  private CourseViewCartStageItemBinding(@NonNull View rootView, @NonNull Space spaceBottom,
      @NonNull TextView tvAddPriceLabel, @NonNull TextView tvStageName,
      @NonNull TextView tvStagePrice, @NonNull TextView tvStageTime) {
    this.rootView = rootView;
    this.spaceBottom = spaceBottom;
    this.tvAddPriceLabel = tvAddPriceLabel;
    this.tvStageName = tvStageName;
    this.tvStagePrice = tvStagePrice;
    this.tvStageTime = tvStageTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewCartStageItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced, so this check rejects a null parent before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent and the return value is dropped; parent becomes
    // the root bound below.
    inflater.inflate(R.layout.course_view_cart_stage_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CourseViewCartStageItemBinding bind(@NonNull View rootView) {
    // Holds the name of the first missing field; it is set only on a break path.
    String missingId;
    missingId: {
      // Lookups run in field order, so if both spaceBottom and tvStageName are absent, only
      // spaceBottom is reported.
      Space spaceBottom = (Space) rootView.findViewById(R.id.spaceBottom);
      if (spaceBottom == null) {
        missingId = "spaceBottom";
        break missingId;
      }
      TextView tvAddPriceLabel = (TextView) rootView.findViewById(R.id.tvAddPriceLabel);
      if (tvAddPriceLabel == null) {
        missingId = "tvAddPriceLabel";
        break missingId;
      }
      TextView tvStageName = (TextView) rootView.findViewById(R.id.tvStageName);
      if (tvStageName == null) {
        missingId = "tvStageName";
        break missingId;
      }
      TextView tvStagePrice = (TextView) rootView.findViewById(R.id.tvStagePrice);
      if (tvStagePrice == null) {
        missingId = "tvStagePrice";
        break missingId;
      }
      TextView tvStageTime = (TextView) rootView.findViewById(R.id.tvStageTime);
      if (tvStageTime == null) {
        missingId = "tvStageTime";
        break missingId;
      }
      // Reached only when all five views were found.
      return new CourseViewCartStageItemBinding(rootView, spaceBottom, tvAddPriceLabel, tvStageName,
          tvStagePrice, tvStageTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
