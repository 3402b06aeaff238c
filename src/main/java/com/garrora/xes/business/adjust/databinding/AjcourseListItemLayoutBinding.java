/*
 * Binds the course list item layout, whose root is an AdjustCourseCardView, and exposes a card
 * view found by id beneath or at that root. Both inflate overloads create a fresh root without
 * attaching it, optionally add it to the parent, and hand it to bind. bind checks the lookup, then
 * casts the root to build the instance.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.widget.AdjustCourseCardView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AjcourseListItemLayoutBinding implements ViewBinding {
  @NotNull
  private final AdjustCourseCardView rootView;

  @NotNull
  public final AdjustCourseCardView ajCourseCard;

  private AjcourseListItemLayoutBinding(@NotNull AdjustCourseCardView rootView,
      @NotNull AdjustCourseCardView ajCourseCard) {
    this.rootView = rootView;
    this.ajCourseCard = ajCourseCard;
  }

  @Override
  @NotNull
  public AdjustCourseCardView getRoot() {
    return rootView;
  }

  @NotNull
  public static AjcourseListItemLayoutBinding inflate(@NotNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static AjcourseListItemLayoutBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from the
    // parent, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.ajcourse_list_item_layout, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static AjcourseListItemLayoutBinding bind(@NotNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.ajCourseCard;
      missingId = "ajCourseCard";
      // findViewById also matches the view it is called on, so this succeeds when the root itself
      // carries the ajCourseCard id.
      AdjustCourseCardView ajCourseCard = rootView.findViewById(id);
      if (ajCourseCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not an
      // AdjustCourseCardView.
      return new AjcourseListItemLayoutBinding((AdjustCourseCardView) rootView, ajCourseCard);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
