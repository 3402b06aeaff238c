/*
 * Holds typed references to the thirty views of the layout common_ktx_dialog_teacher_detail, whose
 * root must be a FrameLayout. Callers get an instance in one of two ways: an inflate method
 * creates the layout and passes its root to bind, or they call bind on a root they already have.
 * bind looks up each view by resource ID in a fixed order and stops at the first one it cannot
 * find, throwing with that field's name. Only when every lookup succeeds does it call the private
 * constructor, so the object holds no other state and never has a null field.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.widget.EmptyView;

public final class CommonKtxDialogTeacherDetailBinding implements ViewBinding {
  /**
   * Root of the view tree that bind searched, returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field below, this is assigned once from a lookup in bind that passed its
   * null check, so it is never null on a constructed instance.
   */
  @NonNull
  public final TextView bottomInfo;

  @NonNull
  public final TextView bottomTxt;

  @NonNull
  public final TextView class1;

  @NonNull
  public final TextView class2;

  @NonNull
  public final TextView class3;

  @NonNull
  public final TextView classInfo1;

  @NonNull
  public final TextView classInfo2;

  @NonNull
  public final TextView classInfo3;

  /**
   * EmptyView is the app's own widget, so the cast in bind succeeds only if the view carrying this
   * ID is an EmptyView or a subclass of it.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final RecyclerView labels;

  /**
   * Typed as plain View, so bind assigns it without a cast and accepts any view class that carries
   * this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat mainTeacher;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 tabPage;

  @NonNull
  public final ImageView teacherImg;

  @NonNull
  public final TextView teacherInfo;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView topTxt;

  @NonNull
  public final ImageView tutorIvClose;

  @NonNull
  public final LinearLayoutCompat tutorTeacher;

  @NonNull
  public final ImageView tutorTeacherImg;

  @NonNull
  public final TextView tutorTeacherName;

  @NonNull
  public final ConstraintLayout tutorTopContainer;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked; the parameter order must match the call at the end of bind.
   */
  private CommonKtxDialogTeacherDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomInfo, @NonNull TextView bottomTxt, @NonNull TextView class1,
      @NonNull TextView class2, @NonNull TextView class3, @NonNull TextView classInfo1,
      @NonNull TextView classInfo2, @NonNull TextView classInfo3, @NonNull EmptyView emptyView,
      @NonNull ImageView img1, @NonNull ImageView img3, @NonNull ImageView ivClose,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull RecyclerView labels, @NonNull View line, @NonNull LinearLayoutCompat mainTeacher,
      @NonNull TabLayout tab, @NonNull ViewPager2 tabPage, @NonNull ImageView teacherImg,
      @NonNull TextView teacherInfo, @NonNull TextView teacherName,
      @NonNull ConstraintLayout topContainer, @NonNull TextView topTxt,
      @NonNull ImageView tutorIvClose, @NonNull LinearLayoutCompat tutorTeacher,
      @NonNull ImageView tutorTeacherImg, @NonNull TextView tutorTeacherName,
      @NonNull ConstraintLayout tutorTopContainer) {
    this.rootView = rootView;
    this.bottomInfo = bottomInfo;
    this.bottomTxt = bottomTxt;
    this.class1 = class1;
    this.class2 = class2;
    this.class3 = class3;
    this.classInfo1 = classInfo1;
    this.classInfo2 = classInfo2;
    this.classInfo3 = classInfo3;
    this.emptyView = emptyView;
    this.img1 = img1;
    this.img3 = img3;
    this.ivClose = ivClose;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.labels = labels;
    this.line = line;
    this.mainTeacher = mainTeacher;
    this.tab = tab;
    this.tabPage = tabPage;
    this.teacherImg = teacherImg;
    this.teacherInfo = teacherInfo;
    this.teacherName = teacherName;
    this.topContainer = topContainer;
    this.topTxt = topTxt;
    this.tutorIvClose = tutorIvClose;
    this.tutorTeacher = tutorTeacher;
    this.tutorTeacherImg = tutorTeacherImg;
    this.tutorTeacherName = tutorTeacherName;
    this.tutorTopContainer = tutorTopContainer;
  }

  /**
   * Returns the same object bind received, narrowed to FrameLayout by the cast made before
   * construction.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the inflater has no container to build layout parameters
   * from, so the root's layout_ attributes are dropped and the caller must add the root to a
   * parent itself.
   */
  @NonNull
  public static CommonKtxDialogTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxDialogTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but passes false for attaching, so parent supplies the root's layout
    // parameters while the attach step is left to the check below.
    View root = inflater.inflate(R.layout.common_ktx_dialog_teacher_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the unattached root go through the same bind, so each path checks the
    // same thirty views.
    return bind(root);
  }

  /**
   * Accepts any view tree that is already inflated, provided it contains every required ID and its
   * root is a FrameLayout.
   */
  @NonNull
  public static CommonKtxDialogTeacherDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, which is reported if the view is missing.
    String missingId;
    // Each failed lookup breaks out of this labeled block and lands on the throw after it;
    // reaching the return inside means all thirty lookups found a view.
    missingId: {
      missingId = "bottomInfo";
      // findViewById searches rootView and its descendants; a view with this ID whose class is not
      // TextView makes the cast throw ClassCastException before the null check runs.
      TextView bottomInfo = (TextView) rootView.findViewById(R.id.bottom_info);
      if (bottomInfo == null) {
        break missingId;
      }

      missingId = "bottomTxt";
      TextView bottomTxt = (TextView) rootView.findViewById(R.id.bottom_txt);
      if (bottomTxt == null) {
        break missingId;
      }

      missingId = "class1";
      TextView class1 = (TextView) rootView.findViewById(R.id.class_1);
      if (class1 == null) {
        break missingId;
      }

      missingId = "class2";
      TextView class2 = (TextView) rootView.findViewById(R.id.class_2);
      if (class2 == null) {
        break missingId;
      }

      missingId = "class3";
      TextView class3 = (TextView) rootView.findViewById(R.id.class_3);
      if (class3 == null) {
        break missingId;
      }

      missingId = "classInfo1";
      TextView classInfo1 = (TextView) rootView.findViewById(R.id.class_info_1);
      if (classInfo1 == null) {
        break missingId;
      }

      missingId = "classInfo2";
      TextView classInfo2 = (TextView) rootView.findViewById(R.id.class_info_2);
      if (classInfo2 == null) {
        break missingId;
      }

      missingId = "classInfo3";
      TextView classInfo3 = (TextView) rootView.findViewById(R.id.class_info_3);
      if (classInfo3 == null) {
        break missingId;
      }

      missingId = "emptyView";
      EmptyView emptyView = (EmptyView) rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "img1";
      ImageView img1 = (ImageView) rootView.findViewById(R.id.img_1);
      if (img1 == null) {
        break missingId;
      }

      missingId = "img3";
      ImageView img3 = (ImageView) rootView.findViewById(R.id.img_3);
      if (img3 == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "label1";
      TextView label1 = (TextView) rootView.findViewById(R.id.label1);
      if (label1 == null) {
        break missingId;
      }

      missingId = "label2";
      TextView label2 = (TextView) rootView.findViewById(R.id.label2);
      if (label2 == null) {
        break missingId;
      }

      missingId = "label3";
      TextView label3 = (TextView) rootView.findViewById(R.id.label3);
      if (label3 == null) {
        break missingId;
      }

      missingId = "labels";
      RecyclerView labels = (RecyclerView) rootView.findViewById(R.id.labels);
      if (labels == null) {
        break missingId;
      }

      missingId = "line";
      // No cast here, so this lookup can fail only by returning null.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "mainTeacher";
      LinearLayoutCompat mainTeacher = (LinearLayoutCompat) rootView.findViewById(R.id.mainTeacher);
      if (mainTeacher == null) {
        break missingId;
      }

      missingId = "tab";
      TabLayout tab = (TabLayout) rootView.findViewById(R.id.tab);
      if (tab == null) {
        break missingId;
      }

      missingId = "tabPage";
      ViewPager2 tabPage = (ViewPager2) rootView.findViewById(R.id.tabPage);
      if (tabPage == null) {
        break missingId;
      }

      missingId = "teacherImg";
      ImageView teacherImg = (ImageView) rootView.findViewById(R.id.teacher_img);
      if (teacherImg == null) {
        break missingId;
      }

      missingId = "teacherInfo";
      TextView teacherInfo = (TextView) rootView.findViewById(R.id.teacher_info);
      if (teacherInfo == null) {
        break missingId;
      }

      missingId = "teacherName";
      TextView teacherName = (TextView) rootView.findViewById(R.id.teacher_name);
      if (teacherName == null) {
        break missingId;
      }

      missingId = "topContainer";
      ConstraintLayout topContainer = (ConstraintLayout) rootView.findViewById(R.id.top_container);
      if (topContainer == null) {
        break missingId;
      }

      missingId = "topTxt";
      TextView topTxt = (TextView) rootView.findViewById(R.id.top_txt);
      if (topTxt == null) {
        break missingId;
      }

      missingId = "tutorIvClose";
      ImageView tutorIvClose = (ImageView) rootView.findViewById(R.id.tutor_ivClose);
      if (tutorIvClose == null) {
        break missingId;
      }

      missingId = "tutorTeacher";
      LinearLayoutCompat tutorTeacher = (LinearLayoutCompat) rootView.findViewById(R.id.tutorTeacher);
      if (tutorTeacher == null) {
        break missingId;
      }

      missingId = "tutorTeacherImg";
      ImageView tutorTeacherImg = (ImageView) rootView.findViewById(R.id.tutor_teacher_img);
      if (tutorTeacherImg == null) {
        break missingId;
      }

      missingId = "tutorTeacherName";
      TextView tutorTeacherName = (TextView) rootView.findViewById(R.id.tutor_teacher_name);
      if (tutorTeacherName == null) {
        break missingId;
      }

      missingId = "tutorTopContainer";
      ConstraintLayout tutorTopContainer = (ConstraintLayout) rootView.findViewById(R.id.tutor_top_container);
      if (tutorTopContainer == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root that is not a FrameLayout
      // fails here with ClassCastException instead of the missing-view message.
      return new CommonKtxDialogTeacherDetailBinding((FrameLayout) rootView, bottomInfo, bottomTxt,
          class1, class2, class3, classInfo1, classInfo2, classInfo3, emptyView, img1, img3, ivClose,
          label1, label2, label3, labels, line, mainTeacher, tab, tabPage, teacherImg, teacherInfo,
          teacherName, topContainer, topTxt, tutorIvClose, tutorTeacher, tutorTeacherImg,
          tutorTeacherName, tutorTopContainer);
    }
    // Example: if every view up to classInfo1 is found but class_info_2 is not, missingId holds
    // "classInfo2" and the message ends in that field name, not in the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
