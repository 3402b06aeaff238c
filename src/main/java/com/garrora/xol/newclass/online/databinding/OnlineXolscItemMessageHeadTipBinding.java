/*
 * Binds the layout online_xolsc_item_message_head_tip, a LinearLayout holding one TextView exposed
 * as tvHeadTipMsg. Inflating, or binding an existing tree, produces an immutable holder with both
 * references. It throws a NullPointerException naming tv_head_tip_msg when that view is absent.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;

public final class OnlineXolscItemMessageHeadTipBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeadTipMsg;

  private OnlineXolscItemMessageHeadTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeadTipMsg) {
    this.rootView = rootView;
    this.tvHeadTipMsg = tvHeadTipMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscItemMessageHeadTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscItemMessageHeadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag stays false so the inflater returns this layout's root. parent, if given, only
    // supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.online_xolsc_item_message_head_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscItemMessageHeadTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_head_tip_msg;
      TextView tvHeadTipMsg = rootView.findViewById(id);
      if (tvHeadTipMsg == null) {
        break missingId;
      }

      return new OnlineXolscItemMessageHeadTipBinding((LinearLayout) rootView, tvHeadTipMsg);
    }
    // Reached only when tv_head_tip_msg is missing; its resource name completes the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
