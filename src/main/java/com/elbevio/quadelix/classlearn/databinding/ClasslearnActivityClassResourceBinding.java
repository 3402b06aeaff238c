/*
 * Binds the classlearn_activity_class_resource layout: a RelativeLayout root holding an included
 * title, an EmptyView and a RecyclerView. The title is wrapped in its own
 * ClasslearnCommonTitleBinding rather than exposed as a bare view. Both inflate overloads go
 * through bind, which resolves the views in declaration order and reports the first absent id.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.view.EmptyView;

@SuppressWarnings("unchecked")
public final class ClasslearnActivityClassResourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClasslearnCommonTitleBinding courseResourceTitle;

  @NonNull
  public final EmptyView courseResoursEmptyView;

  @NonNull
  public final RecyclerView rvCourseResource;

  private ClasslearnActivityClassResourceBinding(@NonNull RelativeLayout rootView,
      @NonNull ClasslearnCommonTitleBinding courseResourceTitle,
      @NonNull EmptyView courseResoursEmptyView, @NonNull RecyclerView rvCourseResource) {
    this.rootView = rootView;
    this.courseResourceTitle = courseResourceTitle;
    this.courseResoursEmptyView = courseResoursEmptyView;
    this.rvCourseResource = rvCourseResource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnActivityClassResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnActivityClassResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.classlearn_activity_class_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnActivityClassResourceBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "courseResourceTitle";
      View courseResourceTitle = rootView.findViewById(R.id.courseResourceTitle);
      if (courseResourceTitle == null) {
        break missingId;
      }
      // The included title is bound as soon as it is found, before the EmptyView and RecyclerView
      // lookups, so its bind runs even if a later view turns out to be missing.
      ClasslearnCommonTitleBinding binding_courseResourceTitle = ClasslearnCommonTitleBinding.bind(courseResourceTitle);

      missingId = "courseResoursEmptyView";
      EmptyView courseResoursEmptyView = rootView.findViewById(R.id.courseResoursEmptyView);
      if (courseResoursEmptyView == null) {
        break missingId;
      }

      missingId = "rvCourseResource";
      RecyclerView rvCourseResource = rootView.findViewById(R.id.rvCourseResource);
      if (rvCourseResource == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout.
      return new ClasslearnActivityClassResourceBinding((RelativeLayout) rootView,
          binding_courseResourceTitle, courseResoursEmptyView, rvCourseResource);
    }
    // Reached only through a break, with missingId naming the failed lookup; if only the
    // RecyclerView is absent the message ends in rvCourseResource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
