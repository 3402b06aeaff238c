/*
 * Gives typed access to the two children of the activity_parental_praise_photo layout, an
 * EmptyView and a ViewPager2 under a ConstraintLayout root. inflate creates the tree and passes
 * its root to bind. bind looks up the EmptyView first and the pager second and returns a holder
 * only when both exist; otherwise it throws a NullPointerException naming the first one missing.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.ucenter.R;

public final class ActivityParentalPraisePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyParentalPraisePhoto;

  @NonNull
  public final ViewPager2 parentalPraisePhotoPager;

  private ActivityParentalPraisePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyParentalPraisePhoto, @NonNull ViewPager2 parentalPraisePhotoPager) {
    this.rootView = rootView;
    this.emptyParentalPraisePhoto = emptyParentalPraisePhoto;
    this.parentalPraisePhotoPager = parentalPraisePhotoPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentalPraisePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentalPraisePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params derived from parent while
    // returning the root itself; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_parental_praise_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentalPraisePhotoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error can report which view is missing.
    String missingId;
    // If both IDs are missing, the break happens on the first lookup, so the message names
    // emptyParentalPraisePhoto only.
    missingId: {
      missingId = "emptyParentalPraisePhoto";
      EmptyView emptyParentalPraisePhoto = rootView.findViewById(R.id.emptyParentalPraisePhoto);
      if (emptyParentalPraisePhoto == null) {
        break missingId;
      }

      missingId = "parentalPraisePhotoPager";
      ViewPager2 parentalPraisePhotoPager = rootView.findViewById(R.id.parentalPraisePhotoPager);
      if (parentalPraisePhotoPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new ActivityParentalPraisePhotoBinding((ConstraintLayout) rootView,
          emptyParentalPraisePhoto, parentalPraisePhotoPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
