/*
 * Wraps the city-selection dialog layout R.layout.dialog_select_city, which holds two
 * RecyclerViews, a group of location-related views, a ConstraintLayout and a MultipleStatusLayout.
 * inflate creates the views and hands the root to bind. bind checks fifteen required children in a
 * fixed order and passes them to the private constructor. Callers fill the lists and toggle the
 * location views through the public fields, and use getRoot to place the view.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.business.ucenter.R;

public final class DialogSelectCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * A separate RecyclerView from cityRecycleChild. Each list is driven independently through its
   * own field.
   */
  @NonNull
  public final RecyclerView cityRecycle;

  @NonNull
  public final RecyclerView cityRecycleChild;

  @NonNull
  public final ConstraintLayout dataConstraint;

  @NonNull
  public final MultipleStatusLayout errorLayout;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final TextView locationNotOpenText;

  /**
   * Declared as a LinearLayout, not a TextView, so TextView methods are not available on it
   * without a cast. The same holds for openLocationText.
   */
  @NonNull
  public final LinearLayout locationText;

  @NonNull
  public final LinearLayout openLocationText;

  @NonNull
  public final TextView requestLocationText;

  @NonNull
  public final TextView selectCityTips;

  @NonNull
  public final TextView selectCityTitleText;

  @NonNull
  public final TextView showLocation;

  @NonNull
  public final RelativeLayout showLocationLayout;

  /**
   * Private, so each instance comes from bind with all fifteen views already checked for null.
   */
  private DialogSelectCityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull RecyclerView cityRecycle, @NonNull RecyclerView cityRecycleChild,
      @NonNull ConstraintLayout dataConstraint, @NonNull MultipleStatusLayout errorLayout,
      @NonNull ImageView imgLocation, @NonNull RelativeLayout locationLayout,
      @NonNull TextView locationNotOpenText, @NonNull LinearLayout locationText,
      @NonNull LinearLayout openLocationText, @NonNull TextView requestLocationText,
      @NonNull TextView selectCityTips, @NonNull TextView selectCityTitleText,
      @NonNull TextView showLocation, @NonNull RelativeLayout showLocationLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cityRecycle = cityRecycle;
    this.cityRecycleChild = cityRecycleChild;
    this.dataConstraint = dataConstraint;
    this.errorLayout = errorLayout;
    this.imgLocation = imgLocation;
    this.locationLayout = locationLayout;
    this.locationNotOpenText = locationNotOpenText;
    this.locationText = locationText;
    this.openLocationText = openLocationText;
    this.requestLocationText = requestLocationText;
    this.selectCityTips = selectCityTips;
    this.selectCityTitleText = selectCityTitleText;
    this.showLocation = showLocation;
    this.showLocationLayout = showLocationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is always deferred so that bind receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_select_city, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCityBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing view can be reported.
    String missingId;
    // Labeled block. Success returns from inside it, and any break skips to the throw below, so
    // that throw runs only when a lookup returns null.
    missingId: {
      missingId = "backImg";
      ImageView backImg = (ImageView) rootView.findViewById(R.id.back_img);
      if (backImg == null) {
        break missingId;
      }

      missingId = "cityRecycle";
      RecyclerView cityRecycle = (RecyclerView) rootView.findViewById(R.id.city_recycle);
      if (cityRecycle == null) {
        break missingId;
      }

      missingId = "cityRecycleChild";
      RecyclerView cityRecycleChild = (RecyclerView) rootView.findViewById(R.id.city_recycle_child);
      if (cityRecycleChild == null) {
        break missingId;
      }

      missingId = "dataConstraint";
      ConstraintLayout dataConstraint = (ConstraintLayout) rootView.findViewById(R.id.data_constraint);
      if (dataConstraint == null) {
        break missingId;
      }

      missingId = "errorLayout";
      // The cast assumes the view with ID error_layout is a MultipleStatusLayout. Any other type
      // fails with ClassCastException, not with the missing-view message.
      MultipleStatusLayout errorLayout = (MultipleStatusLayout) rootView.findViewById(R.id.error_layout);
      if (errorLayout == null) {
        break missingId;
      }

      missingId = "imgLocation";
      ImageView imgLocation = (ImageView) rootView.findViewById(R.id.img_location);
      if (imgLocation == null) {
        break missingId;
      }

      missingId = "locationLayout";
      RelativeLayout locationLayout = (RelativeLayout) rootView.findViewById(R.id.location_layout);
      if (locationLayout == null) {
        break missingId;
      }

      missingId = "locationNotOpenText";
      TextView locationNotOpenText = (TextView) rootView.findViewById(R.id.location_not_open_text);
      if (locationNotOpenText == null) {
        break missingId;
      }

      missingId = "locationText";
      // The cast to LinearLayout matches the field type. If the layout declares location_text as
      // another widget, this line throws before the null check runs.
      LinearLayout locationText = (LinearLayout) rootView.findViewById(R.id.location_text);
      if (locationText == null) {
        break missingId;
      }

      missingId = "openLocationText";
      LinearLayout openLocationText = (LinearLayout) rootView.findViewById(R.id.open_location_text);
      if (openLocationText == null) {
        break missingId;
      }

      missingId = "requestLocationText";
      TextView requestLocationText = (TextView) rootView.findViewById(R.id.request_location_text);
      if (requestLocationText == null) {
        break missingId;
      }

      missingId = "selectCityTips";
      TextView selectCityTips = (TextView) rootView.findViewById(R.id.select_city_tips);
      if (selectCityTips == null) {
        break missingId;
      }

      missingId = "selectCityTitleText";
      TextView selectCityTitleText = (TextView) rootView.findViewById(R.id.select_city_title_text);
      if (selectCityTitleText == null) {
        break missingId;
      }

      missingId = "showLocation";
      TextView showLocation = (TextView) rootView.findViewById(R.id.show_location);
      if (showLocation == null) {
        break missingId;
      }

      missingId = "showLocationLayout";
      RelativeLayout showLocationLayout = (RelativeLayout) rootView.findViewById(R.id.show_location_layout);
      if (showLocationLayout == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root cast requires bind to be given a
      // RelativeLayout, normally the root of dialog_select_city.
      return new DialogSelectCityBinding((RelativeLayout) rootView, backImg, cityRecycle,
          cityRecycleChild, dataConstraint, errorLayout, imgLocation, locationLayout,
          locationNotOpenText, locationText, openLocationText, requestLocationText, selectCityTips,
          selectCityTitleText, showLocation, showLocationLayout);
    }
    // Reports the field name last stored in missingId, which belongs to the lookup that failed.
    // For example, if show_location_layout is missing, the message ends with "showLocationLayout".
    // Views earlier in the order have been found by then; later ones were never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
