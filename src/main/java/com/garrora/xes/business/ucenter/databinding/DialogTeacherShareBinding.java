/*
 * Binds the dialog_teacher_share layout, whose root is a ConstraintLayout, to typed fields: two
 * ImageViews, two inner ConstraintLayouts and two AppCompatTextViews. inflate builds the tree and
 * hands its root to bind. bind resolves the six children in a fixed order and stops at the first
 * missing one, so a returned binding has every field non-null. getRoot returns the top-level
 * ConstraintLayout that holds them.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class DialogTeacherShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDialogClose;

  @NonNull
  public final ConstraintLayout btnShareWx;

  @NonNull
  public final ConstraintLayout clShareDialog;

  @NonNull
  public final ImageView imgShareWxIcon;

  @NonNull
  public final AppCompatTextView tvShareTitle;

  @NonNull
  public final AppCompatTextView tvWxChat;

  private DialogTeacherShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDialogClose, @NonNull ConstraintLayout btnShareWx,
      @NonNull ConstraintLayout clShareDialog, @NonNull ImageView imgShareWxIcon,
      @NonNull AppCompatTextView tvShareTitle, @NonNull AppCompatTextView tvWxChat) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnShareWx = btnShareWx;
    this.clShareDialog = clShareDialog;
    this.imgShareWxIcon = imgShareWxIcon;
    this.tvShareTitle = tvShareTitle;
    this.tvWxChat = tvWxChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeacherShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeacherShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false. The optional attach below
    // then adds that same view to parent, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_teacher_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeacherShareBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_dialog_close;
      ImageView btnDialogClose = rootView.findViewById(id);
      if (btnDialogClose == null) {
        missingId = "btnDialogClose";
        break missingId;
      }

      id = R.id.btn_share_wx;
      // The result of findViewById is cast to the declared type when it is assigned. The element
      // with btn_share_wx must therefore be a ConstraintLayout, or this line throws
      // ClassCastException rather than reporting it as missing.
      ConstraintLayout btnShareWx = rootView.findViewById(id);
      if (btnShareWx == null) {
        missingId = "btnShareWx";
        break missingId;
      }

      id = R.id.cl_share_dialog;
      ConstraintLayout clShareDialog = rootView.findViewById(id);
      if (clShareDialog == null) {
        missingId = "clShareDialog";
        break missingId;
      }

      id = R.id.img_share_wx_icon;
      ImageView imgShareWxIcon = rootView.findViewById(id);
      if (imgShareWxIcon == null) {
        missingId = "imgShareWxIcon";
        break missingId;
      }

      id = R.id.tv_share_title;
      // The same typing rule applies here: a plain TextView under tv_share_title would fail this
      // cast, because AppCompatTextView is a subclass of TextView, not the reverse.
      AppCompatTextView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
        missingId = "tvShareTitle";
        break missingId;
      }

      id = R.id.tv_wx_chat;
      AppCompatTextView tvWxChat = rootView.findViewById(id);
      if (tvWxChat == null) {
        missingId = "tvWxChat";
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must itself be a ConstraintLayout for
      // this cast to pass.
      return new DialogTeacherShareBinding((ConstraintLayout) rootView, btnDialogClose, btnShareWx,
          clShareDialog, imgShareWxIcon, tvShareTitle, tvWxChat);
    }
    // Only reached through a break, so missingId is always set. The message names the Java field,
    // not the XML ID; for example, a missing tv_wx_chat reports tvWxChat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
