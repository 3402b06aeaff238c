/*
 * Holds typed references to the views of the permission-management layout: the handouts switch,
 * the message-tip area, the plant-tree row and the screen-lock row. Both inflate overloads lead
 * into bind. bind resolves all eleven child views against the root and then either builds the
 * holder or throws, naming the first absent view. Every field is final and set only by the private
 * constructor, so bind is the sole way to obtain an instance.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ActivityPermissionManageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was handed to
   * bind, after casting it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch eleHandoutsSwitch;

  @NonNull
  public final ConstraintLayout layoutMsgTips;

  @NonNull
  public final ConstraintLayout plantTreeLayout;

  @NonNull
  public final TextView screenLock;

  @NonNull
  public final TextView screenLockButton;

  @NonNull
  public final TextView screenLockDescription;

  @NonNull
  public final ConstraintLayout screenLockLayout;

  @NonNull
  public final TextView tvMessageHint;

  @NonNull
  public final TextView tvMessageHint2;

  @NonNull
  public final LinearLayout tvMessageLayout;

  @NonNull
  public final TextView tvPlantTrees;

  private ActivityPermissionManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch eleHandoutsSwitch, @NonNull ConstraintLayout layoutMsgTips,
      @NonNull ConstraintLayout plantTreeLayout, @NonNull TextView screenLock,
      @NonNull TextView screenLockButton, @NonNull TextView screenLockDescription,
      @NonNull ConstraintLayout screenLockLayout, @NonNull TextView tvMessageHint,
      @NonNull TextView tvMessageHint2, @NonNull LinearLayout tvMessageLayout,
      @NonNull TextView tvPlantTrees) {
    this.rootView = rootView;
    this.eleHandoutsSwitch = eleHandoutsSwitch;
    this.layoutMsgTips = layoutMsgTips;
    this.plantTreeLayout = plantTreeLayout;
    this.screenLock = screenLock;
    this.screenLockButton = screenLockButton;
    this.screenLockDescription = screenLockDescription;
    this.screenLockLayout = screenLockLayout;
    this.tvMessageHint = tvMessageHint;
    this.tvMessageHint2 = tvMessageHint2;
    this.tvMessageLayout = tvMessageLayout;
    this.tvPlantTrees = tvPlantTrees;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root's
    // layout_* attributes from the XML are not applied until the caller attaches the root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params, and attachment is
    // always deferred to the next step. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_permission_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionManageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Any break skips the return and lands on the throw, with missingId still holding the name
    // assigned just before the failed lookup.
    missingId: {
      // The message uses the field-style name, not the resource name ele_handouts_switch, giving
      // "Missing required view with ID: eleHandoutsSwitch".
      missingId = "eleHandoutsSwitch";
      // findViewById searches the root and its descendants. The result is assigned straight to
      // Switch, so a view of another class under this id throws ClassCastException here rather
      // than producing the missing-view message.
      Switch eleHandoutsSwitch = rootView.findViewById(R.id.ele_handouts_switch);
      if (eleHandoutsSwitch == null) {
        break missingId;
      }

      missingId = "layoutMsgTips";
      ConstraintLayout layoutMsgTips = rootView.findViewById(R.id.layout_msg_tips);
      if (layoutMsgTips == null) {
        break missingId;
      }

      missingId = "plantTreeLayout";
      ConstraintLayout plantTreeLayout = rootView.findViewById(R.id.plantTreeLayout);
      if (plantTreeLayout == null) {
        break missingId;
      }

      missingId = "screenLock";
      TextView screenLock = rootView.findViewById(R.id.screenLock);
      if (screenLock == null) {
        break missingId;
      }

      missingId = "screenLockButton";
      TextView screenLockButton = rootView.findViewById(R.id.screenLockButton);
      if (screenLockButton == null) {
        break missingId;
      }

      missingId = "screenLockDescription";
      TextView screenLockDescription = rootView.findViewById(R.id.screenLockDescription);
      if (screenLockDescription == null) {
        break missingId;
      }

      missingId = "screenLockLayout";
      ConstraintLayout screenLockLayout = rootView.findViewById(R.id.screenLockLayout);
      if (screenLockLayout == null) {
        break missingId;
      }

      missingId = "tvMessageHint";
      TextView tvMessageHint = rootView.findViewById(R.id.tv_message_hint);
      if (tvMessageHint == null) {
        break missingId;
      }

      missingId = "tvMessageHint2";
      TextView tvMessageHint2 = rootView.findViewById(R.id.tv_message_hint2);
      if (tvMessageHint2 == null) {
        break missingId;
      }

      missingId = "tvMessageLayout";
      LinearLayout tvMessageLayout = rootView.findViewById(R.id.tv_message_layout);
      if (tvMessageLayout == null) {
        break missingId;
      }

      missingId = "tvPlantTrees";
      TextView tvPlantTrees = rootView.findViewById(R.id.tvPlantTrees);
      if (tvPlantTrees == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after all eleven lookups succeed.
      return new ActivityPermissionManageBinding((ConstraintLayout) rootView, eleHandoutsSwitch,
          layoutMsgTips, plantTreeLayout, screenLock, screenLockButton, screenLockDescription,
          screenLockLayout, tvMessageHint, tvMessageHint2, tvMessageLayout, tvPlantTrees);
    }
    // Reached only through a break. When several views are absent, lookup order decides which one
    // is named: with both screenLock and tvPlantTrees missing, the message names screenLock.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
