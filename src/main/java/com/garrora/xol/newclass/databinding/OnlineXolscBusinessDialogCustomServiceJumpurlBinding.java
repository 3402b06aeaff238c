/*
 * Binds the service jump dialog layout: a ConstraintLayout root, a content LinearLayout, and three
 * TextViews for the title, cancel and confirm. The inflate overloads inflate
 * online_xolsc_business_dialog_custom_service_jumpurl, attach it to parent only on request, and
 * pass it to bind. bind treats the root itself as the dialog container and finds the other four
 * views by ID, throwing NullPointerException for the first ID it cannot find.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;

public final class OnlineXolscBusinessDialogCustomServiceJumpurlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, which checks each view for null first.
   */
  private OnlineXolscBusinessDialogCustomServiceJumpurlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogContainer, @NonNull LinearLayout llContentContainer,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.llContentContainer = llContentContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessDialogCustomServiceJumpurlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessDialogCustomServiceJumpurlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false applies parent's layout params while leaving attachment to
    // the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.online_xolsc_business_dialog_custom_service_jumpurl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessDialogCustomServiceJumpurlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The dialog container is the root itself, so dialogContainer and rootView are the same
      // object. This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-ID NullPointerException.
      ConstraintLayout dialogContainer = (ConstraintLayout) rootView;

      // From here, each ID is stored before its lookup, so a break leaves id at the first absent
      // view; for example, a missing tv_cancel is reported, and tv_confirm and tv_title are not
      // searched.
      id = R.id.ll_content_container;
      LinearLayout llContentContainer = rootView.findViewById(id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OnlineXolscBusinessDialogCustomServiceJumpurlBinding((ConstraintLayout) rootView,
          dialogContainer, llContentContainer, tvCancel, tvConfirm, tvTitle);
    }
    // The message names the resource stored in id when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
