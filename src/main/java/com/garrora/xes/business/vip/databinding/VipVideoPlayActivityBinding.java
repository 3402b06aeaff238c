/*
 * Binds the video play screen layout and holds final references to eight child views. They are two
 * XppVideoMenuView menus, a RecyclerView, two text views, a background image, an inner
 * ConstraintLayout group and the XppVideoView player. inflate builds the tree and delegates to
 * bind. bind resolves each id in a fixed sequence and throws a NullPointerException naming the
 * first one missing. VipVideoPlayActivityPadBinding binds the same ids with the same view types
 * from a different layout.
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

/** ViewBinding implementation for vip_video_play_activity.xml */
public final class VipVideoPlayActivityBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot; separate from videoGroup, which is looked up by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * listMenu and speedMenu share the XppVideoMenuView type and differ only by the id they are
   * found under.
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
   * Nested ConstraintLayout found by id. It is distinct from the root unless the root itself
   * carries the videoGroup id, because findViewById checks the view it is called on first.
   */
  @NonNull
  public final ConstraintLayout videoGroup;

  @NonNull
  public final XppVideoView videoView;

  private VipVideoPlayActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static VipVideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipVideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but is never attached by the inflater; addView below does
    // that, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_video_play_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eight lookups run in field order. For example, if the layout lacks only tvSkip, then
   * listMenu, rvList and speedMenu are found. The exception then names tvSkip, and the last four
   * ids are never searched.
   */
  @NonNull
  public static VipVideoPlayActivityBinding bind(@NonNull View rootView) {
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

      // Reached only with all eight views found; the root must still be a ConstraintLayout for the
      // cast to pass.
      return new VipVideoPlayActivityBinding((ConstraintLayout) rootView, listMenu, rvList,
          speedMenu, tvSkip, tvVideoDesc, videoBg, videoGroup, videoView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
