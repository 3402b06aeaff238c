/*
 * Binds the top guide layout for the pad one-on-one interaction: a ConstraintLayout root with one
 * image view and two text views. inflate creates the root detached, adds it to the parent only
 * when attachToParent is true, and then runs bind on the root. bind resolves the three ids in
 * order and builds the holder only if all are found.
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

public final class VodPlayPad1v1InteractTopGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView, unlike the two text fields below it.
   */
  @NonNull
  public final ImageView interactGuideBackImg;

  @NonNull
  public final TextView interactGuideJumTxv;

  @NonNull
  public final TextView interactGuideTitleTxv;

  private VodPlayPad1v1InteractTopGuideBinding(@NonNull ConstraintLayout rootView,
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
   * Yields a root with no parent attached.
   */
  @NonNull
  public static VodPlayPad1v1InteractTopGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent while passing false supplies layout params without attaching. When
   * attachToParent is true the root is added afterwards, which requires a non-null parent.
   */
  @NonNull
  public static VodPlayPad1v1InteractTopGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vod_play_pad_1v1_interact_top_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is back image, jump text, title text. If the back image resolves but the jump
   * text does not, id holds R.id.interact_guide_jum_txv at the break, and that is the name
   * reported.
   */
  @NonNull
  public static VodPlayPad1v1InteractTopGuideBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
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

      // The root is cast to ConstraintLayout, so binding any other view type throws a
      // ClassCastException.
      return new VodPlayPad1v1InteractTopGuideBinding((ConstraintLayout) rootView,
          interactGuideBackImg, interactGuideJumTxv, interactGuideTitleTxv);
    }
    // Shared exit for every failed lookup. It uses the resource name of whichever id was being
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
