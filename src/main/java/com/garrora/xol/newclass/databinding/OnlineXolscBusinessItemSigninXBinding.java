/*
 * Binds the RelativeLayout root of the sign-in item layout to typed fields: an ImageView, a
 * TALLottieAnimationView, a TextView, and the root again under rl. inflate creates the tree and
 * passes it to bind. bind looks up each child by ID and throws on the first one it cannot find.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.R;

public final class OnlineXolscBusinessItemSigninXBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TALLottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvName;

  private OnlineXolscBusinessItemSigninXBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHead, @NonNull TALLottieAnimationView lottieView,
      @NonNull RelativeLayout rl, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.lottieView = lottieView;
    this.rl = rl;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessItemSigninXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessItemSigninXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take its LayoutParams from the
    // parent, while the addView below stays under the caller's control.
    View root = inflater.inflate(R.layout.online_xolsc_business_item_signin_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessItemSigninXBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      // The view with the lottie_view ID must be a TALLottieAnimationView. Any other class there
      // throws ClassCastException instead of taking the missing-ID path.
      TALLottieAnimationView lottieView = (TALLottieAnimationView) rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      // The root itself is the "rl" view
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is passed both as the root and as rl, so getRoot() and rl return the same
      // RelativeLayout object.
      return new OnlineXolscBusinessItemSigninXBinding((RelativeLayout) rootView, ivHead, lottieView,
          rl, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
