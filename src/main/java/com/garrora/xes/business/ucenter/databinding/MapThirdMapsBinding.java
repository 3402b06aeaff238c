/*
 * Binds a LinearLayout root to a text view and a list view found by id. Either inflate overload
 * builds the tree and passes the root to bind. bind looks up the text view first, then the list
 * view, and creates the object only when both exist. Otherwise it throws, naming the first field
 * that is missing.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class MapThirdMapsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView MapThirdMapsCancel;

  @NonNull
  public final ListView MapThirdMapsListView;

  /**
   * Private, so an instance always comes from bind and holds two non-null children.
   */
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

  /**
   * Inflates with no parent and without attaching, so the caller must attach the returned root.
   */
  @NonNull
  public static MapThirdMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapThirdMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the view is attached below, and only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.map_third_maps, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapThirdMapsBinding bind(@NonNull View rootView) {
    // missingView holds the field name of the view being looked up, reported if it is absent.
    int id;
    String missingView;
    missingId: {
      // Looked up first. If it is absent, the list view lookup is skipped and the error names
      // MapThirdMapsCancel.
      id = R.id.MapThirdMaps_Cancel;
      missingView = "MapThirdMapsCancel";
      TextView MapThirdMapsCancel = rootView.findViewById(id);
      if (MapThirdMapsCancel == null) {
        break missingId;
      }

      id = R.id.MapThirdMaps_ListView;
      missingView = "MapThirdMapsListView";
      ListView MapThirdMapsListView = rootView.findViewById(id);
      if (MapThirdMapsListView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new MapThirdMapsBinding((LinearLayout) rootView, MapThirdMapsCancel, MapThirdMapsListView);
    }
    // Example: with the cancel view present and the list view absent, the message reads "Missing
    // required view with ID: MapThirdMapsListView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
