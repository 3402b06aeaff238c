/*
 * Wraps one inflated layout in a typed object that holds its root and fourteen child views. Either
 * inflate overload builds the view tree and passes the root to bind. bind finds each child by id
 * in a fixed order and passes them, with the root, to the private constructor. If any child is
 * absent, bind throws and no object is created, so every field of a returned object is non-null.
 * All fields are final, so each one keeps the view that bind found.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class LayoutUserCenterHeadViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeadViewContainer;

  @NonNull
  public final ConstraintLayout clUserUncompleteInfo;

  @NonNull
  public final ImageView imgUserUncompleteInfo;

  @NonNull
  public final AppCompatImageView ivUserCenterTopAvatar;

  @NonNull
  public final LinearLayout layoutCityGrade;

  @NonNull
  public final ConstraintLayout layoutMineUserName;

  @NonNull
  public final AppCompatTextView menuZcodeIcon;

  @NonNull
  public final ImageView tvUserCenterCertificate;

  @NonNull
  public final AppCompatTextView tvUserCenterTopCity;

  @NonNull
  public final AppCompatTextView tvUserCenterTopGrade;

  @NonNull
  public final AppCompatTextView tvUserCenterTopName;

  @NonNull
  public final AppCompatImageView tvUserCenterVip;

  @NonNull
  public final TextView tvUserUncompleteInfo;

  @NonNull
  public final View viewCityGradeCuttingline;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself only stores the references and checks nothing.
   */
  private LayoutUserCenterHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeadViewContainer, @NonNull ConstraintLayout clUserUncompleteInfo,
      @NonNull ImageView imgUserUncompleteInfo, @NonNull AppCompatImageView ivUserCenterTopAvatar,
      @NonNull LinearLayout layoutCityGrade, @NonNull ConstraintLayout layoutMineUserName,
      @NonNull AppCompatTextView menuZcodeIcon, @NonNull ImageView tvUserCenterCertificate,
      @NonNull AppCompatTextView tvUserCenterTopCity, @NonNull AppCompatTextView tvUserCenterTopGrade,
      @NonNull AppCompatTextView tvUserCenterTopName, @NonNull AppCompatImageView tvUserCenterVip,
      @NonNull TextView tvUserUncompleteInfo, @NonNull View viewCityGradeCuttingline) {
    this.rootView = rootView;
    this.clHeadViewContainer = clHeadViewContainer;
    this.clUserUncompleteInfo = clUserUncompleteInfo;
    this.imgUserUncompleteInfo = imgUserUncompleteInfo;
    this.ivUserCenterTopAvatar = ivUserCenterTopAvatar;
    this.layoutCityGrade = layoutCityGrade;
    this.layoutMineUserName = layoutMineUserName;
    this.menuZcodeIcon = menuZcodeIcon;
    this.tvUserCenterCertificate = tvUserCenterCertificate;
    this.tvUserCenterTopCity = tvUserCenterTopCity;
    this.tvUserCenterTopGrade = tvUserCenterTopGrade;
    this.tvUserCenterTopName = tvUserCenterTopName;
    this.tvUserCenterVip = tvUserCenterVip;
    this.tvUserUncompleteInfo = tvUserUncompleteInfo;
    this.viewCityGradeCuttingline = viewCityGradeCuttingline;
  }

  /**
   * Returns the view that bind received, which is the inflated root when an inflate overload
   * created this object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attach. The root comes back
   * detached, and because no parent is given, the inflater creates no layout params for it from a
   * parent.
   */
  @NonNull
  public static LayoutUserCenterHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // the parent's type, but leaves the actual attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_user_center_head_view, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly; attached or not, the same root then goes to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one created by inflate. rootView must be a
   * ConstraintLayout, or the cast in the return throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static LayoutUserCenterHeadViewBinding bind(@NonNull View rootView) {
    // missingView holds the field name of the view being looked up, reported if it is absent.
    int id;
    String missingView;
    // Leaving this labeled block by break skips the return and reaches the throw. The first
    // missing child ends binding, and the lookups after it are never tried.
    missingId: {
      // id and missingView are set before each lookup, so when break runs they still describe the
      // view that just came back null.
      id = R.id.cl_head_view_container;
      missingView = "clHeadViewContainer";
      // findViewById searches rootView and all of its descendants and returns null when no view
      // carries the id. Its result is cast to the declared type, so a view with the right id but
      // an incompatible class throws ClassCastException instead of the missing-view error.
      ConstraintLayout clHeadViewContainer = rootView.findViewById(id);
      if (clHeadViewContainer == null) {
        break missingId;
      }

      id = R.id.cl_user_uncomplete_info;
      missingView = "clUserUncompleteInfo";
      ConstraintLayout clUserUncompleteInfo = rootView.findViewById(id);
      if (clUserUncompleteInfo == null) {
        break missingId;
      }

      id = R.id.img_user_uncomplete_info;
      missingView = "imgUserUncompleteInfo";
      ImageView imgUserUncompleteInfo = rootView.findViewById(id);
      if (imgUserUncompleteInfo == null) {
        break missingId;
      }

      id = R.id.iv_user_center_top_avatar;
      missingView = "ivUserCenterTopAvatar";
      AppCompatImageView ivUserCenterTopAvatar = rootView.findViewById(id);
      if (ivUserCenterTopAvatar == null) {
        break missingId;
      }

      id = R.id.layout_city_grade;
      missingView = "layoutCityGrade";
      LinearLayout layoutCityGrade = rootView.findViewById(id);
      if (layoutCityGrade == null) {
        break missingId;
      }

      id = R.id.layout_mine_user_name;
      missingView = "layoutMineUserName";
      ConstraintLayout layoutMineUserName = rootView.findViewById(id);
      if (layoutMineUserName == null) {
        break missingId;
      }

      id = R.id.menu_zcode_icon;
      missingView = "menuZcodeIcon";
      AppCompatTextView menuZcodeIcon = rootView.findViewById(id);
      if (menuZcodeIcon == null) {
        break missingId;
      }

      id = R.id.tv_user_center_certificate;
      missingView = "tvUserCenterCertificate";
      ImageView tvUserCenterCertificate = rootView.findViewById(id);
      if (tvUserCenterCertificate == null) {
        break missingId;
      }

      id = R.id.tv_user_center_top_city;
      missingView = "tvUserCenterTopCity";
      AppCompatTextView tvUserCenterTopCity = rootView.findViewById(id);
      if (tvUserCenterTopCity == null) {
        break missingId;
      }

      id = R.id.tv_user_center_top_grade;
      missingView = "tvUserCenterTopGrade";
      AppCompatTextView tvUserCenterTopGrade = rootView.findViewById(id);
      if (tvUserCenterTopGrade == null) {
        break missingId;
      }

      id = R.id.tv_user_center_top_name;
      missingView = "tvUserCenterTopName";
      AppCompatTextView tvUserCenterTopName = rootView.findViewById(id);
      if (tvUserCenterTopName == null) {
        break missingId;
      }

      id = R.id.tv_user_center_vip;
      missingView = "tvUserCenterVip";
      AppCompatImageView tvUserCenterVip = rootView.findViewById(id);
      if (tvUserCenterVip == null) {
        break missingId;
      }

      id = R.id.tv_user_uncomplete_info;
      missingView = "tvUserUncompleteInfo";
      TextView tvUserUncompleteInfo = rootView.findViewById(id);
      if (tvUserUncompleteInfo == null) {
        break missingId;
      }

      id = R.id.view_city_grade_cuttingline;
      missingView = "viewCityGradeCuttingline";
      View viewCityGradeCuttingline = rootView.findViewById(id);
      if (viewCityGradeCuttingline == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, in the order tried above.
      return new LayoutUserCenterHeadViewBinding((ConstraintLayout) rootView, clHeadViewContainer,
          clUserUncompleteInfo, imgUserUncompleteInfo, ivUserCenterTopAvatar, layoutCityGrade,
          layoutMineUserName, menuZcodeIcon, tvUserCenterCertificate, tvUserCenterTopCity,
          tvUserCenterTopGrade, tvUserCenterTopName, tvUserCenterVip, tvUserUncompleteInfo,
          viewCityGradeCuttingline);
    }
    // Example: if only the avatar view is absent, the first three lookups pass, missingView is
    // "ivUserCenterTopAvatar", and the message reads "Missing required view with ID:
    // ivUserCenterTopAvatar". The message gives the field name, not the numeric resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
