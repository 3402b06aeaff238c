/*
 * Binds a row layout whose root is a ConstraintLayout to typed references for its four child
 * views. Callers either inflate the layout through one of the two inflate methods, both of which
 * end in bind, or pass an already inflated view to bind directly. bind looks up each child by
 * resource ID in a fixed order. It builds the instance only when all four are found and otherwise
 * throws, so a constructed binding never holds a null field.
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

public final class CommonKtxItemChildDifficultInOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkBox;

  @NonNull
  public final TextView name;

  @NonNull
  public final StarBar starBar;

  @NonNull
  public final TextView text;

  private CommonKtxItemChildDifficultInOneBinding(@NonNull ConstraintLayout rootView,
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
  public static CommonKtxItemChildDifficultInOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxItemChildDifficultInOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent, when given, only supplies layout
    // parameters, and attaching is done separately below. With attachToParent true the parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.common_ktx_item_child_difficult_in_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxItemChildDifficultInOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "checkBox";
      TextView checkBox = rootView.findViewById(R.id.checkBox);
      if (checkBox == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "starBar";
      StarBar starBar = rootView.findViewById(R.id.starBar);
      if (starBar == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, and it throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new CommonKtxItemChildDifficultInOneBinding((ConstraintLayout) rootView, checkBox,
          name, starBar, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
