/*
 * Binds the lesson list item layout, whose root is an AdjustLessonsCardView, to a typed field for
 * that card. inflate creates the root, optionally attaches it to a parent, and hands it to bind,
 * which requires one view with the id ajLessonsCard.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.widget.AdjustLessonsCardView;

public final class AjcourseLessonListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final AdjustLessonsCardView rootView;

  @NonNull
  public final AdjustLessonsCardView ajLessonsCard;

  private AjcourseLessonListItemLayoutBinding(@NonNull AdjustLessonsCardView rootView,
      @NonNull AdjustLessonsCardView ajLessonsCard) {
    this.rootView = rootView;
    this.ajLessonsCard = ajLessonsCard;
  }

  @Override
  @NonNull
  public AdjustLessonsCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AjcourseLessonListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AjcourseLessonListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the card itself is returned; a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.ajcourse_lesson_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AjcourseLessonListItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ajLessonsCard";
      // findViewById checks the root itself before its descendants, so if the root carries this
      // id, ajLessonsCard is the same object as rootView.
      AdjustLessonsCardView ajLessonsCard = rootView.findViewById(R.id.ajLessonsCard);
      if (ajLessonsCard == null) {
        break missingId;
      }

      // The root is cast to AdjustLessonsCardView; a root of another class fails here with a
      // ClassCastException even though the lookup succeeded.
      return new AjcourseLessonListItemLayoutBinding((AdjustLessonsCardView) rootView, ajLessonsCard);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
