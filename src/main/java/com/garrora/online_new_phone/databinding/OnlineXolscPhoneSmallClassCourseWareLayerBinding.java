/*
 * Binds the layout online_xolsc_phone_small_class_course_ware_layer, a FrameLayout root with
 * twenty-three required descendants, to typed final references, and exposes the root a second
 * time. Both inflate overloads hand the detached root to bind. bind looks the descendants up in
 * alphabetical order of field name and tracks the current id, so a missing view ends the labeled
 * block with a NullPointerException that names it. The finished holder keeps strong references to
 * every view, so the whole tree stays reachable for as long as the holder is kept.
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
import com.garrora.xol.newclass.online.ui.loading.LoadingView;

public final class OnlineXolscPhoneSmallClassCourseWareLayerBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the inflated root to it; getRoot returns it.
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
   * Same object as rootView, not a separate child; it is taken by a cast in bind without any id
   * lookup.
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
  public final PhonePhotoWallView pviewSyncScreenPhotowall;

  @NonNull
  public final FrameLayout rtcScreenShareView;

  @NonNull
  public final FrameLayout rtmpLiveFragment;

  /**
   * The four TextViews here are looked up separately under four ids, and each one is required on
   * its own.
   */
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

  /**
   * A ViewStub reference. Once the stub is inflated, Android removes it from its parent and this
   * field still points at the detached stub, so the inflated view has to be taken from the stub's
   * inflate result or found by its own id.
   */
  @NonNull
  public final ViewStub xyzLoading;

  /**
   * Parameter order matches the field order and the argument order in bind. Since many parameters
   * share the FrameLayout type, swapping two of them would still compile but would bind fields to
   * the wrong views.
   */
  private OnlineXolscPhoneSmallClassCourseWareLayerBinding(@NonNull FrameLayout rootView,
      @NonNull AchieveRankViewPhoneImpl achieveRankView, @NonNull FrameLayout boardGriffView,
      @NonNull ConstraintLayout clSynScreen, @NonNull FrameLayout courseGriffToolsView,
      @NonNull FrameLayout courseGriffView, @NonNull FrameLayout courseWareFragment,
      @NonNull FrameLayout courseXplayerView, @NonNull FrameLayout fmCoursewareRoot,
      @NonNull FrameLayout griffView, @NonNull FrameLayout groupGather,
      @NonNull FrameLayout liveGraffiti, @NonNull FrameLayout mousePrentView,
      @NonNull PhonePhotoWallView pviewSyncScreenPhotowall, @NonNull FrameLayout rtcScreenShareView,
      @NonNull FrameLayout rtmpLiveFragment, @NonNull TextView shuiYin1,
      @NonNull TextView shuiYin2, @NonNull TextView shuiYin3, @NonNull TextView shuiYin4,
      @NonNull FrameLayout synGriffView, @NonNull TextView synName,
      @NonNull LoadingView synScreenLoading, @NonNull ImageView sysScreen,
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
    this.xyzLoading = xyzLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassCourseWareLayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassCourseWareLayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching by hand keeps the returned view the
    // FrameLayout root that bind casts. attachToParent true with a null parent reaches addView on
    // null.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_class_course_ware_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassCourseWareLayerBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break as soon as one lookup returns null, and id then still holds that
    // lookup's id for the message after the block.
    missingId: {
      id = R.id.achieve_rank_view;
      // findViewById searches rootView and all its descendants. The target type comes from the
      // variable, so a view of another type under this id throws ClassCastException here instead
      // of returning null.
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

      // Taken from the root by cast with no lookup, so id keeps the course_xplayer_view id here. A
      // root that is not a FrameLayout throws ClassCastException at this point, after the seven
      // earlier lookups have succeeded.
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

      id = R.id.xyz_loading;
      // Found only if this ViewStub is still in the tree when bind runs.
      ViewStub xyzLoading = rootView.findViewById(id);
      if (xyzLoading == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly, and the root is passed twice: once as
      // rootView and once as fmCoursewareRoot.
      return new OnlineXolscPhoneSmallClassCourseWareLayerBinding((FrameLayout) rootView,
          achieveRankView, boardGriffView, clSynScreen, courseGriffToolsView, courseGriffView,
          courseWareFragment, courseXplayerView, fmCoursewareRoot, griffView, groupGather,
          liveGraffiti, mousePrentView, pviewSyncScreenPhotowall, rtcScreenShareView,
          rtmpLiveFragment, shuiYin1, shuiYin2, shuiYin3, shuiYin4, synGriffView, synName,
          synScreenLoading, sysScreen, xyzLoading);
    }
    // getResourceName gives the full name. For example, if the first absent view in lookup order
    // is the one under syn_name, the message ends in package:id/syn_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
