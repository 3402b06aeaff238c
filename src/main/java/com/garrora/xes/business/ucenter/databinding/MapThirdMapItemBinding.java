/*
 * Binds a LinearLayout root to the single text view inside it. inflate builds the tree and passes
 * it to bind. bind finds the text view by id and wraps both views, or throws if the text view is
 * absent.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class MapThirdMapItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView MapThirdMapName;

  /**
   * Private; only bind calls it, after confirming that the text view exists.
   */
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

  /**
   * Inflates with no parent and without attaching, so the caller must attach the returned root.
   */
  @NonNull
  public static MapThirdMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapThirdMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.map_third_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapThirdMapItemBinding bind(@NonNull View rootView) {
    // missingView holds the field name of the view being looked up, reported if it is absent.
    int id;
    String missingView;
    missingId: {
      id = R.id.MapThirdMap_Name;
      missingView = "MapThirdMapName";
      // findViewById also checks the root itself, so this resolves even if the id sits on the root
      // view.
      TextView MapThirdMapName = rootView.findViewById(id);
      if (MapThirdMapName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new MapThirdMapItemBinding((LinearLayout) rootView, MapThirdMapName);
    }
    // With one lookup, the only possible message is "Missing required view with ID:
    // MapThirdMapName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
