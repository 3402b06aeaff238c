/*
 * Binds the activity_class_venue_select_venue_dialog_layout tree: a RelativeLayout root with two
 * required children, a RelativeLayout and a RecyclerView. inflate inflates the layout unattached,
 * optionally adds it to the parent, then calls bind. bind finds both children in order and throws
 * a NullPointerException naming the first missing one.
 */
package com.garrora.xes.plugin.classgroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.plugin.classgroup.R;

public final class ActivityClassVenueSelectVenueDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout xesClassandVenueAppraiseMultipleStatusLayout;

  @NonNull
  public final RecyclerView xesClassandVenueAppraiseVenueRecy;

  /**
   * Called only from bind, after both lookups returned non-null views.
   */
  private ActivityClassVenueSelectVenueDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout xesClassandVenueAppraiseMultipleStatusLayout,
      @NonNull RecyclerView xesClassandVenueAppraiseVenueRecy) {
    this.rootView = rootView;
    this.xesClassandVenueAppraiseMultipleStatusLayout = xesClassandVenueAppraiseMultipleStatusLayout;
    this.xesClassandVenueAppraiseVenueRecy = xesClassandVenueAppraiseVenueRecy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassVenueSelectVenueDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassVenueSelectVenueDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root, not the parent, is handed to bind. Attaching
    // is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_class_venue_select_venue_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassVenueSelectVenueDialogLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the name of the binding field that could not be bound.
    int id;
    String missingId;
    // Two lookups in order. If both views are missing, the exception names only
    // xesClassandVenueAppraiseMultipleStatusLayout.
    missingId: {
      id = R.id.xes_classandVenue_appraise_MultipleStatusLayout;
      RelativeLayout xesClassandVenueAppraiseMultipleStatusLayout = rootView.findViewById(id);
      if (xesClassandVenueAppraiseMultipleStatusLayout == null) {
        missingId = "xesClassandVenueAppraiseMultipleStatusLayout";
        break missingId;
      }

      id = R.id.xes_classandVenue_appraise_venue_recy;
      RecyclerView xesClassandVenueAppraiseVenueRecy = rootView.findViewById(id);
      if (xesClassandVenueAppraiseVenueRecy == null) {
        missingId = "xesClassandVenueAppraiseVenueRecy";
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException after
      // both children were found.
      return new ActivityClassVenueSelectVenueDialogLayoutBinding((RelativeLayout) rootView,
          xesClassandVenueAppraiseMultipleStatusLayout, xesClassandVenueAppraiseVenueRecy);
    }
    // missingId is always set by the break that leads here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
