/*
 * Binds a FrameLayout-rooted layout to five typed final fields, four of them found by id under the
 * root. inflate creates the tree and forwards it to bind, which either throws naming the first
 * missing id or builds the binding through the private constructor.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_pad.newclassroom.interact.achieverank.view.AchieveRankViewPhoneImpl;
import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.teachingframe.its.LoadingViewPhone;

public final class OnlineXolscPhoneSmallclassCoursewareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AchieveRankViewPhoneImpl achieveRankView;

  /**
   * Set in bind to the root view itself, so this field and getRoot return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout clParentWeb;

  @NonNull
  public final FrameLayout courseWeb;

  @NonNull
  public final FrameLayout groupGather;

  @NonNull
  public final LoadingViewPhone loading;

  private OnlineXolscPhoneSmallclassCoursewareBinding(@NonNull FrameLayout rootView,
      @NonNull AchieveRankViewPhoneImpl achieveRankView, @NonNull FrameLayout clParentWeb,
      @NonNull FrameLayout courseWeb, @NonNull FrameLayout groupGather,
      @NonNull LoadingViewPhone loading) {
    this.rootView = rootView;
    this.achieveRankView = achieveRankView;
    this.clParentWeb = clParentWeb;
    this.courseWeb = courseWeb;
    this.groupGather = groupGather;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallclassCoursewareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, which leaves the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallclassCoursewareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives and casts the inflated root, not the parent.
    View root = inflater.inflate(R.layout.online_xolsc_phone_smallclass_courseware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallclassCoursewareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.achieve_rank_view;
      AchieveRankViewPhoneImpl achieveRankView = rootView.findViewById(id);
      if (achieveRankView == null) {
        break missingId;
      }

      // No id lookup and no null check: the root is cast directly, so a root that is not a
      // FrameLayout throws ClassCastException here, before the remaining lookups run.
      FrameLayout clParentWeb  =(FrameLayout) rootView;
      // id is reassigned only for views that are looked up, so a later missing view still reports
      // its own id.
      id = R.id.course_web;
      FrameLayout courseWeb = rootView.findViewById(id);
      if (courseWeb == null) {
        break missingId;
      }

      id = R.id.group_gather;
      FrameLayout groupGather = rootView.findViewById(id);
      if (groupGather == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingViewPhone loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // The root appears twice in the arguments, once as rootView and once as clParentWeb.
      return new OnlineXolscPhoneSmallclassCoursewareBinding((FrameLayout) rootView,
          achieveRankView, clParentWeb, courseWeb, groupGather, loading);
    }
    // The message names the first missing view in lookup order: achieve_rank_view, course_web,
    // group_gather, then loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
