/*
 * Gives typed access to a layout whose ConstraintLayout root holds a background image, a close
 * image and a message text view. The inflate method inflates the root detached, attaches it to the
 * parent only when asked, and passes it to bind. The bind method checks three ids in order and
 * builds the binding only when all exist. Otherwise it throws a NullPointerException naming the
 * first missing one.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewElasticLayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvShowMsg;

  private OnlineXolscPhoneViewElasticLayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull TextView tvShowMsg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvShowMsg = tvShowMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewElasticLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewElasticLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater never attaches here. Attachment happens below only
    // when the flag is set.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_elastic_layer, parent, false);
    // This needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewElasticLayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The check order is iv_bg, iv_close, then tv_showMsg, so a layout lacking both images reports
    // iv_bg.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_showMsg;
      TextView tvShowMsg = rootView.findViewById(id);
      if (tvShowMsg == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another class throws
      // ClassCastException at this point.
      return new OnlineXolscPhoneViewElasticLayerBinding((ConstraintLayout) rootView, ivBg, ivClose,
          tvShowMsg);
    }
    // This makes the missing numeric id readable in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
