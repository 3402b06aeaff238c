/*
 * Gives typed access to the views of one barrage item layout with a ConstraintLayout root,
 * covering a RoundedImageView, a like ImageView, two TextViews and three container layouts. The
 * inflate overloads create the tree and hand its root to bind, which resolves all seven views by
 * id in a fixed sequence and builds the binding only when every lookup succeeds. A failed lookup
 * stops the sequence at once and becomes an exception that names the missing id.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.online.ui.imageview.RoundedImageView;

public final class OnlineXolscBusinessViewBarrageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivBarrageItemHead;

  @NonNull
  public final ImageView ivBarrageItemLike;

  /**
   * Found by id search from the root, whereas rootView is the view passed to bind; both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutBarrageItemContent;

  @NonNull
  public final RelativeLayout layoutBarrageItemHead;

  @NonNull
  public final FrameLayout layoutBarrageItemLike;

  @NonNull
  public final TextView tvBarrageItemContent;

  @NonNull
  public final TextView tvBarrageItemName;

  private OnlineXolscBusinessViewBarrageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBarrageItemHead, @NonNull ImageView ivBarrageItemLike,
      @NonNull ConstraintLayout layoutBarrageItemContent,
      @NonNull RelativeLayout layoutBarrageItemHead, @NonNull FrameLayout layoutBarrageItemLike,
      @NonNull TextView tvBarrageItemContent, @NonNull TextView tvBarrageItemName) {
    this.rootView = rootView;
    this.ivBarrageItemHead = ivBarrageItemHead;
    this.ivBarrageItemLike = ivBarrageItemLike;
    this.layoutBarrageItemContent = layoutBarrageItemContent;
    this.layoutBarrageItemHead = layoutBarrageItemHead;
    this.layoutBarrageItemLike = layoutBarrageItemLike;
    this.tvBarrageItemContent = tvBarrageItemContent;
    this.tvBarrageItemName = tvBarrageItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessViewBarrageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the returned root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewBarrageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the view can be added with addView below; a null parent
    // with attachToParent set to true fails on that call.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_barrage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewBarrageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first in the sequence
      // is reported.
      id = R.id.iv_barrage_item_head;
      // The cast means a view with this id of another class throws ClassCastException instead of
      // reaching the missing-id path.
      RoundedImageView ivBarrageItemHead = (RoundedImageView) rootView.findViewById(id);
      if (ivBarrageItemHead == null) {
        break missingId;
      }

      id = R.id.iv_barrage_item_like;
      ImageView ivBarrageItemLike = (ImageView) rootView.findViewById(id);
      if (ivBarrageItemLike == null) {
        break missingId;
      }

      id = R.id.layout_barrage_item_content;
      ConstraintLayout layoutBarrageItemContent = (ConstraintLayout) rootView.findViewById(id);
      if (layoutBarrageItemContent == null) {
        break missingId;
      }

      id = R.id.layout_barrage_item_head;
      RelativeLayout layoutBarrageItemHead = (RelativeLayout) rootView.findViewById(id);
      if (layoutBarrageItemHead == null) {
        break missingId;
      }

      id = R.id.layout_barrage_item_like;
      FrameLayout layoutBarrageItemLike = (FrameLayout) rootView.findViewById(id);
      if (layoutBarrageItemLike == null) {
        break missingId;
      }

      id = R.id.tv_barrage_item_content;
      TextView tvBarrageItemContent = (TextView) rootView.findViewById(id);
      if (tvBarrageItemContent == null) {
        break missingId;
      }

      id = R.id.tv_barrage_item_name;
      TextView tvBarrageItemName = (TextView) rootView.findViewById(id);
      if (tvBarrageItemName == null) {
        break missingId;
      }

      // The root is cast too, so a layout whose root is not a ConstraintLayout fails here after
      // all seven children were found.
      return new OnlineXolscBusinessViewBarrageItemBinding((ConstraintLayout) rootView,
          ivBarrageItemHead, ivBarrageItemLike, layoutBarrageItemContent, layoutBarrageItemHead,
          layoutBarrageItemLike, tvBarrageItemContent, tvBarrageItemName);
    }
    // For instance, if every view up to tv_barrage_item_content resolves and tv_barrage_item_name
    // does not, id holds R.id.tv_barrage_item_name and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
