/*
 * Wraps the inflated xes_my_account_layout tree in an object holding typed, non-null references to
 * its RelativeLayout root and nine views found from it, so callers skip repeated findViewById
 * calls. Both inflate overloads lead to bind, which resolves every view by its R.id constant and
 * constructs the binding only when all nine are present. If any is absent, bind throws
 * NullPointerException naming the first missing field instead. The fields are final and set once,
 * so a binding always refers to the tree it was bound to.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

/**
 * Use this class to access {@link com.garrora.xes.business.ucenter.R.layout#xes_my_account_layout}.
 */
public final class XesMyAccountLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type from View
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout appAuthorization;

  @NonNull
  public final TextView btnDeleteAccount;

  @NonNull
  public final ConstraintLayout changeCellphone;

  @NonNull
  public final ConstraintLayout changePasswordLayout;

  @NonNull
  public final ImageView imgCellphone;

  @NonNull
  public final TextView textCellphone;

  @NonNull
  public final TextView textCellphoneLable;

  @NonNull
  public final TextView tvAppAuthorization;

  @NonNull
  public final TextView tvStudentChangePasswordHint;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor just stores them.
   */
  private XesMyAccountLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout appAuthorization, @NonNull TextView btnDeleteAccount,
      @NonNull ConstraintLayout changeCellphone, @NonNull ConstraintLayout changePasswordLayout,
      @NonNull ImageView imgCellphone, @NonNull TextView textCellphone,
      @NonNull TextView textCellphoneLable, @NonNull TextView tvAppAuthorization,
      @NonNull TextView tvStudentChangePasswordHint) {
    this.rootView = rootView;
    this.appAuthorization = appAuthorization;
    this.btnDeleteAccount = btnDeleteAccount;
    this.changeCellphone = changeCellphone;
    this.changePasswordLayout = changePasswordLayout;
    this.imgCellphone = imgCellphone;
    this.textCellphone = textCellphone;
    this.textCellphoneLable = textCellphoneLable;
    this.tvAppAuthorization = tvAppAuthorization;
    this.tvStudentChangePasswordHint = tvStudentChangePasswordHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static XesMyAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesMyAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent; parent, when given, only supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.xes_my_account_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesMyAccountLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Every failed null check breaks out past the return and lands on the throw with missingId
    // still naming the lookup that failed; e.g. if R.id.btn_delete_account is absent, the message
    // ends in "btnDeleteAccount".
    missingId: {
      missingId = "appAuthorization";
      ConstraintLayout appAuthorization = rootView.findViewById(R.id.app_authorization);
      if (appAuthorization == null) {
        break missingId;
      }

      missingId = "btnDeleteAccount";
      TextView btnDeleteAccount = rootView.findViewById(R.id.btn_delete_account);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      missingId = "changeCellphone";
      ConstraintLayout changeCellphone = rootView.findViewById(R.id.change_cellphone);
      if (changeCellphone == null) {
        break missingId;
      }

      missingId = "changePasswordLayout";
      ConstraintLayout changePasswordLayout = rootView.findViewById(R.id.change_password_layout);
      if (changePasswordLayout == null) {
        break missingId;
      }

      missingId = "imgCellphone";
      ImageView imgCellphone = rootView.findViewById(R.id.img_cellphone);
      if (imgCellphone == null) {
        break missingId;
      }

      missingId = "textCellphone";
      TextView textCellphone = rootView.findViewById(R.id.text_cellphone);
      if (textCellphone == null) {
        break missingId;
      }

      missingId = "textCellphoneLable";
      TextView textCellphoneLable = rootView.findViewById(R.id.text_cellphone_lable);
      if (textCellphoneLable == null) {
        break missingId;
      }

      missingId = "tvAppAuthorization";
      TextView tvAppAuthorization = rootView.findViewById(R.id.tv_app_authorization);
      if (tvAppAuthorization == null) {
        break missingId;
      }

      missingId = "tvStudentChangePasswordHint";
      TextView tvStudentChangePasswordHint = rootView.findViewById(R.id.tv_student_change_password_hint);
      if (tvStudentChangePasswordHint == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new XesMyAccountLayoutBinding((RelativeLayout) rootView, appAuthorization,
          btnDeleteAccount, changeCellphone, changePasswordLayout, imgCellphone, textCellphone,
          textCellphoneLable, tvAppAuthorization, tvStudentChangePasswordHint);
    }
    // The message reports the camelCase field name, not the snake_case resource ID it was looked
    // up by.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
