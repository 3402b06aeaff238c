/*
 * Binds the gray chat message box views, which the layout inflates straight into a container the
 * caller must supply. inflate attaches the views to that parent and then binds the parent, so the
 * container becomes the root. It must contain all four required ids, or bind throws.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.widget.CustomRefreshHeader;

public final class OnlineXolscViewChatMessageBoxGrayBinding implements ViewBinding {
  /**
   * A plain View because the root is the caller's container, not something this layout created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomRefreshHeader crhRefreshHead;

  @NonNull
  public final RecyclerView rlMessage;

  @NonNull
  public final SmartRefreshLayout swRefresh;

  @NonNull
  public final TextView tvNewTips;

  private OnlineXolscViewChatMessageBoxGrayBinding(@NonNull View rootView,
      @NonNull CustomRefreshHeader crhRefreshHead, @NonNull RecyclerView rlMessage,
      @NonNull SmartRefreshLayout swRefresh, @NonNull TextView tvNewTips) {
    this.rootView = rootView;
    this.crhRefreshHead = crhRefreshHead;
    this.rlMessage = rlMessage;
    this.swRefresh = swRefresh;
    this.tvNewTips = tvNewTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewChatMessageBoxGrayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so a null container fails with the message "parent" before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the views, so bind runs on parent
    // instead of on the returned view.
    inflater.inflate(R.layout.online_xolsc_view_chat_message_box_gray, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscViewChatMessageBoxGrayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first null and leave id on that view's id; e.g. if rl_message is
      // missing, only crh_refresh_head was resolved and the error names rl_message.
      id = R.id.crh_refresh_head;
      CustomRefreshHeader crhRefreshHead = rootView.findViewById(id);
      if (crhRefreshHead == null) {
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

      return new OnlineXolscViewChatMessageBoxGrayBinding(rootView, crhRefreshHead, rlMessage,
          swRefresh, tvNewTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
