/*
 * Binds the bubble item layout into an existing parent rather than giving it a root of its own.
 * inflate adds the layout's content straight into parent and then binds parent, so getRoot returns
 * the caller's container. There is no overload without a parent. bind checks the name view, the
 * head image and the spacer, in that order.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.imageview.CircleImageView;
import com.garrora.xol.newclass.online.ui.widget.TextImageView;

public final class OnlineXolscBusinessViewBubbleViewItemBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever container the caller supplied, not a view declared in the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextImageView bubbleName;

  @NonNull
  public final CircleImageView circleHeadImg;

  @NonNull
  public final Space headImgSpace;

  private OnlineXolscBusinessViewBubbleViewItemBinding(@NonNull View rootView,
      @NonNull TextImageView bubbleName, @NonNull CircleImageView circleHeadImg,
      @NonNull Space headImgSpace) {
    this.rootView = rootView;
    this.bubbleName = bubbleName;
    this.circleHeadImg = circleHeadImg;
    this.headImgSpace = headImgSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessViewBubbleViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, so a null parent fails with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated content to parent, so
    // the children become part of parent's tree.
    inflater.inflate(R.layout.online_xolsc_business_view_bubble_view_item, parent);
    // Binding parent, rather than the inflated content, keeps rootView equal to the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscBusinessViewBubbleViewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bubble_name;
      TextImageView bubbleName = rootView.findViewById(id);
      if (bubbleName == null) {
        break missingId;
      }

      id = R.id.circle_head_img;
      CircleImageView circleHeadImg = rootView.findViewById(id);
      if (circleHeadImg == null) {
        break missingId;
      }

      id = R.id.head_img_space;
      Space headImgSpace = rootView.findViewById(id);
      if (headImgSpace == null) {
        break missingId;
      }

      return new OnlineXolscBusinessViewBubbleViewItemBinding(rootView, bubbleName, circleHeadImg,
          headImgSpace);
    }
    // id names the first missing view. With only head_img_space absent, the message ends in that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
