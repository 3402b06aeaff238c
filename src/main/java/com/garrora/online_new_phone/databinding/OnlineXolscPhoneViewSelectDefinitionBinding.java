/*
 * Inflates or attaches to the select-definition layout and keeps final, non-null references to its
 * ConstraintLayout root and three children. Both inflate overloads end in bind. bind looks up each
 * child by ID and either builds the binding or throws naming the ID it could not find, so a
 * returned binding has every field set.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewSelectDefinitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout viewDefinationMoreSet;

  @NonNull
  public final View viewDefinationTouchClose;

  @NonNull
  public final RecyclerView viewSelectDefination;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private OnlineXolscPhoneViewSelectDefinitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout viewDefinationMoreSet, @NonNull View viewDefinationTouchClose,
      @NonNull RecyclerView viewSelectDefination) {
    this.rootView = rootView;
    this.viewDefinationMoreSet = viewDefinationMoreSet;
    this.viewDefinationTouchClose = viewDefinationTouchClose;
    this.viewSelectDefination = viewSelectDefination;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewSelectDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from it, while false keeps the root
    // detached until the explicit addView below.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_select_definition, parent, false);
    // A true flag with a null parent leads to addView on null, so true is meant only with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewSelectDefinitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; whoever adds it later must
    // supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewSelectDefinitionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the ID being tried, so after a break it names the missing view. Lookups run
    // in alphabetical ID order, so with both touch_close and select_defination absent, touch_close
    // is reported.
    missingId: {
      id = R.id.view_defination_more_set;
      RelativeLayout viewDefinationMoreSet = rootView.findViewById(id);
      if (viewDefinationMoreSet == null) {
        break missingId;
      }

      id = R.id.view_defination_touch_close;
      View viewDefinationTouchClose = rootView.findViewById(id);
      if (viewDefinationTouchClose == null) {
        break missingId;
      }

      id = R.id.view_select_defination;
      RecyclerView viewSelectDefination = rootView.findViewById(id);
      if (viewSelectDefination == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root of any type other than
      // ConstraintLayout fails here with ClassCastException.
      return new OnlineXolscPhoneViewSelectDefinitionBinding((ConstraintLayout) rootView,
          viewDefinationMoreSet, viewDefinationTouchClose, viewSelectDefination);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
