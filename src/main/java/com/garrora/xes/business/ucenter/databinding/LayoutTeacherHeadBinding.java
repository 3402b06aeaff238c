/*
 * Binds the layout_teacher_head layout, which is inflated straight into a caller-supplied parent
 * rather than returned as a root of its own, so the binding's root is that parent. inflate
 * requires the parent, adds the layout's views to it and passes the parent to bind. bind then
 * looks up twenty-two required views in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first missing one. The resulting object holds video, picture,
 * label, score and name views in final public fields for the caller to populate.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.StarBar;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.teacherinfo.widget.TeacherLookItemView;
import com.garrora.xes.business.ucenter.widget.FlowLayout;

public final class LayoutTeacherHeadBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent was passed to inflate, or whatever view was
   * given to bind; no cast is ever applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnVideoPlay;

  @NonNull
  public final ConstraintLayout clTeacherLookView;

  @NonNull
  public final ConstraintLayout clTeacherPic;

  @NonNull
  public final FlowLayout flTeacherLabel;

  /**
   * A ConstraintLayout Group is a helper that references other views by ID rather than a container
   * that holds them, so changing its visibility affects all the views it references.
   */
  @NonNull
  public final Group groupTeacherScore;

  @NonNull
  public final ImageView imgTeacherHead;

  @NonNull
  public final ImageView imgVideoHolder;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View imgVideoHolderTranslucentBg;

  @NonNull
  public final ImageView imgVideoHolderTranslucentFg;

  /**
   * itemClTeacherPic5 and itemClTeacherPic6 are ConstraintLayouts with their own IDs, separate
   * from the TeacherLookItemView fields itemTeacherPic5 and itemTeacherPic6.
   */
  @NonNull
  public final ConstraintLayout itemClTeacherPic5;

  @NonNull
  public final ConstraintLayout itemClTeacherPic6;

  @NonNull
  public final TeacherLookItemView itemTeacherPic1;

  @NonNull
  public final TeacherLookItemView itemTeacherPic2;

  @NonNull
  public final TeacherLookItemView itemTeacherPic3;

  @NonNull
  public final TeacherLookItemView itemTeacherPic4;

  @NonNull
  public final TeacherLookItemView itemTeacherPic5;

  @NonNull
  public final TeacherLookItemView itemTeacherPic6;

  @NonNull
  public final StarBar ratingbarTeacher;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherNoMoreData;

  @NonNull
  public final TextView tvTeacherScore;

  @NonNull
  public final View viewBgTeacherHead;

  /**
   * Takes the root plus all twenty-two views in field order. Only bind calls it, and only after
   * every lookup has returned non-null.
   */
  private LayoutTeacherHeadBinding(@NonNull View rootView, @NonNull ImageView btnVideoPlay,
      @NonNull ConstraintLayout clTeacherLookView, @NonNull ConstraintLayout clTeacherPic,
      @NonNull FlowLayout flTeacherLabel, @NonNull Group groupTeacherScore,
      @NonNull ImageView imgTeacherHead, @NonNull ImageView imgVideoHolder,
      @NonNull View imgVideoHolderTranslucentBg, @NonNull ImageView imgVideoHolderTranslucentFg,
      @NonNull ConstraintLayout itemClTeacherPic5, @NonNull ConstraintLayout itemClTeacherPic6,
      @NonNull TeacherLookItemView itemTeacherPic1, @NonNull TeacherLookItemView itemTeacherPic2,
      @NonNull TeacherLookItemView itemTeacherPic3, @NonNull TeacherLookItemView itemTeacherPic4,
      @NonNull TeacherLookItemView itemTeacherPic5, @NonNull TeacherLookItemView itemTeacherPic6,
      @NonNull StarBar ratingbarTeacher, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTeacherNoMoreData, @NonNull TextView tvTeacherScore,
      @NonNull View viewBgTeacherHead) {
    this.rootView = rootView;
    this.btnVideoPlay = btnVideoPlay;
    this.clTeacherLookView = clTeacherLookView;
    this.clTeacherPic = clTeacherPic;
    this.flTeacherLabel = flTeacherLabel;
    this.groupTeacherScore = groupTeacherScore;
    this.imgTeacherHead = imgTeacherHead;
    this.imgVideoHolder = imgVideoHolder;
    this.imgVideoHolderTranslucentBg = imgVideoHolderTranslucentBg;
    this.imgVideoHolderTranslucentFg = imgVideoHolderTranslucentFg;
    this.itemClTeacherPic5 = itemClTeacherPic5;
    this.itemClTeacherPic6 = itemClTeacherPic6;
    this.itemTeacherPic1 = itemTeacherPic1;
    this.itemTeacherPic2 = itemTeacherPic2;
    this.itemTeacherPic3 = itemTeacherPic3;
    this.itemTeacherPic4 = itemTeacherPic4;
    this.itemTeacherPic5 = itemTeacherPic5;
    this.itemTeacherPic6 = itemTeacherPic6;
    this.ratingbarTeacher = ratingbarTeacher;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherNoMoreData = tvTeacherNoMoreData;
    this.tvTeacherScore = tvTeacherScore;
    this.viewBgTeacherHead = viewBgTeacherHead;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, which still holds any children it had before this
    // layout was added to it.
    return rootView;
  }

  /**
   * Only this two-argument overload exists, because the layout's views always go into parent;
   * there is no detached form and no attach flag.
   */
  @NonNull
  public static LayoutTeacherHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this explicit check makes a null
    // parent fail with the message "parent" before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument LayoutInflater.inflate attaches the inflated views to
    // parent. The view it returns is not needed and is ignored.
    inflater.inflate(R.layout.layout_teacher_head, parent);
    // bind receives parent rather than the inflated view, so every lookup searches everything
    // under parent, including children it held beforehand.
    return bind(parent);
  }

  @NonNull
  public static LayoutTeacherHeadBinding bind(@NonNull View rootView) {
    // Look up each required view and stop at the first one that is missing.
    String missingId;
    // Twenty-two lookups run in field order and the first missing ID wins. With both
    // tv_teacher_name and btn_video_play absent, the message names btnVideoPlay.
    missingId:
    {
      // findViewById is generic, so if a found view is not of the declared type, the assignment
      // fails with ClassCastException rather than reaching the missing-view path.
      ImageView btnVideoPlay = rootView.findViewById(R.id.btn_video_play);
      if (btnVideoPlay == null) {
        missingId = "btnVideoPlay";
        break missingId;
      }
      ConstraintLayout clTeacherLookView = rootView.findViewById(R.id.cl_teacher_look_view);
      if (clTeacherLookView == null) {
        missingId = "clTeacherLookView";
        break missingId;
      }
      ConstraintLayout clTeacherPic = rootView.findViewById(R.id.cl_teacher_pic);
      if (clTeacherPic == null) {
        missingId = "clTeacherPic";
        break missingId;
      }
      FlowLayout flTeacherLabel = rootView.findViewById(R.id.fl_teacher_label);
      if (flTeacherLabel == null) {
        missingId = "flTeacherLabel";
        break missingId;
      }
      Group groupTeacherScore = rootView.findViewById(R.id.group_teacher_score);
      if (groupTeacherScore == null) {
        missingId = "groupTeacherScore";
        break missingId;
      }
      ImageView imgTeacherHead = rootView.findViewById(R.id.img_teacher_head);
      if (imgTeacherHead == null) {
        missingId = "imgTeacherHead";
        break missingId;
      }
      ImageView imgVideoHolder = rootView.findViewById(R.id.img_video_holder);
      if (imgVideoHolder == null) {
        missingId = "imgVideoHolder";
        break missingId;
      }
      View imgVideoHolderTranslucentBg = rootView.findViewById(R.id.img_video_holder_translucent_bg);
      if (imgVideoHolderTranslucentBg == null) {
        missingId = "imgVideoHolderTranslucentBg";
        break missingId;
      }
      ImageView imgVideoHolderTranslucentFg = rootView.findViewById(R.id.img_video_holder_translucent_fg);
      if (imgVideoHolderTranslucentFg == null) {
        missingId = "imgVideoHolderTranslucentFg";
        break missingId;
      }
      // These two ConstraintLayout lookups sit between the video views and the six
      // TeacherLookItemView lookups, following field order rather than picture number.
      ConstraintLayout itemClTeacherPic5 = rootView.findViewById(R.id.item_cl_teacher_pic_5);
      if (itemClTeacherPic5 == null) {
        missingId = "itemClTeacherPic5";
        break missingId;
      }
      ConstraintLayout itemClTeacherPic6 = rootView.findViewById(R.id.item_cl_teacher_pic_6);
      if (itemClTeacherPic6 == null) {
        missingId = "itemClTeacherPic6";
        break missingId;
      }
      // Six lookups run, item_teacher_pic_1 through item_teacher_pic_6. Any one absent aborts the
      // whole bind, so a layout with fewer picture items cannot be bound.
      TeacherLookItemView itemTeacherPic1 = rootView.findViewById(R.id.item_teacher_pic_1);
      if (itemTeacherPic1 == null) {
        missingId = "itemTeacherPic1";
        break missingId;
      }
      TeacherLookItemView itemTeacherPic2 = rootView.findViewById(R.id.item_teacher_pic_2);
      if (itemTeacherPic2 == null) {
        missingId = "itemTeacherPic2";
        break missingId;
      }
      TeacherLookItemView itemTeacherPic3 = rootView.findViewById(R.id.item_teacher_pic_3);
      if (itemTeacherPic3 == null) {
        missingId = "itemTeacherPic3";
        break missingId;
      }
      TeacherLookItemView itemTeacherPic4 = rootView.findViewById(R.id.item_teacher_pic_4);
      if (itemTeacherPic4 == null) {
        missingId = "itemTeacherPic4";
        break missingId;
      }
      TeacherLookItemView itemTeacherPic5 = rootView.findViewById(R.id.item_teacher_pic_5);
      if (itemTeacherPic5 == null) {
        missingId = "itemTeacherPic5";
        break missingId;
      }
      TeacherLookItemView itemTeacherPic6 = rootView.findViewById(R.id.item_teacher_pic_6);
      if (itemTeacherPic6 == null) {
        missingId = "itemTeacherPic6";
        break missingId;
      }
      StarBar ratingbarTeacher = rootView.findViewById(R.id.ratingbar_teacher);
      if (ratingbarTeacher == null) {
        missingId = "ratingbarTeacher";
        break missingId;
      }
      TextView tvTeacherName = rootView.findViewById(R.id.tv_teacher_name);
      if (tvTeacherName == null) {
        missingId = "tvTeacherName";
        break missingId;
      }
      TextView tvTeacherNoMoreData = rootView.findViewById(R.id.tv_teacher_no_more_data);
      if (tvTeacherNoMoreData == null) {
        missingId = "tvTeacherNoMoreData";
        break missingId;
      }
      TextView tvTeacherScore = rootView.findViewById(R.id.tv_teacher_score);
      if (tvTeacherScore == null) {
        missingId = "tvTeacherScore";
        break missingId;
      }
      // view_bg_teacher_head is the last lookup, so it is checked only after the other twenty-one
      // succeeded.
      View viewBgTeacherHead = rootView.findViewById(R.id.view_bg_teacher_head);
      if (viewBgTeacherHead == null) {
        missingId = "viewBgTeacherHead";
        break missingId;
      }
      // No cast is applied to the root, so any view whose subtree holds all twenty-two IDs with
      // matching types can be bound.
      return new LayoutTeacherHeadBinding(rootView, btnVideoPlay, clTeacherLookView, clTeacherPic,
          flTeacherLabel, groupTeacherScore, imgTeacherHead, imgVideoHolder,
          imgVideoHolderTranslucentBg, imgVideoHolderTranslucentFg, itemClTeacherPic5,
          itemClTeacherPic6, itemTeacherPic1, itemTeacherPic2, itemTeacherPic3, itemTeacherPic4,
          itemTeacherPic5, itemTeacherPic6, ratingbarTeacher, tvTeacherName, tvTeacherNoMoreData,
          tvTeacherScore, viewBgTeacherHead);
    }
    // Reached only through a break. For example, a missing view_bg_teacher_head yields "Missing
    // required view with ID: viewBgTeacherHead".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
