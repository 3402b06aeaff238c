/*
 * Wraps the item_specialteach_horizal layout, whose root is a LinearLayout, in typed references to
 * an image, a nested LinearLayout and a title. The inflate overloads pass the root to bind. bind
 * returns an instance only when all three children are found.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemSpecialteachHorizalBinding implements ViewBinding {
  @SuppressLint("NonConstantResourceId")
  @NonNull
  private final LinearLayout rootView;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final ImageView image;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final LinearLayout layoutall;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final TextView title;

  private ItemSpecialteachHorizalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout layoutall, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.layoutall = layoutall;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialteachHorizalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialteachHorizalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_specialteach_horizal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialteachHorizalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      // Here the reported name matches the resource name. A layout without R.id.image yields
      // "Missing required view with ID: image".
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        missingId = "image";
        break missingId;
      }

      LinearLayout layoutall = rootView.findViewById(R.id.layoutall);
      if (layoutall == null) {
        missingId = "layoutall";
        break missingId;
      }

      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has passed. A root of any other
      // class throws ClassCastException at this point.
      return new ItemSpecialteachHorizalBinding((LinearLayout) rootView, image, layoutall, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
