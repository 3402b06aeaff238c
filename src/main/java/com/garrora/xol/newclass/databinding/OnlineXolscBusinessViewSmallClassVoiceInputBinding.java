/*
 * Holds typed references to a layout with a ConstraintLayout root and nine views found by id:
 * images, a RelativeLayout, a ProgressBar, a NoTouchSeekBar and a hint text. Views are created by
 * inflate or supplied by the caller, and in both cases pass through bind. bind looks up each id in
 * a fixed order and constructs the binding only when all nine exist. Every field is final and
 * non-null once built, so callers can use them without null checks.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.ui.widget.NoTouchSeekBar;

public final class OnlineXolscBusinessViewSmallClassVoiceInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSlide;

  @NonNull
  public final RelativeLayout ivVoiceInputLayout;

  @NonNull
  public final ImageView ivVoiceInputLeft;

  @NonNull
  public final ImageView ivVoiceInputMiddle;

  @NonNull
  public final ImageView ivVoiceInputRight;

  @NonNull
  public final ImageView ivVoiceRecordStop;

  @NonNull
  public final ProgressBar ivVoiceSubmit;

  @NonNull
  public final NoTouchSeekBar seekVoiceInput;

  @NonNull
  public final TextView tvRecordHint;

  /**
   * Private and only called by bind, which passes the views in the same order as the fields are
   * declared.
   */
  private OnlineXolscBusinessViewSmallClassVoiceInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSlide, @NonNull RelativeLayout ivVoiceInputLayout,
      @NonNull ImageView ivVoiceInputLeft, @NonNull ImageView ivVoiceInputMiddle,
      @NonNull ImageView ivVoiceInputRight, @NonNull ImageView ivVoiceRecordStop,
      @NonNull ProgressBar ivVoiceSubmit, @NonNull NoTouchSeekBar seekVoiceInput,
      @NonNull TextView tvRecordHint) {
    this.rootView = rootView;
    this.ivSlide = ivSlide;
    this.ivVoiceInputLayout = ivVoiceInputLayout;
    this.ivVoiceInputLeft = ivVoiceInputLeft;
    this.ivVoiceInputMiddle = ivVoiceInputMiddle;
    this.ivVoiceInputRight = ivVoiceInputRight;
    this.ivVoiceRecordStop = ivVoiceRecordStop;
    this.ivVoiceSubmit = ivVoiceSubmit;
    this.seekVoiceInput = seekVoiceInput;
    this.tvRecordHint = tvRecordHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessViewSmallClassVoiceInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewSmallClassVoiceInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but with the parent's layout params; attaching happens in the
    // addView below, so a null parent needs attachToParent false.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_small_class_voice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewSmallClassVoiceInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so only the first absent id in the sequence ends up in the
      // error; for example, with both iv_slide and tv_record_hint missing, only iv_slide is
      // reported.
      id = R.id.iv_slide;
      ImageView ivSlide = rootView.findViewById(id);
      if (ivSlide == null) {
        break missingId;
      }

      id = R.id.iv_voice_input_layout;
      RelativeLayout ivVoiceInputLayout = rootView.findViewById(id);
      if (ivVoiceInputLayout == null) {
        break missingId;
      }

      id = R.id.iv_voice_input_left;
      ImageView ivVoiceInputLeft = rootView.findViewById(id);
      if (ivVoiceInputLeft == null) {
        break missingId;
      }

      id = R.id.iv_voice_input_middle;
      ImageView ivVoiceInputMiddle = rootView.findViewById(id);
      if (ivVoiceInputMiddle == null) {
        break missingId;
      }

      id = R.id.iv_voice_input_right;
      ImageView ivVoiceInputRight = rootView.findViewById(id);
      if (ivVoiceInputRight == null) {
        break missingId;
      }

      id = R.id.iv_voice_record_stop;
      ImageView ivVoiceRecordStop = rootView.findViewById(id);
      if (ivVoiceRecordStop == null) {
        break missingId;
      }

      id = R.id.iv_voice_submit;
      // Assigned as a ProgressBar, so the view with this id must be a ProgressBar or subclass, or
      // the assignment fails with ClassCastException.
      ProgressBar ivVoiceSubmit = rootView.findViewById(id);
      if (ivVoiceSubmit == null) {
        break missingId;
      }

      id = R.id.seek_voice_input;
      NoTouchSeekBar seekVoiceInput = rootView.findViewById(id);
      if (seekVoiceInput == null) {
        break missingId;
      }

      id = R.id.tv_record_hint;
      TextView tvRecordHint = rootView.findViewById(id);
      if (tvRecordHint == null) {
        break missingId;
      }

      // The root is cast only now, after all nine views were found, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new OnlineXolscBusinessViewSmallClassVoiceInputBinding((ConstraintLayout) rootView,
          ivSlide, ivVoiceInputLayout, ivVoiceInputLeft, ivVoiceInputMiddle, ivVoiceInputRight,
          ivVoiceRecordStop, ivVoiceSubmit, seekVoiceInput, tvRecordHint);
    }
    // Only reached through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
