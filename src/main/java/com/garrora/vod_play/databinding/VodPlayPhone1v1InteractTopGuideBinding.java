/*
 * Wraps the top guide layout, whose root is a ConstraintLayout, and exposes its back image and two
 * text views as non-null fields. Both inflate overloads create the view tree and pass it to bind,
 * and callers can also hand an already inflated view straight to bind. bind resolves each child by
 * ID once, so users of the binding read the fields instead of searching the tree again.
 */
package com.garrora.vod_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.R;

public final class VodPlayPhone1v1InteractTopGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView interactGuideBackImg;

  @NonNull
  public final TextView interactGuideJumTxv;

  @NonNull
  public final TextView interactGuideTitleTxv;

  private VodPlayPhone1v1InteractTopGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView interactGuideBackImg, @NonNull TextView interactGuideJumTxv,
      @NonNull TextView interactGuideTitleTxv) {
    this.rootView = rootView;
    this.interactGuideBackImg = interactGuideBackImg;
    this.interactGuideJumTxv = interactGuideJumTxv;
    this.interactGuideTitleTxv = interactGuideTitleTxv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static VodPlayPhone1v1InteractTopGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPlayPhone1v1InteractTopGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without attaching it; the view is added in the next step only when the flag asks for
    // it.
    View root = inflater.inflate(R.layout.vod_play_phone_1v1_interact_top_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodPlayPhone1v1InteractTopGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last ID tried, so the first failed lookup breaks out with id naming that
    // view; for example, if interact_guide_jum_txv is absent, the exception below names it and the
    // title view is never searched.
    missingId: {
      id = R.id.interact_guide_back_img;
      ImageView interactGuideBackImg = rootView.findViewById(id);
      if (interactGuideBackImg == null) {
        break missingId;
      }

      id = R.id.interact_guide_jum_txv;
      TextView interactGuideJumTxv = rootView.findViewById(id);
      if (interactGuideJumTxv == null) {
        break missingId;
      }

      id = R.id.interact_guide_title_txv;
      TextView interactGuideTitleTxv = rootView.findViewById(id);
      if (interactGuideTitleTxv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new VodPlayPhone1v1InteractTopGuideBinding((ConstraintLayout) rootView,
          interactGuideBackImg, interactGuideJumTxv, interactGuideTitleTxv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
