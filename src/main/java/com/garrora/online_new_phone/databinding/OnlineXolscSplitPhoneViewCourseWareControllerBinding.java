/*
 * Holds typed references to the views of the phone course-ware controller layout, so callers can
 * reach them without repeated lookups. Callers get an instance only through bind: either directly
 * on a view they already have, or through the inflate methods, which inflate the layout and hand
 * its root to bind. bind looks up each required child by id in a fixed order and throws on the
 * first one it cannot find, so every field of a constructed binding is non-null. The fields are
 * final and set once, so they keep pointing at the views found at bind time even if the hierarchy
 * changes later.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_pad.newclassroom.interact.achieverank.view.AchieveRankViewPhoneImpl;
import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.syncscreen.photowall.PhonePhotoWallView;
import com.garrora.xol.newclass.newclassroom.listening.view.ListeningSyncView;
import com.garrora.xol.newclass.online.ui.loading.LoadingView;

public final class OnlineXolscSplitPhoneViewCourseWareControllerBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts it to FrameLayout, so the layout's root must be a
   * FrameLayout; otherwise bind throws a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AchieveRankViewPhoneImpl achieveRankView;

  @NonNull
  public final FrameLayout boardGriffView;

  @NonNull
  public final ConstraintLayout clSynScreen;

  @NonNull
  public final FrameLayout courseGriffToolsView;

  @NonNull
  public final FrameLayout courseGriffView;

  @NonNull
  public final FrameLayout courseWareFragment;

  @NonNull
  public final FrameLayout courseXplayerView;

  /**
   * This is the same object as rootView. bind assigns the cast root here instead of looking up a
   * child, so this field covers the whole layout.
   */
  @NonNull
  public final FrameLayout fmCoursewareRoot;

  @NonNull
  public final FrameLayout griffView;

  @NonNull
  public final FrameLayout groupGather;

  @NonNull
  public final FrameLayout liveGraffiti;

  @NonNull
  public final FrameLayout mousePrentView;

  @NonNull
  public final FrameLayout picShow;

  @NonNull
  public final PhonePhotoWallView pviewSyncScreenPhotowall;

  @NonNull
  public final FrameLayout rtcScreenShareView;

  @NonNull
  public final FrameLayout rtmpLiveFragment;

  @NonNull
  public final TextView shuiYin1;

  @NonNull
  public final TextView shuiYin2;

  @NonNull
  public final TextView shuiYin3;

  @NonNull
  public final TextView shuiYin4;

  @NonNull
  public final FrameLayout synGriffView;

  @NonNull
  public final TextView synName;

  @NonNull
  public final LoadingView synScreenLoading;

  @NonNull
  public final ImageView sysScreen;

  @NonNull
  public final FrameLayout txPicShow;

  @NonNull
  public final ListeningSyncView viewListeningSync;

  @NonNull
  public final FrameLayout whiteBoardBg;

  @NonNull
  public final FrameLayout whiteGriffView;

  /**
   * bind must run while this stub is still in the hierarchy. An inflated ViewStub removes itself,
   * so the lookup would fail unless the view that replaced it carries the same id.
   */
  @NonNull
  public final ViewStub xyzLoading;

  /**
   * The constructor is private, so bind is the only way to build an instance. It stores references
   * that bind has already checked and does no further validation. The argument order must match
   * the order in bind's final call.
   */
  private OnlineXolscSplitPhoneViewCourseWareControllerBinding(@NonNull FrameLayout rootView,
      @NonNull AchieveRankViewPhoneImpl achieveRankView, @NonNull FrameLayout boardGriffView,
      @NonNull ConstraintLayout clSynScreen, @NonNull FrameLayout courseGriffToolsView,
      @NonNull FrameLayout courseGriffView, @NonNull FrameLayout courseWareFragment,
      @NonNull FrameLayout courseXplayerView, @NonNull FrameLayout fmCoursewareRoot,
      @NonNull FrameLayout griffView, @NonNull FrameLayout groupGather,
      @NonNull FrameLayout liveGraffiti, @NonNull FrameLayout mousePrentView,
      @NonNull FrameLayout picShow, @NonNull PhonePhotoWallView pviewSyncScreenPhotowall,
      @NonNull FrameLayout rtcScreenShareView, @NonNull FrameLayout rtmpLiveFragment,
      @NonNull TextView shuiYin1, @NonNull TextView shuiYin2, @NonNull TextView shuiYin3,
      @NonNull TextView shuiYin4, @NonNull FrameLayout synGriffView, @NonNull TextView synName,
      @NonNull LoadingView synScreenLoading, @NonNull ImageView sysScreen,
      @NonNull FrameLayout txPicShow, @NonNull ListeningSyncView viewListeningSync,
      @NonNull FrameLayout whiteBoardBg, @NonNull FrameLayout whiteGriffView,
      @NonNull ViewStub xyzLoading) {
    this.rootView = rootView;
    this.achieveRankView = achieveRankView;
    this.boardGriffView = boardGriffView;
    this.clSynScreen = clSynScreen;
    this.courseGriffToolsView = courseGriffToolsView;
    this.courseGriffView = courseGriffView;
    this.courseWareFragment = courseWareFragment;
    this.courseXplayerView = courseXplayerView;
    this.fmCoursewareRoot = fmCoursewareRoot;
    this.griffView = griffView;
    this.groupGather = groupGather;
    this.liveGraffiti = liveGraffiti;
    this.mousePrentView = mousePrentView;
    this.picShow = picShow;
    this.pviewSyncScreenPhotowall = pviewSyncScreenPhotowall;
    this.rtcScreenShareView = rtcScreenShareView;
    this.rtmpLiveFragment = rtmpLiveFragment;
    this.shuiYin1 = shuiYin1;
    this.shuiYin2 = shuiYin2;
    this.shuiYin3 = shuiYin3;
    this.shuiYin4 = shuiYin4;
    this.synGriffView = synGriffView;
    this.synName = synName;
    this.synScreenLoading = synScreenLoading;
    this.sysScreen = sysScreen;
    this.txPicShow = txPicShow;
    this.viewListeningSync = viewListeningSync;
    this.whiteBoardBg = whiteBoardBg;
    this.whiteGriffView = whiteGriffView;
    this.xyzLoading = xyzLoading;
  }

  /**
   * Returns the same FrameLayout as fmCoursewareRoot. Because the return type is narrowed to
   * FrameLayout, callers do not need to cast it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSplitPhoneViewCourseWareControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The view is inflated without a parent. The root's layout_ attributes therefore get no
    // LayoutParams from a container, and nothing is attached, so the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSplitPhoneViewCourseWareControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for it, while attachToRoot is
    // always false so the call returns the layout's own root. With true, the call would return
    // parent, which bind could not use as the layout root.
    View root = inflater.inflate(R.layout.online_xolsc_split_phone_view_course_ware_controller, parent, false);
    // The view is attached only after inflation, using the LayoutParams the inflater has already
    // set on the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children one by one in a fixed sequence. For example, if every id up to
   * sys_screen is found but tx_pic_show is missing, id holds R.id.tx_pic_show when the block
   * exits, and the exception names that resource.
   */
  @NonNull
  public static OnlineXolscSplitPhoneViewCourseWareControllerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // A break from this labelled block skips the return and jumps to the error path below. The
    // block itself always ends in a return, so the code after it runs only through a break.
    missingId: {
      id = R.id.achieve_rank_view;
      // findViewById searches rootView and all of its descendants, so an id on the root or on any
      // nested child matches. Assigning the result to a subtype assumes the layout declares that
      // view type; if it doesn't, a ClassCastException is thrown here.
      AchieveRankViewPhoneImpl achieveRankView = rootView.findViewById(id);
      if (achieveRankView == null) {
        break missingId;
      }

      id = R.id.board_griff_view;
      FrameLayout boardGriffView = rootView.findViewById(id);
      if (boardGriffView == null) {
        break missingId;
      }

      id = R.id.cl_syn_screen;
      ConstraintLayout clSynScreen = rootView.findViewById(id);
      if (clSynScreen == null) {
        break missingId;
      }

      id = R.id.course_griff_tools_view;
      FrameLayout courseGriffToolsView = rootView.findViewById(id);
      if (courseGriffToolsView == null) {
        break missingId;
      }

      id = R.id.course_griff_view;
      FrameLayout courseGriffView = rootView.findViewById(id);
      if (courseGriffView == null) {
        break missingId;
      }

      id = R.id.course_ware_fragment;
      FrameLayout courseWareFragment = rootView.findViewById(id);
      if (courseWareFragment == null) {
        break missingId;
      }

      id = R.id.course_xplayer_view;
      FrameLayout courseXplayerView = rootView.findViewById(id);
      if (courseXplayerView == null) {
        break missingId;
      }

      // This step has no lookup and no null check: the root itself is reused. The cast throws a
      // ClassCastException if the inflated root is not a FrameLayout.
      FrameLayout fmCoursewareRoot = (FrameLayout) rootView;

      id = R.id.griff_view;
      FrameLayout griffView = rootView.findViewById(id);
      if (griffView == null) {
        break missingId;
      }

      id = R.id.group_gather;
      FrameLayout groupGather = rootView.findViewById(id);
      if (groupGather == null) {
        break missingId;
      }

      id = R.id.live_graffiti;
      FrameLayout liveGraffiti = rootView.findViewById(id);
      if (liveGraffiti == null) {
        break missingId;
      }

      id = R.id.mouse_prent_view;
      FrameLayout mousePrentView = rootView.findViewById(id);
      if (mousePrentView == null) {
        break missingId;
      }

      id = R.id.pic_show;
      FrameLayout picShow = rootView.findViewById(id);
      if (picShow == null) {
        break missingId;
      }

      id = R.id.pview_sync_screen_photowall;
      PhonePhotoWallView pviewSyncScreenPhotowall = rootView.findViewById(id);
      if (pviewSyncScreenPhotowall == null) {
        break missingId;
      }

      id = R.id.rtc_screen_share_view;
      FrameLayout rtcScreenShareView = rootView.findViewById(id);
      if (rtcScreenShareView == null) {
        break missingId;
      }

      id = R.id.rtmp_live_fragment;
      FrameLayout rtmpLiveFragment = rootView.findViewById(id);
      if (rtmpLiveFragment == null) {
        break missingId;
      }

      id = R.id.shui_yin1;
      TextView shuiYin1 = rootView.findViewById(id);
      if (shuiYin1 == null) {
        break missingId;
      }

      id = R.id.shui_yin2;
      TextView shuiYin2 = rootView.findViewById(id);
      if (shuiYin2 == null) {
        break missingId;
      }

      id = R.id.shui_yin3;
      TextView shuiYin3 = rootView.findViewById(id);
      if (shuiYin3 == null) {
        break missingId;
      }

      id = R.id.shui_yin4;
      TextView shuiYin4 = rootView.findViewById(id);
      if (shuiYin4 == null) {
        break missingId;
      }

      id = R.id.syn_griff_view;
      FrameLayout synGriffView = rootView.findViewById(id);
      if (synGriffView == null) {
        break missingId;
      }

      id = R.id.syn_name;
      TextView synName = rootView.findViewById(id);
      if (synName == null) {
        break missingId;
      }

      id = R.id.syn_screen_loading;
      LoadingView synScreenLoading = rootView.findViewById(id);
      if (synScreenLoading == null) {
        break missingId;
      }

      id = R.id.sys_screen;
      ImageView sysScreen = rootView.findViewById(id);
      if (sysScreen == null) {
        break missingId;
      }

      id = R.id.tx_pic_show;
      FrameLayout txPicShow = rootView.findViewById(id);
      if (txPicShow == null) {
        break missingId;
      }

      id = R.id.view_listening_sync;
      ListeningSyncView viewListeningSync = rootView.findViewById(id);
      if (viewListeningSync == null) {
        break missingId;
      }

      id = R.id.white_board_bg;
      FrameLayout whiteBoardBg = rootView.findViewById(id);
      if (whiteBoardBg == null) {
        break missingId;
      }

      id = R.id.white_griff_view;
      FrameLayout whiteGriffView = rootView.findViewById(id);
      if (whiteGriffView == null) {
        break missingId;
      }

      id = R.id.xyz_loading;
      ViewStub xyzLoading = rootView.findViewById(id);
      if (xyzLoading == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. rootView is passed twice, once as the
      // binding root and once as fmCoursewareRoot.
      return new OnlineXolscSplitPhoneViewCourseWareControllerBinding((FrameLayout) rootView,
          achieveRankView, boardGriffView, clSynScreen, courseGriffToolsView, courseGriffView,
          courseWareFragment, courseXplayerView, fmCoursewareRoot, griffView, groupGather,
          liveGraffiti, mousePrentView, picShow, pviewSyncScreenPhotowall, rtcScreenShareView,
          rtmpLiveFragment, shuiYin1, shuiYin2, shuiYin3, shuiYin4, synGriffView, synName,
          synScreenLoading, sysScreen, txPicShow, viewListeningSync, whiteBoardBg, whiteGriffView,
          xyzLoading);
    }
    // id is always assigned at this point, because every break follows an assignment to it.
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract of bind, so a caller never receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
