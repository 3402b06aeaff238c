/*
 * Gives typed references to the views of the activity_teacher_detail layout, so callers look each
 * view up once instead of calling findViewById again and again. Callers either inflate the layout
 * with one of the two inflate methods, which pass the new root to bind, or pass a root they
 * inflated elsewhere straight to bind. bind looks up each required child by resource id in a fixed
 * order. It builds the binding only when every lookup succeeds, and otherwise throws with the name
 * of the first absent view. All references are final and nothing looks them up again, so the
 * binding reflects the hierarchy as it stood when bind ran.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.widget.CopyWxNoView;
import com.garrora.xes.business.ucenter.widget.FlowLayout;
import com.garrora.xes.business.ucenter.widget.ViewPagerNoAnim;

/**
 * Instances can be made only through bind, because the constructor is private; this keeps every
 * public field non-null as the annotations promise.
 */
public final class ActivityTeacherDetailBinding implements ViewBinding {
  /**
   * The View passed to bind, cast to MultipleStatusLayout. Keeping the narrower type lets getRoot
   * return it without callers needing a cast.
   */
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View bgTop;

  @NonNull
  public final TextView classAfterInfo;

  @NonNull
  public final TextView classAfterTitle;

  @NonNull
  public final TextView classBeforeInfo;

  @NonNull
  public final TextView classBeforeTitle;

  @NonNull
  public final TextView classInInfo;

  @NonNull
  public final TextView classInTitle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CollapsingToolbarLayout collaspsToolbarLayout;

  @NonNull
  public final FlowLayout flowlayoutTeacherDetail;

  @NonNull
  public final ImageView ivTeacherImg;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final CoordinatorLayout teacherCoordinatorLayout;

  @NonNull
  public final ImageView teacherImg;

  @NonNull
  public final TextView teacherInfoTitle;

  @NonNull
  public final RelativeLayout teacherInfoTopRl;

  @NonNull
  public final Toolbar teacherInfoTopToolbar;

  /**
   * Found by id under the root. findViewById also tests the root itself, so if the root carries
   * this id, this field and rootView are the same object.
   */
  @NonNull
  public final MultipleStatusLayout teacherMultipleStatusLayout;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final RelativeLayout teacherNew;

  @NonNull
  public final TabLayout teacherTabLayout;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final ImageView titleImg1;

  @NonNull
  public final ImageView titleImg2;

  @NonNull
  public final ImageView titleImg3;

  @NonNull
  public final CopyWxNoView tvCopyWx;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherSubject;

  @NonNull
  public final View viewTabDivider;

  @NonNull
  public final ViewPagerNoAnim vpTeacherDetail;

