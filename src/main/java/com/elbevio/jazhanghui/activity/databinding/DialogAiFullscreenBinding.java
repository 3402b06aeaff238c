/*
 * Gives typed access to the four required child views of the dialog_ai_fullscreen layout. Both
 * inflate overloads end in bind, which finds each child by id in a fixed order and then either
 * builds the binding or throws. The fields are set once in the private constructor, so callers get
 * an instance only from bind or inflate.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.app.web.XesSecurityWebView;
import com.elbevio.jazhanghui.activity.R;

public final class DialogAiFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView aiPageEmptyView;

  @NonNull
  public final XesSecurityWebView aiWebView;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final ConstraintLayout motionLayout;

  private DialogAiFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView aiPageEmptyView, @NonNull XesSecurityWebView aiWebView,
      @NonNull ConstraintLayout dialogContent, @NonNull ConstraintLayout motionLayout) {
    this.rootView = rootView;
    this.aiPageEmptyView = aiPageEmptyView;
    this.aiWebView = aiWebView;
    this.dialogContent = dialogContent;
    this.motionLayout = motionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can resolve the root's layout attributes;
    // attaching is done separately below. So attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_ai_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiFullscreenBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first stores its field name in missingId, so a break leaves the name of the
    // first absent view. For example, a layout lacking ai_WebView throws "Missing required view
    // with ID: aiWebView", and motionLayout is never searched.
    missingId: {
      missingId = "aiPageEmptyView";
      EmptyView aiPageEmptyView = rootView.findViewById(R.id.ai_page_empty_view);
      if (aiPageEmptyView == null) {
        break missingId;
      }

      missingId = "aiWebView";
      XesSecurityWebView aiWebView = rootView.findViewById(R.id.ai_WebView);
      if (aiWebView == null) {
        break missingId;
      }

      missingId = "dialogContent";
      ConstraintLayout dialogContent = rootView.findViewById(R.id.dialogContent);
      if (dialogContent == null) {
        break missingId;
      }

      missingId = "motionLayout";
      ConstraintLayout motionLayout = rootView.findViewById(R.id.motionLayout);
      if (motionLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogAiFullscreenBinding((ConstraintLayout) rootView, aiPageEmptyView, aiWebView,
          dialogContent, motionLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
