/*
 * Binds the layout from R.layout.online_xolsc_pop_anlysis_view, exposing its ConstraintLayout root
 * and six required children, among them a plain View and a CustomViewPager. Both inflate overloads
 * feed the inflated root into bind. Bind checks each child by id in field order and builds the
 * immutable binding only when none is missing; otherwise it throws with the missing id's name.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;

/**
 * A view binding class for the layout {@code online_xolsc_pop_anlysis_view.xml}.
 *
 * <p>Each public field of this class corresponds to an interactive view of the inflated layout.</p>
 * <p>You must use one of the inflate/bind methods to access the layout.</p>
 */
public final class OnlineXolscPopAnlysisViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPre;

  @NonNull
  public final TextView tvIndex;

  /**
   * Typed only as View, so a view of any class under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final CustomViewPager viewPager;

  private OnlineXolscPopAnlysisViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgNext, @NonNull ImageView imgPre,
      @NonNull TextView tvIndex, @NonNull View view, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgNext = imgNext;
    this.imgPre = imgPre;
    this.tvIndex = tvIndex;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPopAnlysisViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPopAnlysisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.online_xolsc_pop_anlysis_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPopAnlysisViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A null lookup breaks out with id set to that lookup's id. For example, a missing tv_index
    // stops after the three image checks pass, with id equal to R.id.tv_index.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_pre;
      ImageView imgPre = rootView.findViewById(id);
      if (imgPre == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens last, so a wrong root type is reported
      // only after every child has been found.
      return new OnlineXolscPopAnlysisViewBinding((ConstraintLayout) rootView, imgClose, imgNext,
          imgPre, tvIndex, view, viewPager);
    }
    // The exception carries the id's resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
