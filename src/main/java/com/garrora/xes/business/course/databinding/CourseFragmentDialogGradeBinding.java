/*
 * Gives typed access to the views of the course_fragment_dialog_grade layout, including an
 * EmptyView, a ConstraintLayout Group and an AppCompatTextView alongside plain views. Inflating
 * through either inflate overload, or passing an existing tree to bind, ends in bind, which checks
 * each required id in a fixed order before building the object. The result keeps fixed references
 * to the found views and returns the root from getRoot.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.course.R;

public final class CourseFragmentDialogGradeBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to ConstraintLayout before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divHomeDialogCityB;

  @NonNull
  public final View divHomeDialogCityT;

  @NonNull
  public final EmptyView emptyGradeDialog;

  /**
   * A ConstraintLayout Group is looked up by id like any other view, and bind fails if it is
   * absent.
   */
  @NonNull
  public final Group groupCitySign;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHomeDialogGradeLocation;

  @NonNull
  public final ImageView ivHomeDialogGradeLocationRight;

  @NonNull
  public final LinearLayout layoutHomeDialogGradeLocation;

  @NonNull
  public final RecyclerView rvHomeDialogGrade;

  /**
   * Declared as AppCompatTextView, so the view with this id must be that class or a subclass;
   * findViewById's generic result is cast on assignment, and another widget type throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvDefaultCitySign;

  @NonNull
  public final TextView tvHomeDialogCity;

  @NonNull
  public final TextView tvHomeDialogGradeLocation;

  /**
   * Kept as a plain View, so only View methods such as click listeners are available without a
   * cast.
   */
  @NonNull
  public final View vDefaultCitySignClick;

  /**
   * Private, so callers must go through bind, which guarantees that no argument is null.
   */
  private CourseFragmentDialogGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divHomeDialogCityB, @NonNull View divHomeDialogCityT,
      @NonNull EmptyView emptyGradeDialog, @NonNull Group groupCitySign, @NonNull ImageView ivClose,
      @NonNull ImageView ivHomeDialogGradeLocation,
      @NonNull ImageView ivHomeDialogGradeLocationRight,
      @NonNull LinearLayout layoutHomeDialogGradeLocation, @NonNull RecyclerView rvHomeDialogGrade,
      @NonNull AppCompatTextView tvDefaultCitySign, @NonNull TextView tvHomeDialogCity,
      @NonNull TextView tvHomeDialogGradeLocation, @NonNull View vDefaultCitySignClick) {
    this.rootView = rootView;
    this.divHomeDialogCityB = divHomeDialogCityB;
    this.divHomeDialogCityT = divHomeDialogCityT;
    this.emptyGradeDialog = emptyGradeDialog;
    this.groupCitySign = groupCitySign;
    this.ivClose = ivClose;
    this.ivHomeDialogGradeLocation = ivHomeDialogGradeLocation;
    this.ivHomeDialogGradeLocationRight = ivHomeDialogGradeLocationRight;
    this.layoutHomeDialogGradeLocation = layoutHomeDialogGradeLocation;
    this.rvHomeDialogGrade = rvHomeDialogGrade;
    this.tvDefaultCitySign = tvDefaultCitySign;
    this.tvHomeDialogCity = tvHomeDialogCity;
    this.tvHomeDialogGradeLocation = tvHomeDialogGradeLocation;
    this.vDefaultCitySignClick = vDefaultCitySignClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentDialogGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentDialogGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params while returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.course_fragment_dialog_grade, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentDialogGradeBinding bind(@NonNull View rootView) {
    // One string serves as both the block label and the name of the view currently being checked,
    // so the throw after the block can report which lookup failed.
    String missingId;
    missingId: {
      missingId = "divHomeDialogCityB";
      View divHomeDialogCityB = rootView.findViewById(R.id.divHomeDialogCityB);
      if (divHomeDialogCityB == null) {
        break missingId;
      }

      missingId = "divHomeDialogCityT";
      View divHomeDialogCityT = rootView.findViewById(R.id.divHomeDialogCityT);
      if (divHomeDialogCityT == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first miss. Example: if groupCitySign is
      // absent, the two dividers and emptyGradeDialog are found, the break leaves missingId as
      // "groupCitySign", and later ids such as ivClose are not checked.
      missingId = "emptyGradeDialog";
      EmptyView emptyGradeDialog = rootView.findViewById(R.id.emptyGradeDialog);
      if (emptyGradeDialog == null) {
        break missingId;
      }

      missingId = "groupCitySign";
      Group groupCitySign = rootView.findViewById(R.id.groupCitySign);
      if (groupCitySign == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivHomeDialogGradeLocation";
      ImageView ivHomeDialogGradeLocation = rootView.findViewById(R.id.ivHomeDialogGradeLocation);
      if (ivHomeDialogGradeLocation == null) {
        break missingId;
      }

      // Longer names wrap onto two lines but follow the same pattern: set the name, look up the
      // view, break on null.
      missingId = "ivHomeDialogGradeLocationRight";
      ImageView ivHomeDialogGradeLocationRight =
          rootView.findViewById(R.id.ivHomeDialogGradeLocationRight);
      if (ivHomeDialogGradeLocationRight == null) {
        break missingId;
      }

      missingId = "layoutHomeDialogGradeLocation";
      LinearLayout layoutHomeDialogGradeLocation =
          rootView.findViewById(R.id.layoutHomeDialogGradeLocation);
      if (layoutHomeDialogGradeLocation == null) {
        break missingId;
      }

      missingId = "rvHomeDialogGrade";
      RecyclerView rvHomeDialogGrade = rootView.findViewById(R.id.rvHomeDialogGrade);
      if (rvHomeDialogGrade == null) {
        break missingId;
      }

      missingId = "tvDefaultCitySign";
      AppCompatTextView tvDefaultCitySign = rootView.findViewById(R.id.tvDefaultCitySign);
      if (tvDefaultCitySign == null) {
        break missingId;
      }

      missingId = "tvHomeDialogCity";
      TextView tvHomeDialogCity = rootView.findViewById(R.id.tvHomeDialogCity);
      if (tvHomeDialogCity == null) {
        break missingId;
      }

      missingId = "tvHomeDialogGradeLocation";
      TextView tvHomeDialogGradeLocation = rootView.findViewById(R.id.tvHomeDialogGradeLocation);
      if (tvHomeDialogGradeLocation == null) {
        break missingId;
      }

      missingId = "vDefaultCitySignClick";
      View vDefaultCitySignClick = rootView.findViewById(R.id.vDefaultCitySignClick);
      if (vDefaultCitySignClick == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; the cast to ConstraintLayout throws
      // ClassCastException if the layout root is another type.
      return new CourseFragmentDialogGradeBinding((ConstraintLayout) rootView, divHomeDialogCityB,
          divHomeDialogCityT, emptyGradeDialog, groupCitySign, ivClose, ivHomeDialogGradeLocation,
          ivHomeDialogGradeLocationRight, layoutHomeDialogGradeLocation, rvHomeDialogGrade,
          tvDefaultCitySign, tvHomeDialogCity, tvHomeDialogGradeLocation, vDefaultCitySignClick);
    }
    // Reached only by a break, with missingId set to the name whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
