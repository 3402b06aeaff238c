/*
 * Binds the views of layout online_xolsc_epointcard_dispatch, a layout inflated straight into a
 * caller's container. inflate requires a parent, inflates the layout into it and then binds with
 * the parent itself as root. As a result, getRoot returns that parent rather than a view of its
 * own. bind finds nine child views by ID and throws a NullPointerException naming the first one
 * absent. Most of the fields are plain Views, so callers use them only through View methods.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;

public final class OnlineXolscEpointcardDispatchBinding implements ViewBinding {
  /**
   * Typed as View, and never cast, because the root is whatever container bind receives.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clContentPic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCardDispatchCard;

  @NonNull
  public final View viewCardDispatchEmoji;

  @NonNull
  public final View viewCardDispatchFireworks;

  @NonNull
  public final View viewCardDispatchStart1;

  @NonNull
  public final View viewCardDispatchStart2;

  @NonNull
  public final View viewCardDispatchStart3;

  @NonNull
  public final View viewCardDispatchZan;

  private OnlineXolscEpointcardDispatchBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clContentPic, @NonNull TextView tvTitle,
      @NonNull View viewCardDispatchCard, @NonNull View viewCardDispatchEmoji,
      @NonNull View viewCardDispatchFireworks, @NonNull View viewCardDispatchStart1,
      @NonNull View viewCardDispatchStart2, @NonNull View viewCardDispatchStart3,
      @NonNull View viewCardDispatchZan) {
    this.rootView = rootView;
    this.clContentPic = clContentPic;
    this.tvTitle = tvTitle;
    this.viewCardDispatchCard = viewCardDispatchCard;
    this.viewCardDispatchEmoji = viewCardDispatchEmoji;
    this.viewCardDispatchFireworks = viewCardDispatchFireworks;
    this.viewCardDispatchStart1 = viewCardDispatchStart1;
    this.viewCardDispatchStart2 = viewCardDispatchStart2;
    this.viewCardDispatchStart3 = viewCardDispatchStart3;
    this.viewCardDispatchZan = viewCardDispatchZan;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, since the layout is always placed into one.
   */
  @NonNull
  public static OnlineXolscEpointcardDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so no separate addView
    // call follows.
    inflater.inflate(R.layout.online_xolsc_epointcard_dispatch, parent);
    // Binding on parent means the lookups search the whole container. A view that was already in
    // parent with one of these IDs can be found instead of the newly inflated one, because
    // findViewById returns the first match.
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscEpointcardDispatchBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the missing view.
    int id;
    missingId: {
      // Checks run in field order; each break leaves at once, so only the first absent ID is
      // reported.
      id = R.id.cl_content_pic;
      ConstraintLayout clContentPic = rootView.findViewById(id);
      if (clContentPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_card_dispatch_card;
      View viewCardDispatchCard = rootView.findViewById(id);
      if (viewCardDispatchCard == null) {
        break missingId;
      }

      id = R.id.view_card_dispatch_emoji;
      View viewCardDispatchEmoji = rootView.findViewById(id);
      if (viewCardDispatchEmoji == null) {
        break missingId;
      }

      id = R.id.view_card_dispatch_fireworks;
      View viewCardDispatchFireworks = rootView.findViewById(id);
      if (viewCardDispatchFireworks == null) {
        break missingId;
      }

      id = R.id.view_card_dispatch_start1;
      View viewCardDispatchStart1 = rootView.findViewById(id);
      if (viewCardDispatchStart1 == null) {
        break missingId;
      }

      id = R.id.view_card_dispatch_start2;
      View viewCardDispatchStart2 = rootView.findViewById(id);
      if (viewCardDispatchStart2 == null) {
        break missingId;
      }

      id = R.id.view_card_dispatch_start3;
      View viewCardDispatchStart3 = rootView.findViewById(id);
      if (viewCardDispatchStart3 == null) {
        break missingId;
      }

      id = R.id.view_card_dispatch_zan;
      View viewCardDispatchZan = rootView.findViewById(id);
      if (viewCardDispatchZan == null) {
        break missingId;
      }

      // Reached once all nine views are found. rootView is stored as given, so no
      // ClassCastException can arise here.
      return new OnlineXolscEpointcardDispatchBinding(rootView, clContentPic, tvTitle,
          viewCardDispatchCard, viewCardDispatchEmoji, viewCardDispatchFireworks,
          viewCardDispatchStart1, viewCardDispatchStart2, viewCardDispatchStart3,
          viewCardDispatchZan);
    }
    // Builds the package:type/entry name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
