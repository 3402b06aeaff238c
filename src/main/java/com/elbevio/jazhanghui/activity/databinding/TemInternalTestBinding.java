/*
 * Holds typed references into the tem_internal_test layout: a TextView, a Switch and a
 * RelativeLayout found under ID root_view, alongside the RelativeLayout root of the tree. Because
 * a child field is named rootView, the root is stored as rootView_, and getRoot returns that, not
 * the public field.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class TemInternalTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView internalText;

  /**
   * Set from the lookup of R.id.root_view, so it is the same view as the root only if the root
   * carries that ID.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Switch switchOffOn;

  private TemInternalTestBinding(@NonNull RelativeLayout rootView_, @NonNull TextView internalText,
      @NonNull RelativeLayout rootView, @NonNull Switch switchOffOn) {
    this.rootView_ = rootView_;
    this.internalText = internalText;
    this.rootView = rootView;
    this.switchOffOn = switchOffOn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TemInternalTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemInternalTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tem_internal_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemInternalTestBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "internalText";
      TextView internalText = rootView.findViewById(R.id.internal_text);
      if (internalText == null) {
        break missingId;
      }

      missingId = "rootView";
      // Held in a local named innerRootView because the parameter rootView already names the
      // layout root; the exception still reports the field name rootView.
      RelativeLayout innerRootView = rootView.findViewById(R.id.root_view);
      if (innerRootView == null) {
        break missingId;
      }

      missingId = "switchOffOn";
      Switch switchOffOn = rootView.findViewById(R.id.switch_off_on);
      if (switchOffOn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new TemInternalTestBinding((RelativeLayout) rootView, internalText, innerRootView,
          switchOffOn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
