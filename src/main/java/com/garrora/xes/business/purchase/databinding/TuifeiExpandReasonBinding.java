/*
 * Binds the tuifei_expand_reason layout, exposing its ExpandableListView under a LinearLayout
 * root. inflate builds the layout and passes the root to bind, which checks for the list view and
 * throws if it is absent.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class TuifeiExpandReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts the view under R.id.expandListView to ExpandableListView, so it must be that class
   * or a subclass.
   */
  @NonNull
  public final ExpandableListView expandListView;

  private TuifeiExpandReasonBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandListView) {
    this.rootView = rootView;
    this.expandListView = expandListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuifeiExpandReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuifeiExpandReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tuifei_expand_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuifeiExpandReasonBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // With one lookup, a break always leaves missingId as expandListView.
    missingId: {
      id = R.id.expandListView;
      missingId = "expandListView";
      ExpandableListView expandListView = rootView.findViewById(id);
      if (expandListView == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout, or this cast throws ClassCastException.
      return new TuifeiExpandReasonBinding((LinearLayout) rootView, expandListView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
