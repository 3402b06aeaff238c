/*
 * Binds the select-result row, exposing its reset text and a SelectResultView under a
 * RelativeLayout root. The inflate overloads inflate the row unattached, optionally add it to the
 * parent, and pass it to bind. bind requires reset and then result before it builds the binding.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.SelectResultView;

public final class CommonKtxSelectResultResetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView reset;

  /**
   * Looked up as SelectResultView, so the view with id result must be of that type.
   */
  @NonNull
  public final SelectResultView result;

  private CommonKtxSelectResultResetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView reset, @NonNull SelectResultView result) {
    this.rootView = rootView;
    this.reset = reset;
    this.result = result;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxSelectResultResetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form supplies no parent, so the inflater has no container to build layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxSelectResultResetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the addView call below.
    View root = inflater.inflate(R.layout.common_ktx_select_result_reset_layout, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxSelectResultResetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // If reset is missing, the result lookup never runs and the message ends in "reset".
    missingId: {
      missingId = "reset";
      TextView reset = rootView.findViewById(R.id.reset);
      if (reset == null) {
        break missingId;
      }

      missingId = "result";
      SelectResultView result = rootView.findViewById(R.id.result);
      if (result == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new CommonKtxSelectResultResetLayoutBinding((RelativeLayout) rootView, reset, result);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
