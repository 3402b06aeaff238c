/*
 * Binds the map_third_map_item layout, a LinearLayout root holding one TextView, and exposes that
 * TextView as MapThirdMapName. inflate creates the tree and hands it to bind, which throws
 * NullPointerException if the TextView is absent.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class MapThirdMapItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView MapThirdMapName;

  private MapThirdMapItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView MapThirdMapName) {
    this.rootView = rootView;
    this.MapThirdMapName = MapThirdMapName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapThirdMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapThirdMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_third_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapThirdMapItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The error message uses the field name without the underscore, while the lookup uses the ID
      // MapThirdMap_Name, so a failure reads "MapThirdMapName".
      missingId = "MapThirdMapName";
      TextView MapThirdMap_Name = rootView.findViewById(R.id.MapThirdMap_Name);
      if (MapThirdMap_Name == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout; any other root type throws ClassCastException.
      return new MapThirdMapItemBinding((LinearLayout) rootView, MapThirdMap_Name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
