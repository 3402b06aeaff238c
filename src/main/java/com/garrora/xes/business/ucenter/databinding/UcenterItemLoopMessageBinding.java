/*
 * Binds the ucenter_item_loop_message layout, exposing an image view and a TextView under a
 * ConstraintLayout root. Its RoundImageView is imported from the course widget package, while
 * UcenterItemBannerMyDiscountsBinding imports a RoundImageView from the resource widget package.
 * The two image fields are therefore of different types. The inflate overloads delegate to bind,
 * which resolves both ids and throws on the first miss.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.widget.RoundImageView;
import com.garrora.xes.business.ucenter.R;

public final class UcenterItemLoopMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ucenterLoopImage;

  @NonNull
  public final TextView ucenterLoopText;

  private UcenterItemLoopMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ucenterLoopImage, @NonNull TextView ucenterLoopText) {
    this.rootView = rootView;
    this.ucenterLoopImage = ucenterLoopImage;
    this.ucenterLoopText = ucenterLoopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterItemLoopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the message root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterItemLoopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than parent. Attaching
    // afterwards calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_item_loop_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterItemLoopMessageBinding bind(@NonNull View rootView) {
    // Each lookup records the field name to report if that view is missing.
    String missingId;
    // The image is checked before the text. If both ids are absent, the message ends in
    // "ucenterLoopImage". If only ucenter_loop_text is absent, it ends in "ucenterLoopText".
    missingId: {
      missingId = "ucenterLoopImage";
      RoundImageView ucenterLoopImage = rootView.findViewById(R.id.ucenter_loop_image);
      if (ucenterLoopImage == null) {
        break missingId;
      }

      missingId = "ucenterLoopText";
      TextView ucenterLoopText = rootView.findViewById(R.id.ucenter_loop_text);
      if (ucenterLoopText == null) {
        break missingId;
      }

      // bind must be given the ConstraintLayout root itself; any other view type makes this cast
      // throw ClassCastException.
      return new UcenterItemLoopMessageBinding((ConstraintLayout) rootView, ucenterLoopImage,
          ucenterLoopText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
