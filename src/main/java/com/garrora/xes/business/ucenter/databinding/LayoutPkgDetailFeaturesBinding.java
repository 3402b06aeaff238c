/*
 * Binds the layout_pkg_detail_features layout into one object with final public fields. The layout
 * is a LinearLayout root holding a close ImageView, an inner LinearLayout, a RecyclerView and a
 * title TextView. inflate builds the view tree, optionally adds it to a parent and hands it to
 * bind. bind looks up the four children in a fixed order and constructs the binding only when all
 * of them exist; otherwise it throws a NullPointerException naming the first missing one.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class LayoutPkgDetailFeaturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvtitle;

  private LayoutPkgDetailFeaturesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull LinearLayout contentView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPkgDetailFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPkgDetailFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. parent only supplies layout params, and the addView below
    // performs the attachment, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pkg_detail_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPkgDetailFeaturesBinding bind(@NonNull View rootView) {
    // Look up each required view and stop at the first one that is missing.
    String missingId;
    missingId:
    {
      // Lookup order decides the error text. If both btn_close and tvtitle were absent, the
      // message would name btnClose, because the first break skips every later lookup.
      ImageView btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        missingId = "btnClose";
        break missingId;
      }
      LinearLayout contentView = rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        missingId = "contentView";
        break missingId;
      }
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }
      TextView tvtitle = rootView.findViewById(R.id.tvtitle);
      if (tvtitle == null) {
        missingId = "tvtitle";
        break missingId;
      }
      // Reached only after all four lookups succeed. The cast assumes the root is a LinearLayout,
      // and any other root type throws ClassCastException here.
      return new LayoutPkgDetailFeaturesBinding((LinearLayout) rootView, btnClose, contentView,
          recyclerView, tvtitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
