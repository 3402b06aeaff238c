/*
 * Binds layout R.layout.vod_play_phone_view_question_commit_all_sure to typed fields: an
 * ImageView, a nested ConstraintLayout, a MaxHeightRecyclerView and four TextViews. The inflate
 * overloads create the view tree and feed its root to bind. bind resolves each ID in turn and
 * fails with the resource name of the first one it cannot find.
 */
package com.garrora.vod_play_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.chatroom.fragment.MaxHeightRecyclerView;
import com.garrora.vod_play_phone.R;

public final class VodPlayPhoneViewQuestionCommitAllSureBinding implements ViewBinding {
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

  private VodPlayPhoneViewQuestionCommitAllSureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ConstraintLayout llClick,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull TextView txtCheck,
      @NonNull TextView txtCommit, @NonNull TextView txtTips, @NonNull TextView txtTips1) {
    // Every argument has already been checked for null by bind, the only caller of this private
    // constructor.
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
  public static VodPlayPhoneViewQuestionCommitAllSureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPlayPhoneViewQuestionCommitAllSureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only provides layout parameters and
    // the returned view is the layout's root.
    View root = inflater.inflate(R.layout.vod_play_phone_view_question_commit_all_sure, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodPlayPhoneViewQuestionCommitAllSureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The id variable is set before each lookup. After a break, it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.img_close;
      // The generic findViewById result is cast on assignment, so a matching ID on a view of
      // another class throws ClassCastException.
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

      // Casting rootView requires the layout's root to be a ConstraintLayout.
      return new VodPlayPhoneViewQuestionCommitAllSureBinding((ConstraintLayout) rootView, imgClose,
          llClick, recyclerView, txtCheck, txtCommit, txtTips, txtTips1);
    }
    // The numeric ID becomes its package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
