/*
 * Binds course_view_add_price_goods_header: a LinearLayout root containing btnMore and layoutTip,
 * both LinearLayouts, and the TextView tvTip. bind looks the three up by id in that order and the
 * constructor stores them. inflate only creates the tree, optionally attaches it and delegates to
 * bind.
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

public final class CourseViewAddPriceGoodsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnMore;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final TextView tvTip;

  private CourseViewAddPriceGoodsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnMore, @NonNull LinearLayout layoutTip, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.layoutTip = layoutTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewAddPriceGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseViewAddPriceGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the addView below attaches, and needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.course_view_add_price_goods_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseViewAddPriceGoodsHeaderBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up when the block is left.
    String missingId;
    missingId: {
      // btnMore and layoutTip share a type, so a layout that swapped their ids would still bind
      // without error; only a missing id is caught.
      missingId = "btnMore";
      LinearLayout btnMore = rootView.findViewById(R.id.btn_more);
      if (btnMore == null) {
        break missingId;
      }

      missingId = "layoutTip";
      LinearLayout layoutTip = rootView.findViewById(R.id.layout_tip);
      if (layoutTip == null) {
        break missingId;
      }

      missingId = "tvTip";
      // The message uses field names rather than ids, so a missing R.id.btn_more appears as
      // btnMore and a missing R.id.layout_tip as layoutTip.
      TextView tvTip = rootView.findViewById(R.id.tvTip);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new CourseViewAddPriceGoodsHeaderBinding((LinearLayout) rootView, btnMore, layoutTip,
          tvTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
