/*
 * Binds the seven required views of the course_view_cart_settlement layout into final, non-null
 * fields. inflate attaches the layout to the given parent, then binds that parent as the root.
 * bind looks up each ID in field order and throws a NullPointerException naming the first one
 * missing.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

/**
 * The constructor is private, so instances come only from bind or inflate, with every view
 * confirmed present.
 */
public final class CourseViewCartSettlementBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A TextView, not a Button, so bind accepts any TextView subclass under btn_tobuy.
   */
  @NonNull
  public final TextView btnTobuy;

  @NonNull
  public final LinearLayout futureSchedule;

  @NonNull
  public final ImageView futureScheduleIcon;

  /**
   * Field names are camelCase forms of snake_case IDs, such as future_schedule_text becoming
   * futureScheduleText.
   */
  @NonNull
  public final TextView futureScheduleText;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Stores the references unchanged; most parameters are TextView or LinearLayout, so swapping
   * arguments would compile but bind the wrong views.
   */
  private CourseViewCartSettlementBinding(@NonNull View rootView, @NonNull TextView btnTobuy,
      @NonNull LinearLayout futureSchedule, @NonNull ImageView futureScheduleIcon,
      @NonNull TextView futureScheduleText, @NonNull LinearLayout layoutPrice,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnTobuy = btnTobuy;
    this.futureSchedule = futureSchedule;
    this.futureScheduleIcon = futureScheduleIcon;
    this.futureScheduleText = futureScheduleText;
    this.layoutPrice = layoutPrice;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewCartSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit runtime check, since @NonNull alone does not stop a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout becomes children of parent; the returned view is ignored and parent is bound
    // instead.
    inflater.inflate(R.layout.course_view_cart_settlement, parent);
    // The whole parent is searched, so a child of parent that already uses one of these IDs could
    // be picked up.
    return bind(parent);
  }

  @NonNull
  public static CourseViewCartSettlementBinding bind(@NonNull View rootView) {
    // Assigned only on a break, so it is always set when the throw is reached.
    String missingId;
    missingId: {
      // A wrong view type under btn_tobuy fails this cast with ClassCastException rather than the
      // missing-ID message.
      TextView btnTobuy = (TextView) rootView.findViewById(R.id.btn_tobuy);
      if (btnTobuy == null) {
        // The message uses the field name, so a missing btn_tobuy is reported as btnTobuy.
        missingId = "btnTobuy";
        break missingId;
      }
      LinearLayout futureSchedule = (LinearLayout) rootView.findViewById(R.id.future_schedule);
      if (futureSchedule == null) {
        missingId = "futureSchedule";
        break missingId;
      }
      ImageView futureScheduleIcon = (ImageView) rootView.findViewById(R.id.future_schedule_icon);
      if (futureScheduleIcon == null) {
        missingId = "futureScheduleIcon";
        break missingId;
      }
      TextView futureScheduleText = (TextView) rootView.findViewById(R.id.future_schedule_text);
      if (futureScheduleText == null) {
        missingId = "futureScheduleText";
        break missingId;
      }
      LinearLayout layoutPrice = (LinearLayout) rootView.findViewById(R.id.layoutPrice);
      if (layoutPrice == null) {
        missingId = "layoutPrice";
        break missingId;
      }
      TextView tvDiscountPrice = (TextView) rootView.findViewById(R.id.tvDiscountPrice);
      if (tvDiscountPrice == null) {
        missingId = "tvDiscountPrice";
        break missingId;
      }
      TextView tvTotalPrice = (TextView) rootView.findViewById(R.id.tvTotalPrice);
      if (tvTotalPrice == null) {
        missingId = "tvTotalPrice";
        break missingId;
      }
      // Reached only after all seven lookups succeed.
      return new CourseViewCartSettlementBinding(rootView, btnTobuy, futureSchedule,
          futureScheduleIcon, futureScheduleText, layoutPrice, tvDiscountPrice, tvTotalPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
