/*
 * Holds typed references to the views of the course_activity_course_cart layout, so callers can
 * reach them without repeated id lookups. Callers get an instance only through inflate or bind.
 * inflate builds the layout and hands its root to bind. bind looks up thirteen child views by id
 * in a fixed order and passes them, with the root, to the private constructor. If any view is not
 * found, binding stops with a NullPointerException that names the field, so a returned binding
 * never holds a null view.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrora.xes.app.common.ktx.mvvm.coupon.XesRefreshHeader;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvvm.cart.view.CartAddPurchaseView;
import com.garrora.xes.business.purchase.mvvm.cart.view.CartCourseDeleteConfirmView;
import com.garrora.xes.business.purchase.mvvm.cart.view.CartFreeCourseView;
import com.garrora.xes.business.purchase.mvvm.cart.view.CartSettlementView;
import com.garrora.xes.business.purchase.mvvm.cart.view.CartToolbarView;
import com.garrora.xes.business.purchase.mvvm.cart.view.CartUniteinfo;
import com.garrora.xes.business.purchase.mvvm.cart.view.UniteEntranceView;

public final class CourseActivityCourseCartBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout. It is kept private and exposed through getRoot,
   * which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CartAddPurchaseView addPurchaseView;

  @NonNull
  public final CartSettlementView cartSettlement;

  @NonNull
  public final CartToolbarView cartToolbar;

  @NonNull
  public final CartCourseDeleteConfirmView deleteConfirmView;

  @NonNull
  public final CartUniteinfo flJointReportLayout;

  @NonNull
  public final CartFreeCourseView freeCourseGuideView;

  @NonNull
  public final TextView futureScheduleConflictBubble;

  @NonNull
  public final EmptyView layoutEmpty;

  /**
   * This view is looked up by R.id.rootLayout separately from rootView. findViewById also checks
   * the view it is called on, so this is the same object as rootView whenever the root itself
   * carries that id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvRoot;

  @NonNull
  public final XesRefreshHeader srlHeader;

  @NonNull
  public final SmartRefreshLayout srlRoot;

  @NonNull
  public final UniteEntranceView tvJointReportRemind;

  private CourseActivityCourseCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull CartAddPurchaseView addPurchaseView, @NonNull CartSettlementView cartSettlement,
      @NonNull CartToolbarView cartToolbar, @NonNull CartCourseDeleteConfirmView deleteConfirmView,
      @NonNull CartUniteinfo flJointReportLayout, @NonNull CartFreeCourseView freeCourseGuideView,
      @NonNull TextView futureScheduleConflictBubble, @NonNull EmptyView layoutEmpty,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvRoot,
      @NonNull XesRefreshHeader srlHeader, @NonNull SmartRefreshLayout srlRoot,
      @NonNull UniteEntranceView tvJointReportRemind) {
    this.rootView = rootView;
    this.addPurchaseView = addPurchaseView;
    this.cartSettlement = cartSettlement;
    this.cartToolbar = cartToolbar;
    this.deleteConfirmView = deleteConfirmView;
    this.flJointReportLayout = flJointReportLayout;
    this.freeCourseGuideView = freeCourseGuideView;
    this.futureScheduleConflictBubble = futureScheduleConflictBubble;
    this.layoutEmpty = layoutEmpty;
    this.rootLayout = rootLayout;
    this.rvRoot = rvRoot;
    this.srlHeader = srlHeader;
    this.srlRoot = srlRoot;
    this.tvJointReportRemind = tvJointReportRemind;
  }

  /**
   * Returns the same root that was passed to bind, whether or not inflate attached it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no LayoutParams from
   * its XML layout_ attributes, and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static CourseActivityCourseCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityCourseCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams for the root, and
    // attaching is left to the explicit addView below. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.course_activity_course_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all thirteen ids. Each findViewById result is assigned to
   * a typed local, so a view of another class under an expected id throws ClassCastException
   * instead of giving null. Example: if cartToolbar is absent, the first two lookups succeed and
   * missingView becomes "cartToolbar". The break then skips the remaining lookups, and the throw
   * below reports that name.
   */
  @NonNull
  public static CourseActivityCourseCartBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingView;
    // The labeled block exits in only two ways. Either the return runs after every lookup
    // succeeds, or a break on the first null falls through to the throw.
    missingId: {
      id = R.id.addPurchaseView;
      missingView = "addPurchaseView";
      CartAddPurchaseView addPurchaseView = rootView.findViewById(id);
      if (addPurchaseView == null) {
        break missingId;
      }

      id = R.id.cartSettlement;
      missingView = "cartSettlement";
      CartSettlementView cartSettlement = rootView.findViewById(id);
      if (cartSettlement == null) {
        break missingId;
      }

      id = R.id.cartToolbar;
      missingView = "cartToolbar";
      CartToolbarView cartToolbar = rootView.findViewById(id);
      if (cartToolbar == null) {
        break missingId;
      }

      id = R.id.deleteConfirmView;
      missingView = "deleteConfirmView";
      CartCourseDeleteConfirmView deleteConfirmView = rootView.findViewById(id);
      if (deleteConfirmView == null) {
        break missingId;
      }

      id = R.id.flJointReportLayout;
      missingView = "flJointReportLayout";
      CartUniteinfo flJointReportLayout = rootView.findViewById(id);
      if (flJointReportLayout == null) {
        break missingId;
      }

      id = R.id.freeCourseGuideView;
      missingView = "freeCourseGuideView";
      CartFreeCourseView freeCourseGuideView = rootView.findViewById(id);
      if (freeCourseGuideView == null) {
        break missingId;
      }

      id = R.id.futureScheduleConflictBubble;
      missingView = "futureScheduleConflictBubble";
      TextView futureScheduleConflictBubble = rootView.findViewById(id);
      if (futureScheduleConflictBubble == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      missingView = "layoutEmpty";
      EmptyView layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      missingView = "rootLayout";
      ConstraintLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rvRoot;
      missingView = "rvRoot";
      RecyclerView rvRoot = rootView.findViewById(id);
      if (rvRoot == null) {
        break missingId;
      }

      id = R.id.srlHeader;
      missingView = "srlHeader";
      XesRefreshHeader srlHeader = rootView.findViewById(id);
      if (srlHeader == null) {
        break missingId;
      }

      id = R.id.srlRoot;
      missingView = "srlRoot";
      SmartRefreshLayout srlRoot = rootView.findViewById(id);
      if (srlRoot == null) {
        break missingId;
      }

      id = R.id.tvJointReportRemind;
      missingView = "tvJointReportRemind";
      UniteEntranceView tvJointReportRemind = rootView.findViewById(id);
      if (tvJointReportRemind == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout. It runs only after all
      // lookups succeed, so a missing child is reported before a wrong root type can throw
      // ClassCastException.
      return new CourseActivityCourseCartBinding((ConstraintLayout) rootView, addPurchaseView,
          cartSettlement, cartToolbar, deleteConfirmView, flJointReportLayout, freeCourseGuideView,
          futureScheduleConflictBubble, layoutEmpty, rootLayout, rvRoot, srlHeader, srlRoot,
          tvJointReportRemind);
    }
    // missingView holds the field name from the last lookup attempted, which is the one that
    // failed. The message uses that Java field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
