/*
 * Binds the tem_internal_test layout, exposing a TextView, a Switch and the RelativeLayout that
 * carries the id root_view. That id shares its name with the usual root field. So the view passed
 * to bind is kept in the private rootLayout field and returned by getRoot. The public rootView
 * field holds whatever view findViewById returns for R.id.root_view. bind resolves the three ids
 * in order and throws if any of them is missing.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class TemInternalTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView internalText;

  /**
   * Set from the R.id.root_view lookup. This is not the value getRoot returns, which comes from
   * rootLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Switch switchOffOn;

  private TemInternalTestBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView internalText, @NonNull RelativeLayout rootView,
      @NonNull Switch switchOffOn) {
    this.rootLayout = rootLayout;
    this.internalText = internalText;
    this.rootView = rootView;
    this.switchOffOn = switchOffOn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TemInternalTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemInternalTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root for bind. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.tem_internal_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemInternalTestBinding bind(@NonNull View rootView) {
    // Each lookup records the field name to report if that view is missing.
    String missingId;
    missingId: {
      missingId = "internalText";
      TextView internalText = rootView.findViewById(R.id.internal_text);
      if (internalText == null) {
        break missingId;
      }

      missingId = "rootView";
      // The local is named rootViewLayout because the parameter rootView already names the bound
      // root. The two values go into different constructor slots.
      RelativeLayout rootViewLayout = rootView.findViewById(R.id.root_view);
      if (rootViewLayout == null) {
        break missingId;
      }

      missingId = "switchOffOn";
      Switch switchOffOn = rootView.findViewById(R.id.switch_off_on);
      if (switchOffOn == null) {
        break missingId;
      }

      // The first argument becomes rootLayout and must be a RelativeLayout for the cast to
      // succeed. rootViewLayout becomes the public rootView field.
      return new TemInternalTestBinding((RelativeLayout) rootView, internalText, rootViewLayout,
          switchOffOn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
