/*
 * Holds typed references to the views of the online_xolsc_item_frame_lattice_pen_view layout: a
 * FrameLayout root with two TextViews. Both inflate overloads inflate the layout and hand the root
 * to bind. bind looks up each child by id and builds the immutable holder, and it fails fast if
 * either child is absent.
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

public final class OnlineXolscItemFrameLatticePenViewBinding implements ViewBinding {
  /**
   * Use {@link #getRoot()} instead
   */
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAnswerTag;

  @NonNull
  public final TextView tvContent;

  private OnlineXolscItemFrameLatticePenViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvAnswerTag, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvAnswerTag = tvAnswerTag;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscItemFrameLatticePenViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscItemFrameLatticePenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, and attaching
    // is then done by hand when requested; parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.online_xolsc_item_frame_lattice_pen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscItemFrameLatticePenViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId:
    {
      id = R.id.tv_answer_tag;
      TextView tvAnswerTag = rootView.findViewById(id);
      if (tvAnswerTag == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a FrameLayout.
      return new OnlineXolscItemFrameLatticePenViewBinding((FrameLayout) rootView, tvAnswerTag,
          tvContent);
    }
    // Example: if tv_content is absent, id still holds R.id.tv_content and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
