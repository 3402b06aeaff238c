/*
 * Gives typed access to the online_xolsc_pad_view_course_enter layout: a RelativeLayout root
 * containing a ProgressBar and two TextViews. Instances come only from bind, reached directly or
 * through either inflate overload. bind refuses to build one unless all three views are found, so
 * the public fields are non-null once construction succeeds.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;

public final class OnlineXolscPadViewCourseEnterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbCsreadyLoading;

  @NonNull
  public final TextView tvCsreadyEnter;

  @NonNull
  public final TextView tvCsreadyEnterText;

  /**
   * Stores views that bind has already found and null-checked; nothing here checks them again.
   */
  private OnlineXolscPadViewCourseEnterBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbCsreadyLoading, @NonNull TextView tvCsreadyEnter,
      @NonNull TextView tvCsreadyEnterText) {
    this.rootView = rootView;
    this.pbCsreadyLoading = pbCsreadyLoading;
    this.tvCsreadyEnter = tvCsreadyEnter;
    this.tvCsreadyEnterText = tvCsreadyEnterText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout given to bind, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static OnlineXolscPadViewCourseEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPadViewCourseEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than by the inflater, so the root is inflated with
    // the parent's LayoutParams but added with addView only on request. A null parent combined
    // with true throws there.
    View root = inflater.inflate(R.layout.online_xolsc_pad_view_course_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPadViewCourseEnterBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing ID is reported.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. The three lookups run in this fixed
      // order and stop at the first miss.
      id = R.id.pb_csready_loading;
      ProgressBar pbCsreadyLoading = rootView.findViewById(id);
      if (pbCsreadyLoading == null) {
        break missingId;
      }

      id = R.id.tv_csready_enter;
      TextView tvCsreadyEnter = rootView.findViewById(id);
      if (tvCsreadyEnter == null) {
        break missingId;
      }

      id = R.id.tv_csready_enter_text;
      TextView tvCsreadyEnterText = rootView.findViewById(id);
      if (tvCsreadyEnterText == null) {
        break missingId;
      }

      return new OnlineXolscPadViewCourseEnterBinding((RelativeLayout) rootView, pbCsreadyLoading,
          tvCsreadyEnter, tvCsreadyEnterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
