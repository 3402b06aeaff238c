/*
 * Binds the row layout online_xolsc_phone_layout_achievement_gruop_student_item, rooted in a
 * ConstraintLayout, to six child views: two ImageViews, three TextViews and a plain View. inflate
 * creates the row and passes it to bind. bind looks up the six IDs in field order and either
 * builds the instance or throws naming the first missing ID. The fields are final, so an instance
 * always refers to the views it was bound to.
 */
package com.garrora.xol.online.incentive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.online.incentive.R;

public final class OnlineXolscPhoneLayoutAchievementGruopStudentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupIconImg;

  @NonNull
  public final TextView groupItemImage;

  @NonNull
  public final TextView groupItemName;

  @NonNull
  public final TextView groupItemScore;

  @NonNull
  public final View lineGroupView;

  @NonNull
  public final ImageView scoreItemImage;

  private OnlineXolscPhoneLayoutAchievementGruopStudentItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView groupIconImg,
      @NonNull TextView groupItemImage, @NonNull TextView groupItemName,
      @NonNull TextView groupItemScore, @NonNull View lineGroupView,
      @NonNull ImageView scoreItemImage) {
    this.rootView = rootView;
    this.groupIconImg = groupIconImg;
    this.groupItemImage = groupItemImage;
    this.groupItemName = groupItemName;
    this.groupItemScore = groupItemScore;
    this.lineGroupView = lineGroupView;
    this.scoreItemImage = scoreItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneLayoutAchievementGruopStudentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the row comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneLayoutAchievementGruopStudentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while
    // keeping the returned view the row itself; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.online_xolsc_phone_layout_achievement_gruop_student_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneLayoutAchievementGruopStudentItemBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first; a null result exits the block and leaves that ID for
    // the error below.
    missingId: {
      id = R.id.group_icon_img;
      // The found view is cast to the declared type, so a different class under this ID throws
      // ClassCastException rather than reaching the missing-view error.
      ImageView groupIconImg = rootView.findViewById(id);
      if (groupIconImg == null) {
        break missingId;
      }

      id = R.id.group_item_image;
      TextView groupItemImage = rootView.findViewById(id);
      if (groupItemImage == null) {
        break missingId;
      }

      id = R.id.group_item_name;
      TextView groupItemName = rootView.findViewById(id);
      if (groupItemName == null) {
        break missingId;
      }

      id = R.id.group_item_score;
      TextView groupItemScore = rootView.findViewById(id);
      if (groupItemScore == null) {
        break missingId;
      }

      id = R.id.line_group_view;
      View lineGroupView = rootView.findViewById(id);
      if (lineGroupView == null) {
        break missingId;
      }

      id = R.id.score_item_image;
      ImageView scoreItemImage = rootView.findViewById(id);
      if (scoreItemImage == null) {
        break missingId;
      }

      // All six views were found; the root itself must be a ConstraintLayout for this cast to
      // succeed.
      return new OnlineXolscPhoneLayoutAchievementGruopStudentItemBinding((ConstraintLayout) rootView,
          groupIconImg, groupItemImage, groupItemName, groupItemScore, lineGroupView,
          scoreItemImage);
    }
    // For example, a row layout missing only score_item_image passes the first five checks and
    // reports score_item_image, the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
