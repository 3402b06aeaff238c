/*
 * Binds the chat emotion views, which the layout inflates straight into a container the caller
 * supplies. Unlike the detached overloads elsewhere, inflate requires a parent, attaches the
 * layout's views to it, and then runs bind on that parent, so the container itself becomes the
 * binding's root.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;

public final class OnlineXolscViewChatEmotionBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container the caller passed in, not a view created
   * by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerViewEmotion;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlDown;

  @NonNull
  public final TextView txtSend;

  private OnlineXolscViewChatEmotionBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerViewEmotion, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlDown, @NonNull TextView txtSend) {
    this.rootView = rootView;
    this.recyclerViewEmotion = recyclerViewEmotion;
    this.rlDelete = rlDelete;
    this.rlDown = rlDown;
    this.txtSend = txtSend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewChatEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before inflating, because bind would otherwise be
    // called on a null container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind searches
    // parent rather than the value inflate returns.
    inflater.inflate(R.layout.online_xolsc_view_chat_emotion, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscViewChatEmotionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, leaving id set to the missing view's
      // id for the error message below.
      id = R.id.recyclerView_emotion;
      RecyclerView recyclerViewEmotion = rootView.findViewById(id);
      if (recyclerViewEmotion == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = rootView.findViewById(id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_down;
      RelativeLayout rlDown = rootView.findViewById(id);
      if (rlDown == null) {
        break missingId;
      }

      id = R.id.txt_send;
      TextView txtSend = rootView.findViewById(id);
      if (txtSend == null) {
        break missingId;
      }

      return new OnlineXolscViewChatEmotionBinding(rootView, recyclerViewEmotion, rlDelete, rlDown,
          txtSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
