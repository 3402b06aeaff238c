/*
 * Wraps the inflated teacher-info layout and holds typed references to its five Group views, five
 * RecyclerViews and six TextViews, all found once at bind time. Both inflate overloads pass their
 * result to bind. bind looks up each child by resource ID in a fixed order, then either builds the
 * binding or throws naming the first absent view. The instance keeps no other state: callers read
 * the public final fields directly, and getRoot returns the same ConstraintLayout that bind
 * received, so the references belong to that one inflated tree.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class LayoutTeacherInfoViewBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout. getRoot hands back exactly this object, so
   * it is the view a caller adds to or removes from a container, not any of the children below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself, but setting its visibility applies to every
   * view it references. Callers can therefore show or hide a whole section through one of these
   * five fields.
   */
  @NonNull
  public final Group groupExperience;

  @NonNull
  public final Group groupFeature;

  @NonNull
  public final Group groupIntroduce;

  @NonNull
  public final Group groupResult;

  @NonNull
  public final Group groupWish;

  /**
   * These RecyclerViews arrive with no adapter or layout manager, and nothing in this class sets
   * one, so the owner must attach both before any items appear.
   */
  @NonNull
  public final RecyclerView rvExperience;

  @NonNull
  public final RecyclerView rvFeature;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final RecyclerView rvTeacherIntroduce;

  @NonNull
  public final RecyclerView rvWish;

  @NonNull
  public final TextView tvTeachExperience;

  @NonNull
  public final TextView tvTeachFeature;

  @NonNull
  public final TextView tvTeachTeachResult;

  @NonNull
  public final TextView tvTeachWish;

  @NonNull
  public final TextView tvTeacherInfo;

  @NonNull
  public final TextView tvTeacherIntroduce;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null; the constructor just stores them.
   */
  private LayoutTeacherInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupExperience, @NonNull Group groupFeature, @NonNull Group groupIntroduce,
      @NonNull Group groupResult, @NonNull Group groupWish, @NonNull RecyclerView rvExperience,
      @NonNull RecyclerView rvFeature, @NonNull RecyclerView rvResult,
      @NonNull RecyclerView rvTeacherIntroduce, @NonNull RecyclerView rvWish,
      @NonNull TextView tvTeachExperience, @NonNull TextView tvTeachFeature,
      @NonNull TextView tvTeachTeachResult, @NonNull TextView tvTeachWish,
      @NonNull TextView tvTeacherInfo, @NonNull TextView tvTeacherIntroduce) {
    this.rootView = rootView;
    this.groupExperience = groupExperience;
    this.groupFeature = groupFeature;
    this.groupIntroduce = groupIntroduce;
    this.groupResult = groupResult;
    this.groupWish = groupWish;
    this.rvExperience = rvExperience;
    this.rvFeature = rvFeature;
    this.rvResult = rvResult;
    this.rvTeacherIntroduce = rvTeacherIntroduce;
    this.rvWish = rvWish;
    this.tvTeachExperience = tvTeachExperience;
    this.tvTeachFeature = tvTeachFeature;
    this.tvTeachTeachResult = tvTeachTeachResult;
    this.tvTeachWish = tvTeachWish;
    this.tvTeacherInfo = tvTeacherInfo;
    this.tvTeacherIntroduce = tvTeacherIntroduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout_ attributes are not resolved into layout
   * params and nothing is attached.
   */
  @NonNull
  public static LayoutTeacherInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent's type while leaving the view detached; attaching is left to addView below. With
    // attachToParent true, a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_teacher_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherInfoViewBinding bind(@NonNull View rootView) {
    // missingName is set just before each lookup, so when a break leaves the labeled block it
    // still holds the field name of the view that was not found.
    String missingName;
    // The labeled block gives one exit for failure: any null lookup breaks out to the throw below,
    // and control reaches the return only when all sixteen lookups succeed.
    missingId: {
      missingName = "groupExperience";
      // findViewById searches rootView and its descendants. The lookup order only decides which
      // name is reported: if both group_wish and tv_teacher_info are absent, the message names
      // groupWish because it is checked first.
      Group groupExperience = rootView.findViewById(R.id.group_experience);
      if (groupExperience == null) {
        break missingId;
      }

      missingName = "groupFeature";
      Group groupFeature = rootView.findViewById(R.id.group_feature);
      if (groupFeature == null) {
        break missingId;
      }

      missingName = "groupIntroduce";
      Group groupIntroduce = rootView.findViewById(R.id.group_introduce);
      if (groupIntroduce == null) {
        break missingId;
      }

      missingName = "groupResult";
      Group groupResult = rootView.findViewById(R.id.group_result);
      if (groupResult == null) {
        break missingId;
      }

      missingName = "groupWish";
      Group groupWish = rootView.findViewById(R.id.group_wish);
      if (groupWish == null) {
        break missingId;
      }

      missingName = "rvExperience";
      RecyclerView rvExperience = rootView.findViewById(R.id.rv_experience);
      if (rvExperience == null) {
        break missingId;
      }

      missingName = "rvFeature";
      RecyclerView rvFeature = rootView.findViewById(R.id.rv_feature);
      if (rvFeature == null) {
        break missingId;
      }

      missingName = "rvResult";
      RecyclerView rvResult = rootView.findViewById(R.id.rv_result);
      if (rvResult == null) {
        break missingId;
      }

      missingName = "rvTeacherIntroduce";
      RecyclerView rvTeacherIntroduce = rootView.findViewById(R.id.rv_teacher_introduce);
      if (rvTeacherIntroduce == null) {
        break missingId;
      }

      missingName = "rvWish";
      RecyclerView rvWish = rootView.findViewById(R.id.rv_wish);
      if (rvWish == null) {
        break missingId;
      }

      missingName = "tvTeachExperience";
      TextView tvTeachExperience = rootView.findViewById(R.id.tv_teach_experience);
      if (tvTeachExperience == null) {
        break missingId;
      }

      missingName = "tvTeachFeature";
      TextView tvTeachFeature = rootView.findViewById(R.id.tv_teach_feature);
      if (tvTeachFeature == null) {
        break missingId;
      }

      missingName = "tvTeachTeachResult";
      TextView tvTeachTeachResult = rootView.findViewById(R.id.tv_teach_teach_result);
      if (tvTeachTeachResult == null) {
        break missingId;
      }

      missingName = "tvTeachWish";
      TextView tvTeachWish = rootView.findViewById(R.id.tv_teach_wish);
      if (tvTeachWish == null) {
        break missingId;
      }

      missingName = "tvTeacherInfo";
      TextView tvTeacherInfo = rootView.findViewById(R.id.tv_teacher_info);
      if (tvTeacherInfo == null) {
        break missingId;
      }

      missingName = "tvTeacherIntroduce";
      TextView tvTeacherIntroduce = rootView.findViewById(R.id.tv_teacher_introduce);
      if (tvTeacherIntroduce == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; a root of another
      // type throws ClassCastException here, after every lookup has succeeded.
      return new LayoutTeacherInfoViewBinding((ConstraintLayout) rootView, groupExperience,
          groupFeature, groupIntroduce, groupResult, groupWish, rvExperience, rvFeature, rvResult,
          rvTeacherIntroduce, rvWish, tvTeachExperience, tvTeachFeature, tvTeachTeachResult,
          tvTeachWish, tvTeacherInfo, tvTeacherIntroduce);
    }
    // Reports the Java field name, not the resource name: a missing R.id.tv_teach_teach_result
    // gives "Missing required view with ID: tvTeachTeachResult".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
