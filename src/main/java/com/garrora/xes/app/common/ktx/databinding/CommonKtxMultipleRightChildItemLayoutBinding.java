/*
 * Binds a child row of the right-hand list, exposing three text views named checkBox, location and
 * name under a ConstraintLayout root. The inflate overloads inflate the row unattached, add it to
 * the parent on request, and hand it to bind. bind looks up the three ids in order and builds the
 * binding only if all are found.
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

public final class CommonKtxMultipleRightChildItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so bind accepts whatever TextView subclass the layout declares for this id.
   */
  @NonNull
  public final TextView checkBox;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  private CommonKtxMultipleRightChildItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkBox, @NonNull TextView location, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.location = location;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxMultipleRightChildItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxMultipleRightChildItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, so the parent only shapes layout params and the row
    // itself is bound.
    View root = inflater.inflate(R.layout.common_ktx_multiple_right_child_item_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; the parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxMultipleRightChildItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // If checkBox and location are found but name is missing, the break leaves missingId as "name"
    // and the message ends in "name".
    missingId: {
      missingId = "checkBox";
      TextView checkBox = rootView.findViewById(R.id.checkBox);
      if (checkBox == null) {
        break missingId;
      }

      missingId = "location";
      TextView location = rootView.findViewById(R.id.location);
      if (location == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the row root is not a ConstraintLayout.
      return new CommonKtxMultipleRightChildItemLayoutBinding((ConstraintLayout) rootView, checkBox,
          location, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
