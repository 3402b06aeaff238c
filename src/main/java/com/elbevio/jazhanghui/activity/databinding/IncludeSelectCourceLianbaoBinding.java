/*
 * Exposes include_select_cource_lianbao, a LinearLayout root holding two nested LinearLayouts and
 * two TextViews, through final fields. bind resolves layout_lianbao, ll_more_class, promotion_desc
 * and promotion_name in that order. It throws a NullPointerException naming the first missing
 * field, so a returned binding always carries four non-null children.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class IncludeSelectCourceLianbaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLianbao;

  @NonNull
  public final LinearLayout llMoreClass;

  @NonNull
  public final TextView promotionDesc;

  @NonNull
  public final TextView promotionName;

  /**
   * Three of the five parameters, root included, are LinearLayout and two are TextView, so only
   * argument order keeps each view in its own field.
   */
  private IncludeSelectCourceLianbaoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLianbao, @NonNull LinearLayout llMoreClass,
      @NonNull TextView promotionDesc, @NonNull TextView promotionName) {
    this.rootView = rootView;
    this.layoutLianbao = layoutLianbao;
    this.llMoreClass = llMoreClass;
    this.promotionDesc = promotionDesc;
    this.promotionName = promotionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectCourceLianbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectCourceLianbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached. Attachment is left
    // to addView, so inflate returns the layout root instead of parent.
    View root = inflater.inflate(R.layout.include_select_cource_lianbao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectCourceLianbaoBinding bind(@NonNull View rootView) {
    String viewName;
    missingId: {
      LinearLayout layoutLianbao = rootView.findViewById(R.id.layout_lianbao);
      if (layoutLianbao == null) {
        viewName = "layoutLianbao";
        break missingId;
      }

      LinearLayout llMoreClass = rootView.findViewById(R.id.ll_more_class);
      if (llMoreClass == null) {
        viewName = "llMoreClass";
        break missingId;
      }

      TextView promotionDesc = rootView.findViewById(R.id.promotion_desc);
      if (promotionDesc == null) {
        viewName = "promotionDesc";
        break missingId;
      }

      // Checked last, so this name appears in the message only when the other three views were all
      // found.
      TextView promotionName = rootView.findViewById(R.id.promotion_name);
      if (promotionName == null) {
        viewName = "promotionName";
        break missingId;
      }

      return new IncludeSelectCourceLianbaoBinding((LinearLayout) rootView, layoutLianbao,
          llMoreClass, promotionDesc, promotionName);
    }
    // For example, the message reads Missing required view with ID: promotionDesc when
    // promotion_desc is the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
