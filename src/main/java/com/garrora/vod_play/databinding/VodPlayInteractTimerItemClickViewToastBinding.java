/*
 * Wraps the timer item click toast layout, whose root FrameLayout holds one TextView. inflate()
 * inflates the layout, attaches it to the parent by hand if asked, and passes the root to bind().
 * bind() finds the text view by ID and throws a NullPointerException naming that ID if it is
 * missing.
 */
package com.garrora.vod_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.R;

/**
 * The only child exposed is tvContent; callers set the toast text through it.
 */
public final class VodPlayInteractTimerItemClickViewToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  private VodPlayInteractTimerItemClickViewToastBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodPlayInteractTimerItemClickViewToastBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the FrameLayout's layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPlayInteractTimerItemClickViewToastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater, so root is always the FrameLayout itself and not the
    // parent.
    View root = inflater.inflate(R.layout.vod_play_interact_timer_item_click_view_toast, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodPlayInteractTimerItemClickViewToastBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view ID.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new VodPlayInteractTimerItemClickViewToastBinding((FrameLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
