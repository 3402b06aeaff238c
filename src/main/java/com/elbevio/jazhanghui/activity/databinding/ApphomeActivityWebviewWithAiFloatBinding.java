/*
 * Binds apphome_activity_webview_with_ai_float: a FrameLayout root and one DanjunAiFloatingButton
 * found by ID. inflate builds the tree and hands it to bind. bind either returns a binding holding
 * both references or throws a NullPointerException naming the button's field.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.widget.DanjunAiFloatingButton;

public final class ApphomeActivityWebviewWithAiFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as DanjunAiFloatingButton, so callers use its own methods without a cast; the lookup in
   * bind performs that cast.
   */
  @NonNull
  public final DanjunAiFloatingButton apphomeDanjunAiFloatingBtn;

  /**
   * Private, so the button reference is always a non-null view found by bind.
   */
  private ApphomeActivityWebviewWithAiFloatBinding(@NonNull FrameLayout rootView,
      @NonNull DanjunAiFloatingButton apphomeDanjunAiFloatingBtn) {
    this.rootView = rootView;
    this.apphomeDanjunAiFloatingBtn = apphomeDanjunAiFloatingBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApphomeActivityWebviewWithAiFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApphomeActivityWebviewWithAiFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation and only if attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.apphome_activity_webview_with_ai_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApphomeActivityWebviewWithAiFloatBinding bind(@NonNull View rootView) {
    // The error names the binding field of the first view that is missing.
    int id;
    String missingId;
    // With a single lookup, the block either returns a binding or breaks with missingId set to
    // apphomeDanjunAiFloatingBtn.
    missingId: {
      id = R.id.apphome_danjun_ai_floating_btn;
      missingId = "apphomeDanjunAiFloatingBtn";
      DanjunAiFloatingButton apphomeDanjunAiFloatingBtn = rootView.findViewById(id);
      if (apphomeDanjunAiFloatingBtn == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root element is a FrameLayout.
      return new ApphomeActivityWebviewWithAiFloatBinding((FrameLayout) rootView,
          apphomeDanjunAiFloatingBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
