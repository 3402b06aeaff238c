/*
 * Gives typed access to the views of the course_dialog_turn_class_layout layout, which holds two
 * ClassInfoCardView cards, their text labels and a bottom container. inflate builds the tree from
 * the resource and passes the root to bind. bind finds the eight required children in a fixed
 * order and builds the object only when all of them exist. Otherwise it throws with the name of
 * the first one missing.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.widget.courseview.ClassInfoCardView;

public final class CourseDialogTurnClassLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bottomBg;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final TextView haveApplyClass;

  @NonNull
  public final ClassInfoCardView haveClassCard;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView toApplyClass;

  @NonNull
  public final ClassInfoCardView toClassCard;

  /**
   * Declared as a plain View, so the lookup accepts whatever view type carries this id.
   */
  @NonNull
  public final View topTitle;

  private CourseDialogTurnClassLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bottomBg, @NonNull TextView ensure,
      @NonNull TextView haveApplyClass, @NonNull ClassInfoCardView haveClassCard,
      @NonNull TextView point, @NonNull TextView toApplyClass,
      @NonNull ClassInfoCardView toClassCard, @NonNull View topTitle) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.ensure = ensure;
    this.haveApplyClass = haveApplyClass;
    this.haveClassCard = haveClassCard;
    this.point = point;
    this.toApplyClass = toApplyClass;
    this.toClassCard = toClassCard;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDialogTurnClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root with no parent layout params; the caller adds it to a hierarchy
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDialogTurnClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, the addView call
    // below attaches the root, and a null parent would throw NullPointerException there.
    View root = inflater.inflate(R.layout.course_dialog_turn_class_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDialogTurnClassLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    String missingId;
    // missingId is set before each lookup, so when a break exits the block it still holds the name
    // of the view just tried. If bottomBg through point are found but toApplyClass is not, the
    // message ends in "toApplyClass".
    missingId: {
      id = R.id.bottomBg;
      missingId = "bottomBg";
      LinearLayoutCompat bottomBg = rootView.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.ensure;
      missingId = "ensure";
      // Each assignment from findViewById is checked against the declared type, so a view with
      // this id but another class throws ClassCastException here instead of breaking out.
      TextView ensure = rootView.findViewById(id);
      if (ensure == null) {
        break missingId;
      }

      id = R.id.haveApplyClass;
      missingId = "haveApplyClass";
      TextView haveApplyClass = rootView.findViewById(id);
      if (haveApplyClass == null) {
        break missingId;
      }

      id = R.id.haveClassCard;
      missingId = "haveClassCard";
      ClassInfoCardView haveClassCard = rootView.findViewById(id);
      if (haveClassCard == null) {
        break missingId;
      }

      id = R.id.point;
      missingId = "point";
      TextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.toApplyClass;
      missingId = "toApplyClass";
      TextView toApplyClass = rootView.findViewById(id);
      if (toApplyClass == null) {
        break missingId;
      }

      id = R.id.toClassCard;
      missingId = "toClassCard";
      ClassInfoCardView toClassCard = rootView.findViewById(id);
      if (toClassCard == null) {
        break missingId;
      }

      // The resource id and the reported name differ. A missing top_title view produces a message
      // ending in "topTitle", the field name, not the id name.
      id = R.id.top_title;
      missingId = "topTitle";
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat runs only after all eight children are found.
      return new CourseDialogTurnClassLayoutBinding((LinearLayoutCompat) rootView, bottomBg,
          ensure, haveApplyClass, haveClassCard, point, toApplyClass, toClassCard, topTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
