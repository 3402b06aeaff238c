/*
 * Binds an item layout with a RelativeLayout root to eleven typed child fields, including a
 * RecyclerView for nested items and a plain View used as a divider. The inflate paths create the
 * view and pass it to bind; bind can also be called on a view that was inflated elsewhere. bind
 * resolves every child under the root before the private constructor runs. The first missing child
 * aborts binding with a NullPointerException that names it, so a returned binding never holds a
 * null child.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnItemCourseSelfListBinding implements ViewBinding {
  /**
   * The root handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMainDivider;

  @NonNull
  public final ImageView ivTaskBriefInfo;

  @NonNull
  public final ImageView ivTimeLabel;

  @NonNull
  public final RelativeLayout rlCourseCard;

  @NonNull
  public final RelativeLayout rlCourseTime;

  @NonNull
  public final RelativeLayout rlTaskBriefInfo;

  @NonNull
  public final RecyclerView rvTaskItems;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTaskBriefInfo;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final View viewBriefDivider;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private ClasslearnItemCourseSelfListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMainDivider, @NonNull ImageView ivTaskBriefInfo,
      @NonNull ImageView ivTimeLabel, @NonNull RelativeLayout rlCourseCard,
      @NonNull RelativeLayout rlCourseTime, @NonNull RelativeLayout rlTaskBriefInfo,
      @NonNull RecyclerView rvTaskItems, @NonNull TextView tvCourseName,
      @NonNull TextView tvTaskBriefInfo, @NonNull TextView tvTimeLabel,
      @NonNull View viewBriefDivider) {
    this.rootView = rootView;
    this.ivMainDivider = ivMainDivider;
    this.ivTaskBriefInfo = ivTaskBriefInfo;
    this.ivTimeLabel = ivTimeLabel;
    this.rlCourseCard = rlCourseCard;
    this.rlCourseTime = rlCourseTime;
    this.rlTaskBriefInfo = rlTaskBriefInfo;
    this.rvTaskItems = rvTaskItems;
    this.tvCourseName = tvCourseName;
    this.tvTaskBriefInfo = tvTaskBriefInfo;
    this.tvTimeLabel = tvTimeLabel;
    this.viewBriefDivider = viewBriefDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnItemCourseSelfListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The root element's layout params
    // are dropped, because there is no container to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnItemCourseSelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is left to the check below, so bind
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.classlearn_item_course_self_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnItemCourseSelfListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw. A later child is not
    // searched once an earlier one is missing.
    missingId: {
      id = R.id.ivMainDivider;
      // findViewById is generic, so assigning to an ImageView casts the found view. A view with
      // this id but a different class throws ClassCastException rather than the missing-view
      // error.
      ImageView ivMainDivider = rootView.findViewById(id);
      if (ivMainDivider == null) {
        missingId = "ivMainDivider";
        break missingId;
      }

      id = R.id.ivTaskBriefInfo;
      ImageView ivTaskBriefInfo = rootView.findViewById(id);
      if (ivTaskBriefInfo == null) {
        missingId = "ivTaskBriefInfo";
        break missingId;
      }

      id = R.id.ivTimeLabel;
      ImageView ivTimeLabel = rootView.findViewById(id);
      if (ivTimeLabel == null) {
        missingId = "ivTimeLabel";
        break missingId;
      }

      id = R.id.rlCourseCard;
      RelativeLayout rlCourseCard = rootView.findViewById(id);
      if (rlCourseCard == null) {
        missingId = "rlCourseCard";
        break missingId;
      }

      id = R.id.rlCourseTime;
      RelativeLayout rlCourseTime = rootView.findViewById(id);
      if (rlCourseTime == null) {
        missingId = "rlCourseTime";
        break missingId;
      }

      id = R.id.rlTaskBriefInfo;
      RelativeLayout rlTaskBriefInfo = rootView.findViewById(id);
      if (rlTaskBriefInfo == null) {
        missingId = "rlTaskBriefInfo";
        break missingId;
      }

      id = R.id.rvTaskItems;
      RecyclerView rvTaskItems = rootView.findViewById(id);
      if (rvTaskItems == null) {
        missingId = "rvTaskItems";
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        missingId = "tvCourseName";
        break missingId;
      }

      id = R.id.tvTaskBriefInfo;
      TextView tvTaskBriefInfo = rootView.findViewById(id);
      if (tvTaskBriefInfo == null) {
        missingId = "tvTaskBriefInfo";
        break missingId;
      }

      id = R.id.tvTimeLabel;
      TextView tvTimeLabel = rootView.findViewById(id);
      if (tvTimeLabel == null) {
        missingId = "tvTimeLabel";
        break missingId;
      }

      id = R.id.viewBriefDivider;
      // Typed as plain View, so any view class carrying this id is accepted.
      View viewBriefDivider = rootView.findViewById(id);
      if (viewBriefDivider == null) {
        missingId = "viewBriefDivider";
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws even though all eleven children were
      // found.
      return new ClasslearnItemCourseSelfListBinding((RelativeLayout) rootView, ivMainDivider,
          ivTaskBriefInfo, ivTimeLabel, rlCourseCard, rlCourseTime, rlTaskBriefInfo, rvTaskItems,
          tvCourseName, tvTaskBriefInfo, tvTimeLabel, viewBriefDivider);
    }
    // missingId always holds the field name set just before the break that led here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
