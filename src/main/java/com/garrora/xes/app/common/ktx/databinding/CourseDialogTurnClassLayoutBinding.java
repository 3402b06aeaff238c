/*
 * Gives typed access to the course_dialog_turn_class_layout layout: two ClassInfoCardView cards,
 * several text views, a bottom LinearLayoutCompat and a nested top-title binding. inflate loads
 * the layout unattached and hands the root to bind. bind checks eight children in a fixed order
 * and builds the holder only if every one is found. getRoot returns the LinearLayoutCompat root
 * that those lookups searched.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.mvp.register.widget.ClassInfoCardView;

public final class CourseDialogTurnClassLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bottomBg;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final TextView haveApplyClass;

  /**
   * haveClassCard and toClassCard share the ClassInfoCardView type and differ only by the id each
   * was found under.
   */
  @NonNull
  public final ClassInfoCardView haveClassCard;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView toApplyClass;

  @NonNull
  public final ClassInfoCardView toClassCard;

  @NonNull
  public final CommonKtxDialogTopTitleLayoutBinding topTitle;

  private CourseDialogTurnClassLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bottomBg, @NonNull TextView ensure,
      @NonNull TextView haveApplyClass, @NonNull ClassInfoCardView haveClassCard,
      @NonNull TextView point, @NonNull TextView toApplyClass,
      @NonNull ClassInfoCardView toClassCard,
      @NonNull CommonKtxDialogTopTitleLayoutBinding topTitle) {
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
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDialogTurnClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_dialog_turn_class_layout, parent, false);
    // The layout is always inflated unattached and added here, so the returned root is the
    // layout's own root. A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDialogTurnClassLayoutBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // If haveClassCard is missing, id and name were last set for it. The break then skips the four
    // later lookups and the constructor, and the exception reads Missing required view with ID:
    // haveClassCard.
    missingId: {
      id = R.id.bottomBg;
      name = "bottomBg";
      LinearLayoutCompat bottomBg = rootView.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.ensure;
      name = "ensure";
      TextView ensure = rootView.findViewById(id);
      if (ensure == null) {
        break missingId;
      }

      id = R.id.haveApplyClass;
      name = "haveApplyClass";
      TextView haveApplyClass = rootView.findViewById(id);
      if (haveApplyClass == null) {
        break missingId;
      }

      id = R.id.haveClassCard;
      name = "haveClassCard";
      ClassInfoCardView haveClassCard = rootView.findViewById(id);
      if (haveClassCard == null) {
        break missingId;
      }

      id = R.id.point;
      name = "point";
      TextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.toApplyClass;
      name = "toApplyClass";
      TextView toApplyClass = rootView.findViewById(id);
      if (toApplyClass == null) {
        break missingId;
      }

      id = R.id.toClassCard;
      name = "toClassCard";
      ClassInfoCardView toClassCard = rootView.findViewById(id);
      if (toClassCard == null) {
        break missingId;
      }

      // The resource id top_title is reported under the field name topTitle.
      id = R.id.top_title;
      name = "topTitle";
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // The nested bind looks up the title's own children and can throw for any that are missing
      // there.
      CommonKtxDialogTopTitleLayoutBinding binding_topTitle = CommonKtxDialogTopTitleLayoutBinding.bind(topTitle);

      // The root is cast to LinearLayoutCompat, so a root of another type throws
      // ClassCastException.
      return new CourseDialogTurnClassLayoutBinding((LinearLayoutCompat) rootView, bottomBg,
          ensure, haveApplyClass, haveClassCard, point, toApplyClass, toClassCard,
          binding_topTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
