/*
 * Binds the item_center_photo layout, a ConstraintLayout root with two AppCompatImageViews, one
 * ImageView and two TextViews, to typed final fields. Calling either inflate overload inflates the
 * layout and then calls bind. bind looks up each child by ID in a fixed order, builds the binding
 * only when all five exist, and otherwise throws with the name of the first missing one. The
 * fields are final and assigned once in the private constructor.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemCenterPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view with ID emptyItemCenterPhoto must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView emptyItemCenterPhoto;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemCenterPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyItemCenterPhoto, @NonNull ImageView ivIcon,
      @NonNull AppCompatImageView ivPic, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.emptyItemCenterPhoto = emptyItemCenterPhoto;
    this.ivIcon = ivIcon;
    this.ivPic = ivPic;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only. attachToRoot stays false so the
    // inflated item root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_center_photo, parent, false);
    // attachToParent set to true with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterPhotoBinding bind(@NonNull View rootView) {
    // Holds the binding field name of the first required view that is missing.
    String missingId;
    missingId: {
      // Here the resource IDs are spelled like the field names, so the name in a failure message
      // matches the ID in the layout.
      missingId = "emptyItemCenterPhoto";
      AppCompatImageView emptyItemCenterPhoto = rootView.findViewById(R.id.emptyItemCenterPhoto);
      if (emptyItemCenterPhoto == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "ivPic";
      AppCompatImageView ivPic = rootView.findViewById(R.id.ivPic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      // All five children were found, and the root must be a ConstraintLayout for this cast to
      // succeed.
      return new ItemCenterPhotoBinding((ConstraintLayout) rootView, emptyItemCenterPhoto, ivIcon,
          ivPic, tvName, tvTime);
    }
    // For example, if ivPic exists but tvName does not, the lookup stops there and the message
    // names tvName, even if tvTime is missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
