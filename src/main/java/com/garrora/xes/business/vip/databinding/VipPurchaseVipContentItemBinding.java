/*
 * Binds a list item layout: a FrameLayout root wrapping contentView, a LinearLayout that holds an
 * image and a name text view. inflate builds the tree and delegates to bind. bind finds the three
 * views by id in order and throws a NullPointerException naming the first one missing.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.vip.R;

/** ViewBinding implementation for vip_purchase_vip_content_item.xml */
public final class VipPurchaseVipContentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child container, never the root: the root is a FrameLayout, which cannot pass as the
   * LinearLayout this lookup must return.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView ivResImage;

  @NonNull
  public final TextView tvResName;

  private VipPurchaseVipContentItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentView, @NonNull ImageView ivResImage,
      @NonNull TextView tvResName) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivResImage = ivResImage;
    this.tvResName = tvResName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPurchaseVipContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPurchaseVipContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, so the returned root is the item view itself, not the
    // parent; attaching is done below, and only when asked.
    View root = inflater.inflate(R.layout.vip_purchase_vip_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so ivResImage and tvResName are found
   * even when nested inside contentView.
   */
  @NonNull
  public static VipPurchaseVipContentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "contentView";
      LinearLayout contentView = rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        break missingId;
      }

      missingId = "ivResImage";
      ImageView ivResImage = rootView.findViewById(R.id.ivResImage);
      if (ivResImage == null) {
        break missingId;
      }

      missingId = "tvResName";
      TextView tvResName = rootView.findViewById(R.id.tvResName);
      if (tvResName == null) {
        break missingId;
      }

      // Built only after all three lookups succeeded; the root must be a FrameLayout for the cast
      // to pass.
      return new VipPurchaseVipContentItemBinding((FrameLayout) rootView, contentView, ivResImage,
          tvResName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
