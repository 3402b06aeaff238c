/*
 * Wraps the item_online_questionnaire_survey_school layout: a RelativeLayout root and one TextView
 * found under tv_school. bind checks the root's class first and then does a single lookup before
 * building the instance.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;

public final class ItemOnlineQuestionnaireSurveySchoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Refers to the very object in rootView_, since bind passes the cast root for both constructor
   * arguments, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvSchool;

  private ItemOnlineQuestionnaireSurveySchoolBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout rootView, @NonNull TextView tvSchool) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemOnlineQuestionnaireSurveySchoolBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineQuestionnaireSurveySchoolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_online_questionnaire_survey_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineQuestionnaireSurveySchoolBinding bind(@NonNull View rootView) {
    // The root layout is also exposed as the public rootView field.
    RelativeLayout rootView_ = (RelativeLayout) rootView;

    // The root was cast before this point, so a root of another class throws ClassCastException
    // before tv_school is ever searched.
    int id;
    missingId: {
      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      return new ItemOnlineQuestionnaireSurveySchoolBinding(rootView_, rootView_, tvSchool);
    }
    // Reached only when tv_school is absent. Its resource name goes into the NullPointerException
    // message, so bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
