/*
 * Holds typed references to the nine child views of the course_activity_replay_class layout, whose
 * root is a ConstraintLayout. Both inflate overloads end in bind. bind looks each view up in a
 * fixed order and either builds the binding with all of them or throws, naming the first one that
 * is absent. Because construction happens only after every lookup succeeds, every public field of
 * a returned instance is non-null.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.widget.RefreshXRecycleView;

public final class CourseActivityReplayClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReplayClass;

  @NonNull
  public final EmptyView emptyView;

  /**
   * A ConstraintLayout Group is a helper placed in the view tree, so it is found and null-checked
   * like any child view; changing its visibility applies to the views it references.
   */
  @NonNull
  public final Group groupReplayClass;

  @NonNull
  public final RefreshXRecycleView recyclerViewList;

  @NonNull
  public final RelativeLayout rlReplayClassBottom;

  @NonNull
  public final RecyclerView rvReplayClassStages;

  @NonNull
  public final TabLayout rvReplayClassType;

  @NonNull
  public final TextView tvReplayClassTimes;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View vReplayClassDivider;

  private CourseActivityReplayClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnReplayClass, @NonNull EmptyView emptyView,
      @NonNull Group groupReplayClass, @NonNull RefreshXRecycleView recyclerViewList,
      @NonNull RelativeLayout rlReplayClassBottom, @NonNull RecyclerView rvReplayClassStages,
      @NonNull TabLayout rvReplayClassType, @NonNull TextView tvReplayClassTimes,
      @NonNull View vReplayClassDivider) {
    this.rootView = rootView;
    this.btnReplayClass = btnReplayClass;
    this.emptyView = emptyView;
    this.groupReplayClass = groupReplayClass;
    this.recyclerViewList = recyclerViewList;
    this.rlReplayClassBottom = rlReplayClassBottom;
    this.rvReplayClassStages = rvReplayClassStages;
    this.rvReplayClassType = rvReplayClassType;
    this.tvReplayClassTimes = tvReplayClassTimes;
    this.vReplayClassDivider = vReplayClassDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityReplayClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityReplayClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; when attachToParent is true the root is added
    // below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.course_activity_replay_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityReplayClassBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    // Several resource IDs use underscores while the recorded name is the camelCase field name, so
    // the error names the field, not the resource: a missing R.id.btn_replay_class gives a message
    // ending in btnReplayClass.
    missingId: {
      id = R.id.btn_replay_class;
      missingId = "btnReplayClass";
      TextView btnReplayClass = rootView.findViewById(id);
      if (btnReplayClass == null) {
        break missingId;
      }

      id = R.id.emptyView;
      missingId = "emptyView";
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.groupReplayClass;
      missingId = "groupReplayClass";
      Group groupReplayClass = rootView.findViewById(id);
      if (groupReplayClass == null) {
        break missingId;
      }

      id = R.id.recyclerViewList;
      missingId = "recyclerViewList";
      RefreshXRecycleView recyclerViewList = rootView.findViewById(id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.rl_replay_class_bottom;
      missingId = "rlReplayClassBottom";
      RelativeLayout rlReplayClassBottom = rootView.findViewById(id);
      if (rlReplayClassBottom == null) {
        break missingId;
      }

      id = R.id.rv_replay_class_stages;
      missingId = "rvReplayClassStages";
      RecyclerView rvReplayClassStages = rootView.findViewById(id);
      if (rvReplayClassStages == null) {
        break missingId;
      }

      id = R.id.rv_replay_class_type;
      missingId = "rvReplayClassType";
      TabLayout rvReplayClassType = rootView.findViewById(id);
      if (rvReplayClassType == null) {
        break missingId;
      }

      id = R.id.tv_replay_class_times;
      missingId = "tvReplayClassTimes";
      TextView tvReplayClassTimes = rootView.findViewById(id);
      if (tvReplayClassTimes == null) {
        break missingId;
      }

      id = R.id.v_replay_class_divider;
      missingId = "vReplayClassDivider";
      View vReplayClassDivider = rootView.findViewById(id);
      if (vReplayClassDivider == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; the nine found views follow in
      // the constructor's parameter order.
      return new CourseActivityReplayClassBinding((ConstraintLayout) rootView, btnReplayClass,
          emptyView, groupReplayClass, recyclerViewList, rlReplayClassBottom, rvReplayClassStages,
          rvReplayClassType, tvReplayClassTimes, vReplayClassDivider);
    }
    // Reached only through a break, with missingId holding the first view that was missing in the
    // order above; later views are not checked at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
