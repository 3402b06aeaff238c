/*
 * Wraps one ConstraintLayout item layout holding an avatar, a name TextView, a second TextView and
 * a LinearLayout. inflate builds the tree, attaches it only when asked, and passes it to bind.
 * bind can also wrap a view that was already inflated. bind checks the four child ids in
 * declaration order and builds the holder only when all are present, so a layout that drops one of
 * these ids fails at bind time.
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
import com.garrora.xol.newclass.online.ui.imageview.CircleImageView;

public final class OnlineXolscSettlementHeadItemGroupStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivGroupStudentAvatar;

  /**
   * Declared as a TextView, and bind assigns the lookup to a TextView local, so the view under
   * this id must be a TextView or one of its subclasses.
   */
  @NonNull
  public final TextView ivGroupStudentDiamondsText;

  /**
   * Held as a LinearLayout container, so callers can change its children or visibility as a group.
   */
  @NonNull
  public final LinearLayout onlineGroupStudentDiamondsLine;

  @NonNull
  public final TextView tvGroupStudentName;

  private OnlineXolscSettlementHeadItemGroupStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivGroupStudentAvatar, @NonNull TextView ivGroupStudentDiamondsText,
      @NonNull LinearLayout onlineGroupStudentDiamondsLine, @NonNull TextView tvGroupStudentName) {
    this.rootView = rootView;
    this.ivGroupStudentAvatar = ivGroupStudentAvatar;
    this.ivGroupStudentDiamondsText = ivGroupStudentDiamondsText;
    this.onlineGroupStudentDiamondsLine = onlineGroupStudentDiamondsLine;
    this.tvGroupStudentName = tvGroupStudentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSettlementHeadItemGroupStudentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params, so the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSettlementHeadItemGroupStudentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; with attachToParent true it must be
    // non-null, or addView below throws.
    View root = inflater.inflate(R.layout.online_xolsc_settlement_head_item_group_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSettlementHeadItemGroupStudentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Unlike holders that expose the root as a field, this one has no root-cast step, so the first
    // check is the avatar lookup and a missing avatar is reported before the other three.
    missingId: {
      id = R.id.iv_group_student_avatar;
      CircleImageView ivGroupStudentAvatar = rootView.findViewById(id);
      if (ivGroupStudentAvatar == null) {
        break missingId;
      }

      id = R.id.iv_group_student_diamonds_text;
      TextView ivGroupStudentDiamondsText = rootView.findViewById(id);
      if (ivGroupStudentDiamondsText == null) {
        break missingId;
      }

      id = R.id.online_group_student_diamonds_line;
      LinearLayout onlineGroupStudentDiamondsLine = rootView.findViewById(id);
      if (onlineGroupStudentDiamondsLine == null) {
        break missingId;
      }

      // The last lookup; if it returns null, id still holds tv_group_student_name when control
      // leaves the block.
      id = R.id.tv_group_student_name;
      TextView tvGroupStudentName = rootView.findViewById(id);
      if (tvGroupStudentName == null) {
        break missingId;
      }

      // The root cast happens only here, after all four lookups, so a root of the wrong type fails
      // only when every child id was found.
      return new OnlineXolscSettlementHeadItemGroupStudentBinding((ConstraintLayout) rootView,
          ivGroupStudentAvatar, ivGroupStudentDiamondsText, onlineGroupStudentDiamondsLine,
          tvGroupStudentName);
    }
    // Reached only through a break, and it turns the failed id into its resource name so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
