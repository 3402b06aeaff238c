/*
 * Wraps the item_setting_switch layout in typed references to a Switch and two text views, for a
 * settings row with a toggle. inflate builds the tree and passes it to bind. bind builds an
 * instance only when all three children are found and the root is a ConstraintLayout, and
 * otherwise throws.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemSettingSwitchBinding implements ViewBinding {
  @SuppressLint("NonConstantResourceId")
  @NonNull
  private final ConstraintLayout rootView;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final Switch switchView;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final TextView tvDesc;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final TextView tvTitle;

  private ItemSettingSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull Switch switchView,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done separately, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_setting_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingSwitchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      // Lookups run in the order switchView, tvDesc, tvTitle. If tvDesc and tvTitle are both
      // absent, the message names only "tvDesc", because the tvTitle lookup is never reached.
      Switch switchView = rootView.findViewById(R.id.switch_view);
      if (switchView == null) {
        missingId = "switchView";
        break missingId;
      }

      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        missingId = "tvDesc";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      return new ItemSettingSwitchBinding((ConstraintLayout) rootView, switchView, tvDesc,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