  /**
   * Only bind calls this, after checking every argument for null. Arguments reach fields purely by
   * position, and many share the type TextView or ImageView, so swapping two of them in bind still
   * compiles but wires views to the wrong fields.
   */
  private ActivityTeacherDetailBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull View bgTop, @NonNull TextView classAfterInfo,
      @NonNull TextView classAfterTitle, @NonNull TextView classBeforeInfo,
      @NonNull TextView classBeforeTitle, @NonNull TextView classInInfo,
      @NonNull TextView classInTitle, @NonNull ImageView close,
      @NonNull CollapsingToolbarLayout collaspsToolbarLayout,
      @NonNull FlowLayout flowlayoutTeacherDetail, @NonNull ImageView ivTeacherImg,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull CoordinatorLayout teacherCoordinatorLayout, @NonNull ImageView teacherImg,
      @NonNull TextView teacherInfoTitle, @NonNull RelativeLayout teacherInfoTopRl,
      @NonNull Toolbar teacherInfoTopToolbar,
      @NonNull MultipleStatusLayout teacherMultipleStatusLayout, @NonNull TextView teacherName,
      @NonNull RelativeLayout teacherNew, @NonNull TabLayout teacherTabLayout,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull ImageView titleImg1,
      @NonNull ImageView titleImg2, @NonNull ImageView titleImg3, @NonNull CopyWxNoView tvCopyWx,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTeacherSubject,
      @NonNull View viewTabDivider, @NonNull ViewPagerNoAnim vpTeacherDetail) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bgTop = bgTop;
    this.classAfterInfo = classAfterInfo;
    this.classAfterTitle = classAfterTitle;
    this.classBeforeInfo = classBeforeInfo;
    this.classBeforeTitle = classBeforeTitle;
    this.classInInfo = classInInfo;
    this.classInTitle = classInTitle;
    this.close = close;
    this.collaspsToolbarLayout = collaspsToolbarLayout;
    this.flowlayoutTeacherDetail = flowlayoutTeacherDetail;
    this.ivTeacherImg = ivTeacherImg;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.teacherCoordinatorLayout = teacherCoordinatorLayout;
    this.teacherImg = teacherImg;
    this.teacherInfoTitle = teacherInfoTitle;
    this.teacherInfoTopRl = teacherInfoTopRl;
    this.teacherInfoTopToolbar = teacherInfoTopToolbar;
    this.teacherMultipleStatusLayout = teacherMultipleStatusLayout;
    this.teacherName = teacherName;
    this.teacherNew = teacherNew;
    this.teacherTabLayout = teacherTabLayout;
    this.title1 = title1;
    this.title2 = title2;
    this.titleImg1 = titleImg1;
    this.titleImg2 = titleImg2;
    this.titleImg3 = titleImg3;
    this.tvCopyWx = tvCopyWx;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherSubject = tvTeacherSubject;
    this.viewTabDivider = viewTabDivider;
    this.vpTeacherDetail = vpTeacherDetail;
  }

  /**
   * Returns the same instance on every call: the top of the bound hierarchy, which callers attach
   * to a window or a container. Every public field is a descendant of it, or the root itself in
   * the case described above.
   */
  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container. Use the
   * three-argument form when the root's layout attributes must be honoured.
   */
  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. With a null parent, only false is valid.
   */
  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the root's
    // layout attributes. It also makes inflate return the layout's own root instead of parent,
    // which is what bind needs; attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_teacher_detail, parent, false);
    if (attachToParent) {
      // The view is added with the LayoutParams built during inflation. If parent is null here,
      // this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attaching. If a required view is missing, the exception comes after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a hierarchy inflated elsewhere. rootView must be the root of this layout and a
   * MultipleStatusLayout; otherwise the cast in the final constructor call throws
   * ClassCastException, even after all lookups succeed.
   */
  @NonNull
  public static ActivityTeacherDetailBinding bind(@NonNull View rootView) {
    // The name of the first view that is not found is reported in the exception.
    String missingName;
    // A break missingId leaves this block and skips the return, so control falls to the throw with
    // missingName still holding the name set just before the failing lookup. Example: if the first
    // six views exist but class_in_info does not, the break runs while missingName is classInInfo,
    // and the message ends with classInInfo.
    missingId: {
      // The name is set before each lookup, not after, so at a break it already names the view
      // that was not found. These are field names, not resource names such as bg_top.
      missingName = "appbar";
      // findViewById walks depth-first from rootView, including rootView itself, and returns the
      // first match. If an id is used more than once in the layout, the view met first in that
      // walk is bound.
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingName = "bgTop";
      View bgTop = rootView.findViewById(R.id.bg_top);
      if (bgTop == null) {
        break missingId;
      }

      missingName = "classAfterInfo";
      TextView classAfterInfo = rootView.findViewById(R.id.class_after_info);
      if (classAfterInfo == null) {
        break missingId;
      }

      missingName = "classAfterTitle";
      TextView classAfterTitle = rootView.findViewById(R.id.class_after_title);
      if (classAfterTitle == null) {
        break missingId;
      }

      missingName = "classBeforeInfo";
      TextView classBeforeInfo = rootView.findViewById(R.id.class_before_info);
      if (classBeforeInfo == null) {
        break missingId;
      }

      missingName = "classBeforeTitle";
      TextView classBeforeTitle = rootView.findViewById(R.id.class_before_title);
      if (classBeforeTitle == null) {
        break missingId;
      }

      missingName = "classInInfo";
      TextView classInInfo = rootView.findViewById(R.id.class_in_info);
      if (classInInfo == null) {
        break missingId;
      }

      missingName = "classInTitle";
      TextView classInTitle = rootView.findViewById(R.id.class_in_title);
      if (classInTitle == null) {
        break missingId;
      }

      missingName = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingName = "collaspsToolbarLayout";
      CollapsingToolbarLayout collaspsToolbarLayout = rootView.findViewById(R.id.collasps_toolbar_layout);
      if (collaspsToolbarLayout == null) {
        break missingId;
      }

      missingName = "flowlayoutTeacherDetail";
      // The lookup result is cast to the declared type on assignment. If a view with this id
      // exists but is not a FlowLayout, the lookup throws ClassCastException instead of breaking
      // to the missing-view message.
      FlowLayout flowlayoutTeacherDetail = rootView.findViewById(R.id.flowlayout_teacher_detail);
      if (flowlayoutTeacherDetail == null) {
        break missingId;
      }

      missingName = "ivTeacherImg";
      ImageView ivTeacherImg = rootView.findViewById(R.id.iv_teacher_img);
      if (ivTeacherImg == null) {
        break missingId;
      }

      missingName = "label1";
      TextView label1 = rootView.findViewById(R.id.label_1);
      if (label1 == null) {
        break missingId;
      }

      missingName = "label2";
      TextView label2 = rootView.findViewById(R.id.label_2);
      if (label2 == null) {
        break missingId;
      }

      missingName = "label3";
      TextView label3 = rootView.findViewById(R.id.label_3);
      if (label3 == null) {
        break missingId;
      }

      missingName = "teacherCoordinatorLayout";
      CoordinatorLayout teacherCoordinatorLayout = rootView.findViewById(R.id.teacher_coordinator_layout);
      if (teacherCoordinatorLayout == null) {
        break missingId;
      }

      missingName = "teacherImg";
      ImageView teacherImg = rootView.findViewById(R.id.teacher_img);
      if (teacherImg == null) {
        break missingId;
      }

      missingName = "teacherInfoTitle";
      TextView teacherInfoTitle = rootView.findViewById(R.id.teacher_info_title);
      if (teacherInfoTitle == null) {
        break missingId;
      }

      missingName = "teacherInfoTopRl";
      RelativeLayout teacherInfoTopRl = rootView.findViewById(R.id.teacher_info_top_rl);
      if (teacherInfoTopRl == null) {
        break missingId;
      }

      missingName = "teacherInfoTopToolbar";
      Toolbar teacherInfoTopToolbar = rootView.findViewById(R.id.teacher_info_top_toolbar);
      if (teacherInfoTopToolbar == null) {
        break missingId;
      }

      missingName = "teacherMultipleStatusLayout";
      MultipleStatusLayout teacherMultipleStatusLayout = rootView.findViewById(R.id.teacher_MultipleStatusLayout);
      if (teacherMultipleStatusLayout == null) {
        break missingId;
      }

      missingName = "teacherName";
      TextView teacherName = rootView.findViewById(R.id.teacher_name);
      if (teacherName == null) {
        break missingId;
      }

      missingName = "teacherNew";
      RelativeLayout teacherNew = rootView.findViewById(R.id.teacher_new);
      if (teacherNew == null) {
        break missingId;
      }

      missingName = "teacherTabLayout";
      TabLayout teacherTabLayout = rootView.findViewById(R.id.teacher_tab_layout);
      if (teacherTabLayout == null) {
        break missingId;
      }

      missingName = "title1";
      TextView title1 = rootView.findViewById(R.id.title_1);
      if (title1 == null) {
        break missingId;
      }

      missingName = "title2";
      TextView title2 = rootView.findViewById(R.id.title_2);
      if (title2 == null) {
        break missingId;
      }

      missingName = "titleImg1";
      ImageView titleImg1 = rootView.findViewById(R.id.title_img_1);
      if (titleImg1 == null) {
        break missingId;
      }

      missingName = "titleImg2";
      ImageView titleImg2 = rootView.findViewById(R.id.title_img_2);
      if (titleImg2 == null) {
        break missingId;
      }

      missingName = "titleImg3";
      ImageView titleImg3 = rootView.findViewById(R.id.title_img_3);
      if (titleImg3 == null) {
        break missingId;
      }

      missingName = "tvCopyWx";
      CopyWxNoView tvCopyWx = rootView.findViewById(R.id.tv_copy_wx);
      if (tvCopyWx == null) {
        break missingId;
      }

      missingName = "tvTeacherName";
      TextView tvTeacherName = rootView.findViewById(R.id.tv_teacher_name);
      if (tvTeacherName == null) {
        break missingId;
      }

      missingName = "tvTeacherSubject";
      TextView tvTeacherSubject = rootView.findViewById(R.id.tv_teacher_subject);
      if (tvTeacherSubject == null) {
        break missingId;
      }

      missingName = "viewTabDivider";
      View viewTabDivider = rootView.findViewById(R.id.view_tab_divider);
      if (viewTabDivider == null) {
        break missingId;
      }

      missingName = "vpTeacherDetail";
      ViewPagerNoAnim vpTeacherDetail = rootView.findViewById(R.id.vp_teacher_detail);
      if (vpTeacherDetail == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null. The cast of rootView is the only check
      // bind makes on the root's type.
      return new ActivityTeacherDetailBinding((MultipleStatusLayout) rootView, appbar, bgTop,
          classAfterInfo, classAfterTitle, classBeforeInfo, classBeforeTitle, classInInfo,
          classInTitle, close, collaspsToolbarLayout, flowlayoutTeacherDetail, ivTeacherImg, label1,
          label2, label3, teacherCoordinatorLayout, teacherImg, teacherInfoTitle, teacherInfoTopRl,
          teacherInfoTopToolbar, teacherMultipleStatusLayout, teacherName, teacherNew,
          teacherTabLayout, title1, title2, titleImg1, titleImg2, titleImg3, tvCopyWx,
          tvTeacherName, tvTeacherSubject, viewTabDivider, vpTeacherDetail);
    }
    // Reached only by a break, and missingName is assigned before every break, so concat always
    // gets a name. A missing view is reported as a NullPointerException, so a caller that needs to
    // tell it apart from other null errors has to read the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
