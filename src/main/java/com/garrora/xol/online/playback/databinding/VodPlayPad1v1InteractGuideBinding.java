/*
 * Binds the vod_play_pad_1v1_interact_guide layout on a ConstraintLayout root and exposes one
 * ImageView and two TextViews that are resolved once. inflate creates the view unattached,
 * optionally adds it to the parent and hands it to bind. bind looks up the three children in order
 * and either returns a binding holding all of them or throws with the name of the first absent id.
 */
package com.garrora.xol.online.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.online.playback.R;

public final class VodPlayPad1v1InteractGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView interactGuideBackImg;

  @NonNull
  public final TextView interactGuideJumTxv;

  @NonNull
  public final TextView interactGuideTitleTxv;

  private VodPlayPad1v1InteractGuideBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static VodPlayPad1v1InteractGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPlayPad1v1InteractGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens separately so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.vod_play_pad_1v1_interact_guide, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodPlayPad1v1InteractGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent: the back image is
      // checked first, then the two text views.
      id = R.id.interact_guide_back_img;
      ImageView interactGuideBackImg = (ImageView) rootView.findViewById(id);
      if (interactGuideBackImg == null) {
        break missingId;
      }

      id = R.id.interact_guide_jum_txv;
      TextView interactGuideJumTxv = (TextView) rootView.findViewById(id);
      if (interactGuideJumTxv == null) {
        break missingId;
      }

      id = R.id.interact_guide_title_txv;
      TextView interactGuideTitleTxv = (TextView) rootView.findViewById(id);
      if (interactGuideTitleTxv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new VodPlayPad1v1InteractGuideBinding((ConstraintLayout) rootView, interactGuideBackImg,
          interactGuideJumTxv, interactGuideTitleTxv);
    }
    // The resource name of the last id tried is put into the message, which identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
