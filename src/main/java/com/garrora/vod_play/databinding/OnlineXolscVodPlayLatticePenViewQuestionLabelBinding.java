/*
 * Typed view holder for the online_xolsc_vod_play_lattice_pen_view_question_label layout. Its root
 * ConstraintLayout is exposed twice, as getRoot() and as the label field, alongside seven
 * TextViews. inflate creates the tree and delegates to bind. bind resolves the texts by id in a
 * fixed order and builds the holder only when all seven exist.
 */
package com.garrora.vod_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.R;

public final class OnlineXolscVodPlayLatticePenViewQuestionLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both; it is not found by id.
   */
  @NonNull
  public final ConstraintLayout label;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtPre;

  @NonNull
  public final TextView txtType;

  /**
   * Private; only bind calls it, after every TextView lookup has succeeded.
   */
  private OnlineXolscVodPlayLatticePenViewQuestionLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout label, @NonNull TextView txt1, @NonNull TextView txtCount,
      @NonNull TextView txtDetail, @NonNull TextView txtNext, @NonNull TextView txtNum,
      @NonNull TextView txtPre, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.label = label;
    this.txt1 = txt1;
    this.txtCount = txtCount;
    this.txtDetail = txtDetail;
    this.txtNext = txtNext;
    this.txtNum = txtNum;
    this.txtPre = txtPre;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscVodPlayLatticePenViewQuestionLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached label with no parent layout params; the caller attaches getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscVodPlayLatticePenViewQuestionLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the returned view is the label root that bind casts; attaching
    // follows only when requested.
    View root = inflater.inflate(R.layout.online_xolsc_vod_play_lattice_pen_view_question_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscVodPlayLatticePenViewQuestionLabelBinding bind(@NonNull View rootView) {
    // The root view is itself the label layout; on a missing view, id holds the id that was not found.
    ConstraintLayout label = (ConstraintLayout) rootView;

    // The label cast above happens before any check, so a root of another type fails with
    // ClassCastException before any id is tried.
    int id;
    missingId:
    {
      // Lookups stop at the first missing id, so at most one missing view is reported per call.
      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtDetail = rootView.findViewById(id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_next;
      TextView txtNext = rootView.findViewById(id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_pre;
      TextView txtPre = rootView.findViewById(id);
      if (txtPre == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      // rootView is cast a second time here; both arguments refer to the same ConstraintLayout.
      return new OnlineXolscVodPlayLatticePenViewQuestionLabelBinding((ConstraintLayout) rootView,
          label, txt1, txtCount, txtDetail, txtNext, txtNum, txtPre, txtType);
    }
    // Example: if txt_next is missing, txt1, txt_count and txt_detail are found, id is left at
    // R.id.txt_next, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
