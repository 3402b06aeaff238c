/*
 * Binds the details dialog layout and keeps references to a close icon, an image RecyclerView, a
 * title and a MaxAndMinLinearLayout found by the id rootView. Two fields share that type.
 * rootView_ holds the tree root that getRoot returns, while the public rootView holds whatever the
 * lookup of R.id.rootView returned. inflate delegates to bind, which resolves the four ids in
 * order and throws on the first one missing.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.MaxAndMinLinearLayout;
import com.garrora.xes.business.vip.R;

/** ViewBinding implementation for vip_purchase_vip_details_dialog.xml */
public final class VipPurchaseVipDetailsDialogBinding implements ViewBinding {
  /**
   * Backing field for getRoot; the trailing underscore keeps it apart from the public rootView
   * field below.
   */
  @NonNull
  private final MaxAndMinLinearLayout rootView_;

  @NonNull
  public final ImageView ivClose;

  /**
   * Result of findViewById(R.id.rootView). findViewById checks the view it is called on first, so
   * if the root carries that id, this field and rootView_ hold the same object.
   */
  @NonNull
  public final MaxAndMinLinearLayout rootView;

  @NonNull
  public final RecyclerView rvImageContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter rootView is the tree root and goes to rootView_, while rootView2 goes to the
   * public rootView; keep the argument order in bind matched to this when editing.
   */
  private VipPurchaseVipDetailsDialogBinding(@NonNull MaxAndMinLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull MaxAndMinLinearLayout rootView2,
      @NonNull RecyclerView rvImageContent, @NonNull TextView tvTitle) {
    this.rootView_ = rootView;
    this.ivClose = ivClose;
    this.rootView = rootView2;
    this.rvImageContent = rvImageContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaxAndMinLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static VipPurchaseVipDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPurchaseVipDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_purchase_vip_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPurchaseVipDetailsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "rootView";
      // Named rootView2 because the method parameter already uses rootView.
      MaxAndMinLinearLayout rootView2 = rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        break missingId;
      }

      missingId = "rvImageContent";
      RecyclerView rvImageContent = rootView.findViewById(R.id.rvImageContent);
      if (rvImageContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes the inflated root first and the looked-up view third, matching the constructor's
      // parameter order; the root must be a MaxAndMinLinearLayout for the cast to pass.
      return new VipPurchaseVipDetailsDialogBinding((MaxAndMinLinearLayout) rootView, ivClose,
          rootView2, rvImageContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
