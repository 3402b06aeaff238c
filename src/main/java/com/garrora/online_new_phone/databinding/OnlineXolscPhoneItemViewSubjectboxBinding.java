/*
 * Binds the subject box item layout into a holder of ten typed child views plus its RelativeLayout
 * root. Both inflate overloads end in bind, which queries each ID in declaration order, leaves the
 * labeled block at the first absent view and reports that view by resource name in a
 * NullPointerException. Only a full set of successful lookups reaches the private constructor.
 * Fields are final and set once, so a holder stays tied to the view tree it was bound from.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneItemViewSubjectboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSubjectBoxPic;

  @NonNull
  public final ImageView ivSubjectBoxPic;

  @NonNull
  public final ImageView ivSubjectBoxStatusIcon;

  /**
   * Held as a plain View, so no type check happens at lookup and a view of any class with this ID
   * is accepted; callers that need a subtype must cast it themselves.
   */
  @NonNull
  public final View onlineSubjectBoxPicMulti;

  @NonNull
  public final TextView onlineSubjectBoxTvClassification;

  @NonNull
  public final TextView onlineSubjectBoxTvCorrect;

  @NonNull
  public final TextView onlineSubjectBoxTvCorrectNum;

  @NonNull
  public final TextView tvSubjectBoxScoreText;

  @NonNull
  public final TextView tvSubjectBoxStatusText;

  @NonNull
  public final TextView tvSubjectBoxTitle;

  /**
   * Seven of the parameters are TextViews, so an argument out of place in bind would compile and
   * bind the wrong text view; the order here and in bind must match.
   */
  private OnlineXolscPhoneItemViewSubjectboxBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSubjectBoxPic, @NonNull ImageView ivSubjectBoxPic,
      @NonNull ImageView ivSubjectBoxStatusIcon, @NonNull View onlineSubjectBoxPicMulti,
      @NonNull TextView onlineSubjectBoxTvClassification,
      @NonNull TextView onlineSubjectBoxTvCorrect,
      @NonNull TextView onlineSubjectBoxTvCorrectNum, @NonNull TextView tvSubjectBoxScoreText,
      @NonNull TextView tvSubjectBoxStatusText, @NonNull TextView tvSubjectBoxTitle) {
    this.rootView = rootView;
    this.flSubjectBoxPic = flSubjectBoxPic;
    this.ivSubjectBoxPic = ivSubjectBoxPic;
    this.ivSubjectBoxStatusIcon = ivSubjectBoxStatusIcon;
    this.onlineSubjectBoxPicMulti = onlineSubjectBoxPicMulti;
    this.onlineSubjectBoxTvClassification = onlineSubjectBoxTvClassification;
    this.onlineSubjectBoxTvCorrect = onlineSubjectBoxTvCorrect;
    this.onlineSubjectBoxTvCorrectNum = onlineSubjectBoxTvCorrectNum;
    this.tvSubjectBoxScoreText = tvSubjectBoxScoreText;
    this.tvSubjectBoxStatusText = tvSubjectBoxStatusText;
    this.tvSubjectBoxTitle = tvSubjectBoxTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneItemViewSubjectboxBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the root's layout_ attributes until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneItemViewSubjectboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens below so that inflate
    // returns the item root, not the parent.
    View root = inflater.inflate(R.layout.online_xolsc_phone_item_view_subjectbox, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneItemViewSubjectboxBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.fl_subject_box_pic;
      // If both iv_subject_box_pic and tv_subject_box_title are absent, only iv_subject_box_pic is
      // reported, since it is checked second and the block exits there.
      FrameLayout flSubjectBoxPic = rootView.findViewById(id);
      if (flSubjectBoxPic == null) {
        break missingId;
      }

      id = R.id.iv_subject_box_pic;
      // The generic findViewById casts on assignment, so a non-ImageView with this ID throws
      // ClassCastException rather than failing the null check.
      ImageView ivSubjectBoxPic = rootView.findViewById(id);
      if (ivSubjectBoxPic == null) {
        break missingId;
      }

      id = R.id.iv_subject_box_status_icon;
      ImageView ivSubjectBoxStatusIcon = rootView.findViewById(id);
      if (ivSubjectBoxStatusIcon == null) {
        break missingId;
      }

      id = R.id.online_subject_box_pic_multi;
      View onlineSubjectBoxPicMulti = rootView.findViewById(id);
      if (onlineSubjectBoxPicMulti == null) {
        break missingId;
      }

      id = R.id.online_subject_box_tv_classification;
      TextView onlineSubjectBoxTvClassification = rootView.findViewById(id);
      if (onlineSubjectBoxTvClassification == null) {
        break missingId;
      }

      id = R.id.online_subject_box_tv_correct;
      TextView onlineSubjectBoxTvCorrect = rootView.findViewById(id);
      if (onlineSubjectBoxTvCorrect == null) {
        break missingId;
      }

      id = R.id.online_subject_box_tv_correct_num;
      TextView onlineSubjectBoxTvCorrectNum = rootView.findViewById(id);
      if (onlineSubjectBoxTvCorrectNum == null) {
        break missingId;
      }

      id = R.id.tv_subject_box_score_text;
      TextView tvSubjectBoxScoreText = rootView.findViewById(id);
      if (tvSubjectBoxScoreText == null) {
        break missingId;
      }

      id = R.id.tv_subject_box_status_text;
      TextView tvSubjectBoxStatusText = rootView.findViewById(id);
      if (tvSubjectBoxStatusText == null) {
        break missingId;
      }

      id = R.id.tv_subject_box_title;
      TextView tvSubjectBoxTitle = rootView.findViewById(id);
      if (tvSubjectBoxTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after every child lookup has
      // already passed.
      return new OnlineXolscPhoneItemViewSubjectboxBinding((RelativeLayout) rootView, flSubjectBoxPic,
          ivSubjectBoxPic, ivSubjectBoxStatusIcon, onlineSubjectBoxPicMulti,
          onlineSubjectBoxTvClassification, onlineSubjectBoxTvCorrect, onlineSubjectBoxTvCorrectNum,
          tvSubjectBoxScoreText, tvSubjectBoxStatusText, tvSubjectBoxTitle);
    }
    // id still holds the ID of the failed lookup, because each step writes it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
