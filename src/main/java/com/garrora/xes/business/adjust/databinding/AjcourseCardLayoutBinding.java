/*
 * Binds a course-card layout that is inflated straight into a container supplied by the caller,
 * and exposes twelve child views, among them a course label, a StarBar, a RecyclerView and seven
 * TextViews. The only inflate overload adds the inflated views to parent and then binds parent
 * itself, so getRoot returns the caller's container rather than a new view. bind searches the root
 * for each ID in field order and throws on the first one it cannot find, so an instance exists
 * only when all twelve are present.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel;
import com.garrora.xes.app.common.ktx.widget.StarBar;
import com.garrora.xes.business.adjust.R;

public final class AjcourseCardLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; when built through inflate this is the parent passed in,
   * not a view created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonKtxCourseLabel cclCourseTitle;

  @NonNull
  public final ImageView ivOriginalClass;

  @NonNull
  public final StarBar rbSchoolLevel;

  @NonNull
  public final RecyclerView rvTeacherList;

  @NonNull
  public final TextView tvAdjustBtn;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvCurrentSpeech;

  @NonNull
  public final TextView tvSchoolLevelLabel;

  @NonNull
  public final TextView tvSpeechProgress;

  @NonNull
  public final TextView tvVenue;

  @NonNull
  public final View vAdjustLine;

  private AjcourseCardLayoutBinding(@NonNull View rootView,
      @NonNull CommonKtxCourseLabel cclCourseTitle, @NonNull ImageView ivOriginalClass,
      @NonNull StarBar rbSchoolLevel, @NonNull RecyclerView rvTeacherList,
      @NonNull TextView tvAdjustBtn, @NonNull TextView tvCapacity, @NonNull TextView tvCourseTime,
      @NonNull TextView tvCurrentSpeech, @NonNull TextView tvSchoolLevelLabel,
      @NonNull TextView tvSpeechProgress, @NonNull TextView tvVenue, @NonNull View vAdjustLine) {
    this.rootView = rootView;
    this.cclCourseTitle = cclCourseTitle;
    this.ivOriginalClass = ivOriginalClass;
    this.rbSchoolLevel = rbSchoolLevel;
    this.rvTeacherList = rvTeacherList;
    this.tvAdjustBtn = tvAdjustBtn;
    this.tvCapacity = tvCapacity;
    this.tvCourseTime = tvCourseTime;
    this.tvCurrentSpeech = tvCurrentSpeech;
    this.tvSchoolLevelLabel = tvSchoolLevelLabel;
    this.tvSpeechProgress = tvSpeechProgress;
    this.tvVenue = tvVenue;
    this.vAdjustLine = vAdjustLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AjcourseCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is checked explicitly before inflating, because the inflated views are added to it
    // and bind then searches it; a null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent; bind(parent)
    // then takes the first match for each ID anywhere in parent's subtree, which can be a view
    // that was already there.
    inflater.inflate(R.layout.ajcourse_card_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static AjcourseCardLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run from cclCourseTitle to vAdjustLine, and the first null one breaks out with
    // missingId holding its name, so a card missing both tvCapacity and tvVenue reports only
    // tvCapacity.
    missingId: {
      missingId = "cclCourseTitle";
      CommonKtxCourseLabel cclCourseTitle = rootView.findViewById(R.id.cclCourseTitle);
      if (cclCourseTitle == null) {
        break missingId;
      }

      missingId = "ivOriginalClass";
      ImageView ivOriginalClass = rootView.findViewById(R.id.ivOriginalClass);
      if (ivOriginalClass == null) {
        break missingId;
      }

      missingId = "rbSchoolLevel";
      StarBar rbSchoolLevel = rootView.findViewById(R.id.rbSchoolLevel);
      if (rbSchoolLevel == null) {
        break missingId;
      }

      missingId = "rvTeacherList";
      RecyclerView rvTeacherList = rootView.findViewById(R.id.rvTeacherList);
      if (rvTeacherList == null) {
        break missingId;
      }

      missingId = "tvAdjustBtn";
      TextView tvAdjustBtn = rootView.findViewById(R.id.tvAdjustBtn);
      if (tvAdjustBtn == null) {
        break missingId;
      }

      missingId = "tvCapacity";
      TextView tvCapacity = rootView.findViewById(R.id.tvCapacity);
      if (tvCapacity == null) {
        break missingId;
      }

      missingId = "tvCourseTime";
      TextView tvCourseTime = rootView.findViewById(R.id.tvCourseTime);
      if (tvCourseTime == null) {
        break missingId;
      }

      missingId = "tvCurrentSpeech";
      TextView tvCurrentSpeech = rootView.findViewById(R.id.tvCurrentSpeech);
      if (tvCurrentSpeech == null) {
        break missingId;
      }

      missingId = "tvSchoolLevelLabel";
      TextView tvSchoolLevelLabel = rootView.findViewById(R.id.tvSchoolLevelLabel);
      if (tvSchoolLevelLabel == null) {
        break missingId;
      }

      missingId = "tvSpeechProgress";
      TextView tvSpeechProgress = rootView.findViewById(R.id.tvSpeechProgress);
      if (tvSpeechProgress == null) {
        break missingId;
      }

      missingId = "tvVenue";
      TextView tvVenue = rootView.findViewById(R.id.tvVenue);
      if (tvVenue == null) {
        break missingId;
      }

      missingId = "vAdjustLine";
      View vAdjustLine = rootView.findViewById(R.id.vAdjustLine);
      if (vAdjustLine == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View type is accepted as the root, unlike the
      // bindings here whose root field is a concrete layout class.
      return new AjcourseCardLayoutBinding(rootView, cclCourseTitle, ivOriginalClass, rbSchoolLevel,
          rvTeacherList, tvAdjustBtn, tvCapacity, tvCourseTime, tvCurrentSpeech, tvSchoolLevelLabel,
          tvSpeechProgress, tvVenue, vAdjustLine);
    }
    // Reached only through a break; the message is the fixed prefix joined with the name recorded
    // last.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
