/*
 * Binds a layout with a LinearLayoutCompat root that holds two text views, ensure and reset. Both
 * inflate overloads end in bind, which requires both IDs, checks ensure first and throws
 * NullPointerException naming the first one not found.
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

public final class CommonKtxItemResetEnsureBottonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final TextView reset;

  private CommonKtxItemResetEnsureBottonLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView ensure, @NonNull TextView reset) {
    this.rootView = rootView;
    this.ensure = ensure;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxItemResetEnsureBottonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxItemResetEnsureBottonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is passed, so the parent only shapes the layout
    // parameters. The explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_ktx_item_reset_ensure_botton_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxItemResetEnsureBottonLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "ensure";
      TextView ensure = rootView.findViewById(R.id.ensure);
      if (ensure == null) {
        break missingId;
      }

      missingId = "reset";
      TextView reset = rootView.findViewById(R.id.reset);
      if (reset == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only now, after both lookups, and a root of another
      // type throws ClassCastException.
      return new CommonKtxItemResetEnsureBottonLayoutBinding((LinearLayoutCompat) rootView, ensure,
          reset);
    }
    // For a layout with reset but no ensure, the block exits at the first check and the message is
    // "Missing required view with ID: ensure".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
