/*
 * Holds typed references to the views of the activity_class_appraise layout, so callers use fields
 * instead of repeated findViewById calls. Instances come only from bind. Callers either call bind
 * on a view tree they already have, or call inflate, which inflates the layout and then binds it.
 * bind looks up twelve child views in a fixed order and turns the two included sub-layouts into
 * their own bindings. It fails with a NullPointerException naming the first field it cannot find.
 * Every field is final and set once, so a binding always reflects the tree it was built from.
 */
package com.garrora.xes.plugin.classgroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.message.mvp.widget.ClassInfoLayout;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.plugin.classgroup.R;

/**
 * Implements ViewBinding, so generic code can get the root through getRoot without knowing this
 * concrete layout.
 */
public final class ActivityClassAppraiseBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it with its concrete
   * MultipleStatusLayout type.
   */
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final TextView btnSubmitAppraise;

  @NonNull
  public final ClassInfoLayout classInfoLayout;

  @NonNull
  public final EditText etAppraise;

  /**
   * This is a binding object for the included sub-layout, not a raw View.
   * IncludeClassAppraiseBinding.bind builds it from the view found under inc_appraise.
   */
  @NonNull
  public final IncludeClassAppraiseBinding incAppraise;

  @NonNull
  public final IncludeClassAppraiseOldBinding incAppraiseOld;

  @NonNull
  public final LinearLayout llRootLayout;

  @NonNull
  public final CheckBox rbAnonymousOrCallback;

  @NonNull
  public final NestedScrollView scrolView;

  @NonNull
  public final ImageView studentCommentAnonymousWarnImg;

  @NonNull
  public final TextView studentCommentAnonymousWarnTv;

  /**
   * Looked up by its own ID like the other children. If the root view itself carried that ID,
   * findViewById would return the root and this field would be the same object as rootView.
   */
  @NonNull
  public final MultipleStatusLayout studentCommentMultipleStatusLayout;

  @NonNull
  public final TextView tvRemainCount;

  private ActivityClassAppraiseBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull TextView btnSubmitAppraise, @NonNull ClassInfoLayout classInfoLayout,
      @NonNull EditText etAppraise, @NonNull IncludeClassAppraiseBinding incAppraise,
      @NonNull IncludeClassAppraiseOldBinding incAppraiseOld,
      @NonNull LinearLayout llRootLayout, @NonNull CheckBox rbAnonymousOrCallback,
      @NonNull NestedScrollView scrolView, @NonNull ImageView studentCommentAnonymousWarnImg,
      @NonNull TextView studentCommentAnonymousWarnTv,
      @NonNull MultipleStatusLayout studentCommentMultipleStatusLayout,
      @NonNull TextView tvRemainCount) {
    this.rootView = rootView;
    this.btnSubmitAppraise = btnSubmitAppraise;
    this.classInfoLayout = classInfoLayout;
    this.etAppraise = etAppraise;
    this.incAppraise = incAppraise;
    this.incAppraiseOld = incAppraiseOld;
    this.llRootLayout = llRootLayout;
    this.rbAnonymousOrCallback = rbAnonymousOrCallback;
    this.scrolView = scrolView;
    this.studentCommentAnonymousWarnImg = studentCommentAnonymousWarnImg;
    this.studentCommentAnonymousWarnTv = studentCommentAnonymousWarnTv;
    this.studentCommentMultipleStatusLayout = studentCommentMultipleStatusLayout;
    this.tvRemainCount = tvRemainCount;
  }

  /**
   * Returns exactly the view that bind received.
   */
  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return the parent rather
    // than the layout's root. Passing parent only supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_class_appraise, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassAppraiseBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the name of the binding field that could not be bound.
    int id;
    String missingId;
    // Each lookup runs in the listed order, and the first null result breaks out of this block, so
    // reaching the return means all twelve views were found. Example: if et_appraise is absent,
    // btnSubmitAppraise and classInfoLayout resolve, the third check breaks, and the exception
    // says "Missing required view with ID: etAppraise".
    missingId: {
      id = R.id.btn_submit_appraise;
      TextView btnSubmitAppraise = rootView.findViewById(id);
      if (btnSubmitAppraise == null) {
        missingId = "btnSubmitAppraise";
        break missingId;
      }

      id = R.id.class_info_layout;
      ClassInfoLayout classInfoLayout = rootView.findViewById(id);
      if (classInfoLayout == null) {
        missingId = "classInfoLayout";
        break missingId;
      }

      id = R.id.et_appraise;
      EditText etAppraise = rootView.findViewById(id);
      if (etAppraise == null) {
        missingId = "etAppraise";
        break missingId;
      }

      id = R.id.inc_appraise;
      View incAppraise = rootView.findViewById(id);
      if (incAppraise == null) {
        missingId = "incAppraise";
        break missingId;
      }
      // The included view is turned into its own binding at once, before any later lookup runs.
      IncludeClassAppraiseBinding binding_incAppraise = IncludeClassAppraiseBinding.bind(incAppraise);

      id = R.id.inc_appraise_old;
      View incAppraiseOld = rootView.findViewById(id);
      if (incAppraiseOld == null) {
        missingId = "incAppraiseOld";
        break missingId;
      }
      IncludeClassAppraiseOldBinding binding_incAppraiseOld = IncludeClassAppraiseOldBinding.bind(incAppraiseOld);

      id = R.id.ll_root_layout;
      LinearLayout llRootLayout = rootView.findViewById(id);
      if (llRootLayout == null) {
        missingId = "llRootLayout";
        break missingId;
      }

      id = R.id.rb_anonymous_or_callback;
      CheckBox rbAnonymousOrCallback = rootView.findViewById(id);
      if (rbAnonymousOrCallback == null) {
        missingId = "rbAnonymousOrCallback";
        break missingId;
      }

      id = R.id.scrol_view;
      NestedScrollView scrolView = rootView.findViewById(id);
      if (scrolView == null) {
        missingId = "scrolView";
        break missingId;
      }

      id = R.id.student_comment_anonymous_warn_img;
      ImageView studentCommentAnonymousWarnImg = rootView.findViewById(id);
      if (studentCommentAnonymousWarnImg == null) {
        missingId = "studentCommentAnonymousWarnImg";
        break missingId;
      }

      id = R.id.student_comment_anonymous_warn_tv;
      TextView studentCommentAnonymousWarnTv = rootView.findViewById(id);
      if (studentCommentAnonymousWarnTv == null) {
        missingId = "studentCommentAnonymousWarnTv";
        break missingId;
      }

      id = R.id.student_comment_MultipleStatusLayout;
      MultipleStatusLayout studentCommentMultipleStatusLayout = rootView.findViewById(id);
      if (studentCommentMultipleStatusLayout == null) {
        missingId = "studentCommentMultipleStatusLayout";
        break missingId;
      }

      id = R.id.tv_remain_count;
      TextView tvRemainCount = rootView.findViewById(id);
      if (tvRemainCount == null) {
        missingId = "tvRemainCount";
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a
      // MultipleStatusLayout, even when every child was found.
      return new ActivityClassAppraiseBinding((MultipleStatusLayout) rootView, btnSubmitAppraise,
          classInfoLayout, etAppraise, binding_incAppraise, binding_incAppraiseOld, llRootLayout,
          rbAnonymousOrCallback, scrolView, studentCommentAnonymousWarnImg,
          studentCommentAnonymousWarnTv, studentCommentMultipleStatusLayout, tvRemainCount);
    }
    // Reached only through a break, so missingId is always assigned here. The message names the
    // binding field, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
