/*
 * Binds the layout online_xolsc_phone_select_channel, whose root is a LinearLayout, to typed
 * references for that root, a GridView and a TextView. Both inflate overloads hand the detached
 * root to bind, which looks up the two children by id and throws a NullPointerException naming the
 * first one not found.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneSelectChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view; bind takes it by a cast rather than by a lookup.
   */
  @NonNull
  public final LinearLayout llLineSet;

  @NonNull
  public final GridView onlineNavigationGridview;

  @NonNull
  public final TextView route;

  private OnlineXolscPhoneSelectChannelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLineSet, @NonNull GridView onlineNavigationGridview,
      @NonNull TextView route) {
    this.rootView = rootView;
    this.llLineSet = llLineSet;
    this.onlineNavigationGridview = onlineNavigationGridview;
    this.route = route;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSelectChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSelectChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the view is attached by hand afterwards, so
    // bind receives the layout root and not the parent; attachToParent true with a null parent
    // reaches addView on null.
    View root = inflater.inflate(R.layout.online_xolsc_phone_select_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSelectChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup happens here, so id is not yet set; a root that is not a LinearLayout throws
      // ClassCastException before any lookup runs.
      LinearLayout llLineSet = (LinearLayout) rootView;

      id = R.id.online_navigation_gridview;
      GridView onlineNavigationGridview = rootView.findViewById(id);
      if (onlineNavigationGridview == null) {
        break missingId;
      }

      id = R.id.route;
      TextView route = rootView.findViewById(id);
      if (route == null) {
        break missingId;
      }

      return new OnlineXolscPhoneSelectChannelBinding((LinearLayout) rootView, llLineSet,
          onlineNavigationGridview, route);
    }
    // The grid is checked first, so id holds the grid's id if the grid is missing, and otherwise
    // the route view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
