/*
 * Binds the sc_filter_dialog layout: a RelativeLayout root, an inner RelativeLayout stored as
 * contentView, and a RecyclerView. Both inflate overloads end in bind. bind checks each required
 * id and throws NullPointerException naming the first one not found. A binding is built only after
 * both lookups succeed, so its fields are never null.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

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
    // attachToRoot stays false so that bind receives the layout's root and not parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sc_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScFilterDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the field name to report if that view is missing.
    String missingId;
    // If contentView is found but recylerView is not, missingId holds "recylerView" when the break
    // runs, and that name ends the thrown message.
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

      // The view passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new ScFilterDialogBinding((RelativeLayout) rootView, contentView, recylerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
