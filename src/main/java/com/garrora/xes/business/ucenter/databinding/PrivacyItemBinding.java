/*
 * Wraps the privacy_item layout, whose ConstraintLayout root holds a TextView and a plain View, so
 * callers reach both without doing their own lookups. The inflate overloads create the layout and
 * forward it to bind. bind resolves both ids in order and throws if either one is missing.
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

public final class PrivacyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrivacyText;

  @NonNull
  public final View vDiv;

  private PrivacyItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPrivacyText,
      @NonNull View vDiv) {
    this.rootView = rootView;
    this.tvPrivacyText = tvPrivacyText;
    this.vDiv = vDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root, which bind needs. The root is
    // added to parent separately, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.privacy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name to report if that view is missing.
    String missingId;
    // Checks run in field order, so a layout missing both views reports tvPrivacyText. The message
    // names the field, not the resource id tv_privacy_text.
    missingId: {
      missingId = "tvPrivacyText";
      TextView tvPrivacyText = rootView.findViewById(R.id.tv_privacy_text);
      if (tvPrivacyText == null) {
        break missingId;
      }

      missingId = "vDiv";
      View vDiv = rootView.findViewById(R.id.v_div);
      if (vDiv == null) {
        break missingId;
      }

      // The bound view must be a ConstraintLayout, or the cast throws ClassCastException.
      return new PrivacyItemBinding((ConstraintLayout) rootView, tvPrivacyText, vDiv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
