/*
 * Turns the item_pay_detail layout into an object holding its RelativeLayout root and two
 * TextViews found by the ids text_left and text_right. inflate builds the tree and passes its root
 * to bind, which returns both views in a binding or throws naming the first one missing.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class ItemPayDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  private ItemPayDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView textLeft,
      @NonNull TextView textRight) {
    this.rootView = rootView;
    this.textLeft = textLeft;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root comes back for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // If text_left is absent, the break fires with missingId at textLeft and text_right is never
    // looked up.
    missingId: {
      missingId = "textLeft";
      TextView textLeft = (TextView) rootView.findViewById(R.id.text_left);
      if (textLeft == null) {
        break missingId;
      }

      missingId = "textRight";
      TextView textRight = (TextView) rootView.findViewById(R.id.text_right);
      if (textRight == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if it is not a RelativeLayout.
      return new ItemPayDetailBinding((RelativeLayout) rootView, textLeft, textRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
