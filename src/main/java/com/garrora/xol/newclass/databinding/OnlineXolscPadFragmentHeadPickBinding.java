/*
 * Wraps the inflated head pick layout with typed fields for a confirm button, a RoundedImageView,
 * a close image, a RecyclerView, two text views and two plain views. inflate builds the tree and
 * passes the root to bind, which resolves all eight children in id order and returns the holder
 * only when every one is found, otherwise throwing with the name of the first missing id.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.ui.imageview.RoundedImageView;

public final class OnlineXolscPadFragmentHeadPickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnHeadPickComfirm;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivHeadPickClose;

  /**
   * A RecyclerView shows nothing until a layout manager and adapter are set on it; this binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView rlContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewLine and viewLineBottom are bound as plain View, so only View methods apply to them
   * without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineBottom;

  /**
   * Private and reached only from bind once all eight lookups succeed, so no field is ever null.
   */
  private OnlineXolscPadFragmentHeadPickBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnHeadPickComfirm, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivHeadPickClose, @NonNull RecyclerView rlContent, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.btnHeadPickComfirm = btnHeadPickComfirm;
    this.ivAvatar = ivAvatar;
    this.ivHeadPickClose = ivHeadPickClose;
    this.rlContent = rlContent;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPadFragmentHeadPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPadFragmentHeadPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the FrameLayout root itself for bind; a
    // parent, if given, only supplies layout params, and attaching afterwards needs it to be
    // non-null.
    View root = inflater.inflate(R.layout.online_xolsc_pad_fragment_head_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPadFragmentHeadPickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_head_pick_comfirm;
      Button btnHeadPickComfirm = rootView.findViewById(id);
      if (btnHeadPickComfirm == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_head_pick_close;
      ImageView ivHeadPickClose = rootView.findViewById(id);
      if (ivHeadPickClose == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RecyclerView rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Assigning to a View accepts any view carrying view_line, so only its absence, not its
      // class, can fail here.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a FrameLayout.
      return new OnlineXolscPadFragmentHeadPickBinding((FrameLayout) rootView, btnHeadPickComfirm,
          ivAvatar, ivHeadPickClose, rlContent, tvName, tvTitle, viewLine, viewLineBottom);
    }
    // With view_line_bottom as the only absent child, id holds R.id.view_line_bottom and the
    // message ends in id/view_line_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
