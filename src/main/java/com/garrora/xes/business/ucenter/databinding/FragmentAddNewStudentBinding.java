/*
 * Binds the fragment_add_new_student layout, whose root is a NestedScrollView, to twenty typed
 * child fields. These are a submit Button, two Guidelines, four plain Views, two XesEditTexts, a
 * constraint Group, a Space, two EditTexts and seven TextViews. inflate builds the tree and passes
 * the root to bind. bind looks up the twenty children one by one in alphabetical order of field
 * name and exits at the first absent one, so a binding exists only when every field is non-null.
 * getRoot hands back the scroll container.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.xeslogin.widget.XesEditText;

public final class FragmentAddNewStudentBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so everything reached through the fields below lies inside one
   * scrollable container.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button completeSubmit;

  /**
   * A Guideline is a ConstraintLayout helper that is never drawn, but bind still requires one to
   * be present under this ID.
   */
  @NonNull
  public final Guideline leftGuide;

  /**
   * Typed only as View, so any element type under lineFive passes the lookup; only its absence
   * fails.
   */
  @NonNull
  public final View lineFive;

  @NonNull
  public final View lineFour;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineSix;

  /**
   * XesEditText comes from the xeslogin widget package. The layout element must be that class or a
   * subclass, or the assignment inside bind throws ClassCastException.
   */
  @NonNull
  public final XesEditText parentEmailEditText;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references. The field holds
   * the helper itself, not those views.
   */
  @NonNull
  public final Group parentGroup;

  @NonNull
  public final XesEditText parentNameEditText;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView tvParentEmail;

  @NonNull
  public final TextView tvParentInfo;

  @NonNull
  public final TextView tvParentInfoTips;

  @NonNull
  public final TextView tvParentName;

  @NonNull
  public final TextView tvStuInfo;

  /**
   * A Space draws nothing, yet it is a required child like the others.
   */
  @NonNull
  public final Space vSplitGuide;

  @NonNull
  public final EditText xesCompleteCityEdittext;

  @NonNull
  public final TextView xesCompleteCityLabel;

  @NonNull
  public final EditText xesCompleteGradeEdittext;

  @NonNull
  public final TextView xesCompleteGradeLabel;

  private FragmentAddNewStudentBinding(@NonNull NestedScrollView rootView,
      @NonNull Button completeSubmit, @NonNull Guideline leftGuide, @NonNull View lineFive,
      @NonNull View lineFour, @NonNull View lineOne, @NonNull View lineSix,
      @NonNull XesEditText parentEmailEditText, @NonNull Group parentGroup,
      @NonNull XesEditText parentNameEditText, @NonNull Guideline rightGuide,
      @NonNull TextView tvParentEmail, @NonNull TextView tvParentInfo,
      @NonNull TextView tvParentInfoTips, @NonNull TextView tvParentName,
      @NonNull TextView tvStuInfo, @NonNull Space vSplitGuide,
      @NonNull EditText xesCompleteCityEdittext, @NonNull TextView xesCompleteCityLabel,
      @NonNull EditText xesCompleteGradeEdittext, @NonNull TextView xesCompleteGradeLabel) {
    this.rootView = rootView;
    this.completeSubmit = completeSubmit;
    this.leftGuide = leftGuide;
    this.lineFive = lineFive;
    this.lineFour = lineFour;
    this.lineOne = lineOne;
    this.lineSix = lineSix;
    this.parentEmailEditText = parentEmailEditText;
    this.parentGroup = parentGroup;
    this.parentNameEditText = parentNameEditText;
    this.rightGuide = rightGuide;
    this.tvParentEmail = tvParentEmail;
    this.tvParentInfo = tvParentInfo;
    this.tvParentInfoTips = tvParentInfoTips;
    this.tvParentName = tvParentName;
    this.tvStuInfo = tvStuInfo;
    this.vSplitGuide = vSplitGuide;
    this.xesCompleteCityEdittext = xesCompleteCityEdittext;
    this.xesCompleteCityLabel = xesCompleteCityLabel;
    this.xesCompleteGradeEdittext = xesCompleteGradeEdittext;
    this.xesCompleteGradeLabel = xesCompleteGradeLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false gives the root layout params from parent and
    // still returns the root itself. The manual addView then needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_new_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewStudentBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // Lookups follow alphabetical field order, from completeSubmit through
      // xesCompleteGradeLabel. With several views missing, the one reported is the first in this
      // order, not the first in the layout.
      id = R.id.complete_submit;
      Button completeSubmit = rootView.findViewById(id);
      if (completeSubmit == null) {
        missingId = "completeSubmit";
        break missingId;
      }

      // This ID is already camelCase, so the field and failure name match it exactly, whereas
      // snake_case IDs such as complete_submit appear as completeSubmit.
      id = R.id.leftGuide;
      Guideline leftGuide = rootView.findViewById(id);
      if (leftGuide == null) {
        missingId = "leftGuide";
        break missingId;
      }

      id = R.id.lineFive;
      View lineFive = rootView.findViewById(id);
      if (lineFive == null) {
        missingId = "lineFive";
        break missingId;
      }

      id = R.id.lineFour;
      View lineFour = rootView.findViewById(id);
      if (lineFour == null) {
        missingId = "lineFour";
        break missingId;
      }

      id = R.id.lineOne;
      View lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        missingId = "lineOne";
        break missingId;
      }

      id = R.id.lineSix;
      View lineSix = rootView.findViewById(id);
      if (lineSix == null) {
        missingId = "lineSix";
        break missingId;
      }

      id = R.id.parentEmailEditText;
      // The implicit cast to XesEditText happens here, so a plain EditText under this ID throws
      // ClassCastException instead of producing a missing-view message.
      XesEditText parentEmailEditText = rootView.findViewById(id);
      if (parentEmailEditText == null) {
        missingId = "parentEmailEditText";
        break missingId;
      }

      id = R.id.parentGroup;
      // findViewById returns the Group helper, which is found by its own ID like any other view.
      Group parentGroup = rootView.findViewById(id);
      if (parentGroup == null) {
        missingId = "parentGroup";
        break missingId;
      }

      id = R.id.parentNameEditText;
      XesEditText parentNameEditText = rootView.findViewById(id);
      if (parentNameEditText == null) {
        missingId = "parentNameEditText";
        break missingId;
      }

      id = R.id.rightGuide;
      Guideline rightGuide = rootView.findViewById(id);
      if (rightGuide == null) {
        missingId = "rightGuide";
        break missingId;
      }

      id = R.id.tvParentEmail;
      TextView tvParentEmail = rootView.findViewById(id);
      if (tvParentEmail == null) {
        missingId = "tvParentEmail";
        break missingId;
      }

      id = R.id.tvParentInfo;
      TextView tvParentInfo = rootView.findViewById(id);
      if (tvParentInfo == null) {
        missingId = "tvParentInfo";
        break missingId;
      }

      id = R.id.tvParentInfoTips;
      TextView tvParentInfoTips = rootView.findViewById(id);
      if (tvParentInfoTips == null) {
        missingId = "tvParentInfoTips";
        break missingId;
      }

      id = R.id.tvParentName;
      TextView tvParentName = rootView.findViewById(id);
      if (tvParentName == null) {
        missingId = "tvParentName";
        break missingId;
      }

      id = R.id.tvStuInfo;
      TextView tvStuInfo = rootView.findViewById(id);
      if (tvStuInfo == null) {
        missingId = "tvStuInfo";
        break missingId;
      }

      id = R.id.v_split_guide;
      Space vSplitGuide = rootView.findViewById(id);
      if (vSplitGuide == null) {
        missingId = "vSplitGuide";
        break missingId;
      }

      id = R.id.xes_complete_city_edittext;
      // Typed as a plain EditText, unlike the two parent fields above, so any EditText subclass
      // under this ID is accepted.
      EditText xesCompleteCityEdittext = rootView.findViewById(id);
      if (xesCompleteCityEdittext == null) {
        missingId = "xesCompleteCityEdittext";
        break missingId;
      }

      id = R.id.xes_complete_city_label;
      TextView xesCompleteCityLabel = rootView.findViewById(id);
      if (xesCompleteCityLabel == null) {
        missingId = "xesCompleteCityLabel";
        break missingId;
      }

      id = R.id.xes_complete_grade_edittext;
      EditText xesCompleteGradeEdittext = rootView.findViewById(id);
      if (xesCompleteGradeEdittext == null) {
        missingId = "xesCompleteGradeEdittext";
        break missingId;
      }

      id = R.id.xes_complete_grade_label;
      TextView xesCompleteGradeLabel = rootView.findViewById(id);
      if (xesCompleteGradeLabel == null) {
        missingId = "xesCompleteGradeLabel";
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast requires the layout root to be a
      // NestedScrollView.
      return new FragmentAddNewStudentBinding((NestedScrollView) rootView, completeSubmit,
          leftGuide, lineFive, lineFour, lineOne, lineSix, parentEmailEditText, parentGroup,
          parentNameEditText, rightGuide, tvParentEmail, tvParentInfo, tvParentInfoTips,
          tvParentName, tvStuInfo, vSplitGuide, xesCompleteCityEdittext, xesCompleteCityLabel,
          xesCompleteGradeEdittext, xesCompleteGradeLabel);
    }
    // For example, if only tvStuInfo and v_split_guide were absent, the message would end in
    // tvStuInfo, because bind stops at the first gap and never reaches the second.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
