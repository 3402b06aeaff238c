/*
 * Binds the bubble item layout, whose RelativeLayout root holds a CircleImageView found by id. The
 * inflate overloads produce the tree and hand it to bind, which checks for the image view and
 * wraps both it and the root.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.imageview.CircleImageView;

public final class OnlineXolscViewBubblesBscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivBubbleItemHead;

  /**
   * Points at the same object as rootView, because bind assigns the root itself rather than
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout layoutBarrageItemHead;

  private OnlineXolscViewBubblesBscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivBubbleItemHead,
      @NonNull RelativeLayout layoutBarrageItemHead) {
    this.rootView = rootView;
    this.ivBubbleItemHead = ivBubbleItemHead;
    this.layoutBarrageItemHead = layoutBarrageItemHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewBubblesBscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewBubblesBscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_view_bubbles_bscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewBubblesBscreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_bubble_item_head;
      CircleImageView ivBubbleItemHead = rootView.findViewById(id);
      if (ivBubbleItemHead == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds the image's id and a missing head image is the
      // only cause of the NullPointerException; a root that is not a RelativeLayout throws
      // ClassCastException instead.
      RelativeLayout layoutBarrageItemHead = (RelativeLayout) rootView;

      return new OnlineXolscViewBubblesBscreenBinding((RelativeLayout) rootView, ivBubbleItemHead,
          layoutBarrageItemHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
