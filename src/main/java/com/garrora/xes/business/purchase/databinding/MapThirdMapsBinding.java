/*
 * Gives typed access to the map_third_maps layout: a cancel TextView and a ListView under a
 * LinearLayout root. inflate produces the tree, and bind then looks up both children in order,
 * failing on the first one that is absent. An instance exists only when both views were found.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class MapThirdMapsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView MapThirdMapsCancel;

  @NonNull
  public final ListView MapThirdMapsListView;

  private MapThirdMapsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView MapThirdMapsCancel, @NonNull ListView MapThirdMapsListView) {
    this.rootView = rootView;
    this.MapThirdMapsCancel = MapThirdMapsCancel;
    this.MapThirdMapsListView = MapThirdMapsListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapThirdMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapThirdMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent contributes layout parameters; it is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.map_third_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapThirdMapsBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // If both children are absent, the message names only MapThirdMapsCancel, because it is
      // checked first.
      missingId = "MapThirdMapsCancel";
      TextView MapThirdMaps_Cancel = rootView.findViewById(R.id.MapThirdMaps_Cancel);
      if (MapThirdMaps_Cancel == null) {
        break missingId;
      }

      missingId = "MapThirdMapsListView";
      ListView MapThirdMaps_ListView = rootView.findViewById(R.id.MapThirdMaps_ListView);
      if (MapThirdMaps_ListView == null) {
        break missingId;
      }

      // Resource IDs keep their underscores, while the fields and messages drop them.
      return new MapThirdMapsBinding((LinearLayout) rootView, MapThirdMaps_Cancel,
          MapThirdMaps_ListView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
