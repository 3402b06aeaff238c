/*
 * Wraps the loading dialog layout R.layout.dialog_loading, giving typed access to its title,
 * progress bar, timer text and image views. inflate creates the view tree and passes the root to
 * bind. bind resolves all seven required children by ID and fails at the first absent one. The
 * binding holds no state of its own beyond these references; getRoot yields the view to show.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by ID contentView. If the root itself has that ID, findViewById returns the root, so
   * this field and rootView would then refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final TextView dialogCommonTitle;

  @NonNull
  public final ProgressBar probar;

  @NonNull
  public final RelativeLayout probarLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final ImageView xesLog;

  /**
   * Private, so callers must go through inflate or bind, which guarantee every argument is
   * non-null.
   */
  private DialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull TextView dialogCommonTitle,
      @NonNull ProgressBar probar, @NonNull RelativeLayout probarLayout,
      @NonNull LinearLayout secondLayout, @NonNull TextView timerText, @NonNull ImageView xesLog) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.dialogCommonTitle = dialogCommonTitle;
    this.probar = probar;
    this.probarLayout = probarLayout;
    this.secondLayout = secondLayout;
    this.timerText = timerText;
    this.xesLog = xesLog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done below. This keeps the
    // inflated layout root, not the parent, as the view that bind receives.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing view can be reported.
    String missingId;
    // Each failed lookup breaks to the throw after this block. Because lookups run in a fixed
    // order, only the first missing view is reported even if several are absent.
    missingId: {
      missingId = "contentView";
      RelativeLayout contentView = (RelativeLayout) rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        break missingId;
      }

      missingId = "dialogCommonTitle";
      TextView dialogCommonTitle = (TextView) rootView.findViewById(R.id.dialog_common_title);
      if (dialogCommonTitle == null) {
        break missingId;
      }

      missingId = "probar";
      // If the view with ID probar is not a ProgressBar, this cast throws ClassCastException
      // rather than the missing-view exception.
      ProgressBar probar = (ProgressBar) rootView.findViewById(R.id.probar);
      if (probar == null) {
        break missingId;
      }

      missingId = "probarLayout";
      RelativeLayout probarLayout = (RelativeLayout) rootView.findViewById(R.id.probar_layout);
      if (probarLayout == null) {
        break missingId;
      }

      missingId = "secondLayout";
      LinearLayout secondLayout = (LinearLayout) rootView.findViewById(R.id.second_layout);
      if (secondLayout == null) {
        break missingId;
      }

      missingId = "timerText";
      TextView timerText = (TextView) rootView.findViewById(R.id.timer_text);
      if (timerText == null) {
        break missingId;
      }

      missingId = "xesLog";
      ImageView xesLog = (ImageView) rootView.findViewById(R.id.xes_log);
      if (xesLog == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast requires bind's argument to be
      // a RelativeLayout.
      return new DialogLoadingBinding((RelativeLayout) rootView, contentView, dialogCommonTitle,
          probar, probarLayout, secondLayout, timerText, xesLog);
    }
    // missingId names the lookup that failed. For example, a layout without timer_text produces a
    // message ending in "timerText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
