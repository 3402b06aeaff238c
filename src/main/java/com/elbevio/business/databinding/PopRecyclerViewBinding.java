/*
 * Binds the pop_recycler_view layout, whose FrameLayout root holds one RecyclerView. With a single
 * view to check, bind throws directly instead of using a labelled block.
 */
package com.elbevio.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.business.R;

public final class PopRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvImages;

  private PopRecyclerViewBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvImages) {
    this.rootView = rootView;
    this.rvImages = rvImages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecyclerViewBinding bind(@NonNull View rootView) {
    RecyclerView rvImages = rootView.findViewById(R.id.rv_images);
    if (rvImages == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rvImages"));
    }
    // The cast requires a FrameLayout root; any other root type throws ClassCastException.
    return new PopRecyclerViewBinding((FrameLayout) rootView, rvImages);
  }
}
