/*
 * Binds the pad layout of the video play screen to the same eight ids and view types that
 * VipVideoPlayActivityBinding uses, field for field. The two classes share no supertype beyond
 * ViewBinding, so a caller that picks between the layouts must handle either type separately.
 * inflate creates the tree from vip_video_play_activity_pad and passes it to bind. bind finds each
 * view in turn and throws on the first absent one.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.vip.R;
import com.garrora.xes.business.vip.xpp.widget.XppVideoMenuView;
import com.garrora.xes.business.vip.xpp.widget.XppVideoView;

/** ViewBinding implementation for vip_video_play_activity_pad.xml */
public final class VipVideoPlayActivityPadBinding implements ViewBinding {
  /**
   * Outer root handed out by getRoot; not the same lookup as videoGroup, which is resolved by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same type as speedMenu; only the id passed to findViewById tells the two menus apart.
   */
  @NonNull
  public final XppVideoMenuView listMenu;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final XppVideoMenuView speedMenu;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvVideoDesc;

  @NonNull
  public final ImageView videoBg;

  /**
   * Inner group found by id. It is the root object only if the root itself carries the videoGroup
   * id, since findViewById checks the view it is called on before its children.
   */
  @NonNull
  public final ConstraintLayout videoGroup;

  @NonNull
  public final XppVideoView videoView;

  private VipVideoPlayActivityPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull XppVideoMenuView listMenu, @NonNull RecyclerView rvList,
      @NonNull XppVideoMenuView speedMenu, @NonNull TextView tvSkip,
      @NonNull TextView tvVideoDesc, @NonNull ImageView videoBg,
      @NonNull ConstraintLayout videoGroup, @NonNull XppVideoView videoView) {
    this.rootView = rootView;
    this.listMenu = listMenu;
    this.rvList = rvList;
    this.speedMenu = speedMenu;
    this.tvSkip = tvSkip;
    this.tvVideoDesc = tvVideoDesc;
    this.videoBg = videoBg;
    this.videoGroup = videoGroup;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipVideoPlayActivityPadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to resolve the root's layout_
    // attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipVideoPlayActivityPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when the caller asked to attach. The view is added by
    // addView below instead, which fails if parent is null.
    View root = inflater.inflate(R.layout.vip_video_play_activity_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites missingId before it runs, so the thrown message always names the view
   * that was just searched for. For example, a missing videoBg is reported only after the first
   * five ids succeeded, and videoGroup and videoView are then never searched.
   */
  @NonNull
  public static VipVideoPlayActivityPadBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "listMenu";
      XppVideoMenuView listMenu = rootView.findViewById(R.id.listMenu);
      if (listMenu == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rvList);
      if (rvList == null) {
        break missingId;
      }

      missingId = "speedMenu";
      XppVideoMenuView speedMenu = rootView.findViewById(R.id.speedMenu);
      if (speedMenu == null) {
        break missingId;
      }

      missingId = "tvSkip";
      TextView tvSkip = rootView.findViewById(R.id.tvSkip);
      if (tvSkip == null) {
        break missingId;
      }

      missingId = "tvVideoDesc";
      TextView tvVideoDesc = rootView.findViewById(R.id.tvVideoDesc);
      if (tvVideoDesc == null) {
        break missingId;
      }

      missingId = "videoBg";
      ImageView videoBg = rootView.findViewById(R.id.videoBg);
      if (videoBg == null) {
        break missingId;
      }

      missingId = "videoGroup";
      ConstraintLayout videoGroup = rootView.findViewById(R.id.videoGroup);
      if (videoGroup == null) {
        break missingId;
      }

      missingId = "videoView";
      XppVideoView videoView = rootView.findViewById(R.id.videoView);
      if (videoView == null) {
        break missingId;
      }

      // All eight views were found to reach this line; the cast still requires the layout root to
      // be a ConstraintLayout.
      return new VipVideoPlayActivityPadBinding((ConstraintLayout) rootView, listMenu, rvList,
          speedMenu, tvSkip, tvVideoDesc, videoBg, videoGroup, videoView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
