/*
 * Wraps the subjective tag layout, a FrameLayout root with one TextView, so callers reach the view
 * through a field instead of repeated lookups. Both inflate overloads inflate the layout
 * unattached and then go through bind, which checks that the child exists and casts the root.
 */
package com.garrora.xol.online.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.online.playback.R;

public final class OnlineXolscVodPlayLatticePenViewSubjectiveTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtNum;

  private OnlineXolscVodPlayLatticePenViewSubjectiveTagBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtNum) {
    this.rootView = rootView;
    this.txtNum = txtNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscVodPlayLatticePenViewSubjectiveTagBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscVodPlayLatticePenViewSubjectiveTagBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; any attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.online_xolsc_vod_play_lattice_pen_view_subjective_tag, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so the parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscVodPlayLatticePenViewSubjectiveTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_num;
      TextView txtNum = (TextView) rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException.
      return new OnlineXolscVodPlayLatticePenViewSubjectiveTagBinding((FrameLayout) rootView,
          txtNum);
    }
    // Turns the numeric id of the absent view into its resource name so the exception message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
