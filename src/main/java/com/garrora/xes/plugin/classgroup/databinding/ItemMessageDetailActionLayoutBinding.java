/*
 * Wraps the item_message_detail_action_layout layout: a RelativeLayout root, one TextView and one
 * plain View, all reached through final fields. The inflate overloads build the tree and pass its
 * root to bind. Bind finds the two children by id and throws NullPointerException as soon as
 * either is absent.
 */
package com.garrora.xes.plugin.classgroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.plugin.classgroup.R;

public final class ItemMessageDetailActionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemMsgDetailActionBtn;

  /**
   * Typed only as View, so any widget under this id is accepted. This lookup can fail only when
   * the id is absent, never because of the view's type.
   */
  @NonNull
  public final View itemMsgDetailActionSpaceLine;

  private ItemMessageDetailActionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemMsgDetailActionBtn, @NonNull View itemMsgDetailActionSpaceLine) {
    this.rootView = rootView;
    this.itemMsgDetailActionBtn = itemMsgDetailActionBtn;
    this.itemMsgDetailActionSpaceLine = itemMsgDetailActionSpaceLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageDetailActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDetailActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root while still using parent for
    // LayoutParams. Attaching happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_detail_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDetailActionLayoutBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; the first missing view ends the block and is reported.
    String missingId;
    missingId: {
      missingId = "itemMsgDetailActionBtn";
      TextView itemMsgDetailActionBtn = rootView.findViewById(R.id.item_msg_detail_action_btn);
      if (itemMsgDetailActionBtn == null) {
        break missingId;
      }

      missingId = "itemMsgDetailActionSpaceLine";
      // Checked second, so if both ids are missing, only itemMsgDetailActionBtn is reported.
      View itemMsgDetailActionSpaceLine = rootView.findViewById(R.id.item_msg_detail_action_space_line);
      if (itemMsgDetailActionSpaceLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after both lookups succeed; a root of
      // another type throws ClassCastException.
      return new ItemMessageDetailActionLayoutBinding((RelativeLayout) rootView,
          itemMsgDetailActionBtn, itemMsgDetailActionSpaceLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
