/*
 * Holds typed references to the views of the include_select_cource_lianbao layout so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and hand it to
 * bind, which finds the four child views by resource id and passes them to the private
 * constructor. A caller that already has an inflated tree can call bind directly. All fields are
 * final and set once, so a holder always reflects the tree it was bound from.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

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
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below, so inflate returns the layout's own root, which bind needs, rather than the
    // parent. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.include_select_cource_lianbao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectCourceLianbaoBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one not found is reported by field name.
    int id;
    String missingName;
    // For example, if both promotion views are absent, the break at promotionDesc leaves
    // missingName as "promotionDesc" and promotionName is never looked up.
    missingId: {
      missingName = "layoutLianbao";
      id = R.id.layout_lianbao;
      LinearLayout layoutLianbao = rootView.findViewById(id);
      if (layoutLianbao == null) {
        break missingId;
      }

      missingName = "llMoreClass";
      id = R.id.ll_more_class;
      LinearLayout llMoreClass = rootView.findViewById(id);
      if (llMoreClass == null) {
        break missingId;
      }

      missingName = "promotionDesc";
      id = R.id.promotion_desc;
      TextView promotionDesc = rootView.findViewById(id);
      if (promotionDesc == null) {
        break missingId;
      }

      missingName = "promotionName";
      id = R.id.promotion_name;
      TextView promotionName = rootView.findViewById(id);
      if (promotionName == null) {
        break missingId;
      }

      return new IncludeSelectCourceLianbaoBinding((LinearLayout) rootView, layoutLianbao,
          llMoreClass, promotionDesc, promotionName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
