/*
 * Binds the item_package_class_entrance layout: an outer LinearLayout root, an inner LinearLayout,
 * an ImageView and a TextView. Views pass through inflate into bind, which resolves the three
 * children by id. The immutable object is built through the private constructor only when every
 * lookup returned a view.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class ItemPackageClassEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClassEntranceImg;

  /**
   * Both this and the root are LinearLayouts: this field is the one found by the id
   * ll_class_entrance_layout, while getRoot is the top of the tree.
   */
  @NonNull
  public final LinearLayout llClassEntranceLayout;

  @NonNull
  public final TextView tvClassEntranceText;

  private ItemPackageClassEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClassEntranceImg, @NonNull LinearLayout llClassEntranceLayout,
      @NonNull TextView tvClassEntranceText) {
    this.rootView = rootView;
    this.ivClassEntranceImg = ivClassEntranceImg;
    this.llClassEntranceLayout = llClassEntranceLayout;
    this.tvClassEntranceText = tvClassEntranceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageClassEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageClassEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the manual addView afterwards requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_package_class_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageClassEntranceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported.
    String missingId;
    // The order of checks decides which id is reported: with all three missing, the message names
    // ivClassEntranceImg, the first one tried.
    missingId: {
      ImageView ivClassEntranceImg = rootView.findViewById(R.id.iv_class_entrance_img);
      if (ivClassEntranceImg == null) {
        missingId = "ivClassEntranceImg";
        break missingId;
      }
      LinearLayout llClassEntranceLayout = rootView.findViewById(R.id.ll_class_entrance_layout);
      if (llClassEntranceLayout == null) {
        missingId = "llClassEntranceLayout";
        break missingId;
      }
      TextView tvClassEntranceText = rootView.findViewById(R.id.tv_class_entrance_text);
      if (tvClassEntranceText == null) {
        missingId = "tvClassEntranceText";
        break missingId;
      }
      // The outer root must be a LinearLayout, or this cast throws.
      return new ItemPackageClassEntranceBinding((LinearLayout) rootView, ivClassEntranceImg,
          llClassEntranceLayout, tvClassEntranceText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
