/*
 * Binds the tutor bubble fragment layout: its ConstraintLayout root and one TutorBubbleView found
 * under the id tutor_bubble_parent. inflate loads the layout unattached and adds it to parent only
 * when asked. bind then performs the single lookup and either builds the instance or throws
 * NullPointerException carrying that id's resource name.
 */
package com.garrora.xol.online.incentive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.tutorbubble.view.TutorBubbleView;

public final class OnlineXolscBusinessFragmentTutorBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TutorBubbleView tutorBubbleParent;

  private OnlineXolscBusinessFragmentTutorBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TutorBubbleView tutorBubbleParent) {
    this.rootView = rootView;
    this.tutorBubbleParent = tutorBubbleParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessFragmentTutorBubbleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentTutorBubbleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_business_fragment_tutor_bubble, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentTutorBubbleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only one id is checked, so a failure here always reports tutor_bubble_parent.
    missingId: {
      id = R.id.tutor_bubble_parent;
      TutorBubbleView tutorBubbleParent = rootView.findViewById(id);
      if (tutorBubbleParent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new OnlineXolscBusinessFragmentTutorBubbleBinding((ConstraintLayout) rootView,
          tutorBubbleParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
