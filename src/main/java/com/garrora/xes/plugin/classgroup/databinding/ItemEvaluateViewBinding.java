/*
 * Exposes the views of the item_evaluate_view layout through final fields: a ConstraintLayout
 * root, an ImageView, a StarBar, a nested ConstraintLayout, a FlowLayout and five text views.
 * Every instance is created by bind, either on an existing root or right after an inflate overload
 * builds a new tree. Bind checks all nine ids in the order of the fields and calls the private
 * constructor only when each is found. No state is cached, so each inflate call produces a fresh
 * view tree and each bind call produces a new wrapper over the views it finds.
 */
package com.garrora.xes.plugin.classgroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.StarBar;
import com.garrora.xes.app.message.mvp.widget.FlowLayout;
import com.garrora.xes.plugin.classgroup.R;

public final class ItemEvaluateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconPerson;

  /**
   * StarBar is the imported ktx widget. The view under iv_star_level must be that class or a
   * subclass.
   */
  @NonNull
  public final StarBar ivStarLevel;

  /**
   * Same type as the root. If the root itself carries the layoutall id, findViewById returns the
   * root, and this field equals getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutall;

  /**
   * The view under recycler_view_label must be the imported FlowLayout or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlowLayout recyclerViewLabel;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvDesHint;

  @NonNull
  public final TextView tvEvaluateInfo;

  @NonNull
  public final TextView tvEvaluateTime;

  @NonNull
  public final TextView tvPersonName;

  private ItemEvaluateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconPerson, @NonNull StarBar ivStarLevel,
      @NonNull ConstraintLayout layoutall, @NonNull FlowLayout recyclerViewLabel,
      @NonNull TextView tvBottomLine, @NonNull TextView tvDesHint, @NonNull TextView tvEvaluateInfo,
      @NonNull TextView tvEvaluateTime, @NonNull TextView tvPersonName) {
    this.rootView = rootView;
    this.ivIconPerson = ivIconPerson;
    this.ivStarLevel = ivStarLevel;
    this.layoutall = layoutall;
    this.recyclerViewLabel = recyclerViewLabel;
    this.tvBottomLine = tvBottomLine;
    this.tvDesHint = tvDesHint;
    this.tvEvaluateInfo = tvEvaluateInfo;
    this.tvEvaluateTime = tvEvaluateTime;
    this.tvPersonName = tvPersonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_evaluate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateViewBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; the first missing view ends the block and is reported.
    String missingId;
    missingId: {
      missingId = "ivIconPerson";
      ImageView ivIconPerson = rootView.findViewById(R.id.iv_icon_person);
      if (ivIconPerson == null) {
        break missingId;
      }

      missingId = "ivStarLevel";
      // A view of any type other than StarBar under this id fails here with ClassCastException,
      // rather than the NullPointerException used for missing ids.
      StarBar ivStarLevel = rootView.findViewById(R.id.iv_star_level);
      if (ivStarLevel == null) {
        break missingId;
      }

      missingId = "layoutall";
      ConstraintLayout layoutall = rootView.findViewById(R.id.layoutall);
      if (layoutall == null) {
        break missingId;
      }

      missingId = "recyclerViewLabel";
      FlowLayout recyclerViewLabel = rootView.findViewById(R.id.recycler_view_label);
      if (recyclerViewLabel == null) {
        break missingId;
      }

      missingId = "tvBottomLine";
      TextView tvBottomLine = rootView.findViewById(R.id.tv_bottom_line);
      if (tvBottomLine == null) {
        break missingId;
      }

      missingId = "tvDesHint";
      TextView tvDesHint = rootView.findViewById(R.id.tv_des_hint);
      if (tvDesHint == null) {
        break missingId;
      }

      missingId = "tvEvaluateInfo";
      TextView tvEvaluateInfo = rootView.findViewById(R.id.tv_evaluate_info);
      if (tvEvaluateInfo == null) {
        break missingId;
      }

      missingId = "tvEvaluateTime";
      TextView tvEvaluateTime = rootView.findViewById(R.id.tv_evaluate_time);
      if (tvEvaluateTime == null) {
        break missingId;
      }

      missingId = "tvPersonName";
      TextView tvPersonName = rootView.findViewById(R.id.tv_person_name);
      if (tvPersonName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups pass, so a root of
      // another type fails at this point.
      return new ItemEvaluateViewBinding((ConstraintLayout) rootView, ivIconPerson, ivStarLevel,
          layoutall, recyclerViewLabel, tvBottomLine, tvDesHint, tvEvaluateInfo, tvEvaluateTime,
          tvPersonName);
    }
    // Example: a layout lacking tv_des_hint passes the first five lookups and then exits with the
    // message "Missing required view with ID: tvDesHint".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
