/*
 * Binds the chat input layout, whose RelativeLayout root holds the text field, send and expression
 * images, a circular progress view, list and text children. Both inflate overloads create the tree
 * detached and pass it to bind. bind searches the root for ten children in a fixed order and
 * builds the binding only when every one is found. Callers can also pass an already inflated view
 * to bind, as long as its root is a RelativeLayout containing every required id.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.progressbar.view.CircleProgressBarView;

public final class OnlineXolscViewChatInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressBarView circleProgress;

  @NonNull
  public final EditText etMessageBoxInput;

  @NonNull
  public final FrameLayout fmForbidden;

  @NonNull
  public final ImageView ivMessageBoxExpression;

  @NonNull
  public final ImageView ivMessageBoxSend;

  /**
   * Matches the layout id ll_message_box_infput; renaming the field alone does not change the id
   * bind searches for.
   */
  @NonNull
  public final LinearLayout llMessageBoxInfput;

  /**
   * This is a FrameLayout: the field type must match the view class in the layout, or the
   * findViewById assignment throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llMessageBoxInputScript;

  @NonNull
  public final RecyclerView rvMessageBoxInputScript;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvMessageBoxInputNum;

  private OnlineXolscViewChatInputBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressBarView circleProgress, @NonNull EditText etMessageBoxInput,
      @NonNull FrameLayout fmForbidden, @NonNull ImageView ivMessageBoxExpression,
      @NonNull ImageView ivMessageBoxSend, @NonNull LinearLayout llMessageBoxInfput,
      @NonNull FrameLayout llMessageBoxInputScript,
      @NonNull RecyclerView rvMessageBoxInputScript, @NonNull TextView tvCountDown,
      @NonNull TextView tvMessageBoxInputNum) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.etMessageBoxInput = etMessageBoxInput;
    this.fmForbidden = fmForbidden;
    this.ivMessageBoxExpression = ivMessageBoxExpression;
    this.ivMessageBoxSend = ivMessageBoxSend;
    this.llMessageBoxInfput = llMessageBoxInfput;
    this.llMessageBoxInputScript = llMessageBoxInputScript;
    this.rvMessageBoxInputScript = rvMessageBoxInputScript;
    this.tvCountDown = tvCountDown;
    this.tvMessageBoxInputNum = tvMessageBoxInputNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; the addView below does the attaching, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.online_xolsc_view_chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewChatInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Searches run in field order, and each records its id first; e.g. if fm_forbidden is
      // absent, circle_progress and et_message_box_input are found, id stays at fm_forbidden, and
      // that name appears in the exception.
      id = R.id.circle_progress;
      CircleProgressBarView circleProgress = rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.et_message_box_input;
      EditText etMessageBoxInput = rootView.findViewById(id);
      if (etMessageBoxInput == null) {
        break missingId;
      }

      id = R.id.fm_forbidden;
      FrameLayout fmForbidden = rootView.findViewById(id);
      if (fmForbidden == null) {
        break missingId;
      }

      id = R.id.iv_message_box_expression;
      ImageView ivMessageBoxExpression = rootView.findViewById(id);
      if (ivMessageBoxExpression == null) {
        break missingId;
      }

      id = R.id.iv_message_box_send;
      ImageView ivMessageBoxSend = rootView.findViewById(id);
      if (ivMessageBoxSend == null) {
        break missingId;
      }

      id = R.id.ll_message_box_infput;
      LinearLayout llMessageBoxInfput = rootView.findViewById(id);
      if (llMessageBoxInfput == null) {
        break missingId;
      }

      id = R.id.ll_message_box_input_script;
      FrameLayout llMessageBoxInputScript = rootView.findViewById(id);
      if (llMessageBoxInputScript == null) {
        break missingId;
      }

      id = R.id.rv_message_box_input_script;
      RecyclerView rvMessageBoxInputScript = rootView.findViewById(id);
      if (rvMessageBoxInputScript == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_message_box_input_num;
      TextView tvMessageBoxInputNum = rootView.findViewById(id);
      if (tvMessageBoxInputNum == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast needs the layout's top view to be a
      // RelativeLayout.
      return new OnlineXolscViewChatInputBinding((RelativeLayout) rootView, circleProgress,
          etMessageBoxInput, fmForbidden, ivMessageBoxExpression, ivMessageBoxSend,
          llMessageBoxInfput, llMessageBoxInputScript, rvMessageBoxInputScript, tvCountDown,
          tvMessageBoxInputNum);
    }
    // getResourceName turns the integer id into its package:type/entry form so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
