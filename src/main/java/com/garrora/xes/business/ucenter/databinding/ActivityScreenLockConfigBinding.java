/*
 * Binds the screen-lock configuration layout: a code-entry row, a password row with a visibility
 * toggle, login-switch and question texts, and a login button. Two different XesEditText classes
 * appear. The imported one, from the xeslogin widget package, types the code input; the
 * app.common.ktx one, written out in full, types the password field. inflate produces the tree,
 * and bind resolves eleven children in declaration order, throwing on the first absent one.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.xeslogin.widget.XesEditText;

public final class ActivityScreenLockConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the xeslogin widget XesEditText, not the class used for xesLoginPassword below.
   */
  @NonNull
  public final XesEditText codeIdentifyLoginCodeEt;

  @NonNull
  public final TextView codeIdentifyLoginGetCodeTv;

  @NonNull
  public final RelativeLayout codeLoginCodeLayout;

  @NonNull
  public final TextView loginChange;

  @NonNull
  public final TextView loginQuestion;

  @NonNull
  public final RelativeLayout passwordLoginPasswordLayout;

  @NonNull
  public final AppCompatImageView passwordVisible;

  @NonNull
  public final ConstraintLayout questionLogin;

  @NonNull
  public final ConstraintLayout rootlayout;

  @NonNull
  public final Button xesLoginButton;

  /**
   * Fully qualified because the simple name XesEditText already refers to the xeslogin class in
   * this file. bind's lookup must find this exact type, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final com.garrora.xes.app.common.ktx.widget.XesEditText xesLoginPassword;

  private ActivityScreenLockConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull XesEditText codeIdentifyLoginCodeEt, @NonNull TextView codeIdentifyLoginGetCodeTv,
      @NonNull RelativeLayout codeLoginCodeLayout, @NonNull TextView loginChange,
      @NonNull TextView loginQuestion, @NonNull RelativeLayout passwordLoginPasswordLayout,
      @NonNull AppCompatImageView passwordVisible, @NonNull ConstraintLayout questionLogin,
      @NonNull ConstraintLayout rootlayout, @NonNull Button xesLoginButton,
      @NonNull com.garrora.xes.app.common.ktx.widget.XesEditText xesLoginPassword) {
    this.rootView = rootView;
    this.codeIdentifyLoginCodeEt = codeIdentifyLoginCodeEt;
    this.codeIdentifyLoginGetCodeTv = codeIdentifyLoginGetCodeTv;
    this.codeLoginCodeLayout = codeLoginCodeLayout;
    this.loginChange = loginChange;
    this.loginQuestion = loginQuestion;
    this.passwordLoginPasswordLayout = passwordLoginPasswordLayout;
    this.passwordVisible = passwordVisible;
    this.questionLogin = questionLogin;
    this.rootlayout = rootlayout;
    this.xesLoginButton = xesLoginButton;
    this.xesLoginPassword = xesLoginPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenLockConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout_* attributes are not applied until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenLockConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_screen_lock_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenLockConfigBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // The code row is checked first, then the texts, the password row and toggle, the question
    // container, rootlayout, the button and finally the password field. The first null in that
    // sequence is the name reported.
    missingId: {
      missingId = "codeIdentifyLoginCodeEt";
      // The lookup result is assigned to the xeslogin XesEditText. A view of the other XesEditText
      // class under this id fails here with ClassCastException, not with the missing-view message.
      XesEditText codeIdentifyLoginCodeEt = rootView.findViewById(R.id.code_identify_login_code_et);
      if (codeIdentifyLoginCodeEt == null) {
        break missingId;
      }

      missingId = "codeIdentifyLoginGetCodeTv";
      TextView codeIdentifyLoginGetCodeTv = rootView.findViewById(R.id.code_identify_login_get_code_tv);
      if (codeIdentifyLoginGetCodeTv == null) {
        break missingId;
      }

      missingId = "codeLoginCodeLayout";
      RelativeLayout codeLoginCodeLayout = rootView.findViewById(R.id.code_login_code_layout);
      if (codeLoginCodeLayout == null) {
        break missingId;
      }

      missingId = "loginChange";
      TextView loginChange = rootView.findViewById(R.id.login_change);
      if (loginChange == null) {
        break missingId;
      }

      missingId = "loginQuestion";
      TextView loginQuestion = rootView.findViewById(R.id.login_question);
      if (loginQuestion == null) {
        break missingId;
      }

      missingId = "passwordLoginPasswordLayout";
      RelativeLayout passwordLoginPasswordLayout = rootView.findViewById(R.id.password_login_password_layout);
      if (passwordLoginPasswordLayout == null) {
        break missingId;
      }

      missingId = "passwordVisible";
      AppCompatImageView passwordVisible = rootView.findViewById(R.id.password_visible);
      if (passwordVisible == null) {
        break missingId;
      }

      missingId = "questionLogin";
      ConstraintLayout questionLogin = rootView.findViewById(R.id.question_login);
      if (questionLogin == null) {
        break missingId;
      }

      missingId = "rootlayout";
      // findViewById also matches the root itself, so this may resolve to the same
      // ConstraintLayout that getRoot returns.
      ConstraintLayout rootlayout = rootView.findViewById(R.id.rootlayout);
      if (rootlayout == null) {
        break missingId;
      }

      missingId = "xesLoginButton";
      Button xesLoginButton = rootView.findViewById(R.id.xes_login_button);
      if (xesLoginButton == null) {
        break missingId;
      }

      missingId = "xesLoginPassword";
      // The last lookup. If only this view is absent, all ten earlier views were found and the
      // message reads "Missing required view with ID: xesLoginPassword".
      com.garrora.xes.app.common.ktx.widget.XesEditText xesLoginPassword = rootView.findViewById(R.id.xes_login_password);
      if (xesLoginPassword == null) {
        break missingId;
      }

      // Built only when all eleven lookups succeed; the root passed to bind must be a
      // ConstraintLayout for the cast.
      return new ActivityScreenLockConfigBinding((ConstraintLayout) rootView,
          codeIdentifyLoginCodeEt, codeIdentifyLoginGetCodeTv, codeLoginCodeLayout, loginChange,
          loginQuestion, passwordLoginPasswordLayout, passwordVisible, questionLogin, rootlayout,
          xesLoginButton, xesLoginPassword);
    }
    // Only reachable via a break, with missingId set to the field-style name of the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
