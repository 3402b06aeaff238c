/*
 * Binds the dialog_home_activity_regular layout to twelve typed child views under a
 * ConstraintLayout root. These include AppCompat text and image views, two RoundCornerImageViews,
 * plain ImageViews, a LinearLayout and nested ConstraintLayouts. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up the children by id in field order and
 * throws a NullPointerException naming the first absent one. A returned binding therefore holds a
 * non-null reference in every field, and because the fields are final it never points at a
 * different view later.
 */
package com.elbevio.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.RoundCornerImageView;
import com.elbevio.business.R;

public final class DialogHomeActivityRegularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so the layout view must be that class, either declared so or
   * swapped in by an AppCompat inflater for a plain TextView tag; a plain TextView makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnHomeActivityDetail;

  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final ConstraintLayout clHomeActivityImg2;

  @NonNull
  public final ImageView ivHomeActivityBlur;

  @NonNull
  public final AppCompatImageView ivHomeActivityClose;

  /**
   * Only a view of class RoundCornerImageView, or a subclass, under this id passes bind.
   */
  @NonNull
  public final RoundCornerImageView ivHomeActivityImg1;

  @NonNull
  public final RoundCornerImageView ivHomeActivityImg2;

  @NonNull
  public final ImageView ivHomeActivityImg3;

  @NonNull
  public final LinearLayout l1;

  /**
   * findViewById also tests the root itself, so this lookup succeeds whether
   * lay_home_activity_dialog is on the root or on a descendant.
   */
  @NonNull
  public final ConstraintLayout layHomeActivityDialog;

  @NonNull
  public final AppCompatTextView tvHomeActivityDesc;

  @NonNull
  public final AppCompatTextView tvHomeActivityTitle;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private DialogHomeActivityRegularBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnHomeActivityDetail,
      @NonNull ConstraintLayout clContentContainer, @NonNull ConstraintLayout clHomeActivityImg2,
      @NonNull ImageView ivHomeActivityBlur, @NonNull AppCompatImageView ivHomeActivityClose,
      @NonNull RoundCornerImageView ivHomeActivityImg1,
      @NonNull RoundCornerImageView ivHomeActivityImg2, @NonNull ImageView ivHomeActivityImg3,
      @NonNull LinearLayout l1, @NonNull ConstraintLayout layHomeActivityDialog,
      @NonNull AppCompatTextView tvHomeActivityDesc,
      @NonNull AppCompatTextView tvHomeActivityTitle) {
    this.rootView = rootView;
    this.btnHomeActivityDetail = btnHomeActivityDetail;
    this.clContentContainer = clContentContainer;
    this.clHomeActivityImg2 = clHomeActivityImg2;
    this.ivHomeActivityBlur = ivHomeActivityBlur;
    this.ivHomeActivityClose = ivHomeActivityClose;
    this.ivHomeActivityImg1 = ivHomeActivityImg1;
    this.ivHomeActivityImg2 = ivHomeActivityImg2;
    this.ivHomeActivityImg3 = ivHomeActivityImg3;
    this.l1 = l1;
    this.layHomeActivityDialog = layHomeActivityDialog;
    this.tvHomeActivityDesc = tvHomeActivityDesc;
    this.tvHomeActivityTitle = tvHomeActivityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeActivityRegularBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes stay unresolved until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeActivityRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is this layout's root; a parent, if given, still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_home_activity_regular, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeActivityRegularBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    String missingId;
    missingId: {
      // Order decides the message: if both iv_home_activity_img2 and tv_home_activity_title are
      // absent, only ivHomeActivityImg2 is reported.
      id = R.id.btn_home_activity_detail;
      // The generic findViewById casts on assignment, so a view of the wrong class throws
      // ClassCastException before the null test.
      AppCompatTextView btnHomeActivityDetail = rootView.findViewById(id);
      if (btnHomeActivityDetail == null) {
        missingId = "btnHomeActivityDetail";
        break missingId;
      }

      id = R.id.cl_content_container;
      ConstraintLayout clContentContainer = rootView.findViewById(id);
      if (clContentContainer == null) {
        missingId = "clContentContainer";
        break missingId;
      }

      id = R.id.cl_home_activity_img2;
      ConstraintLayout clHomeActivityImg2 = rootView.findViewById(id);
      if (clHomeActivityImg2 == null) {
        missingId = "clHomeActivityImg2";
        break missingId;
      }

      id = R.id.iv_home_activity_blur;
      ImageView ivHomeActivityBlur = rootView.findViewById(id);
      if (ivHomeActivityBlur == null) {
        missingId = "ivHomeActivityBlur";
        break missingId;
      }

      id = R.id.iv_home_activity_close;
      AppCompatImageView ivHomeActivityClose = rootView.findViewById(id);
      if (ivHomeActivityClose == null) {
        missingId = "ivHomeActivityClose";
        break missingId;
      }

      id = R.id.iv_home_activity_img1;
      RoundCornerImageView ivHomeActivityImg1 = rootView.findViewById(id);
      if (ivHomeActivityImg1 == null) {
        missingId = "ivHomeActivityImg1";
        break missingId;
      }

      id = R.id.iv_home_activity_img2;
      RoundCornerImageView ivHomeActivityImg2 = rootView.findViewById(id);
      if (ivHomeActivityImg2 == null) {
        missingId = "ivHomeActivityImg2";
        break missingId;
      }

      id = R.id.iv_home_activity_img3;
      ImageView ivHomeActivityImg3 = rootView.findViewById(id);
      if (ivHomeActivityImg3 == null) {
        missingId = "ivHomeActivityImg3";
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = rootView.findViewById(id);
      if (l1 == null) {
        missingId = "l1";
        break missingId;
      }

      id = R.id.lay_home_activity_dialog;
      ConstraintLayout layHomeActivityDialog = rootView.findViewById(id);
      if (layHomeActivityDialog == null) {
        missingId = "layHomeActivityDialog";
        break missingId;
      }

      id = R.id.tv_home_activity_desc;
      AppCompatTextView tvHomeActivityDesc = rootView.findViewById(id);
      if (tvHomeActivityDesc == null) {
        missingId = "tvHomeActivityDesc";
        break missingId;
      }

      id = R.id.tv_home_activity_title;
      AppCompatTextView tvHomeActivityTitle = rootView.findViewById(id);
      if (tvHomeActivityTitle == null) {
        missingId = "tvHomeActivityTitle";
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type, so a swap
      // would compile and bind the wrong views.
      return new DialogHomeActivityRegularBinding((ConstraintLayout) rootView, btnHomeActivityDetail,
          clContentContainer, clHomeActivityImg2, ivHomeActivityBlur, ivHomeActivityClose,
          ivHomeActivityImg1, ivHomeActivityImg2, ivHomeActivityImg3, l1, layHomeActivityDialog,
          tvHomeActivityDesc, tvHomeActivityTitle);
    }
    // Reached only by a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
