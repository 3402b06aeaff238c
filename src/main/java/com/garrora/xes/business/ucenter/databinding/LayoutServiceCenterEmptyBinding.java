/*
 * Binds the layout_service_center_empty layout, a LinearLayout root containing a text button, an
 * inner LinearLayout and a tips TextView. Callers obtain it through either inflate overload, and
 * both end in bind. bind resolves btn_text, layout_class_empty and tv_tips in that order. The
 * resulting object keeps those views in final public fields for the caller to fill in or show.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class LayoutServiceCenterEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final LinearLayout layoutClassEmpty;

  @NonNull
  public final TextView tvTips;

  private LayoutServiceCenterEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnText, @NonNull LinearLayout layoutClassEmpty,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnText = btnText;
    this.layoutClassEmpty = layoutClassEmpty;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceCenterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceCenterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater uses the parent's layout params without adding the
    // view. The separate addView below does the attaching, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.layout_service_center_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceCenterEmptyBinding bind(@NonNull View rootView) {
    // Look up each required view and stop at the first one that is missing.
    String missingId;
    missingId:
    {
      // The first lookup to fail decides the message; if btn_text is absent, the other two IDs are
      // never searched.
      TextView btnText = rootView.findViewById(R.id.btn_text);
      if (btnText == null) {
        missingId = "btnText";
        break missingId;
      }
      // Runs only when btn_text was found, and each later lookup likewise runs only after every
      // earlier one succeeded.
      LinearLayout layoutClassEmpty = rootView.findViewById(R.id.layout_class_empty);
      if (layoutClassEmpty == null) {
        missingId = "layoutClassEmpty";
        break missingId;
      }
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        missingId = "tvTips";
        break missingId;
      }
      // The cast assumes bind was given a LinearLayout root.
      return new LayoutServiceCenterEmptyBinding((LinearLayout) rootView, btnText,
          layoutClassEmpty, tvTips);
    }
    // missingId is always set before this line, because the only way out of the block without
    // returning is one of the three breaks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
