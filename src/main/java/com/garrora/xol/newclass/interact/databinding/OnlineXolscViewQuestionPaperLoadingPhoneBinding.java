/*
 * Maps a phone-sized layout resource to five typed view fields: an ImageView, two
 * ConstraintLayouts, a ShimmerFrameLayout and a TextView. The IDs and field names match those of
 * the pad variant; only the inflated layout differs. Both inflate overloads end in bind, which
 * resolves each ID in turn and builds the binding only when none is missing. Otherwise it throws
 * with the resource name of the first missing ID.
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

public final class OnlineXolscViewQuestionPaperLoadingPhoneBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts it to ConstraintLayout, so the layout root must be
   * of that type.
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

  private OnlineXolscViewQuestionPaperLoadingPhoneBinding(@NonNull ConstraintLayout rootView,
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
  public static OnlineXolscViewQuestionPaperLoadingPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate: without a parent, the root's own layout params from the resource are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewQuestionPaperLoadingPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.online_xolsc_view_question_paper_loading_phone, parent, false);
    // The parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewQuestionPaperLoadingPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id still holding that lookup's ID. For
    // example, if only txt_try is absent, the first four views are found and the exception names
    // txt_try.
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

      // Constructs the binding only after all five lookups returned non-null; a root that is not a
      // ConstraintLayout fails the cast here.
      return new OnlineXolscViewQuestionPaperLoadingPhoneBinding((ConstraintLayout) rootView,
          imgTry, layoutLoad, layoutTry, shimmerViewContainer, txtTry);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
