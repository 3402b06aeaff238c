/*
 * Holds typed references to the phone interaction controller layout: a question bubble, two
 * questionnaire survey views, a set of listening-hide views, and the root FrameLayout. The root is
 * exposed both through getRoot and as viewContentInteraction. inflate creates the layout and
 * passes its root to bind. bind checks each required child in a fixed order and throws on the
 * first one that is missing, so a constructed binding never holds a null reference.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.wiget.PhoneQuestionnaireSurveyH5View;
import com.garrora.online_new_phone.newclassroom.wiget.PhoneQuestionnaireSurveyView;
import com.garrora.xol.newclass.online.ui.bubbles.BubbleView;

public final class OnlineXolscSplitPhoneViewInteractionControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field and the five after it are found by id under the root. If any of them is absent from
   * the layout, bind fails.
   */
  @NonNull
  public final BubbleView bubbleQuestion;

  @NonNull
  public final FrameLayout flListeningHide;

  @NonNull
  public final FrameLayout flListeningHideIcon;

  @NonNull
  public final PhoneQuestionnaireSurveyView questionnaireSurvey;

  @NonNull
  public final PhoneQuestionnaireSurveyH5View questionnaireSurveyH5;

  @NonNull
  public final TextView tvListeningHideText;

  @NonNull
  public final FrameLayout viewContentInteraction;

  /**
   * The constructor is private, so instances come only from bind, after every child has been
   * checked.
   */
  private OnlineXolscSplitPhoneViewInteractionControllerBinding(@NonNull FrameLayout rootView,
      @NonNull BubbleView bubbleQuestion, @NonNull FrameLayout flListeningHide,
      @NonNull FrameLayout flListeningHideIcon,
      @NonNull PhoneQuestionnaireSurveyView questionnaireSurvey,
      @NonNull PhoneQuestionnaireSurveyH5View questionnaireSurveyH5,
      @NonNull TextView tvListeningHideText, @NonNull FrameLayout viewContentInteraction) {
    this.rootView = rootView;
    this.bubbleQuestion = bubbleQuestion;
    this.flListeningHide = flListeningHide;
    this.flListeningHideIcon = flListeningHideIcon;
    this.questionnaireSurvey = questionnaireSurvey;
    this.questionnaireSurveyH5 = questionnaireSurveyH5;
    this.tvListeningHideText = tvListeningHideText;
    this.viewContentInteraction = viewContentInteraction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSplitPhoneViewInteractionControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSplitPhoneViewInteractionControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Inflating with attachToRoot true would return parent
    // instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.online_xolsc_split_phone_view_interaction_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order. For example, if bubble_question and fl_listening_hide are
   * found but fl_listening_hide_icon is not, id still holds R.id.fl_listening_hide_icon when the
   * block exits, and that name is reported.
   */
  @NonNull
  public static OnlineXolscSplitPhoneViewInteractionControllerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.bubble_question;
      // findViewById matches rootView itself or any descendant. Assigning the result to BubbleView
      // assumes the layout declares that type at this id.
      BubbleView bubbleQuestion = rootView.findViewById(id);
      if (bubbleQuestion == null) {
        break missingId;
      }

      id = R.id.fl_listening_hide;
      FrameLayout flListeningHide = rootView.findViewById(id);
      if (flListeningHide == null) {
        break missingId;
      }

      id = R.id.fl_listening_hide_icon;
      FrameLayout flListeningHideIcon = rootView.findViewById(id);
      if (flListeningHideIcon == null) {
        break missingId;
      }

      id = R.id.questionnaire_survey;
      PhoneQuestionnaireSurveyView questionnaireSurvey = rootView.findViewById(id);
      if (questionnaireSurvey == null) {
        break missingId;
      }

      id = R.id.questionnaire_survey_h5;
      PhoneQuestionnaireSurveyH5View questionnaireSurveyH5 = rootView.findViewById(id);
      if (questionnaireSurveyH5 == null) {
        break missingId;
      }

      id = R.id.tv_listening_hide_text;
      TextView tvListeningHideText = rootView.findViewById(id);
      if (tvListeningHideText == null) {
        break missingId;
      }

      // No lookup here, because the interaction content view is the root itself. The cast fails
      // with a ClassCastException if the root is not a FrameLayout.
      FrameLayout viewContentInteraction = (FrameLayout) rootView;

      return new OnlineXolscSplitPhoneViewInteractionControllerBinding((FrameLayout) rootView,
          bubbleQuestion, flListeningHide, flListeningHideIcon, questionnaireSurvey,
          questionnaireSurveyH5, tvListeningHideText, viewContentInteraction);
    }
    // Every break follows an assignment to id, so id names the first missing view. getResourceName
    // turns it into a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
