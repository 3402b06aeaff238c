/*
 * Provides typed handles for the online_xolsc_phone_fragment_head_pick layout: a FrameLayout root
 * with a Button, a RoundedImageView, an ImageView, a RecyclerView, two TextViews and two plain
 * Views. Each inflate overload produces the tree and passes it to bind. bind checks the eight
 * children in order and builds the instance in one constructor call, or throws on the first
 * missing one.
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

public final class OnlineXolscPhoneFragmentHeadPickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnHeadPickComfirm;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivHeadPickClose;

  /**
   * Typed as RecyclerView, so the view carrying rl_content must be a RecyclerView or a subclass,
   * or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rlContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewLine and viewLineBottom are bound as plain View, so any view class works for these IDs,
   * but they must still be present.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineBottom;

  /**
   * Private; receives the root plus the eight children bind has found, in the same order the
   * lookups run.
   */
  private OnlineXolscPhoneFragmentHeadPickBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnHeadPickComfirm, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivHeadPickClose, @NonNull RecyclerView rlContent,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull View viewLineBottom) {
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
  public static OnlineXolscPhoneFragmentHeadPickBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned tree is detached, and its root carries no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneFragmentHeadPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned View is the layout root that bind
    // expects. Attachment, when requested, happens through addView and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.online_xolsc_phone_fragment_head_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneFragmentHeadPickBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing ID is reported.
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
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; a different root type throws ClassCastException
      // before any instance exists.
      return new OnlineXolscPhoneFragmentHeadPickBinding((FrameLayout) rootView, btnHeadPickComfirm,
          ivAvatar, ivHeadPickClose, rlContent, tvName, tvTitle, viewLine, viewLineBottom);
    }
    // Example: a layout lacking tv_title stops the block at that check, so view_line and
    // view_line_bottom are never looked up and the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
