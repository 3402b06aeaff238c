/*
 * Binds the content section layout, a ConstraintLayout holding an info icon, a RecyclerView and
 * two text views, and keeps a final reference to each. Both inflate overloads end in bind. bind
 * resolves the four children by id in a fixed order and throws on the first one it doesn't find.
 * Callers that inflated the layout themselves can call bind directly.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.vip.R;

/** ViewBinding implementation for vip_purchase_vip_content.xml */
public final class VipPurchaseVipContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the tree root itself, not one of the four children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContentInfoIcon;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvContentInfo;

  @NonNull
  public final TextView tvContentTitle;

  private VipPurchaseVipContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContentInfoIcon, @NonNull RecyclerView rvContent,
      @NonNull TextView tvContentInfo, @NonNull TextView tvContentTitle) {
    this.rootView = rootView;
    this.ivContentInfoIcon = ivContentInfoIcon;
    this.rvContent = rvContent;
    this.tvContentInfo = tvContentInfo;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to be resolved
   * against; use the three-argument overload when a parent is known.
   */
  @NonNull
  public static VipPurchaseVipContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPurchaseVipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching, so the inflater can build matching layout params;
    // attaching happens only afterwards, through addView.
    View root = inflater.inflate(R.layout.vip_purchase_vip_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id that returns null, so a layout missing both rvContent and tvContentTitle
   * reports only rvContent.
   */
  @NonNull
  public static VipPurchaseVipContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "ivContentInfoIcon";
      ImageView ivContentInfoIcon = rootView.findViewById(R.id.ivContentInfoIcon);
      if (ivContentInfoIcon == null) {
        break missingId;
      }

      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(R.id.rvContent);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "tvContentInfo";
      TextView tvContentInfo = rootView.findViewById(R.id.tvContentInfo);
      if (tvContentInfo == null) {
        break missingId;
      }

      missingId = "tvContentTitle";
      TextView tvContentTitle = rootView.findViewById(R.id.tvContentTitle);
      if (tvContentTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; the cast fails otherwise, even when all four
      // children were found.
      return new VipPurchaseVipContentBinding((ConstraintLayout) rootView, ivContentInfoIcon,
          rvContent, tvContentInfo, tvContentTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
