/*
 * Binds the item_user_center_flow layout, a LinearLayout root with two LinearLayouts, a
 * RecyclerView and two TextViews beneath it. inflate builds the tree and hands the root to bind.
 * bind checks the five ids in declaration order and throws naming the first one missing. A
 * successful bind therefore yields a holder whose five fields and root are all set and never
 * reassigned.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemUserCenterFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemUserCenterFlow;

  @NonNull
  public final RecyclerView rvUserCenterItem;

  @NonNull
  public final LinearLayout tvUserCenterBar;

  @NonNull
  public final TextView tvUserCenterItemName;

  @NonNull
  public final TextView tvUserCenterMenu;

  private ItemUserCenterFlowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemUserCenterFlow, @NonNull RecyclerView rvUserCenterItem,
      @NonNull LinearLayout tvUserCenterBar, @NonNull TextView tvUserCenterItemName,
      @NonNull TextView tvUserCenterMenu) {
    this.rootView = rootView;
    this.itemUserCenterFlow = itemUserCenterFlow;
    this.rvUserCenterItem = rvUserCenterItem;
    this.tvUserCenterBar = tvUserCenterBar;
    this.tvUserCenterItemName = tvUserCenterItemName;
    this.tvUserCenterMenu = tvUserCenterMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCenterFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the root's layout params here. The addView below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_center_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterFlowBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "itemUserCenterFlow";
      // findViewById also tests the root's own id, so if the root carries item_user_center_flow
      // this field is the same object as the root.
      LinearLayout itemUserCenterFlow = rootView.findViewById(R.id.item_user_center_flow);
      if (itemUserCenterFlow == null) {
        break missingId;
      }

      missingId = "rvUserCenterItem";
      RecyclerView rvUserCenterItem = rootView.findViewById(R.id.rv_user_center_item);
      if (rvUserCenterItem == null) {
        break missingId;
      }

      missingId = "tvUserCenterBar";
      // Each findViewById result is cast to the declared field type on assignment. The view with
      // this id must therefore be a LinearLayout or a subclass, otherwise ClassCastException is
      // thrown before the null check.
      LinearLayout tvUserCenterBar = rootView.findViewById(R.id.tv_user_center_bar);
      if (tvUserCenterBar == null) {
        break missingId;
      }

      missingId = "tvUserCenterItemName";
      TextView tvUserCenterItemName = rootView.findViewById(R.id.tv_user_center_item_name);
      if (tvUserCenterItemName == null) {
        break missingId;
      }

      missingId = "tvUserCenterMenu";
      // This is the last lookup. Reaching the constructor means all five searches returned
      // non-null.
      TextView tvUserCenterMenu = rootView.findViewById(R.id.tv_user_center_menu);
      if (tvUserCenterMenu == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemUserCenterFlowBinding((LinearLayout) rootView, itemUserCenterFlow,
          rvUserCenterItem, tvUserCenterBar, tvUserCenterItemName, tvUserCenterMenu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
