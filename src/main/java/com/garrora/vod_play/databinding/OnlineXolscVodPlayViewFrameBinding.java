/*
 * Holds typed references to the views of the online_xolsc_vod_play_view_frame layout: a
 * ConstraintLayout root and nineteen views found under it. Both inflate overloads build the layout
 * and hand its root to bind. bind looks up each view by ID in a fixed order and calls the private
 * constructor only after every lookup has succeeded. Every field of a returned instance is
 * therefore non-null, and all fields are final, so each one keeps pointing at the same view for
 * the life of the instance.
 */
package com.garrora.vod_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.R;

public final class OnlineXolscVodPlayViewFrameBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and read only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView imgTimer;

  @NonNull
  public final LinearLayout llAccuracy;

  @NonNull
  public final ConstraintLayout llState;

  @NonNull
  public final ConstraintLayout llState1;

  @NonNull
  public final ConstraintLayout llState2;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txt22;

  @NonNull
  public final TextView txtAccuracy;

  @NonNull
  public final TextView txtClick;

  @NonNull
  public final TextView txtNoanswer;

  @NonNull
  public final TextView txtOfflineAnswer;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtWeizuoda;

  @NonNull
  public final TextView txtWrong;

  @NonNull
  public final TextView txtXianxiazuoda;

  @NonNull
  public final TextView txtYizuoda;

  private OnlineXolscVodPlayViewFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHead, @NonNull TextView imgTimer, @NonNull LinearLayout llAccuracy,
      @NonNull ConstraintLayout llState, @NonNull ConstraintLayout llState1,
      @NonNull ConstraintLayout llState2, @NonNull LinearLayout llTime,
      @NonNull RecyclerView recyclerView, @NonNull TextView txt22, @NonNull TextView txtAccuracy,
      @NonNull TextView txtClick, @NonNull TextView txtNoanswer, @NonNull TextView txtOfflineAnswer,
      @NonNull TextView txtRight, @NonNull TextView txtTimer, @NonNull TextView txtWeizuoda,
      @NonNull TextView txtWrong, @NonNull TextView txtXianxiazuoda, @NonNull TextView txtYizuoda) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgTimer = imgTimer;
    this.llAccuracy = llAccuracy;
    this.llState = llState;
    this.llState1 = llState1;
    this.llState2 = llState2;
    this.llTime = llTime;
    this.recyclerView = recyclerView;
    this.txt22 = txt22;
    this.txtAccuracy = txtAccuracy;
    this.txtClick = txtClick;
    this.txtNoanswer = txtNoanswer;
    this.txtOfflineAnswer = txtOfflineAnswer;
    this.txtRight = txtRight;
    this.txtTimer = txtTimer;
    this.txtWeizuoda = txtWeizuoda;
    this.txtWrong = txtWrong;
    this.txtXianxiazuoda = txtXianxiazuoda;
    this.txtYizuoda = txtYizuoda;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscVodPlayViewFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied and nothing is
    // attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscVodPlayViewFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent's type without attaching. Attaching separately below means bind always receives the
    // layout's own root rather than the parent, which inflate would return if attachToRoot were
    // true.
    View root = inflater.inflate(R.layout.online_xolsc_vod_play_view_frame, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscVodPlayViewFrameBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a failed lookup it still names the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the exception. Lookups run in order, so only the first missing ID is reported.
    // For example, if img_head is found but img_timer is not, id equals R.id.img_timer at the
    // break and the message names that resource.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_timer;
      TextView imgTimer = rootView.findViewById(id);
      if (imgTimer == null) {
        break missingId;
      }

      id = R.id.ll_accuracy;
      LinearLayout llAccuracy = rootView.findViewById(id);
      if (llAccuracy == null) {
        break missingId;
      }

      id = R.id.ll_state;
      ConstraintLayout llState = rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.ll_state1;
      ConstraintLayout llState1 = rootView.findViewById(id);
      if (llState1 == null) {
        break missingId;
      }

      id = R.id.ll_state2;
      ConstraintLayout llState2 = rootView.findViewById(id);
      if (llState2 == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt22;
      TextView txt22 = rootView.findViewById(id);
      if (txt22 == null) {
        break missingId;
      }

      id = R.id.txt_accuracy;
      TextView txtAccuracy = rootView.findViewById(id);
      if (txtAccuracy == null) {
        break missingId;
      }

      id = R.id.txt_click;
      TextView txtClick = rootView.findViewById(id);
      if (txtClick == null) {
        break missingId;
      }

      id = R.id.txt_noanswer;
      TextView txtNoanswer = rootView.findViewById(id);
      if (txtNoanswer == null) {
        break missingId;
      }

      id = R.id.txt_offline_answer;
      TextView txtOfflineAnswer = rootView.findViewById(id);
      if (txtOfflineAnswer == null) {
        break missingId;
      }

      id = R.id.txt_right;
      TextView txtRight = rootView.findViewById(id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txt_timer;
      TextView txtTimer = rootView.findViewById(id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txt_weizuoda;
      TextView txtWeizuoda = rootView.findViewById(id);
      if (txtWeizuoda == null) {
        break missingId;
      }

      id = R.id.txt_wrong;
      TextView txtWrong = rootView.findViewById(id);
      if (txtWrong == null) {
        break missingId;
      }

      id = R.id.txt_xianxiazuoda;
      TextView txtXianxiazuoda = rootView.findViewById(id);
      if (txtXianxiazuoda == null) {
        break missingId;
      }

      id = R.id.txt_yizuoda;
      TextView txtYizuoda = rootView.findViewById(id);
      if (txtYizuoda == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout; any other root type throws ClassCastException
      // here, after all lookups have succeeded.
      return new OnlineXolscVodPlayViewFrameBinding((ConstraintLayout) rootView, imgHead, imgTimer,
          llAccuracy, llState, llState1, llState2, llTime, recyclerView, txt22, txtAccuracy,
          txtClick, txtNoanswer, txtOfflineAnswer, txtRight, txtTimer, txtWeizuoda, txtWrong,
          txtXianxiazuoda, txtYizuoda);
    }
    // Turns the numeric ID into its full package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this exception, rather than an instance with a null field, when the layout lacks
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
