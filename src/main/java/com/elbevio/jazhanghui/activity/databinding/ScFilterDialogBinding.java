/*
 * Holds typed references into the sc_filter_dialog layout: a RelativeLayout root, an inner
 * RelativeLayout and a RecyclerView. inflate creates the tree and hands it to bind, which finds
 * both children by ID and either constructs the binding or throws, naming the missing one.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class ScFilterDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final RecyclerView recylerView;

  private ScFilterDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull RecyclerView recylerView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.recylerView = recylerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is requested, addView below does it, so
    // bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.sc_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScFilterDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // contentView is checked before recylerView, so if both are absent the exception names
    // contentView.
    missingId: {
      missingId = "contentView";
      RelativeLayout contentView = rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        break missingId;
      }

      missingId = "recylerView";
      RecyclerView recylerView = rootView.findViewById(R.id.recylerView);
      if (recylerView == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type throws ClassCastException.
      return new ScFilterDialogBinding((RelativeLayout) rootView, contentView, recylerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
