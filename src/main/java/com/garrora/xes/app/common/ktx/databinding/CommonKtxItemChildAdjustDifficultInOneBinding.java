/*
 * Binds four views of the layout common_ktx_item_child_adjust_difficult_in_one, whose root must be
 * a ConstraintLayout: three TextViews and one StarBar. Each inflate method creates the layout and
 * passes its root to bind. bind looks up checkBox, name, starBar and text in that order, and
 * throws with the first missing name. The instance keeps only these final references and the root.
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

public final class CommonKtxItemChildAdjustDifficultInOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView despite its name, so only TextView methods are available on it without a
   * further cast.
   */
  @NonNull
  public final TextView checkBox;

  @NonNull
  public final TextView name;

  /**
   * StarBar is the app's own widget; the lookup succeeds only if the view with this ID is a
   * StarBar or a subclass.
   */
  @NonNull
  public final StarBar starBar;

  @NonNull
  public final TextView text;

  private CommonKtxItemChildAdjustDifficultInOneBinding(@NonNull ConstraintLayout rootView,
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
  public static CommonKtxItemChildAdjustDifficultInOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxItemChildAdjustDifficultInOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added with addView
    // after inflating against parent without attaching.
    View root = inflater.inflate(R.layout.common_ktx_item_child_adjust_difficult_in_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxItemChildAdjustDifficultInOneBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, which is reported if the view is missing.
    String missingId;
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
      // A view with this ID of any class other than StarBar fails the cast with
      // ClassCastException, not with the missing-view message.
      StarBar starBar = (StarBar) rootView.findViewById(R.id.starBar);
      if (starBar == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = (TextView) rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of the wrong class fails
      // here.
      return new CommonKtxItemChildAdjustDifficultInOneBinding((ConstraintLayout) rootView,
          checkBox, name, starBar, text);
    }
    // Example: if checkBox and name are found but starBar is not, the message ends in "starBar"
    // and text is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
