/*
 * Binds the layout common_ktx_item_child_class_form_in_one, whose root must be a ConstraintLayout,
 * to four typed fields. The fields are the same as in
 * CommonKtxItemChildAdjustDifficultInOneBinding: TextViews checkBox, name and text, and a StarBar.
 * Only the layout that inflate loads differs. bind checks the four IDs in field order and builds
 * the instance only if all are found; otherwise it throws with the first missing name.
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
import com.garrora.xes.app.common.ktx.widget.StarBar;

public final class CommonKtxItemChildClassFormInOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView despite its name; any checked look must come from how the layout styles it or from
   * code that sets its text or state.
   */
  @NonNull
  public final TextView checkBox;

  @NonNull
  public final TextView name;

  /**
   * The cast in bind accepts only a StarBar or a subclass under the starBar ID.
   */
  @NonNull
  public final StarBar starBar;

  @NonNull
  public final TextView text;

  private CommonKtxItemChildClassFormInOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkBox, @NonNull TextView name, @NonNull StarBar starBar,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.name = name;
    this.starBar = starBar;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxItemChildClassFormInOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxItemChildClassFormInOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.common_ktx_item_child_class_form_in_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxItemChildClassFormInOneBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, which is reported if the view is missing.
    String missingId;
    // The first missing view ends the lookups; for example, a missing name means starBar and text
    // are never searched for.
    missingId: {
      missingId = "checkBox";
      TextView checkBox = (TextView) rootView.findViewById(R.id.checkBox);
      if (checkBox == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "starBar";
      StarBar starBar = (StarBar) rootView.findViewById(R.id.starBar);
      if (starBar == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = (TextView) rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all four views are found.
      return new CommonKtxItemChildClassFormInOneBinding((ConstraintLayout) rootView, checkBox,
          name, starBar, text);
    }
    // Example: if only text is missing, missingId is "text" and the message reads "Missing
    // required view with ID: text".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
