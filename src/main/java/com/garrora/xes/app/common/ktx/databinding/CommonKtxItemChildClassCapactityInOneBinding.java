/*
 * Binds three TextViews from the layout common_ktx_item_child_class_capactity_in_one, whose root
 * must be a ConstraintLayout. An inflate method creates the layout and passes its root to bind.
 * bind looks up the check box, description and name views in that order, and throws with the first
 * missing field name. The resource IDs and field names share the capatity spelling, and the class
 * name uses capactity; both must be kept as they are to match.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

public final class CommonKtxItemChildClassCapactityInOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView despite its name, so code that sets a checked state on it has to go through text or
   * the view's state APIs.
   */
  @NonNull
  public final TextView commonKtxCapatityCheckBox;

  @NonNull
  public final TextView commonKtxCapatityDesc;

  @NonNull
  public final TextView commonKtxCapatityName;

  private CommonKtxItemChildClassCapactityInOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonKtxCapatityCheckBox, @NonNull TextView commonKtxCapatityDesc,
      @NonNull TextView commonKtxCapatityName) {
    this.rootView = rootView;
    this.commonKtxCapatityCheckBox = commonKtxCapatityCheckBox;
    this.commonKtxCapatityDesc = commonKtxCapatityDesc;
    this.commonKtxCapatityName = commonKtxCapatityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxItemChildClassCapactityInOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxItemChildClassCapactityInOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get its layout parameters; attaching is done below, so when
    // attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.common_ktx_item_child_class_capactity_in_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxItemChildClassCapactityInOneBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, which is reported if the view is missing.
    String missingId;
    missingId: {
      missingId = "commonKtxCapatityCheckBox";
      // Resource IDs use snake case while missingId holds the camel-case field name; for example,
      // this lookup reports "commonKtxCapatityCheckBox", not "common_ktx_capatity_checkBox".
      TextView commonKtxCapatityCheckBox = (TextView) rootView.findViewById(R.id.common_ktx_capatity_checkBox);
      if (commonKtxCapatityCheckBox == null) {
        break missingId;
      }

      missingId = "commonKtxCapatityDesc";
      TextView commonKtxCapatityDesc = (TextView) rootView.findViewById(R.id.common_ktx_capatity_desc);
      if (commonKtxCapatityDesc == null) {
        break missingId;
      }

      missingId = "commonKtxCapatityName";
      TextView commonKtxCapatityName = (TextView) rootView.findViewById(R.id.common_ktx_capatity_name);
      if (commonKtxCapatityName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException once all
      // three views are found.
      return new CommonKtxItemChildClassCapactityInOneBinding((ConstraintLayout) rootView,
          commonKtxCapatityCheckBox, commonKtxCapatityDesc, commonKtxCapatityName);
    }
    // Example: if the check box and description are found but common_ktx_capatity_name is not, the
    // message ends in "commonKtxCapatityName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
