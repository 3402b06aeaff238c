/*
 * Binds the rank list fragment layout: a LottieParentView, a RankListManagerView and the
 * ConstraintLayout root. inflate loads the layout unattached and optionally adds it to parent.
 * bind finds both children by id and throws NullPointerException with the first missing id's
 * resource name.
 */
package com.garrora.xol.online.incentive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;
import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.ranklist.view.RankListManagerView;

public final class OnlineXolscBusinessFragmentRankListBinding implements ViewBinding {
  /**
   * getRoot returns this field; it refers to the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LottieParentView animationView;

  @NonNull
  public final RankListManagerView cardViewManager;

  /**
   * Exposed publicly and set from the same root passed to bind, so it is the root layout itself,
   * not a child found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private OnlineXolscBusinessFragmentRankListBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LottieParentView animationView, @NonNull RankListManagerView cardViewManager,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.animationView = animationView;
    this.cardViewManager = cardViewManager;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static OnlineXolscBusinessFragmentRankListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentRankListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_business_fragment_rank_list, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentRankListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view. For
    // example, it names card_view_manager when animation_view was found but the manager was not.
    missingId: {
      id = R.id.animation_view;
      LottieParentView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.card_view_manager;
      RankListManagerView cardViewManager = rootView.findViewById(id);
      if (cardViewManager == null) {
        break missingId;
      }

      // rootView needs no lookup: the root is cast here and again in the constructor call, and
      // both casts throw ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new OnlineXolscBusinessFragmentRankListBinding((ConstraintLayout) rootView,
          animationView, cardViewManager, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
