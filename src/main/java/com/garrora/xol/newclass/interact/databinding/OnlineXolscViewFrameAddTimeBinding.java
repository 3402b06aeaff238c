/*
 * Inflates a layout whose root must be a ConstraintLayout and binds its single text view,
 * txt_add_time. Both inflate overloads create the tree detached, attach it only when asked, and
 * end in bind, which throws a NullPointerException naming the ID if the text view is absent.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;

public final class OnlineXolscViewFrameAddTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtAddTime;

  private OnlineXolscViewFrameAddTimeBinding(@NonNull ConstraintLayout rootView,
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
  public static OnlineXolscViewFrameAddTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewFrameAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so a non-null parent only supplies layout
    // parameters and the returned view is the inflated root rather than parent; with
    // attachToParent true and parent null, addView below throws.
    View root = inflater.inflate(R.layout.online_xolsc_view_frame_add_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewFrameAddTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_add_time;
      TextView txtAddTime = rootView.findViewById(id);
      if (txtAddTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root of any other class.
      return new OnlineXolscViewFrameAddTimeBinding((ConstraintLayout) rootView, txtAddTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
