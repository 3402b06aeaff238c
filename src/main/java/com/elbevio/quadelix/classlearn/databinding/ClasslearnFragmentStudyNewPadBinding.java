/*
 * Binds the classlearn_fragment_study_new_pad layout: its ConstraintLayout root and seventeen
 * required children, including two Guidelines and two plain background Views that the other study
 * binding lacks. inflate builds the tree and, if asked, adds it to a parent, then calls bind. bind
 * resolves each child by ID in the same order as the constructor parameters and builds the object
 * only when all of them are found. The fields are final and public, so the binding is a fixed
 * snapshot of the views found at bind time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.study.widget.view.StudyBarView;
import com.elbevio.quadelix.classlearn.study.widget.view.StudyCalendarContainerView;
import com.elbevio.quadelix.classlearn.study.widget.view.StudyCalendarControlView;
import com.elbevio.quadelix.classlearn.study.widget.view.StudyWeekBarView;

public final class ClasslearnFragmentStudyNewPadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View calendarBackground;

  /**
   * The Guideline type means the lookup fails with ClassCastException if the view with this ID is
   * not a ConstraintLayout Guideline.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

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

  /**
   * This is a ConstraintLayout here but a LinearLayoutCompat in ClasslearnFragmentStudyNewBinding.
   * Code that handles both bindings can treat it only as a ViewGroup.
   */
  @NonNull
  public final ConstraintLayout studyContentPad;

  @NonNull
  public final RecyclerView studyListTask;

  @NonNull
  public final TextView studyListTaskHeader;

  @NonNull
  public final StudyBarView studyTopBar;

  /**
   * This is a TextView here but an AppCompatTextView in the other study binding. Since
   * AppCompatTextView extends TextView, shared code can use TextView for both.
   */
  @NonNull
  public final TextView studyTopBarTitlePad;

  /**
   * Like calendarBackground, typed only as View.
   */
  @NonNull
  public final View taskBackground;

  /**
   * Private so that only bind, which has already rejected null lookups, can create instances; it
   * only stores references.
   */
  private ClasslearnFragmentStudyNewPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull View calendarBackground, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull LinearLayout refreshHeader,
      @NonNull ImageView refreshProgress, @NonNull TextView refreshText,
      @NonNull StudyCalendarContainerView studyCalendarContainerLayout,
      @NonNull StudyCalendarControlView studyCalendarControlLayout,
      @NonNull StudyWeekBarView studyCalendarWeekLayout, @NonNull LinearLayout studyContent,
      @NonNull CoordinatorLayout studyContentLayout, @NonNull ConstraintLayout studyContentPad,
      @NonNull RecyclerView studyListTask, @NonNull TextView studyListTaskHeader,
      @NonNull StudyBarView studyTopBar, @NonNull TextView studyTopBarTitlePad,
      @NonNull View taskBackground) {
    this.rootView = rootView;
    this.calendarBackground = calendarBackground;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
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
    this.taskBackground = taskBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object bind received, cast once to ConstraintLayout; repeated calls return the
    // same instance.
    return rootView;
  }

  @NonNull
  public static ClasslearnFragmentStudyNewPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnFragmentStudyNewPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, not the parent.
    // parent is still passed so the root's LayoutParams are generated from it.
    View root = inflater.inflate(R.layout.classlearn_fragment_study_new_pad, parent, false);
    // Calls addView on parent directly, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already inside parent before bind runs, so if bind throws, the partly bound view
    // stays attached.
    return bind(root);
  }

  @NonNull
  public static ClasslearnFragmentStudyNewPadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    int id;
    String name;
    // Each break leaves this block for the throw. Because name is set just before each lookup, it
    // always holds the field of the view that was not found.
    missingId: {
      id = R.id.calendar_background;
      name = "calendarBackground";
      // findViewById also matches rootView itself, not only its children. A result of the wrong
      // type for a typed field throws ClassCastException at the assignment.
      View calendarBackground = rootView.findViewById(id);
      if (calendarBackground == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      name = "guidelineLeft";
      Guideline guidelineLeft = rootView.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      name = "guidelineRight";
      Guideline guidelineRight = rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      name = "refreshHeader";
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
      ConstraintLayout studyContentPad = rootView.findViewById(id);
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
      TextView studyTopBarTitlePad = rootView.findViewById(id);
      if (studyTopBarTitlePad == null) {
        break missingId;
      }

      id = R.id.task_background;
      name = "taskBackground";
      View taskBackground = rootView.findViewById(id);
      if (taskBackground == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout, even though every
      // child was found.
      return new ClasslearnFragmentStudyNewPadBinding((ConstraintLayout) rootView,
          calendarBackground, guidelineLeft, guidelineRight, refreshHeader, refreshProgress,
          refreshText, studyCalendarContainerLayout, studyCalendarControlLayout,
          studyCalendarWeekLayout, studyContent, studyContentLayout, studyContentPad, studyListTask,
          studyListTaskHeader, studyTopBar, studyTopBarTitlePad, taskBackground);
    }
    // For example, if calendar_background and guideline_left are found but guideline_right is not,
    // the message ends with guidelineRight, and the fifteen lookups after it are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
