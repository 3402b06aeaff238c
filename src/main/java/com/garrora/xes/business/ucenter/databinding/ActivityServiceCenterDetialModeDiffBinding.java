/*
 * Binds the views of the layout activity_service_center_detial_mode_diff to typed, final fields so
 * callers can reach them without their own id lookups. Either inflate overload builds the view
 * tree and passes its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * looks up 62 child views by resource id in case-sensitive field-name order, stops at the first
 * one not found, and throws with that field's name. If all are found, it passes every reference to
 * the private constructor. The holder keeps no state beyond these references, and its root must be
 * a MultipleStatusLayout.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.widget.FlowLayout;

/**
 * Instances come only from bind, because the constructor is private. Each one holds the root plus
 * one reference per looked-up view, all fixed at construction. The fields are final, so callers
 * can read them but not reassign them, though the views themselves stay mutable.
 */
public final class ActivityServiceCenterDetialModeDiffBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to MultipleStatusLayout, and getRoot returns it. It is a
   * separate field from layoutMultStatus, which bind finds by id. The two can still refer to the
   * same object if the root itself carries R.id.layout_mult_status, because findViewById also
   * tests the view it is called on.
   */
  @NonNull
  private final MultipleStatusLayout rootView;

  /**
   * This is the first lookup in bind, so a tree that lacks every listed id fails here and reports
   * "appbar".
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView bannerTextTitle;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final TextView bottomView;

  @NonNull
  public final TextView bottomViewMsgTv;

  @NonNull
  public final TextView btnMoreSpecialTeach;

  @NonNull
  public final LinearLayout btnSpecialdialog;

  @NonNull
  public final TextView centerTitleText;

  @NonNull
  public final CollapsingToolbarLayout collaspsToolbarLayout;

  @NonNull
  public final RelativeLayout evaluateTopGoAppraiseRl;

  @NonNull
  public final TextView evaluateTopGoAppraiseTv;

  @NonNull
  public final TextView evaluateTopGoAppraiseWarnTv;

  @NonNull
  public final TextView evaluateTopTitleTv;

  @NonNull
  public final FrameLayout flViewEvaluateErrorLayout;

  @NonNull
  public final ImageView imgVideoHolder;

  @NonNull
  public final ImageView ivBasicAddr;

  @NonNull
  public final ImageView ivSelectView;

  @NonNull
  public final LinearLayout layooutTeacherList;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutGoodCource;

  /**
   * Same type as rootView, but filled by an id lookup on the tree rather than by the cast of the
   * root.
   */
  @NonNull
  public final MultipleStatusLayout layoutMultStatus;

  @NonNull
  public final FrameLayout layoutServiceCenterCourseContainer;

  @NonNull
  public final LinearLayout llLineTeacherLocation;

  @NonNull
  public final LinearLayout llTimeHintView;

  @NonNull
  public final RelativeLayout llViewEvaluate;

  /**
   * A second nested MultipleStatusLayout, found by R.id.multiple_layout_moreclass; nothing in this
   * class links it to rootView or layoutMultStatus.
   */
  @NonNull
  public final MultipleStatusLayout multipleLayoutMoreclass;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Declared as a ViewPager, so the view behind R.id.recy_head_view_show must be a ViewPager or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ViewPager recyHeadViewShow;

  @NonNull
  public final RecyclerView recycleViewEvaluate;

  @NonNull
  public final RecyclerView recycleviewSpecial;

  @NonNull
  public final RelativeLayout rlEvaluateTitleLayout;

  @NonNull
  public final ImageView serviceCenterDetailBackImg;

  /**
   * Typed as the module's own FlowLayout, so the view with
   * R.id.service_center_detail_comment_tag_flowlayout must be that class or a subclass. Otherwise
   * the assignment in bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final FlowLayout serviceCenterDetailCommentTagFlowlayout;

  @NonNull
  public final ImageView serviceCenterDetailGoAppraiseIcon;

  @NonNull
  public final LinearLayout serviceCenterVenueListOne;

  @NonNull
  public final LinearLayout serviceCenterVenueListTwo;

  @NonNull
  public final TextView servicecenterTvSpecial;

  /**
   * bind looks up tab1, tab2 and tab3 before any tabGroup button, following field-name order.
   */
  @NonNull
  public final RadioButton tab1;

  @NonNull
  public final RadioButton tab2;

  @NonNull
  public final RadioButton tab3;

  @NonNull
  public final RadioButton tabGroupOne;

  @NonNull
  public final RadioButton tabGroupThree;

  /**
   * Placed after tabGroupThree because fields, parameters and lookups all follow case-sensitive
   * alphabetical order of the field names, not the One, Two, Three sequence.
   */
  @NonNull
  public final RadioButton tabGroupTwo;

  /**
   * Found by R.id.tablayout. This class does not tie the RadioGroup to any of the RadioButton
   * fields; any grouping comes from the layout tree.
   */
  @NonNull
  public final RadioGroup tablayout;

  @NonNull
  public final RadioGroup tablayoutGroup;

  @NonNull
  public final ImageView toOnlineService;

  @NonNull
  public final RelativeLayout toolbarTitleLayout;

  @NonNull
  public final Toolbar toolbarsub;

  @NonNull
  public final RelativeLayout topVideo;

  @NonNull
  public final TextView tvBasicAddr;

  /**
   * Declared as an ImageView, so the view behind R.id.tv_basic_tel must be an ImageView for bind
   * to succeed.
   */
  @NonNull
  public final ImageView tvBasicTel;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvBottomViewEvaluate;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvEvaluateLine;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvShowGroupLine;

  @NonNull
  public final TextView tvShowSelectChooseClass;

  @NonNull
  public final TextView tvTimeHintView;

  @NonNull
  public final TextView tvTimeRightView;

  /**
   * This is the last lookup in bind; once it passes, the other 61 views have all been found.
   */
  @NonNull
  public final TextView tvTimeRightViewGone;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each argument is
   * non-null here. The arguments are positional and many share a type, such as the many TextViews.
   * Swapping two same-typed arguments here or in bind's call would still compile but would bind
   * the wrong views to the fields, so both lists must stay in the same order.
   */
  private ActivityServiceCenterDetialModeDiffBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView bannerTextTitle, @NonNull ImageView bgTop,
      @NonNull TextView bottomView, @NonNull TextView bottomViewMsgTv,
      @NonNull TextView btnMoreSpecialTeach, @NonNull LinearLayout btnSpecialdialog,
      @NonNull TextView centerTitleText, @NonNull CollapsingToolbarLayout collaspsToolbarLayout,
      @NonNull RelativeLayout evaluateTopGoAppraiseRl, @NonNull TextView evaluateTopGoAppraiseTv,
      @NonNull TextView evaluateTopGoAppraiseWarnTv, @NonNull TextView evaluateTopTitleTv,
      @NonNull FrameLayout flViewEvaluateErrorLayout, @NonNull ImageView imgVideoHolder,
      @NonNull ImageView ivBasicAddr, @NonNull ImageView ivSelectView,
      @NonNull LinearLayout layooutTeacherList, @NonNull LinearLayout layoutAddress,
      @NonNull LinearLayout layoutGoodCource, @NonNull MultipleStatusLayout layoutMultStatus,
      @NonNull FrameLayout layoutServiceCenterCourseContainer,
      @NonNull LinearLayout llLineTeacherLocation, @NonNull LinearLayout llTimeHintView,
      @NonNull RelativeLayout llViewEvaluate, @NonNull MultipleStatusLayout multipleLayoutMoreclass,
      @NonNull NestedScrollView nestedScrollView, @NonNull ViewPager recyHeadViewShow,
      @NonNull RecyclerView recycleViewEvaluate, @NonNull RecyclerView recycleviewSpecial,
      @NonNull RelativeLayout rlEvaluateTitleLayout,
      @NonNull ImageView serviceCenterDetailBackImg,
      @NonNull FlowLayout serviceCenterDetailCommentTagFlowlayout,
      @NonNull ImageView serviceCenterDetailGoAppraiseIcon,
      @NonNull LinearLayout serviceCenterVenueListOne,
      @NonNull LinearLayout serviceCenterVenueListTwo, @NonNull TextView servicecenterTvSpecial,
      @NonNull RadioButton tab1, @NonNull RadioButton tab2, @NonNull RadioButton tab3,
      @NonNull RadioButton tabGroupOne, @NonNull RadioButton tabGroupThree,
      @NonNull RadioButton tabGroupTwo, @NonNull RadioGroup tablayout,
      @NonNull RadioGroup tablayoutGroup, @NonNull ImageView toOnlineService,
      @NonNull RelativeLayout toolbarTitleLayout, @NonNull Toolbar toolbarsub,
      @NonNull RelativeLayout topVideo, @NonNull TextView tvBasicAddr,
      @NonNull ImageView tvBasicTel, @NonNull TextView tvBottomLine,
      @NonNull TextView tvBottomViewEvaluate, @NonNull TextView tvCheckAll,
      @NonNull TextView tvEvaluateLine, @NonNull TextView tvGrade, @NonNull TextView tvIndex,
      @NonNull TextView tvShowGroupLine, @NonNull TextView tvShowSelectChooseClass,
      @NonNull TextView tvTimeHintView, @NonNull TextView tvTimeRightView,
      @NonNull TextView tvTimeRightViewGone) {
    // Each line copies one parameter into the field of the same name. Every field is final, so
    // this constructor is the only place each is set.
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerTextTitle = bannerTextTitle;
    this.bgTop = bgTop;
    this.bottomView = bottomView;
    this.bottomViewMsgTv = bottomViewMsgTv;
    this.btnMoreSpecialTeach = btnMoreSpecialTeach;
    this.btnSpecialdialog = btnSpecialdialog;
    this.centerTitleText = centerTitleText;
    this.collaspsToolbarLayout = collaspsToolbarLayout;
    this.evaluateTopGoAppraiseRl = evaluateTopGoAppraiseRl;
    this.evaluateTopGoAppraiseTv = evaluateTopGoAppraiseTv;
    this.evaluateTopGoAppraiseWarnTv = evaluateTopGoAppraiseWarnTv;
    this.evaluateTopTitleTv = evaluateTopTitleTv;
    this.flViewEvaluateErrorLayout = flViewEvaluateErrorLayout;
    this.imgVideoHolder = imgVideoHolder;
    this.ivBasicAddr = ivBasicAddr;
    this.ivSelectView = ivSelectView;
    this.layooutTeacherList = layooutTeacherList;
    this.layoutAddress = layoutAddress;
    this.layoutGoodCource = layoutGoodCource;
    this.layoutMultStatus = layoutMultStatus;
    this.layoutServiceCenterCourseContainer = layoutServiceCenterCourseContainer;
    this.llLineTeacherLocation = llLineTeacherLocation;
    this.llTimeHintView = llTimeHintView;
    this.llViewEvaluate = llViewEvaluate;
    this.multipleLayoutMoreclass = multipleLayoutMoreclass;
    this.nestedScrollView = nestedScrollView;
    this.recyHeadViewShow = recyHeadViewShow;
    this.recycleViewEvaluate = recycleViewEvaluate;
    this.recycleviewSpecial = recycleviewSpecial;
    this.rlEvaluateTitleLayout = rlEvaluateTitleLayout;
    this.serviceCenterDetailBackImg = serviceCenterDetailBackImg;
    this.serviceCenterDetailCommentTagFlowlayout = serviceCenterDetailCommentTagFlowlayout;
    this.serviceCenterDetailGoAppraiseIcon = serviceCenterDetailGoAppraiseIcon;
    this.serviceCenterVenueListOne = serviceCenterVenueListOne;
    this.serviceCenterVenueListTwo = serviceCenterVenueListTwo;
    this.servicecenterTvSpecial = servicecenterTvSpecial;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tabGroupOne = tabGroupOne;
    this.tabGroupThree = tabGroupThree;
    this.tabGroupTwo = tabGroupTwo;
    this.tablayout = tablayout;
    this.tablayoutGroup = tablayoutGroup;
    this.toOnlineService = toOnlineService;
    this.toolbarTitleLayout = toolbarTitleLayout;
    this.toolbarsub = toolbarsub;
    this.topVideo = topVideo;
    this.tvBasicAddr = tvBasicAddr;
    this.tvBasicTel = tvBasicTel;
    this.tvBottomLine = tvBottomLine;
    this.tvBottomViewEvaluate = tvBottomViewEvaluate;
    this.tvCheckAll = tvCheckAll;
    this.tvEvaluateLine = tvEvaluateLine;
    this.tvGrade = tvGrade;
    this.tvIndex = tvIndex;
    this.tvShowGroupLine = tvShowGroupLine;
    this.tvShowSelectChooseClass = tvShowSelectChooseClass;
    this.tvTimeHintView = tvTimeHintView;
    this.tvTimeRightView = tvTimeRightView;
    this.tvTimeRightViewGone = tvTimeRightViewGone;
  }

  /**
   * Returns the same object that was passed to bind, already cast. When the binding came from
   * inflate, that is the inflated layout root, not the parent ViewGroup.
   */
  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. LayoutInflater therefore has no parent
   * from which to build layout params for the root, and the root is left unattached.
   */
  @NonNull
  public static ActivityServiceCenterDetialModeDiffBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the code calls parent.addView
   * without checking it. With false, parent may be null, and when given it serves only as the
   * layout-params context for inflation.
   */
  @NonNull
  public static ActivityServiceCenterDetialModeDiffBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is fixed to false, so the call returns the layout
    // root itself. With true, LayoutInflater would return the parent instead, and bind would then
    // search and cast the parent.
    View root = inflater.inflate(R.layout.activity_service_center_detial_mode_diff, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child. This happens before bind runs, so the
      // root is already attached even if bind then throws.
      parent.addView(root);
    }
    // Any lookup failure or wrong root type surfaces here, as an exception thrown by bind.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id, and findViewById returns the first match.
   * Example: a tree that has appbar and banner_text_title but not bg_top sets missingId to
   * "bgTop", gets null, breaks, and throws "Missing required view with ID: bgTop". Any later views
   * are not looked up.
   */
  @NonNull
  public static ActivityServiceCenterDetialModeDiffBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a break reports the first missing view.
    String missingId;
    // A labeled block lets any failed lookup jump straight past the return to the throw. The only
    // normal exit is the return statement inside the block, so reaching the throw always means
    // some lookup came back null.
    missingId: {
      missingId = "appbar";
      // findViewById is generic, so the cast to AppBarLayout happens at this assignment. A view
      // that has the id but is of another type throws ClassCastException here rather than being
      // reported as missing.
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "bannerTextTitle";
      TextView bannerTextTitle = rootView.findViewById(R.id.banner_text_title);
      if (bannerTextTitle == null) {
        break missingId;
      }

      missingId = "bgTop";
      ImageView bgTop = rootView.findViewById(R.id.bg_top);
      if (bgTop == null) {
        break missingId;
      }

      missingId = "bottomView";
      TextView bottomView = rootView.findViewById(R.id.bottom_view);
      if (bottomView == null) {
        break missingId;
      }

      missingId = "bottomViewMsgTv";
      TextView bottomViewMsgTv = rootView.findViewById(R.id.bottom_view_msg_tv);
      if (bottomViewMsgTv == null) {
        break missingId;
      }

      missingId = "btnMoreSpecialTeach";
      TextView btnMoreSpecialTeach = rootView.findViewById(R.id.btn_more_special_teach);
      if (btnMoreSpecialTeach == null) {
        break missingId;
      }

      missingId = "btnSpecialdialog";
      LinearLayout btnSpecialdialog = rootView.findViewById(R.id.btn_specialdialog);
      if (btnSpecialdialog == null) {
        break missingId;
      }

      missingId = "centerTitleText";
      TextView centerTitleText = rootView.findViewById(R.id.center_title_text);
      if (centerTitleText == null) {
        break missingId;
      }

      missingId = "collaspsToolbarLayout";
      // The message reports the field name, not the resource name. A failure on
      // R.id.collasps_toolbar_layout reports "collaspsToolbarLayout".
      CollapsingToolbarLayout collaspsToolbarLayout = rootView.findViewById(R.id.collasps_toolbar_layout);
      if (collaspsToolbarLayout == null) {
        break missingId;
      }

      missingId = "evaluateTopGoAppraiseRl";
      RelativeLayout evaluateTopGoAppraiseRl = rootView.findViewById(R.id.evaluate_top_go_appraise_rl);
      if (evaluateTopGoAppraiseRl == null) {
        break missingId;
      }

      missingId = "evaluateTopGoAppraiseTv";
      TextView evaluateTopGoAppraiseTv = rootView.findViewById(R.id.evaluate_top_go_appraise_tv);
      if (evaluateTopGoAppraiseTv == null) {
        break missingId;
      }

      missingId = "evaluateTopGoAppraiseWarnTv";
      TextView evaluateTopGoAppraiseWarnTv = rootView.findViewById(R.id.evaluate_top_go_appraise_warn_tv);
      if (evaluateTopGoAppraiseWarnTv == null) {
        break missingId;
      }

      missingId = "evaluateTopTitleTv";
      TextView evaluateTopTitleTv = rootView.findViewById(R.id.evaluate_top_title_tv);
      if (evaluateTopTitleTv == null) {
        break missingId;
      }

      missingId = "flViewEvaluateErrorLayout";
      // Resource names with mixed case still map to camelCase field names. A failure on
      // R.id.fl_view_evaluate_errorLayout reports "flViewEvaluateErrorLayout".
      FrameLayout flViewEvaluateErrorLayout = rootView.findViewById(R.id.fl_view_evaluate_errorLayout);
      if (flViewEvaluateErrorLayout == null) {
        break missingId;
      }

      missingId = "imgVideoHolder";
      ImageView imgVideoHolder = rootView.findViewById(R.id.img_video_holder);
      if (imgVideoHolder == null) {
        break missingId;
      }

      missingId = "ivBasicAddr";
      ImageView ivBasicAddr = rootView.findViewById(R.id.iv_basic_addr);
      if (ivBasicAddr == null) {
        break missingId;
      }

      missingId = "ivSelectView";
      ImageView ivSelectView = rootView.findViewById(R.id.iv_select_view);
      if (ivSelectView == null) {
        break missingId;
      }

      missingId = "layooutTeacherList";
      LinearLayout layooutTeacherList = rootView.findViewById(R.id.layoout_teacher_list);
      if (layooutTeacherList == null) {
        break missingId;
      }

      missingId = "layoutAddress";
      LinearLayout layoutAddress = rootView.findViewById(R.id.layout_address);
      if (layoutAddress == null) {
        break missingId;
      }

      missingId = "layoutGoodCource";
      LinearLayout layoutGoodCource = rootView.findViewById(R.id.layout_good_cource);
      if (layoutGoodCource == null) {
        break missingId;
      }

      missingId = "layoutMultStatus";
      // findViewById checks rootView first, so if the root carries this id, layoutMultStatus and
      // rootView end up as the same object.
      MultipleStatusLayout layoutMultStatus = rootView.findViewById(R.id.layout_mult_status);
      if (layoutMultStatus == null) {
        break missingId;
      }

      missingId = "layoutServiceCenterCourseContainer";
      FrameLayout layoutServiceCenterCourseContainer = rootView.findViewById(R.id.layout_service_center_course_container);
      if (layoutServiceCenterCourseContainer == null) {
        break missingId;
      }

      missingId = "llLineTeacherLocation";
      LinearLayout llLineTeacherLocation = rootView.findViewById(R.id.ll_line_teacher_location);
      if (llLineTeacherLocation == null) {
        break missingId;
      }

      missingId = "llTimeHintView";
      LinearLayout llTimeHintView = rootView.findViewById(R.id.ll_time_hint_view);
      if (llTimeHintView == null) {
        break missingId;
      }

      missingId = "llViewEvaluate";
      RelativeLayout llViewEvaluate = rootView.findViewById(R.id.ll_view_evaluate);
      if (llViewEvaluate == null) {
        break missingId;
      }

      missingId = "multipleLayoutMoreclass";
      MultipleStatusLayout multipleLayoutMoreclass = rootView.findViewById(R.id.multiple_layout_moreclass);
      if (multipleLayoutMoreclass == null) {
        break missingId;
      }

      missingId = "nestedScrollView";
      NestedScrollView nestedScrollView = rootView.findViewById(R.id.nested_scroll_view);
      if (nestedScrollView == null) {
        break missingId;
      }

      missingId = "recyHeadViewShow";
      ViewPager recyHeadViewShow = rootView.findViewById(R.id.recy_head_view_show);
      if (recyHeadViewShow == null) {
        break missingId;
      }

      missingId = "recycleViewEvaluate";
      RecyclerView recycleViewEvaluate = rootView.findViewById(R.id.recycle_view_evaluate);
      if (recycleViewEvaluate == null) {
        break missingId;
      }

      missingId = "recycleviewSpecial";
      // The lookup follows case-sensitive order, so recycleViewEvaluate, with an uppercase V, is
      // checked just before recycleviewSpecial. If both are absent, "recycleViewEvaluate" is the
      // name reported.
      RecyclerView recycleviewSpecial = rootView.findViewById(R.id.recycleview_special);
      if (recycleviewSpecial == null) {
        break missingId;
      }

      missingId = "rlEvaluateTitleLayout";
      RelativeLayout rlEvaluateTitleLayout = rootView.findViewById(R.id.rl_evaluate_title_layout);
      if (rlEvaluateTitleLayout == null) {
        break missingId;
      }

      missingId = "serviceCenterDetailBackImg";
      ImageView serviceCenterDetailBackImg = rootView.findViewById(R.id.service_center_detail_back_img);
      if (serviceCenterDetailBackImg == null) {
        break missingId;
      }

      missingId = "serviceCenterDetailCommentTagFlowlayout";
      FlowLayout serviceCenterDetailCommentTagFlowlayout = rootView.findViewById(R.id.service_center_detail_comment_tag_flowlayout);
      if (serviceCenterDetailCommentTagFlowlayout == null) {
        break missingId;
      }

      missingId = "serviceCenterDetailGoAppraiseIcon";
      ImageView serviceCenterDetailGoAppraiseIcon = rootView.findViewById(R.id.service_center_detail_go_appraise_icon);
      if (serviceCenterDetailGoAppraiseIcon == null) {
        break missingId;
      }

      missingId = "serviceCenterVenueListOne";
      LinearLayout serviceCenterVenueListOne = rootView.findViewById(R.id.service_center_venue_list_one);
      if (serviceCenterVenueListOne == null) {
        break missingId;
      }

      missingId = "serviceCenterVenueListTwo";
      LinearLayout serviceCenterVenueListTwo = rootView.findViewById(R.id.service_center_venue_list_two);
      if (serviceCenterVenueListTwo == null) {
        break missingId;
      }

      missingId = "servicecenterTvSpecial";
      TextView servicecenterTvSpecial = rootView.findViewById(R.id.servicecenter_tv_special);
      if (servicecenterTvSpecial == null) {
        break missingId;
      }

      missingId = "tab1";
      // Resource ids with a numeric suffix map directly to the field name: R.id.tab_1 fills tab1,
      // and a failure reports "tab1".
      RadioButton tab1 = rootView.findViewById(R.id.tab_1);
      if (tab1 == null) {
        break missingId;
      }

      missingId = "tab2";
      RadioButton tab2 = rootView.findViewById(R.id.tab_2);
      if (tab2 == null) {
        break missingId;
      }

      missingId = "tab3";
      RadioButton tab3 = rootView.findViewById(R.id.tab_3);
      if (tab3 == null) {
        break missingId;
      }

      missingId = "tabGroupOne";
      RadioButton tabGroupOne = rootView.findViewById(R.id.tab_group_one);
      if (tabGroupOne == null) {
        break missingId;
      }

      missingId = "tabGroupThree";
      // Checked before tabGroupTwo. If both tab_group_three and tab_group_two are missing, the
      // exception names "tabGroupThree".
      RadioButton tabGroupThree = rootView.findViewById(R.id.tab_group_three);
      if (tabGroupThree == null) {
        break missingId;
      }

      missingId = "tabGroupTwo";
      RadioButton tabGroupTwo = rootView.findViewById(R.id.tab_group_two);
      if (tabGroupTwo == null) {
        break missingId;
      }

      missingId = "tablayout";
      RadioGroup tablayout = rootView.findViewById(R.id.tablayout);
      if (tablayout == null) {
        break missingId;
      }

      missingId = "tablayoutGroup";
      RadioGroup tablayoutGroup = rootView.findViewById(R.id.tablayout_group);
      if (tablayoutGroup == null) {
        break missingId;
      }

      missingId = "toOnlineService";
      ImageView toOnlineService = rootView.findViewById(R.id.to_online_service);
      if (toOnlineService == null) {
        break missingId;
      }

      missingId = "toolbarTitleLayout";
      RelativeLayout toolbarTitleLayout = rootView.findViewById(R.id.toolbar_title_layout);
      if (toolbarTitleLayout == null) {
        break missingId;
      }

      missingId = "toolbarsub";
      // The Toolbar type here is the AppCompat widget from the imports, not the framework one. A
      // framework Toolbar under this id would fail the cast at this assignment.
      Toolbar toolbarsub = rootView.findViewById(R.id.toolbarsub);
      if (toolbarsub == null) {
        break missingId;
      }

      missingId = "topVideo";
      RelativeLayout topVideo = rootView.findViewById(R.id.top_video);
      if (topVideo == null) {
        break missingId;
      }

      missingId = "tvBasicAddr";
      TextView tvBasicAddr = rootView.findViewById(R.id.tv_basic_addr);
      if (tvBasicAddr == null) {
        break missingId;
      }

      missingId = "tvBasicTel";
      ImageView tvBasicTel = rootView.findViewById(R.id.tv_basic_tel);
      if (tvBasicTel == null) {
        break missingId;
      }

      missingId = "tvBottomLine";
      TextView tvBottomLine = rootView.findViewById(R.id.tv_bottom_line);
      if (tvBottomLine == null) {
        break missingId;
      }

      missingId = "tvBottomViewEvaluate";
      TextView tvBottomViewEvaluate = rootView.findViewById(R.id.tv_bottom_view_evaluate);
      if (tvBottomViewEvaluate == null) {
        break missingId;
      }

      missingId = "tvCheckAll";
      // Example of a camelCase resource name: R.id.tv_checkAll maps to field tvCheckAll, and that
      // field name is what a failure reports.
      TextView tvCheckAll = rootView.findViewById(R.id.tv_checkAll);
      if (tvCheckAll == null) {
        break missingId;
      }

      missingId = "tvEvaluateLine";
      TextView tvEvaluateLine = rootView.findViewById(R.id.tv_evaluate_line);
      if (tvEvaluateLine == null) {
        break missingId;
      }

      missingId = "tvGrade";
      TextView tvGrade = rootView.findViewById(R.id.tv_grade);
      if (tvGrade == null) {
        break missingId;
      }

      missingId = "tvIndex";
      TextView tvIndex = rootView.findViewById(R.id.tv_index);
      if (tvIndex == null) {
        break missingId;
      }

      missingId = "tvShowGroupLine";
      TextView tvShowGroupLine = rootView.findViewById(R.id.tv_show_group_line);
      if (tvShowGroupLine == null) {
        break missingId;
      }

      missingId = "tvShowSelectChooseClass";
      TextView tvShowSelectChooseClass = rootView.findViewById(R.id.tv_show_select_choose_class);
      if (tvShowSelectChooseClass == null) {
        break missingId;
      }

      missingId = "tvTimeHintView";
      TextView tvTimeHintView = rootView.findViewById(R.id.tv_time_hint_view);
      if (tvTimeHintView == null) {
        break missingId;
      }

      missingId = "tvTimeRightView";
      TextView tvTimeRightView = rootView.findViewById(R.id.tv_time_right_view);
      if (tvTimeRightView == null) {
        break missingId;
      }

      missingId = "tvTimeRightViewGone";
      TextView tvTimeRightViewGone = rootView.findViewById(R.id.tv_time_right_view_gone);
      if (tvTimeRightViewGone == null) {
        break missingId;
      }

      // The cast of rootView runs only after all 62 lookups have succeeded. A root that has every
      // id but is not a MultipleStatusLayout therefore throws ClassCastException instead of the
      // missing-view exception.
      return new ActivityServiceCenterDetialModeDiffBinding((MultipleStatusLayout) rootView,
          appbar, bannerTextTitle, bgTop, bottomView, bottomViewMsgTv, btnMoreSpecialTeach,
          btnSpecialdialog, centerTitleText, collaspsToolbarLayout, evaluateTopGoAppraiseRl,
          evaluateTopGoAppraiseTv, evaluateTopGoAppraiseWarnTv, evaluateTopTitleTv,
          flViewEvaluateErrorLayout, imgVideoHolder, ivBasicAddr, ivSelectView, layooutTeacherList,
          layoutAddress, layoutGoodCource, layoutMultStatus, layoutServiceCenterCourseContainer,
          llLineTeacherLocation, llTimeHintView, llViewEvaluate, multipleLayoutMoreclass,
          nestedScrollView, recyHeadViewShow, recycleViewEvaluate, recycleviewSpecial,
          rlEvaluateTitleLayout, serviceCenterDetailBackImg, serviceCenterDetailCommentTagFlowlayout,
          serviceCenterDetailGoAppraiseIcon, serviceCenterVenueListOne, serviceCenterVenueListTwo,
          servicecenterTvSpecial, tab1, tab2, tab3, tabGroupOne, tabGroupThree, tabGroupTwo,
          tablayout, tablayoutGroup, toOnlineService, toolbarTitleLayout, toolbarsub, topVideo,
          tvBasicAddr, tvBasicTel, tvBottomLine, tvBottomViewEvaluate, tvCheckAll, tvEvaluateLine,
          tvGrade, tvIndex, tvShowGroupLine, tvShowSelectChooseClass, tvTimeHintView,
          tvTimeRightView, tvTimeRightViewGone);
    }
    // missingId is assigned at the start of every lookup step before its break can run, so it
    // always holds the name of the lookup that failed. The exception type is NullPointerException,
    // which is what callers need to catch for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
