/*
 * Binds the course_item_class1v1 layout and gives typed fields for its nine children: eight
 * TextViews and one RoundImageView, all under a LinearLayout root. inflate creates the tree and
 * passes its root to bind, and bind may also be called directly. It looks the children up one at a
 * time in a fixed order and stops at the first absent one, so a binding is created only when all
 * nine exist.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.widget.RoundImageView;

public final class CourseItemClass1v1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReg;

  @NonNull
  public final TextView btnTimetable;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView priceFlag;

  @NonNull
  public final TextView tvAddPriceLabel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private CourseItemClass1v1Binding(@NonNull LinearLayout rootView, @NonNull TextView btnReg,
      @NonNull TextView btnTimetable, @NonNull RoundImageView ivAvatar,
      @NonNull TextView priceFlag, @NonNull TextView tvAddPriceLabel, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnReg = btnReg;
    this.btnTimetable = btnTimetable;
    this.ivAvatar = ivAvatar;
    this.priceFlag = priceFlag;
    this.tvAddPriceLabel = tvAddPriceLabel;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemClass1v1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemClass1v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's LinearLayout root instead of the parent, and that root is
    // what bind casts; the optional addView below attaches it.
    View root = inflater.inflate(R.layout.course_item_class1v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemClass1v1Binding bind(@NonNull View rootView) {
    String missingName;
    // The order here sets which name is reported: if tv_price and tv_time are both missing,
    // missingName was last set to tvPrice before the break, so the message names tvPrice.
    missingId: {
      missingName = "btnReg";
      TextView btnReg = rootView.findViewById(R.id.btn_reg);
      if (btnReg == null) {
        break missingId;
      }

      missingName = "btnTimetable";
      TextView btnTimetable = rootView.findViewById(R.id.btn_timetable);
      if (btnTimetable == null) {
        break missingId;
      }

      missingName = "ivAvatar";
      // ivAvatar must resolve to a RoundImageView or a subclass; any other view with that id makes
      // the typed assignment throw ClassCastException.
      RoundImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingName = "priceFlag";
      TextView priceFlag = rootView.findViewById(R.id.price_flag);
      if (priceFlag == null) {
        break missingId;
      }

      missingName = "tvAddPriceLabel";
      TextView tvAddPriceLabel = rootView.findViewById(R.id.tv_add_price_label);
      if (tvAddPriceLabel == null) {
        break missingId;
      }

      missingName = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingName = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingName = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingName = "tvTime";
      // tv_time is the same id the timetable item layout uses, but each lookup searches only this
      // root's own subtree, so the two do not clash.
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new CourseItemClass1v1Binding((LinearLayout) rootView, btnReg, btnTimetable, ivAvatar,
          priceFlag, tvAddPriceLabel, tvAddress, tvName, tvPrice, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
