/*
 * Binds the pad title bar layout, whose root is a RelativeLayout holding a back ImageView and a
 * middle-title TextView. inflate expands R.layout.xes_mine_pad_title_richscan_itme_title and calls
 * bind, which resolves iv_left_back and then tv_middle_title. bind throws a NullPointerException
 * naming the first absent view, and otherwise returns a binding whose fields are all non-null.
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
 * A view binding class for the layout file {@code xes_mine_pad_title_richscan_itme_title.xml}.
 */
public final class XesMinePadTitleRichscanItmeTitleBinding implements ViewBinding {
  /**
   * Held separately from the children because getRoot must return this layout's own
   * RelativeLayout, whether or not it was attached to a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final TextView tvMiddleTitle;

  private XesMinePadTitleRichscanItmeTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLeftBack, @NonNull TextView tvMiddleTitle) {
    this.rootView = rootView;
    this.ivLeftBack = ivLeftBack;
    this.tvMiddleTitle = tvMiddleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesMinePadTitleRichscanItmeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Useful when the caller adds the title bar to a container later. No layout params are taken
    // from a parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesMinePadTitleRichscanItmeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's RelativeLayout and can be cast
    // in bind.
    View root = inflater.inflate(R.layout.xes_mine_pad_title_richscan_itme_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesMinePadTitleRichscanItmeTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; throws naming the first one that is missing.
    String missingId;
    // Example: a tree that has tv_middle_title but lacks iv_left_back breaks at the first check
    // and reports "ivLeftBack".
    missingId: {
      missingId = "ivLeftBack";
      ImageView ivLeftBack = rootView.findViewById(R.id.iv_left_back);
      if (ivLeftBack == null) {
        break missingId;
      }

      missingId = "tvMiddleTitle";
      TextView tvMiddleTitle = rootView.findViewById(R.id.tv_middle_title);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other type throws ClassCastException.
      return new XesMinePadTitleRichscanItmeTitleBinding((RelativeLayout) rootView, ivLeftBack,
          tvMiddleTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
