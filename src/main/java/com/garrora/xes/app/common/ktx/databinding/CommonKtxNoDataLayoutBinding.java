/*
 * Binds the no-data layout's click text, error image and error text. Unlike a standalone row, this
 * layout is always inflated straight into a required parent, and that parent becomes the binding's
 * root. The three views are then found among the parent's descendants.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

public final class CommonKtxNoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Like the other fields, this is looked up under the parent that inflate received, not under a
   * separate inflated root.
   */
  @NonNull
  public final TextView clickText;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final TextView errorText;

  private CommonKtxNoDataLayoutBinding(@NonNull View rootView, @NonNull TextView clickText,
      @NonNull ImageView errorIv, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.clickText = clickText;
    this.errorIv = errorIv;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the content is added straight into it and then bound; no
    // overload inflates this layout without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to the given parent, so no addView call
    // follows.
    inflater.inflate(R.layout.common_ktx_no_data_layout, parent);
    // The parent is bound, so getRoot returns the container passed in rather than the inflated
    // content.
    return bind(parent);
  }

  @NonNull
  public static CommonKtxNoDataLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "clickText";
      TextView clickText = rootView.findViewById(R.id.clickText);
      if (clickText == null) {
        break missingId;
      }

      missingId = "errorIv";
      ImageView errorIv = rootView.findViewById(R.id.errorIv);
      if (errorIv == null) {
        break missingId;
      }

      missingId = "errorText";
      TextView errorText = rootView.findViewById(R.id.errorText);
      if (errorText == null) {
        break missingId;
      }

      // No cast is made, so any View type is accepted as the root here.
      return new CommonKtxNoDataLayoutBinding(rootView, clickText, errorIv, errorText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
