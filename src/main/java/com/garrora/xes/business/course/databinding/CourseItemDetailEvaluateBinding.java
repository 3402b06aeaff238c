/*
 * Gives typed access to the eleven views of an evaluation item layout whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up each child by id and fails
 * on the first one absent. Only after every lookup succeeds is the root cast and the binding built
 * through the private constructor.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseItemDetailEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final RecyclerView rvLabels;

  @NonNull
  public final Space space2;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvEvaluateInfo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReplyInfo;

  @NonNull
  public final AppCompatTextView tvReplyShowMore;

  @NonNull
  public final AppCompatTextView tvShowMore;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View vSplit;

  /**
   * Private; within this class, only bind calls it, and bind passes views it has already checked
   * for null.
   */
  private CourseItemDetailEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPhoto, @NonNull RecyclerView rvLabels, @NonNull Space space2,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvEvaluateInfo,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvReplyInfo,
      @NonNull AppCompatTextView tvReplyShowMore, @NonNull AppCompatTextView tvShowMore,
      @NonNull AppCompatTextView tvTime, @NonNull View vSplit) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.rvLabels = rvLabels;
    this.space2 = space2;
    this.tvDes = tvDes;
    this.tvEvaluateInfo = tvEvaluateInfo;
    this.tvName = tvName;
    this.tvReplyInfo = tvReplyInfo;
    this.tvReplyShowMore = tvReplyShowMore;
    this.tvShowMore = tvShowMore;
    this.tvTime = tvTime;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent, when given, only provides layout parameters. Adding
    // the view to the parent happens below, under attachToParent.
    View root = inflater.inflate(R.layout.course_item_detail_evaluate, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemDetailEvaluateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // Lookups run in the order ivPhoto, rvLabels, space2, tvDes, tvEvaluateInfo, tvName,
    // tvReplyInfo, tvReplyShowMore, tvShowMore, tvTime, vSplit, and missingId is reassigned before
    // each one. If ivPhoto and rvLabels exist but space2 does not, the break leaves missingId as
    // space2.
    missingId: {
      missingId = "ivPhoto";
      // Each assignment casts the generic findViewById result. A view with the right id but
      // another class therefore fails with ClassCastException instead of being reported as
      // missing.
      AppCompatImageView ivPhoto = rootView.findViewById(R.id.ivPhoto);
      if (ivPhoto == null) {
        break missingId;
      }

      missingId = "rvLabels";
      RecyclerView rvLabels = rootView.findViewById(R.id.rvLabels);
      if (rvLabels == null) {
        break missingId;
      }

      missingId = "space2";
      Space space2 = rootView.findViewById(R.id.space2);
      if (space2 == null) {
        break missingId;
      }

      missingId = "tvDes";
      AppCompatTextView tvDes = rootView.findViewById(R.id.tvDes);
      if (tvDes == null) {
        break missingId;
      }

      missingId = "tvEvaluateInfo";
      AppCompatTextView tvEvaluateInfo = rootView.findViewById(R.id.tvEvaluateInfo);
      if (tvEvaluateInfo == null) {
        break missingId;
      }

      missingId = "tvName";
      AppCompatTextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvReplyInfo";
      AppCompatTextView tvReplyInfo = rootView.findViewById(R.id.tvReplyInfo);
      if (tvReplyInfo == null) {
        break missingId;
      }

      missingId = "tvReplyShowMore";
      AppCompatTextView tvReplyShowMore = rootView.findViewById(R.id.tvReplyShowMore);
      if (tvReplyShowMore == null) {
        break missingId;
      }

      missingId = "tvShowMore";
      AppCompatTextView tvShowMore = rootView.findViewById(R.id.tvShowMore);
      if (tvShowMore == null) {
        break missingId;
      }

      missingId = "tvTime";
      AppCompatTextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "vSplit";
      View vSplit = rootView.findViewById(R.id.vSplit);
      if (vSplit == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all eleven lookups succeed. A root of another
      // type therefore surfaces here as ClassCastException, never as a missing-view message.
      return new CourseItemDetailEvaluateBinding((ConstraintLayout) rootView, ivPhoto, rvLabels,
          space2, tvDes, tvEvaluateInfo, tvName, tvReplyInfo, tvReplyShowMore, tvShowMore, tvTime,
          vSplit);
    }
    // Reached only through a break, so the message always names the first id whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
