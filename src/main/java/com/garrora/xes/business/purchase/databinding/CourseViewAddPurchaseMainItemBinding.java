/*
 * Binds the two children of the course_view_add_purchase_main_item layout, a CourseLableView and a
 * CartCourseStageListView, to typed fields. inflate adds the layout into a required parent and
 * binds from that parent, which becomes getRoot. bind throws a NullPointerException naming the
 * first child it does not find.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvvm.cart.view.CartCourseStageListView;
import com.elbevio.business.widget.calendar.view.CourseLableView;

public final class CourseViewAddPurchaseMainItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CourseLableView courseLabel;

  @NonNull
  public final CartCourseStageListView rvStage;

  private CourseViewAddPurchaseMainItemBinding(@NonNull View rootView,
      @NonNull CourseLableView courseLabel, @NonNull CartCourseStageListView rvStage) {
    this.rootView = rootView;
    this.courseLabel = courseLabel;
    this.rvStage = rvStage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewAddPurchaseMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", rather than later inside the inflater or
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views join parent, so each call adds another copy. Binding from parent then
    // finds the first courseLabel and rvStage in its traversal, which are not necessarily the
    // newest ones.
    inflater.inflate(R.layout.course_view_add_purchase_main_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CourseViewAddPurchaseMainItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingView;
    missingId: {
      id = R.id.courseLabel;
      missingView = "courseLabel";
      CourseLableView courseLabel = rootView.findViewById(id);
      if (courseLabel == null) {
        break missingId;
      }

      id = R.id.rvStage;
      missingView = "rvStage";
      CartCourseStageListView rvStage = rootView.findViewById(id);
      if (rvStage == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. rootView is stored without a cast.
      return new CourseViewAddPurchaseMainItemBinding(rootView, courseLabel, rvStage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
