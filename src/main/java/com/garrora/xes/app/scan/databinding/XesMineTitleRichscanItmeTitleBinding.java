/*
 * Binds the phone title bar layout. It differs from the pad title binding by an extra
 * RelativeLayout child found under iv_root_view, alongside the back ImageView and the middle-title
 * TextView. inflate expands R.layout.xes_mine_title_richscan_itme_title and hands the root to
 * bind, which looks the three views up in a fixed order. bind throws on the first absent view and
 * otherwise builds an instance with every field set.
 */
package com.garrora.xes.app.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.scan.R;

/**
 * A view binding class for the layout file {@code xes_mine_title_richscan_itme_title.xml}.
 */
public final class XesMineTitleRichscanItmeTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeftBack;

  /**
   * Distinct from the rootView field: this one is whatever RelativeLayout carries iv_root_view. If
   * the root itself had that ID, findViewById would return the root, and both fields would hold
   * the same view.
   */
  @NonNull
  public final RelativeLayout ivRootView;

  @NonNull
  public final TextView tvMiddleTitle;

  private XesMineTitleRichscanItmeTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLeftBack, @NonNull RelativeLayout ivRootView,
      @NonNull TextView tvMiddleTitle) {
    this.rootView = rootView;
    this.ivLeftBack = ivLeftBack;
    this.ivRootView = ivRootView;
    this.tvMiddleTitle = tvMiddleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesMineTitleRichscanItmeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesMineTitleRichscanItmeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.xes_mine_title_richscan_itme_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesMineTitleRichscanItmeTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; throws naming the first one that is missing.
    String missingId;
    // Three lookups, each preceded by setting missingId. If iv_root_view is absent, the message
    // names "ivRootView" and tv_middle_title is never searched.
    missingId: {
      missingId = "ivLeftBack";
      ImageView ivLeftBack = rootView.findViewById(R.id.iv_left_back);
      if (ivLeftBack == null) {
        break missingId;
      }

      missingId = "ivRootView";
      RelativeLayout ivRootView = rootView.findViewById(R.id.iv_root_view);
      if (ivRootView == null) {
        break missingId;
      }

      missingId = "tvMiddleTitle";
      TextView tvMiddleTitle = rootView.findViewById(R.id.tv_middle_title);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with any other root type throws
      // ClassCastException here.
      return new XesMineTitleRichscanItmeTitleBinding((RelativeLayout) rootView, ivLeftBack,
          ivRootView, tvMiddleTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
