/*
 * Binds the small phone layout resource to five typed views: an ImageView, two ConstraintLayouts,
 * a ShimmerFrameLayout and a TextView. These share their IDs with the pad and phone variants, so
 * code that uses only these fields can work with any of the three. inflate creates the tree and
 * calls bind, which checks each ID in order. It returns a binding only if all five are found;
 * otherwise it throws a NullPointerException naming the first missing one.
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
import com.garrora.xol.newclass.interact.ui.shimmer.ShimmerFrameLayout;

public final class OnlineXolscViewQuestionPaperLoadingPhoneSmallBinding implements ViewBinding {
  /**
   * Private root of the bound layout, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTry;

  @NonNull
  public final ConstraintLayout layoutLoad;

  @NonNull
  public final ConstraintLayout layoutTry;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView txtTry;

  private OnlineXolscViewQuestionPaperLoadingPhoneSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTry, @NonNull ConstraintLayout layoutLoad,
      @NonNull ConstraintLayout layoutTry, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView txtTry) {
    this.rootView = rootView;
    this.imgTry = imgTry;
    this.layoutLoad = layoutLoad;
    this.layoutTry = layoutTry;
    this.shimmerViewContainer = shimmerViewContainer;
    this.txtTry = txtTry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewQuestionPaperLoadingPhoneSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewQuestionPaperLoadingPhoneSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually below rather than by the inflater, so bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.online_xolsc_view_question_paper_loading_phone_small, parent, false);
    // A null parent with this flag set fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewQuestionPaperLoadingPhoneSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which ID is reported when several are absent. For example, if
    // both layout_load and shimmer_view_container are missing, the break happens at layout_load
    // and only that one is named.
    missingId: {
      id = R.id.img_try;
      ImageView imgTry = rootView.findViewById(id);
      if (imgTry == null) {
        break missingId;
      }

      id = R.id.layout_load;
      ConstraintLayout layoutLoad = rootView.findViewById(id);
      if (layoutLoad == null) {
        break missingId;
      }

      id = R.id.layout_try;
      ConstraintLayout layoutTry = rootView.findViewById(id);
      if (layoutTry == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.txt_try;
      TextView txtTry = rootView.findViewById(id);
      if (txtTry == null) {
        break missingId;
      }

      // All five views were found; the cast requires the layout root to be a ConstraintLayout.
      return new OnlineXolscViewQuestionPaperLoadingPhoneSmallBinding((ConstraintLayout) rootView,
          imgTry, layoutLoad, layoutTry, shimmerViewContainer, txtTry);
    }
    // Builds the message from the resource name of the ID held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
