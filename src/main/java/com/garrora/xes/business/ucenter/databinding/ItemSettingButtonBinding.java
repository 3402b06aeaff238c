/*
 * Gives typed access to the item_setting_button layout: a ConstraintLayout root containing a
 * ConstraintLayout container and a button text. The inflate overloads end in bind, which resolves
 * both views by ID and returns a binding with both fields set or throws a NullPointerException
 * naming the missing one.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemSettingButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ConstraintLayout; the view carrying the ll_container ID must be one, or the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvButtonText;

  private ItemSettingButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llContainer, @NonNull TextView tvButtonText) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvButtonText = tvButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_setting_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingButtonBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Failing here skips the tv_button_text lookup, and the error names llContainer.
      ConstraintLayout llContainer = rootView.findViewById(R.id.ll_container);
      if (llContainer == null) {
        missingId = "llContainer";
        break missingId;
      }
      TextView tvButtonText = rootView.findViewById(R.id.tv_button_text);
      if (tvButtonText == null) {
        missingId = "tvButtonText";
        break missingId;
      }
      return new ItemSettingButtonBinding((ConstraintLayout) rootView, llContainer, tvButtonText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
