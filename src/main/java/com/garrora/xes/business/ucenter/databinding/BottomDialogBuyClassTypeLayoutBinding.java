/*
 * Binds the bottom purchase dialog layout to typed references. A caller either inflates the layout
 * through an inflate method or passes an existing root to bind, and both paths end in bind doing
 * every lookup. The one-argument inflate delegates to the three-argument one with no parent, which
 * inflates, optionally attaches, then calls bind. bind resolves sixteen child views in a fixed
 * order, stops at the first one it cannot find and throws, and otherwise hands every reference to
 * the private constructor. Its fields are final and set once; it keeps no other state.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

/**
 * Instances exist only through bind, so every non-root field refers to a view found under the
 * supplied root when the object was created.
 */
public final class BottomDialogBuyClassTypeLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, which narrows the
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnClickBuy;

  @NonNull
  public final ImageView btnDialogClose;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final RelativeLayout rlRemainCourse;

  @NonNull
  public final RelativeLayout rlTotalCourse;

  @NonNull
  public final TextView tvBuyRemain;

  @NonNull
  public final TextView tvBuyRemainClass;

  @NonNull
  public final TextView tvBuyTips;

  @NonNull
  public final TextView tvBuyTotal;

  @NonNull
  public final TextView tvBuyTotalClass;

  @NonNull
  public final TextView tvCheckRemain;

  @NonNull
  public final TextView tvCheckTotal;

  @NonNull
  public final TextView tvDIalogTitle;

  @NonNull
  public final TextView tvRefundTips;

  @NonNull
  public final TextView tvRemainTips;

  @NonNull
  public final TextView tvTotalTips;

  /**
   * Stores the references exactly as given, without checking them; bind is the only caller and has
   * already rejected null lookups.
   */
  private BottomDialogBuyClassTypeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnClickBuy, @NonNull ImageView btnDialogClose,
      @NonNull RelativeLayout contentView, @NonNull RelativeLayout rlRemainCourse,
      @NonNull RelativeLayout rlTotalCourse, @NonNull TextView tvBuyRemain,
      @NonNull TextView tvBuyRemainClass, @NonNull TextView tvBuyTips, @NonNull TextView tvBuyTotal,
      @NonNull TextView tvBuyTotalClass, @NonNull TextView tvCheckRemain,
      @NonNull TextView tvCheckTotal, @NonNull TextView tvDIalogTitle,
      @NonNull TextView tvRefundTips, @NonNull TextView tvRemainTips, @NonNull TextView tvTotalTips) {
    this.rootView = rootView;
    this.btnClickBuy = btnClickBuy;
    this.btnDialogClose = btnDialogClose;
    this.contentView = contentView;
    this.rlRemainCourse = rlRemainCourse;
    this.rlTotalCourse = rlTotalCourse;
    this.tvBuyRemain = tvBuyRemain;
    this.tvBuyRemainClass = tvBuyRemainClass;
    this.tvBuyTips = tvBuyTips;
    this.tvBuyTotal = tvBuyTotal;
    this.tvBuyTotalClass = tvBuyTotalClass;
    this.tvCheckRemain = tvCheckRemain;
    this.tvCheckTotal = tvCheckTotal;
    this.tvDIalogTitle = tvDIalogTitle;
    this.tvRefundTips = tvRefundTips;
    this.tvRemainTips = tvRemainTips;
    this.tvTotalTips = tvTotalTips;
  }

  /**
   * Returns the same view that was passed to bind, so callers that inflated with attachToParent
   * false must add this view to a container themselves.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent type to build layout params from, so the root's
   * layout_ attributes are not applied until the view is added to a container.
   */
  @NonNull
  public static BottomDialogBuyClassTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called.
   */
  @NonNull
  public static BottomDialogBuyClassTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that fit the
    // parent while still returning the layout's own root. With true, LayoutInflater would return
    // parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.bottom_dialog_buy_class_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. The root must be a RelativeLayout, or the
   * cast before construction throws ClassCastException.
   */
  @NonNull
  public static BottomDialogBuyClassTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first required view that is absent
    String missingId;
    // Each lookup first records its id and field name, then breaks out of this block on null, so
    // the throw below sees missingId naming the first absent view. For example, if the layout
    // lacked tvBuyTips, the seven lookups before it would succeed, the break would fire with
    // missingId "tvBuyTips", and the eight views after it would never be searched.
    missingId: {
      id = R.id.btnClickBuy;
      missingId = "btnClickBuy";
      // findViewById is generic in its return type, so if the view under this id is not a
      // TextView, the assignment throws ClassCastException rather than yielding null.
      TextView btnClickBuy = rootView.findViewById(id);
      if (btnClickBuy == null) {
        break missingId;
      }

      id = R.id.btnDialogClose;
      missingId = "btnDialogClose";
      ImageView btnDialogClose = rootView.findViewById(id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.contentView;
      missingId = "contentView";
      RelativeLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.rlRemainCourse;
      missingId = "rlRemainCourse";
      RelativeLayout rlRemainCourse = rootView.findViewById(id);
      if (rlRemainCourse == null) {
        break missingId;
      }

      id = R.id.rlTotalCourse;
      missingId = "rlTotalCourse";
      RelativeLayout rlTotalCourse = rootView.findViewById(id);
      if (rlTotalCourse == null) {
        break missingId;
      }

      id = R.id.tvBuyRemain;
      missingId = "tvBuyRemain";
      TextView tvBuyRemain = rootView.findViewById(id);
      if (tvBuyRemain == null) {
        break missingId;
      }

      id = R.id.tvBuyRemainClass;
      missingId = "tvBuyRemainClass";
      TextView tvBuyRemainClass = rootView.findViewById(id);
      if (tvBuyRemainClass == null) {
        break missingId;
      }

      id = R.id.tvBuyTips;
      missingId = "tvBuyTips";
      TextView tvBuyTips = rootView.findViewById(id);
      if (tvBuyTips == null) {
        break missingId;
      }

      id = R.id.tvBuyTotal;
      missingId = "tvBuyTotal";
      TextView tvBuyTotal = rootView.findViewById(id);
      if (tvBuyTotal == null) {
        break missingId;
      }

      id = R.id.tvBuyTotalClass;
      missingId = "tvBuyTotalClass";
      TextView tvBuyTotalClass = rootView.findViewById(id);
      if (tvBuyTotalClass == null) {
        break missingId;
      }

      id = R.id.tvCheckRemain;
      missingId = "tvCheckRemain";
      TextView tvCheckRemain = rootView.findViewById(id);
      if (tvCheckRemain == null) {
        break missingId;
      }

      id = R.id.tvCheckTotal;
      missingId = "tvCheckTotal";
      TextView tvCheckTotal = rootView.findViewById(id);
      if (tvCheckTotal == null) {
        break missingId;
      }

      id = R.id.tvDIalogTitle;
      missingId = "tvDIalogTitle";
      TextView tvDIalogTitle = rootView.findViewById(id);
      if (tvDIalogTitle == null) {
        break missingId;
      }

      id = R.id.tvRefundTips;
      missingId = "tvRefundTips";
      TextView tvRefundTips = rootView.findViewById(id);
      if (tvRefundTips == null) {
        break missingId;
      }

      id = R.id.tvRemainTips;
      missingId = "tvRemainTips";
      TextView tvRemainTips = rootView.findViewById(id);
      if (tvRemainTips == null) {
        break missingId;
      }

      id = R.id.tvTotalTips;
      missingId = "tvTotalTips";
      TextView tvTotalTips = rootView.findViewById(id);
      if (tvTotalTips == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new BottomDialogBuyClassTypeLayoutBinding((RelativeLayout) rootView, btnClickBuy,
          btnDialogClose, contentView, rlRemainCourse, rlTotalCourse, tvBuyRemain,
          tvBuyRemainClass, tvBuyTips, tvBuyTotal, tvBuyTotalClass, tvCheckRemain, tvCheckTotal,
          tvDIalogTitle, tvRefundTips, tvRemainTips, tvTotalTips);
    }
    // Reachable only through a break. The exception replaces a return, so callers get either a
    // fully populated binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
