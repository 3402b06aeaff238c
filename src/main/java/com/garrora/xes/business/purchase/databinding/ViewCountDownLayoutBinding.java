/*
 * Binds the view_count_down_layout layout to three TextViews, countDownHour, countDownMinute and
 * countDownSecond, under a LinearLayout root. inflate builds the layout and passes the root to
 * bind. bind looks the three views up in that order and creates the binding only if all exist, so
 * callers can set their text without null checks.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class ViewCountDownLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These three fields are final and non-null once bind has returned.
   */
  @NonNull
  public final TextView countDownHour;

  @NonNull
  public final TextView countDownMinute;

  @NonNull
  public final TextView countDownSecond;

  private ViewCountDownLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countDownHour, @NonNull TextView countDownMinute,
      @NonNull TextView countDownSecond) {
    this.rootView = rootView;
    this.countDownHour = countDownHour;
    this.countDownMinute = countDownMinute;
    this.countDownSecond = countDownSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout itself, while a given parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.view_count_down_layout, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountDownLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each lookup. If count_down_hour is found but count_down_minute is
    // not, the exception names countDownMinute and count_down_second is never searched.
    missingId: {
      id = R.id.count_down_hour;
      missingId = "countDownHour";
      TextView countDownHour = rootView.findViewById(id);
      if (countDownHour == null) {
        break missingId;
      }

      id = R.id.count_down_minute;
      missingId = "countDownMinute";
      TextView countDownMinute = rootView.findViewById(id);
      if (countDownMinute == null) {
        break missingId;
      }

      id = R.id.count_down_second;
      missingId = "countDownSecond";
      TextView countDownSecond = rootView.findViewById(id);
      if (countDownSecond == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ViewCountDownLayoutBinding((LinearLayout) rootView, countDownHour,
          countDownMinute, countDownSecond);
    }
    // Reports the field name, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
