/*
 * Binds the online_xolsc_view_private_chat_show layout under a RelativeLayout root. It keeps five
 * views as public final fields, including a RecyclerView and a SmartRefreshLayout from the scwang
 * smartrefresh library. The inflate overloads produce the root and pass it to bind, which resolves
 * the ids in a fixed order and builds the binding only when none of them is missing. A missing
 * view surfaces as a NullPointerException naming its id.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrora.xol.newclass.online.R;

public final class OnlineXolscViewPrivateChatShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNewTips;

  @NonNull
  public final RecyclerView rlMessage;

  @NonNull
  public final SmartRefreshLayout swRefresh;

  @NonNull
  public final TextView tvNewTips;

  @NonNull
  public final TextView tvState;

  private OnlineXolscViewPrivateChatShowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNewTips, @NonNull RecyclerView rlMessage,
      @NonNull SmartRefreshLayout swRefresh, @NonNull TextView tvNewTips,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.llNewTips = llNewTips;
    this.rlMessage = rlMessage;
    this.swRefresh = swRefresh;
    this.tvNewTips = tvNewTips;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewPrivateChatShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root comes back unattached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewPrivateChatShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the return value as the layout's own root, so bind searches that root
    // rather than the whole parent.
    View root = inflater.inflate(R.layout.online_xolsc_view_private_chat_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewPrivateChatShowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id always holds the id being checked. If sw_refresh were
    // missing, ll_new_tips and rl_message would already be found, the third check would break, and
    // the exception would name sw_refresh.
    missingId: {
      id = R.id.ll_new_tips;
      LinearLayout llNewTips = rootView.findViewById(id);
      if (llNewTips == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RecyclerView rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.sw_refresh;
      SmartRefreshLayout swRefresh = rootView.findViewById(id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.tv_new_tips;
      TextView tvNewTips = rootView.findViewById(id);
      if (tvNewTips == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; another root type gives a ClassCastException.
      return new OnlineXolscViewPrivateChatShowBinding((RelativeLayout) rootView, llNewTips,
          rlMessage, swRefresh, tvNewTips, tvState);
    }
    // Reached only by a break, with id still set to the failing lookup, which getResourceName
    // turns into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
