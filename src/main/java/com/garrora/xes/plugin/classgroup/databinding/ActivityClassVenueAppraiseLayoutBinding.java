/*
 * Binds the views of the activity_class_venue_appraise_layout layout into typed final fields. The
 * root is a MultipleStatusLayout and the tree holds eighteen required child views. inflate
 * inflates the layout without attaching it, adds it to the parent by hand if asked, then hands the
 * root to bind. bind searches for each child in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names that field. Otherwise it passes all eighteen,
 * plus the cast root, to a private constructor. A binding is immutable after construction, so each
 * instance describes exactly one inflated tree.
 */
package com.garrora.xes.plugin.classgroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.message.mvp.widget.ClassInfoLayout;
import com.garrora.xes.app.message.mvp.widget.FlowLayout;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.plugin.classgroup.R;

/**
 * Implements ViewBinding, so code that handles bindings generically can still get the root view
 * through getRoot.
 */
public final class ActivityClassVenueAppraiseLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a MultipleStatusLayout
   * rather than a plain View.
   */
  @NonNull
  private final MultipleStatusLayout rootView;

  /**
   * The only field here not prefixed with xesClassandVenueAppraise. Its resource ID,
   * class_venue_appraise_mark_recycler, is also the first one bind looks up.
   */
  @NonNull
  public final RecyclerView classVenueAppraiseMarkRecycler;

  /**
   * Typed as CheckBox, so its checked state can be read directly without a cast.
   */
  @NonNull
  public final CheckBox xesClassandVenueAppraiseAnonymousCb;

  @NonNull
  public final LinearLayout xesClassandVenueAppraiseAnonymousLayout;

  @NonNull
  public final TextView xesClassandVenueAppraiseAnonymousWarnTv;

  @NonNull
  public final TextView xesClassandVenueAppraiseBtnSubmitAppraise;

  /**
   * Typed as ConstraintLayout from the AndroidX library, unlike the framework LinearLayout and
   * RelativeLayout fields around it.
   */
  @NonNull
  public final ConstraintLayout xesClassandVenueAppraiseCl;

  /**
   * A ClassInfoLayout from the message widget package. The same widget type is bound in the
   * appraise layout under a different ID.
   */
  @NonNull
  public final ClassInfoLayout xesClassandVenueAppraiseClassInfoLayout;

  @NonNull
  public final EditText xesClassandVenueAppraiseCommentContentEt;

  @NonNull
  public final RelativeLayout xesClassandVenueAppraiseCommentContentRl;

  @NonNull
  public final RelativeLayout xesClassandVenueAppraiseHeadLayout;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View xesClassandVenueAppraiseLine;

  /**
   * A second MultipleStatusLayout besides rootView, found by its own ID. If the root itself
   * carried this ID, findViewById would return the root and both fields would be the same object.
   */
  @NonNull
  public final MultipleStatusLayout xesClassandVenueAppraiseMultipleStatusLayout;

  @NonNull
  public final TextView xesClassandVenueAppraiseRotaTargetTitle;

  @NonNull
  public final NestedScrollView xesClassandVenueAppraiseScrolView;

  @NonNull
  public final TextView xesClassandVenueAppraiseSereverCenterTv;

  /**
   * A FlowLayout from the message widget package, bound like any other child, by ID and type.
   */
  @NonNull
  public final FlowLayout xesClassandVenueAppraiseTagLayout;

  @NonNull
  public final TextView xesClassandVenueAppraiseTvRemainCount;

  @NonNull
  public final TextView xesClassandVenueAppraiseVenueTv;

  private ActivityClassVenueAppraiseLayoutBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull RecyclerView classVenueAppraiseMarkRecycler,
      @NonNull CheckBox xesClassandVenueAppraiseAnonymousCb,
      @NonNull LinearLayout xesClassandVenueAppraiseAnonymousLayout,
      @NonNull TextView xesClassandVenueAppraiseAnonymousWarnTv,
      @NonNull TextView xesClassandVenueAppraiseBtnSubmitAppraise,
      @NonNull ConstraintLayout xesClassandVenueAppraiseCl,
      @NonNull ClassInfoLayout xesClassandVenueAppraiseClassInfoLayout,
      @NonNull EditText xesClassandVenueAppraiseCommentContentEt,
      @NonNull RelativeLayout xesClassandVenueAppraiseCommentContentRl,
      @NonNull RelativeLayout xesClassandVenueAppraiseHeadLayout,
      @NonNull View xesClassandVenueAppraiseLine,
      @NonNull MultipleStatusLayout xesClassandVenueAppraiseMultipleStatusLayout,
      @NonNull TextView xesClassandVenueAppraiseRotaTargetTitle,
      @NonNull NestedScrollView xesClassandVenueAppraiseScrolView,
      @NonNull TextView xesClassandVenueAppraiseSereverCenterTv,
      @NonNull FlowLayout xesClassandVenueAppraiseTagLayout,
      @NonNull TextView xesClassandVenueAppraiseTvRemainCount,
      @NonNull TextView xesClassandVenueAppraiseVenueTv) {
    this.rootView = rootView;
    this.classVenueAppraiseMarkRecycler = classVenueAppraiseMarkRecycler;
    this.xesClassandVenueAppraiseAnonymousCb = xesClassandVenueAppraiseAnonymousCb;
    this.xesClassandVenueAppraiseAnonymousLayout = xesClassandVenueAppraiseAnonymousLayout;
    this.xesClassandVenueAppraiseAnonymousWarnTv = xesClassandVenueAppraiseAnonymousWarnTv;
    this.xesClassandVenueAppraiseBtnSubmitAppraise = xesClassandVenueAppraiseBtnSubmitAppraise;
    this.xesClassandVenueAppraiseCl = xesClassandVenueAppraiseCl;
    this.xesClassandVenueAppraiseClassInfoLayout = xesClassandVenueAppraiseClassInfoLayout;
    this.xesClassandVenueAppraiseCommentContentEt = xesClassandVenueAppraiseCommentContentEt;
    this.xesClassandVenueAppraiseCommentContentRl = xesClassandVenueAppraiseCommentContentRl;
    this.xesClassandVenueAppraiseHeadLayout = xesClassandVenueAppraiseHeadLayout;
    this.xesClassandVenueAppraiseLine = xesClassandVenueAppraiseLine;
    this.xesClassandVenueAppraiseMultipleStatusLayout = xesClassandVenueAppraiseMultipleStatusLayout;
    this.xesClassandVenueAppraiseRotaTargetTitle = xesClassandVenueAppraiseRotaTargetTitle;
    this.xesClassandVenueAppraiseScrolView = xesClassandVenueAppraiseScrolView;
    this.xesClassandVenueAppraiseSereverCenterTv = xesClassandVenueAppraiseSereverCenterTv;
    this.xesClassandVenueAppraiseTagLayout = xesClassandVenueAppraiseTagLayout;
    this.xesClassandVenueAppraiseTvRemainCount = xesClassandVenueAppraiseTvRemainCount;
    this.xesClassandVenueAppraiseVenueTv = xesClassandVenueAppraiseVenueTv;
  }

  /**
   * Returns the same view that was passed to bind.
   */
  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassVenueAppraiseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach. The returned root has no container
    // until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassVenueAppraiseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind
    // needs. With true, it would return the parent. The parent argument only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_class_venue_appraise_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root may already be in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityClassVenueAppraiseLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the name of the binding field that could not be bound.
    int id;
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw below. Only a complete
    // set of eighteen views reaches the return.
    missingId: {
      // The lookup order fixes which field is reported when several are missing. If both the mark
      // recycler and the venue text are absent, only classVenueAppraiseMarkRecycler is named.
      id = R.id.class_venue_appraise_mark_recycler;
      RecyclerView classVenueAppraiseMarkRecycler = rootView.findViewById(id);
      if (classVenueAppraiseMarkRecycler == null) {
        missingId = "classVenueAppraiseMarkRecycler";
        break missingId;
      }

      id = R.id.xes_classandVenue_appraise_anonymous_cb;
      CheckBox xesClassandVenueAppraiseAnonymousCb = rootView.findViewById(id);
      if (xesClassandVenueAppraiseAnonymousCb == null) {
        missingId = "xesClassandVenueAppraiseAnonymousCb";
        break missingId;
      }

      id = R.id.xes_classandVenue_appraise_anonymous_layout;
      LinearLayout xesClassandVenueAppraiseAnonymousLayout = rootView.findViewById(id);
      if (xesClassandVenueAppraiseAnonymousLayout == null) {
        missingId = "xesClassandVenueAppraiseAnonymousLayout";
        break missingId;
      }

      id = R.id.xes_classandVenue_appraise_anonymous_warn_tv;
      TextView xesClassandVenueAppraiseAnonymousWarnTv = rootView.findViewById(id);
      if (xesClassandVenueAppraiseAnonymousWarnTv == null) {
        missingId = "xesClassandVenueAppraiseAnonymousWarnTv";
        break missingId;
      }

      id = R.id.xes_classandVenue_appraise_btn_submit_appraise;
      TextView xesClassandVenueAppraiseBtnSubmitAppraise = rootView.findViewById(id);
      if (xesClassandVenueAppraiseBtnSubmitAppraise == null) {
        missingId = "xesClassandVenueAppraiseBtnSubmitAppraise";
        break missingId;
      }

      id = R.id.xes_classandVenue_appraise_cl;
      ConstraintLayout xesClassandVenueAppraiseCl = rootView.findViewById(id);
      if (xesClassandVenueAppraiseCl == null) {
        missingId = "xesClassandVenueAppraiseCl";
        break missingId;
      }

      id = R.id.xes_classandVenue_appraise_classInfoLayout;
      ClassInfoLayout xesClassandVenueAppraiseClassInfoLayout = rootView.findViewById(id);
      if (xesClassandVenueAppraiseClassInfoLayout == null) {
        missingId = "xesClassandVenueAppraiseClassInfoLayout";
        break missingId;
      }

      id = R.id.xes_classandVenue_appraise_comment_content_et;
      EditText xesClassandVenueAppraiseCommentContentEt = rootView.findViewById(id);
      if (xesClassandVenueAppraiseCommentContentEt == null) {
        missingId = "xesClassandVenueAppraiseCommentContentEt";
        break missingId;
      }

      id = R.id.xes_classandVenue_appraise_comment_content_rl;
      RelativeLayout xesClassandVenueAppraiseCommentContentRl = rootView.findViewById(id);
      if (xesClassandVenueAppraiseCommentContentRl == null) {
        missingId = "xesClassandVenueAppraiseCommentContentRl";
        break missingId;
      }

      id = R.id.xes_classandVenue_appraise_headLayout;
      RelativeLayout xesClassandVenueAppraiseHeadLayout = rootView.findViewById(id);
      if (xesClassandVenueAppraiseHeadLayout == null) {
        missingId = "xesClassandVenueAppraiseHeadLayout";
        break missingId;
      }

      // findViewById returns a View here, so any view type with this ID is accepted.
      id = R.id.xes_classandVenue_appraise_line;
      View xesClassandVenueAppraiseLine = rootView.findViewById(id);
      if (xesClassandVenueAppraiseLine == null) {
        missingId = "xesClassandVenueAppraiseLine";
        break missingId;
      }

      // Resolved the same way as the other children: rootView is searched, including itself.
      id = R.id.xes_classandVenue_appraise_MultipleStatusLayout;
      MultipleStatusLayout xesClassandVenueAppraiseMultipleStatusLayout = rootView.findViewById(id);
      if (xesClassandVenueAppraiseMultipleStatusLayout == null) {
        missingId = "xesClassandVenueAppraiseMultipleStatusLayout";
        break missingId;
      }

      id = R.id.xes_classandVenue_appraise_rotaTargetTitle;
      TextView xesClassandVenueAppraiseRotaTargetTitle = rootView.findViewById(id);
      if (xesClassandVenueAppraiseRotaTargetTitle == null) {
        missingId = "xesClassandVenueAppraiseRotaTargetTitle";
        break missingId;
      }

      id = R.id.xes_classandVenue_appraise_scrol_view;
      NestedScrollView xesClassandVenueAppraiseScrolView = rootView.findViewById(id);
      if (xesClassandVenueAppraiseScrolView == null) {
        missingId = "xesClassandVenueAppraiseScrolView";
        break missingId;
      }

      id = R.id.xes_classandVenue_appraise_serever_center_tv;
      TextView xesClassandVenueAppraiseSereverCenterTv = rootView.findViewById(id);
      if (xesClassandVenueAppraiseSereverCenterTv == null) {
        missingId = "xesClassandVenueAppraiseSereverCenterTv";
        break missingId;
      }

      // A view with this ID that is not a FlowLayout fails at this assignment with
      // ClassCastException, not with the missing-view exception.
      id = R.id.xes_classandVenue_appraise_tagLayout;
      FlowLayout xesClassandVenueAppraiseTagLayout = rootView.findViewById(id);
      if (xesClassandVenueAppraiseTagLayout == null) {
        missingId = "xesClassandVenueAppraiseTagLayout";
        break missingId;
      }

      id = R.id.xes_classandVenue_appraise_tv_remain_count;
      TextView xesClassandVenueAppraiseTvRemainCount = rootView.findViewById(id);
      if (xesClassandVenueAppraiseTvRemainCount == null) {
        missingId = "xesClassandVenueAppraiseTvRemainCount";
        break missingId;
      }

      // Last lookup. If it succeeds, every field has a non-null value.
      id = R.id.xes_classandVenue_appraise_venue_tv;
      TextView xesClassandVenueAppraiseVenueTv = rootView.findViewById(id);
      if (xesClassandVenueAppraiseVenueTv == null) {
        missingId = "xesClassandVenueAppraiseVenueTv";
        break missingId;
      }

      // The root is cast to MultipleStatusLayout only here, after the children are found. So a
      // tree with all children present but a different root type fails with ClassCastException.
      return new ActivityClassVenueAppraiseLayoutBinding((MultipleStatusLayout) rootView,
          classVenueAppraiseMarkRecycler, xesClassandVenueAppraiseAnonymousCb,
          xesClassandVenueAppraiseAnonymousLayout, xesClassandVenueAppraiseAnonymousWarnTv,
          xesClassandVenueAppraiseBtnSubmitAppraise, xesClassandVenueAppraiseCl,
          xesClassandVenueAppraiseClassInfoLayout, xesClassandVenueAppraiseCommentContentEt,
          xesClassandVenueAppraiseCommentContentRl, xesClassandVenueAppraiseHeadLayout,
          xesClassandVenueAppraiseLine, xesClassandVenueAppraiseMultipleStatusLayout,
          xesClassandVenueAppraiseRotaTargetTitle, xesClassandVenueAppraiseScrolView,
          xesClassandVenueAppraiseSereverCenterTv, xesClassandVenueAppraiseTagLayout,
          xesClassandVenueAppraiseTvRemainCount, xesClassandVenueAppraiseVenueTv);
    }
    // Reached only by a break, which always sets missingId first. Example message: "Missing
    // required view with ID: xesClassandVenueAppraiseVenueTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
