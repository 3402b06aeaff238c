/*
 * Binds the views of the online_xolsc_phone_structure_view layout to typed fields. The layout is
 * inflated straight into a parent supplied by the caller, and bind then looks up each of the nine
 * required ids inside that parent. The first id not found aborts with a NullPointerException that
 * names the missing resource. Because bind searches whatever view it is given, the binding's root
 * is the parent itself rather than a view of its own.
 */
package com.garrora.vod_play_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play_phone.R;

public final class OnlineXolscPhoneStructureViewBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind; when the binding is created through inflate, this is the
   * caller's parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivEmptyImg;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView rvCourseKeypointList;

  @NonNull
  public final RecyclerView rvMarkList;

  @NonNull
  public final TextView tvCourseKeypointTitle;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvMarkTitle;

  @NonNull
  public final View viewOutside;

  private OnlineXolscPhoneStructureViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivEmptyImg,
      @NonNull LinearLayout llEmptyView, @NonNull RecyclerView rvCourseKeypointList,
      @NonNull RecyclerView rvMarkList, @NonNull TextView tvCourseKeypointTitle,
      @NonNull TextView tvEmptyText, @NonNull TextView tvMarkTitle, @NonNull View viewOutside) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivEmptyImg = ivEmptyImg;
    this.llEmptyView = llEmptyView;
    this.rvCourseKeypointList = rvCourseKeypointList;
    this.rvMarkList = rvMarkList;
    this.tvCourseKeypointTitle = tvCourseKeypointTitle;
    this.tvEmptyText = tvEmptyText;
    this.tvMarkTitle = tvMarkTitle;
    this.viewOutside = viewOutside;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneStructureViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required here: it receives the inflated views and is also the view that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent;
    // the return value is dropped because bind works on parent.
    inflater.inflate(R.layout.online_xolsc_phone_structure_view, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscPhoneStructureViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a failed lookup it still names the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and the return is
    // reached only when all nine views are found, in the order listed.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_empty_img;
      ImageView ivEmptyImg = rootView.findViewById(id);
      if (ivEmptyImg == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = rootView.findViewById(id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.rv_course_keypoint_list;
      RecyclerView rvCourseKeypointList = rootView.findViewById(id);
      if (rvCourseKeypointList == null) {
        break missingId;
      }

      id = R.id.rv_mark_list;
      RecyclerView rvMarkList = rootView.findViewById(id);
      if (rvMarkList == null) {
        break missingId;
      }

      id = R.id.tv_course_keypoint_title;
      TextView tvCourseKeypointTitle = rootView.findViewById(id);
      if (tvCourseKeypointTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_mark_title;
      TextView tvMarkTitle = rootView.findViewById(id);
      if (tvMarkTitle == null) {
        break missingId;
      }

      id = R.id.view_outside;
      View viewOutside = rootView.findViewById(id);
      if (viewOutside == null) {
        break missingId;
      }

      return new OnlineXolscPhoneStructureViewBinding(rootView, clContent, ivEmptyImg, llEmptyView,
          rvCourseKeypointList, rvMarkList, tvCourseKeypointTitle, tvEmptyText, tvMarkTitle,
          viewOutside);
    }
    // getResourceName gives the full package:type/entry name of the id, so the error points at the
    // exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
