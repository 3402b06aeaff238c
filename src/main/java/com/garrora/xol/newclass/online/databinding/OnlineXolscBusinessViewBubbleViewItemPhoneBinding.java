/*
 * Binds the phone variant of the bubble item layout, whose children are inflated into a container
 * the caller owns. inflate adds them to parent and binds parent itself, so the binding's root is
 * that container and its fields point at views now inside it. bind requires the name view, the
 * head image and the spacer, looked up in that order.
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

public final class OnlineXolscBusinessViewBubbleViewItemPhoneBinding implements ViewBinding {
  /**
   * Holds the caller's container passed to inflate or bind. Nothing here changes it; only its
   * children are read.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextImageView bubbleName;

  @NonNull
  public final CircleImageView circleHeadImg;

  @NonNull
  public final Space headImgSpace;

  private OnlineXolscBusinessViewBubbleViewItemPhoneBinding(@NonNull View rootView,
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
  public static OnlineXolscBusinessViewBubbleViewItemPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", so a null container never reaches the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Without an attachToRoot argument, a non-null root means the layout's views are attached
    // directly to parent.
    inflater.inflate(R.layout.online_xolsc_business_view_bubble_view_item_phone, parent);
    // findViewById searches the whole subtree of parent. If parent already held a view with one of
    // these IDs, the lookup can return that earlier view.
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscBusinessViewBubbleViewItemPhoneBinding bind(@NonNull View rootView) {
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

      return new OnlineXolscBusinessViewBubbleViewItemPhoneBinding(rootView, bubbleName,
          circleHeadImg, headImgSpace);
    }
    // Resolves the failing ID to its full resource name for the exception. For example, it is
    // bubble_name's name when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
