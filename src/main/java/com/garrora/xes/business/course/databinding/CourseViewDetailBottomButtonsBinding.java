/*
 * Binds the course_view_detail_bottom_buttons layout and keeps typed references to its twenty
 * child views: text buttons, icons, two containers, two constraint Groups and spacer views. The
 * layout is inflated straight into a parent the caller supplies, and that parent becomes the
 * binding's root. inflate attaches the views and then runs bind on the parent. bind finds each
 * view by id in a fixed order and throws at the first one missing, so a binding object exists only
 * when every field could be filled.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseViewDetailBottomButtonsBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind, not a view declared in
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final AppCompatTextView btnFree;

  @NonNull
  public final AppCompatTextView btnOpe;

  @NonNull
  public final AppCompatTextView bvCartNum;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the views it
   * references, so toggling groupChange or groupRemind affects those views together.
   */
  @NonNull
  public final Group groupChange;

  @NonNull
  public final Group groupRemind;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatImageView ivCustomerService;

  @NonNull
  public final AppCompatImageView ivRemindIcon;

  @NonNull
  public final LinearLayout layoutCart;

  @NonNull
  public final LinearLayout layoutCustomerService;

  @NonNull
  public final AppCompatTextView tvCart;

  @NonNull
  public final AppCompatTextView tvCustomerService;

  @NonNull
  public final AppCompatTextView tvRemind;

  /**
   * Space views only take up room and draw nothing; they are bound like any other view that has an
   * id.
   */
  @NonNull
  public final Space vBottomMargin;

  @NonNull
  public final View vChangeBg;

  @NonNull
  public final TextView vChangeIcon;

  @NonNull
  public final View vSplit;

  @NonNull
  public final Space vStartMargin;

  @NonNull
  public final Space vTopMargin;

  private CourseViewDetailBottomButtonsBinding(@NonNull View rootView,
      @NonNull TextView btnChange, @NonNull AppCompatTextView btnFree,
      @NonNull AppCompatTextView btnOpe, @NonNull AppCompatTextView bvCartNum,
      @NonNull Group groupChange, @NonNull Group groupRemind,
      @NonNull AppCompatImageView ivCart, @NonNull AppCompatImageView ivCustomerService,
      @NonNull AppCompatImageView ivRemindIcon, @NonNull LinearLayout layoutCart,
      @NonNull LinearLayout layoutCustomerService, @NonNull AppCompatTextView tvCart,
      @NonNull AppCompatTextView tvCustomerService, @NonNull AppCompatTextView tvRemind,
      @NonNull Space vBottomMargin, @NonNull View vChangeBg, @NonNull TextView vChangeIcon,
      @NonNull View vSplit, @NonNull Space vStartMargin, @NonNull Space vTopMargin) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnFree = btnFree;
    this.btnOpe = btnOpe;
    this.bvCartNum = bvCartNum;
    this.groupChange = groupChange;
    this.groupRemind = groupRemind;
    this.ivCart = ivCart;
    this.ivCustomerService = ivCustomerService;
    this.ivRemindIcon = ivRemindIcon;
    this.layoutCart = layoutCart;
    this.layoutCustomerService = layoutCustomerService;
    this.tvCart = tvCart;
    this.tvCustomerService = tvCustomerService;
    this.tvRemind = tvRemind;
    this.vBottomMargin = vBottomMargin;
    this.vChangeBg = vChangeBg;
    this.vChangeIcon = vChangeIcon;
    this.vSplit = vSplit;
    this.vStartMargin = vStartMargin;
    this.vTopMargin = vTopMargin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewDetailBottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent fails here with a short message
    // rather than deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent, and bind then searches the whole
    // parent tree, so a view with one of these ids already in parent, ahead of the new children,
    // could be found instead.
    inflater.inflate(R.layout.course_view_detail_bottom_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static CourseViewDetailBottomButtonsBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block acts as an early exit: each null lookup records its id and breaks out, so
    // when several views are absent only the first in this order, starting at btnChange, is named
    // in the exception.
    missingId: {
      TextView btnChange = rootView.findViewById(R.id.btnChange);
      if (btnChange == null) {
        missingId = "btnChange";
        break missingId;
      }

      AppCompatTextView btnFree = rootView.findViewById(R.id.btnFree);
      if (btnFree == null) {
        missingId = "btnFree";
        break missingId;
      }

      AppCompatTextView btnOpe = rootView.findViewById(R.id.btnOpe);
      if (btnOpe == null) {
        missingId = "btnOpe";
        break missingId;
      }

      // The result is assigned to an AppCompatTextView, so the view with this id must be that
      // class or a subclass, or the assignment throws ClassCastException.
      AppCompatTextView bvCartNum = rootView.findViewById(R.id.bvCartNum);
      if (bvCartNum == null) {
        missingId = "bvCartNum";
        break missingId;
      }

      Group groupChange = rootView.findViewById(R.id.groupChange);
      if (groupChange == null) {
        missingId = "groupChange";
        break missingId;
      }

      Group groupRemind = rootView.findViewById(R.id.groupRemind);
      if (groupRemind == null) {
        missingId = "groupRemind";
        break missingId;
      }

      AppCompatImageView ivCart = rootView.findViewById(R.id.ivCart);
      if (ivCart == null) {
        missingId = "ivCart";
        break missingId;
      }

      AppCompatImageView ivCustomerService = rootView.findViewById(R.id.ivCustomerService);
      if (ivCustomerService == null) {
        missingId = "ivCustomerService";
        break missingId;
      }

      AppCompatImageView ivRemindIcon = rootView.findViewById(R.id.ivRemindIcon);
      if (ivRemindIcon == null) {
        missingId = "ivRemindIcon";
        break missingId;
      }

      LinearLayout layoutCart = rootView.findViewById(R.id.layoutCart);
      if (layoutCart == null) {
        missingId = "layoutCart";
        break missingId;
      }

      LinearLayout layoutCustomerService = rootView.findViewById(R.id.layoutCustomerService);
      if (layoutCustomerService == null) {
        missingId = "layoutCustomerService";
        break missingId;
      }

      AppCompatTextView tvCart = rootView.findViewById(R.id.tvCart);
      if (tvCart == null) {
        missingId = "tvCart";
        break missingId;
      }

      AppCompatTextView tvCustomerService = rootView.findViewById(R.id.tvCustomerService);
      if (tvCustomerService == null) {
        missingId = "tvCustomerService";
        break missingId;
      }

      AppCompatTextView tvRemind = rootView.findViewById(R.id.tvRemind);
      if (tvRemind == null) {
        missingId = "tvRemind";
        break missingId;
      }

      Space vBottomMargin = rootView.findViewById(R.id.vBottomMargin);
      if (vBottomMargin == null) {
        missingId = "vBottomMargin";
        break missingId;
      }

      View vChangeBg = rootView.findViewById(R.id.vChangeBg);
      if (vChangeBg == null) {
        missingId = "vChangeBg";
        break missingId;
      }

      TextView vChangeIcon = rootView.findViewById(R.id.vChangeIcon);
      if (vChangeIcon == null) {
        missingId = "vChangeIcon";
        break missingId;
      }

      View vSplit = rootView.findViewById(R.id.vSplit);
      if (vSplit == null) {
        missingId = "vSplit";
        break missingId;
      }

      Space vStartMargin = rootView.findViewById(R.id.vStartMargin);
      if (vStartMargin == null) {
        missingId = "vStartMargin";
        break missingId;
      }

      Space vTopMargin = rootView.findViewById(R.id.vTopMargin);
      if (vTopMargin == null) {
        missingId = "vTopMargin";
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; binding one more view means
      // adding a field, a parameter, a lookup and an argument here, all kept in step.
      return new CourseViewDetailBottomButtonsBinding(rootView, btnChange, btnFree, btnOpe,
          bvCartNum, groupChange, groupRemind, ivCart, ivCustomerService, ivRemindIcon, layoutCart,
          layoutCustomerService, tvCart, tvCustomerService, tvRemind, vBottomMargin, vChangeBg,
          vChangeIcon, vSplit, vStartMargin, vTopMargin);
    }
    // Reached only by a break; the message names the single missing id, for example "Missing
    // required view with ID: vSplit" when every view looked up before vSplit was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
