/*
 * Exposes the back icon, the ViewPager2 and the index text of the common_ktx_activity_full_photo
 * layout as typed fields under a ConstraintLayout root. inflate creates the views and hands the
 * root to bind. bind finds the three children in field order and builds the object only when all
 * are present; otherwise it throws a NullPointerException that names the first missing one.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garrora.xes.app.common.ktx.R;

public final class CommonKtxActivityFullPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ViewPager2 photoPager;

  @NonNull
  public final AppCompatTextView tvIndex;

  /**
   * Private, so bind alone creates instances, and it passes only non-null views.
   */
  private CommonKtxActivityFullPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ViewPager2 photoPager,
      @NonNull AppCompatTextView tvIndex) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.photoPager = photoPager;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxActivityFullPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither sized by a container nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxActivityFullPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; any attaching is done
    // by addView below, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.common_ktx_activity_full_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxActivityFullPhotoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      // Checked in order ivBack, photoPager, tvIndex; if ivBack and photoPager exist but tvIndex
      // does not, missingId is left as tvIndex.
      missingId = "ivBack";
      AppCompatImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "photoPager";
      ViewPager2 photoPager = rootView.findViewById(R.id.photoPager);
      if (photoPager == null) {
        break missingId;
      }

      missingId = "tvIndex";
      AppCompatTextView tvIndex = rootView.findViewById(R.id.tvIndex);
      if (tvIndex == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CommonKtxActivityFullPhotoBinding((ConstraintLayout) rootView, ivBack, photoPager,
          tvIndex);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
