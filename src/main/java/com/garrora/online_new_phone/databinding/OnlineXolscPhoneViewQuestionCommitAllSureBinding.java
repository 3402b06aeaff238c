/*
 * Binds this layout's ConstraintLayout root and its seven child views, an image, a nested
 * ConstraintLayout, a MaxHeightRecyclerView and four text views, to final typed fields. Both
 * inflate overloads end in bind, which looks up each child by id under the root and returns a
 * complete binding or throws NullPointerException naming the first missing id. The three-argument
 * inflate uses the parent only for layout params and attaches the view itself when asked.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xes.chatroom.fragment.MaxHeightRecyclerView;

public final class OnlineXolscPhoneViewQuestionCommitAllSureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout llClick;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView txtCheck;

  @NonNull
  public final TextView txtCommit;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final TextView txtTips1;

  private OnlineXolscPhoneViewQuestionCommitAllSureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ConstraintLayout llClick,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull TextView txtCheck,
      @NonNull TextView txtCommit, @NonNull TextView txtTips, @NonNull TextView txtTips1) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llClick = llClick;
    this.recyclerView = recyclerView;
    this.txtCheck = txtCheck;
    this.txtCommit = txtCommit;
    this.txtTips = txtTips;
    this.txtTips1 = txtTips1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionCommitAllSureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless inflation drops the layout_ attributes of the root element, so the container that
    // later adds getRoot() decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionCommitAllSureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the layout root rather than parent, and that
    // root is what bind receives.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_question_commit_all_sure, parent, false);
    // With attachToParent true a null parent makes addView throw NullPointerException; with false
    // the root is returned unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionCommitAllSureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids are checked in this order, so if img_close and txt_tips1 are both absent the message
      // names img_close.
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_click;
      ConstraintLayout llClick = rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_check;
      TextView txtCheck = rootView.findViewById(id);
      if (txtCheck == null) {
        break missingId;
      }

      id = R.id.txt_commit;
      TextView txtCommit = rootView.findViewById(id);
      if (txtCommit == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = rootView.findViewById(id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.txt_tips1;
      TextView txtTips1 = rootView.findViewById(id);
      if (txtTips1 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException rather than the missing-view exception.
      return new OnlineXolscPhoneViewQuestionCommitAllSureBinding((ConstraintLayout) rootView,
          imgClose, llClick, recyclerView, txtCheck, txtCommit, txtTips, txtTips1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
