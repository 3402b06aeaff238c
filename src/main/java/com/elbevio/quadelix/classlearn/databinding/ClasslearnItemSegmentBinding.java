/*
 * Binds the segment row layout, a ConstraintLayout with a name label and a time label, to typed
 * fields. inflate builds the row detached, optionally adds it to the parent, and passes it to
 * bind, which requires both labels before constructing the binding.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

@SuppressWarnings("all")
public final class ClasslearnItemSegmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private ClasslearnItemSegmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnItemSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnItemSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classlearn_item_segment, parent, false);
    // A true attachToParent needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnItemSegmentBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String id;
    // name is searched first, so when both labels are absent the message names only name; time is
    // looked up only after name is found.
    missingId: {
      id = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ClasslearnItemSegmentBinding((ConstraintLayout) rootView, name, time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
