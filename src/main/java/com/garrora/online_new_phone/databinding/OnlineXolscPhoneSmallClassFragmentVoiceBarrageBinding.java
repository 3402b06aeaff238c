/*
 * Wraps the voice barrage layout in a typed holder whose views are looked up once by id, so
 * callers reach the feedback, result area, barrage, bubble and voice views without repeated
 * lookups. Both inflate methods end in bind, which walks the ids in a fixed order and fails on the
 * first one it cannot find. The included voice-mine layout is wrapped in its own nested binding,
 * built from the view found under its include id.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.voicebarrage.view.voice.VoiceView;
import com.garrora.xol.newclass.interact.ui.feedback.FeedbackView;
import com.garrora.xol.newclass.interact.voicebarrage.subview.barrage.BarrageLayout;
import com.garrora.xol.newclass.online.ui.bubbles.BubbleView;

public final class OnlineXolscPhoneSmallClassFragmentVoiceBarrageBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to ConstraintLayout, so binding a
   * layout with any other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FeedbackView feedback;

  @NonNull
  public final View layoutResultArea;

  /**
   * Nested binding for the included layout rather than a plain view; its child views are reached
   * through this object.
   */
  @NonNull
  public final OnlineXolscPhoneViewVoiceMineBinding layoutVoiceMine;

  @NonNull
  public final BarrageLayout vVoiceBarrageBarrage;

  @NonNull
  public final BubbleView vVoiceBarrageBubble;

  @NonNull
  public final VoiceView vVoiceBarrageVoice;

  private OnlineXolscPhoneSmallClassFragmentVoiceBarrageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FeedbackView feedback, @NonNull View layoutResultArea,
      @NonNull OnlineXolscPhoneViewVoiceMineBinding layoutVoiceMine,
      @NonNull BarrageLayout vVoiceBarrageBarrage, @NonNull BubbleView vVoiceBarrageBubble,
      @NonNull VoiceView vVoiceBarrageVoice) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.layoutResultArea = layoutResultArea;
    this.layoutVoiceMine = layoutVoiceMine;
    this.vVoiceBarrageBarrage = vVoiceBarrageBarrage;
    this.vVoiceBarrageBubble = vVoiceBarrageBubble;
    this.vVoiceBarrageVoice = vVoiceBarrageVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassFragmentVoiceBarrageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout attributes declared on the root in XML have no parent to build
    // LayoutParams from and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassFragmentVoiceBarrageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that suit it; attaching is always
    // false here and done by hand below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_class_fragment_voice_barrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassFragmentVoiceBarrageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.feedback;
      FeedbackView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.layout_result_area;
      View layoutResultArea = rootView.findViewById(id);
      if (layoutResultArea == null) {
        break missingId;
      }

      id = R.id.layout_voice_mine;
      View layoutVoiceMine = rootView.findViewById(id);
      if (layoutVoiceMine == null) {
        break missingId;
      }
      // The included layout's own children are bound by the nested binding's bind, which runs
      // before the remaining ids below are looked up.
      OnlineXolscPhoneViewVoiceMineBinding binding_layoutVoiceMine = OnlineXolscPhoneViewVoiceMineBinding.bind(layoutVoiceMine);

      id = R.id.v_voice_barrage_barrage;
      BarrageLayout vVoiceBarrageBarrage = rootView.findViewById(id);
      if (vVoiceBarrageBarrage == null) {
        break missingId;
      }

      id = R.id.v_voice_barrage_bubble;
      BubbleView vVoiceBarrageBubble = rootView.findViewById(id);
      if (vVoiceBarrageBubble == null) {
        break missingId;
      }

      id = R.id.v_voice_barrage_voice;
      VoiceView vVoiceBarrageVoice = rootView.findViewById(id);
      if (vVoiceBarrageVoice == null) {
        break missingId;
      }

      return new OnlineXolscPhoneSmallClassFragmentVoiceBarrageBinding((ConstraintLayout) rootView,
          feedback, layoutResultArea, binding_layoutVoiceMine, vVoiceBarrageBarrage,
          vVoiceBarrageBubble, vVoiceBarrageVoice);
    }
    // Turns the numeric id of the first missing view into its package:type/name resource name for
    // the message. For example, if only the bubble view is absent, the feedback, result area,
    // include and barrage checks pass, and the bubble's id is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
