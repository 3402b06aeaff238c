/*
 * Binds the item_pay_detail layout, a RelativeLayout root with a left and a right TextView. bind
 * finds both by id and reports the first absent one. Both inflate overloads reuse that same path
 * after building the view tree.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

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
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported.
    String missingId;
    // If text_left is present but text_right is not, the break leaves with missingId set to
    // "textRight".
    missingId: {
      TextView textLeft = rootView.findViewById(R.id.text_left);
      if (textLeft == null) {
        missingId = "textLeft";
        break missingId;
      }
      TextView textRight = rootView.findViewById(R.id.text_right);
      if (textRight == null) {
        missingId = "textRight";
        break missingId;
      }
      return new ItemPayDetailBinding((RelativeLayout) rootView, textLeft, textRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
