/*
 * Binds the vip_choose_subject_item layout, exposing its root ConstraintLayout, an optional
 * RelativeLayout and a required text view. Both inflate overloads route through bind, which throws
 * only when the text view is absent.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.vip.R;

public final class VipChooseSubjectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the bound layout has no lay_vip_choose_item view; callers must check before use.
   */
  @Nullable
  public final RelativeLayout layVipChooseItem;

  @NonNull
  public final AppCompatTextView tvVipChooseItem;

  private VipChooseSubjectItemBinding(@NonNull ConstraintLayout rootView,
      @Nullable RelativeLayout layVipChooseItem, @NonNull AppCompatTextView tvVipChooseItem) {
    this.rootView = rootView;
    this.layVipChooseItem = layVipChooseItem;
    this.tvVipChooseItem = tvVipChooseItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipChooseSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipChooseSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent contributes layout params and is added to only when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.vip_choose_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipChooseSubjectItemBinding bind(@NonNull View rootView) {
    // layVipChooseItem is optional; only tvVipChooseItem is required.
    RelativeLayout layVipChooseItem = rootView.findViewById(R.id.lay_vip_choose_item);

    // Unlike the RelativeLayout, this lookup has no fallback: a null result throws with the field
    // name tvVipChooseItem.
    AppCompatTextView tvVipChooseItem = rootView.findViewById(R.id.tv_vip_choose_item);
    if (tvVipChooseItem == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvVipChooseItem"));
    }

    // The root must be a ConstraintLayout or the cast throws ClassCastException.
    return new VipChooseSubjectItemBinding((ConstraintLayout) rootView, layVipChooseItem,
        tvVipChooseItem);
  }
}
