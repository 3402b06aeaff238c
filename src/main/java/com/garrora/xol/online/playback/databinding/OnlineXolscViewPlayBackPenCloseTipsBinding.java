/*
 * Binds the pen close tips view: a RelativeLayout root with a Button, an ImageView and a TextView.
 * Both inflate overloads end in bind, which finds the three children by ID in turn and builds the
 * holder only when all are present. Otherwise it throws a NullPointerException naming the first
 * one missing.
 */
package com.garrora.xol.online.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.online.playback.R;

public final class OnlineXolscViewPlayBackPenCloseTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btReConnect;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final TextView tvCloseTip;

  private OnlineXolscViewPlayBackPenCloseTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btReConnect, @NonNull ImageView ivExplain, @NonNull TextView tvCloseTip) {
    this.rootView = rootView;
    this.btReConnect = btReConnect;
    this.ivExplain = ivExplain;
    this.tvCloseTip = tvCloseTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewPlayBackPenCloseTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewPlayBackPenCloseTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_view_play_back_pen_close_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewPlayBackPenCloseTipsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break from the labeled block leaves it on the child
    // that was not found.
    int id;
    missingId: {
      id = R.id.bt_re_connect;
      Button btReConnect = rootView.findViewById(id);
      if (btReConnect == null) {
        break missingId;
      }

      id = R.id.iv_explain;
      ImageView ivExplain = rootView.findViewById(id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.tv_close_tip;
      TextView tvCloseTip = rootView.findViewById(id);
      if (tvCloseTip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after all
      // lookups succeeded.
      return new OnlineXolscViewPlayBackPenCloseTipsBinding((RelativeLayout) rootView, btReConnect,
          ivExplain, tvCloseTip);
    }
    // For example, if bt_re_connect is absent, the later lookups never run and the message names
    // bt_re_connect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
