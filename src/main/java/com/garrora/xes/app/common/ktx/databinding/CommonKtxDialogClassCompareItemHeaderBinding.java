/*
 * Binds the class compare item header layout, whose LinearLayoutCompat root holds a single title
 * text view. inflate passes the new view to bind, which constructs the binding only if that title
 * is found by ID.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

/**
 * A view binding for the resource common_ktx_dialog_class_compare_item_header.xml.
 */
public final class CommonKtxDialogClassCompareItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView title;

  private CommonKtxDialogClassCompareItemHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxDialogClassCompareItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ size attributes are not applied until it joins a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxDialogClassCompareItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A parent only helps build the root's layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.common_ktx_dialog_class_compare_item_header, parent, false);
    // If this flag is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxDialogClassCompareItemHeaderBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // A null lookup breaks out of the block with title as the missing ID.
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new CommonKtxDialogClassCompareItemHeaderBinding((LinearLayoutCompat) rootView, title);
    }
    // The only message reachable here ends in title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
