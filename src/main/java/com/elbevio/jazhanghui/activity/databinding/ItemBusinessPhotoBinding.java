/*
 * Wraps the photo item layout, whose LinearLayout root holds an ImageView and an inner
 * LinearLayout. The inflate overloads inflate R.layout.item_business_photo and pass the result to
 * bind. bind looks up both children and throws if either is absent, so a returned binding always
 * has both views.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

/**
 * 通知消息中photo列表Item
 */
public final class ItemBusinessPhotoBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 通知中的要显示的照片
   */
  @NonNull
  public final ImageView ivItemShowPhoto;

  /**
   * 照片内容布局
   */
  @NonNull
  public final LinearLayout llPhotoContent;

  private ItemBusinessPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemShowPhoto, @NonNull LinearLayout llPhotoContent) {
    this.rootView = rootView;
    this.ivItemShowPhoto = ivItemShowPhoto;
    this.llPhotoContent = llPhotoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_business_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view
    String missingName;
    missingId: {
      missingName = "ivItemShowPhoto";
      ImageView ivItemShowPhoto = rootView.findViewById(R.id.iv_item_show_photo);
      if (ivItemShowPhoto == null) {
        break missingId;
      }

      missingName = "llPhotoContent";
      LinearLayout llPhotoContent = rootView.findViewById(R.id.ll_photo_content);
      if (llPhotoContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ItemBusinessPhotoBinding((LinearLayout) rootView, ivItemShowPhoto, llPhotoContent);
    }
    // If iv_item_show_photo is missing, the message names "ivItemShowPhoto" and ll_photo_content
    // is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
