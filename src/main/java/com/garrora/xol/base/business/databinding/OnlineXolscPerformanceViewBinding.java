/*
 * Gives typed access to the views of the online_xolsc_performance_view layout. inflate builds the
 * layout and passes its root to bind. bind finds five child views by id in a fixed order and
 * throws a NullPointerException naming the first one that is missing. No field here aliases the
 * root LinearLayout, which is reachable only through getRoot.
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
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.R;

public final class OnlineXolscPerformanceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatToggleButton toggleButton;

  /**
   * Typed as ImageView, not TextView, so text setters are not available on it.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvFps;

  @NonNull
  public final TextView tvFpsNum;

  @NonNull
  public final TextView tvThreadNum;

  /**
   * Called only from bind, once all five lookups have returned views.
   */
  private OnlineXolscPerformanceViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatToggleButton toggleButton, @NonNull ImageView tvClose,
      @NonNull TextView tvFps, @NonNull TextView tvFpsNum, @NonNull TextView tvThreadNum) {
    this.rootView = rootView;
    this.toggleButton = toggleButton;
    this.tvClose = tvClose;
    this.tvFps = tvFps;
    this.tvFpsNum = tvFpsNum;
    this.tvThreadNum = tvThreadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPerformanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPerformanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root comes back, then attaches it below if
    // requested. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.online_xolsc_performance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return OnlineXolscPerformanceViewBinding.bind(root);
  }

  @NonNull
  public static OnlineXolscPerformanceViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // The checks run from toggleButton first to tv_thread_num last, and the first missing view is
    // the one named.
    missingId: {
      id = R.id.toggleButton;
      AppCompatToggleButton toggleButton = rootView.findViewById(id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_fps;
      TextView tvFps = rootView.findViewById(id);
      if (tvFps == null) {
        break missingId;
      }

      id = R.id.tv_fps_num;
      TextView tvFpsNum = rootView.findViewById(id);
      if (tvFpsNum == null) {
        break missingId;
      }

      id = R.id.tv_thread_num;
      TextView tvThreadNum = rootView.findViewById(id);
      if (tvThreadNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new OnlineXolscPerformanceViewBinding((LinearLayout) rootView, toggleButton, tvClose,
          tvFps, tvFpsNum, tvThreadNum);
    }
    // getResourceName yields the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
