/*
 * Gives typed access to the two child views of the online_xolsc_toast_layout layout, an ImageView
 * and a TextView, under a LinearLayout root returned by getRoot. inflate creates the layout and
 * hands the root to bind. bind looks up toast_icon and then toast_text and builds the binding only
 * if both exist; otherwise it throws a NullPointerException naming the missing id.
 */
package com.garrora.xol.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.R;

public final class OnlineXolscToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toastIcon;

  @NonNull
  public final TextView toastText;

  private OnlineXolscToastLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView toastIcon, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastIcon = toastIcon;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither gives a parent nor attaches one, so the result has no parent until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.online_xolsc_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return OnlineXolscToastLayoutBinding.bind(root);
  }

  @NonNull
  public static OnlineXolscToastLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // toast_icon is checked first, so it is the one reported when both views are missing.
    missingId: {
      id = R.id.toast_icon;
      ImageView toastIcon = rootView.findViewById(id);
      if (toastIcon == null) {
        break missingId;
      }

      id = R.id.toast_text;
      TextView toastText = rootView.findViewById(id);
      if (toastText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OnlineXolscToastLayoutBinding((LinearLayout) rootView, toastIcon, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
