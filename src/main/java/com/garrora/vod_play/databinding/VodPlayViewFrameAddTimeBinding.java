/*
 * Binds a small ConstraintLayout-rooted view holding the single txt_add_time text view. Both
 * inflate overloads create the tree and pass its root to bind, which resolves the text view by ID
 * and fails with a named NullPointerException if it is absent.
 */
package com.garrora.vod_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.R;

public final class VodPlayViewFrameAddTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtAddTime;

  private VodPlayViewFrameAddTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtAddTime) {
    this.rootView = rootView;
    this.txtAddTime = txtAddTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodPlayViewFrameAddTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPlayViewFrameAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means layout params come from parent
    // when one is given, while the view passed to bind is always the inflated root itself, never
    // parent.
    View root = inflater.inflate(R.layout.vod_play_view_frame_add_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodPlayViewFrameAddTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one lookup, id can only name txt_add_time when the break is taken.
    missingId: {
      id = R.id.txt_add_time;
      TextView txtAddTime = rootView.findViewById(id);
      if (txtAddTime == null) {
        break missingId;
      }

      return new VodPlayViewFrameAddTimeBinding((ConstraintLayout) rootView, txtAddTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
