/*
 * Binds the listening box item layout. Either inflate overload inflates it and calls bind, which
 * looks up six child views in a fixed order and wraps them, together with the RelativeLayout root,
 * in an immutable holder. The first absent view aborts the lookups and raises a
 * NullPointerException naming its resource, so a returned binding always has every field set.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneItemViewListeningBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flListeningIcon;

  @NonNull
  public final ImageView ivListeningStatusIcon;

  @NonNull
  public final ImageView ivListeningStatusSmallIcon;

  @NonNull
  public final TextView tvListeningQuestionCount;

  @NonNull
  public final TextView tvListeningStatusText;

  @NonNull
  public final TextView tvListeningTitle;

  /**
   * Only bind calls this, after every lookup has succeeded. The two ImageView and three TextView
   * parameters share types, so their order must match the call in bind exactly.
   */
  private OnlineXolscPhoneItemViewListeningBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flListeningIcon, @NonNull ImageView ivListeningStatusIcon,
      @NonNull ImageView ivListeningStatusSmallIcon, @NonNull TextView tvListeningQuestionCount,
      @NonNull TextView tvListeningStatusText, @NonNull TextView tvListeningTitle) {
    this.rootView = rootView;
    this.flListeningIcon = flListeningIcon;
    this.ivListeningStatusIcon = ivListeningStatusIcon;
    this.ivListeningStatusSmallIcon = ivListeningStatusSmallIcon;
    this.tvListeningQuestionCount = tvListeningQuestionCount;
    this.tvListeningStatusText = tvListeningStatusText;
    this.tvListeningTitle = tvListeningTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneItemViewListeningBoxBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneItemViewListeningBoxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is left to the next step so the
    // inflater returns the item root instead of the parent, which bind needs.
    View root = inflater.inflate(R.layout.online_xolsc_phone_item_view_listening_box, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneItemViewListeningBoxBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // With fl_listening_icon present but iv_listening_status_small_icon absent, the block breaks
      // at the third lookup and the message names that resource.
      id = R.id.fl_listening_icon;
      FrameLayout flListeningIcon = rootView.findViewById(id);
      if (flListeningIcon == null) {
        break missingId;
      }

      id = R.id.iv_listening_status_icon;
      ImageView ivListeningStatusIcon = rootView.findViewById(id);
      if (ivListeningStatusIcon == null) {
        break missingId;
      }

      id = R.id.iv_listening_status_small_icon;
      ImageView ivListeningStatusSmallIcon = rootView.findViewById(id);
      if (ivListeningStatusSmallIcon == null) {
        break missingId;
      }

      id = R.id.tv_listening_question_count;
      TextView tvListeningQuestionCount = rootView.findViewById(id);
      if (tvListeningQuestionCount == null) {
        break missingId;
      }

      id = R.id.tv_listening_status_text;
      TextView tvListeningStatusText = rootView.findViewById(id);
      if (tvListeningStatusText == null) {
        break missingId;
      }

      id = R.id.tv_listening_title;
      TextView tvListeningTitle = rootView.findViewById(id);
      if (tvListeningTitle == null) {
        break missingId;
      }

      // This cast ties the layout root to RelativeLayout; a root of another type throws
      // ClassCastException even though all children were found.
      return new OnlineXolscPhoneItemViewListeningBoxBinding((RelativeLayout) rootView,
          flListeningIcon, ivListeningStatusIcon, ivListeningStatusSmallIcon,
          tvListeningQuestionCount, tvListeningStatusText, tvListeningTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
