/*
 * Gives typed access to the fourteen required child views of the classlearn_fragment_study_new
 * layout, plus its ConstraintLayout root. Both inflate overloads build the view tree and then call
 * bind, which looks up every child by resource ID before it calls the private constructor, so a
 * binding that is returned never holds a missing view. After construction the object does not
 * change: callers read its public final fields and use getRoot() as the view to host. Compared
 * with the pad binding in this package, this layout also needs studyTopPhone, and it types
 * studyContentPad as a LinearLayoutCompat.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.study.widget.view.StudyBarView;
import com.elbevio.quadelix.classlearn.study.widget.view.StudyCalendarContainerView;
import com.elbevio.quadelix.classlearn.study.widget.view.StudyCalendarControlView;
import com.elbevio.quadelix.classlearn.study.widget.view.StudyWeekBarView;

public final class ClasslearnFragmentStudyNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which is the one method the ViewBinding
   * interface asks for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout refreshHeader;

  @NonNull
  public final ImageView refreshProgress;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final StudyCalendarContainerView studyCalendarContainerLayout;

  @NonNull
  public final StudyCalendarControlView studyCalendarControlLayout;

  @NonNull
  public final StudyWeekBarView studyCalendarWeekLayout;

  @NonNull
  public final LinearLayout studyContent;

  @NonNull
  public final CoordinatorLayout studyContentLayout;

  @NonNull
  public final LinearLayoutCompat studyContentPad;

  @NonNull
  public final RecyclerView studyListTask;

  @NonNull
  public final TextView studyListTaskHeader;

  @NonNull
  public final StudyBarView studyTopBar;

  @NonNull
  public final AppCompatTextView studyTopBarTitlePad;

  /**
   * Has no counterpart in ClasslearnFragmentStudyNewPadBinding, so code shared by both bindings
   * cannot rely on it.
   */
  @NonNull
  public final ConstraintLayout studyTopPhone;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has already
   * been checked for null there; it just stores the references.
   */
  private ClasslearnFragmentStudyNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout refreshHeader, @NonNull ImageView refreshProgress,
      @NonNull TextView refreshText,
      @NonNull StudyCalendarContainerView studyCalendarContainerLayout,
      @NonNull StudyCalendarControlView studyCalendarControlLayout,
      @NonNull StudyWeekBarView studyCalendarWeekLayout, @NonNull LinearLayout studyContent,
      @NonNull CoordinatorLayout studyContentLayout, @NonNull LinearLayoutCompat studyContentPad,
      @NonNull RecyclerView studyListTask, @NonNull TextView studyListTaskHeader,
      @NonNull StudyBarView studyTopBar, @NonNull AppCompatTextView studyTopBarTitlePad,
      @NonNull ConstraintLayout studyTopPhone) {
    this.rootView = rootView;
    this.refreshHeader = refreshHeader;
    this.refreshProgress = refreshProgress;
    this.refreshText = refreshText;
    this.studyCalendarContainerLayout = studyCalendarContainerLayout;
    this.studyCalendarControlLayout = studyCalendarControlLayout;
    this.studyCalendarWeekLayout = studyCalendarWeekLayout;
    this.studyContent = studyContent;
    this.studyContentLayout = studyContentLayout;
    this.studyContentPad = studyContentPad;
    this.studyListTask = studyListTask;
    this.studyListTaskHeader = studyListTaskHeader;
    this.studyTopBar = studyTopBar;
    this.studyTopBarTitlePad = studyTopBarTitlePad;
    this.studyTopPhone = studyTopPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the same root object on every call; nothing is inflated or looked up again.
    return rootView;
  }

  @NonNull
  public static ClasslearnFragmentStudyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams generated from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnFragmentStudyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build the root's LayoutParams from it. Attaching by hand below means bind
    // always receives the layout root; if inflate attached the view itself, it would return the
    // parent instead.
    View root = inflater.inflate(R.layout.classlearn_fragment_study_new, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing child, the root has already been added to parent by the step
    // above.
    return bind(root);
  }

  @NonNull
  public static ClasslearnFragmentStudyNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    int id;
    String name;
    // Any failed lookup can break straight out of this labeled block to the throw below. id and
    // name are reassigned before each lookup, so at that point they describe the view that failed.
    missingId: {
      id = R.id.refresh_header;
      name = "refreshHeader";
      // findViewById searches rootView and its descendants. Assigning the result to LinearLayout
      // throws ClassCastException if the view with this ID has another type.
      LinearLayout refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refresh_progress;
      name = "refreshProgress";
      ImageView refreshProgress = rootView.findViewById(id);
      if (refreshProgress == null) {
        break missingId;
      }

      id = R.id.refresh_text;
      name = "refreshText";
      TextView refreshText = rootView.findViewById(id);
      if (refreshText == null) {
        break missingId;
      }

      id = R.id.study_calendar_container_layout;
      name = "studyCalendarContainerLayout";
      StudyCalendarContainerView studyCalendarContainerLayout = rootView.findViewById(id);
      if (studyCalendarContainerLayout == null) {
        break missingId;
      }

      id = R.id.study_calendar_control_layout;
      name = "studyCalendarControlLayout";
      StudyCalendarControlView studyCalendarControlLayout = rootView.findViewById(id);
      if (studyCalendarControlLayout == null) {
        break missingId;
      }

      id = R.id.study_calendar_week_layout;
      name = "studyCalendarWeekLayout";
      StudyWeekBarView studyCalendarWeekLayout = rootView.findViewById(id);
      if (studyCalendarWeekLayout == null) {
        break missingId;
      }

      id = R.id.study_content;
      name = "studyContent";
      LinearLayout studyContent = rootView.findViewById(id);
      if (studyContent == null) {
        break missingId;
      }

      id = R.id.study_content_layout;
      name = "studyContentLayout";
      CoordinatorLayout studyContentLayout = rootView.findViewById(id);
      if (studyContentLayout == null) {
        break missingId;
      }

      id = R.id.study_content_pad;
      name = "studyContentPad";
      LinearLayoutCompat studyContentPad = rootView.findViewById(id);
      if (studyContentPad == null) {
        break missingId;
      }

      id = R.id.study_list_task;
      name = "studyListTask";
      RecyclerView studyListTask = rootView.findViewById(id);
      if (studyListTask == null) {
        break missingId;
      }

      id = R.id.study_list_task_header;
      name = "studyListTaskHeader";
      TextView studyListTaskHeader = rootView.findViewById(id);
      if (studyListTaskHeader == null) {
        break missingId;
      }

      id = R.id.study_top_bar;
      name = "studyTopBar";
      StudyBarView studyTopBar = rootView.findViewById(id);
      if (studyTopBar == null) {
        break missingId;
      }

      id = R.id.study_top_bar_title_pad;
      name = "studyTopBarTitlePad";
      AppCompatTextView studyTopBarTitlePad = rootView.findViewById(id);
      if (studyTopBarTitlePad == null) {
        break missingId;
      }

      id = R.id.study_top_phone;
      name = "studyTopPhone";
      ConstraintLayout studyTopPhone = rootView.findViewById(id);
      if (studyTopPhone == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new ClasslearnFragmentStudyNewBinding((ConstraintLayout) rootView, refreshHeader,
          refreshProgress, refreshText, studyCalendarContainerLayout, studyCalendarControlLayout,
          studyCalendarWeekLayout, studyContent, studyContentLayout, studyContentPad, studyListTask,
          studyListTaskHeader, studyTopBar, studyTopBarTitlePad, studyTopPhone);
    }
    // Reached only through a break. For example, if refresh_text is absent, name still holds
    // "refreshText" from the third step, so the message ends with refreshText, and the views after
    // it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
