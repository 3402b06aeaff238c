/*
 * Gives typed access to the views of the course_fragment_dialog_city layout, so callers use final
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and then hand
 * it to bind, which is also the entry point for a tree that already exists. bind looks up every
 * required id under the root in a fixed order and calls the private constructor only when all of
 * them are found. The finished object holds fixed references and exposes the root through getRoot.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseFragmentDialogCityBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as ConstraintLayout because bind casts the passed view to that
   * type; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divHomeDialogCityB;

  @NonNull
  public final View divHomeDialogCityT;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHomeDialogCityLocation;

  @NonNull
  public final ImageView ivHomeDialogCityRefresh;

  @NonNull
  public final LinearLayout layoutHomeDialogCity;

  /**
   * The left and right lists are separate RecyclerViews, and both must be present for bind to
   * succeed; neither is given an adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView rvHomeDialogCityLeft;

  @NonNull
  public final RecyclerView rvHomeDialogCityRight;

  @NonNull
  public final TextView tvHomeDialogCity;

  @NonNull
  public final TextView tvHomeDialogCityLabel;

  @NonNull
  public final TextView tvHomeDialogCityLocation;

  @NonNull
  public final TextView tvHomeDialogCityRefresh;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CourseFragmentDialogCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divHomeDialogCityB, @NonNull View divHomeDialogCityT, @NonNull ImageView ivArrow,
      @NonNull ImageView ivClose, @NonNull ImageView ivHomeDialogCityLocation,
      @NonNull ImageView ivHomeDialogCityRefresh, @NonNull LinearLayout layoutHomeDialogCity,
      @NonNull RecyclerView rvHomeDialogCityLeft, @NonNull RecyclerView rvHomeDialogCityRight,
      @NonNull TextView tvHomeDialogCity, @NonNull TextView tvHomeDialogCityLabel,
      @NonNull TextView tvHomeDialogCityLocation, @NonNull TextView tvHomeDialogCityRefresh) {
    this.rootView = rootView;
    this.divHomeDialogCityB = divHomeDialogCityB;
    this.divHomeDialogCityT = divHomeDialogCityT;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivHomeDialogCityLocation = ivHomeDialogCityLocation;
    this.ivHomeDialogCityRefresh = ivHomeDialogCityRefresh;
    this.layoutHomeDialogCity = layoutHomeDialogCity;
    this.rvHomeDialogCityLeft = rvHomeDialogCityLeft;
    this.rvHomeDialogCityRight = rvHomeDialogCityRight;
    this.tvHomeDialogCity = tvHomeDialogCity;
    this.tvHomeDialogCityLabel = tvHomeDialogCityLabel;
    this.tvHomeDialogCityLocation = tvHomeDialogCityLocation;
    this.tvHomeDialogCityRefresh = tvHomeDialogCityRefresh;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes take effect only once the view is added somewhere.
   */
  @NonNull
  public static CourseFragmentDialogCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentDialogCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to create the root's
    // layout params and returns the layout root itself rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.course_fragment_dialog_city, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentDialogCityBinding bind(@NonNull View rootView) {
    // The string is both the label of the block below and the name of the view being looked up, so
    // a break leaves the block with the failing name still set.
    String missingId;
    missingId: {
      // Each step sets the name first, then searches rootView and its descendants, and stops at
      // the first null, so views later in the order are never looked up. Example: if ivClose is
      // absent, both dividers and ivArrow are found, missingId is "ivClose" at the break, and the
      // exception reads "Missing required view with ID: ivClose".
      missingId = "divHomeDialogCityB";
      View divHomeDialogCityB = rootView.findViewById(R.id.divHomeDialogCityB);
      if (divHomeDialogCityB == null) {
        break missingId;
      }

      missingId = "divHomeDialogCityT";
      View divHomeDialogCityT = rootView.findViewById(R.id.divHomeDialogCityT);
      if (divHomeDialogCityT == null) {
        break missingId;
      }

      missingId = "ivArrow";
      ImageView ivArrow = rootView.findViewById(R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivHomeDialogCityLocation";
      ImageView ivHomeDialogCityLocation = rootView.findViewById(R.id.ivHomeDialogCityLocation);
      if (ivHomeDialogCityLocation == null) {
        break missingId;
      }

      missingId = "ivHomeDialogCityRefresh";
      ImageView ivHomeDialogCityRefresh = rootView.findViewById(R.id.ivHomeDialogCityRefresh);
      if (ivHomeDialogCityRefresh == null) {
        break missingId;
      }

      missingId = "layoutHomeDialogCity";
      LinearLayout layoutHomeDialogCity = rootView.findViewById(R.id.layoutHomeDialogCity);
      if (layoutHomeDialogCity == null) {
        break missingId;
      }

      missingId = "rvHomeDialogCityLeft";
      RecyclerView rvHomeDialogCityLeft = rootView.findViewById(R.id.rvHomeDialogCityLeft);
      if (rvHomeDialogCityLeft == null) {
        break missingId;
      }

      missingId = "rvHomeDialogCityRight";
      RecyclerView rvHomeDialogCityRight = rootView.findViewById(R.id.rvHomeDialogCityRight);
      if (rvHomeDialogCityRight == null) {
        break missingId;
      }

      missingId = "tvHomeDialogCity";
      TextView tvHomeDialogCity = rootView.findViewById(R.id.tvHomeDialogCity);
      if (tvHomeDialogCity == null) {
        break missingId;
      }

      missingId = "tvHomeDialogCityLabel";
      TextView tvHomeDialogCityLabel = rootView.findViewById(R.id.tvHomeDialogCityLabel);
      if (tvHomeDialogCityLabel == null) {
        break missingId;
      }

      missingId = "tvHomeDialogCityLocation";
      TextView tvHomeDialogCityLocation = rootView.findViewById(R.id.tvHomeDialogCityLocation);
      if (tvHomeDialogCityLocation == null) {
        break missingId;
      }

      missingId = "tvHomeDialogCityRefresh";
      TextView tvHomeDialogCityRefresh = rootView.findViewById(R.id.tvHomeDialogCityRefresh);
      if (tvHomeDialogCityRefresh == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new CourseFragmentDialogCityBinding((ConstraintLayout) rootView, divHomeDialogCityB,
          divHomeDialogCityT, ivArrow, ivClose, ivHomeDialogCityLocation, ivHomeDialogCityRefresh,
          layoutHomeDialogCity, rvHomeDialogCityLeft, rvHomeDialogCityRight, tvHomeDialogCity,
          tvHomeDialogCityLabel, tvHomeDialogCityLocation, tvHomeDialogCityRefresh);
    }
    // Reached only through a break, so missingId always names a view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
